/*
 * Binds a list of Match objects to spinner or list rows, building both the closed view and each
 * drop-down row through one shared getCustomView. Rows are inflated from the layout given to the
 * constructor, and their four TextViews are cached in a SpinnerHolder stored as the row's tag, so
 * recycled rows skip the lookups. Each bind rewrites the text, the header visibility and the
 * colors, because a recycled row still carries the previous match's state.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.twok.data.Match;

import java.util.List;

public class TwoKMatchAdapter extends ArrayAdapter<Match> {

	Context context; 
	/**
	 * Layout inflated for every row. It must contain the four listview_twok_match TextView ids, or
	 * the matching holder fields end up null.
	 */
	int layoutResID; 
	List<Match> spinnerData; 

	public TwoKMatchAdapter(Context context, int layoutResourceID, int textViewResourceId, List<Match> spinnerDataList) {
		// The -1 resource is never inflated by the superclass, because both view methods are
		// overridden to inflate layoutResID instead.
		super(context, -1, textViewResourceId, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	public TwoKMatchAdapter(Context context, int layoutResourceID, List<Match> spinnerDataList) {
		super(context, layoutResourceID, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	private void setData(List<Match> spinnerDataList)
	{
		spinnerData = spinnerDataList;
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
			spinnerHolder.label = (TextView)convertView.findViewById(R.id.listview_twok_match_textViewLabel);
			spinnerHolder.labelSubLeft = (TextView)convertView.findViewById(R.id.listview_twok_match_textViewSubLeft);
			spinnerHolder.labelSubRight = (TextView)convertView.findViewById(R.id.listview_twok_match_textViewSubRight);
			spinnerHolder.labelHeader = (TextView)convertView.findViewById(R.id.listview_twok_match_textViewHeader);
			convertView.setTag(spinnerHolder);
		} else {
			// use the cache
			spinnerHolder = (SpinnerHolder)convertView.getTag();
		}
		
		// The position indexes spinnerData, which is the same list handed to the superclass, so it
		// stays within the range given by getCount.
		Match match = spinnerData.get(position);
		// update the content of the views
		spinnerHolder.label.setText(match.getListText());
		// A game number of 7 is shown as "#7".
		spinnerHolder.labelSubLeft.setText("#" + match.getLIGAMEPLGAME_GAME_NR());
		spinnerHolder.labelSubRight.setText(match.getListSpieltyp(context));
		// A null or empty header hides the header view. The else branch must clear the text and
		// set GONE, or a recycled row could keep showing an older match's header.
		if (match.getHeader() != null && match.getHeader().length() > 0)
		{
			spinnerHolder.labelHeader.setText(match.getHeader());
			spinnerHolder.labelHeader.setVisibility(View.VISIBLE);
		}
		else
		{
			spinnerHolder.labelHeader.setText("");
			spinnerHolder.labelHeader.setVisibility(View.GONE);
		}
		
		// Comparing from the constant's side sends a null status key to the else branch instead of
		// throwing. The right sub-label is never recolored, so it keeps its layout color.
		if (Match.STATUS_AKTUELL.equals(match.getLIGAMEPLGAME_STATUS_KEY()))
		{
			spinnerHolder.label.setTextColor(context.getResources().getColor(R.color.colorNoFinish));
			spinnerHolder.labelSubLeft.setTextColor(context.getResources().getColor(R.color.colorNoFinish));
		}
		else
		{
			spinnerHolder.label.setTextColor(context.getResources().getColor(R.color.colorText));
			spinnerHolder.labelSubLeft.setTextColor(context.getResources().getColor(R.color.colorText));
		}
		return convertView;
	}

	private static class SpinnerHolder {
		TextView label;
		TextView labelSubLeft;
		TextView labelSubRight;
		TextView labelHeader;
	}
}
