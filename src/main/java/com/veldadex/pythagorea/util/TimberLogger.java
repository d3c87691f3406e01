package com.veldadex.pythagorea.util;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to configure logger.
 */
@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\rB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0005J\u0016\u0010\f\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0005R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e",
                            d2 = { "Lcom/veldadex/pythagorea/utils/TimberLogger;",
        "",
        "()V",
        "enabledLoggers",
        "Ljava/util/ArrayList;",
        "",
        "Lkotlin/collections/ArrayList;",
        "init",
        "",
        "logError",
        "tag",
        "message",
        "logIfEnabled",
        "ReleaseTree",
        "app_TG_playRelease" },
                            mv = { 1, 1, 13 })
public final class TimberLogger {

    public static final TimberLogger INSTANCE = new TimberLogger();
    private static final ArrayList<String> enabledLoggers = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"pack_progress",
                                             "purchase_logger"});

    private TimberLogger() {}

    /**
     * This method is used to init logger.
     */
    public final void init() {
        // Plants a tree that drops every message, and the tree that keeps the recent ones in memory.
        timber.log.Timber.plant(new TimberLogger.ReleaseTree());
        timber.log.Timber.plant(new app.log.tree.BufferLogTree());
    }

    public final void logError(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        timber.log.Timber.e(tag + " : " + message);
    }

    public final void logIfEnabled(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (enabledLoggers.contains(tag))
            timber.log.Timber.d(tag + " : " + message);
    }

    public static final class ReleaseTree extends timber.log.Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            Intrinsics.checkParameterIsNotNull(message, "message");
        }
    }

}
