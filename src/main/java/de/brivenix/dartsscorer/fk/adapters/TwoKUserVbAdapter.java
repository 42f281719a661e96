/*
 * Lists Type2K entries in a spinner behind a gray "please select" entry of type NONE, which
 * setData places at index 0. getCustomView handles both the closed and the drop-down view: it
 * inflates the constructor's layout, caches its single label in a SpinnerHolder tag, and colors
 * each row by its type.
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
import de.brivenix.dartsscorer.fk.twok.data.Type2K;

import java.util.List;

public class TwoKUserVbAdapter extends ArrayAdapter<Type2K> {

    Context context;
    int layoutResID;
    List<Type2K> spinnerData;

    public TwoKUserVbAdapter(Context context, int layoutResourceID, int textViewResourceId, List<Type2K> spinnerDataList) {
        // The -1 resource is never inflated by the superclass, because view creation is overridden
        // to use layoutResID.
        super(context, -1, textViewResourceId, spinnerDataList);
        this.context = context;
        this.layoutResID = layoutResourceID;
        setData(spinnerDataList);
    }

    public TwoKUserVbAdapter(Context context, int layoutResourceID, List<Type2K> spinnerDataList) {
        super(context, layoutResourceID, spinnerDataList);
        this.context = context;
        this.layoutResID = layoutResourceID;
        setData(spinnerDataList);
    }

    /**
     * There is no check for an existing entry, so each construction inserts another NONE entry at
     * index 0 of the very list object passed in. The superclass holds that same list, so the added
     * entry counts as a row.
     */
    private void setData(List<Type2K> spinnerDataList)
    {
        spinnerData = spinnerDataList;
        Type2K userType = new Type2K();
        userType.setName(context.getResources().getString(R.string.please_select));
        userType.setType(Type2K.TYPE.NONE);
        spinnerData.add(0, userType);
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
            // The layout must contain combo_item_uservb_textViewLabel, or label stays null.
            spinnerHolder.label = (TextView)convertView.findViewById(R.id.combo_item_uservb_textViewLabel);
            convertView.setTag(spinnerHolder);
        } else {
            // use the cache
            spinnerHolder = (SpinnerHolder)convertView.getTag();
        }

        // update the content of the views
        Type2K userType = spinnerData.get(position);
        spinnerHolder.label.setText(userType.getName());
        // font color
        int color = Color.WHITE;
        // Every entry of type NONE is drawn gray, not only the inserted one; all other types are
        // white.
        if (userType.getType() == Type2K.TYPE.NONE)
        {
            color = Color.GRAY;
        }
        spinnerHolder.label.setTextColor(color);

        return convertView;
    }

    private static class SpinnerHolder {
        TextView label;
    }
}
