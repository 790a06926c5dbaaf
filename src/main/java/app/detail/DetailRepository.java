/*
 * Implements DetailContract by queuing a DetailLoadTask on the shared task runner; the task writes
 * its result into the public detail field and notifies this object's subscribers.
 */
package app.detail;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

import app.store.AppRegistry;
import app.workout.player.WorkoutView;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

public class DetailRepository extends SubscriptionImpl<DetailContract.DetailListener> implements DetailContract {
    /**
     * 子线程维护task
     */
    public final ReminderQuery taskRunner;
    public final WorkoutView stateStore;

    /**
     * Holds the bean from the latest load; each load overwrites it, with null when parsing yields
     * nothing.
     */
    public DetailBean detail;

    @Override
    public void loadDetail(String id) {
        HApplication app = HApplication.getInstance();
        taskRunner.execute(new DetailLoadTask(this, app, id));
    }

    public DetailRepository() {
        this.taskRunner = AppContext.getInstance().get(ReminderQuery.class);
        this.stateStore = AppRegistry.getAppComponent().get(WorkoutView.class);
    }
}
