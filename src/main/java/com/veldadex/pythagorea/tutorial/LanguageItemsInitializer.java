/*
 * A zero-argument function that builds one LanguageItemViewModel per supported language, in the
 * order LanguageManager returns them. LanguageViewModel passes the shared INSTANCE to a lazy
 * delegate, so the list is built on first use.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.util.LanguageManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

final class LanguageItemsInitializer  extends Lambda<List<LanguageItemViewModel>> implements Function0<List<LanguageItemViewModel>> {
    static final LanguageItemsInitializer INSTANCE = new LanguageItemsInitializer();

    LanguageItemsInitializer() {
        super(0);
    }
    @NotNull
    public final List<LanguageItemViewModel> invoke() {
        Iterable languages = LanguageManager.INSTANCE.getSupportedLanguages();
        // collectionSizeOrDefault sizes the list to the source's size when it is a Collection,
        // otherwise to 10.
        List<LanguageItemViewModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
        for (Object item: languages) {
            items.add(new LanguageItemViewModel((String)item));
        }
        return items;
    }
}
