/*
 * Runs the Android screen that signs in to the 2K service through Api2K, lets the user choose a
 * type (team league, single league or tournament), a team or tournament, and a match, and then
 * starts or resumes a local X01 match in GameActivity. Every network call goes through
 * LoadDataTask, keyed by a TASK_ACTION; its onPostExecute calls the next UI step, so the flow runs
 * initContent, fillUserVbList, initUserVbContent, fillUserList or fillTurniereList, initMatches,
 * matchesLoaded, initMatch, matchLoaded, matchStart and saveMatchOpenActivity. The selected*
 * fields, the loaded lists, match2K and m2pList are shared state: background code writes them and
 * the UI thread reads them afterwards. When a board number is set, tournament mode can open the
 * first match for that board by itself and poll the server every 20 seconds with a
 * java.util.Timer.
 */
package de.brivenix.dartsscorer;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.ScreenHelper;
import de.brivenix.dartsscorer.fk.adapters.TwoKMatchAdapter;
import de.brivenix.dartsscorer.fk.adapters.TwoKTeamAdapter;
import de.brivenix.dartsscorer.fk.adapters.TwoKTurnierAdapter;
import de.brivenix.dartsscorer.fk.adapters.TwoKTurnierMatchAdapter;
import de.brivenix.dartsscorer.fk.adapters.TwoKUserVbAdapter;
import de.brivenix.dartsscorer.fk.network.NetworkTransfer;
import de.brivenix.dartsscorer.fk.twok.Api2K;
import de.brivenix.dartsscorer.fk.twok.Databases;
import de.brivenix.dartsscorer.fk.twok.UserLogin;
import de.brivenix.dartsscorer.fk.twok.UserManagement2K;
import de.brivenix.dartsscorer.fk.twok.data.PerformanceTurnierVorgabe;
import de.brivenix.dartsscorer.fk.twok.data.PerformanceVorgabe;
import de.brivenix.dartsscorer.fk.twok.data.Response2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponsePerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnier2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierPerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUser2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUserVb2K;
import de.brivenix.dartsscorer.fk.twok.data.Turnier;
import de.brivenix.dartsscorer.fk.twok.data.TurnierMatch;
import de.brivenix.dartsscorer.fk.twok.data.Type2K;
import de.brivenix.dartsscorer.fk.twok.data.User;
import de.brivenix.dartsscorer.fk.twok.data.UserVb;
import de.brivenix.dartsscorer.ui.components.ComboBox;
import de.brivenix.dartsscorer.ui.components.IComboBoxSelectionChanged;

