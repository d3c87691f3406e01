/*
 * Turns string resource ids into text through the context held by a ContextHolder. getString looks
 * up one id and, when the lookup throws Resources.NotFoundException, logs the exception through
 * Timber and returns an empty string instead of failing. getStrings calls getString for each id in
 * order, so its result has one entry per input id.
 */
package com.veldadex.pythagorea.links;

import android.content.res.Resources;

import com.veldadex.pythagorea.di.ContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves string resources through the context provider. A missing resource gives an empty string.
 * */
public final class ResourceStringProvider implements ResourcesService {

    private final ContextHolder contextProvider;

    public ResourceStringProvider(ContextHolder contextProvider) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    @Override
    public String getString(int resourceId) {
        String string;
        try {
            string = contextProvider.getContext().getString(resourceId);
            Intrinsics.checkExpressionValueIsNotNull(string, "contextProvider.context.getString(resourceId)");
        } catch (Resources.NotFoundException e) {
            timber.log.Timber.e(e);
            string = "";
        }
        return string;
    }

    @Override
    public List<String> getStrings(List<Integer> resourceList) {
        Intrinsics.checkParameterIsNotNull(resourceList, "resourceList");
        List<String> list = new ArrayList<>();
        Iterator<Integer> iterator = resourceList.iterator();
        while (iterator.hasNext()) {
            // Duplicate ids give duplicate entries, and an empty input list gives an empty result
            // list.
            list.add(getString(iterator.next().intValue()));
        }
        return list;
    }

}
