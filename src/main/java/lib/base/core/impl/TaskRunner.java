package lib.base.core.impl;

import android.os.Handler;
import android.os.Looper;

import core.lib.arch.api.BaseTask;

import lib.base.component.api.ReminderQuery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the jobs of one executor in order on its own worker thread; a task's result step is posted
 * to the main thread after its background step.
 */
public class TaskRunner implements ReminderQuery {

    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(BaseTask task) {
        worker.execute(() -> {
            task.doInBackground();
            mainHandler.post(task::onPostExecute);
        });
    }

    @Override
    public void execute(Runnable job) {
        worker.execute(job);
    }

    @Override
    public void post(Runnable job) {
        mainHandler.post(job);
    }
}
