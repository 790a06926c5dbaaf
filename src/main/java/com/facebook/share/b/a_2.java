/*
 * Base for parcelable content holding a Uri, a list of string IDs, three strings and a c_2 value.
 * Subclasses write their own fields after these and read them back after super(in), so the read
 * order must match the write order.
 */
package com.facebook.share.b;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class a_2<P extends a_2, E> implements g_2 {
  public final Uri a;
  public final String c;
  public final List<String> b;
  public final c_2 f;
  public final String d;
  public final String e;

  public Uri a() {
    return this.a;
  }

  public c_2 b() {
    return this.f;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order is a, b, c, d, e, f, and the Parcel constructor reads them back in exactly
    // this order, so both must change together.
    out.writeParcelable(this.a, 0);
    out.writeStringList(this.b);
    out.writeString(this.c);
    out.writeString(this.d);
    out.writeString(this.e);
    out.writeParcelable(this.f, 0);
  }

  public a_2(Parcel in) {
    this.a = in.readParcelable(Uri.class.getClassLoader());
    this.b = a(in);
    this.c = in.readString();
    this.d = in.readString();
    this.e = in.readString();
    // f is read through the builder, which reads the c_2 written by writeParcelable and copies its
    // string into a new instance.
    c_2.a_2 builder = new c_2.a_2();
    builder.a(in);
    this.f = builder.a();
  }

  // An empty list is stored as null.
  public final List<String> a(Parcel in) {

    List<String> peopleIds = new ArrayList<String>();
    in.readStringList(peopleIds);

    if(peopleIds.size() == 0) {
      return null;
    }
    // The freshly read list is wrapped as unmodifiable, so callers cannot add or remove IDs.
    return Collections.unmodifiableList(peopleIds);
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
