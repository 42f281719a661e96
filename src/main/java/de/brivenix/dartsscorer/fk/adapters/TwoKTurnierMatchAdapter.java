/*
 * Renders TurnierMatch items as rows showing the list text, a game number and an optional board
 * number, with running games drawn in the no-finish color. getView and getDropDownView both go
 * through getCustomView, which inflates the constructor's layout once per row and keeps its four
 * TextViews in a SpinnerHolder tag. Every bind resets all text, visibility and colors, so a
 * recycled row never shows values left over from another match.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.twok.data.TurnierMatch;

import java.util.List;

public class TwoKTurnierMatchAdapter extends ArrayAdapter<TurnierMatch> {

	Context context; 
	int layoutResID; 
	List<TurnierMatch> spinnerData;

	private final String LOG_TAG = getClass().getSimpleName();

	public TwoKTurnierMatchAdapter(Context context, int layoutResourceID, int textViewResourceId, List<TurnierMatch> spinnerDataList) {
		// The -1 resource is not inflated by the superclass, because both view methods are
		// overridden to use layoutResID.
		super(context, -1, textViewResourceId, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	public TwoKTurnierMatchAdapter(Context context, int layoutResourceID, List<TurnierMatch> spinnerDataList) {
		super(context, layoutResourceID, spinnerDataList);
		this.context = context;
		this.layoutResID = layoutResourceID;
		setData(spinnerDataList);
	}

	private void setData(List<TurnierMatch> spinnerDataList)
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
			// The layout must contain the listview_twok_match ids looked up below. Any id it lacks
			// leaves the corresponding holder field null.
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
		
		TurnierMatch tgpl = spinnerData.get(position);
		// update the content of the views
		spinnerHolder.label.setText(tgpl.getListText());
		// A game number of 12 is shown as "#12".
		spinnerHolder.labelSubLeft.setText("#" + tgpl.getTOUGAMEPL_GAME_NR());
		// A board number of 3 gives "Board 3", while 0 or below gives empty text. The else branch
		// still clears the text so a recycled row does not keep an old board.
		if (tgpl.getTOUGAMEPL_BOARD_NR() > 0)
		{
			spinnerHolder.labelSubRight.setText("Board " + tgpl.getTOUGAMEPL_BOARD_NR());
		}
		else
		{
			spinnerHolder.labelSubRight.setText("");
		}

		// This adapter never shows a header, so on every bind the header view is cleared and
		// removed from layout.
		spinnerHolder.labelHeader.setText("");
		spinnerHolder.labelHeader.setVisibility(View.GONE);
		
		// A running game recolors only the label and the left sub-label. The right sub-label keeps
		// its layout color.
		if (tgpl.isSpielLaueft())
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
