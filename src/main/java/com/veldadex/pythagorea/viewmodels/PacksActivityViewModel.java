package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.GameActivity;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.models.Pack;
import com.veldadex.pythagorea.util.LastLevelStore;
import com.veldadex.pythagorea.util.ViewContextUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(
  d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u00104\u001a\u000205H\u0014J\u0015\u00106\u001a\u0004\u0018\u0001052\u0006\u00107\u001a\u000208\u00a2\u0006\u0002\u00109J\u0016\u0010:\u001a\u0002052\u0006\u00107\u001a\u0002082\u0006\u0010;\u001a\u00020\u000bJ\u000e\u0010<\u001a\u00020,2\u0006\u0010;\u001a\u00020\u000bJ\u0006\u0010=\u001a\u000205R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R!\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00198FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020&8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u001a\u0010+\u001a\u00020,X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u001a\u00101\u001a\u00020,X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b2\u0010.\"\u0004\b3\u00100\u00a8\u0006>"},
  d2 = {"Lcom/veldadex/pythagorea/viewModels/PacksActivityViewModel;", "Landroidx/lifecycle/ViewModel;", "()V", "lastPlayedHandler", "Lcom/veldadex/pythagorea/utils/LastPlayedHandler;", "getLastPlayedHandler", "()Lcom/veldadex/pythagorea/utils/LastPlayedHandler;", "setLastPlayedHandler", "(Lcom/veldadex/pythagorea/utils/LastPlayedHandler;)V", "lastPlayedLevelObserver", "Landroidx/lifecycle/Observer;", "", "levelManager", "Lcom/veldadex/pythagorea/managers/LevelManager;", "getLevelManager", "()Lcom/veldadex/pythagorea/managers/LevelManager;", "setLevelManager", "(Lcom/veldadex/pythagorea/managers/LevelManager;)V", "levelNavigator", "Lcom/veldadex/pythagorea/managers/LevelNavigator;", "getLevelNavigator", "()Lcom/veldadex/pythagorea/managers/LevelNavigator;", "setLevelNavigator", "(Lcom/veldadex/pythagorea/managers/LevelNavigator;)V", "packList", "", "Lcom/veldadex/pythagorea/viewModels/PackViewModel;", "getPackList", "()Ljava/util/List;", "packList$delegate", "Lkotlin/Lazy;", "packProgressHandler", "Lcom/veldadex/pythagorea/managers/progress/PackProgressHandler;", "getPackProgressHandler", "()Lcom/veldadex/pythagorea/managers/progress/PackProgressHandler;", "setPackProgressHandler", "(Lcom/veldadex/pythagorea/managers/progress/PackProgressHandler;)V", "resultHandler", "Lcom/veldadex/pythagorea/managers/progress/ResultHandler;", "getResultHandler", "()Lcom/veldadex/pythagorea/managers/progress/ResultHandler;", "setResultHandler", "(Lcom/veldadex/pythagorea/managers/progress/ResultHandler;)V", "shouldScrollToLastPack", "", "getShouldScrollToLastPack", "()Z", "setShouldScrollToLastPack", "(Z)V", "shouldShowGameCompletedActivity", "getShouldShowGameCompletedActivity", "setShouldShowGameCompletedActivity", "onCleared", "", "onClickBack", "view", "Landroid/view/View;", "(Landroid/view/View;)Lkotlin/Unit;", "onClickPack", "packId", "onLongClickPack", "updatePackProgress", "app_TG_playRelease"}
)
public final class PacksActivityViewModel extends ViewModel {
   public LevelNavigator levelNavigator;
   public PackProgressHandler packProgressHandler;
   public ResultHandler resultHandler;
   public LevelManager levelManager;
   public LastLevelStore lastPlayedHandler;
   private boolean shouldShowGameCompletedActivity;
   private final Observer<String> lastPlayedLevelObserver;
   private boolean shouldScrollToLastPack = true;
   private final kotlin.Lazy packList$delegate;
   static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PacksActivityViewModel.class), "packList", "getPackList()Ljava/util/List;"))};

   public final Unit onClickBack(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Activity activity = ViewContextUtilsKt.findActivity(view);
      Unit result;
      if(activity != null) {
         activity.finish();
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      LastLevelStore handler = this.lastPlayedHandler;
      if(handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lastPlayedHandler");
      }

      handler.getLastLevel().removeObserver(this.lastPlayedLevelObserver);
   }

   public final void onClickPack(View view, String packId) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(packId, "packId");
      LevelNavigator navigator = this.levelNavigator;
      if(navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("levelNavigator");
      }

      navigator.selectPackId(packId);
      Context context = view.getContext();
      Intent gameIntent = new Intent(context, GameActivity.class);
      context.startActivity(gameIntent);
   }

   public final boolean onLongClickPack(String packId) {
      Intrinsics.checkParameterIsNotNull(packId, "packId");
      ResultHandler results = this.resultHandler;
      if(results == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resultHandler");
      }

      results.completeAlmostAllLevelsInPack(packId);
      PackProgressHandler progressHandler = this.packProgressHandler;
      if(progressHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("packProgressHandler");
      }

      progressHandler.updateProgress();
      this.updatePackProgress();
      return true;
   }

   public final void updatePackProgress() {
      Iterable packs = this.getPackList();
      Collection matching = new ArrayList();
      Iterator iterator = packs.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if(((PackViewModel)element).isCompleted().get()) {
            matching.add(element);
         }
      }

      List filtered = (List)matching;
      int packsBeforeWereCompleted = filtered.size();
      packs = this.getPackList();
      matching = new ArrayList();
      iterator = packs.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         PackViewModel pack = (PackViewModel)element;
         PackProgressHandler progressHandler = this.packProgressHandler;
         if(progressHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packProgressHandler");
         }

         if(progressHandler.isPackCompleted(pack.getPackId())) {
            matching.add(element);
         }
      }

      filtered = (List)matching;
      int packsAfterWereCompleted = filtered.size();
      // The completion screen is due only when the last remaining pack was just finished.
      this.shouldShowGameCompletedActivity = packsAfterWereCompleted == this.getPackList().size() && packsAfterWereCompleted != packsBeforeWereCompleted;

      Iterator<PackViewModel> packIterator = this.getPackList().iterator();
      while(packIterator.hasNext()) {
         packIterator.next().updateProgress();
      }

      PackProgressHandler progressHandler = this.packProgressHandler;
      if(progressHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("packProgressHandler");
      }

      progressHandler.save();
   }

   public final LevelManager getLevelManager() {
      LevelManager manager = this.levelManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("levelManager");
      }

      return manager;
   }

   public final boolean getShouldShowGameCompletedActivity() {
      return this.shouldShowGameCompletedActivity;
   }

   public final boolean getShouldScrollToLastPack() {
      return this.shouldScrollToLastPack;
   }

   public final void setShouldScrollToLastPack(boolean shouldScroll) {
      this.shouldScrollToLastPack = shouldScroll;
   }

   public final List<PackViewModel> getPackList() {
      kotlin.Lazy delegate = this.packList$delegate;
      return (List)delegate.getValue();
   }

   public final PackProgressHandler getPackProgressHandler() {
      PackProgressHandler progressHandler = this.packProgressHandler;
      if(progressHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("packProgressHandler");
      }

      return progressHandler;
   }

   public PacksActivityViewModel() {
      this.lastPlayedLevelObserver = new Observer<String>() {
         @Override
         public final void onChanged(String levelId) {
            if(levelId != null) {
               Pack lastPlayedPack = PacksActivityViewModel.this.getLevelManager().getPackForLevel(levelId);
               PacksActivityViewModel.this.setShouldScrollToLastPack(true);
               Iterator<PackViewModel> packIterator = PacksActivityViewModel.this.getPackList().iterator();

               while(packIterator.hasNext()) {
                  PackViewModel it = packIterator.next();
                  it.isLastPlayedPack().set(Intrinsics.areEqual(it.getPackId(), lastPlayedPack.getPackId()));
               }
            }

         }
      };
      this.packList$delegate = kotlin.LazyKt.lazy(new PackListLoader());
      PythagoreaApplication.Companion.getAppComponent().inject(this);
      LastLevelStore handler = this.lastPlayedHandler;
      if(handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lastPlayedHandler");
      }

      handler.getLastLevel().observeForever(this.lastPlayedLevelObserver);
   }

   final class PackListLoader extends Lambda<List<? extends PackViewModel>> implements Function0<List<? extends PackViewModel>> {
      PackListLoader() {
         super(0);
      }

      @Override
      public final List<PackViewModel> invoke() {
         Iterable packIds = PacksActivityViewModel.this.getLevelManager().getPackIds();
         Collection packModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packIds, 10));
         Iterator iterator = packIds.iterator();

         while(iterator.hasNext()) {
            String packId = (String)iterator.next();
            Pack pack = PacksActivityViewModel.this.getLevelManager().getPack(packId);
            packModels.add(new PackViewModel(pack, PacksActivityViewModel.this.getLevelManager(), PacksActivityViewModel.this.getPackProgressHandler()));
         }

         return (List)packModels;
      }
   }
}
