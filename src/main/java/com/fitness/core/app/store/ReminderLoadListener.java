package com.fitness.core.app.store;

/**
 * Listener of the reminder data source (ReminderSource); it has no callbacks of its own.
 */
public interface ReminderLoadListener {
}
