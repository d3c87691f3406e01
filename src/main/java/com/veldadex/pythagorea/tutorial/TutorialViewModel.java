/*
 * Shows the tutorial as a horizontal RecyclerView that snaps to one page at a time, with a dot
 * indicator. onCreateView hands the fragment to initTutorialView, which stores it, builds the five
 * text pages through getTutorialItemList and wires the adapter, snap helper and indicator. A
 * scroll listener records the settled page in currentPosition, and rtlAwareSelection turns that
 * position into the dot to highlight, mirrored for right-to-left locales. getTutorialItemList must
 * run after tutorialFragment is set, or the pager and indicator see no pages.
 */
package com.veldadex.pythagorea.tutorial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.veldadex.pythagorea.background.TutorialPagesAdapter;
import com.veldadex.pythagorea.fragments.TutorialFragment;
import com.veldadex.pythagorea60.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TutorialViewModel extends BaseViewModel {
    /**
     * Adapter position of the last settled page. It starts at 0 and is kept on this object, so a
     * later initTutorialView call scrolls back to it.
     */
    private int currentPosition;
    /**
     * Set by initTutorialView; while it is null, getTutorialItemList returns an empty list.
     */
    private TutorialFragment tutorialFragment;

    /**
     * The fragment must be a TutorialFragment, or the cast throws ClassCastException.
     */
    public final void onCreateView(androidx.fragment.app.Fragment fragment, Bundle savedInstanceState) {
        initTutorialView((TutorialFragment) fragment);
    }

    /**
     * Maps the pager position to the indicator dot. In a right-to-left locale with 5 pages,
     * position 1 maps to dot 3.
     */
    private final int rtlAwareSelection() {
        boolean isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
        if (isLtr) {
            return this.currentPosition;
        }
        // Right-to-left locales count the pages from the other end
        return getTutorialItemList().size() - this.currentPosition - 1;
    }

    /**
     * Builds one page per rules text, in the order rulesText1 to rulesText5. Before a fragment is
     * attached this returns the result of CollectionsKt.emptyList() rather than five pages.
     */
    private final List<TutorialPage> getTutorialItemList() {
        androidx.fragment.app.Fragment fragment = this.tutorialFragment;
        if (fragment != null) {
            Iterable textIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.rulesText1),
                    Integer.valueOf(R.string.rulesText2), Integer.valueOf(R.string.rulesText3),
                    Integer.valueOf(R.string.rulesText4), Integer.valueOf(R.string.rulesText5)});
            // collectionSizeOrDefault returns the size of a collection and 10 otherwise, so both
            // lists are sized for the five entries.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(textIds, 10);
            ArrayList<String> texts = new ArrayList<>(capacity);
            for (Number textId : (Iterable<Number>) textIds) {
                int id = textId.intValue();
                // Texts are resolved through the fragment's resources, so they follow the current
                // locale.
                texts.add(fragment.getResources().getString(id));
            }
            int itemCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(texts, 10);
            ArrayList<TutorialPage> items = new ArrayList<>(itemCapacity);
            for (String text : texts) {
                items.add(new TutorialPage(text));
            }
            return items;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    private final void initTutorialView(TutorialFragment fragment) {
        this.tutorialFragment = fragment;
        RecyclerView pager = fragment.getBinding().pager;
        // Built once here for the adapter and indicator; rtlAwareSelection builds it again each
        // time it needs the page count.
        List<TutorialPage> list = getTutorialItemList();
        pager.setHasFixedSize(true);
        // false keeps the normal item order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new TutorialPagesAdapter(fragment.getContext(), list));
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(pager);
        PageIndicatorView indicator = fragment.getBinding().pageIndicator;
        indicator.setCount(list.size());
        // Pager and indicator both start from currentPosition: 0 on first creation, which
        // rtlAwareSelection shows as dot 4 in a right-to-left locale with five pages.
        pager.scrollToPosition(this.currentPosition);
        indicator.setSelection(rtlAwareSelection());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates only when scrolling has stopped, once snapHelper has settled on a page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView can return null, for example when no child is laid out; then
                    // currentPosition and the dot keep their old values.
                    View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // getPosition gives the adapter position of the snapped child, the
                            // same index space the pager scrolls to.
                            TutorialViewModel.this.currentPosition = layoutManager.getPosition(snapView);
                            // The dot is mirrored for right-to-left locales, as at the start.
                            indicator.setSelected(rtlAwareSelection());
                        }
                    }
                }
            }
        });
    }
}
