/*
 * Replaces the standard list preference dialog with a custom AlertDialog whose ListView is filled
 * by a VoiceAdapter. The adapter is built from this preference's entries and entry values, plus
 * the TextToSpeech and Activity handed in through the setters. Tapping the preference opens that
 * dialog, and tapping a row dismisses it and stores the row's entry value. setActivity has to be
 * called before the first click, because showDialog inflates its layout through the activity's
 * LayoutInflater.
 */
package de.brivenix.dartsscorer.ui.components;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.adapters.VoiceAdapter;

import java.util.Arrays;

public class ListPreferenceVoices  extends ListPreference {

    private final String LOG_TAG = getClass().getSimpleName();

    private Activity activity;
    private TextToSpeech speech;


    public ListPreferenceVoices (Context context) {
        super(context);
    }

    public ListPreferenceVoices (Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public ListPreferenceVoices (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    public ListPreferenceVoices (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Log.d(LOG_TAG, "onBindViewHolder - custom");
    }

    /**
     * Does not call super.onClick, so the built-in ListPreference dialog never opens and only the
     * dialog from showDialog appears.
     */
    @Override
    protected void onClick () {
        Log.d(LOG_TAG, "onClick");

        showDialog();

    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = activity.getLayoutInflater().inflate(R.layout.list_preference_voices, null);
        ListView listView = view.findViewById(R.id.list_preference_voices_listView);

        // Entries and entry values go in as two parallel lists, so a row position indexes both
        // arrays in the click listener below.
        VoiceAdapter adapter = new VoiceAdapter(getContext(), Arrays.asList(getEntries()), Arrays.asList(getEntryValues()), speech, activity);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The position is used directly as an index into getEntries and getEntryValues, which
        // assumes the adapter shows rows in the same order as those arrays.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d(LOG_TAG, "position: " + position);

                String entry = getEntries()[position].toString();
                String value = getEntryValues()[position].toString();

                Log.d(LOG_TAG, "entry: " + entry + ", value: " + value);

                dialog.dismiss();

                // The value is stored through the preference's own setValue, so it is saved like a
                // normally chosen list value.
                setValue(value);
            }
        });

    }

    public void setActivity(Activity act) {
        this.activity = act;
    }

    public void setSpeech(TextToSpeech sp) {
        this.speech = sp;
    }
}
