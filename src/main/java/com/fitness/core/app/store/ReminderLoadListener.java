package com.fitness.core.app.store;

/**
 * Listener of the reminder source (ReminderConfig): told once its items (json/exercise.json,
 * daily2) have been read.
 */
public interface ReminderLoadListener {

    void onLoaded();
}
