/*
 * Shows a full-screen layout that keeps the display awake and waits for a tap anywhere on its root
 * layout, which opens LevelActivity and closes this screen.
 */
package com.tallerex.fortnite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class MainActivity extends AppCompatActivity {

	RelativeLayout rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
		rl = findViewById(R.id.activity_splash);
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActiv();
			}
		});
	}

	public void startActiv(){
		Intent inte = new Intent(MainActivity.this,LevelActivity.class);
		startActivity(inte);
		// Finishing drops this screen from the back stack, so Back from LevelActivity does not
		// return here.
		finish();
	}

}
