package com.talmetia.harian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talmetia.harian.sd.kls3.ipa.R;

import java.util.Locale;

/**
 * Asks one chapter's questions one at a time, counts the right and wrong answers, then shows the
 * result.
 */
public class SoalActivity extends Activity {
	ImageView imgSoal;
	int bab;
	int hal;
	int nomor = 1;
	int intBenar = 0;
	int intSalah = 0;

	/**
	 * Answer key, one string per chapter in the order of BabActivity's items and one letter per
	 * question. Placeholder data: the real keys are not in the project, so each runs A, B, C, D.
	 */
	String[] kunci = new String[] {
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABC",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDA",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDA",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDA",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDAB",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDAB",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCD",
			"ABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCDABCD"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_soal);

		bab = getIntent().getIntExtra("section", 1);
		// hal is the number of pages, two per question.
		hal = getIntent().getIntExtra("page", 0);

		imgSoal = (ImageView) findViewById(R.id.imgsoal);

		View.OnClickListener jawab = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The letter on the button is the answer.
				if(((Button) v).getText().charAt(0) == kunci[bab-1].charAt(nomor-1)){
					intBenar++;
				}else{
					intSalah++;
				}
				nomor++;
				tampilSoal();
			}
		};
		findViewById(R.id.btnA).setOnClickListener(jawab);
		findViewById(R.id.btnB).setOnClickListener(jawab);
		findViewById(R.id.btnC).setOnClickListener(jawab);
		findViewById(R.id.btnD).setOnClickListener(jawab);

		tampilSoal();
	}

	/**
	 * Shows question nomor, or the result once every question is answered.
	 */
	void tampilSoal() {
		if(nomor > hal/2){
			Intent i = new Intent(SoalActivity.this, HasilActivity.class);
			i.putExtra("benar", intBenar);
			i.putExtra("salah", intSalah);
			startActivity(i);
			finish();
			return;
		}
		// The question page of PembahasanActivity, e.g. bab 2, question 3 gives "sd03ipabab02003a".
		imgSoal.setImageResource(getResources().getIdentifier(
				String.format(Locale.ROOT, "sd03ipabab%02d%03da", bab, nomor), "drawable",
				getPackageName()));
	}
}
