/*
 * Pages through one chapter as alternating image pages: for each number a header "PERTANYAAN" page
 * ending in "a" and then a "PEMBAHASAN" page ending in "b". The chapter number and total page
 * count come from the "section" and "page" intent extras. Each fragment gets its header text and
 * drawable name through arguments and resolves the image by name. On configuration change the
 * adapter is told to rebuild all pages, and the banner ad is replaced.
 */
package com.talmetia.harian;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmetia.harian.sd.kls3.ipa.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PembahasanActivity extends FragmentActivity {
	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	AdView adView;
	AdRequest adRequest;

	int bab;
	int hal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pembahasan);
		
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		
		bab = getIntent().getIntExtra("section", 1);
		// Defaults to 0, which leaves the pager empty.
		hal = getIntent().getIntExtra("page", 0);
		
		// Set jumlah halaman
		mSectionsPagerAdapter.setCount(hal);
		
		// Init Viewpager
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// setCount runs before the adapter is attached, so the pager reads the final count on its
		// first pass.
		mViewPager.setAdapter(mSectionsPagerAdapter);
		
		// adView 
		adView = (AdView) findViewById(R.id.adView);  
		adRequest = new AdRequest.Builder().build();  
		adView.loadAd(adRequest);

	}
	
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		this.finish();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Works together with getItemPosition returning POSITION_NONE: every page is dropped and
		// recreated through getItem.
		mSectionsPagerAdapter.notifyDataSetChanged();
		// Get AdView
		View myView = findViewById(R.id.adView);
		
		// Save the layout params of AdView
		RelativeLayout.LayoutParams lp =
				(RelativeLayout.LayoutParams) myView.getLayoutParams();
		
		// Get the AdView parent - the main layout
		ViewGroup parent = (ViewGroup)myView.getParent();
		
		//Remove the AdView from the parent
		parent.removeView(myView);
		// Destroyed after detaching; the field then points at the new banner so onDestroy releases
		// the live one.
		adView.destroy();

		//Create a new instance of AdView and add
		// it to the main layout by using the params stored in the lp object
		AdView newAd = new AdView(this);
		adView = newAd;
		newAd.setId(R.id.adView);
		newAd.setAdSize(AdSize.SMART_BANNER);
		newAd.setAdUnitId(getString(R.string.admob_publisher_id));
		newAd.setLayoutParams(lp);
		parent.addView(newAd);
		newAd.loadAd(adRequest);
	}

	/**
	 * Non-static so getItem can read the activity's bab field.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
		private int count = 0;
		/**
		 * Shared across getItem calls but reset on each call before it is stored in the arguments.
		 */
		private String txtID = "";

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {

			String p = "";
			String halaman = "";
			// Builds the drawable name as chapter prefix, three-digit number, then "a" or "b". A
			// bab outside 1 to 8 leaves the prefix empty.
			Fragment fragment = new DummySectionFragment();
			Bundle args = new Bundle();
			
			if(bab==1){
				halaman = "sd03ipabab01";
			}else if(bab==2){
				halaman = "sd03ipabab02";
			}else if(bab==3){
				halaman = "sd03ipabab03";
			}else if(bab==4){
				halaman = "sd03ipabab04";
			}else if(bab==5){
				halaman = "sd03ipabab05";
			}else if(bab==6){
				halaman = "sd03ipabab06";
			}else if(bab==7){
				halaman = "sd03ipabab07";
			}else if(bab==8){
				halaman = "sd03ipabab08";
			}
			
			// Even positions map to number position/2+1 and odd ones to (position+1)/2, so
			// positions 0,1,2,3 give "001a", "001b", "002a", "002b". Numbers below 10 get two
			// zeros, numbers from 10 to 99 get one zero, and 100 and above get none.
			if(position % 2 == 0){
				txtID = "PERTANYAAN";
				if(position/2+1>=100){
					p = String.valueOf(position/2+1);
					halaman = halaman + p +"a";
				}else if(position/2+1>=10){
					p = "0"+String.valueOf(position/2+1);
					halaman = halaman + p +"a";
				}else{
					p = "00"+String.valueOf(position/2+1);
					halaman = halaman + p +"a";
				}
			}else{
				txtID = "PEMBAHASAN";
				if((position+1)/2>=100){
					p = String.valueOf((position+1)/2);
					halaman = halaman + p +"b";
				}else if((position+1)/2>=10){
					p = "0"+String.valueOf((position+1)/2);
					halaman = halaman + p +"b";
				}else{
					p = "00"+String.valueOf((position+1)/2);
					halaman = halaman + p +"b";
				}
			}

			args.putString("txtHeader", txtID);
			args.putString("imgPage",halaman);
			fragment.setArguments(args);

			return fragment;
		}
		
		public void setCount(int jumlah) {
			// Must be set before the adapter is attached, or be followed by notifyDataSetChanged,
			// since the pager checks the count against what it last saw.
			count = jumlah;
		}

		/**
		 * Return number of item in viewpager
		 */
		@Override
		public int getCount() {
			return count;
		}

	}

	/**
	 * Static with a public no-argument constructor so the framework can recreate it, restoring its
	 * state from the saved arguments.
	 */
	public static class DummySectionFragment extends Fragment {
		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			TextView txtId;
			ImageView imgmain;

			View rootView = inflater.inflate(R.layout.fragment_pembahasan,
					container, false);
			txtId = (TextView) rootView.findViewById(R.id.text_id);
			txtId.setText(getArguments().getString("txtHeader"));

			imgmain = (ImageView) rootView.findViewById(R.id.imageView_main);
			// Looks up the drawable by the name built in getItem; getIdentifier returns 0 when no
			// resource of that name exists.
			Integer imgId = getResources().getIdentifier(
					getArguments().getString("imgPage"), "drawable",
					getContext().getPackageName());

			imgmain.setImageResource(imgId);
			return rootView;
		}

	}

}
