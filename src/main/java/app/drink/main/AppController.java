/*
 * Contract for the app-level controller handed out by the registry: foreground state, process
 * name, top and target activity, and the shared AppControllerState. In ActivityTracker the process
 * name and activity tracking are filled by init, so the other getters rely on it having run.
 */
package app.drink.main;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import lib.base.core.api.Component;

public interface AppController extends Component {

    boolean isInForeground();

    String getProcessName();

    Activity getTopActivity();

    Class<?> getTargetActivity();

    void init(Application application, String processName);

    boolean isActivityOpen(Class<? extends Activity> clazz);

    AppControllerState getState();

    void setTargetActivity(Class<?> clazz);

    /**
     * ViewModel that holds startup readiness as LiveData plus a start time, which stays -1 until
     * setStartTime is called.
     */
    class AppControllerState extends ViewModel {

        /**
         * Created with no value, so observers receive nothing until a value is set or posted.
         */
        public MutableLiveData<Boolean> readyData = new MutableLiveData<>();

        public long startTime = -1;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public MutableLiveData<Boolean> getReadyData() {
            return readyData;
        }
    }

}
