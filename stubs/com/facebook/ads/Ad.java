// Stand-in for Facebook Audience Network Ad: the common type of its ads. No network is contacted.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
