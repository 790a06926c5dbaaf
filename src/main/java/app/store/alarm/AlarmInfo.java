/*
 * Carries an alarm's settings inside the intent bundle that ClockReceiver reads. writeToParcel
 * flattens the five fields, and the Parcel constructor reads them back. The Builder fills in a
 * single instance field by field.
 */
package app.store.alarm;

import android.app.AlarmManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One alarm for AlarmScheduler: its id (the request code), type, trigger time and repeat interval.
 */
public class AlarmInfo implements Parcelable {

    public static final Creator<AlarmInfo> CREATOR = new AlarmInfoCreator();

    public int id;
    /**
     * Defaults to RTC_WAKEUP, so the trigger time is in wall-clock milliseconds and the alarm
     * wakes the device; the Builder has no setter for it.
     */
    public int type = AlarmManager.RTC_WAKEUP;
    public long triggerAtMillis;
    public long intervalMillis;
    public boolean repeating;

    public AlarmInfo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and repeating comes back as
     * the int 1. Changing the order on only one side shifts every value after it.
     */
    public AlarmInfo(Parcel in, Object unused) {
        id = in.readInt();
        type = in.readInt();
        triggerAtMillis = in.readLong();
        intervalMillis = in.readLong();
        repeating = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public long getTriggerAtMillis() {
        return triggerAtMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(type);
        out.writeLong(triggerAtMillis);
        out.writeLong(intervalMillis);
        out.writeInt(repeating ? 1 : 0);
    }

    public static class Builder {
        /**
         * build returns this same object, so a setter called after build still changes the info
         * already handed out.
         */
        public final AlarmInfo info = new AlarmInfo();

        public void setRequestCode(int requestCode) {
            info.id = requestCode;
        }

        public void setTriggerTime(long triggerAtMillis) {
            info.triggerAtMillis = triggerAtMillis;
        }

        /**
         * A positive interval makes the alarm repeating.
         */
        public void setIntervalMillis(long intervalMillis) {
            info.intervalMillis = intervalMillis;
            // An interval of 0 or below leaves repeating false, while 60000 makes it true.
            info.repeating = intervalMillis > 0;
        }

        public AlarmInfo build() {
            return info;
        }
    }
}
