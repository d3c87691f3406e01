/*
 * Holds one tutorial page's text, which must not be null; with no setter, it stays as constructed.
 */
package com.veldadex.pythagorea.tutorial;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TutorialPage {
    @NotNull
    private String tutorialText;

    public TutorialPage(@NotNull String tutorialText) {
        Intrinsics.checkParameterIsNotNull(tutorialText, "tutorialText");
        this.tutorialText = tutorialText;
    }

    @NotNull
    public final String getTutorialText() {
        return this.tutorialText;
    }
}
