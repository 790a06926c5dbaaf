package core.lib.arch.api;

import android.os.Message;

/**
 * A job for the ReminderQuery executor: doInBackground runs on a worker thread, then
 * onPostExecute on the main thread.
 */
public abstract class BaseTask {

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    public void handleMessage(Message message) {
    }
}
