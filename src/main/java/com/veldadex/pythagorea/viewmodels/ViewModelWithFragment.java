package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.activities.AppCompatActivityWithFragments;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.util.TimberLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

import java.util.Stack;

@Metadata(
  d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0017\u001a\u00020\u00152\u0006\u0010\u0018\u001a\u00020\u0019J\u0006\u0010\u001a\u001a\u00020\u001bR\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001d\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR \u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u000e\"\u0004\b\u0012\u0010\u0013R \u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000e\"\u0004\b\u0016\u0010\u0013\u00a8\u0006\u001c"},
  d2 = {"Lcom/veldadex/pythagorea/viewModels/ViewModelWithFragment;", "Landroidx/lifecycle/ViewModel;", "()V", "fragmentCoordinator", "Lcom/veldadex/pythagorea/viewModels/FragmentCoordinator;", "getFragmentCoordinator", "()Lcom/veldadex/pythagorea/viewModels/FragmentCoordinator;", "setFragmentCoordinator", "(Lcom/veldadex/pythagorea/viewModels/FragmentCoordinator;)V", "fragmentStack", "Landroidx/databinding/ObservableField;", "Ljava/util/Stack;", "Lcom/veldadex/pythagorea/binding/FragmentType;", "getFragmentStack", "()Landroidx/databinding/ObservableField;", "fragmentTitle", "", "getFragmentTitle", "setFragmentTitle", "(Landroidx/databinding/ObservableField;)V", "isFragmentContainerVisible", "", "setFragmentContainerVisible", "onBackPressed", "context", "Landroid/content/Context;", "onClosePressed", "", "app_TG_playRelease"}
)
public abstract class ViewModelWithFragment extends ViewModel {
   private ObservableField<String> fragmentTitle;
   private final ObservableField<Stack<MenuPage>> fragmentStack;
   private ObservableField<Boolean> isFragmentContainerVisible;
   private FragmentBackStack fragmentCoordinator;

   public final ObservableField<String> getFragmentTitle() {
      return this.fragmentTitle;
   }

   public final ObservableField<Stack<MenuPage>> getFragmentStack() {
      return this.fragmentStack;
   }

   public final ObservableField<Boolean> isFragmentContainerVisible() {
      return this.isFragmentContainerVisible;
   }

   public final FragmentBackStack getFragmentCoordinator() {
      return this.fragmentCoordinator;
   }

   public final boolean onBackPressed(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Context internalContext = context;
      Activity activity;
      // Unwrap context wrappers until the hosting activity is reached.
      while(true) {
         if(!(internalContext instanceof ContextWrapper)) {
            TimberLogger.INSTANCE.logError("context_wrapper_utils", "Can't unwrap Activity from view.");
            activity = null;
            break;
         }

         if(internalContext instanceof AppCompatActivityWithFragments) {
            activity = (Activity)internalContext;
            break;
         }

         internalContext = ((ContextWrapper)internalContext).getBaseContext();
         Intrinsics.checkExpressionValueIsNotNull(internalContext, "internalContext.baseContext");
      }

      AppCompatActivityWithFragments baseActivity = (AppCompatActivityWithFragments)activity;
      boolean handled;
      if(baseActivity != null && baseActivity.isBackHandledByFragment()) {
         handled = true;
      } else {
         ViewModelWithFragment.ClosePressedAction closeAction = new ViewModelWithFragment.ClosePressedAction();
         handled = this.fragmentCoordinator.pop(closeAction);
      }

      return handled;
   }

   public final void onClosePressed() {
      this.isFragmentContainerVisible.set(Boolean.valueOf(false));
      this.fragmentCoordinator.clear();
   }

   public ViewModelWithFragment() {
      this.fragmentTitle = new ObservableField<>("");
      this.fragmentStack = new ObservableField<Stack<MenuPage>>(new Stack<MenuPage>());
      this.isFragmentContainerVisible = new ObservableField<>(Boolean.valueOf(false));
      this.fragmentCoordinator = new FragmentBackStack(this.fragmentStack);
   }

   final class ClosePressedAction extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         this.closePressed();
         return Unit.INSTANCE;
      }

      public final void closePressed() {
         ViewModelWithFragment.this.onClosePressed();
      }

      ClosePressedAction() {
         super(0);
      }
   }
}
