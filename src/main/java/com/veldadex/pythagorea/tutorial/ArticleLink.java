package com.veldadex.pythagorea.tutorial;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs the glossary article a hint row opens (its id, the page anchor) with the article's shown
 * name; only the name is required.
 */
public final class ArticleLink {
    @NotNull
    private final String articleName;
    @Nullable
    private final String articleId;

    public ArticleLink(@Nullable String articleId, @NotNull String articleName) {
        // The id may be null, but a null article name fails here at construction.
        Intrinsics.checkParameterIsNotNull(articleName, "articleName");
        this.articleId = articleId;
        this.articleName = articleName;
    }

    @Nullable
    public final String getArticleId() {
        return this.articleId;
    }

    @NotNull
    public final String getArticleName() {
        return this.articleName;
    }
}
