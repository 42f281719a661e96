/*
 * Supplies Turnier entries to a spinner and puts a "please select" placeholder, keyed by
 * EZRANGTOU_KEY "-1", at the front unless one is already present. Rows always come from the fixed
 * combo_item_turnier layout, so unlike the other adapters here no layout id is passed in.
 * getCustomView serves both the closed and the drop-down view. It caches the label and header
 * TextViews in the row tag and sets the text, header visibility and label color on every bind.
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
import de.brivenix.dartsscorer.fk.twok.data.Turnier;

import java.util.List;

public class TwoKTurnierAdapter extends ArrayAdapter<Turnier> {

    Context context;
    List<Turnier> spinnerData;

    public TwoKTurnierAdapter(Context context, List<Turnier> spinnerDataList) {
        // Both -1 arguments go unused by the superclass, because view creation is overridden
        // below.
        super(context, -1, -1, spinnerDataList);
        this.context = context;
        setData(spinnerDataList);
    }

    /**
     * Mutates the caller's list in place. The scan prevents a second placeholder when the same
     * list is reused. Every Turnier needs a non-null EZRANGTOU_KEY, or equals throws.
     */
    private void setData(List<Turnier > spinnerDataList)
    {
        spinnerData = spinnerDataList;
        boolean isPleaseSelectInList = false;
        for (Turnier tup : spinnerDataList)
        {
            if (tup.getEZRANGTOU_KEY().equals("-1"))
            {
                isPleaseSelectInList = true;
                break;
            }
        }
        if (isPleaseSelectInList == false)
        {
            Turnier mytup = new Turnier();
            // An empty header makes getCustomView hide the header view for the placeholder row.
            mytup.setHeader("");
            mytup.setDisplayText(context.getResources().getString(R.string.please_select));
            mytup.setEZRANGTOU_KEY("-1");
            spinnerData.add(0,  mytup);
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
            convertView = inflater.inflate(R.layout.combo_item_turnier, parent, false);
            // setting up the holder class to avoid multiple findViewById calls
            spinnerHolder = new SpinnerHolder();
            spinnerHolder.label = (TextView)convertView.findViewById(R.id.combo_item_turnier_textViewLabel);
            spinnerHolder.labelHeader = (TextView)convertView.findViewById(R.id.combo_item_turnier_textViewHeader);
            convertView.setTag(spinnerHolder);
        } else {
            // use the cache
            spinnerHolder = (SpinnerHolder)convertView.getTag();
        }

        // update the content of the views
        Turnier tuPL = spinnerData.get(position);
        spinnerHolder.label.setText(tuPL.getDisplayText());
        spinnerHolder.labelHeader.setText(tuPL.getHeader());

        // A header of "" or null gives GONE, and any non-empty text gives VISIBLE. This is set on
        // every bind because recycled rows keep their last visibility.
        spinnerHolder.labelHeader.setVisibility(tuPL.getHeader() == null || tuPL.getHeader().length() == 0 ? View.GONE : View.VISIBLE);

        // font color
        int color = Color.WHITE;
        // The "-1" placeholder is drawn gray so it reads as a prompt; all real tournaments are
        // white.
        if (tuPL.getEZRANGTOU_KEY().equals("-1"))
        {
            color = Color.GRAY;
        }
        spinnerHolder.label.setTextColor(color);

        return convertView;
    }

    private static class SpinnerHolder {
        TextView label;
        TextView labelHeader;
    }
}
