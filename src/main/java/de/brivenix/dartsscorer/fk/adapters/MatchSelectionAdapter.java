/*
 * Backs a ListView of match mode names, each row showing the name and an info icon. getView reuses
 * rows through a ViewHolderMatchSelection tag and binds the String at the given position. Tapping
 * the icon maps the name to a mode through GameModes and fetches that mode's description. The text
 * is shown in a message box, using the HTML variant when it contains "<html>".
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.game.GameModes;

import java.util.ArrayList;

public class MatchSelectionAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is untyped; getView casts each element to String, so any other element type throws
     * ClassCastException when its row is drawn.
     */
    private ArrayList listData;
    private LayoutInflater layoutInflater;

    public MatchSelectionAdapter(Context context, ArrayList listData) {
        this.context = context;
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderMatchSelection holder;
        if (convertView == null) {
            // With a null parent, the root layout parameters of listview_match_item are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.listview_match_item, null);
            holder = new ViewHolderMatchSelection();
            holder.text = (TextView) convertView.findViewById(R.id.listview_match_textView);
            holder.infoImage = (ImageView) convertView.findViewById(R.id.listview_match_imageViewInfo);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderMatchSelection) convertView.getTag();
        }
        final String matchStr = (String) listData.get(position);
        holder.text.setText(matchStr);
        // The null check lets a layout without the info icon still bind. The listener is set again
        // on every bind, so a reused row describes its new mode, captured in matchStr.
        if (holder.infoImage != null)
            holder.infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String str = GameModes.getInstance().getDescriptionFromMode(context, GameModes.getInstance().getModeFromString(matchStr));
                    if (str.contains("<html>")) {
                        Log.d("MATCH HTML", str);
                        App.showMessageBoxHtml(context, str);
                    }
                    else
                        App.showMessageBox(context, str);
                }
            });
        return convertView;
    }

    static class ViewHolderMatchSelection {
        TextView text;
        ImageView infoImage;
    }
}
