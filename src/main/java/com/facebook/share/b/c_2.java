/*
 * Holds one string value and parcels it as that single string. The nested builder can set it
 * directly, copy it from another instance, or read a whole instance from a parcel before building.
 */
package com.facebook.share.b;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements g_2 {

  public final String a;

  public String a() {
    return this.a;
  }

  //
  // Parcelable implementation
  //
  public static final Parcelable.Creator<c_2> CREATOR =
    new b_2();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.a);
  }

  public static class a_2
    implements h_2<c_2, a_2> {
    public String a;

    public a_2 a(final String hashtag) {
      this.a = hashtag;
      return this;
    }


    public a_2 a(final c_2 hashtag) {
      // A null source leaves the builder unchanged instead of clearing the value.
      return hashtag == null ? this : this.a(hashtag.a());
    }

    public a_2 a(final Parcel parcel) {
      // Reads the form written by writeParcelable, not the bare string that the Parcel constructor
      // expects.
      return this.a(
        (c_2)parcel.readParcelable(c_2.class.getClassLoader()));
    }

    public c_2 a() {
      return new c_2(this);
    }
  }

  public c_2(final c_2.a_2 builder) {
    this.a = builder.a;
  }

  public c_2(final Parcel in) {
    this.a = in.readString();
  }


}
