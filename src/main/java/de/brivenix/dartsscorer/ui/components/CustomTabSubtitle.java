/*
 * Builds a two-line custom view for one TabLayout tab and updates it later. initCustomTab inflates
 * the layout, sets the title resource and installs the view at the given position. setSubTitle and
 * setReady then change the subtitle text and the title colour. initCustomTab must run first, since
 * the other two methods use the text views it finds.
 */
package de.brivenix.dartsscorer.ui.components;

import de.brivenix.dartsscorer.R;

public class CustomTabSubtitle {
    private android.widget.TextView textViewTitle, textViewSubtitle;
    private android.content.Context context;

    public CustomTabSubtitle(android.content.Context context) {
        this.context = context;
    }

    public void initCustomTab(com.google.android.material.tabs.TabLayout tabLayoutStatistics, int position, int textResourceTitle){
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(this.context);
        android.widget.LinearLayout viewCustomTab = (android.widget.LinearLayout) inflater.inflate(R.layout.custom_tab_subtitle, null);
        textViewTitle = viewCustomTab.findViewById(R.id.custom_tab_textViewTitle);
        textViewSubtitle = viewCustomTab.findViewById(R.id.custom_tab_textViewSubtitle);
        textViewTitle.setText(textResourceTitle);
        setSubTitle("");
        tabLayoutStatistics.getTabAt(position).setCustomView(viewCustomTab);
    }

    /**
     * A null or empty subtitle is replaced by the select_customtab string, so the line never stays
     * blank.
     */
    public void setSubTitle(String subTitle){
        this.textViewSubtitle.setText(subTitle);
        if (subTitle == null || subTitle.length() == 0){
            this.textViewSubtitle.setText(R.string.select_customtab);
        }
    }

    public void setReady(boolean ready){
        if (ready){
            this.textViewTitle.setTextColor(context.getResources().getColor(R.color.colorDarkGreen));
        }
        else{
            this.textViewTitle.setTextColor(context.getResources().getColor(R.color.colorText));
        }
    }
}
