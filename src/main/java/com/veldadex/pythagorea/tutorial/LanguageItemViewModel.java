/*
 * Holds one row of the language list. It keeps the language string given to the constructor, its
 * native and display names, and an observable selected flag that starts false. Both names are
 * looked up once from LanguageManager at construction.
 */
package com.veldadex.pythagorea.tutorial;

import androidx.databinding.ObservableField;

import com.veldadex.pythagorea.util.LanguageManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanguageItemViewModel {
    @NotNull
    private final String language;
    @NotNull
    private String nativeName;
    @NotNull
    private String displayName;
    /**
     * Observable, so bound views follow the changes that LanguageViewModel.selectLanguage makes;
     * the field itself is never replaced.
     */
    @NotNull
    private ObservableField<Boolean> selected;

    public LanguageItemViewModel(@NotNull String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.language = language;
        this.nativeName = LanguageManager.INSTANCE.getNativeLanguageName(language);
        this.displayName = LanguageManager.INSTANCE.getLanguageDisplayName(language);
        this.selected = new ObservableField<Boolean>(false);
    }

    @NotNull
    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getNativeName() {
        return this.nativeName;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final ObservableField<Boolean> getSelected() {
        return this.selected;
    }
}
