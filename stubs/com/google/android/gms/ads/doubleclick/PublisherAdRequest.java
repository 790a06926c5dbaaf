// Stand-in for Google Ad Manager PublisherAdRequest: an empty request; no network is contacted.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
