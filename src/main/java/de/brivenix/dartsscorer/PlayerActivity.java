/*
 * Fills name, nickname, country and the default switch from the intent extras when "id" is
 * present, and otherwise starts empty. Save and delete both end in finishWithResult, which reads
 * the fields and returns RESULT_OK with two flags saying which button was pressed. The up arrow
 * goes through onBackPressed and sets no result, so the caller gets the default cancelled result.
 * Delete is offered only when editing.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.Countries;
import de.brivenix.dartsscorer.fk.Country;
import de.brivenix.dartsscorer.fk.adapters.CountryAdapter;

import java.util.List;

/**
 * Form to add a player or, when started with the extra "id", to edit one. The result carries
 * "save" or "delete" and the entered "name", "nickname", "country" and "default"; the caller
 * stores them.
 */
public class PlayerActivity extends AppCompatActivity {

    private EditText editTextName;
    private EditText editTextNickname;
    private Spinner spinnerCountry;
    private SwitchCompat switchDefault;
    /**
     * This is the same list the spinner adapter holds, so a spinner position indexes it directly
     * in both directions.
     */
    private List<Country> countryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, PlayerActivity.class));

        this.setTitle(R.string.player);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.findViewById(R.id.action_bar_title)).setText(this.getTitle());

        editTextName = findViewById(R.id.player_editTextName);
        editTextNickname = findViewById(R.id.player_editTextNickname);
        spinnerCountry = findViewById(R.id.player_spinnerCountry);
        switchDefault = findViewById(R.id.player_switchDefault);

        countryList = new Countries().GetLaenderList(this);
        spinnerCountry.setAdapter(new CountryAdapter(this, R.layout.listview_flag_item, countryList));

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Edit mode applies only when the caller passes "id"; the other extras are read only then.
        if (id != null) {
            editTextName.setText(intent.getStringExtra("name"));
            editTextNickname.setText(intent.getStringExtra("nickname"));
            String country = intent.getStringExtra("country");
            // The loop does not stop at a match, so with duplicate names the last match wins. A
            // country that is null or matches nothing leaves the spinner's first entry selected.
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).Name.equals(country)) {
                    spinnerCountry.setSelection(i);
                }
            }
            // The switch is on when this player's id equals the stored default player id.
            switchDefault.setChecked(id.equals(App.getInstance().getPreferences().getDefaultPlayer()));

            Button buttonDelete = findViewById(R.id.player_buttonDelete);
            buttonDelete.setVisibility(View.VISIBLE);
            // Delete returns save false and delete true; the field values are sent as well.
            buttonDelete.setOnClickListener(v -> finishWithResult(false, true));
        }

        findViewById(R.id.player_buttonSave).setOnClickListener(v -> finishWithResult(true, false));
    }

    private void finishWithResult(boolean save, boolean delete) {
        // The selected spinner position is used as the index into countryList.
        Country country = countryList.get(spinnerCountry.getSelectedItemPosition());
        Intent data = new Intent();
        data.putExtra("save", save);
        data.putExtra("delete", delete);
        data.putExtra("name", editTextName.getText().toString().trim());
        data.putExtra("nickname", editTextNickname.getText().toString().trim());
        // "-" is the entry for no country.
        data.putExtra("country", country.ResourceFilename != null ? country.Name : null);
        // Sent unchanged for both save and delete; what the switch means is up to the caller.
        data.putExtra("default", switchDefault.isChecked());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
