/*
 * Parcelable creator that rebuilds an ActionList through its Parcel constructor and allocates
 * ActionList arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.health.xtoolbodybuilding.main.bean.ActionList;

public final class ActionListCreator implements Parcelable.Creator<ActionList> {
    public ActionList createFromParcel(Parcel parcel) {
        return new ActionList(parcel);
    }

    public ActionList[] newArray(int size) {
        return new ActionList[size];
    }
}
