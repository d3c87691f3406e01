package com.veldadex.pythagorea.tutorial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import com.veldadex.pythagorea.background.TutorialPagesAdapter;
import com.veldadex.pythagorea.fragments.TutorialFragment;
import com.veldadex.pythagorea60.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TutorialViewModel extends FragmentViewModel {
    private int currentPosition;
    private TutorialFragment tutorialFragment;

    /**
     * Called when the fragment's view is built; the fragment must be a TutorialFragment or the
     * cast throws.
     */
    public final void onCreateView(a.j.a.c_2 fragment, Bundle savedInstanceState) {
        initTutorialView((TutorialFragment) fragment);
    }

    /**
     * Maps the pager position to the indicator dot. In a right-to-left locale with 5 pages,
     * position 1 maps to dot 3. A direction of 0 is left-to-right.
     */
    private final int rtlAwareSelection() {
        boolean isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0;
        if (isLtr) {
            return this.currentPosition;
        }
        // Right-to-left locales count the pages from the other end
        return getTutorialItemList().size() - this.currentPosition - 1;
    }

    /**
     * Builds one page per rules text, in the order rulesText1 to rulesText5. Before a fragment is
     * attached this returns the result of f.a0.k_2.a() rather than five pages.
     */
    private final List<TutorialItemViewModel> getTutorialItemList() {
        a.j.a.c_2 fragment = this.tutorialFragment;
        if (fragment != null) {
            Iterable textIds = f.a0.k_2.c(new Integer[]{Integer.valueOf(R.string.rulesText1),
                    Integer.valueOf(R.string.rulesText2), Integer.valueOf(R.string.rulesText3),
                    Integer.valueOf(R.string.rulesText4), Integer.valueOf(R.string.rulesText5)});
            int capacity = f.a0.k_2.a(textIds, 10);
            ArrayList<String> texts = new ArrayList<>(capacity);
            for (Number textId : (Iterable<Number>) textIds) {
                int id = textId.intValue();
                // Strings are read through the fragment, so this needs the fragment set in
                // initTutorialView first.
                texts.add(fragment.u().getString(id));
            }
            int itemCapacity = f.a0.k_2.a((Iterable) texts, 10);
            ArrayList<TutorialItemViewModel> items = new ArrayList<>(itemCapacity);
            for (String text : texts) {
                items.add(new TutorialItemViewModel(text));
            }
            return items;
        }
        return f.a0.k_2.a();
    }

    /**
     * The fragment must be stored before getTutorialItemList runs, because that method reads it.
     */
    private final void initTutorialView(TutorialFragment fragment) {
        this.tutorialFragment = fragment;
        RecyclerView pager = fragment.getBinding().fragmentTutorialsPager;
        List<TutorialItemViewModel> list = getTutorialItemList();
        pager.setHasFixedSize(true);
        // 0 makes the list scroll horizontally; false keeps the normal item order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.e(), 0, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new TutorialPagesAdapter(fragment.k(), list));
        final l snapHelper = new l();
        snapHelper.a(pager);
        PageIndicatorView indicator = fragment.getBinding().pageIndicatorView;
        // The dot count comes from the same list the adapter gets, so dots and pages stay in step.
        indicator.setCount(list.size());
        // Restores the saved position before the dot is selected, so both show the same page.
        pager.i(this.currentPosition);
        indicator.setSelection(rtlAwareSelection());
        pager.a(new RecyclerView.t() {
            @Override
            public void a(RecyclerView recyclerView, int newState) {
                super.a(recyclerView, newState);
                // Updates only when scrolling has stopped (state 0), once snapHelper has settled
                // on a page.
                if (newState == 0) {
                    View snapView = snapHelper.c(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        RecyclerView.o layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            TutorialViewModel.this.currentPosition = layoutManager.l(snapView);
                            // The position stored here is the raw one, not passed through
                            // rtlAwareSelection.
                            indicator.b(TutorialViewModel.this.currentPosition);
                        }
                    }
                }
            }
        });
    }
}
