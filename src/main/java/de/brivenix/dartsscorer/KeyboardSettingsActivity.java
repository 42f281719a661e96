/*
 * Lets the user adjust the keyboard's button size and its shortcut column count while a live
 * keyboard previews the result. Each plus or minus click reads the current value from the app
 * preferences, changes it, stores it back and redraws the label and the keyboard. The keyboard is
 * inflated from a stub at the end of initComponents.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.ui.keyboard.KeyboardMain;

public class KeyboardSettingsActivity extends AppCompatActivity {
	
	public static int KEYBOARD_SETTINGS_REQUEST_CODE = 10500;
	
	private final String LOG_TAG = this.getClass().getSimpleName();

	private ViewStub stubKeyboard;

	private TextView textViewButtonSize;
	private Button buttonMinus;
	private Button buttonPlus;

	private TextView textViewShortcutColumns;
	private Button buttonShortcutColumnsMinus;
	private Button buttonShortcutColumnsPlus;

	private KeyboardMain keyboard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keyboard_settings);
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, KeyboardSettingsActivity.class));

		this.setTitle(this.getString(R.string.statistics));
		this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		this.getSupportActionBar().setCustomView(R.layout.titlebar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((TextView)this.findViewById(R.id.action_bar_title)).setText(this.getString(R.string.keyboard_settings));

		initComponents();
		// Must follow initComponents: both show methods call this.keyboard, which stays null until
		// initKeyboard has run.
		initData();
	}
	
	private void initComponents() {
		this.stubKeyboard = (ViewStub)this.findViewById(R.id.keyboardsettings_layoutKeyboard);

		this.textViewButtonSize = (TextView)this.findViewById(R.id.keyboardsettings_textviewButtonSize);
		this.buttonMinus = (Button)this.findViewById(R.id.keyboardsettings_buttonMinus);
		this.buttonPlus = (Button)this.findViewById(R.id.keyboardsettings_buttonPlus);

		this.textViewShortcutColumns = (TextView)this.findViewById(R.id.keyboardsettings_textviewShortcutColumns);
		this.buttonShortcutColumnsMinus = (Button)this.findViewById(R.id.keyboardsettings_buttonShortcutColumnsMinus);
		this.buttonShortcutColumnsPlus = (Button)this.findViewById(R.id.keyboardsettings_buttonShortcutColumnsPlus);

		this.buttonMinus.setOnClickListener(view -> this.onMinusClicked(view));
		this.buttonPlus.setOnClickListener(view -> this.onPlusClicked(view));

		this.buttonShortcutColumnsMinus.setOnClickListener(view -> this.onShortcutColumnsMinusClicked(view));
		this.buttonShortcutColumnsPlus.setOnClickListener(view -> this.onShortcutColumnsPlusClicked(view));

		this.initKeyboard();
	}
	
	private void initData() {
		Log.d(LOG_TAG, "initData");
		this.showShortcutColumns();
		this.showButtonSize();
	}
	
	private void initKeyboard() {
		Log.d(LOG_TAG, "initKeyboard()");
		// The stub is inflated before KeyboardMain is built, so the keyboard layout is already in
		// the view hierarchy when it is constructed.
		this.stubKeyboard.setLayoutResource(R.layout.keyboard_main);
		this.stubKeyboard.inflate();
		this.keyboard = new KeyboardMain(this, KeyboardSettingsActivity.this);
	}
	
	@Override
	public void onBackPressed() {
		// Returns RESULT_OK to a caller waiting for a result; the up arrow goes through this
		// method too.
		setResult(RESULT_OK, new Intent());
		super.onBackPressed();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
	            this.onBackPressed();
	            return(true);
		}
		return super.onOptionsItemSelected(item);
	}

	private void showButtonSize() {
		int size = App.getInstance().getPreferences().getKeyboardButtonSize();
		// Positive sizes get a plus sign and negatives carry their own: 4 shows "+4", 0 shows "0",
		// -2 shows "-2".
		this.textViewButtonSize.setText((size > 0 ? "+" : "")+""+size);
		this.keyboard.initButtonSize();
	}

	private void onMinusClicked(View v) {
		int size = App.getInstance().getPreferences().getKeyboardButtonSize();
		// Steps by 2 with no bound checked here: starting from 0, two clicks store -4 and show
		// "-4".
		size = size - 2;
		App.getInstance().getPreferences().setKeyboardButtonSize(size);
		this.showButtonSize();
	}

	private void onPlusClicked(View v) {
		int size = App.getInstance().getPreferences().getKeyboardButtonSize();
		size = size + 2;
		App.getInstance().getPreferences().setKeyboardButtonSize(size);
		this.showButtonSize();
	}

	private void showShortcutColumns() {
		int shortcutColumns = App.getInstance().getPreferences().getKeyboardShortcutColumns();
		this.textViewShortcutColumns.setText(""+shortcutColumns);
		this.keyboard.initShortcutColumns();
	}

	private void onShortcutColumnsMinusClicked(View v) {
		int shortcutColumns = App.getInstance().getPreferences().getKeyboardShortcutColumns();
		// Stops at zero, so this button never takes the count below 0; the plus button below
		// checks no upper limit.
		if(shortcutColumns > 0) {
			shortcutColumns = shortcutColumns - 1;
			App.getInstance().getPreferences().setKeyboardShortcutColumns(shortcutColumns);
			this.showShortcutColumns();
		}
	}

	private void onShortcutColumnsPlusClicked(View v) {
		int shortcutColumns = App.getInstance().getPreferences().getKeyboardShortcutColumns();
		shortcutColumns = shortcutColumns + 1;
		App.getInstance().getPreferences().setKeyboardShortcutColumns(shortcutColumns);
		this.showShortcutColumns();
	}
}
