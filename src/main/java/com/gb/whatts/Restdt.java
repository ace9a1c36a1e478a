/*
 * A restore screen: imageButton2 shows a fixed "No backup found" toast. imageButton shows a
 * blocking progress dialog, loads an interstitial ad, shows it one second after loading, and opens
 * pROFL once the ad closes or fails to load. The click handler stores the new ad in
 * mInterstitialAd before loadInterstitialAd reads it, and the listener uses the same field and
 * progressDialog.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Restdt extends AppCompatActivity {

    Button btn_start, btn_rst;
    private ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restore);


        btn_start = findViewById(R.id.imageButton);
        btn_rst = findViewById(R.id.imageButton2);
        btn_rst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed message; nothing else runs for this button.
                Toast.makeText(Restdt.this, "No backup found on /sd_card", Toast.LENGTH_LONG).show();
            }
        });

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user cannot cancel the dialog, so the listener below removes it on both the
                // closed and the failed path.
                progressDialog = ProgressDialog.show(Restdt.this, "Loading...", "Please wait...", true, false);
                mInterstitialAd = new InterstitialAd(Restdt.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                loadInterstitialAd();
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Waits 1000 ms after loading before showing the ad over the dialog, which
                        // is still visible.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onAdClosed() {
                        progressDialog.dismiss();
                        startActivity(new Intent(Restdt.this,pROFL.class));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A load failure leads to pROFL just as a closed ad does, so the flow
                        // continues without an ad.
                        progressDialog.dismiss();
                        startActivity(new Intent(Restdt.this,pROFL.class));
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
         * Requests an ad for the object in mInterstitialAd unless that object already has one
         * loaded. A fresh object from the click handler normally has none, so the request goes
         * out.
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
     * Returns true on the first network in CONNECTED state. It returns false when none is
     * connected or when the service or its list is null.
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

    @Override
    public void onBackPressed() {
        finish();
    }
}
