/*
 * Shows the app's general settings screen and keeps its widgets in step with the app-wide
 * preferences wrapper reached through App.getInstance().getPreferences(). The activity hosts
 * SettingsFragment, passes it the changeBoardNumber flag from the launching intent, and returns
 * RESULT_OK when Up is pressed. The fragment reads each preference's current value from the
 * wrapper when the screen is built. It fills the default-player list from the database on a
 * background thread and finishes setup on the main thread. While resumed, it copies each changed
 * value back into the wrapper by key.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.DropDownPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;

import java.util.LinkedList;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SettingsFragment sf = new SettingsFragment();
        // The flag must be set before the fragment is committed, since initData reads it later to
        // decide whether to open the board number dialog; a missing extra counts as false.
        sf.setChangeBoardNumber(getIntent().getBooleanExtra("changeBoardNumber", false));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, sf)
                .commit();

        // titlebar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // setDisplayOptions with a single flag replaces all display options and clears the
            // home-as-up flag set just above, so that flag is set again two lines below.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.titlebar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title view lives in the custom titlebar layout, so it can only be found after
            // setCustomView has added it.
            TextView tv = findViewById(R.id.action_bar_title);
            tv.setText(getString(R.string.action_settings));
        }

        // From here on, uncaught exceptions on any thread go to this handler, which is given this
        // activity and its class.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this,
                de.brivenix.dartsscorer.SettingsActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up in the action bar sets an OK result with an empty intent and then leaves as the back
        // button would, so the caller sees RESULT_OK; all other items get the default handling.
        if (id == android.R.id.home) {

            Intent returnIntent = new Intent();
            setResult(RESULT_OK,returnIntent);
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // **********************************************************************************
    // **************             SettingsFragment
    // **********************************************************************************

    public static class SettingsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String LOG_TAG = this.getClass().getSimpleName();
        /**
         * Set by the activity before the fragment is attached; when true, initData opens the board
         * number editor once the screen is ready.
         */
        private boolean changeBoardNumber = false;

        SwitchPreferenceCompat switchPreferenceFullscreen;
        SwitchPreferenceCompat switchPreferenceVibrate;
        SwitchPreferenceCompat switchPreferenceTouchDisabled;
        SwitchPreferenceCompat switchPreferenceShowCheckouts;
        SwitchPreferenceCompat switchPreferenceShowCheckoutsSimple;
        SwitchPreferenceCompat switchPreferenceFastGame;
        SwitchPreferenceCompat switchPreferenceTwoKActive;
        DropDownPreference dropDownDefaultPlayer;
        EditTextPreference editTextPreferenceBoardNumber;

        SharedPreferences sharedPreferences;
        /**
         * Written on the disk executor in loadData and read on the main thread in initData, which
         * is only posted after the query has stored it.
         */
        List<Player> playerList;

        public void setChangeBoardNumber(boolean changeBoardNumber) {
            this.changeBoardNumber = changeBoardNumber;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            sharedPreferences = App.getInstance().getPreferences().getPrefs();

            // Each switch is set from the wrapper's getter. setChecked persists the value, but
            // this runs before onResume registers the listener, so these writes do not come back
            // through onSharedPreferenceChanged.
            switchPreferenceFastGame = findPreference("settings_fastgame");
            switchPreferenceFastGame.setChecked(App.getInstance().getPreferences().isShowFastGame());

            switchPreferenceFullscreen = findPreference("settings_fullscreen");
            switchPreferenceFullscreen.setChecked(App.getInstance().getPreferences().isFullScreen());

            switchPreferenceVibrate = findPreference("settings_vibrate");
            switchPreferenceVibrate.setChecked(App.getInstance().getPreferences().isKeyboardVibration());

            switchPreferenceTouchDisabled = findPreference("settings_touch_disabled");
            switchPreferenceTouchDisabled.setChecked(App.getInstance().getPreferences().isTouchDisabled());

            switchPreferenceShowCheckouts = findPreference("settings_checkouts");
            switchPreferenceShowCheckouts.setChecked(App.getInstance().getPreferences().isShowX01Checkouts());

            switchPreferenceShowCheckoutsSimple = findPreference("settings_checkouts_simple");
            switchPreferenceShowCheckoutsSimple.setChecked(App.getInstance().getPreferences().isShowX01CheckoutsSimple());

            SwitchPreferenceCompat switchPreferenceHelp = findPreference("settings_help");
            switchPreferenceHelp.setChecked(App.getInstance().getPreferences().isHelpActive());

            dropDownDefaultPlayer = findPreference("settings_defaultPlayer");

            editTextPreferenceBoardNumber = findPreference("boardnumber");
            // Limits the dialog's keyboard to digits each time its edit field is bound.
            editTextPreferenceBoardNumber.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER));

            switchPreferenceTwoKActive = findPreference("settings_twoK");
            switchPreferenceTwoKActive.setChecked(App.getInstance().getPreferences().isTwoKActive());

            // A board number of zero or less counts as none: the field is left empty and the
            // summary shows "-". For 7 the text becomes "7" and the summary "Board 7".
            if (App.getInstance().getPreferences().getBoardNumber() > 0) {
                editTextPreferenceBoardNumber.setText("" + App.getInstance().getPreferences().getBoardNumber());
                editTextPreferenceBoardNumber.setSummary("Board " + App.getInstance().getPreferences().getBoardNumber());
            } else {
                editTextPreferenceBoardNumber.setText("");
                editTextPreferenceBoardNumber.setSummary("-");
            }

            // Runs last, so the drop-down and board number fields are already looked up when
            // initData uses them.
            loadData();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Log.d(LOG_TAG, "onSharedPreferenceChanged, key: " + key);

            // A key that is not on this screen gives null, which matches none of the instanceof
            // checks, so the change is ignored.
            Preference pref = findPreference(key);
            if (pref instanceof SwitchPreferenceCompat) {
                SwitchPreferenceCompat spv = (SwitchPreferenceCompat)pref;
                // Each switch key maps to one wrapper setter that receives the new checked state;
                // any other switch key changes nothing.
                if (key.equals("settings_fullscreen")) {
                    App.getInstance().getPreferences().setFullScreen(spv.isChecked());
                } else if (key.equals("settings_vibrate")) {
                    App.getInstance().getPreferences().setKeyboardVibration(spv.isChecked());
                } else if (key.equals("settings_fastgame")) {
                    App.getInstance().getPreferences().setShowFastGame(spv.isChecked());
                } else if (key.equals("settings_help")) {
                    App.getInstance().getPreferences().setHelpActive(spv.isChecked());
                    // Turning help on sets all eight per-screen help message flags back to true;
                    // turning it off leaves them as they are.
                    if (spv.isChecked()) {
                        // (re-) enable content of specific help preferences flags
                        App.getInstance().getPreferences().setHelpMsgStart1(true);
                        App.getInstance().getPreferences().setHelpMsgStart2(true);
                        App.getInstance().getPreferences().setHelpMsgX01_1(true);
                        App.getInstance().getPreferences().setHelpMsgX01_2(true);
                        App.getInstance().getPreferences().setHelpMsgX01_3(true);
                        App.getInstance().getPreferences().setHelpMsgX01_4(true);
                        App.getInstance().getPreferences().setHelpMsgX01FastGame1(true);
                        App.getInstance().getPreferences().setHelpMsgX01FastGame2(true);
                    }
                } else if (key.equals("settings_touch_disabled")) {
                    App.getInstance().getPreferences().setTouchDisabled(spv.isChecked());
                } else if (key.equals("settings_checkouts")) {
                    App.getInstance().getPreferences().setShowX01Checkouts(spv.isChecked());
                } else if (key.equals("settings_checkouts_simple")) {
                    App.getInstance().getPreferences().setShowX01CheckoutsSimple(spv.isChecked());
                } else if (key.equals("settings_twoK")) {
                    App.getInstance().getPreferences().setTwoKActive(spv.isChecked());
                }

            } else if (pref instanceof DropDownPreference) {
                DropDownPreference spv = (DropDownPreference)pref;
                if (key.equals("settings_defaultPlayer")) {
                    Log.d(LOG_TAG, "defaultPlayer: " + spv.getValue());
                    App.getInstance().getPreferences().setDefaultPlayer(spv.getValue());
                    // The summary shows the chosen entry's label, not its uuid value.
                    spv.setSummary(spv.getEntry());
                }

            } else if (pref instanceof EditTextPreference) {
                EditTextPreference spv = (EditTextPreference)pref;
                if (key.equals("boardnumber")) {
                    // Text that parseInt rejects, such as a number too large for an int, throws;
                    // the catch below then leaves the stored number and the summary unchanged.
                    try {
                        Log.d(LOG_TAG, "boardnumber: " + spv.getText());
                        String boardnumber = spv.getText();
                        int number = 0;
                        // Null or empty text stores 0, which the summary shows as "-".
                        if (boardnumber != null && boardnumber.length() > 0) {
                            number = Integer.parseInt(boardnumber);
                        }
                        App.getInstance().getPreferences().setBoardNumber(number);

                        if (number > 0) {
                            spv.setSummary("Board " + number);
                        } else {
                            spv.setSummary("-");
                        }
                    } catch (Exception ex) {}
                }

            }

        }

        /**
         * Loads the default players on the disk executor, then hands off to initData on the UI
         * thread, unless the fragment has been detached in the meantime.
         */
        private void loadData() {
            // Keeps the database query off the main thread; only the widget updates are posted
            // back to it.
            AppExecutors.getInstance().diskIO().execute(() -> {
                Log.d(LOG_TAG, "diskIO().execute");
                playerList = AppDatabase.getInstance(getContext()).playerDao().getDefaultPlayerList();
                Log.d(LOG_TAG, "playerList size: " + playerList.size());
                AppExecutors.getInstance().mainThread().execute(() -> {
                    // The user may have left the screen while the query ran.
                    if (isAdded()) {
                        initData();
                    }
                });
            });
        }

        /**
         * Builds the drop-down with a first entry "-" whose value is an empty string, followed by
         * one entry per default player, labelled with getDisplayName and valued with uuid, in
         * query order. With two players, each array holds three items. The stored default player
         * then selects the matching value, and the summary shows its label. A null list leaves
         * only the "-" entry.
         */
        final void initData() {
            List<CharSequence> playerNameList = new LinkedList<>();
            List<CharSequence> playerUuidList = new LinkedList<>();
            playerNameList.add("-");
            playerUuidList.add("");
            if (playerList != null) {
                Log.d(LOG_TAG, "playerList size: " + playerList.size());
                for (Player p: playerList) {
                    playerNameList.add(p.getDisplayName());
                    playerUuidList.add(p.uuid);
                }
            } else {
                Log.d(LOG_TAG, "playerList size: null");
            }
            dropDownDefaultPlayer.setEntries(playerNameList.toArray(new CharSequence[playerNameList.size()]));
            dropDownDefaultPlayer.setEntryValues(playerUuidList.toArray(new CharSequence[playerUuidList.size()]));
            dropDownDefaultPlayer.setValue(App.getInstance().getPreferences().getDefaultPlayer());
            dropDownDefaultPlayer.setSummary(dropDownDefaultPlayer.getEntry());

            if (changeBoardNumber) {
                // performClick opens the edit dialog, so a screen launched with the
                // changeBoardNumber extra goes straight to board number entry once setup is done.
                editTextPreferenceBoardNumber.performClick();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Changes reach the wrapper only while the fragment is resumed; onPause removes the
            // listener again, so it never outlives the visible screen.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

    }

}
