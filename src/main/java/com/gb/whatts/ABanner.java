/*
 * Places one horizontally centred banner ad in a RelativeLayout supplied by the caller and starts
 * loading it; SplashActivity calls LoadAd from onCreate with its Ad_container.
 */
package com.gb.whatts;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ABanner {


    private static Context mContext;
    private static String mImeiNumber;


    /**
     * Each call initializes the ads SDK and appends a new AdView, so calling it twice on the same
     * layout adds two banners. The request is built after the view is attached and is sent last,
     * so loading begins only once the view is in the layout.
     */
    public static void LoadAd(Context context, RelativeLayout layout) {

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        layout.addView(adView, adParams);
        layout.invalidate();
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("3A0EE10ADC80BA1E0ACE7276332E5B1A")
                .build();

        adView.loadAd(adRequest);
    }
}
