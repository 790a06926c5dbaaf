/*
 * Adds a j and a string to the base fields, writing them after the base part and reading them back
 * in that order.
 */
package com.facebook.share.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class l extends a_2<l, Object> {
  public final j g;
  public final String h;

  public j c() {
    return this.g;
  }

  //
  // Parcelable implementation
  //

  public static final Parcelable.Creator<l> CREATOR =
    new k();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeParcelable(this.g, 0);
    out.writeString(this.h);
  }

  public l(Parcel in) {
    super(in);
    // Rebuilding through the builder means g is never null after reading: with no j in the parcel
    // the builder stays empty, and a() returns a j with an empty bundle.
    g = new j.a_2()
                         .a(in)
                         .a();
    h = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
