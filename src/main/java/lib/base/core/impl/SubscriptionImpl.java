package lib.base.core.impl;

import android.os.Handler;
import android.os.Looper;

import lib.base.component.api.Subscription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners and hands each event to all of them on the main thread: at once when
 * called there, otherwise posted to it (tasks notify from their worker thread too).
 */
public abstract class SubscriptionImpl<L> implements Subscription<L> {

    public final List<L> listeners = new CopyOnWriteArrayList<>();

    /**
     * The call made on each listener.
     */
    public interface Action<L> {
        void run(L listener);
    }

    @Override
    public void addListener(L listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(L listener) {
        listeners.remove(listener);
    }

    public List<L> getListeners() {
        return listeners;
    }

    public void notifyListeners(Action<L> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (L listener : listeners) {
                action.run(listener);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyListeners(action));
        }
    }
}
