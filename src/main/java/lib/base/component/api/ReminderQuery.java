package lib.base.component.api;

import core.lib.arch.api.BaseTask;

import lib.base.core.api.Component;

/**
 * Task executor: execute runs a task or job on a background thread, post runs a job on the main
 * thread.
 */
public interface ReminderQuery extends Component {

    void execute(BaseTask task);

    void execute(Runnable job);

    void post(Runnable job);
}
