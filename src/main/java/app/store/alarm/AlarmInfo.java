package app.store.alarm;

import android.app.AlarmManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One alarm for AlarmScheduler: its id (also the PendingIntent request code), the AlarmManager
 * type, the trigger time and the repeat interval. It travels in the alarm's broadcast as
 * "data_alarm_info".
 */
public class AlarmInfo implements Parcelable {

    public static final Parcelable.Creator<AlarmInfo> CREATOR = new AlarmInfoCreator();

    public int id;
    public int type = AlarmManager.RTC_WAKEUP;
    public long triggerAtMillis;
    public long intervalMillis;
    public boolean repeating;

    public AlarmInfo() {
    }

    public AlarmInfo(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        triggerAtMillis = in.readLong();
        intervalMillis = in.readLong();
        repeating = in.readByte() != 0;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeLong(triggerAtMillis);
        dest.writeLong(intervalMillis);
        dest.writeByte((byte) (repeating ? 1 : 0));
    }

    public static class Builder {
        public final AlarmInfo info = new AlarmInfo();

        /**
         * A positive interval makes the alarm repeating.
         */
        public void setIntervalMillis(long intervalMillis) {
            info.intervalMillis = intervalMillis;
            info.repeating = intervalMillis > 0;
        }

        public void setRequestCode(int requestCode) {
            info.id = requestCode;
        }

        public void setTriggerTime(long triggerAtMillis) {
            info.triggerAtMillis = triggerAtMillis;
        }

        public AlarmInfo build() {
            return info;
        }
    }
}
