/*
 * Maps layout resources to their data-binding classes. A layout resource id is first folded to a
 * dense internal id from 1 to 17 through a sparse array. The root view's tag then picks the
 * binding class within that id's case, which lets one layout with portrait and landscape variants
 * yield two classes. getLayoutId runs the reverse lookup from tag to layout id, through a second
 * table that is built only on first use. Unknown layouts give null or 0 rather than an error,
 * while a known layout with a missing or unexpected tag throws.
 */
package com.veldadex.pythagorea;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.binding.AboutFragmentBinding;
import com.veldadex.pythagorea.binding.FragmentStatisticsBinding;
import com.veldadex.pythagorea.binding.FragmentTutorialsBinding;
import com.veldadex.pythagorea.binding.FragmentTutorialsItemBinding;
import com.veldadex.pythagorea.binding.GameActivityBinding;
import com.veldadex.pythagorea.binding.GameCompletedBinding;
import com.veldadex.pythagorea.binding.GameActivityLandBinding;
import com.veldadex.pythagorea.binding.HintsListBinding;
import com.veldadex.pythagorea.binding.LanguageOverlayBinding;
import com.veldadex.pythagorea.binding.LanguageItemBinding;
import com.veldadex.pythagorea.binding.MainMenuBinding;
import com.veldadex.pythagorea.binding.DonateDialogBinding;
import com.veldadex.pythagorea.binding.PackListItemBinding;
import com.veldadex.pythagorea.binding.PacksActivityBinding;
import com.veldadex.pythagorea.binding.GlossaryViewBinding;
import com.veldadex.pythagorea.binding.SettingsBinding;
import com.veldadex.pythagorea.binding.SettingsPopupBinding;
import com.veldadex.pythagorea.binding.HintListItemBinding;
import com.veldadex.pythagorea60.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal ids. SparseIntArray.get returns 0 for a
     * missing key, so internal ids start at 1 and 0 means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // activity_game gets a single internal id even though two tags exist for it; the tag, not
        // this table, separates the portrait and landscape bindings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_completed, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packs, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_donate, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrapper, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.glossary_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_list_item, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.packs_list_item, 17);
    }

    /**
     * Builds the binding for one root view. For example, a view from fragment_settings tagged
     * layout/fragment_settings_0 gives internal id 9 and a SettingsBinding, while the same layout
     * tagged layout/fragment_about_us_0 throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Covers layouts missing from the table, for which get returned 0; returning null leaves
        // the view unbound by this mapper.
        if (internalId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Every case compares against tag strings, so a known layout whose root has no tag cannot
        // be resolved and fails here, before the switch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (internalId) {
            case 1:
                // Landscape is tested first, but the two strings differ in their prefix, so either
                // order gives the same result.
                if ("layout-land/activity_game_0".equals(tag)) {
                    return new GameActivityLandBinding(bindingComponent, view);
                }
                if ("layout/activity_game_0".equals(tag)) {
                    return new GameActivityBinding(bindingComponent, view);
                }
                // A non-null tag that matches neither variant throws instead of returning null.
                throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_game_completed_0".equals(tag)) {
                    return new GameCompletedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_completed is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_packs_0".equals(tag)) {
                    return new PacksActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_packs is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_donate_0".equals(tag)) {
                    return new DonateDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_donate is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new AboutFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_information_list_0".equals(tag)) {
                    return new HintsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_information_list is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_language_0".equals(tag)) {
                    return new LanguageOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_statistics_0".equals(tag)) {
                    return new FragmentStatisticsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new FragmentTutorialsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_tutorials_item_0".equals(tag)) {
                    return new FragmentTutorialsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorials_item is invalid. Received: " + tag);
            // Binding class names do not follow layout names here (fragment_wrapper gives
            // SettingsPopupBinding, fragment_information_list gives HintsListBinding), so this
            // switch is the only record of which class each layout produces.
            case 13:
                if ("layout/fragment_wrapper_0".equals(tag)) {
                    return new SettingsPopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wrapper is invalid. Received: " + tag);
            case 14:
                if ("layout/glossary_view_0".equals(tag)) {
                    return new GlossaryViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for glossary_view is invalid. Received: " + tag);
            case 15:
                if ("layout/hint_list_item_0".equals(tag)) {
                    return new HintListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for hint_list_item is invalid. Received: " + tag);
            case 16:
                if ("layout/language_item_0".equals(tag)) {
                    return new LanguageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
            case 17:
                if ("layout/packs_list_item_0".equals(tag)) {
                    return new PackListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for packs_list_item is invalid. Received: " + tag);
            // Reached only if the lookup table held an internal id outside 1 to 17, and the static
            // block puts in none.
            default:
                return null;
        }
    }

    /**
     * Overload for layouts whose root is several views. It never builds a binding: it returns null
     * for a null or empty array, an unknown layout, or a first view that has a tag. It throws only
     * when a known layout's first view lacks a tag. For example, activity_main with a tagged
     * views[0] gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks short-circuit left to right, so views[0] is read only after the array is
        // known to be non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check above. Both activity_game tags return the same layout id, while a
     * null or unlisted tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The map is searched once; its result is assigned inside the condition and unboxed on the
        // next line.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.layoutTags.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * The bindings here notify literal BR ids with no generated BR class behind them, so only
     * BR._all (0) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any other id, such as 1, returns null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Exactly one dependency, the base adapters mapper from the data-binding library, is
        // returned in a fresh list on each call.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Holder class whose static block runs on the first access to layoutTags. The tag table is
     * therefore built only when getLayoutId is first called with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 18 entries: one per layout plus the extra landscape tag for activity_game. A
         * capacity of 18 rounds up to a table of 32 with a resize threshold of 24 at the default
         * load factor, so the entries fit without rehashing.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<>(18);

        static {
            layoutTags.put("layout-land/activity_game_0", Integer.valueOf(R.layout.activity_game));
            layoutTags.put("layout/activity_game_0", Integer.valueOf(R.layout.activity_game));
            layoutTags.put("layout/activity_game_completed_0", Integer.valueOf(R.layout.activity_game_completed));
            layoutTags.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutTags.put("layout/activity_packs_0", Integer.valueOf(R.layout.activity_packs));
            layoutTags.put("layout/dialog_donate_0", Integer.valueOf(R.layout.dialog_donate));
            layoutTags.put("layout/fragment_about_us_0", Integer.valueOf(R.layout.fragment_about_us));
            layoutTags.put("layout/fragment_information_list_0", Integer.valueOf(R.layout.fragment_information_list));
            layoutTags.put("layout/fragment_language_0", Integer.valueOf(R.layout.fragment_language));
            layoutTags.put("layout/fragment_settings_0", Integer.valueOf(R.layout.fragment_settings));
            layoutTags.put("layout/fragment_statistics_0", Integer.valueOf(R.layout.fragment_statistics));
            layoutTags.put("layout/fragment_tutorial_0", Integer.valueOf(R.layout.fragment_tutorial));
            layoutTags.put("layout/fragment_tutorials_item_0", Integer.valueOf(R.layout.fragment_tutorials_item));
            layoutTags.put("layout/fragment_wrapper_0", Integer.valueOf(R.layout.fragment_wrapper));
            layoutTags.put("layout/glossary_view_0", Integer.valueOf(R.layout.glossary_view));
            layoutTags.put("layout/hint_list_item_0", Integer.valueOf(R.layout.hint_list_item));
            layoutTags.put("layout/language_item_0", Integer.valueOf(R.layout.language_item));
            layoutTags.put("layout/packs_list_item_0", Integer.valueOf(R.layout.packs_list_item));
        }
    }
}
