/*
 * Feeds User entries into a spinner, first making sure the list starts with a prompt entry whose
 * MEM_ID is "-1". The closed spinner and its drop-down rows both come from getCustomView. That
 * method inflates the constructor's layout, caches three TextViews in a SpinnerHolder tag, and
 * writes the TEAM_MAIN_NAME, STAFF_NAME and VB_NAME values. The prompt is recognized by MEM_ID
 * "-1" both when it is inserted and when it is drawn gray.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.twok.data.User;

import java.util.List;

public class TwoKTeamAdapter extends ArrayAdapter<User> {

	Context context; 
	int layoutResID; 
	List<User> spinnerData; 

	public TwoKTeamAdapter(Context context, int layoutResourceID, int textViewResourceId, List<User> spinnerDataList) {
		super(context, -1, textViewResourceId, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	public TwoKTeamAdapter(Context context, int layoutResourceID,  List<User> spinnerDataList) {
		super(context, layoutResourceID, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	/**
	 * Works on the caller's own list object, so the passed list grows by one when the prompt is
	 * added. The scan means that building another adapter over the same list adds the prompt only
	 * once. Every User needs a non-null MEM_ID, or the equals call throws.
	 */
	private void setData(List<User> spinnerDataList)
	{
		spinnerData = spinnerDataList;
		boolean isPleaseSelectInList = false;
		for (User user : spinnerDataList)
		{
			if (user.getMEM_ID().equals("-1"))
			{
				isPleaseSelectInList = true;
				break;
			}
		}
		if (isPleaseSelectInList == false)
		{
			User userWS = new User();
			// Only the name and MEM_ID are set here; every other field keeps whatever a new User
			// holds.
			userWS.setTEAM_MAIN_NAME(context.getResources().getString(R.string.please_select));
			userWS.setMEM_ID("-1");
			// Inserting at index 0 puts the prompt first, so position 0 is the unselected state.
			spinnerData.add(0,  userWS);
		}
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {
		SpinnerHolder spinnerHolder;
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(layoutResID, parent, false);
			// setting up the holder class to avoid multiple findViewById calls
			spinnerHolder = new SpinnerHolder();
			spinnerHolder.label = (TextView)convertView.findViewById(R.id.combo_item_team_textViewLabel);
			spinnerHolder.labelSubLeft = (TextView)convertView.findViewById(R.id.combo_item_team_textViewSubLeft);
			spinnerHolder.labelSubRight = (TextView)convertView.findViewById(R.id.combo_item_team_textViewSubRight);
			convertView.setTag(spinnerHolder);
		} else {
			// use the cache
			spinnerHolder = (SpinnerHolder)convertView.getTag();
		}
		
		// update the content of the views
		User user = spinnerData.get(position);
		spinnerHolder.label.setText(user.getTEAM_MAIN_NAME());
		spinnerHolder.labelSubLeft.setText(user.getSTAFF_NAME());
		spinnerHolder.labelSubRight.setText(user.getVB_NAME());
		// font color
		int color = Color.WHITE;
		// Only the label color is set on each bind: white for real teams and gray for the "-1"
		// prompt. The two sub-labels keep their layout color.
		if (user.getMEM_ID().equals("-1"))
		{
			color = Color.GRAY;
		}
		spinnerHolder.label.setTextColor(color);
		
		return convertView;
	}

	private static class SpinnerHolder {
		TextView label;
		TextView labelSubLeft;
		TextView labelSubRight;
	}
}
