// Stand-in for Google Mobile Ads AdRequest: an empty request; no network is contacted.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
