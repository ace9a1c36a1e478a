/*
 * The first screen puts a banner in Ad_container through ABanner and loads an interstitial ad. It
 * shows the ad three seconds after loading, then opens Enterno and finishes itself once the ad
 * closes or fails to load. onCreate creates the ad before onResume runs, and onResume calls
 * loadInterstitialAd, which reads mInterstitialAd, so that order must hold.
 */
package com.gb.whatts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {

    ImageView img_wifi_anim;
    AnimationDrawable wifi_anim;
    public boolean shouldReloadAd = true;
    private ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initialize);

        RelativeLayout Ad_container= findViewById(R.id.Ad_container);
        // The banner loads on its own; nothing on this screen waits for it.
        ABanner.LoadAd(this, Ad_container);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
       loadInterstitialAd();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This screen has no progress dialog, and the delay is 3000 ms rather than the
                // 1000 ms used on the other screens.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                            mInterstitialAd.show();
                    }
                }, 3000);
            }

            @Override
            public void onAdClosed() {

                    // Finished here, so Back from Enterno leaves the app instead of returning here.
                    startActivity(new Intent(SplashActivity.this,Enterno.class));
                    finish();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                    // A failed load still opens Enterno and finishes this screen, so the app does
                    // not stay on the splash screen.
                    startActivity(new Intent(SplashActivity.this,Enterno.class));
                    finish();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    @Override
    protected void onResume() {
        // The listener finishes this screen once it opens Enterno, so the user never returns here.
        loadInterstitialAd();
        super.onResume();
    }

    /**
     * Sends a request only when the ad in the field is not already loaded.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("3A0EE10ADC80BA1E0ACE7276332E5B1A")
                .build();
            if (!mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(adRequest);
            }
    }
    /**
     * Returns true on the first network in CONNECTED state. It returns false if the service is
     * null, its list is null, or no entry is connected.
     */
    public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }
}
