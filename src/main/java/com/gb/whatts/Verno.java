/*
 * Shows the phone number passed from Enterno and counts down 30 seconds on screen, then fills the
 * code field with six random digits. The Verify button shows a blocking progress dialog and loads
 * an interstitial ad. It shows the ad one second after loading and opens Restdt once the ad closes
 * or fails to load. The countdown starts in onCreate and is cancelled in onDestroy. The click
 * handler and its listener share mInterstitialAd and progressDialog.
 */
package com.gb.whatts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Verno extends AppCompatActivity {
    private TextView txtVerify, txtTimer;
    private EditText editTextCode;
    /**
     * Two-digit minutes and seconds, so 29 seconds left shows as 00:29.
     */
    private static final String FORMAT = "%02d:%02d";
    Button btn_start;
    private ProgressDialog progressDialog;
    Button btn_rst;
    private InterstitialAd mInterstitialAd;
    private CountDownTimer countDown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verifyno);


        txtVerify = findViewById(R.id.textView8);
        txtTimer = findViewById(R.id.timer);

        Intent intent = getIntent();
        // Read under the key "phoneNo" that Enterno sets. If the extra is absent this is null, and
        // the text reads "Verify null".
        String phNo = intent.getStringExtra("phoneNo");
        txtVerify.setText("Verify " + phNo);
        btn_start = findViewById(R.id.button3);
        editTextCode = findViewById(R.id.editText2);

        // Runs 30000 ms in total with a tick every 1000 ms; a reference is kept so onDestroy can
        // cancel it.
        countDown = new CountDownTimer(30000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes are the whole minutes less the whole hours' worth, and seconds are the
                // whole seconds less the whole minutes' worth. With 29500 ms left, minutes is 0
                // and seconds is 29, giving 00:29.
                txtTimer.setText(String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // fill in six random digits once the countdown ends
                editTextCode.setText(genNumber(0, 9) + " " + genNumber(0, 9) + " "+ genNumber(0, 9) + " "+ genNumber(0, 9)+ " "+ genNumber(0, 9) + " "+ genNumber(0, 9) );
            }
        }.start();

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not cancelable, so only the listener's onAdClosed or
                // onAdFailedToLoad dismisses it.
                progressDialog = ProgressDialog.show(Verno.this, "Loading...", "Please wait...", true, false);
                mInterstitialAd = new InterstitialAd(Verno.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                // Here the ad is passed in, and loadInterstitialAd also stores it in the field.
                loadInterstitialAd(mInterstitialAd);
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
                        // Restdt opens after the ad is closed and also after a failed load below,
                        // so both paths end on the same screen.
                        startActivity(new Intent(Verno.this,Restdt.class));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        progressDialog.dismiss();
                        startActivity(new Intent(Verno.this,Restdt.class));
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
         * Returns a random integer from min to max inclusive, as text. For (0, 9), nextInt(10)
         * gives 0 to 9, and adding 0 keeps it in that range.
         */
        private String genNumber(int min, int max) {
            return String.valueOf(new Random().nextInt((max - min) + 1) + min);
        }

    /**
     * The field is reassigned and loaded only when the given ad is not yet loaded. An ad that is
     * already loaded is left as is, and the field is not touched.
     */
    public void loadInterstitialAd(InterstitialAd interstitialAd){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("3A0EE10ADC80BA1E0ACE7276332E5B1A")
                .build();

        if (!interstitialAd.isLoaded()) {
            this.mInterstitialAd = interstitialAd;
            this.mInterstitialAd.loadAd(adRequest);
        }
    }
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

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish do not keep writing to the views of a destroyed
        // screen.
        countDown.cancel();
        super.onDestroy();
    }
}
