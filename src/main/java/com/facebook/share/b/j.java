/*
 * Represents an action whose values live in the inherited bundle, with its type kept under one
 * fixed key. The builder can copy another instance's values, or read a j from a parcel and copy
 * it, and a() snapshots the builder into a new j.
 */
package com.facebook.share.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class j
  extends o<j, j.a_2> {

  // The action type is stored under "og:type".
  public String c() {
    return this.b("og:type");
  }

  public j(final j.a_2 builder) {
    super(builder);
  }

  public j(Parcel in) {
    super(in);
  }

  public static final class a_2
    extends o.a_2<j, j.a_2> {

    public j.a_2 a(final String actionType) {
      return this.a("og:type", actionType);
    }

    public j a() {
      return new j(this);
    }

    public j.a_2 a(final j content) {
      // Null leaves the builder untouched; otherwise every bundle entry is copied and the type is
      // set again from c().
      return content == null ? this : super
        .a(content)
        .a(content.c());
    }

    public j.a_2 a(final Parcel parcel) {
      return this.a(
        (j)parcel.readParcelable(
          j.class.getClassLoader()));
    }
  }


  //
  // Parcelable implementation
  //

  public static final Parcelable.Creator<j> CREATOR = new i();


}
