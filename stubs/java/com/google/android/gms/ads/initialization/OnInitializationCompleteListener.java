// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener: the callback of MobileAds.initialize; not the real library.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
