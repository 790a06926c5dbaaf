// Stand-in for Facebook Audience Network AdError. The stand-in ads never fail, so none is made
// by them.
package com.facebook.ads;

public class AdError {
    private final int errorCode;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
