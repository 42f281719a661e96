/*
 * Hosts the new-game wizard. It builds a Match filled in with the stored X01 defaults, shows the
 * wizard pages through a SectionsPagerAdapter tied to a TabLayout, and turns the pages' state into
 * a saved match. The start button, or the save-as-favorite dialog, calls startGame(). That method
 * reads the ordered players from fragment3, fills counters and mode-specific start points, has
 * fragment2 save its options, writes the match on the disk executor and then opens GameActivity
 * with the new id. Players created in PlayerActivity come back through onActivityResult; they are
 * inserted on the disk executor, and then the player page reloads.
 */
package de.brivenix.dartsscorer.ui.newgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.PlayerActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AccountDB;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;

import java.util.Date;
import java.util.List;

/**
 * Dialog zum Anlegen eines neuen Spiels
 */
public class NewGameWizardActivity extends AppCompatActivity {

    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Read from the launching intent's "isTraining" extra and exposed through isTraining().
     */
    private boolean isTraining;

    /**
     * Request code for PlayerActivity; onActivityResult inserts a player only for this code.
     */
    public static final int NEW_PLAYER_ACTIVITY_REQUEST_CODE = 1;

    private FloatingActionButton floatingActionButtonAddPlayer;
    private FloatingActionButton floatingActionButtonAddPlayerAccount;

    /**
     * Shared wizard state: pages read and change it through getMatch() and setMatch(), and
     * startGame() persists it.
     */
    private Match match;

    SectionsPagerAdapter pagerAdapter;
    TabLayout tabLayout;

