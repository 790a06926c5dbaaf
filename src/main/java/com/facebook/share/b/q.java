/*
 * Adds a Bitmap, a Uri, a boolean and a string after the inherited parcel fields and reads them
 * back in the same order; a() returns the Uri.
 */
package com.facebook.share.b;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class q extends f_2 {
  public final Bitmap b;
  public final Uri c;
  public final boolean d;
  public final String e;


  public Uri a() {
    return this.c;
  }

  //
  // Parcelable implementation
  //

  public static final Parcelable.Creator<q> CREATOR =
    new p();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeParcelable(this.b, 0);
    out.writeParcelable(this.c, 0);
    // d travels as one byte, 1 for true and 0 for false, and the constructor treats any nonzero
    // byte as true.
    out.writeByte((byte)(this.d ? 1 : 0));
    out.writeString(this.e);
  }

  public q(final Parcel in) {
    super(in);
    this.b = in.readParcelable(Bitmap.class.getClassLoader());
    this.c = in.readParcelable(Uri.class.getClassLoader());
    this.d = in.readByte() != 0;
    this.e = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
