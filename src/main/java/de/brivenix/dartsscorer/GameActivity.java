/*
 * Hosts a running darts match. onCreate sets up the toolbar, drawer and fullscreen flags, then
 * starts LoadDataTask. That task initialises the shared MatchManager on a background thread; back
 * on the UI thread, initData inflates a keyboard and a mode-specific match layout into ViewStubs.
 * User actions such as undo, restart, finishing an endless match, deleting, changing sets/legs or
 * swapping a player run on the disk IO executor. Several of them end by finishing the activity and
 * starting it again with the same intent. The fields match, mode, keyboard and layoutGame are
 * shared across these paths, and an optional secondary display is fed the same MatchManager.
 */
package de.brivenix.dartsscorer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.InteractiveHelp;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;
import de.brivenix.dartsscorer.fk.ScreenHelper;
import de.brivenix.dartsscorer.fk.adapters.PlayerListAdapter;
import de.brivenix.dartsscorer.fk.adapters.RecyclerItemClickListener;
import de.brivenix.dartsscorer.fk.adapters.SelectPlayerAdapter;
import de.brivenix.dartsscorer.fk.game.MatchManager;
import de.brivenix.dartsscorer.fk.ui.game.ILayoutGame;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameCricket;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameTraining;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameX01;
import de.brivenix.dartsscorer.fk.ui.keyboard.Keyboard;
import de.brivenix.dartsscorer.fk.ui.keyboard.KeyboardCricket;
import de.brivenix.dartsscorer.fk.ui.keyboard.KeyboardMain;
import de.brivenix.dartsscorer.ui.components.Advertising;
import de.brivenix.dartsscorer.ui.components.SetsLegsSelector;

import java.util.LinkedList;
import java.util.List;

public class GameActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SelectPlayerAdapter.OnPlayerSelected {
	/**
	 * Built from the runtime class, so a subclass would log under its own name.
	 */
	final String LOG_TAG = this.getClass().getSimpleName();

	/**
	 * Request codes that onActivityResult tells apart: sounds re-inits speech, settings restarts
	 * the activity, and view settings redraws the layout and second screen.
	 */
	private static final int REQUEST_SOUNDS=3000;
	private static final int REQUEST_SETTINGS=3001;
	private static final int REQUEST_SETTINGS_VIEW=3002;

	private AppBarConfiguration mAppBarConfiguration;

	/**
	 * Set to true right before the activity finishes and starts itself again; while true,
	 * activityClosed skips deleting a non-favourite match.
	 */
	boolean restartActivity=false;
	/**
	 * True from onPause until onResume; closeActivity returns at once while it is set, so extra
	 * taps arriving after the activity has started to leave do nothing.
	 */
	boolean activityPaused=false;
	
	/**
	 * Written on the LoadDataTask background thread, so it stays null until loading completes;
	 * showMenuCheckboxes returns early on null.
	 */
	private Match.MATCH_MODE mode;
	
	/**
	 * Created in loadData before the task starts; getMatch() only has data once init has run in
	 * the background.
	 */
	private MatchManager match;
	private Keyboard keyboard;
	/**
	 * Null until initMatchLayout runs, and it stays null for any mode the switch there does not
	 * list.
	 */
	private ILayoutGame layoutGame;
	
	/**
	 * Null when no second screen is found; initSecondScreen rebuilds it on each call.
	 */
	SecondaryGameDisplay secondaryGameDisplay;
	
	DrawerLayout drawer;
	NavigationView navigationView;
	Toolbar toolbar;
	ViewStub stubKeyboardBottom;
	/**
	 * May be null on layouts without a side keyboard; getKeyboardStub only returns it in landscape
	 * with the side-keyboard preference on.
	 */
	ViewStub stubKeyboardSide;
	ViewStub stubMatch;
	ProgressBar progress;
	LinearLayout layoutFinishEndless;
	Button buttonFinishEndless;
	MenuItem menuItemX01;
	MenuItem menuItemShowCheckouts;
	MenuItem menuItemCalculateCheckQuote;
	/**
	 * A boxed Boolean so null can mean "never applied"; the first updateGameFinished call
	 * therefore always sets the visibilities.
	 */
	Boolean gameFinished;
	/**
	 * Set in showFullscreenMode and read later by onWindowFocusChanged, so showFullscreenMode must
	 * run first.
	 */
	int currentApiVersion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Applies the fullscreen preference and records currentApiVersion before the content view
		// exists.
		showFullscreenMode();