import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TwoKActivity extends AppCompatActivity implements IComboBoxSelectionChanged {

    /**
     * Taken from the runtime class's simple name and used as the tag for every Log call in this
     * activity.
     */
    final String LOG_TAG = getClass().getSimpleName();

    // region Variablen und Konstanten
    private final int COMBO_DATABASE = 1;
    private final int COMBO_TEAM = 2;

    Toolbar toolbar;

    LinearLayout layoutHeader;
    LinearLayout layoutLoading;
    LinearLayout layoutError;
    LinearLayout layoutLoadingBackground;
    ProgressBar progressBackground;
    TextView textViewDatabaseHeader;
    TextView textViewMatchesHeader;
    TextView textViewFurtherMatches;
    TextView textViewError;
    TextView textViewHeader;
    TextView textViewTeamHeader;
    LinearLayout layoutContent;
    LinearLayout layoutContentTeamNoData;
    LinearLayout layoutContentTeam;
    ListView listViewMatches;
    LinearLayout layoutNoMatches;
    Spinner spinnerUserVb;
    Spinner spinnerTeam;
    LinearLayout layoutMatch;
    Button buttonMatchGoBack;
    Button buttonMatchStart;
    Button buttonMatchRestart;
    Button buttonMatchResume;
    Button buttonMatchDelete;
    Button buttonBoardNumber;
    CheckBox checkBoxShowAllBoards;

    ScrollView layoutLogin;
    EditText editTextUsername;
    EditText editTextPassword;
    CheckBox checkBoxRememberLogin;
    Button buttonLogin;
    Button buttonRemoveLogin;
    Button buttonCancel;
    ImageButton buttonSelectUser;
    ComboBox comboDatabase;

    /**
     * Saved logins, loaded by initView only while logged out and set back to null on every
     * initView; selectUser lists its usernames, and the select-user button only becomes visible
     * when this list has entries.
     */
    List<UserLogin> userLoginList;

    MenuItem menuItemRefresh;
    MenuItem menuItemUser;

    /**
     * First entry of the GET_USER_VB response; its access flags decide which types fillUserVbList
     * offers, and null makes initContent fetch it again.
     */
    UserVb userVb;
    List<Type2K> typeList;
    List<User> userList;
    User selectedUser;
    Type2K selectedType;
    /**
     * League matches for selectedUser; matchesLoaded shows this list in preference to
     * turnierMatchesList whenever it is non-empty.
     */
    List<de.brivenix.dartsscorer.fk.twok.data.Match> matchesList;
    List<Turnier> turnierList;
    /**
     * The open league match; onMatchSelected and onTurnierMatchSelected each clear the other
     * field, so at most one of selectedMatch and selectedTurnierMatch is set by a selection.
     */
    de.brivenix.dartsscorer.fk.twok.data.Match selectedMatch;
    Turnier selectedTurnier;
    List<TurnierMatch> turnierMatchesList;
    /**
     * Result of a background CHECK_CURRENT_TURNIER_MATCH poll, kept apart from turnierMatchesList
     * so checkedTurnierMatch can compare it with the open match before replacing anything.
     */
    List<TurnierMatch> turnierMatchesCheckList;
    TurnierMatch selectedTurnierMatch;

    ArrayAdapter<User> spinnerArrayAdapter;
    ArrayAdapter<Turnier> spinnerTurnierAdapter;
    ArrayAdapter<Type2K> spinnerUserVbAdapter;
    /**
     * Raw type because it holds either the user adapter or the tournament adapter; the team
     * spinner listener uses instanceof to tell which kind of entry was picked.
     */
    ArrayAdapter spinnerTeamAdapter;
    ArrayAdapter<de.brivenix.dartsscorer.fk.twok.data.Match> matchesArrayAdapter;
    ArrayAdapter<TurnierMatch> turnierMatchesAdapter;

    /**
     * Only the most recently started task is kept here, and cancelLogin can only cancel that one.
     */
    LoadDataTask loadDataTask;
    /**
     * Set by setUserdataFromPrefs(true) when the saved login allows auto-login; initView reads it
     * once and clears it before calling login.
     */
    boolean autoLogin;
    /**
     * True while onCreate restores the checkbox from preferences, so that setChecked does not
     * trigger a reload through onCheckedChangedShowAllBoards.
     */
    boolean initialization = true;

    /**
     * Set to -1 here and by turnierBestleistungVorgabenAuswerten before it evaluates; after a
     * tournament evaluation they hold the derived limits, which createNewMatchWithMatchDefaults
     * copies into the new match.
     */
    int highscore = -1, shortleg = -1, highfinish = -1;
    /**
     * Set by matchGoBack in board mode so that matchesLoaded does not open the first tournament
     * match again straight away; refresh and the show-all checkbox clear it.
     */
    boolean ignoreAutoTurnier;

    List<PerformanceVorgabe> performanceVorgabeList;
    List<PerformanceTurnierVorgabe> performanceTurnierVorgabeList;
    /**
     * Locally stored match for the selected 2K key, looked up by matchLoaded on the disk thread;
     * null means none is stored, and matchRestart sets it to null so that matchStart builds a new
     * one.
     */
    Match match2K;
    /**
     * The two players built by matchStart; START_MATCH fills in their UUIDs in the background and
     * saveMatchOpenActivity stores them with the match.
     */
    List<Match2Player> m2pList;

    /**
     * Deadline of the running auto-refresh countdown, 20 seconds after startAutoRefresh.
     */
    Date nextAutoRefreshDate;
    Timer timer;
    /**
     * True when matchesLoaded opened the first board match by itself; matchLoaded then shows the
     * further-matches hint, starts polling and clears the flag, and a manual click clears it too.
     */
    boolean turnierMatchAutomaticallySelected;

    /**
     * params[0] of every LoadDataTask.execute call; doInBackground picks the API call from it and
     * onPostExecute picks the follow-up step.
     */
    public enum TASK_ACTION {
        LOGIN,
        LOGOUT,
        GET_USER,
        GET_MATCHES,
        GET_MATCH_DETAILS,
        GET_USER_VB,
        GET_TURNIERE,
        GET_TURNIER_MATCHES,
        GET_TURNIER_MATCH_DETAILS,
        START_MATCH,
        CHECK_CURRENT_TURNIER_MATCH
    }
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_k);

        // Exception-Handler setzen, um ungehandelte Exceptions zu fangen
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, TwoKActivity.class));

        // Clearing these makes the first league or tournament choice fetch fresh data instead of
        // reusing lists from an earlier instance.
        loadDataTask = null;
        userList = null;
        selectedUser = null;

        // Controls suchen
        layoutHeader = findViewById(R.id.twok_layoutHeader);
        layoutLogin = findViewById(R.id.twok_layoutLogin);
        layoutContent = findViewById(R.id.twok_layoutContent);
        layoutContentTeam = findViewById(R.id.twok_layoutContentTeam);
        layoutContentTeamNoData = findViewById(R.id.twok_layoutContentTeamNoData);

        textViewDatabaseHeader = findViewById(R.id.twok_textViewDatabaseHeader);
        editTextUsername = findViewById(R.id.twok_editText_username);
        editTextPassword = findViewById(R.id.twok_editText_password);
        checkBoxRememberLogin = findViewById(R.id.twok_checkBoxRememberLogin);
        buttonLogin = findViewById(R.id.twok_buttonLogin);
        buttonRemoveLogin = findViewById(R.id.twok_buttonRemoveLogin);
        buttonCancel = findViewById(R.id.twok_buttonCancel);
        buttonSelectUser = findViewById(R.id.twok_buttonSelectUser);

        layoutLoading = findViewById(R.id.twok_layoutLoading);
        layoutError = findViewById(R.id.twok_layoutError);
        textViewError = findViewById(R.id.twok_textViewError);
        textViewHeader = findViewById(R.id.twok_textViewHeader);
        textViewTeamHeader = findViewById(R.id.twok_textViewTeamHeader);
        textViewMatchesHeader = findViewById(R.id.twok_textViewMatchesHeader);
        listViewMatches = findViewById(R.id.twok_listViewMatches);
        layoutNoMatches = findViewById(R.id.twok_layoutNoMatches);

        layoutMatch = findViewById(R.id.twok_layoutMatch);
        buttonMatchGoBack = findViewById(R.id.twok_buttonMatchGoBack);
        buttonMatchStart = findViewById(R.id.twok_buttonMatchStart);
        buttonMatchRestart = findViewById(R.id.twok_buttonMatchRestart);
        buttonMatchResume = findViewById(R.id.twok_buttonMatchResume);
        buttonMatchDelete = findViewById(R.id.twok_buttonMatchDelete);

        buttonBoardNumber = findViewById(R.id.twok_buttonBoardNumber);
        checkBoxShowAllBoards = findViewById(R.id.twok_checkBoxShowAllMatches);
        // The listener is attached before the preference value is applied further down, which is
        // why the initialization flag has to guard it.
        checkBoxShowAllBoards.setOnCheckedChangeListener(this::onCheckedChangedShowAllBoards);
        layoutLoadingBackground = findViewById(R.id.twok_layoutLoadingBackground);
        progressBackground = findViewById(R.id.twok_progressBackground);
        textViewFurtherMatches = findViewById(R.id.twok_textViewFurtherMatches);

        // Listener festlegen
        setTitle("");
        getSupportActionBar().setIcon(R.drawable.two_k_logo_titlebar);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        buttonLogin.setOnClickListener(this::login);
        buttonRemoveLogin.setOnClickListener(this::removeLogin);
        buttonCancel.setOnClickListener(this::cancelLogin);
        buttonSelectUser.setOnClickListener(this::selectUser);
        buttonMatchGoBack.setOnClickListener(this::matchGoBack);
        buttonMatchStart.setOnClickListener(this::matchStart);
        buttonMatchRestart.setOnClickListener(this::matchRestart);
        buttonMatchResume.setOnClickListener(this::matchResume);
        buttonMatchDelete.setOnClickListener(this::matchDelete);
        buttonBoardNumber.setOnClickListener(this::setBoardNumber);

        // The spinner sits inside an included combo layout; its selection is only logged in
        // onItemSelected and is read directly by login through getSelection().
        comboDatabase = new ComboBox(getApplicationContext(), findViewById(R.id.twok_comboDatabase).findViewById(R.id.combo_box_spinner), COMBO_DATABASE, this);
        comboDatabase.fill(Databases.GetAvailableDatabases());
        spinnerTeam = findViewById(R.id.twok_comboTeam);
        // This spinner serves both league teams and tournaments, depending on which adapter
        // fillUserList or fillTurniereList last set.
        spinnerTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(LOG_TAG, "ComboBox - onItemSelected(), id: " + id + ", position: " + position + ", parent: " + parent);
                try {
                    Object selectedObject = spinnerTeamAdapter.getItem(position);
                    if(selectedObject instanceof User){
                        User user = (User)selectedObject;
                        // Entries whose key is null or "-1" are ignored, so choosing them starts
                        // no load.
                        if (user.getMEM_ID() != null && !user.getMEM_ID().equals("-1")) {
                            onUserSelected(user);
                        }
                    }else if(selectedObject instanceof Turnier){
                        Turnier turnier = (Turnier)selectedObject;
                        if (turnier.getEZRANGTOU_KEY() != null && !turnier.getEZRANGTOU_KEY().equals("-1")) {
                            onTurnierSelected(turnier);
                        }
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        listViewMatches.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Negative positions are ignored; a valid position indexes the adapter that
                // matchesLoaded set last.
                if (position >= 0) {
                    // Match-Item angeklickt
                    if (matchesArrayAdapter != null) {
                        onMatchSelected(matchesArrayAdapter.getItem(position));
                    }
                    if (turnierMatchesAdapter != null) {
                        // A manual pick ends automatic board mode: the flag is cleared and the
                        // running countdown is stopped before the details open.
                        turnierMatchAutomaticallySelected = false;
                        cancelTimer();
                        onTurnierMatchSelected(turnierMatchesAdapter.getItem(position));
                    }
                }
            }
        });

        spinnerUserVb = findViewById(R.id.twok_spinnerDatabase);
        spinnerUserVb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Type2K newSelection = spinnerUserVbAdapter.getItem(position);
                    // Entries of type NONE start no load.
                    if(newSelection.getType() != Type2K.TYPE.NONE){
                        onUserVbSelected(newSelection);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        autoLogin = false;
        // Order matters here: the username has to be in the field before setUserdataFromPrefs
        // looks up its saved password and database, and the autoLogin flag it may set is consumed
        // by initView a few lines below.
        checkBoxRememberLogin.setChecked(App.getInstance().getPreferences().isTwoKSaveLogin());
        editTextUsername.setText(App.getInstance().getPreferences().getTwoKLoginUsername());
        setUserdataFromPrefs(true);
        checkBoxShowAllBoards.setChecked(App.getInstance().getPreferences().isTwoKShowAllBoards());

        setErrorMsg("");
        initView();

        // Erster Screen ist aufgebaut und initialisiert, ab jetzt werden Checkbox-Events verarbeitet
        initialization = false;

        ((TextView) findViewById(R.id.twoK_textViewAbout2K)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://2k-dart-software.de/")));
            }
        });
    }

    /**
     * Switches between the login form and the content area according to Api2K.isLoggedIn(). When
     * logged out it re-enables the login controls, drops all selections and either performs a
     * pending auto-login or loads the saved logins; when logged in it clears the password field
     * and loads the content.
     */
    private void initView() {
        // Start, initialisiert Controls je nach Login-Status
        boolean isLoggedIn = App.getInstance().getApi2K().isLoggedIn();

        Log.d(LOG_TAG, "initView, loggedIn: " + isLoggedIn);

        userLoginList = null;
        layoutLogin.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        layoutHeader.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        buttonBoardNumber.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        layoutMatch.setVisibility(View.GONE);
        buttonMatchGoBack.setVisibility(View.GONE);
        textViewDatabaseHeader.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
        buttonCancel.setEnabled(true);

        // The menu items may still be null because onCreateOptionsMenu can run after onCreate;
        // onCreateOptionsMenu sets the same visibility itself.
        if (menuItemUser != null) {
            menuItemUser.setVisible(isLoggedIn);
        }
        if (menuItemRefresh != null) {
            menuItemRefresh.setVisible(isLoggedIn);
        }

        showBoardInfos();

        if (isLoggedIn) {
            // The password is cleared once logged in so it no longer sits in the hidden form.
            editTextPassword.setText("");
            initContent();
        } else {
            textViewHeader.setText("");
            buttonRemoveLogin.setVisibility(View.GONE);
            buttonLogin.setEnabled(true);
            buttonRemoveLogin.setEnabled(true);
            buttonSelectUser.setEnabled(true);
            editTextUsername.setEnabled(true);
            editTextPassword.setEnabled(true);
            checkBoxRememberLogin.setEnabled(true);
            comboDatabase.getSpinner().setEnabled(true);
            userVb = null;
            typeList = null;
            matchesList = null;
            selectedType = null;
            selectedUser = null;
            selectedMatch = null;

            Log.d(LOG_TAG, "not loggedIn, autoLogin: " + autoLogin);
            if (autoLogin) {
                // Auto login
                autoLogin = false;
                login(buttonLogin);
            } else {
                // The remove button is shown only when the typed username is one of the saved
                // logins.
                userLoginList = new UserManagement2K().LoadUserList();
                String currentUsername = editTextUsername.getText().toString();
                if (currentUsername != null && currentUsername.length() > 0) {
                    for (UserLogin user : userLoginList) {
                        if (user.getBenutzername() != null && user.getBenutzername().equals(currentUsername)) {
                            buttonRemoveLogin.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (userLoginList != null && userLoginList.size() > 0) {
                    buttonSelectUser.setVisibility(View.VISIBLE);
                } else {
                    buttonSelectUser.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the member key from userVb when it is non-empty, otherwise the one from
     * selectedUser, otherwise "". Example: userVb has "" and selectedUser has "12", which gives
     * "12".
     */
    private String getCurrentMemVbKey() {
        String attrMemKey = "";
        if (userVb != null && userVb.getMEM_VB_KEY() != null && userVb.getMEM_VB_KEY().length() > 0) {
            attrMemKey = userVb.getMEM_VB_KEY();
        } else if (selectedUser != null && selectedUser.getMEM_VB_KEY() != null && selectedUser.getMEM_VB_KEY().length() > 0) {
            attrMemKey = selectedUser.getMEM_VB_KEY();
        }

        return attrMemKey;
    }

    /**
     * Does nothing when logged out. Otherwise it re-allows automatic board selection, then reloads
     * the open league match or the overviews; for a tournament match initMatch only redraws from
     * memory.
     */
    private void refresh() {
        // Refresh aktuelle Seite
        if (App.getInstance().getApi2K().isLoggedIn()) {
            ignoreAutoTurnier = false;

            if (selectedMatch != null) {
                // Spiel-Details
                initMatch();
            } else {
                // Spiel-Übersichten
                initContent();
            }
        }
    }

    private void showBoardInfos() {
        // Zeige Board-Infos im Header an
        Log.d(LOG_TAG, "showBoardInfos()");

        // A board number of 0 or less means no board is set; the header then shows "Board: -", and
        // matchesLoaded and the match loaders turn off board mode.
        int boardNumber = App.getInstance().getPreferences().getBoardNumber();
        findViewById(R.id.twok_layoutBoardHeader).setVisibility(View.VISIBLE);

        if (boardNumber > 0) {
            buttonBoardNumber.setText("Board " + boardNumber);
        } else {
            buttonBoardNumber.setText("Board: -");
        }
    }

    private void setBoardNumber(View v) {
        // Einstellungen für Board-Nummer öffnen
        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
        intent.putExtra("changeBoardNumber", true);
        // Request code 4000 is matched in onActivityResult, which reloads the board info and
        // refreshes whatever the result code is.
        startActivityForResult(intent, 4000);
    }

    /**
     * Hides everything below the type selector and keeps the team spinner disabled until
     * fillUserVbList enables it again; userVb is fetched only when it is missing.
     */
    private void initContent() {
        // Content initialisieren
        Log.d(LOG_TAG, "initContent()");

        textViewHeader.setText(App.getInstance().getPreferences().getTwoKLoginUsername());
        spinnerTeam.setEnabled(false);

        layoutContentTeam.setVisibility(View.GONE);
        textViewMatchesHeader.setVisibility(View.GONE);
        listViewMatches.setVisibility(View.GONE);
        layoutNoMatches.setVisibility(View.GONE);
        textViewDatabaseHeader.setVisibility(View.VISIBLE);
        checkBoxShowAllBoards.setVisibility(View.GONE);
        layoutContentTeamNoData.setVisibility(View.GONE);

        if (userVb == null) {
            // Keine UserVbList vorhanden, Api-Call starten
            Log.d(LOG_TAG, "initContent, userVbList = null");
            loadDataTask = new LoadDataTask();
            loadDataTask.execute(TASK_ACTION.GET_USER_VB);
        } else {
            // UserVbList vorhanden
            fillUserVbList();
        }
    }

    /**
     * selectedType must be set. League types use userList and tournaments use turnierList, and
     * each list is fetched only when it is null, so switching back and forth reuses data already
     * loaded.
     */
    private void initUserVbContent() {
        // Content initialisieren für gewählte UserVb-Einstellung
        Log.d(LOG_TAG, "initUserVbContent()");

        layoutNoMatches.setVisibility(View.GONE);

        if (selectedType.getType() == Type2K.TYPE.LIGA_TEAM || selectedType.getType() == Type2K.TYPE.LIGA_EINZEL) {
            if (userList == null) {
                // Keine userList vorhanden, Api-Call starten
                Log.d(LOG_TAG, "userList = null");
                loadDataTask = new LoadDataTask();
                loadDataTask.execute(TASK_ACTION.GET_USER);
            } else {
                // userList vorhanden
                fillUserList();
            }

        } else if (selectedType.getType() == Type2K.TYPE.TURNIER) {
            if (turnierList == null) {
                // Keine turnierList vorhanden, Api-Call starten
                Log.d(LOG_TAG, "turnierList = null");
                loadDataTask = new LoadDataTask();
                loadDataTask.execute(TASK_ACTION.GET_TURNIERE);
            } else {
                // turnierList vorhanden
                fillTurniereList();
            }
        }
    }

    /**
     * The preference is saved before the reload because doInBackground reads the board filter from
     * the preference, not from the checkbox.
     */
    public void onCheckedChangedShowAllBoards(CompoundButton buttonView, boolean isChecked) {
        if (initialization) {
            Log.d(LOG_TAG, "onCheckedChangedShowAllBoards, initialization: " + initialization);
            return;
        }

        Log.d(LOG_TAG, "onCheckedChangedShowAllBoards, isChecked: " + isChecked);
        App.getInstance().getPreferences().setTwoKShowAllBoards(isChecked);

        ignoreAutoTurnier = false;
        initMatches();
    }

    /**
     * Builds the type entries in the fixed order team league, single league, tournament, from the
     * access flags. With a single entry that entry is selected, for example tournament only.
     * Otherwise, when nothing is selected yet, the type is restored from the saved ordinal, and a
     * stored value of 0 or less counts as none saved.
     */
    private void fillUserVbList() {
        // UserVbList mit Daten füllen und Selection setzen
        Log.d(LOG_TAG, "fillUserVbList(), userVb: " + userVb);

        if (userVb != null) {
            // typeList is rebuilt on every call, so the lookup below matches by type value and not
            // by object identity.
            typeList = new LinkedList<Type2K>();

            if (userVb.hasAccessLigaTeam()) {
                typeList.add(new Type2K(Type2K.TYPE.LIGA_TEAM, getResources().getString(R.string.team_league)));
            }
            if (userVb.hasAccessLigaEinzel()) {
                typeList.add(new Type2K(Type2K.TYPE.LIGA_EINZEL, getResources().getString(R.string.single_league)));
            }
            if (userVb.hasAccessTurnier()) {
                typeList.add(new Type2K(Type2K.TYPE.TURNIER, getResources().getString(R.string.tournament)));
            }

            int countItems = typeList.size();
            spinnerUserVbAdapter = new TwoKUserVbAdapter(getApplicationContext(), R.layout.combo_item_uservb, typeList);
            spinnerUserVbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerUserVb.setAdapter(spinnerUserVbAdapter);

            int selectedIndex = -1;

            if (countItems == 1) {
                // Nur ein Eintrag im Spinner vorhanden, daher ist dieser lediglich eine Info
                selectedType = typeList.get(typeList.size() - 1);
            } else if (selectedType == null && App.getInstance().getPreferences().getTwoKUserVbType() > 0) {
                for (Type2K type : typeList) {
                    if (type.getType().ordinal() == App.getInstance().getPreferences().getTwoKUserVbType()) {
                        selectedType = type;
                        break;
                    }
                }
            }

            if (selectedType != null) {
                int index = 0;
                for (Type2K type : typeList) {
                    if (type.getType() == selectedType.getType()) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }

                if (selectedIndex >= 0) {
                    Log.d(LOG_TAG, "set selectedIndex: " + selectedIndex);
                    // Passing false turns off the selection animation.
                    spinnerUserVb.setSelection(selectedIndex, false);
                }
            }

            spinnerTeam.setEnabled(true);
        }
    }

    /**
     * The entry count is taken as size() - 1. Trace: size 1 gives 0 and shows the no-teams panel;
     * size 2 gives 1 and selects the last entry; size 0 gives -1, which takes the else branch and
     * shows the team layout with nothing selected.
     */
    private void fillUserList() {
        // UserList mit Daten füllen und Selection setzen
        Log.d(LOG_TAG, "fillUserList(), userList: " + userList);

        boolean showNoTeamsMessage = true;

        if (userList != null) {
            textViewTeamHeader.setText(R.string.your_team);
            spinnerArrayAdapter = new TwoKTeamAdapter(getApplicationContext(), R.layout.combo_item_team, userList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerTeamAdapter = spinnerArrayAdapter;
            spinnerTeam.setAdapter(spinnerTeamAdapter);

            int itemsSize = userList.size() - 1;
            Log.d(LOG_TAG, "fillUserList(), size: " + itemsSize);

            if (itemsSize == 0) {
                // Keine Team-Spieler
            } else {
                showNoTeamsMessage = false;

                if (itemsSize == 1) {
                    // Nur ein Eintrag im Spinner vorhanden, daher ist dieser lediglich eine Info
                    selectedUser = userList.get(userList.size() - 1);
                }

                if (selectedUser != null) {
                    // getPosition uses User.equals to find a user from an earlier list; -1 leaves
                    // the spinner as it is.
                    int position = spinnerArrayAdapter.getPosition(selectedUser);
                    if (position >= 0) {
                        Log.d(LOG_TAG, "spinnerTeam.setSelection(" + position + ");");
                        spinnerTeam.setSelection(position);
                    }
                }

                spinnerTeam.setEnabled(true);
            }
        }

        Log.d(LOG_TAG, "layoutContentTeamNoData, showNoTeamsMessage: " + showNoTeamsMessage);
        layoutContentTeam.setVisibility(showNoTeamsMessage ? View.GONE : View.VISIBLE);
        layoutContentTeamNoData.setVisibility(showNoTeamsMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * Same size() - 1 counting as fillUserList. When no tournament is selected yet, the one whose
     * EZRANGTOU_KEY equals the saved preference key is restored; if none matches, nothing is
     * preselected.
     */
    private void fillTurniereList() {
        // TurniereList mit Daten füllen und Selection setzen
        Log.d(LOG_TAG, "fillTurniereList(), turnierList: " + turnierList);

        boolean showNoTournamentsMessage = true;

        if (turnierList != null) {
            Log.d(LOG_TAG, "Anzahl Turniere: " + turnierList.size());

            textViewTeamHeader.setText(R.string.select_tournament);
            spinnerTurnierAdapter = new TwoKTurnierAdapter(getApplicationContext(), turnierList);
            spinnerTurnierAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerTeamAdapter = spinnerTurnierAdapter;
            spinnerTeam.setAdapter(spinnerTeamAdapter);

            int itemsSize = turnierList.size() - 1;
            if (itemsSize == 0) {
                // Keine Turniere
            } else {
                showNoTournamentsMessage = false;

                if (selectedTurnier == null) {
                    for (Turnier turnier : turnierList) {
                        if (turnier.getEZRANGTOU_KEY() != null && turnier.getEZRANGTOU_KEY().equals(App.getInstance().getPreferences().getTwoKTurnierKey())) {
                            selectedTurnier = turnier;
                            break;
                        }
                    }
                }

                if (selectedTurnier != null) {
                    int position = spinnerTurnierAdapter.getPosition(selectedTurnier);
                    if (position >= 0) {
                        spinnerTeam.setSelection(position);
                    }
                }

                spinnerTeam.setEnabled(true);
            }
        }

        layoutContentTeamNoData.setVisibility(showNoTournamentsMessage ? View.VISIBLE : View.GONE);
        layoutContentTeam.setVisibility(showNoTournamentsMessage ? View.GONE : View.VISIBLE);
    }

    /**
     * Every call in this class uses the foreground variant, which clears the list before
     * reloading.
     */
    private void initMatches() {
        initMatches(false);
    }

    /**
     * Does nothing unless a user or tournament is selected, and reads selectedType, so that must
     * be set too. The countdown stops first so it cannot start a second load while this one runs.
     */
    private void initMatches(boolean reloadInBackground) {
        // Match-Übersicht initialisieren
        Log.d(LOG_TAG, "initMatches()");

        if (selectedUser != null || selectedTurnier != null) {
            // Alle Matches auslesen
            cancelTimer();

            if (!reloadInBackground) {
                matchesList = null;
                // INVISIBLE keeps the header's space for tournaments, while GONE collapses it for
                // league lists.
                textViewMatchesHeader.setVisibility(selectedTurnier != null ? View.INVISIBLE : View.GONE);
                checkBoxShowAllBoards.setVisibility(View.GONE);
                listViewMatches.setVisibility(View.GONE);
                layoutNoMatches.setVisibility(View.GONE);
                layoutMatch.setVisibility(View.GONE);
                buttonMatchGoBack.setVisibility(View.GONE);
            }

            loadDataTask = new LoadDataTask();
            if (selectedType.getType() == Type2K.TYPE.TURNIER) {
                loadDataTask.execute(TASK_ACTION.GET_TURNIER_MATCHES);
            } else {
                // A stale tournament list is cleared for league loads, because matchesLoaded would
                // otherwise fall back to it when no league matches come back.
                turnierMatchesList = null;
                loadDataTask.execute(TASK_ACTION.GET_MATCHES);
            }
        }
    }

    /**
     * Shows the league list if it has entries, else the tournament list, else the empty panel, and
     * hides the match details. With a tournament list loaded and a board number set, it also shows
     * the show-all checkbox. Unless the user just came back from a match or ticked show-all, it
     * then opens the first entry or, for an empty list, starts the 20-second polling.
     */
    private void matchesLoaded() {
        Log.d(LOG_TAG, "matchesLoaded()");

        textViewDatabaseHeader.setVisibility(View.VISIBLE);
        NetworkTransfer.sendMessageNoActiveGame();

        // Prüfe, ob Matches vorhanden sind
        if (matchesList != null && matchesList.size() > 0) {
            Log.d(LOG_TAG, "matchesList.size(): " + matchesList.size());
            spinnerTeam.setEnabled(true);
            layoutNoMatches.setVisibility(View.GONE);
            textViewMatchesHeader.setVisibility(View.VISIBLE);
            listViewMatches.setVisibility(View.VISIBLE);

            turnierMatchesAdapter = null;
            matchesArrayAdapter = new TwoKMatchAdapter(
                    getApplicationContext(),
                    R.layout.listview_twok_match_item,
                    matchesList);
            listViewMatches.setAdapter(matchesArrayAdapter);
        } else if (turnierMatchesList != null && turnierMatchesList.size() > 0) {
            Log.d(LOG_TAG, "turnierMatchesList.size(): " + turnierMatchesList.size());
            spinnerTeam.setEnabled(true);
            layoutNoMatches.setVisibility(View.GONE);
            textViewMatchesHeader.setVisibility(View.VISIBLE);
            listViewMatches.setVisibility(View.VISIBLE);

            matchesArrayAdapter = null;
            turnierMatchesAdapter = new TwoKTurnierMatchAdapter(
                    getApplicationContext(),
                    R.layout.listview_twok_match_item,
                    turnierMatchesList);
            listViewMatches.setAdapter(turnierMatchesAdapter);
        } else {
            Log.d(LOG_TAG, "matchesList und turnierMatchesList.size(): 0");
            layoutNoMatches.setVisibility(View.VISIBLE);
            listViewMatches.setVisibility(View.GONE);
        }

        // Layout wechseln
        layoutMatch.setVisibility(View.GONE);
        buttonMatchGoBack.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);

        // turnierMatchesList is non-null only after a tournament load, because initMatches clears
        // it for league loads.
        if (turnierMatchesList != null && App.getInstance().getPreferences().getBoardNumber() > 0) {
            checkBoxShowAllBoards.setVisibility(View.VISIBLE);

            // Automatische Auswahl des ersten Matches mit der Board-Nummer, sonst Auto-Refresh
            Log.d(LOG_TAG, "prüfe automatischen Turniermodus, ignoreAutoTurnier: " + ignoreAutoTurnier);
            if (!ignoreAutoTurnier) {
                Log.d(LOG_TAG, "checkBoxShowAllBoards.isChecked(): " + checkBoxShowAllBoards.isChecked());
                if (App.getInstance().getPreferences().getBoardNumber() > 0 && !checkBoxShowAllBoards.isChecked()) {
                    Log.d(LOG_TAG, "turnierMatchesList.size(): " + turnierMatchesList.size());
                    if (turnierMatchesList.size() > 0) {
                        turnierMatchAutomaticallySelected = true;
                        onTurnierMatchSelected(turnierMatchesList.get(0));
                    } else {
                        startAutoRefresh();
                    }
                }
            }
        }
    }

    /**
     * Matches wurden im Hintergrund gecheckt, dann Match-Übersicht mit neuen Daten aktualisieren
     */
    private void checkedTurnierMatch() {
        // The polled list replaces the displayed one at once; when no match is open, nothing else
        // is redrawn and no new countdown is started.
        turnierMatchesList = turnierMatchesCheckList;

        // The board has no matches left while one is open, so the overview is redrawn with the
        // empty list.
        if (turnierMatchesCheckList != null && turnierMatchesCheckList.size() == 0 && selectedTurnierMatch != null) {
            selectedTurnierMatch = null;
            matchesLoaded();
            return;
        }

        if (selectedTurnierMatch != null && turnierMatchesCheckList != null) {
            boolean isMatchCorrect = false;
            // Only the first entry is compared, by game number. Example: open game 7, poll returns
            // games 7 and 8, so the details reopen with the fresh game 7; poll returns only game
            // 8, so the overview reopens.
            if (turnierMatchesCheckList.size() > 0 && turnierMatchesCheckList.get(0).getTOUGAMEPL_GAME_NR() == selectedTurnierMatch.getTOUGAMEPL_GAME_NR()) {
                // Aktuelles Match noch vorhanden, Match-Details neu öffnen
                selectedTurnierMatch = turnierMatchesCheckList.get(0);
                initMatch();
                isMatchCorrect = true;
            }

            Log.d(LOG_TAG, "checkedTurnierMatch, isMatchCorrect: " + isMatchCorrect);
            if (!isMatchCorrect) {
                // Aktuelles Match nicht mehr vorhanden, Übersicht öffnen und neu laden
                selectedMatch = null;
                selectedTurnierMatch = null;
                turnierMatchesList = turnierMatchesCheckList;
                turnierMatchesCheckList = null;
                matchesLoaded();
            } else {
                // The same match is still current, so polling goes on.
                startAutoRefresh();
            }

            turnierMatchesCheckList = null;
        }
    }

    /**
     * League details need the performance targets; they are fetched once and reused until a type,
     * user or tournament change sets performanceVorgabeList back to null, and GET_MATCH_DETAILS
     * then continues in matchLoaded. Tournament matches go straight on, and with no match selected
     * the overview reloads.
     */
    private void initMatch() {
        // Match-Details initialisieren
        Log.d(LOG_TAG, "initMatch()");

        if (selectedMatch != null) {
            // Liga-Spiel, Performance-Vorgaben laden
            if (performanceVorgabeList == null) {
                layoutContent.setVisibility(View.GONE);
                layoutMatch.setVisibility(View.GONE);
                buttonMatchGoBack.setVisibility(View.GONE);
                textViewDatabaseHeader.setVisibility(View.GONE);

                loadDataTask = new LoadDataTask();
                loadDataTask.execute(TASK_ACTION.GET_MATCH_DETAILS);
            } else {
                // Performance-Vorgaben bereits geladen
                matchLoaded();
            }
        } else if (selectedTurnierMatch != null) {
            // Turnier-Match
            matchLoaded();
        } else {
            initMatches();
        }
    }

    /**
     * Returns early unless a league match with loaded targets or a tournament match is selected.
     * It looks up a stored local match for the 2K key on the disk executor, then on the UI thread
     * shows start only when none is stored, and resume, delete, restart and start when one is
     * stored, finished or not.
     */
    private void matchLoaded() {
        // Match-Daten wurden geladen, Details
        if (selectedMatch == null || performanceVorgabeList == null) {
            if (selectedTurnierMatch == null) {
                return;
            }
        }

        buttonMatchStart.setVisibility(View.GONE);
        buttonMatchResume.setVisibility(View.GONE);
        buttonMatchRestart.setVisibility(View.GONE);
        buttonMatchDelete.setVisibility(View.GONE);
        textViewDatabaseHeader.setVisibility(View.GONE);
        textViewFurtherMatches.setVisibility(View.GONE);

        AppExecutors.getInstance().diskIO().execute(() -> {
            // Nachschauen, ob noch ein Match vorhanden ist
            Log.d(LOG_TAG, "diskIO().execute");

            // The guard above ensures one of the two selections is set, so the key is not left as
            // "".
            String matchKey2K = "";
            if (selectedMatch != null) {
                matchKey2K = selectedMatch.getLIGAMEPLGAME_KEY();
            } else if (selectedTurnierMatch != null) {
                matchKey2K = selectedTurnierMatch.getTOUGAMEPL_KEY();
            }

            match2K = AppDatabase.getInstance().matchDao().getMatch2K(matchKey2K);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs synchronously on the UI thread before the layout below is switched.
                    new MatchDetailsRunnable(TwoKActivity.this).run();
                    // Layout wechseln
                    layoutMatch.setVisibility(View.VISIBLE);
                    buttonMatchGoBack.setVisibility(View.VISIBLE);

                    // Match-Spieler ermitteln
                    String player1, player3;
                    if (selectedMatch != null) {
                        // Liga-Match
                        player1 = selectedMatch.Name1();
                        player3 = selectedMatch.Name2();
                    } else {
                        // Turnier-Match
                        player1 = selectedTurnierMatch.Name1();
                        player3 = selectedTurnierMatch.Name2();
                    }

                    // Button Weiterspielen
                    if (match2K == null) {
                        // Kein Match gespeichert
                        setButtonPlayerText(buttonMatchStart, player1, player3);
                        setButtonPlayerText(buttonMatchRestart, player1, player3);
                        textViewMatchesHeader.setVisibility(View.INVISIBLE);
                        listViewMatches.setVisibility(View.GONE);

                        buttonMatchStart.setVisibility(View.VISIBLE);
                        buttonMatchRestart.setVisibility(View.GONE);
                        // With no stored match there is nothing to hand to ScreenHelper, so its
                        // next-game entry is removed.
                        ScreenHelper.removeTwoKNextGame();
                    } else if (match2K.finished) {
                        // Match wurde beendet
                        setButtonPlayerText(buttonMatchResume, player1, player3);
                        setButtonPlayerText(buttonMatchDelete, player1, player3);
                        setButtonPlayerText(buttonMatchRestart, player1, player3);
                        setButtonPlayerText(buttonMatchStart, player1, player3);
                        textViewMatchesHeader.setVisibility(View.INVISIBLE);
                        listViewMatches.setVisibility(View.GONE);

                        buttonMatchResume.setVisibility(View.VISIBLE);
                        buttonMatchDelete.setVisibility(View.VISIBLE);
                        buttonMatchRestart.setVisibility(View.VISIBLE);
                        buttonMatchStart.setVisibility(View.VISIBLE);

                        // ScreenHelper gets the stored board number and both player names.
                        ScreenHelper.setTwoKNextGame("2K (Board " + match2K.board_2K + "): " + player1, player3);
                    } else {
                        // Aktives Match
                        setButtonPlayerText(buttonMatchResume, player1, player3);
                        setButtonPlayerText(buttonMatchRestart, player1, player3);
                        setButtonPlayerText(buttonMatchStart, player1, player3);
                        textViewMatchesHeader.setVisibility(View.INVISIBLE);
                        listViewMatches.setVisibility(View.GONE);

                        buttonMatchResume.setVisibility(View.VISIBLE);
                        buttonMatchDelete.setVisibility(View.VISIBLE);
                        buttonMatchRestart.setVisibility(View.VISIBLE);
                        buttonMatchStart.setVisibility(View.VISIBLE);

                        ScreenHelper.setTwoKNextGame("2K (Board " + match2K.board_2K + "): " + player1, player3);
                    }

                    // After an automatic pick, polling continues so that a change in the board's
                    // next match is detected while the details are shown.
                    if (turnierMatchAutomaticallySelected) {
                        textViewFurtherMatches.setVisibility(View.VISIBLE);
                        turnierMatchAutomaticallySelected = false;

                        startAutoRefresh();
                    }
                }
            });
        });
    }

    /**
     * The first call keeps the button's template text in its tag, so later calls substitute from
     * the template and not from earlier output. Example: "Start %1 vs %2" with A and B becomes
     * "Start A vs B", and a later call with C and D gives "Start C vs D".
     */
    private void setButtonPlayerText(Button button, String player1, String player2) {
        // Original text with placeholders is kept in the tag
        if (button.getTag() == null) {
            button.setTag(button.getText().toString());
        }
        button.setText(button.getTag().toString().replace("%1", player1).replace("%2", player2));
    }

    private void onUserVbSelected(Type2K selected) {
        // UserVb wurde ausgewählt
        Log.d(LOG_TAG, "UserVb selected: " + selected);
        if (selected != null) {
            selectedType = selected;
            performanceVorgabeList = null;
            // The enum ordinal is saved so fillUserVbList can restore this type the next time it
            // fills the spinner.
            App.getInstance().getPreferences().setTwoKUserVbType(selectedType.getType().ordinal());
            initUserVbContent();
        }
    }

    private void onUserSelected(User selected) {
        // User wurde ausgewählt
        Log.d(LOG_TAG, "User selected: " + selected.toString());
        if (selected != null) {
            selectedUser = selected;
            performanceVorgabeList = null;
            // These three keys are matched against each loaded user after GET_USER to restore this
            // selection.
            App.getInstance().getPreferences().setTwoKStaffKey(selectedUser.getSTAFF_KEY());
            App.getInstance().getPreferences().setTwoKTeamKey(selectedUser.getTEAM_KEY());
            App.getInstance().getPreferences().setTwoKVbKey(selectedUser.getMEM_VB_KEY());

            initMatches();
        }
    }

    private void onTurnierSelected(Turnier selected) {
        // Turnier wurde ausgewählt
        Log.d(LOG_TAG, "Turnier selected: " + selected);
        if (selected != null) {
            selectedTurnier = selected;
            performanceVorgabeList = null;
            // fillTurniereList compares this key with EZRANGTOU_KEY to preselect the tournament
            // later.
            App.getInstance().getPreferences().setTwoKTurnierKey(selectedTurnier.getEZRANGTOU_KEY());

            initMatches();
        }
    }

    private void onMatchSelected(de.brivenix.dartsscorer.fk.twok.data.Match selected) {
        // Liga-Match wurde ausgewählt
        Log.d(LOG_TAG, "Match selected: " + selected.getLIGAMEPLGAME_GAME_NR());
        // Setting the list selection to -1 clears it before the details replace the list.
        listViewMatches.setSelection(-1);
        selectedTurnierMatch = null;
        selectedMatch = selected;
        initMatch();
    }

    private void onTurnierMatchSelected(TurnierMatch selected) {
        // Turnier-Match wurde ausgewählt
        Log.d(LOG_TAG, "Turnier-Match selected: " + selected.getTOUGAMEPL_KEY());
        listViewMatches.setSelection(-1);
        selectedMatch = null;
        selectedTurnierMatch = selected;
        initMatch();
    }

    /**
     * In board mode it sets ignoreAutoTurnier so the overview does not reopen the first match at
     * once. The lists already in memory are redrawn without a reload, and the countdown and
     * next-game entry are cleared.
     */
    private void matchGoBack(View ignore) {
        // Zurück zur Übersicht gehen
        Log.d(LOG_TAG, "matchGoBack");

        if (App.getInstance().getPreferences().getBoardNumber() > 0 && !checkBoxShowAllBoards.isChecked()) {
            ignoreAutoTurnier = true;
        }
        selectedMatch = null;
        selectedTurnierMatch = null;
        cancelTimer();
        ScreenHelper.removeTwoKNextGame();
        matchesLoaded();
    }

    private void matchStart(View ignore) {
        // Spiel starten
        matchStart();
    }

    private void matchRestart(View ignore) {
        // Spiel komplett neu starten (bisherige Leg-Ergebnisse verwerfen)
        match2K = null;
        matchStart();
    }

    private void matchResume(View ignore) {
        // Gespeichertes Match wird fortgesetzt
        if (match2K != null && match2K.id > 0) {
            cancelTimer();
            Intent intent = new Intent(getApplicationContext(), GameActivity.class);
            intent.putExtra("match_id", match2K.id);
            startActivity(intent);
        }
    }

    private void matchDelete(View ignore) {
    }

    /**
     * Acts only when no stored match is loaded; with one loaded it only stops the countdown. For a
     * league match it builds the match and both players from home and guest data. A tournament
     * match first needs the targets, so GET_TURNIER_MATCH_DETAILS is started and onPostExecute
     * calls this method again once performanceTurnierVorgabeList is set. Finally START_MATCH runs
     * with the new match.
     */
    private void matchStart() {
        cancelTimer();

        // Match-Daten, neues Match nur lokal anlegen
        Match match2K = this.match2K;
        if (match2K == null) {
            buttonMatchStart.setEnabled(false);
            buttonMatchRestart.setEnabled(false);
            m2pList = new LinkedList<>();

            if (selectedMatch != null) {
                match2K = createNewMatchWithMatchDefaults();

                // Spieler
                Match2Player p1 = new Match2Player();
                p1.team = 0;
                p1.orderNr = 1;
                p1.won = false;
                p1.legsWon = 0;
                p1.setsWon = 0;
                p1.ranking = 0;
                p1.points = match2K.startPoints;
                p1.name = selectedMatch.Name1();
                p1.teamKey2K = selectedMatch.getLIGAMEPL_TEAM_KEY_HOME();
                p1.memKey2K = selectedMatch.getLIGAMEPLGAME_MEM_KEY_HOME();
                p1.memKeyPlayer2_2K = selectedMatch.getLIGAMEPLGAME_MEM_KEY_HOME_2();
                p1.name1 = selectedMatch.getEXP_MEM_FIRSTNAME_HOME() + " " + selectedMatch.getEXP_MEM_NAME_HOME();
                p1.name2 = selectedMatch.getEXP_MEM_FIRSTNAME_HOME_2() + " " + selectedMatch.getEXP_MEM_NAME_HOME_2();
                m2pList.add(p1);

                Match2Player p2 = new Match2Player();
                p2.team = 1;
                p2.orderNr = 2;
                p2.won = false;
                p2.legsWon = 0;
                p2.setsWon = 0;
                p2.ranking = 0;
                p2.points = match2K.startPoints;
                p2.name = selectedMatch.Name2();
                p2.teamKey2K = selectedMatch.getLIGAMEPL_TEAM_KEY_GUEST();
                p2.memKey2K = selectedMatch.getLIGAMEPLGAME_MEM_KEY_GUEST();
                p2.memKeyPlayer2_2K = selectedMatch.getLIGAMEPLGAME_MEM_KEY_GUEST_2();
                p2.name1 = selectedMatch.getEXP_MEM_FIRSTNAME_GUEST() + " " + selectedMatch.getEXP_MEM_NAME_GUEST();
                p2.name2 = selectedMatch.getEXP_MEM_FIRSTNAME_GUEST_2() + " " + selectedMatch.getEXP_MEM_NAME_GUEST_2();
                m2pList.add(p2);

                match2K.countPlayers = m2pList.size();
                // Provisional value: START_MATCH later sets both players' UUIDs and the start and
                // current player to the stored home player's UUID.
                match2K.startPlayerUUID = m2pList.get(0).playerUUID;
                match2K.currentPlayerUUID = match2K.startPlayerUUID;
                // Each player forms a team of one, so both counts are 2.
                match2K.countTeams = match2K.countPlayers;
            } else if (selectedTurnierMatch != null) {
                if (performanceTurnierVorgabeList == null) {
                    // Daten erst laden
                    buttonMatchStart.setEnabled(false);
                    buttonMatchRestart.setEnabled(false);

                    loadDataTask = new LoadDataTask();
                    loadDataTask.execute(TASK_ACTION.GET_TURNIER_MATCH_DETAILS);
                    return;
                } else {
                    match2K = createNewMatchWithMatchDefaults();

                    // Spieler
                    Match2Player p1 = new Match2Player();
                    p1.team = 0;
                    p1.orderNr = 1;
                    p1.won = false;
                    p1.legsWon = 0;
                    p1.setsWon = 0;
                    p1.ranking = 0;
                    p1.points = match2K.startPoints;
                    p1.name = selectedTurnierMatch.Name1();
                    p1.teamKey2K = selectedTurnierMatch.getTOUGAMEPL_TOUREG_KEY_HOME();
                    p1.memKey2K = selectedTurnierMatch.getEXP_TOUREG_MEM_KEY_HOME();
                    // Tournament matches are singles, so the second-player key and name stay
                    // empty.
                    p1.memKeyPlayer2_2K = "";
                    p1.name1 = selectedTurnierMatch.Name1();
                    p1.name2 = "";
                    m2pList.add(p1);

                    Match2Player p2 = new Match2Player();
                    p2.team = 1;
                    p2.orderNr = 2;
                    p2.won = false;
                    p2.legsWon = 0;
                    p2.setsWon = 0;
                    p2.ranking = 0;
                    p2.points = match2K.startPoints;
                    p2.name = selectedTurnierMatch.Name2();
                    p2.teamKey2K = selectedTurnierMatch.getTOUGAMEPL_TOUREG_KEY_GUEST();
                    p2.memKey2K = selectedTurnierMatch.getEXP_TOUREG_MEM_KEY_GUEST();
                    p2.memKeyPlayer2_2K = "";
                    p2.name1 = selectedTurnierMatch.Name2();
                    p2.name2 = "";
                    m2pList.add(p2);

                    match2K.countPlayers = m2pList.size();
                    match2K.startPlayerUUID = m2pList.get(0).playerUUID;
                    match2K.currentPlayerUUID = match2K.startPlayerUUID;
                    match2K.countTeams = match2K.countPlayers;
                }
            } else {
                // Reached when no league or tournament match is selected.
                App.showMessageBox(this, "Spiel-Details konnten nicht gefunden werden. Bitte laden Sie das Spiel erneut");
                return;
            }

            // Both branches above add two players; the task marks the match active on the server
            // before anything is stored locally.
            if (match2K != null && m2pList.size() > 1) {
                buttonMatchStart.setEnabled(false);
                buttonMatchRestart.setEnabled(false);

                loadDataTask = new LoadDataTask();
                loadDataTask.execute(TASK_ACTION.START_MATCH, match2K);
            }
        }
    }

    /**
     * Stores the match and its players through MatchDB.createMatch2K on the disk executor, then on
     * the UI thread opens GameActivity with the new id and finishes this activity, so going back
     * from the game does not return here.
     */
    private void saveMatchOpenActivity(Match match2K) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            // New Match in DB speichern
            Log.d(LOG_TAG, "diskIO().execute");

            long matchId = new MatchDB().createMatch2K(getApplicationContext(), match2K, m2pList);
            Log.d(LOG_TAG, "match created, new id: " + matchId);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Match angelegt, GameActivity öffnen
                    Intent startIntent = new Intent(getApplicationContext(), GameActivity.class);
                    startIntent.putExtra("match_id", matchId);
                    startActivity(startIntent);
                    finish();
                }
            });
        });
    }

    /**
     * Defaults are 501 points, double out, one set, throw and leg counters at their start, and the
     * three limits taken from the fields. League matches add legs, sets and keys from
     * selectedMatch and need selectedUser for the member key. Tournament matches use their points
     * only when above 0, for example 301 replaces 501 and 0 keeps 501, and take the board number
     * from the match.
     */
    private Match createNewMatchWithMatchDefaults() {
        // Legt ein neues X01-Match mit den Standardeinstellungen an
        Match match = new Match();
        match.date = new Date();
        match.lastUpdate = new Date();
        match.currentThrowNumber = 1;
        match.currentThrowNumberInLeg = 1;
        match.setCount = 1;
        match.mode = Match.MATCH_MODE.X01.ordinal();
        match.startPoints = 501;
        match.doubleOut = true;
        match.currentLeg = 0;
        match.currentSet = 0;
        match.finished = false;
        // The enum name is stored as text, so selectedType must be set.
        match.typ_2K = selectedType.getType().name();
        match.shortgame = shortleg;
        match.highfinish = highfinish;
        match.highscore = highscore;

        if (selectedMatch != null) {
            // Liga-Match
            match.legCount = selectedMatch.getLegsCount();
            match.setCount = selectedMatch.getSetsCount();
            match.spielId2K = selectedMatch.getLIGAMEPLGAME_KEY();
            match.vbKey2K = selectedUser.getMEM_VB_KEY();
            match.teamKeyPos1_2K = selectedMatch.getLIGAMEPL_TEAM_KEY_HOME();
            match.ligameplKey2K = selectedMatch.getLIGAMEPLGAME_LIGAMEPL_KEY();
            match.gameNr2K = "" + selectedMatch.getLIGAMEPLGAME_GAME_NR();
            match.staffKey2K = selectedMatch.getLIGAMEPL_STAFF_KEY();
            match.datenbank_2K = App.getInstance().getApi2K().getDatabase().name();
            // League matches have no board, so 0 is stored.
            match.board_2K = 0;
        } else if (selectedTurnierMatch != null) {
            // Turnier-Match
            match.legCount = selectedTurnierMatch.getLegsCount();
            match.setCount = selectedTurnierMatch.getSetsCount();

            if (selectedTurnierMatch.getTOUGAME_POINTS() > 0) {
                match.startPoints = selectedTurnierMatch.getTOUGAME_POINTS();
            }

            match.spielId2K = selectedTurnierMatch.getTOUGAMEPL_KEY();
            // Both key fields get the tournament game key, and the game number field gets the
            // tournament user key.
            match.ligameplKey2K = selectedTurnierMatch.getTOUGAMEPL_KEY();
            match.vbKey2K = getCurrentMemVbKey();
            match.gameNr2K = "" + selectedTurnier.getEZRANGTOU_EZRANGTOUSER_KEY();
            match.staffKey2K = "";
            match.teamKeyPos1_2K = selectedTurnierMatch.getTOUGAMEPL_TOUREG_KEY_HOME();
            match.datenbank_2K = App.getInstance().getApi2K().getDatabase().name();
            match.tougameplEzrangtouKey2K = selectedTurnierMatch.getTOUGAMEPL_EZRANGTOU_KEY();
            match.board_2K = selectedTurnierMatch.getTOUGAMEPL_BOARD_NR();
        }

        return match;
    }

    /**
     * A null or empty message hides the error panel; any other text is shown in it.
     */
    private void setErrorMsg(String msg) {
        if (msg != null && msg.length() > 0) {
            textViewError.setText(msg);
            layoutError.setVisibility(View.VISIBLE);
        } else {
            layoutError.setVisibility(View.GONE);
        }
    }

    private void login(View ignore) {
        // Login in die 2K-Software
        setErrorMsg("");

        String username = editTextUsername.getText().toString();
        String password = editTextPassword.getText().toString();
        Databases.DATABASE database = Databases.GetDatabaseFromString(comboDatabase.getSelection());

        // This username toggles the admin preference instead of logging in, then clears the field
        // and refills the database combo from Databases.GetAvailableDatabases().
        if (username.equals("dr-modus")) {
            if (App.getInstance().getPreferences().isTwoKAdmin()) {
                App.getInstance().getPreferences().setTwoKAdmin(false);
                Toast.makeText(getApplicationContext(), "Admin-Modus deaktiviert!", Toast.LENGTH_SHORT).show();
            } else {
                App.getInstance().getPreferences().setTwoKAdmin(true);
                Toast.makeText(getApplicationContext(), "Admin-Modus aktiviert!", Toast.LENGTH_SHORT).show();
            }

            editTextUsername.setText("");
            comboDatabase.fill(Databases.GetAvailableDatabases());
            return;
        }

        if (username.length() == 0 || password.length() == 0) {
            setErrorMsg(getResources().getString(R.string.username_password_empty));
            return;
        }

        boolean rememberLogin = checkBoxRememberLogin.isChecked();
        App.getInstance().getPreferences().setTwoKSaveLogin(rememberLogin);
        Log.d(LOG_TAG, "login, rememberLogin: " + rememberLogin);

        // The form stays disabled until the task ends; onPostExecute and onCancelled both call
        // initView, which enables it again if the login failed.
        buttonLogin.setEnabled(false);
        buttonRemoveLogin.setEnabled(false);
        buttonSelectUser.setEnabled(false);
        editTextUsername.setEnabled(false);
        editTextPassword.setEnabled(false);
        checkBoxRememberLogin.setEnabled(false);
        comboDatabase.getSpinner().setEnabled(false);

        loadDataTask = new LoadDataTask();
        Log.d(LOG_TAG, "create new loadDataTask");
        // The parameter order must match the casts in doInBackground: username, password, database
        // enum, remember flag.
        loadDataTask.execute(TASK_ACTION.LOGIN, username, password, database, rememberLogin);
    }

    private void cancelLogin(View ignore) {
        // Action abbrechen
        Log.d(LOG_TAG, "Cancel, loadDataTask.getStatus(): " + loadDataTask.getStatus());
        if (loadDataTask != null && loadDataTask.getStatus() != AsyncTask.Status.FINISHED) {
            Log.d(LOG_TAG, "Cancel Task...");

            buttonCancel.setEnabled(false);
            // cancel(true) interrupts the worker; an InterruptedException from the API then
            // becomes the cancelled message, and onCancelled runs instead of onPostExecute.
            loadDataTask.cancel(true);
        }
    }

    private void removeLogin(View ignore) {
        // Gespeicherten Usernamen entfernen
        String username = editTextUsername.getText().toString();

        if (username != null && username.length() > 0) {
            // initView afterwards rebuilds the saved-login list, so the remove and select buttons
            // reflect the removal.
            new UserManagement2K().RemoveUser(username);
            editTextPassword.setText("");

            Toast.makeText(getApplicationContext(), getString(R.string.user_removed), Toast.LENGTH_SHORT).show();
            initView();
        }
    }

    private void selectUser(View ignore) {
        // Benutzer auswählen
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.change_user);

        List<String> strArray = new LinkedList<>();
        for (UserLogin user : userLoginList) {
            strArray.add(user.getBenutzername());
        }

        // Picking a name fills the username and loads its saved password and database; false keeps
        // the pick from triggering auto-login.
        builder.setItems(strArray.toArray(new String[0]), (dialog, which) -> {
            dialog.dismiss();
            editTextUsername.setText(strArray.get(which));
            setUserdataFromPrefs(false);
        });

        builder.show();
    }

    private void userChange() {
    }

    private void userLogout() {
        // User abmelden
        new LoadDataTask().execute(TASK_ACTION.LOGOUT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.two_k, menu);

        // The items are kept so initView can show or hide them later on login and logout.
        menuItemUser = menu.findItem(R.id.action_two_k_user);
        menuItemUser.setVisible(App.getInstance().getApi2K().isLoggedIn());
        menuItemRefresh = menu.findItem(R.id.action_two_k_refresh);
        menuItemRefresh.setVisible(App.getInstance().getApi2K().isLoggedIn());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Log.d(LOG_TAG, "onOptionsItemSelected: " + item.getItemId());
        switch (item.getItemId()) {
            case R.id.action_two_k_refresh:
                // Refresh-Button geklickt
                refresh();
                return true;
            case R.id.action_two_k_logout:
                // Abmelden gewählt
                userLogout();
                return true;
            case android.R.id.home:
                // Fenster schließen
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult, resultCode: " + resultCode + ", requestCode: " + requestCode + ", intent: " + data);

        // 4000 is the request code used by setBoardNumber; the board info and the data are
        // refreshed whatever result came back.
        if (requestCode == 4000) {
            showBoardInfos();
            refresh();
        }
    }

    @Override
    public void onItemSelected(int comboBoxId, Object selectedItem, int selectedItemPos) {
        // Auswahl in einer ComboBox geändert, nur Logging
        Log.d(LOG_TAG, "item selected: " + selectedItem + ", itemPos: " + selectedItemPos + ", comboBoxId: " + comboBoxId);
    }

    /**
     * Works only while logged out and only for a username that has a saved login. It fills the
     * password and database from that entry, and sets autoLogin only when asked to and the entry
     * allows it; initView consumes the flag, so this has to run before initView.
     */
    private void setUserdataFromPrefs(boolean tryAutoLogin) {
        // Benutzerdaten aus Preferences laden
        boolean loggedIn = App.getInstance().getApi2K().isLoggedIn();
        if (!loggedIn) {
            String username = editTextUsername.getText().toString();
            Log.d(LOG_TAG, "setUserdataFromPrefs, username: " + username);

            if (username != null && username.length() > 0) {
                UserManagement2K un = new UserManagement2K();
                UserLogin user = un.getUser(username);

                if (user != null) {
                    Log.d(LOG_TAG, "Benutzer in Prefs gefunden, autoLogin " + user.isAutoLogin());
                    editTextPassword.setText(user.getPasswort());

                    if (user.getDatenbank() != null && user.getDatenbank().length() > 0) {
                        Log.d(LOG_TAG, "set database: " + user.getDatenbank());
                        comboDatabase.setSelection(Databases.GetNameFromDatabase(user.getDatabase()));
                    }

                    if (tryAutoLogin && user.isAutoLogin()) {
                        autoLogin = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled but the field and the progress layout are left as they are, and
        // onResume does not restart polling; a later startAutoRefresh replaces the timer.
        ScreenHelper.removeTwoKNextGame();

        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenHelper.initSecondScreen(this);
    }

    /**
     * Runs on the background thread of GET_TURNIER_MATCH_DETAILS. Highscore and highfinish keep
     * the lowest VALUE_MIN and shortleg keeps the highest VALUE_MAX. Example: highscore minimums
     * 171 and 140 give 140; shortleg maximums 15 and 21 give 21. Types that got no entries fall
     * back to 180, 101 and 18.
     */
    private void turnierBestleistungVorgabenAuswerten() {
        // Prüfe alle Vorgaben nach dem besten Wert und lege diesen dann fest

        highscore = -1;
        shortleg = -1;
        highfinish = -1;

        for (PerformanceTurnierVorgabe vorgabe : performanceTurnierVorgabeList) {
            int minValue = vorgabe.getVALUE_MIN();
            int maxValue = vorgabe.getVALUE_MAX();

            if (vorgabe.getPFM_PFMMAIN_KEY().equals("1")) {
                // HighScore
                if (highscore >= 0 && minValue >= highscore) {
                    continue;
                }

                highscore = minValue;
            } else if (vorgabe.getPFM_PFMMAIN_KEY().equals("2")) {
                // HighFinish
                if (highfinish >= 0 && minValue >= highfinish) {
                    continue;
                }

                highfinish = minValue;
            } else if (vorgabe.getPFM_PFMMAIN_KEY().equals("3")) {
                // Shortleg
                if (shortleg >= 0 && maxValue <= shortleg) {
                    continue;
                }

                shortleg = maxValue;
            }
        }

        // Defaultwerte setzen, falls keine Vorgaben übertragen wurden
        if (highscore < 0) highscore = 180;
        if (highfinish < 0) highfinish = 101;
        if (shortleg < 0) shortleg = 18;

        Log.d(LOG_TAG, "turnierBestleistungVorgabenAuswerten, highscore: " + highscore + ", highfinish: " + highfinish + ", shortleg: " + shortleg);
    }

    /**
     * Sets timer to null, which lets startAutoRefresh create a new one, and hides the countdown
     * bar.
     */
    private void cancelTimer() {
        // Timer abbrechen
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception ignored) {

            }

            // Setting the field to null lets a later call tell that no countdown is running.
            timer = null;
        }

        if (layoutLoadingBackground.getVisibility() != View.GONE) {
            layoutLoadingBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a 20-second countdown with a tick every second, each posted to the UI thread.
     * Example: 5.4 s after the start, 14600 ms remain, which gives 14 + 1 = 15 seconds and a bar
     * at 20 - 15 = 5. When the deadline has passed it polls the open match or reloads the list;
     * with no tournament or type selected it stops.
     */
    final void startAutoRefresh() {
        // Auto-Refresh für Turniere
        cancelTimer();

        int autoRefreshSeconds = 20;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, autoRefreshSeconds);
        nextAutoRefreshDate = calendar.getTime();

        progressBackground.setProgress(0);
        progressBackground.setMax(autoRefreshSeconds);
        layoutLoadingBackground.setVisibility(View.VISIBLE);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedTurnier != null && selectedType != null) {
                            Date currentDate = new Date();

                            if (currentDate.before(nextAutoRefreshDate)) {
                                // Sekunden bis zum nächsten Update berechnen
                                long diffInMillis = nextAutoRefreshDate.getTime() - currentDate.getTime();
                                long diffSeconds = (diffInMillis / 1000);

                                // Adding one second rounds the truncated remainder up, so the bar
                                // reaches 20 only when the deadline has passed.
                                diffSeconds += 1;
                                Log.d(LOG_TAG, "Sek: " + diffSeconds);
                                progressBackground.setProgress((int)(autoRefreshSeconds - diffSeconds));
                            } else {
                                // Auto-Refresh starten
                                Log.d(LOG_TAG, "AutoTimer ausgelöst");
                                // The timer is stopped before the load; the task's result decides
                                // whether a new countdown starts.
                                timer.cancel();
                                if (selectedTurnierMatch != null) {
                                    loadDataTask = new LoadDataTask();
                                    loadDataTask.execute(TASK_ACTION.CHECK_CURRENT_TURNIER_MATCH);
                                } else {
                                    initMatches(false);
                                }
                            }
                        } else {
                            Log.d(LOG_TAG, "AutoTimer nicht mehr benötigt, cancel...");
                            cancelTimer();
                        }
                    }
                });
            }
        };

        // The first tick comes after one second and then one comes every second at a fixed rate.
        timer = new Timer("AutoRefreshTimer");
        timer.scheduleAtFixedRate(task, 1000, 1000);
    }

    // Api-Calls
    private class LoadDataTask extends AsyncTask<Object, String, Boolean> {

        /**
         * action is set in doInBackground and read later by onPostExecute; an empty errorMsg means
         * no error; match is only used by START_MATCH.
         */
        TASK_ACTION action;
        Response2K response2K;
        String errorMsg = "";
        Match match;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(LOG_TAG, "onPreExecute()");

            setErrorMsg("");
            layoutLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Object[] params) {
            Log.d(LOG_TAG, "[LoadDataTask] doInBackground()");
            try {
                // A non-TASK_ACTION first parameter throws here, is caught by the generic catch,
                // and leaves action null, so no follow-up step runs.
                action = (TASK_ACTION) params[0];
                Log.d(LOG_TAG, "Action: " + action);

                Api2K api = App.getInstance().getApi2K();

                if (action == TASK_ACTION.LOGIN) {
                    Log.d(LOG_TAG, "[LoadDataTask] Login");
                    response2K = api.login(params[1].toString(), params[2].toString(), (Databases.DATABASE) params[3], (Boolean) params[4]);

                    // Login success is decided by Api2K.isLoggedIn() and returns before the
                    // response checks below, so an error text in a successful response is not
                    // shown.
                    if (api.isLoggedIn()) {
                        return true;
                    }
                } else if (action == TASK_ACTION.LOGOUT) {
                    Log.d(LOG_TAG, "[LoadDataTask] Logout");
                    // Logout also returns straight away with the API's result and skips the error
                    // handling below.
                    return api.logout();
                } else if (action == TASK_ACTION.GET_USER_VB) {
                    // UserVb
                    Log.d(LOG_TAG, "[LoadDataTask] GetUserVb");
                    ResponseUserVb2K userVb2K = api.getUserVbList();
                    if (userVb2K != null) {
                        response2K = userVb2K;

                        if (userVb2K.getData() != null && userVb2K.getData().size() > 0) {
                            // Only the first entry of the response is used.
                            userVb = userVb2K.getData().get(0);
                        }
                    }
                } else if (action == TASK_ACTION.GET_USER) {
                    // User/Mannschaft
                    Log.d(LOG_TAG, "[LoadDataTask] GetUser");
                    ResponseUser2K user2K = api.getUserList();
                    if (user2K != null) {
                        response2K = user2K;
                        userList = user2K.getData();

                        if (userList != null) {
                            Log.d(LOG_TAG, "userList geladen, size: " + userList.size());
                        }
                    }
                } else if (action == TASK_ACTION.GET_MATCHES) {
                    // Matches
                    Log.d(LOG_TAG, "[LoadDataTask] GetMatches");
                    // initMatches only runs a league load with a user selected, so selectedUser is
                    // set here.
                    ResponseMatches2K matches2K = api.getMatchesList(selectedUser.getMEM_VB_KEY(), selectedUser.getSTAFF_KEY(), selectedUser.getTEAM_KEY());
                    if (matches2K != null) {
                        response2K = matches2K;
                        matchesList = matches2K.getData();
                    }
                } else if (action == TASK_ACTION.GET_MATCH_DETAILS) {
                    // MatchDetails
                    Log.d(LOG_TAG, "[LoadDataTask] GetMatchDetails");
                    ResponsePerformanceVorgabe2K pv2K = api.getPerformanceVorgabenList(selectedUser.getMEM_VB_KEY(), selectedUser.getSTAFF_KEY());
                    if (pv2K != null) {
                        response2K = pv2K;
                        performanceVorgabeList = pv2K.getData();
                    }
                } else if (action == TASK_ACTION.GET_TURNIERE) {
                    // Turniere
                    Log.d(LOG_TAG, "[LoadDataTask] GetTurniere");
                    ResponseTurnier2K turniere2K = api.getTurniereList(getApplicationContext(), getCurrentMemVbKey());
                    if (turniere2K != null) {
                        response2K = turniere2K;
                        turnierList = turniere2K.getData();
                    }
                } else if (action == TASK_ACTION.GET_TURNIER_MATCHES || action == TASK_ACTION.CHECK_CURRENT_TURNIER_MATCH) {
                    // Turnier-Matches
                    Log.d(LOG_TAG, "[LoadDataTask] GetTurnierMatches");
                    String boardNumber = "";
                    // Uses the saved preference: with board 3 set and show-all off the value is
                    // "3", otherwise "" asks for all boards.
                    if (App.getInstance().getPreferences().getBoardNumber() > 0 && !App.getInstance().getPreferences().isTwoKShowAllBoards()) {
                        boardNumber = "" + App.getInstance().getPreferences().getBoardNumber();
                    }

                    ResponseTurnierMatches2K turnier2K = api.getTurnierMatchesList(selectedTurnier.getEZRANGTOU_KEY(), boardNumber);
                    if (turnier2K != null) {
                        response2K = turnier2K;

                        // A poll writes to the check list so the displayed list stays unchanged
                        // until checkedTurnierMatch has compared the two.
                        if (action == TASK_ACTION.CHECK_CURRENT_TURNIER_MATCH) {
                            turnierMatchesCheckList = turnier2K.getData();
                        } else {
                            turnierMatchesList = turnier2K.getData();
                            turnierMatchesCheckList = null;
                        }
                    }
                } else if (action == TASK_ACTION.GET_TURNIER_MATCH_DETAILS) {
                    // MatchDetails
                    Log.d(LOG_TAG, "[LoadDataTask] GetTurnierMatchDetails");
                    ResponseTurnierPerformanceVorgabe2K pv2K = api.getTurnierPerformanceVorgabenList(userVb.getMEM_VB_KEY(), selectedTurnier.getEZRANGTOU_EZRANGTOUSER_KEY());
                    if (pv2K != null) {
                        response2K = pv2K;
                        performanceTurnierVorgabeList = pv2K.getData();
                        turnierBestleistungVorgabenAuswerten();
                    }
                } else if (action == TASK_ACTION.START_MATCH) {
                    // StartMatch
                    Log.d(LOG_TAG, "[LoadDataTask] StartMatch");
                    match = (Match) params[1];
                    response2K = api.setMatchStatusToActive(match);
                    // The local work goes on only when the server reported no error text. It takes
                    // the stored home and away players, sets their UUIDs, then registers the match
                    // with the live counter and keeps the returned key.
                    if(response2K != null && (response2K.getErr_msg() == null || response2K.getErr_msg().length() == 0)){
                        Player playerHome = AppDatabase.getInstance(getApplicationContext()).playerDao().getPlayerHome();
                        Player playerAway = AppDatabase.getInstance(getApplicationContext()).playerDao().getPlayerAway();

                        m2pList.get(0).playerUUID = playerHome.uuid;
                        m2pList.get(1).playerUUID = playerAway.uuid;
                        match.startPlayerUUID = playerHome.uuid;
                        match.currentPlayerUUID = playerHome.uuid;

                        match.matchKeyLiveTicket2K = App.getInstance().getApi2KLiveCounter().createMatch(match, m2pList);
                    }
                }

                // After a cancel the task reports failure; onCancelled runs instead of
                // onPostExecute.
                if (isCancelled()) {
                    return false;
                }

                // Success means an empty error code; an error message is still shown even on
                // success. Example: err_code "" and err_msg "x" return true and show "x".
                if (response2K != null) {
                    if (response2K.getErr_msg() != null && response2K.getErr_msg().length() > 0) {
                        errorMsg = response2K.getErr_msg();
                    }

                    return (response2K.getErr_code() == null || response2K.getErr_code().length() == 0);
                } else {
                    // Keine Antwort erhalten
                    errorMsg = "Error: No response";
                }
            } catch (InterruptedException e) {
                errorMsg = getResources().getString(R.string.action_cancelled);
            } catch (SocketTimeoutException e) {
                errorMsg = getResources().getString(R.string.server_timeout);
            } catch (Exception e) {
                // Exception kann bei Api-Call geworfen werden
                Log.e(LOG_TAG, "Fehler bei API-Call: " + e.getLocalizedMessage(), e);
                errorMsg = e.getLocalizedMessage();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            Log.d(LOG_TAG, "LoadDataTask finished, success: " + success);
            layoutLoading.setVisibility(View.GONE);

            if (success) {
                if (action == TASK_ACTION.LOGOUT) {
                    // Abgemeldet
                    userList = null;
                    selectedUser = null;
                    App.getInstance().getPreferences().setTwoKStaffKey("");
                    App.getInstance().getPreferences().setTwoKTeamKey("");
                    App.getInstance().getPreferences().setTwoKVbKey("");
                } else if (action == TASK_ACTION.GET_USER_VB) {
                    // UserVb-List gefüllt
                } else if (action == TASK_ACTION.GET_USER) {
                    // User-List gefüllt
                    // Prüfe, ob aus den Settings der letzte User übernommen werden kann
                    if (userList != null) {
                        Log.d(LOG_TAG, "Check for selected user...");
                        // There is no break, so if several users match all three saved keys, the
                        // last one is selected.
                        for (User user : userList) {
                            if (user.getSTAFF_KEY() == null || user.getTEAM_KEY() == null || user.getMEM_VB_KEY() == null) {
                                continue;
                            }

                            if (user.getSTAFF_KEY().equals(App.getInstance().getPreferences().getTwoKStaffKey()) &&
                                    user.getTEAM_KEY().equals(App.getInstance().getPreferences().getTwoKTeamKey()) &&
                                    user.getMEM_VB_KEY().equals(App.getInstance().getPreferences().getTwoKVbKey())) {
                                Log.d(LOG_TAG, "Set selected user: " + user.toString());
                                selectedUser = user;
                            }
                        }
                    }
                }
            }

            // Runs even after a failure so the login form is enabled again.
            if (action == TASK_ACTION.LOGIN || action == TASK_ACTION.LOGOUT) {
                initView();
            }

            // Start and restart are usable again once starting or loading the details has ended,
            // also after a failure, so the user can retry.
            if (action == TASK_ACTION.START_MATCH || action == TASK_ACTION.GET_TURNIER_MATCH_DETAILS) {
                buttonMatchStart.setEnabled(true);
                buttonMatchRestart.setEnabled(true);
            }

            if (success) {
                if (action == TASK_ACTION.LOGIN) {
                    Toast.makeText(getApplicationContext(), getString(R.string.logged_in_success), Toast.LENGTH_SHORT).show();
                } else if (action == TASK_ACTION.LOGOUT) {
                    setUserdataFromPrefs(false);
                } else if (action == TASK_ACTION.GET_USER_VB || action == TASK_ACTION.GET_TURNIERE) {
                    initContent();
                } else if (action == TASK_ACTION.GET_USER) {
                    fillUserList();
                } else if (action == TASK_ACTION.GET_MATCHES || action == TASK_ACTION.GET_TURNIER_MATCHES) {
                    matchesLoaded();
                } else if (action == TASK_ACTION.GET_MATCH_DETAILS) {
                    matchLoaded();
                } else if (action == TASK_ACTION.CHECK_CURRENT_TURNIER_MATCH) {
                    checkedTurnierMatch();
                } else if (action == TASK_ACTION.GET_TURNIER_MATCH_DETAILS) {
                    // Calls matchStart again now that the tournament targets are loaded, so it can
                    // build the match this time.
                    matchStart();
                } else if (action == TASK_ACTION.START_MATCH) {
                    saveMatchOpenActivity(match);
                }
            }

            // The team spinner is enabled again after a league load even when it failed.
            if (action == TASK_ACTION.GET_MATCHES) {
                spinnerTeam.setEnabled(true);
            }

            // A failed poll starts the countdown again, so polling continues after a network
            // error.
            if (!success && action == TASK_ACTION.CHECK_CURRENT_TURNIER_MATCH) {
                startAutoRefresh();
            }

            // Runs last. execute() runs onPreExecute at once, so a task started above has already
            // cleared the panel; this task's message, or hiding the panel when it is empty, is
            // what stays visible.
            setErrorMsg(errorMsg);
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            Log.d(LOG_TAG, "LoadDataTask cancelled! - onCancelled(Boolean aBoolean)");
            initView();

            if (errorMsg != null && errorMsg.length() > 0) {
                setErrorMsg(errorMsg);
            }
        }
    }
}
