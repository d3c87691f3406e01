package com.veldadex.pythagorea.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.GameActivity;
import com.veldadex.pythagorea.activities.PacksActivity;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.util.LastLevelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
  d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019J\u0006\u0010\u001b\u001a\u00020\u0017J\u0006\u0010\u001c\u001a\u00020\u0017R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015\u00a8\u0006\u001d"},
  d2 = {"Lcom/veldadex/pythagorea/viewModels/MainActivityViewModel;", "Lcom/veldadex/pythagorea/viewModels/ViewModelWithFragment;", "()V", "bookmarkIsVisible", "Landroidx/databinding/ObservableField;", "", "getBookmarkIsVisible", "()Landroidx/databinding/ObservableField;", "setBookmarkIsVisible", "(Landroidx/databinding/ObservableField;)V", "lastPlayedHandler", "Lcom/veldadex/pythagorea/utils/LastPlayedHandler;", "getLastPlayedHandler", "()Lcom/veldadex/pythagorea/utils/LastPlayedHandler;", "setLastPlayedHandler", "(Lcom/veldadex/pythagorea/utils/LastPlayedHandler;)V", "levelNavigator", "Lcom/veldadex/pythagorea/managers/LevelNavigator;", "getLevelNavigator", "()Lcom/veldadex/pythagorea/managers/LevelNavigator;", "setLevelNavigator", "(Lcom/veldadex/pythagorea/managers/LevelNavigator;)V", "onClickPlay", "", "view", "Landroid/view/View;", "onClickResumeGame", "onClickSettings", "onClickStatistics", "app_TG_playRelease"}
)
public final class MainActivityViewModel extends ViewModelWithFragment {
   public LevelNavigator levelNavigator;
   public LastLevelStore lastPlayedHandler;
   private ObservableField<Boolean> bookmarkIsVisible = new ObservableField<>(Boolean.valueOf(false));

   public final void onClickResumeGame(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      LevelNavigator navigator = this.levelNavigator;
      if (navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("levelNavigator");
      }

      navigator.switchToLastPlayedLevel();
      Context context = view.getContext();
      Intent packsIntent = new Intent(context, PacksActivity.class);
      Intent gameIntent = new Intent(context, GameActivity.class);
      context.startActivities(new Intent[]{packsIntent, gameIntent});
   }

   public final void onClickPlay(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Context context = view.getContext();
      Intent packsIntent = new Intent(context, PacksActivity.class);
      context.startActivity(packsIntent);
   }

   public final void onClickSettings() {
      this.getFragmentCoordinator().push(MenuPage.SETTINGS);
      this.isFragmentContainerVisible().set(Boolean.valueOf(true));
   }

   public final void onClickStatistics() {
      this.getFragmentCoordinator().push(MenuPage.STATISTICS);
      this.isFragmentContainerVisible().set(Boolean.valueOf(true));
   }

   public MainActivityViewModel() {
      PythagoreaApplication.Companion.getAppComponent().inject(this);
      LastLevelStore handler = this.lastPlayedHandler;
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lastPlayedHandler");
      }

      // The bookmark is shown only while a last played level exists.
      handler.getLastLevel().observeForever(new Observer<String>() {
         @Override
         public final void onChanged(String it) {
            MainActivityViewModel.this.getBookmarkIsVisible().set(it == null?Boolean.valueOf(false):Boolean.valueOf(true));
         }
      });
   }

   public final ObservableField<Boolean> getBookmarkIsVisible() {
      return this.bookmarkIsVisible;
   }
}
