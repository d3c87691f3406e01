package com.veldadex.pythagorea.tutorial;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs an optional display title with the article name it opens; only the name is required.
 */
public final class ArticleLink {
    @NotNull
    private final String articleName;
    @Nullable
    private final String title;

    public ArticleLink(@Nullable String title, @NotNull String articleName) {
        // The title may be null, but a null article name fails here at construction.
        Intrinsics.checkParameterIsNotNull(articleName, "articleName");
        this.title = title;
        this.articleName = articleName;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getArticleName() {
        return this.articleName;
    }
}
