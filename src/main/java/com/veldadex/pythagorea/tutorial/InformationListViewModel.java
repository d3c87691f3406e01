/*
 * Backs the hints page for one level. attach records the coordinator and reads the level id from
 * the coordinator's pending bundle. onCreateView then builds the hint list for that level, and the
 * open methods push the glossary or how-to-play page onto the attached coordinator. The level id
 * must arrive through attach before onCreateView, or the list is empty. Navigation does nothing
 * while no coordinator is attached.
 */
package com.veldadex.pythagorea.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.background.HintListAdapter;
import com.veldadex.pythagorea.fragments.InformationListFragment;
import com.veldadex.pythagorea.managers.GlossaryManager;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea60.R;
import com.veldadex.pythagorea.viewmodels.FragmentBackStack;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class InformationListViewModel extends BaseViewModel {
    @Inject
    public GlossaryManager glossaryManager;
    /**
     * Null until a bundle with the level key arrives; getHints treats null as no hints.
     */
    private String currentLevelId;

    public InformationListViewModel() {
        this.currentLevelId = null;
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    /**
     * Returns an empty list when no level is known or when the manager has no hints for it. Throws
     * if glossaryManager was never injected.
     */
    private final List<String> getHints() {
        String currentLevelId = this.currentLevelId;
        if (currentLevelId == null) {
            return CollectionsKt.emptyList();
        } else {
            GlossaryManager glossaryManager = this.glossaryManager;
            if (glossaryManager != null) {
                if (currentLevelId != null) {
                    List<String> hints = glossaryManager.getHints(currentLevelId);
                    return hints == null ? CollectionsKt.<String>emptyList() : hints;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("glossaryManager");
                throw null;
            }
        }
    }

    @Override
    public void attach(@NotNull FragmentBackStack coordinator) {
        Intrinsics.checkParameterIsNotNull(coordinator, "fragmentCoordinator");
        super.attach(coordinator);
        // The bundle is taken from the coordinator passed in, even when the base class keeps an
        // earlier one.
        Bundle bundle = coordinator.takePendingBundle();
        if (bundle != null) {
            String levelId = bundle.getString("glossary_current_level_id");
            // A missing key leaves any level id from an earlier attach in place.
            if (levelId != null) {
                this.currentLevelId = levelId;
            }
        }
    }

    /**
     * Sends the article id to the glossary page; with no coordinator attached, the call does
     * nothing.
     */
    public final void openArticle(@NotNull String articleId) {
        Intrinsics.checkParameterIsNotNull(articleId, "pageName");
        Bundle bundle = new Bundle();
        bundle.putString("glossary_article_name", articleId);
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.pushWithBundle(MenuPage.GLOSSARY, bundle);
        }
    }

    @Nullable
    public final Unit openHowToPlay(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.push(MenuPage.HOW_TO_PLAY);
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void onCreateView(@NotNull Fragment fragment, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // The fragment must be an InformationListFragment; any other type fails this cast.
        InformationListFragment hintsFragment = (InformationListFragment)fragment;
        ListView hintsListView = hintsFragment.getBinding().hintsList;
        Intrinsics.checkExpressionValueIsNotNull(hintsListView, "fragment.binding.hintsListView");
        // Hints are read once here, so a level id set after this call does not refresh the list.
        HintListAdapter adapter = new HintListAdapter(hintsFragment.getContext(), hintsFragment, R.layout.hint_list_item, this.getHints());
        hintsListView.setAdapter(adapter);
    }

    public final void openGlossary(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Bundle bundle = new Bundle();
        // Same push as openArticle, but with an empty article name instead of an id.
        bundle.putString("glossary_article_name", "");
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.pushWithBundle(MenuPage.GLOSSARY, bundle);
        }
    }
}
