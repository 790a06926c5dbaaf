/*
 * Lets Android rebuild AlarmInfo objects from a Parcel and allocate AlarmInfo arrays, as the
 * Parcelable.Creator contract requires.
 */
package app.store.alarm;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlarmInfoCreator implements Parcelable.Creator<AlarmInfo> {
    @Override
    public AlarmInfo createFromParcel(Parcel parcel) {
        return new AlarmInfo(parcel, null);
    }

    @Override
    public AlarmInfo[] newArray(int size) {
        return new AlarmInfo[size];
    }
}
