/*
 * Renders Player items in a spinner, with one row layout for both the closed selection and the
 * dropdown. getView and getDropDownView both go through getCustomView. It inflates layoutResID
 * only when no recycled view is given, keeps the name and account views in a SpinnerHolder tag,
 * and fills them from spinnerData at the position.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.List;

public class PlayerComboAdapter extends ArrayAdapter<Player> {
    Context context;
    int layoutResID;
    List<Player> spinnerData;

    public PlayerComboAdapter(Context context, int layoutResourceID, List<Player> spinnerDataList) {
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
        Log.d(PlayerComboAdapter.class.getName(), "getCustomView, position: " + position);
        View mySpinner = convertView;
        SpinnerHolder holder;

        // A recycled view carries its holder from setTag, so findViewById runs only once per
        // inflated row.
        if (mySpinner == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            mySpinner = inflater.inflate(layoutResID, parent, false);

            holder = new SpinnerHolder();
            holder.tvName = (TextView) mySpinner.findViewById(R.id.combobox_player_textViewName);
            holder.ivAccount = (ImageView) mySpinner.findViewById(R.id.combobox_player_imageViewAccount);

            mySpinner.setTag(holder);
        } else {
            holder = (SpinnerHolder) mySpinner.getTag();
        }

        Player item = spinnerData.get(position);
        holder.tvName.setText(item.name);
        // GONE removes the account icon from the layout, so it takes no space for players without
        // an account.
        holder.ivAccount.setVisibility(item.hasAccount() ? View.VISIBLE : View.GONE);

        return mySpinner;
    }

    private static class SpinnerHolder {
        TextView tvName;
        ImageView ivAccount;
    }

}
