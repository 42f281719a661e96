/*
 * Renders Country items in a spinner, using the same row for both the closed selection and the
 * dropdown list. getView and getDropDownView both delegate to getCustomView. It inflates
 * layoutResID only when no recycled view is passed in, and caches the name and flag views in a
 * SpinnerHolder tag. It then fills them from spinnerData at the given position. The flag is read
 * from the app assets as "flags/" plus the country's ResourceFilename, and a null or empty
 * filename hides the image instead.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.Country;

import java.io.InputStream;
import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {
    Context context;
    int layoutResID;
    List<Country> spinnerData;

    /**
     * getCustomView inflates layoutRessourceId, not the resource given to the superclass, so that
     * layout must contain the listflag_Name and listflag_Image views.
     */
    public CountryAdapter(Context context, int layoutRessourceId, int textViewResourceId, List<Country> objects) {
        super(context, -1, textViewResourceId, objects);
        this.context = context;
        this.layoutResID = layoutRessourceId;
        this.spinnerData = objects;
    }

    public CountryAdapter(Context context, int layoutResourceID, List<Country> spinnerDataList) {
        super(context, layoutResourceID, spinnerDataList);
        this.context = context;
        this.layoutResID = layoutResourceID;
        this.spinnerData = spinnerDataList;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View mySpinner = convertView;
        SpinnerHolder holder;

        // A recycled view already carries its SpinnerHolder as tag, so the findViewById lookups
        // run only once per inflated row.
        if (mySpinner == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            mySpinner = inflater.inflate(layoutResID, parent, false);

            holder = new SpinnerHolder();
            holder.locale = (TextView) mySpinner.findViewById(R.id.listflag_Name);
            holder.image = (ImageView) mySpinner.findViewById(R.id.listflag_Image);

            mySpinner.setTag(holder);
        } else {
            holder = (SpinnerHolder) mySpinner.getTag();
        }

        Country item = spinnerData.get(position);
        holder.locale.setText(item.Name);

        Log.d(CountryAdapter.class.getSimpleName(), "item.ResourceFilename: " + item.ResourceFilename);
        // The else branch uses INVISIBLE rather than GONE, which keeps the flag's space in the row
        // whether or not a country has a flag file.
        if ((item.ResourceFilename != null) && (item.ResourceFilename.length() > 0)) {
            try {
                InputStream stream = context.getAssets().open("flags/" + item.ResourceFilename);
                Drawable d = Drawable.createFromStream(stream, null);
                holder.image.setImageDrawable(d);
                holder.image.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            holder.image.setVisibility(View.INVISIBLE);

        return mySpinner;
    }

    private static class SpinnerHolder {
        ImageView image;
        TextView locale;
    }

}
