/*
 * Inserts a Google Mobile Ads banner into a caller-supplied LinearLayout and replaces whatever
 * views it held. The two public entry points differ only in the ad unit id they pass to the shared
 * private builder. The builder leaves the layout untouched when preferences deactivate
 * advertising, when App.isEmulator() is true, or when App.getInstance().is2KLoggedIn() is true.
 * Otherwise it sizes the AdView by tablet status, attaches a listener that only logs lifecycle
 * events, and starts loading.
 */
package de.brivenix.dartsscorer.ui.components;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import de.brivenix.dartsscorer.App;

public class Advertising {

    private static final String LOG_TAG = "Advertising";

    private static final String testBannerId = "ca-app-pub-3940256099942544/6300978111";

    public static void addBannerImage(Context pContext, LinearLayout pLatBottomBanner){
        addBanner(pContext, pLatBottomBanner, "YOUR_IMAGE_BANNER_AD_UNIT_ID");
    }

    public static void addBannerImageVideo(Context pContext, LinearLayout pLatBottomBanner){
        addBanner(pContext, pLatBottomBanner, "YOUR_IMAGE_VIDEO_BANNER_AD_UNIT_ID");
    }

    /**
     * Changes the view hierarchy, so call it on the UI thread; calling it again re-creates the
     * banner because the layout is emptied first.
     */
    private static void addBanner(Context pContext, LinearLayout pLatBottomBanner, String pBannerAdUnitId){
        boolean siteBuilt = App.getInstance().getPreferences().isAdvertisingDeactivated();
        if(siteBuilt){
            return;
        }

        boolean emulator = App.isEmulator();
        if(emulator){
            return;
        }

        if(App.getInstance().is2KLoggedIn()){
            return;
        }

        Log.d(LOG_TAG, "addBanner: " + pBannerAdUnitId);

        // Add banner to the given layout
        pLatBottomBanner.removeAllViews();
        AdView adView = new AdView(pContext);

        boolean isTabletWithActionBar = App.getInstance().isTablet();
        // Tablets get LEADERBOARD and other devices the smaller BANNER. Size and unit id have to
        // be set before loadAd.
        if(isTabletWithActionBar) {
            adView.setAdSize(AdSize.LEADERBOARD);
        } else {
            adView.setAdSize(AdSize.BANNER);
        }

        // The ad spans the parent's width, and its height wraps the ad content.
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(layoutParams);

        boolean isEmulator = App.isEmulator();
        if(isEmulator) {
            adView.setAdUnitId(testBannerId);
        } else {
            adView.setAdUnitId(pBannerAdUnitId);
        }
        pLatBottomBanner.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(LOG_TAG, "onAdLoaded()");
            }

            @Override
            public void onAdFailedToLoad(int pErrorCode) {
                Log.d(LOG_TAG, "onAdFailedToLoad(), errorCode: " + pErrorCode);
            }

            @Override
            public void onAdOpened() {
                Log.d(LOG_TAG, "onAdOpened()");
            }

            @Override
            public void onAdClicked() {
                Log.d(LOG_TAG, "onAdClicked()");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(LOG_TAG, "onAdLeftApplication()");
            }

            @Override
            public void onAdClosed() {
                Log.d(LOG_TAG, "onAdClosed()");
            }
        };
        // The listener is attached before loadAd so load success or failure is logged.
        adView.setAdListener(adListener);
        // Sends a default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
