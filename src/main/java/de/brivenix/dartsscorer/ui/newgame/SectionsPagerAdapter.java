/*
 * Drives a three-page new-game wizard whose pages, in order, are mode, options and players.
 * getItem creates each page fragment on its first request and caches it, passing this adapter and
 * the activity to the fragment's factory. setReady records each page's completion, restyles that
 * tab and its CustomTabSubtitle, and shows the activity's main floating action button only while
 * all three pages are ready. setTabLayout must run before initCustomTabs, gotoTab or setReady,
 * because they all use tabLayout, and initCustomTabs must run before setReady is called with a tab
 * index.
 */
package de.brivenix.dartsscorer.ui.newgame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.ui.components.CustomTabSubtitle;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Order matches page positions 0 to 2, and the length sizes the constructor's arrays.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.mode, R.string.options, R.string.players};
    private final Context mContext;

    NewGameWizardActivity newGameWizardActivity;

    NewGameModeFragment fragment1;
    NewGameOptionsFragment fragment2;
    NewGamePlayersFragment fragment3;
    private TabLayout tabLayout;

    Drawable[] iconsRed;
    Drawable[] iconsGreen;

    SpannableStringBuilder[] stringBuilder;

    CustomTabSubtitle[] customTabs;

    /**
     * Per-page completion flags written only by setReady; all three must be true for the main
     * action button to show.
     */
    boolean fragment1Ready, fragment2Ready, fragment3Ready;

    public SectionsPagerAdapter(NewGameWizardActivity activity, FragmentManager fm) {
        super(fm);
        newGameWizardActivity = activity;
        mContext = activity.getApplicationContext();
        iconsRed = new Drawable[TAB_TITLES.length];
        iconsGreen = new Drawable[TAB_TITLES.length];
        stringBuilder = new SpannableStringBuilder[TAB_TITLES.length];
    }

    /**
     * Builds one CustomTabSubtitle per tab index 0 to 2 on the current tabLayout; setReady later
     * reaches them through customTabs[tab].
     */
    public void initCustomTabs() {
        customTabs = new CustomTabSubtitle[3];

        customTabs[0] = new CustomTabSubtitle(newGameWizardActivity.getApplicationContext());
        customTabs[0].initCustomTab(tabLayout, 0, R.string.mode);
        customTabs[1] = new CustomTabSubtitle(newGameWizardActivity.getApplicationContext());
        customTabs[1].initCustomTab(tabLayout, 1, R.string.options);
        customTabs[2] = new CustomTabSubtitle(newGameWizardActivity.getApplicationContext());
        customTabs[2].initCustomTab(tabLayout, 2, R.string.players);

    }

    /**
     * Each page gets a 1-based section number, so position 0 passes 1. A position outside 0 to 2
     * returns null.
     */
    public Fragment getItem(int position)
    {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            if (fragment1 == null) {
                fragment1 = NewGameModeFragment.newInstance(this, newGameWizardActivity, position + 1);
            }
            return fragment1;
        }
        else if (position == 1) {
            if (fragment2 == null) {
                fragment2 = NewGameOptionsFragment.newInstance(this, newGameWizardActivity, position + 1);
            }
            return fragment2;
        }
        else if (position == 2) {
            if (fragment3 == null) {
                fragment3 = NewGamePlayersFragment.newInstance(this, newGameWizardActivity, position + 1);
            }
            return fragment3;
        }

        return null;
    }

    /**
     * The options page is re-initialised and reloaded only if its fragment exists. The add-player
     * button shows only on page 2, and the add-account button is hidden on every page.
     */
    public void initTab(int position) {
        if (position == 1) {
            if (fragment2 != null) {
                fragment2.init();
                fragment2.loadValues();
            }
        }

        if (position == 2) {
            newGameWizardActivity.getFloatingActionButtonAddPlayer().show();
            newGameWizardActivity.getFloatingActionButtonAddPlayerAccount().hide();
        }
        else
        {
            newGameWizardActivity.getFloatingActionButtonAddPlayer().hide();
            newGameWizardActivity.getFloatingActionButtonAddPlayerAccount().hide();
        }
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Five-space padding before the title, the same padded form setReady restores when a page
        // is marked not ready.
        String title = "     ";
        title = title + mContext.getResources().getString(TAB_TITLES[position]);
        return title;
    }

    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }

    public void gotoTab(int tab) {
        // getTabAt returns null for an index with no tab, so tab must be a valid index.
        tabLayout.getTabAt(tab).select();
    }

    /**
     * A negative tab skips all tab styling and flag changes and only re-evaluates the action
     * button. Example: with pages 0 and 2 already ready, setReady(1, true, s) sets fragment2Ready
     * and shows the button, while setReady(1, false, s) hides it again.
     */
    public void setReady(int tab, boolean resume, String sb) {

        if (tab >= 0) {
            TabLayout.Tab tabTmp = tabLayout.getTabAt(tab);
            // Ready tabs show the unpadded title and a check icon tinted green via SRC_IN;
            // not-ready tabs get the padded title back and lose the icon.
            if (resume) {
                String title = mContext.getResources().getString(TAB_TITLES[tab]);

                tabTmp.setText(title);
                tabTmp.setIcon(R.drawable.ic_check_green_24dp);
                tabTmp.getIcon().setColorFilter(Color.parseColor("#00C853"), PorterDuff.Mode.SRC_IN);
            } else {
                String title = "     ";
                title = title + mContext.getResources().getString(TAB_TITLES[tab]);
                tabTmp.setText(title);
                tabTmp.setIcon(null);
            }

            // sb becomes the custom tab's subtitle in both states.
            customTabs[tab].setSubTitle(sb);
            customTabs[tab].setReady(resume);
        }

        if (tab == 0) fragment1Ready = resume;
        if (tab == 1) fragment2Ready = resume;
        if (tab == 2) fragment3Ready = resume;

        if (fragment1Ready && fragment2Ready && fragment3Ready)
            newGameWizardActivity.getFloatingActionButton().show();
        else
            newGameWizardActivity.getFloatingActionButton().hide();
    }

    /**
     * Requires the options fragment to exist already (created by getItem(1)). Returns true when
     * its no-data layout is GONE.
     */
    public boolean hasOptions() {

        boolean tmp = fragment2.layoutNoData.getVisibility() == View.GONE;

        return tmp;
    }
    /**
     * Forwards a mode change only to page fragments that have already been created.
     */
    public void onModeSelectionChanged() {
        if (fragment2 != null) fragment2.onModeSelectionChanged();
        if (fragment3 != null) fragment3.showFinished();
    }

    public void setTabLayout(TabLayout tabLayout_) {
        tabLayout = tabLayout_;
    }
}
