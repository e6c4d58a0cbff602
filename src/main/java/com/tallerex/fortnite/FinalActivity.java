package com.tallerex.fortnite;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import rateusdialoghelper.RateDialogHelper;

public class FinalActivity extends AppCompatActivity {

	TextView tv1;
	CountDownTimer timer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );	
		tv1 = findViewById(R.id.textView2);
		tv1.setText("Connection To Server");
		RateDialogHelper.onNewSession(this);
		chargeAd();
		count1();

	}
	public void count1(){
		timer = new CountDownTimer(7000, 1000) {
			 public void onTick(long millisUntilFinished) {		 }
			 public void onFinish() {
				 tv1.setText("Download Assets Game");
				 count2();
			 }
		}.start();
	}
	public void count2(){
		timer = new CountDownTimer(8000, 1000) {
			 public void onTick(long millisUntilFinished) {			 }
			 public void onFinish() {
				 tv1.setText("Loading : Level 1");
				 count3();
				
			 }
		}.start();
	}
	public void count3(){
		timer = new CountDownTimer(7000, 1000) {
			 public void onTick(long millisUntilFinished) {		 }
			 public void onFinish() {
				 tv1.setText("Reading Files...");
				 count4();
				 
			
			 }
		}.start();
	}
	public void count4(){
		timer = new CountDownTimer(9000, 1000) {
			 public void onTick(long millisUntilFinished) {		 }
			 public void onFinish() {
				 tv1.setText("Importing Assets");
				 count5();
					 	    }
		}.start();
	}
	public void count5(){
		timer = new CountDownTimer(8000, 1000) {
			 public void onTick(long millisUntilFinished) {		 }
			 public void onFinish() {
				 tv1.setText("Error importing Data !");
				showAd();
				
					 	    }
		}.start();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	
	
	
	
	
	
	
	// interst and rate Us
	private InterstitialAd mInterstitial;
	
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
					showRateUs();
				}
			});
		}else{
			
			showRateUs();
		}
	}
	private void showRateUs() {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
		} else {
			builder = new AlertDialog.Builder(this);
		}
		builder.setTitle("Rate Us ")
				.setMessage("If you Like Our Games Please Rate Us :) ")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String url = "https://play.google.com/store/apps/details?id="+getPackageName();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						finish();
					}
				}).setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
}
