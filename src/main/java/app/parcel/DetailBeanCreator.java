/*
 * Parcelable creator that rebuilds a DetailBean through its Parcel constructor and allocates
 * DetailBean arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.health.xtoolbodybuilding.main.bean.DetailBean;

public final class DetailBeanCreator implements Parcelable.Creator<DetailBean> {
    public DetailBean createFromParcel(Parcel parcel) {
        return new DetailBean(parcel);
    }

    public DetailBean[] newArray(int size) {
        return new DetailBean[size];
    }
}
