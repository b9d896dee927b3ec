/*
 * Shows a quiz result: the right and wrong counts passed in the intent, their total and a score
 * out of 100. A banner ad is loaded on create and destroyed with the activity.
 */
package com.talmetia.harian;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talmetia.harian.sd.kls3.ipa.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HasilActivity extends Activity {
	AdView adView;
	AdRequest adRequest;
	TextView txtBenar;
	TextView txtSalah;
	TextView txtTotal;
	TextView txtNilai;
	int intBenar = 0;
	int intSalah = 0;
	int intTotal = 0;
	int intNilai = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hasil);
		
		// adView 
		adView = (AdView) findViewById(R.id.adView);  
		adRequest = new AdRequest.Builder().build();  
		adView.loadAd(adRequest);
		
		/** Print Hasil pada TextView */
		txtBenar = (TextView) findViewById(R.id.benar); txtSalah = (TextView) findViewById(R.id.salah);
		txtTotal = (TextView) findViewById(R.id.total);	txtNilai = (TextView) findViewById(R.id.nilai);
		
		/** Mendapatkan data dari intent */
		intBenar = getIntent().getIntExtra("benar",0);
		intSalah = getIntent().getIntExtra("salah",0);
		// Missing extras count as 0. The score is the right share rounded down by integer
		// division, e.g. 2 right and 1 wrong gives 200/3 = 66, shown as "66/100".
		intTotal = intBenar+intSalah;
		// Tanpa jawaban, nilai tetap 0
		intNilai = intTotal == 0 ? 0 : (intBenar*100)/(intTotal);
		
		/** Print intent pada TextView hasil **/
		txtBenar.setText(Integer.toString(intBenar)); txtSalah.setText(Integer.toString(intSalah));
		txtTotal.setText(Integer.toString(intTotal)); txtNilai.setText(Integer.toString(intNilai)+"/100");
		
	}
	
	@Override
	public void onDestroy(){
		// The banner found in onCreate is destroyed before the activity tears down.
		adView.destroy();
	    super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		this.finish();
	}

}
