/*
 * Shows one full-screen image whose drawable name comes from the "halaman" intent extra. Tapping
 * the back image closes the screen.
 */
package com.talmetia.harian;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talmetia.harian.sd.kls3.ipa.R;

public class PetunjukActivity extends Activity {
	ImageView btnback;
	ImageView imgMain;
	private Integer imgResource = 0;
	private String halaman = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_petunjuk);
		
		halaman = getIntent().getStringExtra("halaman");
		
		btnback = (ImageView) findViewById(R.id.imgback);
		imgMain = (ImageView) findViewById(R.id.imgpetunjuk);

		// Resolves the drawable by name at runtime; getIdentifier returns 0 when no drawable of
		// that name exists.
		imgResource = getResources()
				.getIdentifier(halaman, "drawable", getPackageName());
		imgMain.setImageResource(imgResource);

		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes only this screen and returns to the one that launched it.
				finish();
			}
		});
		
	}
}
