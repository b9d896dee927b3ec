/*
 * Builds the launcher screen and wires its three buttons. The quiz and discussion buttons share
 * one listener that opens BabActivity with a paket number. The instructions button opens
 * PetunjukActivity with the page name "petunjuk".
 */
package com.talmetia.harian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talmetia.harian.sd.kls3.ipa.R;

/**
 * The launcher: leads to the quiz, the discussion and the instructions.
 */
public class MainActivity extends Activity {
	Button btnLatihan;
	Button btnPembahasan;
	Button btnPetunjuk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btnLatihan = (Button) findViewById(R.id.btnlatihan);
		btnPembahasan = (Button) findViewById(R.id.btnpembahasan);
		btnPetunjuk = (Button) findViewById(R.id.btnpetunjuk);

		// paket 1 opens the chapters as a quiz, paket 2 as a discussion
		View.OnClickListener bukaBab = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, BabActivity.class);
				// Views are compared by identity, so any view other than btnLatihan, btnPembahasan
				// included, gives 2.
				i.putExtra("paket", v == btnLatihan ? 1 : 2);
				startActivity(i);
			}
		};
		// Both buttons must keep this one listener, since it tells them apart only by the clicked
		// view.
		btnLatihan.setOnClickListener(bukaBab);
		btnPembahasan.setOnClickListener(bukaBab);

		btnPetunjuk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, PetunjukActivity.class);
				i.putExtra("halaman", "petunjuk");
				startActivity(i);
			}
		});
	}
}
