/*
 * Takes the article id from a pending bundle when attached and uses it only when the fragment's
 * view is created without a restorable state. The web view kept from onCreateView then serves back
 * presses.
 */
package com.veldadex.pythagorea.tutorial;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.fragments.GlossaryFragment;
import com.veldadex.pythagorea.viewmodels.FragmentBackStack;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the glossary page (res/raw/glossary.html) in the fragment's web view, at the article named
 * by the page that opened it; back goes back through the pages followed in it.
 */
public final class GlossaryViewModel extends BaseViewModel {
    private String articleId = "";
    private WebView webView;

    @Override
    public void attach(@NotNull FragmentBackStack coordinator) {
        Intrinsics.checkParameterIsNotNull(coordinator, "fragmentCoordinator");
        super.attach(coordinator);
        Bundle bundle = coordinator.takePendingBundle();
        // Without a bundle, or without the "glossary_article_name" key, the id stays empty and the
        // page opens at its top.
        if (bundle != null) {
            String articleId = bundle.getString("glossary_article_name");
            if (articleId != null) {
                this.articleId = articleId;
            }
        }
    }

    public final void onCreateView(@NotNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        this.webView = ((GlossaryFragment) fragment).getBinding().webView;
        // restoreState gives null when the bundle holds no web view state. In that case the page
        // is loaded fresh; otherwise the restored history and position are kept.
        if (savedInstanceState == null || this.webView.restoreState(savedInstanceState) == null) {
            // Example: the article id "angle" loads glossary.html#angle.
            this.webView.loadUrl("file:///android_res/raw/glossary.html"
                    + (this.articleId.isEmpty() ? "" : "#" + this.articleId));
        }
    }

    public final boolean onBackPressed() {
        // webView is null before onCreateView. Returning false then, or at the first page, lets
        // the caller handle back itself.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }
}
