// Stand-in for the Mobile Ads SDK's AdRequest: an empty request built by its Builder, plus the "no fill" error code; not the real library.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
