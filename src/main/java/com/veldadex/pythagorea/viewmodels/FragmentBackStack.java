/*
 * Keeps a stack of menu pages inside an ObservableField, swapping in a fresh copy on every change,
 * and holds one pending bundle that pushWithBundle sets and takePendingBundle hands out once.
 */
package com.veldadex.pythagorea.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldadex.pythagorea.ui.MenuPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.Stack;

public final class FragmentBackStack {
    private Bundle pendingBundle;
    private final ObservableField<Stack<MenuPage>> fragmentStack;

    private void removeTop() {
        Stack<MenuPage> stack;
        stack = fragmentStack.get();
        if (stack == null || stack.isEmpty())
            return;

        // A copy is used because ObservableField.set notifies observers only when the new value is
        // a different reference; popping the stored stack in place would change it without any
        // notification.
        Stack<MenuPage> newStack = new Stack<MenuPage>();
        newStack.addAll(stack);
        newStack.pop();
        fragmentStack.set(newStack);
    }

    private int getStackSize() {
        Collection stack = fragmentStack.get();
        return stack != null ? stack.size() : 0;
    }

    public void clear() {
        fragmentStack.set(new Stack<MenuPage>());
    }

    public void push(@NonNull MenuPage page) {
        pendingBundle = null;
        Stack<MenuPage> stack = fragmentStack.get();

        // If the field holds null, nothing is pushed, though the pending bundle has already been
        // cleared.
        if (stack != null) {
            Stack<MenuPage> newStack = new Stack<>();
            newStack.addAll(stack);
            newStack.push(page);
            fragmentStack.set(newStack);
        }
    }

    public void pushWithBundle(@NonNull MenuPage page, @NonNull Bundle bundle) {
        // push clears pendingBundle, so the bundle has to be assigned after it.
        push(page);
        pendingBundle = bundle;
    }

    /**
     * Example: with one page on the stack, the page is removed, the stack becomes empty,
     * closeAction runs and the method returns true; on an empty stack it returns false without
     * running closeAction.
     */
    public boolean pop(@NonNull Function0<Unit> closeAction) {
        if(getStackSize() == 0)
            return false;

        removeTop();
        if(getStackSize() == 0)
            closeAction.invoke();

        return true;
    }

    public Bundle takePendingBundle() {
        // Returns a clone and then forgets the stored bundle, so a second call returns null until
        // a bundle is set again.
        Bundle extras = pendingBundle != null ? (Bundle) pendingBundle.clone() : null;
        pendingBundle = null;
        return extras;
    }

    public FragmentBackStack(@NonNull ObservableField<Stack<MenuPage>> fragmentStack) {
        super();
        this.fragmentStack = fragmentStack;
    }
}