		// Replaces the process-wide default handler, so uncaught errors on the disk IO worker
		// threads go to it as well.
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, GameActivity.class));
		setContentView(R.layout.activity_game);

		toolbar=findViewById(R.id.toolbar_game);
		setSupportActionBar(toolbar);
		progress=findViewById(R.id.game_progress);

		// Falls back to 0 when the intent has no id; MatchManager.init then decides whether
		// loading succeeds.
		long matchId=getIntent().getLongExtra("match_id", 0);
		
		stubKeyboardBottom=findViewById(R.id.game_layout_keyboard);
		// On layouts without a side keyboard stub, this field ends up null.
		try {
			stubKeyboardSide=findViewById(R.id.game_layout_keyboard_side);
		} catch (Exception e) {
			stubKeyboardSide=null;
		}
		stubMatch=findViewById(R.id.game_layout_match);
		layoutFinishEndless=findViewById(R.id.game_layoutFinishEndless);
		buttonFinishEndless=findViewById(R.id.game_buttonFinishEndless);

		// Drawer
		drawer = findViewById(R.id.drawer_game_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// Syncs the toolbar's drawer icon with the drawer's current open or closed state.
		toggle.syncState();

		navigationView=findViewById(R.id.nav_game_view);
		navigationView.setNavigationItemSelectedListener(this);

		// These items are cached so showMenuCheckboxes can show, hide or retitle them once the
		// mode is known.
		menuItemX01=navigationView.getMenu().findItem(R.id.nav_game_x01);
		menuItemShowCheckouts=navigationView.getMenu().findItem(R.id.nav_game_showCheckouts);
		menuItemCalculateCheckQuote=navigationView.getMenu().findItem(R.id.nav_game_calculateCheckQuote);

		// Sprachausgabe initialisieren:
		App.getInstance().getCaller().init();
		
		// Returns at once; the keyboard and match views are built later in onPostExecute, so the
		// listeners below are wired before any match data exists.
		loadData(matchId);

		Button buttonRestart=findViewById(R.id.game_layout_buttonRestart);
		buttonRestart.setOnClickListener(v->onRestartMatchClicked());

		Button buttonEnd=findViewById(R.id.game_layout_buttonEnd);
		buttonEnd.setOnClickListener(v->closeActivity());

		buttonFinishEndless.setOnClickListener(v->finishEndlessMatch());

		LinearLayout layoutAdvertising=findViewById(R.id.game_layoutAdvertising);
		Advertising.addBannerImage(this, layoutAdvertising);

		// Runs before the data is loaded; onPostExecute later hands the loaded match to the
		// display.
		initSecondScreen();
	}

	/**
	 * Called by the End button. For 2K matches it sets App's open-2K flag before leaving, and
	 * activityClosed never deletes such a match.
	 */
	public void closeActivity() {
		// bei mehrfach gedrückten Buttons
		if (activityPaused) return;

		// match.getMatch() must already be loaded here; the End button sits in the finished panel,
		// which updateGameFinished shows only after loading.
		if (match.getMatch().ist2K()) {
			App.getInstance().setOpen2K(true);
		}
		activityClosed();
		super.onBackPressed();
	}

	/**
	 * Hides any existing presentation first, so calls from onCreate, onResume and the
	 * view-settings result never leave two displays shown.
	 */
	private void initSecondScreen() {
		if (secondaryGameDisplay!=null) {
			secondaryGameDisplay.hide();
			secondaryGameDisplay=null;
		}
		Display screen=ScreenHelper.getSecondScreen(this);
		if (screen!=null) {
			secondaryGameDisplay=new SecondaryGameDisplay(this, this, screen);
			secondaryGameDisplay.show();
		}
	}

	/**
	 * Deletes the match only when all of these hold: no self-restart is pending, the match is not
	 * 2K, MatchManager reports it as not opened, and it is not a favourite. The second screen is
	 * hidden in every case.
	 */
	private void activityClosed() {
		Log.d(LOG_TAG, "activityClosed()");
		if (!restartActivity) {
			if (match!=null) {
				if (!match.getMatch().ist2K()) {
					boolean matchOpened=match.isOpened();
					Log.d(LOG_TAG, "matchOpened: "+matchOpened);
					if (!matchOpened&&!match.getMatch().favorite) {
						// Wenn das Match nicht als Favorit gespeichert ist, dann löschen - wenn es nicht geöffnet ist!
						AppExecutors.getInstance().diskIO().execute(()->match.deleteGamePhysically());
					}
				}
			}
		}
		if (secondaryGameDisplay!=null) secondaryGameDisplay.hide();
	}

	@Override
	public void onBackPressed() {
		// sicherstellen, dass kein Navigation-Drawer mehr offen ist
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_game_layout);
		// A back press first closes an open drawer; only a second press leaves the game.
		if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			activityClosed();
			super.onBackPressed();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only the X01 layout gets a pause hook.
		if (layoutGame instanceof LayoutGameX01) {
			((LayoutGameX01)layoutGame).onPause();
		}
		activityPaused=true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityPaused=false;
		// Checks for a second screen again on every resume, since displays may have been connected
		// or removed. setMatch only runs once layoutGame exists; before that, onPostExecute
		// supplies the match.
		initSecondScreen();
		if (secondaryGameDisplay!=null&&layoutGame!=null) {
			secondaryGameDisplay.setMatch(match);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.game, menu);
		return true;
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Switches on resource ids, which lint flags as non-constant; hence the suppression.
		int id=item.getItemId();
		Log.d(LOG_TAG, "onOptionsItemSelected: "+id);
		switch (id) {
			case R.id.action_game_help:
				showInteractiveHelp();
				return true;

			case R.id.action_game_undo:
				undo();
				return true;

			case R.id.action_game_sound:
				toggleSound(item);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void showInteractiveHelp() {
		// Nothing to show while data is still loading, because keyboard is set in initData.
		if (keyboard==null) return;
		// Makes the keyboard visible so the keyboard views the help points at are on screen.
		keyboard.showKeyboard();
		List<InteractiveHelpType> helpList=new LinkedList<InteractiveHelpType>();
		helpList.add(new InteractiveHelpType(R.string.help_game_menu_title, R.string.help_game_menu_msg,
				null));
		// Cricket skips the toolbar mode-info step.
		if (!(keyboard instanceof KeyboardCricket))
			helpList.add(new InteractiveHelpType(R.string.help_game_menuinfo_title, R.string.help_game_menuinfo_msg,
					findViewById(R.id.toolbar_game_mode1)));
		helpList.add(new InteractiveHelpType(R.string.help_game_back_title, R.string.help_game_back_msg,
				findViewById(R.id.action_game_undo)));
		// Layout-specific entries go after the general menu entries and before the keyboard
		// entries, and the list keeps that order.
		helpList.addAll(layoutGame.getHelpViews());
		if (keyboard instanceof KeyboardMain) {
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_1_title, R.string.help_keyboard_1_msg,
					findViewById(R.id.keyboardMain_button5)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_2_title, R.string.help_keyboard_2_msg,
					findViewById(R.id.keyboardMain_buttonOk)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_3_title, R.string.help_keyboard_3_msg,
					findViewById(R.id.keyboardMain_textViewScore)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_4_title, R.string.help_keyboard_4_msg,
					findViewById(R.id.keyboardMain_buttonSettings)));
			// The remaining-score button step is only added in X01.
			if (mode== Match.MATCH_MODE.X01)
				helpList.add(new InteractiveHelpType(R.string.help_keyboard_5_title, R.string.help_keyboard_5_msg,
						findViewById(R.id.keyboardMain_buttonRemainingScore)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_6_title, R.string.help_keyboard_6_msg,
					findViewById(R.id.keyboardMain_buttonShowHide)));
		} else if (keyboard instanceof KeyboardCricket) {
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_cricket_title, R.string.help_keyboard_cricket_msg,
					findViewById(R.id.keyboardCricket_button20)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard2_cricket_title, R.string.help_keyboard2_cricket_msg,
					findViewById(R.id.keyboardCricket_button20)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_3_title, R.string.help_keyboard_3_msg,
					findViewById(R.id.keyboardCricket_textViewScore)));
			helpList.add(new InteractiveHelpType(R.string.help_keyboard_6_title, R.string.help_keyboard_6_msg,
					findViewById(R.id.keyboardCricket_buttonShowHide)));
		}

		InteractiveHelp.show_GameHelp(this, helpList);
	}

	private void toggleSound(MenuItem item) {
		// Flips the speech preference. The icon then shows what a tap would do next: with speech
		// now active it shows volume-off. The caller is re-inited so the new setting takes effect.
		boolean active=App.getInstance().getPreferences().isSpeechActive();
		App.getInstance().getPreferences().setSpeechActive(!active);
		if (App.getInstance().getPreferences().isSpeechActive()) {
			item.setIcon(R.drawable.ic_volume_off_white_24dp);
			item.setTitle(R.string.volume_off);
		} else {
			item.setIcon(R.drawable.ic_volume_up_white_24dp);
			item.setTitle(R.string.volume_on);
		}
		App.getInstance().getCaller().init();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.d(LOG_TAG, "dispatchKeyEvent: "+event.getKeyCode()+", action: "+event.getAction()+", keyboard: "+keyboard);
		// Only ACTION_DOWN is offered to the keyboard; key-up events and anything the keyboard
		// declines go to the default dispatch.
		if (event.getAction()==KeyEvent.ACTION_DOWN) {
			Log.d(LOG_TAG, "ACTION_DOWN: "+event.getKeyCode());
			if (keyboard!=null) {
				// A consumed key clears focus and returns true, so focused views never also
				// receive it.
				if (keyboard.onKeyEvent(event)) {
					Log.d(LOG_TAG, "Keyboard event catched!");
					View focusView=getCurrentFocus();
					if (focusView!=null) focusView.clearFocus();
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}

	// Navigation

	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		Log.d(LOG_TAG, "onNavigationItemSelected: "+id);

		switch (id) {
			case R.id.nav_game_delete:
				deleteGame();
				break;

			case R.id.nav_game_settings:
				Intent intent=new Intent(getApplicationContext(), SettingsActivity.class);
				startActivityForResult(intent, REQUEST_SETTINGS);
				break;

			case R.id.nav_game_settings_view:
				Intent intentSettingsView=new Intent(getApplicationContext(), SettingsViewActivity.class);
				startActivityForResult(intentSettingsView, REQUEST_SETTINGS_VIEW);
				break;

			case R.id.nav_game_sounds:
				openVoiceOutput();
				break;

			case R.id.nav_game_calculateCheckQuote:
				// Flips the in-memory flag and also stores it as the default for future X01
				// matches; this branch does not write the match to the database.
				match.getMatch().checkoutQuote=!match.getMatch().checkoutQuote;
				App.getInstance().getPreferences().setDefaultX01CheckoutQuote(match.getMatch().checkoutQuote);
				showMenuCheckboxes();
				break;
				
			case R.id.nav_game_showCheckouts:
				// A global preference rather than a per-match one; updateMatch redraws the layout
				// so checkouts appear or vanish at once.
				App.getInstance().getPreferences().setShowX01Checkouts(!App.getInstance().getPreferences().isShowX01Checkouts());
				showMenuCheckboxes();
				layoutGame.updateMatch(match.getMatch());
				break;

			case R.id.nav_game_sets_legs:
				selectSetLegMode();
				break;

			// Same exit as closeActivity but without the activityPaused guard. It returns before
			// the drawer-closing lines below, because the activity is leaving.
			case R.id.nav_game_close:
				if (match.getMatch().ist2K()) {
					App.getInstance().setOpen2K(true);
				}
				activityClosed();
				super.onBackPressed();
				return true;
		}

		// Clears the check so the tapped entry does not stay highlighted the next time the drawer
		// opens.
		item.setChecked(false);
		drawer.closeDrawer(GravityCompat.START);

		return true;
	}

	/**
	 * Only reapplies the fullscreen flags.
	 */
	private void reloadSettings() {
		showFullscreenMode();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Log.d(LOG_TAG, "onActivityResult, resultCode: "+resultCode+", requestCode: "+requestCode+", intent: "+intent);
		
		// The sounds result counts only with RESULT_OK; the other request codes act whatever the
		// result code is.
		if (requestCode==REQUEST_SOUNDS&&resultCode==RESULT_OK) {
			// Sprachausgabe initialisieren:
			App.getInstance().getCaller().init();
		} else if (requestCode== KeyboardSettingsActivity.KEYBOARD_SETTINGS_REQUEST_CODE) {
			// The keyboard may still be null if loading has not finished.
			if (keyboard!=null) keyboard.reload();
		} else if (requestCode==REQUEST_SETTINGS) {
			// Restarts through App, so every setting is re-read from scratch.
			App.restartCurrentActivity(this);
		} else if (requestCode==REQUEST_SETTINGS_VIEW) {
			if (layoutGame!=null) {
				layoutGame.updateMatch(match.getMatch());
			}
			initSecondScreen();
			if (secondaryGameDisplay!=null) {
				secondaryGameDisplay.setMatch(match);
			}
		}
	}

	/**
	 * Titles describe the action a tap would take: with checkouts shown the item offers "hide",
	 * and with the quote on it offers to turn it off.
	 */
	private void showMenuCheckboxes() {
		if (mode==null) return;
		
		if (mode==Match.MATCH_MODE.X01) {
			menuItemX01.setVisible(true);
			menuItemShowCheckouts.setVisible(true);
			menuItemCalculateCheckQuote.setVisible(true);
			
			if (App.getInstance().getPreferences().isShowX01Checkouts()) menuItemShowCheckouts.setTitle(getApplicationContext().getResources().getString(R.string.hide_checkouts));
			else menuItemShowCheckouts.setTitle(getApplicationContext().getResources().getString(R.string.show_checkouts));
			
			if (match.getMatch().checkoutQuote) menuItemCalculateCheckQuote.setTitle(getApplicationContext().getResources().getString(R.string.calculate_check_quote_not));
			else menuItemCalculateCheckQuote.setTitle(getApplicationContext().getResources().getString(R.string.calculate_check_quote));
		} else {
			menuItemX01.setVisible(false);
			menuItemShowCheckouts.setVisible(false);
			menuItemCalculateCheckQuote.setVisible(false);
		}
	}

	/*********************************************** ENDLESS *****************************************/

	private void finishEndlessMatch() {
		// One listener serves both buttons; only the positive button acts.
		DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which==DialogInterface.BUTTON_POSITIVE) {
					finishEndlessMatchReally();
				}
			}
		};
		new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog).
				setMessage(R.string.finish_match_msg).
				setPositiveButton(R.string.yes, listener).
				setNegativeButton(R.string.cancel, listener).
				show();
	}

	public void showFinishEndlessMatchButton(boolean showButton) {
		// GONE rather than INVISIBLE, so the row takes no space when hidden.
		layoutFinishEndless.setVisibility(showButton ? View.VISIBLE : View.GONE);
	}
	


	private void finishEndlessMatchReally() {
		// Finishing runs on the disk executor, not the UI thread.
		AppExecutors.getInstance().diskIO().execute(()->match.finish());
	}

	/*********************************************** DELETE GAME *************************************/

	private void deleteGame() {
		DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which==DialogInterface.BUTTON_POSITIVE) {
					// Cancel and dismissing the dialog both leave the match untouched.
					deleteGameReally();
				}
			}
		};
		new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog).
				setMessage(R.string.delete_game_msg).
				setPositiveButton(R.string.yes, listener).
				setNegativeButton(R.string.cancel, listener).
				show();
	}

	private void deleteGameReally() {
		// Deletes on the disk executor and then leaves on the UI thread once deletion is done.
		AppExecutors.getInstance().diskIO().execute(()->{
			match.deleteGame();
			Log.d(LOG_TAG, "Match deleted!");
			// Calls the superclass back handling directly, skipping this class's override and so
			// activityClosed, which would otherwise try to delete the already deleted match.
			runOnUiThread(()->GameActivity.super.onBackPressed());
		});
		
	}

	/*********************************************** SOUND *****************************************/

	private void openVoiceOutput() {
		Intent intent=new Intent(getApplicationContext(), SoundsActivity.class);
		startActivityForResult(intent, REQUEST_SOUNDS);
	}

	/*********************************************** DATA LOADING **************************************/
	
	private void loadData(long matchId) {
		Log.d(LOG_TAG, "loadData()");
		match=new MatchManager();
		// The activity and id are passed as untyped params; doInBackground casts them back in the
		// same order.
		new LoadDataTask().execute(this, matchId);
	}
	
	/**
	 * A non-static inner task, so it writes straight into the activity's match and mode fields.
	 */
	private class LoadDataTask extends AsyncTask<Object, String, Boolean> {

		@Override
		protected Boolean doInBackground(Object... params) {
			Log.d(LOG_TAG, "[LoadDataTask] doInBackground()");
			GameActivity activity=(GameActivity)params[0];
			long matchId=(Long)params[1];
			// mode is assigned here on the background thread and read on the UI thread after
			// onPostExecute.
			boolean success=match.init(activity, matchId);
			mode=match.getMatch().getMode();
			Log.d(LOG_TAG, "[LoadDataTask] data loaded");
			return success;
		}
		
		@Override
		protected void onPostExecute(final Boolean success) {
			// On failure it shows a message and leaves through the superclass back handling,
			// skipping activityClosed.
			if (success) {
				Log.d(LOG_TAG, "begin init data");
				initData();
				Log.d(LOG_TAG, "end init data");
				// Update second screen:
				if (secondaryGameDisplay!=null) secondaryGameDisplay.setMatch(match);
			} else {
				// Error
				App.showMessageBox(getApplicationContext(), R.string.match_open_error_msg);
				// Bypasses the overridden onBackPressed, which calls activityClosed and expects a
				// loaded match.
				GameActivity.super.onBackPressed();
			}
		}
	}

	public ILayoutGame getLayoutGame() {
		return layoutGame;
	}

	private void onRestartMatchClicked() {
		// Restarting runs on the disk executor, so the tap returns at once.
		AppExecutors.getInstance().diskIO().execute(()->{
			Log.d(LOG_TAG, "diskIO().execute");
			match.restartMatch();
		});
	}

	public void loadingFinished() {
		// Hides the loading spinner; initMatchLayout calls it once the match layout is inflated.
		progress.setVisibility(View.GONE);
	}

	/******************************************************************************/
	
	private void initData() {
		// The keyboard is inflated first, because updateGameFinished uses getKeyboardStub to hide
		// or show it; showMenuCheckboxes needs mode, which the task has already set.
		initKeyboard();
		initGameFragment();
		showMenuCheckboxes();
		updateGameFinished(match.getMatch().finished);
	}
	
	private void initGameFragment() {
		showHeader();
		initMatchLayout();
	}

	private void initMatchLayout() {
		// A value of 0 means no layout for this mode: the guard below then skips inflation and the
		// progress bar stays visible.
		int layoutResourceId=0;
		
		switch (match.getMatch().getMode()) {
			case X01:
				layoutGame=new LayoutGameX01(match, false);
				layoutResourceId=R.layout.layout_game_x01;
				break;

			case CRICKET:
				layoutResourceId=R.layout.layout_game_cricket;
				layoutGame=new LayoutGameCricket(match);
				break;

			case ROUND_THE_CLOCK:
			case BIGROUND:
			case SPLITSCORE:
			case TRAINING_SCORE:
			case TRAINING_HIGHSCORE:
			case TRAINING_DOUBLE_SCORE:
			case TRAINING_BOBS_27:
			case TRAINING_CATCH40:
			case TRAINING_RTC:
			case TRAINING_JDC:
			case TRAINING_121:
				layoutResourceId=R.layout.layout_game_training;
				layoutGame=new LayoutGameTraining(match);
				break;
			default:
				break;
		}
		
		// ViewStub.inflate works only once, because the stub leaves the hierarchy, so this block
		// must run at most once per activity instance.
		if (layoutResourceId>0) {
			stubMatch.setLayoutResource(layoutResourceId);
			stubMatch.inflate();
			// The layout is registered with the manager before its components are initialised and
			// the match is drawn into it.
			match.setLayoutGame(layoutGame);
			layoutGame.initializeComponents(this, null);
			layoutGame.initMatch(match.getMatch());
			loadingFinished();
		}
	}

	private ViewStub getKeyboardStub() {
		// Cricket always uses the bottom stub, whatever the orientation.
		if (match.getMatch().getMode()==Match.MATCH_MODE.CRICKET) return stubKeyboardBottom;

		// In landscape with the side-keyboard preference on, this returns the side stub; in any
		// other case it returns the bottom stub.
		boolean horizontalMode=getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE;
		if (App.getInstance().getPreferences().isKeyboardLandscapeVisible()&&horizontalMode)
			return stubKeyboardSide;
		else return stubKeyboardBottom;
	}
	
	/**
	 * Must use the same conditions as getKeyboardStub so the chosen layout matches the chosen
	 * stub, e.g. landscape with the preference on gives keyboard_main_side in the side stub.
	 */
	private int getKeybaordResource() {
		if (match.getMatch().getMode()==Match.MATCH_MODE.CRICKET) return R.layout.keyboard_cricket;
		
		boolean horizontalMode=getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE;
		if (App.getInstance().getPreferences().isKeyboardLandscapeVisible()&&horizontalMode) 
			return R.layout.keyboard_main_side;
		else return R.layout.keyboard_main;
	}

	private void initKeyboard() {
		Log.d(LOG_TAG, "initKeyboard(), touchDisabled: "+App.getInstance().getPreferences().isTouchDisabled());
		boolean horizontalMode=getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE;
		// With touch disabled in landscape, the side-keyboard preference is switched off and saved
		// before the stub is chosen, so the bottom stub is used from then on.
		if (App.getInstance().getPreferences().isTouchDisabled()&&horizontalMode&&App.getInstance().getPreferences().isKeyboardLandscapeVisible()) {
			// seitliches Keyboard im Querformat deaktivieren
			App.getInstance().getPreferences().setKeyboardLandscapeVisible(false);
		}
		// Get visible keyboard stub
		ViewStub stub=getKeyboardStub();
		
		// Cricket:
		if (match.getMatch().getMode()==Match.MATCH_MODE.CRICKET) {
			// Cricket always inflates its own keyboard and returns before the main keyboard path.
			stub.setLayoutResource(getKeybaordResource());
			stub.inflate();
			keyboard=new KeyboardCricket(this, this, match);
			return;
		}

		// Main keyboard:
		if (keyboard==null) {
			stub.setLayoutResource(getKeybaordResource());
			stub.inflate();
			keyboard=new KeyboardMain(this, this, match);
		}
	}

	// Activity neu starten, damit das Keyboard nach einer Änderung der Ansicht neu geladen wird (nicht bei Cricket)
	public void checkKeyboardPosition(boolean landscape) {
		Log.d(LOG_TAG, "checkKeyboardPosition(), keyboardVisible: "+landscape);
		// A non-Cricket keyboard's stub and layout are chosen only at creation, so the activity is
		// finished and started again with the same intent to re-pick them.
		if (match.getMatch().getMode()!=Match.MATCH_MODE.CRICKET) {
			this.finish();
			startActivity(this.getIntent());
		}
	}

	private void undo() {
		Log.d(LOG_TAG, "undo");
		// Undo runs on the disk executor.
		AppExecutors.getInstance().diskIO().execute(()->match.undo());
	}

	/*********************************** FULLSCREEN ********************************************/

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplies the immersive flags whenever the window regains focus, e.g. after a dialog
		// closes, but only on API 19 and up with fullscreen on.
		if (App.getInstance().getPreferences().isFullScreen()&&currentApiVersion>=19&&hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					|View.SYSTEM_UI_FLAG_FULLSCREEN
					|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	private void showFullscreenMode() {
		// System-UI-Flags je nach Vollbild-Einstellung setzen und bei Änderungen wiederherstellen:
		currentApiVersion=android.os.Build.VERSION.SDK_INT;
		final int flags;
		if (App.getInstance().getPreferences().isFullScreen()) {
			flags=View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					|View.SYSTEM_UI_FLAG_FULLSCREEN
					|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else flags=View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (currentApiVersion>=Build.VERSION_CODES.KITKAT) {
			//for new api versions.
			getWindow().getDecorView().setSystemUiVisibility(flags);
			
			final View decorView=getWindow().getDecorView();
			// Whenever the system clears the FULLSCREEN bit, e.g. the user swipes the bars in, the
			// chosen flags are set again. When not fullscreen, that bit is never in the flags, so
			// LAYOUT_STABLE is reapplied on every change.
			decorView.setOnSystemUiVisibilityChangeListener(
					new View.OnSystemUiVisibilityChangeListener() {

						@Override
						public void onSystemUiVisibilityChange(int visibility) {
							if ((visibility&View.SYSTEM_UI_FLAG_FULLSCREEN)==0) {
								decorView.setSystemUiVisibility(flags);
							}

						}
					});
		}
	}

	/*********************************** HEADER ************************************************/

	private void showHeader() {
		// 2K matches show a logo in place of a text title.
		if (match.getMatch().ist2K()) {
			toolbar.setTitle("");
			toolbar.setLogo(R.drawable.two_k_logo_titlebar);
		} else {
			String matchInfo = match.getMatch().getTitle();
			Log.d(LOG_TAG, "showHeader: " + matchInfo);
			toolbar.setTitle(matchInfo);
			setTitle(matchInfo);
		}
		
		TextView tvModeInfo1=toolbar.findViewById(R.id.toolbar_game_mode1);
		TextView tvModeInfo2=toolbar.findViewById(R.id.toolbar_game_mode2);
		
		String info1=match.getMatch().getModusInfoStr1(getApplicationContext());
		String info2=match.getMatch().getModusInfoStr2(getApplicationContext());
		
		// A null or empty info string hides its view instead of leaving an empty gap.
		if (info1!=null&&info1.length()>0) {
			tvModeInfo1.setVisibility(View.VISIBLE);
			tvModeInfo1.setText(info1);
		} else tvModeInfo1.setVisibility(View.GONE);
		
		if (info2!=null&&info2.length()>0) {
			tvModeInfo2.setVisibility(View.VISIBLE);
			tvModeInfo2.setText(info2);
		} else tvModeInfo2.setVisibility(View.GONE);
	}

	/**********************************FINISHED ************************************************/

	public void updateGameFinished(boolean finished) {
		Log.d(LOG_TAG, "updateGameFinished: "+finished);
		// A finished match hides the endless-finish button; this method never shows it again when
		// finished is false.
		if (finished) {
			showFinishEndlessMatchButton(false);
		}
		// Visibilities change only when the state differs from the last call. Example: a first
		// call with false shows the keyboard and hides the finished panels; a later true swaps
		// them; a repeated true does nothing.
		if (gameFinished==null||gameFinished!=finished) {
			// Keyboard:
			getKeyboardStub().setVisibility(finished ? View.GONE : View.VISIBLE);

			findViewById(R.id.game_layout_layoutFinished).setVisibility(finished ? View.VISIBLE : View.GONE);
			findViewById(R.id.game_layout_layoutFinishedButtons).setVisibility(finished ? View.VISIBLE : View.GONE);
			// The restart button is always hidden for 2K matches, finished or not.
			findViewById(R.id.game_layout_buttonRestart).setVisibility(match.getMatch().ist2K() ? View.GONE : View.VISIBLE); // 2K
			gameFinished=finished;
		}
		View focusView=getCurrentFocus();
		if (focusView!=null) focusView.clearFocus();
	}

	public Keyboard getKeyboard() {
		return keyboard;
	}

	/****************************** SETS / LEGS ***************************************************/

	public void selectSetLegMode() {
		SetsLegsSelector selector=new SetsLegsSelector(match.getMatch());
		// newSet and newLeg are each the current index plus one, compared below with the chosen
		// counts.
		final int newSet=match.getMatch().currentSet+1;
		final int newLeg=match.getMatch().currentLeg+1;
		final int oldLegCount=match.getMatch().legCount;
		final int oldSetCount=match.getMatch().setCount;

		DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

				if (i==DialogInterface.BUTTON_POSITIVE) {
					// This local shadows the match field; it is the selector's Match.
					Match match=selector.getMatch();
					Log.d(LOG_TAG, "save, legs: "+match.legCount+", sets: "+match.setCount);

					// Prüfen, ob Legs/Sets passt:
					if (match.setCount>0&&match.legCount>0&&(newSet>match.setCount||(newSet<=match.setCount&&newLeg>match.legCount))) {
						Log.d(LOG_TAG, "Sets/Legs passt nicht zu Spielstand!");
						match.legCount=oldLegCount;
						match.setCount=oldSetCount;
						App.showMessageBox(GameActivity.this, R.string.sets_legs_not_possible);
					} else {
						saveSetsLegs(match);
					}

				}
			}
		};

		// Start Dialog
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("Sets/Legs").setPositiveButton(R.string.save, listener).setNegativeButton(R.string.cancel, listener);

		// Get the layout inflater
		LayoutInflater inflater=getLayoutInflater();

		// Inflated without a parent because the dialog supplies the container.
		View selectorView=inflater.inflate(R.layout.selector_setslegs, null);
		selector.init(selectorView);

		// Pass null as the parent view because its going in the dialog layout
		builder.setView(selectorView);

		// Create the AlertDialog
		AlertDialog dialog=builder.create();
		dialog.show();
	}

	private void saveSetsLegs(Match match) {
		AppExecutors.getInstance().diskIO().execute(()->{
			// The updated counts are written first; the activity then restarts so every view is
			// rebuilt from the stored match.
			AppDatabase.getInstance().matchDao().update(match);
			runOnUiThread(()->{
				Log.d(LOG_TAG, "restart activity");
				// Set before finish so activityClosed skips deleting the match.
				restartActivity=true;
				Intent intentResult=getIntent();
				finish();
				startActivity(intentResult);
			});
		});
	}

	/**************************************** PLAYER SELECTION *********************************************/

	@Override
	public void onPlayerSelected(Player player, int position) {
		// keine Aktion
	}
	
	/**
	 * Loads the player list on the disk executor and builds the dialog on the UI thread. A tap
	 * inside the list's range swaps the player at currentPlayerIndex; any tap closes the dialog.
	 */
	public void selectPlayer(int currentPlayerIndex) {
		Context context=getApplicationContext();
		
		AppExecutors.getInstance().diskIO().execute(()->{
			Log.d(LOG_TAG, "diskIO().execute");
			List<Player> players=AppDatabase.getInstance(context).playerDao().getFastGamePlayerList();
			
			runOnUiThread(()->{
				// Dialog anzeigen
				final androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(GameActivity.this);
				
				View layout=getLayoutInflater().inflate(R.layout.recyclerview_list, null);
				RecyclerView recyclerView=(RecyclerView)layout.findViewById(R.id.recyclerview_listview);
				
				PlayerListAdapter adapter=new PlayerListAdapter(context);
				
				adapter.setPlayers(players);
				adapter.setShowProtectedPlayer(false);
				recyclerView.setAdapter(adapter);
				recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext()));
				
				recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
				
				adapter.notifyDataSetChanged();
				
				builder.setView(layout);
				final androidx.appcompat.app.AlertDialog dialog=builder.create();
				dialog.show();
				
				recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context,
						new RecyclerItemClickListener.OnItemClickListener() {
							@Override
							public void onItemClick(View view, int position) {
								Log.d(LOG_TAG, "item selected: "+position);
								// Positions outside the loaded list only dismiss the dialog.
								if (position>=0&&position<players.size()) {
									Player player=players.get(position);
									Log.d(LOG_TAG, "player: "+player.name);
									changePlayerInMatch(currentPlayerIndex, player);
								}
								dialog.dismiss();
							}
						}));
			});
		});
	}

	/**
	 * Spieler in Match ändern
	 */
	final void changePlayerInMatch(int currentPlayerIndex, Player player) {
		try {
			AppExecutors.getInstance().diskIO().execute(()->{
				// Runs on the disk executor; currentPlayerIndex indexes the match's player list.
				Match2Player match2Player=match.getMatch().getPlayerList().get(currentPlayerIndex);
				String oldPlayerUUID=match2Player.playerUUID;
				// Choosing the same player ends the task with no database write and no restart.
				if (oldPlayerUUID.equals(player.uuid)) {
					Log.d(LOG_TAG, "changePlayerInMatch, Gleicher Spieler, hier keine Änderungen");
					return;
				}
				match2Player.setPlayer(player);
				match2Player.playerUUID=player.uuid;
				
				// Start and current player ids are moved to the new player if they pointed at the
				// replaced one, so the match only refers to players it contains.
				if (match.getMatch().startPlayerUUID.equals(oldPlayerUUID)) {
					match.getMatch().startPlayerUUID=player.uuid;
				}
				
				if (match.getMatch().currentPlayerUUID.equals(oldPlayerUUID)) {
					match.getMatch().currentPlayerUUID=player.uuid;
				}
				// The join row is updated first, then the match row; refreshPlayers then rebuilds
				// the in-memory player list.
				AppDatabase.getInstance().match2PlayerDao().updatePlayerForMatch(match.getMatch().id, oldPlayerUUID, player.uuid);
				
				AppDatabase.getInstance().matchDao().update(match.getMatch());
				match.getMatch().refreshPlayers();
				
				// Activty neustarten
				runOnUiThread(()->{
					Log.d(LOG_TAG, "restart activity");
					// Marks the restart so activityClosed keeps the match.
					restartActivity=true;
					Intent intentResult=getIntent();
					finish();
					startActivity(intentResult);
				});
				
			});
		} catch (Exception e) {
			Log.e(LOG_TAG, "Fehler beim Ändern des Spielers.", e);
		}
		
	}
}
