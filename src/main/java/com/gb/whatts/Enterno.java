/*
 * Collects a phone number; on Start it shows a blocking progress dialog, loads a full-screen
 * interstitial ad, and opens Verno with the number once the ad closes or fails to load. The click
 * handler creates the ad, loadInterstitialAd requests it through the mInterstitialAd field, and
 * the listener decides when to move on. The Restore button only shows a fixed toast.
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Enterno extends AppCompatActivity {

    private EditText editText_phn;
    private String phoneNumber;
    private ProgressDialog progressDialog;
    Button btn_start, btn_rst;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterno);



        editText_phn = findViewById(R.id.editTextPhn);
        btn_start = findViewById(R.id.button);
        btn_rst = findViewById(R.id.button2);
        btn_rst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Enterno.this, "No backup found on /sd_card", Toast.LENGTH_LONG).show();
            }
        });
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber = editText_phn.getText().toString();

                // Only an empty string is rejected, so any non-empty text such as "12" goes ahead;
                // the empty case puts focus back on the field and shows the error.
                if(!phoneNumber.isEmpty()) {
                    // The dialog is indeterminate and not cancelable, so the user cannot dismiss
                    // it; only onAdClosed or onAdFailedToLoad removes it.
                    progressDialog = ProgressDialog.show(Enterno.this, "Loading...", "Please wait...", true, false);
                    // A new ad object is made on every click and stored in the field before
                    // loadInterstitialAd runs, because that method reads the field rather than
                    // taking a parameter.
                    mInterstitialAd = new InterstitialAd(Enterno.this);
                    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                    loadInterstitialAd();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Shows the ad one second (1000 ms) after it finishes loading, while
                            // the progress dialog is still on screen.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    mInterstitialAd.show();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onAdClosed() {
                            progressDialog.dismiss();
                            // Verno reads the number back under the key "phoneNo", so this call
                            // and the one in onAdFailedToLoad must keep that key.
                            startActivity(new Intent(Enterno.this,Verno.class).putExtra("phoneNo", phoneNumber));
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // A failed load still moves on to Verno, so the flow does not stall
                            // when no ad arrives.
                            progressDialog.dismiss();
                            startActivity(new Intent(Enterno.this,Verno.class).putExtra("phoneNo", phoneNumber));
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
                }else {
                    editText_phn.requestFocus();
                    editText_phn.setError("Please enter a valid phone number");
                }
            }
        });

    }

    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("3A0EE10ADC80BA1E0ACE7276332E5B1A")
                .build();

        // Skips the request if this object already holds a loaded ad; a freshly created object has
        // none, so the request is normally sent.
        if (!mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(adRequest);
        }
    }


    /**
     * Returns true for ten or more characters: "0123456789" passes and "12345" fails.
     */
    private boolean isValidPhone(String phone)
    {
        if (phone.length() >= 10) {
            return true;
        }
        return false;
    }

    /**
     * Walks every network the ConnectivityManager reports and returns true on the first one in
     * CONNECTED state. It returns false if the service or its list is null, or if none is
     * connected.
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
     * Finishes this screen; SplashActivity finished itself before opening it, so Back here leaves
     * the app.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
