/*
 * Extends the base content with three legacy fields and one current string, j, which c() returns.
 * Its parcel form is the base fields followed by g, h, i and j, and the Parcel constructor reads
 * them in that same order after super(in) has consumed the base part.
 */
package com.facebook.share.b;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 extends a_2<e_2, Object> {

  @Deprecated
  public final String h;
  @Deprecated
  public final String g;
  @Deprecated
  public final Uri i;
  public final String j;

  public String c() {
    return this.j;
  }

  //
  // Parcelable implementation
  //

  public static final Parcelable.Creator<e_2> CREATOR =
    new d_2();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeString(this.g);
    out.writeString(this.h);
    out.writeParcelable(this.i, 0);
    out.writeString(this.j);
  }

  public e_2(Parcel in) {
    super(in);
    this.g = in.readString();
    this.h = in.readString();
    this.i = in.readParcelable(Uri.class.getClassLoader());
    this.j = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
