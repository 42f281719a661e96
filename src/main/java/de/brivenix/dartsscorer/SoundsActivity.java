/*
 * Hosts a preference fragment and a TextToSpeech engine whose voices feed the fragment's voice
 * list. The fragment is committed synchronously and fills the list at once, which may be before
 * the engine has any voices; onInit then refills it. While the fragment is resumed, every
 * preference change reaches AppPreferences through onSharedPreferenceChanged. Deleting a custom
 * voice removes its folder and rebuilds the list, and the engine is shut down in onDestroy.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.ui.components.ListPreferenceVoices;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * The voice screen: speech on/off, "say required" and the caller's voice, chosen from the
 * TextToSpeech voices and the custom voices (folders of WAV files under filesDir/customSounds).
 * Callers re-init the Caller when it returns RESULT_OK.
 */
public class SoundsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * Created with this activity as the init listener. The fragment reads it through the activity
     * to list voices and hands it to ListPreferenceVoices.
     */
    private TextToSpeech speech;
    private SoundsFragment soundsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sounds);

        // Created before the fragment, because onCreatePreferences reads this field through the
        // activity; a null field there would throw.
        speech = new TextToSpeech(this, this);

        soundsFragment = new SoundsFragment();
        // commitNow, so the voice list exists before the engine reports onInit.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.sounds, soundsFragment)
                .commitNow();

        // titlebar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.titlebar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            TextView tv = findViewById(R.id.action_bar_title);
            tv.setText(getString(R.string.sounds));
        }

        // Every change is stored at once, so leaving by back or up both report RESULT_OK.
        setResult(RESULT_OK, new Intent());

        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, SoundsActivity.class));
    }

    @Override
    public void onInit(int status) {
        // loadVoices is called whatever the status, and it handles a null voice set as no engine
        // voices.
        Log.d(LOG_TAG, "onInit, status: " + status);
        // The engine's voices are known only now.
        soundsFragment.loadVoices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls super.onBackPressed, so the up arrow leaves with the RESULT_OK set in
            // onCreate.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the engine created in onCreate.
        speech.shutdown();
        super.onDestroy();
    }

    /**
     * Called by VoiceAdapter with the value "[CV]<folder>": deletes the folder and its files. A
     * deleted voice that was chosen falls back to the default voice.
     */
    public void deleteCustomVoice(String value) {
        Log.d(LOG_TAG, "deleteCustomVoice: " + value);
        // substring(4) strips the "[CV]" prefix to get the folder name under
        // filesDir/customSounds.
        File folder = new File(new File(getFilesDir(), "customSounds"), value.substring(4));
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing or unreadable; then only the folder
        // delete is tried.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
        // The stored voice keeps the "[CV]" prefix, so it is compared with the full value.
        if (value.equals(App.getInstance().getPreferences().getSpeechVoice())) {
            App.getInstance().getPreferences().setSpeechVoice("");
        }
        // Rebuilds the entries so the deleted folder disappears and the summary follows a value
        // that may have been reset.
        soundsFragment.loadVoices();
    }


    // **********************************************************************************
    // **************             SoundsFragment
    // **********************************************************************************

    public static class SoundsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String LOG_TAG = this.getClass().getSimpleName();

        /**
         * Set in onCreatePreferences before the first loadVoices, which uses it.
         */
        ListPreferenceVoices listPreferenceVoices;
        /**
         * The engine voices listed last; onSharedPreferenceChanged uses it to find the chosen
         * voice's language. It is replaced on each loadVoices.
         */
        List<Voice> voiceList = new LinkedList<>();

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.sound_preferences, rootKey);

            SwitchPreferenceCompat switchPreferenceActive = findPreference("sounds_speech_active");
            // These writes come from AppPreferences. The listener is registered only in onResume,
            // so they are not copied back.
            switchPreferenceActive.setChecked(App.getInstance().getPreferences().isSpeechActive());

            SwitchPreferenceCompat switchPreferenceSayRequired = findPreference("sounds_say_required");
            switchPreferenceSayRequired.setChecked(App.getInstance().getPreferences().isSpeechSayRequired());

            listPreferenceVoices = findPreference("sounds_voice");
            listPreferenceVoices.setActivity(getActivity());
            listPreferenceVoices.setSpeech(((SoundsActivity) getActivity()).speech);

            // Runs during commitNow, which may be before onInit; onInit's later call then refills
            // the list.
            loadVoices();
        }

        /**
         * Fills the voice list: the engine's voices by name (none before it has started), then
         * each custom voice folder as "[CV]<folder>".
         */
        void loadVoices() {
            List<CharSequence> names = new LinkedList<>();
            List<CharSequence> values = new LinkedList<>();

            voiceList = new LinkedList<>();
            if (((SoundsActivity) getActivity()).speech.getVoices() != null) {
                voiceList.addAll(((SoundsActivity) getActivity()).speech.getVoices());
            }
            // Sorted by name for a stable order. Names and values are appended in pairs, so index
            // i of one matches index i of the other.
            voiceList.sort(Comparator.comparing(Voice::getName));
            for (Voice voice : voiceList) {
                names.add(voice.getLocale().getDisplayName() + " (" + voice.getName() + ")");
                values.add(voice.getName());
            }

            // Only directories count. If customSounds does not exist, listFiles gives null and no
            // custom voices are added.
            File[] folders = new File(getContext().getFilesDir(), "customSounds").listFiles(File::isDirectory);
            if (folders != null) {
                // The folders share one parent, so sorting them by path orders them by name.
                Arrays.sort(folders);
                for (File folder : folders) {
                    names.add(folder.getName());
                    values.add("[CV]" + folder.getName());
                }
            }

            listPreferenceVoices.setEntries(names.toArray(new CharSequence[0]));
            listPreferenceVoices.setEntryValues(values.toArray(new CharSequence[0]));
            // If the stored value is not among the entries, getEntry is null and the summary is
            // empty.
            listPreferenceVoices.setValue(App.getInstance().getPreferences().getSpeechVoice());
            listPreferenceVoices.setSummary(listPreferenceVoices.getEntry());
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Log.d(LOG_TAG, "onSharedPreferenceChanged, key: " + key);

            if (key.equals("sounds_speech_active")) {
                // Each handled key copies the preference's new state into AppPreferences; other
                // keys are ignored.
                App.getInstance().getPreferences().setSpeechActive(((SwitchPreferenceCompat) findPreference(key)).isChecked());
            } else if (key.equals("sounds_say_required")) {
                App.getInstance().getPreferences().setSpeechSayRequired(((SwitchPreferenceCompat) findPreference(key)).isChecked());
            } else if (key.equals("sounds_voice")) {
                String value = listPreferenceVoices.getValue();
                App.getInstance().getPreferences().setSpeechVoice(value);
                // Caller sets the language before it looks the voice up by name.
                for (Voice voice : voiceList) {
                    if (voice.getName().equals(value)) {
                        App.getInstance().getPreferences().setSpeechLanguage(voice.getLocale().getLanguage());
                    }
                }
                listPreferenceVoices.setSummary(listPreferenceVoices.getEntry());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Listening only between onResume and onPause keeps the setup writes in
            // onCreatePreferences out of AppPreferences.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}
