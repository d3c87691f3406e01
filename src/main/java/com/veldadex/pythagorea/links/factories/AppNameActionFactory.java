package com.veldadex.pythagorea.links.factories;

import com.veldadex.pythagorea.links.AppNameAction;
import com.veldadex.pythagorea.links.FeedbackClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = { "Lcom/veldadex/pythagorea/services/factories/EmailServiceFactory;",
                                                                                                                           "",
        "()V",
        "Companion",
        "app_TG_playRelease" },
                            mv = { 1, 1, 13 })
public final class AppNameActionFactory {

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the listener that opens the feedback e-mail.
         * @return {@link FeedbackClickListener}
         */
        public final FeedbackClickListener createAppNameAction() {
            return new AppNameAction();
        }

    }

    public static final Companion companion = new Companion(null);

}
