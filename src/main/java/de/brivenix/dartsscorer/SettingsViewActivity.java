/*
 * Shows the display settings screen: sliders for score and scoreboard text size, switches for
 * which statistics appear and for coloured sets and legs, and a choice of layout for an external
 * display. The activity hosts SettingsViewFragment and returns RESULT_OK on Up. The fragment sets
 * the switches and the external-display drop-down from the app-wide preferences wrapper. It then
 * sets the sliders from the stored sizes, falling back to defaults taken from dimension resources.
 * While resumed, it copies each changed value into the wrapper by key.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;

import java.util.LinkedList;
import java.util.List;

public class SettingsViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_view);

        SettingsViewFragment sf = new SettingsViewFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_view, sf)
                .commit();

        // titlebar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // setDisplayOptions with a single flag clears the home-as-up flag set just above, so
            // that flag is set again after the custom view is installed.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.titlebar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            TextView tv = findViewById(R.id.action_bar_title);
            tv.setText(getString(R.string.view));
        }

        // Installs the default uncaught-exception handler for all threads, passing this activity
        // together with SettingsActivity.class.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this,
                de.brivenix.dartsscorer.SettingsActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up sets an OK result with an empty intent before leaving as the back button would.
        if (id == android.R.id.home) {

            Intent returnIntent = new Intent();
            setResult(RESULT_OK,returnIntent);
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    // **********************************************************************************
    // **************             SettingsViewFragment
    // **********************************************************************************

    public static class SettingsViewFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String LOG_TAG = this.getClass().getSimpleName();

        /**
         * Both sliders hold sizes as whole numbers in the density-independent units computed in
         * loadData.
         */
        SeekBarPreference seekBarScoreSize;
        SeekBarPreference seekBarScoreboardSize;
        DropDownPreference dropDownExternalMonitorView;

        SharedPreferences sharedPreferences;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.view_preferences, rootKey);
            sharedPreferences = App.getInstance().getPreferences().getPrefs();

            seekBarScoreSize = findPreference("settings_view_score_size");
            seekBarScoreboardSize = findPreference("settings_view_scoreboard_size");

            SwitchPreferenceCompat switchPreference80 = findPreference("settings_show_80");
            // Each statistics switch is set from the wrapper's getter; setChecked persists the
            // value, and because this runs before onResume registers the listener, those writes
            // are not echoed back.
            switchPreference80.setChecked(App.getInstance().getPreferences().isStatisticsShow80());
            SwitchPreferenceCompat switchPreference100 = findPreference("settings_show_100");
            switchPreference100.setChecked(App.getInstance().getPreferences().isStatisticsShow100());
            SwitchPreferenceCompat switchPreference140 = findPreference("settings_show_140");
            switchPreference140.setChecked(App.getInstance().getPreferences().isStatisticsShow140());
            SwitchPreferenceCompat switchPreference180 = findPreference("settings_show_180");
            switchPreference180.setChecked(App.getInstance().getPreferences().isStatisticsShow180());
            SwitchPreferenceCompat switchPreferenceMatchAverage = findPreference("settings_show_match_average");
            switchPreferenceMatchAverage.setChecked(App.getInstance().getPreferences().isStatisticsShowMatchAverage());
            SwitchPreferenceCompat switchPreferenceLegAverage = findPreference("settings_show_leg_average");
            switchPreferenceLegAverage.setChecked(App.getInstance().getPreferences().isStatisticsShowLegAverage());
            SwitchPreferenceCompat switchPreferenceBestLeg = findPreference("settings_show_best_leg");
            switchPreferenceBestLeg.setChecked(App.getInstance().getPreferences().isStatisticsShowBestLeg());
            SwitchPreferenceCompat switchPreferenceHighOut = findPreference("settings_show_high_out");
            switchPreferenceHighOut.setChecked(App.getInstance().getPreferences().isStatisticsShowHighOut());

            SwitchPreferenceCompat switchPreferenceSetsLegsColor = findPreference("settings_setslegs_color");
            switchPreferenceSetsLegsColor.setChecked(App.getInstance().getPreferences().isShowSetsLegsColored());

            dropDownExternalMonitorView = findPreference("settings_view_external_display");

            // Only the score size slider writes on every drag step; the scoreboard slider keeps
            // the default behaviour of writing when the drag ends.
            seekBarScoreSize.setUpdatesContinuously(true);

            // Both calls run before onResume registers the listener, so the values they write do
            // not reach the wrapper's setters.
            initData();
            loadData();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Log.d(LOG_TAG, "onSharedPreferenceChanged, key: " + key);

            Preference pref = findPreference(key);
            // A key that is not on this screen gives null and falls through all the checks.
            if (pref instanceof SeekBarPreference) {
                if (key.equals("settings_view_score_size")) {
                    // A slider value of 62 is stored as 63; every other value is stored unchanged,
                    // so 58 stays 58.
                    if (seekBarScoreSize.getValue() == 62) {
                        App.getInstance().getPreferences().setScoreSize(63);
                    } else {
                        App.getInstance().getPreferences().setScoreSize(seekBarScoreSize.getValue());
                    }
                }
                if (key.equals("settings_view_scoreboard_size")) {
                    App.getInstance().getPreferences().setScoreboardSize(seekBarScoreboardSize.getValue());
                }

            } else if (pref instanceof SwitchPreferenceCompat) {
                SwitchPreferenceCompat spv = (SwitchPreferenceCompat)pref;
                if (key.equals("settings_show_80")) {
                    App.getInstance().getPreferences().setStatisticsShow80(spv.isChecked());
                } else if (key.equals("settings_show_100")) {
                    App.getInstance().getPreferences().setStatisticsShow100(spv.isChecked());
                } else if (key.equals("settings_show_140")) {
                    App.getInstance().getPreferences().setStatisticsShow140(spv.isChecked());
                } else if (key.equals("settings_show_180")) {
                    App.getInstance().getPreferences().setStatisticsShow180(spv.isChecked());
                } else if (key.equals("settings_show_match_average")) {
                    App.getInstance().getPreferences().setStatisticsShowMatchAverage(spv.isChecked());
                } else if (key.equals("settings_show_leg_average")) {
                    App.getInstance().getPreferences().setStatisticsShowLegAverage(spv.isChecked());
                } else if (key.equals("settings_show_high_out")) {
                    App.getInstance().getPreferences().setStatisticsShowHighOut(spv.isChecked());
                } else if (key.equals("settings_show_best_leg")) {
                    App.getInstance().getPreferences().setStatisticsShowBestLeg(spv.isChecked());
                } else if (key.equals("settings_setslegs_color")) {
                    App.getInstance().getPreferences().setShowSetsLegsColored(spv.isChecked());
                }

            } else if (pref instanceof DropDownPreference) {
                DropDownPreference spv = (DropDownPreference) pref;
                if (key.equals("settings_view_external_display")) {
                    Log.d(LOG_TAG, "settings_view_external_display: " + spv.getValue());
                    // The entry values are the strings "0" to "2" built in initData, so parseInt
                    // yields the view index stored in the wrapper; the summary then switches to
                    // the chosen label.
                    App.getInstance().getPreferences().setExternalMonitorView(Integer.parseInt(spv.getValue()));
                    spv.setSummary(spv.getEntry());
                }
            }

        }

        private void loadData() {
            // Called from onCreatePreferences on the UI thread, so this runs at once, while the
            // fragment is attached and before onResume registers the change listener.
            requireActivity().runOnUiThread(() -> {
                Log.d(LOG_TAG, "runOnUiThread");

                // getDimension returns pixels; dividing by the density gives dp, and the cast
                // truncates. A 120 px dimension at density 2.0 gives 60.
                float scale = getResources().getDisplayMetrics().density;
                int i = (int)(getResources().getDimension(R.dimen.text_size_60)/scale);
                int size = App.getInstance().getPreferences().getScoreSize();
                // A negative stored size falls back to the resource default. With a stored -1 and
                // a default of 60, the slider shows 60 and the summary reads "Default: 60".
                if (size < 0) {
                    size = i;
                }
                // Calling setValue also writes to the shared preferences.
                seekBarScoreSize.setValue(size);
                seekBarScoreSize.setSummary("Default: " + i);

                i = (int)(getResources().getDimension(R.dimen.text_size_x01_scoreboard)/scale);
                size = App.getInstance().getPreferences().getScoreboardSize();
                if (size < 0) {
                    size = i;
                }
                seekBarScoreboardSize.setValue(size);
                seekBarScoreboardSize.setSummary("Default: " + i);
            });
        }

        /**
         * Builds three entries whose values are their own positions as strings, "0", "1" and "2".
         * The stored view number therefore both selects the value and indexes the label list for
         * the summary, so a stored 2 shows the mirror label.
         */
        private void initData() {
            List<CharSequence> cs = new LinkedList<>();
            List<CharSequence> csv = new LinkedList<>();
            cs.add(getResources().getString(R.string.external_display_view_default));
            csv.add("0");
            cs.add(getResources().getString(R.string.external_display_view_small));
            csv.add("1");
            cs.add(getResources().getString(R.string.external_display_view_mirror));
            csv.add("2");
            dropDownExternalMonitorView.setEntries(cs.toArray(new CharSequence[cs.size()]));
            dropDownExternalMonitorView.setEntryValues(csv.toArray(new CharSequence[csv.size()]));
            int i = App.getInstance().getPreferences().getExternalMonitorView();
            dropDownExternalMonitorView.setValue("" + i);
            dropDownExternalMonitorView.setSummary(cs.get(i));
        }

        @Override
        public void onResume() {
            super.onResume();
            // The listener is active only between onResume and onPause, so preference changes made
            // while the screen is paused are not copied into the wrapper.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

    }

}
