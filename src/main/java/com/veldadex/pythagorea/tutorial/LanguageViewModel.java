/*
 * Drives the language picker. A lazily built list of item models is shared with the list adapter,
 * and selectLanguage marks the clicked language as selected. applyLanguage takes the first
 * selected item, switches the app context to it and restarts MainActivity. Selection lives only in
 * the items' observable flags, so the adapter and the apply step see the same state.
 */
package com.veldadex.pythagorea.tutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.MainActivity;
import com.veldadex.pythagorea.background.LanguageListAdapter;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.util.LanguageManager;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public final class LanguageViewModel extends BaseViewModel {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(LanguageViewModel.class), "languageItemModelsList",
            "getLanguageItemModelsList()Ljava/util/List;"))};
    /**
     * The initializer runs on the first getValue, which the constructor triggers when it builds
     * the adapter.
     */
    private final Lazy languageItemModelsLazy = LazyKt.lazy(LanguageItemsInitializer.INSTANCE);
    @Inject
    public LevelManager levelManager;
    @NotNull
    private LanguageListAdapter adapter;

    public LanguageViewModel() {
        PythagoreaApplication.Companion.getAppComponent().inject(this);
        // Injection comes first. The adapter then receives the same list instance that the
        // selection methods later modify.
        this.adapter = new LanguageListAdapter(this, this.getLanguageItemModels());
    }

    @NotNull
    public final LanguageListAdapter getAdapter() {
        return this.adapter;
    }

    private final List<LanguageItemViewModel> getLanguageItemModels() {
        return (List)this.languageItemModelsLazy.getValue();
    }

    public final void onLanguageClick(@NotNull View view, @NotNull String language) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.selectLanguage(language);
    }

    public final void applyLanguage(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Finds the first item whose flag equals true; a null flag counts as not selected. With no
        // match, item ends null and the method returns without changing anything.
        Iterator iterator = this.getLanguageItemModels().iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        }
        while (!Intrinsics.areEqual(((LanguageItemViewModel)item).getSelected().get(), true));
        LanguageItemViewModel selectedItem = (LanguageItemViewModel)item;
        String selectedLanguage = selectedItem != null ? selectedItem.getLanguage() : null;

        if (selectedLanguage == null) {
            return;
        }
        Context ctx = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "view.context");
        // The localized context returned here, not the view's context, is the one used for level
        // names, the shared context holder and the new intent.
        Context context = LanguageManager.INSTANCE.applyLanguage(selectedLanguage, ctx);
        LevelManager levelManager = this.levelManager;

        if (levelManager != null) {
            levelManager.loadLocalizedNames(context);
            PythagoreaApplication.Companion.getAppComponent().getContextHolder().setContext(context);

            // Restart MainActivity with the localized context
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity and clears the activities above it,
            // so the picker does not stay on the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.getContext().startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("levelManager");
            throw null;
        }

    }

    /**
     * Sets each item's flag to whether its language equals the argument, and writes only the flags
     * that differ. Example: with en (true) and de (false), selecting de sets en to false and de to
     * true. An unknown language clears every flag.
     */
    public final void selectLanguage(@NotNull String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Iterator iterator = this.getLanguageItemModels().iterator();
        while (iterator.hasNext()) {
            LanguageItemViewModel langItemModel = (LanguageItemViewModel)iterator.next();
            boolean selected = Intrinsics.areEqual(langItemModel.getLanguage(), language);
            if (!Intrinsics.areEqual(langItemModel.getSelected().get(), selected)) {
                langItemModel.getSelected().set(selected);
            }
        }
    }
}
