package com.tallerex.fortnite;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

public class SplashActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        chargeAd();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        timer = new CountDownTimer(7000, 1000) {
			 public void onTick(long millisUntilFinished) {		 }
			 public void onFinish() {
				 checkConsent();

			 }
			}.start();
	}

    public void chargeAd(){
        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitial.loadAd(ConsentSDK.getAdRequest(this));
    }

    public void showAd(){
        if(mInterstitial.isLoaded()){
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActiv();
                }
            });
        }else{
            startActiv();
        }
    }

	private InterstitialAd mInterstitial;
	private CountDownTimer timer;
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	public void startActiv(){
		Intent inte = new Intent(SplashActivity.this,MainActivity.class);
		startActivity(inte);
		finish();
	}
	public void checkConsent(){
        ConsentSDK consentSDK = new ConsentSDK.Builder(this).addTestDeviceId("F0C6CADDF1383601AF35851D70B679A8")  // test device id
            .addCustomLogTag("CUSTOM_TAG")          // custom tag to easier debug
            .addPrivacyPolicy("https://privacy.example/privacy-policy-gdpr.html")  // privacy link
            .addPublisherId("pub-0000000000000000") // admob publisher id
            .build();
        consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
            @Override
            public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                showAd();
            }
        });

    }

}
