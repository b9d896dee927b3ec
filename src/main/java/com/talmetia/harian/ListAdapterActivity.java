/*
 * Binds a list of string maps to list rows. Each row shows the map's title entry and its count
 * entry followed by " soal", with BabActivity's constants as the keys.
 */
package com.talmetia.harian;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talmetia.harian.sd.kls3.ipa.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows each chapter of BabActivity's list in a row: its title and its question count.
 */
public class ListAdapterActivity extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;

	public ListAdapterActivity(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is filled again instead of inflated anew. Passing the parent with false
		// gives the row layout params without attaching it twice.
		if(vi==null){
			vi = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		}
		TextView title = (TextView) vi.findViewById(R.id.title);
		TextView soal = (TextView) vi.findViewById(R.id.soal);

		HashMap<String, String> map = data.get(position);
		title.setText(map.get(BabActivity.KEY_TITLE));
		// A count of "179" shows as "179 soal"; a map without the key shows "null soal".
		soal.setText(map.get(BabActivity.KEY_NUM) + " soal");
		return vi;
	}
}
