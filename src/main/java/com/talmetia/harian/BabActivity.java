/*
 * Lists eight chapter titles, each with a count taken from the halaman array, and opens a
 * follow-up screen for the tapped chapter. The "paket" extra chooses the target: 1 opens
 * SoalActivity and 2 opens PembahasanActivity. Both receive the 1-based chapter number and that
 * chapter's halaman value, and any other paket value makes taps do nothing. A banner ad is loaded
 * on create, paused and resumed with the activity, destroyed with it, and rebuilt on configuration
 * changes.
 */
package com.talmetia.harian;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.talmetia.harian.sd.kls3.ipa.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class BabActivity extends Activity {
	ListView list;
	AdView adView;  
	AdRequest adRequest;  
	ListAdapterActivity adapter;
	/**
	 * Read from the launching intent in onCreate; it defaults to 0 when the extra is absent.
	 */
	int paket = 0;
	// All static variables
	static final String KEY_ID = "id";
	static final String KEY_TITLE = "title";
	static final String KEY_NUM = "soal";
	
	String[] items = new String[] { "Makhluk Hidup",
	        "Pertumbuhan Makhluk Hidup",
	        "Lingkungan Sehat dan Tidak Sehat",
	        "Sifat dan Perubahan Benda Padat, Cair dan Gas",
	        "Gerak Benda dan Energi",
	        "Penerapan Konsep Energi Gerak", 
	        "Permukaan Bumi dan Cuaca",
	        "Sumber Daya Alam dan Pelestariannya"};
	
	/**
	 * Parallel to items by index, so both arrays must keep the same length and order; each entry
	 * is shown halved and sent whole as the "page" extra.
	 */
	int[] halaman = new int[] {358, 258, 234, 410, 284, 188, 320, 224};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bab);
		paket = getIntent().getIntExtra("paket",0);
		
		// adView 
		adView = (AdView) findViewById(R.id.adView);  
		adRequest = new AdRequest.Builder().build(); 
		adView.loadAd(adRequest);
		
		// Mempersiapkan list
		ArrayList<HashMap<String, String>> categoriesList = new ArrayList<HashMap<String, String>>();
		// Row maps follow array order, so list position i always describes items[i] and
		// halaman[i], which the click handler relies on.
		for(int i=0;i<items.length;i++){
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();
			
			// adding each child node to HashMap key => value
			map.put(KEY_ID, String.valueOf(i));
			map.put(KEY_TITLE, items[i]);
			// Integer division halves the value, e.g. 358 shows 179. PembahasanActivity shows two
			// pager pages per number, so this is the count of those numbered pairs.
			map.put(KEY_NUM, String.valueOf(halaman[i]/2));
			
			categoriesList.add(map);
		}

		list = (ListView) findViewById(R.id.lview);
		
        // Getting adapter by passing data ArrayList
        adapter = new ListAdapterActivity(this, categoriesList);        
        list.setAdapter(adapter);

		/**
		 * Listening to Item List View click
		 * */

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if(paket==1){
					Intent i = new Intent(BabActivity.this, SoalActivity.class);
					// Position 0 sends 1, matching the 1-based bab checks in PembahasanActivity.
					i.putExtra("section", position+1);
					// PembahasanActivity uses this whole value as its pager page count.
					i.putExtra("page", halaman[position]);
					startActivity(i);
				}else if(paket==2){
					Intent i = new Intent(BabActivity.this, PembahasanActivity.class);
					i.putExtra("section", position+1);
					i.putExtra("page", halaman[position]);
					startActivity(i);
				}

			}
		});

	}
	
	@Override
	public void onBackPressed() {
		this.finish();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Get AdView
		View myView = findViewById(R.id.adView);
		
		// Save the layout params of AdView
		RelativeLayout.LayoutParams lp =
				(RelativeLayout.LayoutParams) myView.getLayoutParams();
		
		// Get the AdView parent - the main layout
		ViewGroup parent = (ViewGroup)myView.getParent();
		
		//Remove the AdView from the parent
		parent.removeView(myView);
		// The detached banner is destroyed, and the field then points at the new view so onPause,
		// onResume and onDestroy act on the live banner.
		adView.destroy();

		//Create a new instance of AdView and add
		// it to the main layout by using the params stored in the lp object
		AdView newAd = new AdView(this);
		adView = newAd;
		newAd.setId(R.id.adView);
		newAd.setAdSize(AdSize.SMART_BANNER);
		newAd.setAdUnitId(getString(R.string.admob_publisher_id));
		// Reusing the saved params keeps the new banner where the old one sat; the parent must be
		// a RelativeLayout for the earlier cast to succeed.
		newAd.setLayoutParams(lp);
		parent.addView(newAd);
		// The request built in onCreate is reused for the replacement banner.
		newAd.loadAd(adRequest);
		
	}

}
