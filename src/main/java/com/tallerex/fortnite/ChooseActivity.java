package com.tallerex.fortnite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChooseActivity extends AppCompatActivity{

	RelativeLayout rl;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );	
		rl = findViewById(R.id.activity_sp);
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(ConsentSDK.getAdRequest(this));
		chargeAd();
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAd();
			}
		});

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
	public void startActiv(){
		Intent inte = new Intent(ChooseActivity.this,FinalActivity.class);
		startActivity(inte);
		finish();	
	}

}
