package com.veldadex.pythagorea.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ManagerObservable<T extends Listener> implements Observable<T> {
    /**
     * Plain list with no synchronization; register and notify from a single thread.
     */
    private List<T> listeners = new ArrayList<>();
    private boolean notificationsEnabled = true;

    /**
     * Metoda dodająca listenera, jeśli nie jest jeszcze zapisany.
     *
     * @param l listening object
     */
    @Override
    public void addListener(@NotNull T l) {
        // Skips duplicates so each listener is notified once per event.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * Metoda do usuwania z listy listenerów.
     *
     * @param l listening object
     */
    @Override
    public void removeListener(@NotNull T l) {
        if (listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    /**
     * Metoda do wyłączania powiadomień.
     */
    public final void disableNotifications() {
        notificationsEnabled = false;
    }

    /**
     * Metoda do włączania powiadomień.
     */
    public final void enableNotifications() {
        notificationsEnabled = true;
    }

    /**
     * Metoda powiadamiająca wszystkich listenerów, jeśli powiadomienia są włączone.
     *
     */
    protected final void notifyListeners(@NotNull Function1<? super T, Unit> notifyBlock) {
        // While disabled, notifications are dropped, not queued; enabling later does not replay
        // them.
        if (!notificationsEnabled) return;

        // Iterates over a copy so a listener may add or remove listeners during notification
        // without breaking the loop.
        for (T l : new CopyOnWriteArrayList<>(listeners)) {
            notifyBlock.invoke(l);
        }
    }

}
