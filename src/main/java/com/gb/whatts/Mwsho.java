/*
 * An end screen whose two buttons, imageButton3 and button5, each run the same sequence: show a
 * blocking progress dialog, create and load an interstitial ad, show it a second after it loads,
 * and open Restdt once it closes or fails to load. The two click handlers are copies, so a change
 * to the flow must be made in both. Each click writes the progressDialog and mInterstitialAd
 * fields, and its listener reads them later.
 */
package com.gb.whatts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Mwsho extends AppCompatActivity {

    private ProgressDialog progressDialog;
    Button btn_start3, btn_start5;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end);


        btn_start3 = findViewById(R.id.imageButton3);
        btn_start3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The dialog is not cancelable, so it stays until this click's listener
                    // dismisses it in onAdClosed or onAdFailedToLoad.
                    progressDialog = ProgressDialog.show(Mwsho.this, "Loading...", "Please wait...", true, false);
                    // The field must hold the new ad before loadInterstitialAd runs, because that
                    // method reads the field rather than taking a parameter.
                    mInterstitialAd = new InterstitialAd(Mwsho.this);
                    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                    loadInterstitialAd();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // One second (1000 ms) after loading, the ad is shown through the
                            // field, which still points at this click's ad unless another click
                            // has replaced it.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    mInterstitialAd.show();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onAdClosed() {
                            // Dismissing before starting Restdt removes the dialog this click put
                            // up. The failure path below does the same, so the user is not left
                            // behind a spinner.
                            progressDialog.dismiss();
                            startActivity(new Intent(Mwsho.this,Restdt.class));
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            progressDialog.dismiss();
                            startActivity(new Intent(Mwsho.this,Restdt.class));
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
        });
        btn_start5 = findViewById(R.id.button5);
        btn_start5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same steps as the imageButton3 handler; only the button differs.
                progressDialog = ProgressDialog.show(Mwsho.this, "Loading...", "Please wait...", true, false);
                mInterstitialAd = new InterstitialAd(Mwsho.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                loadInterstitialAd();
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onAdClosed() {
                        progressDialog.dismiss();
                        startActivity(new Intent(Mwsho.this,Restdt.class));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        progressDialog.dismiss();
                        startActivity(new Intent(Mwsho.this,Restdt.class));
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
        });

    }
    /**
     * Loads into whatever object mInterstitialAd holds, and skips the request when that object
     * already has a loaded ad.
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
     * Returns true as soon as any network the ConnectivityManager lists is in CONNECTED state. It
     * returns false when the service is null, its list is null, or no entry is connected.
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

    /**
     * Finishes this screen, so Back returns to the activity beneath it in the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