    private FloatingActionButton floatingActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game_wizard);

        isTraining = getIntent().getBooleanExtra("isTraining", false);

        // Installs the app's handler for uncaught exceptions on any thread that has no handler of
        // its own, the disk executor's threads included.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, NewGameWizardActivity.class));

        setTitle(getString(R.string.new_game));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.titlebar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView t = findViewById(R.id.action_bar_title);
        t.setText(getString(R.string.new_game));


        this.match = new Match();

        // X01 options start from the stored defaults. startGame() writes them back when an X01
        // match starts, so the last X01 choices become the next defaults.
        this.match.doubleIn = App.getInstance().getPreferences().isDefaultX01DoubleIn();
        this.match.doubleOut = App.getInstance().getPreferences().isDefaultX01DoubleOut();
        this.match.masterOut = App.getInstance().getPreferences().isDefaultX01MasterOut();
        this.match.checkoutQuote = App.getInstance().getPreferences().isDefaultX01CheckoutQuote();

        tabLayout = findViewById(R.id.newgamewizard_tabs);
        // Create the adapter that will return a fragment for each section of the activity.
        this.pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        this.pagerAdapter.setTabLayout(tabLayout);

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Keeps up to three pages on each side alive, so off-screen pages are not destroyed;
        // startGame() and reloadPlayerList() reach them through pagerAdapter.fragment2 and
        // fragment3.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(this.pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        pagerAdapter.initCustomTabs();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerAdapter.initTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        floatingActionButton = findViewById(R.id.newgamewizard_fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame();
            }
        });



        floatingActionButtonAddPlayer = findViewById(R.id.newgamewizard_fab_add);
        floatingActionButtonAddPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                // The new player returned by PlayerActivity is handled in onActivityResult under
                // this request code.
                startActivityForResult(intent, NEW_PLAYER_ACTIVITY_REQUEST_CODE);
            }
        });


        floatingActionButtonAddPlayerAccount = findViewById(R.id.newgamewizard_fabAccount);
        floatingActionButtonAddPlayerAccount.setOnClickListener((View v) -> {
            AccountDB accountDB = new AccountDB();
            accountDB.addAccountDialog(this);
        });

    }

    /**
     * Does nothing until the adapter and its player fragment exist.
     */
    public void reloadPlayerList() {
        if (this.pagerAdapter != null && this.pagerAdapter.fragment3 != null) {
            this.pagerAdapter.fragment3.updatePlayerList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.new_game_wizard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            //Zurück
            goBack();
            return true;
        } else if (id == R.id.newgamewizart_action_save) {
            saveAsFavorite();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the default back behaviour for the up button, leaving the wizard without creating a
     * match.
     */
    private void goBack() {
        super.onBackPressed();
    }

    public Match getMatch() {
        return match;
    }
    public void setMatch(Match match) {
        this.match = match;
    }

    public FloatingActionButton getFloatingActionButton() {
        return floatingActionButton;
    }





    private void startGame() {
        startGame(false, null);
    }

    /**
     * saveAsFavorite and favoriteName are stored on the match; the plain start button passes false
     * and null.
     */
    private void startGame(boolean saveAsFavorite, String favoriteName) {
        Log.d(LOG_TAG, "startGame()");

        // The order comes from getPlayerList(), shuffled if random order is on. Its first entry
        // becomes the start player, so at least one player must be selected or get(0) throws. Each
        // player counts as a team of its own.
        List<Player> selectedPlayers = this.pagerAdapter.fragment3.getPlayerList();
        this.match.countPlayers = selectedPlayers.size();
        this.match.startPlayerUUID = selectedPlayers.get(0).uuid;
        this.match.currentPlayerUUID = this.match.startPlayerUUID;
        this.match.countTeams = this.match.countPlayers;
        this.match.date = new Date();
        this.match.lastUpdate = new Date();
        this.match.currentThrowNumber = 1;
        this.match.currentThrowNumberInLeg = 1;


        // Modes not listed in this chain, X01 among them, keep whatever startPoints is already on
        // the match.
        Match.MATCH_MODE mode = this.match.getMode();
        if (mode == Match.MATCH_MODE.TRAINING_RTC || mode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
            this.match.startPoints = 0;
        } else if (mode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            this.match.startPoints = 27;
        } else if (mode == Match.MATCH_MODE.TRAINING_CATCH40) {
            this.match.startPoints = 61;
        } else if (mode == Match.MATCH_MODE.BIGROUND) {
            this.match.startPoints = 0;
            this.match.allowTriples = true;
            this.match.allowSingles = true;
            this.match.allowDoubles = true;
        } else if (mode == Match.MATCH_MODE.CRICKET) {
            // Cricket subModes of 20 and above are kept as chosen; any lower value is reset to 0.
            if (this.match.subMode < 20) {
                //Normal
                this.match.subMode = 0;
            }
            this.match.startPoints = 0;
            this.match.allowTriples = true;
            this.match.allowSingles = true;
            this.match.allowDoubles = true;

        } else if (mode == Match.MATCH_MODE.SPLITSCORE) {
            if (this.match.subMode == 1) {
                this.match.startPoints = 40;
            } else {
                this.match.startPoints = 0;
            }
        } else if (mode == Match.MATCH_MODE.TRAINING_121) {
            this.match.startPoints = 121;
        }

        //Optionen speichern
        this.pagerAdapter.fragment2.saveOptions();

        //Sonderregeln
        if (this.match.startPoints == Match.MODUS_MIXED) {
            // Rounds per target is subMode / 3 rounded up. Example: subMode 10 gives 10 / 3 = 3,
            // plus 1 for the remainder, so 4; subMode 9 gives 3. The string returned by
            // createMixed_Targets is stored as the match name.
            int roundsForEach = this.match.subMode / 3;
            if (match.subMode % 3 != 0) {
                roundsForEach++;
            }
            this.match.name = this.match.createMixed_Targets(roundsForEach);
        }

        this.match.favorite = saveAsFavorite;
        this.match.favoriteName = favoriteName;

        Log.d(LOG_TAG, "match.subMode: " + this.match.subMode);
        Log.d(LOG_TAG, "match.startPoints: " + this.match.startPoints);


        //Standard-Optionen speichern
        if (mode == Match.MATCH_MODE.X01) {
            App.getInstance().getPreferences().setDefaultX01DoubleIn(this.match.doubleIn);
            App.getInstance().getPreferences().setDefaultX01DoubleOut(this.match.doubleOut);
            App.getInstance().getPreferences().setDefaultX01MasterOut(this.match.masterOut);
            App.getInstance().getPreferences().setDefaultX01CheckoutQuote(this.match.checkoutQuote);
        }

        // The match and its players are written on the disk executor. Only once createMatch
        // returns the id is GameActivity started on the UI thread, and finish() then removes the
        // wizard from the back stack.
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            long matchId = new MatchDB().createMatch(getApplicationContext(), this.match, selectedPlayers);
            Log.d(LOG_TAG, "match created, new id: " + matchId);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                    intent.putExtra("match_id", matchId);
                    startActivity(intent);
                    finish();
                }
            });
        });
    }

    public boolean isTraining() {
        return isTraining;
    }

    public FloatingActionButton getFloatingActionButtonAddPlayer() {
        return floatingActionButtonAddPlayer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult, resultCode: " + resultCode + ", requestCode: " + requestCode + ", intent: " + data);
        // Only an OK result with the "save" extra set leads to a new player; the name, nickname,
        // country and default flag are read from the result's extras.
        if (resultCode == RESULT_OK) {
            boolean save = data.getBooleanExtra("save", false);
            Log.d(LOG_TAG, "saveData: " + save);
            if (save) {
                String name = data.getStringExtra("name");
                String nickname = data.getStringExtra("nickname");
                String country = data.getStringExtra("country");
                boolean defaultPlayer = data.getBooleanExtra("default", false);
                Log.d(LOG_TAG, "name: " + name + ", country: " + country);
                if (requestCode == NEW_PLAYER_ACTIVITY_REQUEST_CODE) {
                    //Neuer Spieler erfassen
                    Log.d(LOG_TAG, "save new player");

                    Player player = new Player();
                    player.name = name;
                    player.nickname = nickname;
                    player.country = country;

                    // The insert and the default-player preference run on the disk executor, and
                    // the player list is refreshed on the UI thread afterwards. The stored default
                    // only affects player fragments created later, because their constructor is
                    // what reads it.
                    AppExecutors.getInstance().diskIO().execute(() -> {
                        Log.d(LOG_TAG, "diskIO().execute");
                        AppDatabase.getInstance(getApplicationContext()).playerDao().insert(player);
                        if (defaultPlayer) {
                            App.getInstance().getPreferences().setDefaultPlayer(player.uuid);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pagerAdapter.fragment3.updatePlayerList();
                            }
                        });
                    });
                }
            }
        }
    }

    public FloatingActionButton getFloatingActionButtonAddPlayerAccount() {
        return floatingActionButtonAddPlayerAccount;
    }

    public void setFloatingActionButtonAddPlayerAccount(FloatingActionButton floatingActionButtonAddPlayerAccount) {
        this.floatingActionButtonAddPlayerAccount = floatingActionButtonAddPlayerAccount;
    }

    /**
     * Asks for a favorite name, filled in with the match's default name and fully selected so
     * typing replaces it. Both buttons share one listener that reacts only to the positive button.
     * An empty name shows a toast and starts nothing; otherwise the game starts and is saved as a
     * favorite.
     */
    private void saveAsFavorite() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.save_as_favorite);

        View view = getLayoutInflater().inflate(R.layout.dialog_add_favorite, null);
        builder.setView(view);

        final EditText editText = view.findViewById(R.id.dialogaddfavorite_editTextName);
        editText.setText(this.match.getDefaultFavoriteName(getApplicationContext()));
        editText.selectAll();
        editText.requestFocus();

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                String name = editText.getText().toString();
                if (name != null && name.length() > 0) {
                    startGame(true, name);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.favorite_name_empty, Toast.LENGTH_SHORT).show();
                }
            }

        };

        builder.setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.cancel, listener);

        AlertDialog dialog = builder.create();
        dialog.show();

    }





}
