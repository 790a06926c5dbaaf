/*
 * Base for containers whose values are held in one Bundle, with a generic builder that collects
 * string entries or copies another container. Both the builder constructor and a() clone the
 * bundle, so a built object is unaffected by later builder changes and callers of a() get their
 * own map.
 */
package com.facebook.share.b;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Set;

public abstract class o<P extends o, E extends o.a_2> implements g_2 {
  public final Bundle a;


  public Object a(String key) {
    return this.a.get(key);
  }

  public String b(String key) {
    return this.a.getString(key);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(this.a);
  }

  public abstract static class a_2<P extends o, E extends a_2>
    implements h_2<P, E> {
    public Bundle a = new Bundle();

    public E a(final String key, final String value) {
      this.a.putString(key, value);
      return (E)this;
    }

    public E a(final P container) {
      if (container != null) {
        // Copies every entry from the container's cloned bundle, and the container's values
        // overwrite any keys already present.
        this.a.putAll(container.a());
      }
      return (E)this;
    }


  }

  // Returns a copy of the values.
  public Bundle a() {
    return (Bundle)this.a.clone();
  }

  public Set<String> b() {
    return this.a.keySet();
  }


  public o(final a_2<P, E> builder) {
    this.a = (Bundle)builder.a.clone();
  }

  public o(Parcel in) {
    // Uses the builder class's loader so that Parcelable values inside the bundle can be
    // instantiated.
    this.a = in.readBundle(a_2.class.getClassLoader());


  }

  @Override
  public int describeContents() {
    return 0;
  }
}
