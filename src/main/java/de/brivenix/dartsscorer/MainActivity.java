/*
 * Main screen of the darts scorer app. It sets up the toolbar, the navigation drawer and its
 * header, and starts app-wide services. Drawer and options-menu choices open the settings, sounds,
 * maintenance, about and advertising screens, or send store, share and email intents. onCreate
 * gets the database, initializes the App singleton, runs a background DataTask that ends by
 * calling dataLoaded and writing the version into the drawer header, and asks Play for an
 * immediate update. While resumed, the activity is the Playstore client's listener, and each
 * purchase report decides whether the advertising item is shown and the ads SDK initialized;
 * onPause clears that registration by passing null.
 */
package de.brivenix.dartsscorer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.PlaystoreClient;
import de.brivenix.dartsscorer.fk.ScreenHelper;
import de.brivenix.dartsscorer.fk.network.NetworkTransfer;

/**
 * Serves both as the drawer's item listener and as the receiver of Playstore purchase reports
 * through playstoreUpdates.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, PlaystoreClient.IPlaystoreUpdates {

    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * Request codes tell launched screens apart in onActivityResult, which here only logs them;
     * both settings screens share REQUEST_SETTINGS.
     */
    public final static int REQUEST_SETTINGS = 4000;
    private final static int REQUEST_FILE_OPEN = 4001;
    private final static int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 4002;
    private final static int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 4003;
    private final static int REQUEST_FILE_SAVE = 4004;
    private final static int REQUEST_SYNC = 4005;
    private final static int REQUEST_SOUNDS = 4006;
    private final static int REQUEST_MAINTENANCE = 4007;
    private final static int REQUEST_ABOUT = 4008;
    private final static int REQUEST_ADVERTISING = 4009;
    private final static int REQUEST_APP_UPDATE = 4010;

    private NavigationView navigationView;
    /**
     * Looked up once in onCreate and then shown or hidden by dataLoaded and
     * showAdsMenuAndInitialize, so it must be set before either of them runs.
     */
    private MenuItem menuItemAdvertising;
    /**
     * Application context rather than the activity, used when creating the update manager.
     */
    private Context context;
    private AppBarConfiguration mAppBarConfiguration;
    private AppDatabase db;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Starts as HOME in onCreate; its ordinal is written to the saved state under "FRAG".
     */
    private FRAGMENT selectedFragment;
    public DisplayManager displayManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "savedInstanceState: " + savedInstanceState);
        setContentView(R.layout.activity_main);

        context = getApplicationContext();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        selectedFragment = FRAGMENT.HOME;
        // Replaces the process-wide default handler, so uncaught exceptions on any thread without
        // its own handler go to AppExceptionHandler, which is given this activity and
        // MainActivity.class.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, MainActivity.class));

        // Drawer Layout
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation icon; syncState afterwards makes the icon
        // match the drawer's current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Menu navigationViewMenu = navigationView.getMenu();
        // Kept in a field because its visibility is changed later by the ads logic rather than
        // fixed by the menu resource.
        menuItemAdvertising = navigationViewMenu.findItem(R.id.nav_advertising);

        // Header button: 'About'
        View headerLayout = navigationView.getHeaderView(0);
        // Header index 0 is the first header view of the NavigationView; the about link and the
        // version text both live there.
        TextView textViewAbout = headerLayout.findViewById(R.id.textViewAbout);
        textViewAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                startActivityForResult(intent, REQUEST_ABOUT);
            }
        });

        // Must be assigned before DataTask starts, because doInBackground reads
        // db.isDatabaseCreated().
        this.db = AppDatabase.getInstance(getApplicationContext());

        // Runs before onResume, which calls getPlaystoreClient() on the same singleton.
        App.getInstance().init(getApplicationContext());

        // doInBackground runs off the UI thread; onPostExecute then runs on the UI thread, where
        // it can touch the views.
        new DataTask().execute();

        // Returns at once; the update decision happens later in a success listener.
        checkForAppUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and cleared in onPause, so purchase reports only arrive while
        // this screen is in the foreground.
        App.getInstance().getPlaystoreClient().setPlaystoreUpdates(this);
        // Runs on each resume, so coming back from any launched screen repeats the second-screen
        // setup and the no-active-game message.
        ScreenHelper.initSecondScreen(this);
        NetworkTransfer.sendMessageNoActiveGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().getPlaystoreClient().setPlaystoreUpdates(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        Log.d(LOG_TAG, "onOptionsItemSelected");
        int id = menuItem.getItemId();

        // Both entries open their screen with REQUEST_SETTINGS; any other id goes to the
        // superclass.
        switch (id) {
            case R.id.main_menu_settings: {
                startActivityForResult(new Intent(getApplicationContext(), SettingsActivity.class), REQUEST_SETTINGS);
                return true;
            }
            case R.id.main_menu_view: {
                startActivityForResult(new Intent(getApplicationContext(), SettingsViewActivity.class), REQUEST_SETTINGS);
                return true;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        // Re-syncs the drawer icon with the drawer state once creation, including any restore, has
        // finished.
        drawerToggle.syncState();
    }

    /**
     * Ordinals are what gets saved, so HOME is stored as 1 and reordering the constants changes
     * what saved values mean.
     */
    enum FRAGMENT {
        OTHER,
        HOME,
        PLAYER
    }

    ;

    /**
     * Only handles the cases where ads are hidden: on an emulator, or when that check throws.
     * Otherwise it leaves the item as it is, and showAdsMenuAndInitialize decides later.
     */
    private void dataLoaded() {

        // Advertising initialize (after data is loaded)
        try {
            Log.d(LOG_TAG, "dataLoaded(), initialize ads...");
            if (App.isEmulator()) {
                Log.d(LOG_TAG, "is Emulator, no ads...");
                menuItemAdvertising.setVisible(false);
                return;
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Error while initializing Ads", ex);
            menuItemAdvertising.setVisible(false);
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Log.d(LOG_TAG, "onNavigationItemSelected: " + item.getItemId());

        // The return value tells the NavigationView whether to show the item as selected. The
        // advertising, sounds and unknown items return false, and so does a recommendation no app
        // could handle.
        boolean finish = true;

        switch (item.getItemId()) {
            case R.id.nav_advertising: {
                Intent intent = new Intent(getApplicationContext(), AdvertisingActivity.class);
                startActivityForResult(intent, REQUEST_ADVERTISING);
                finish = false;
                break;
            }

            case R.id.nav_rating: {
                rateThisApp();
                break;
            }

            case R.id.nav_send: {
                sendFeedback();
                break;
            }

            case R.id.nav_recommend: {
                // False when no installed app accepts the share intent, so the item is not marked
                // selected.
                finish = recommendApp();
                break;
            }

            case R.id.nav_settings: {
                Log.d(LOG_TAG, "onNavigationItemSelected: nav_game_settings");
                startActivityForResult(new Intent(getApplicationContext(), SettingsActivity.class), REQUEST_SETTINGS);
                break;
            }

            case R.id.nav_settings_view: {
                startActivityForResult(new Intent(getApplicationContext(), SettingsViewActivity.class), REQUEST_SETTINGS);
                break;
            }

            case R.id.nav_db_maintenance: {
                Intent intent = new Intent(getApplicationContext(), MaintenanceActivity.class);
                startActivityForResult(intent, REQUEST_MAINTENANCE);
                break;
            }

            case R.id.nav_sounds: {
                startActivityForResult(new Intent(getApplicationContext(), SoundsActivity.class), REQUEST_SOUNDS);
                finish = false;
                break;
            }

            default: {
                finish = false;
            }
        }

        // The drawer closes for every item, including unknown ids.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return finish;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The restored value is only logged in onRestoreInstanceState and is not written back to
        // selectedFragment.
        outState.putInt("FRAG", selectedFragment.ordinal());
        super.onSaveInstanceState(outState);
        Log.d(LOG_TAG, "save state: " + selectedFragment.ordinal());
        outState.putInt("FRAG", selectedFragment.ordinal());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0, the ordinal of OTHER, when the key is absent.
        int fragment = savedInstanceState.getInt("FRAG");
        Log.d(LOG_TAG, "fragment: " + fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d(LOG_TAG, "onSupportNavigateUp()");
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Falls back to the superclass when the nav controller cannot go up.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @SuppressLint("NewApi")
    private void rateThisApp() {
        // Tries the store's market: scheme first; if no activity handles it, the catch opens the
        // same package page as a web URL.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    private void sendFeedback() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/email");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@app.example" });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback: Darts Scorer - Android");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

        // The chooser lets the user pick the mail app; its title comes from the send_feedback
        // string resource.
        Intent chooserIntent = Intent.createChooser(emailIntent, getApplicationContext().getResources().getString(R.string.send_feedback));
        startActivity(chooserIntent);
    }

    private void synchronizeDatabase() {
        App.showMessageBox(this, "Not implemented yet.");
    }

    /**
     * The shared text is the recommend_app_text resource, a space, then the store web link for
     * this package.
     */
    private boolean recommendApp() {
        String storeLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getApplicationContext().getResources().getString(R.string.recommend_app_text) + " " + storeLink);
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void checkForAppUpdates() {
        try {
            Log.d(LOG_TAG, "checkForAppUpdates...");
            // Built from the application context; getAppUpdateInfo returns a task, and only its
            // success path is handled here.
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);

            // Prüfen, ob ein Update vorhanden ist
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                Log.d(LOG_TAG, "Update status erhalten, availableVersionCode:" + appUpdateInfo.availableVersionCode());
                Log.d(LOG_TAG, "appUpdateInfo.updateAvailability():" + appUpdateInfo.updateAvailability());
                Log.d(LOG_TAG, "appUpdateInfo.packageName():" + appUpdateInfo.packageName());
                // Only starts when an update is available and the immediate type is allowed, so
                // flexible-only updates are ignored. IMMEDIATE shows a blocking full-screen flow,
                // and its result comes back to onActivityResult under REQUEST_APP_UPDATE.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Start an intent to update the app
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_APP_UPDATE);
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Fehler bei 'startUpdateFlowForResult'", ex);
                    }
                }
            });
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Fehler bei 'checkForAppUpdates'", ex);
        }
    }

    /**
     * Playstore Client Listener - called if client is ready
     *
     * @param purchasesChecked      true, if purchases could be checked. false, if playstore client does not work properly
     * @param purchasedInAppNoAds   in app purchase for 'no ads'
     */
    @Override
    public void playstoreUpdates(boolean purchasesChecked, boolean purchasedInAppNoAds) {

        Log.d(LOG_TAG, "playstoreUpdates, purchasesChecked: " + purchasesChecked
                + ", purchasedInAppNoAds: " + purchasedInAppNoAds);

        // Ads count as deactivated only when the purchase check worked and the no-ads item was
        // bought. For example, a failed check (false, true) gives false, and ads stay on.
        Log.d(LOG_TAG, "setAdvertisingDeactivated: " + (purchasesChecked && purchasedInAppNoAds));
        App.getInstance().getPreferences().setAdvertisingDeactivated(purchasesChecked && purchasedInAppNoAds);

        showAdsMenuAndInitialize();

    }

    private void showAdsMenuAndInitialize() {
        // Reads the preference just written by playstoreUpdates. When ads are not deactivated, it
        // shows the menu item and starts the Mobile Ads SDK, whose completion callback only logs.
        if (!App.getInstance().getPreferences().isAdvertisingDeactivated()) {
            Log.d(LOG_TAG, "check advertising");
            menuItemAdvertising.setVisible(true);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Log.d(LOG_TAG, "adverting initialized: " + initializationStatus);
                }
            });

        } else {
            Log.d(LOG_TAG, "advertising deactivated !");
            menuItemAdvertising.setVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results of all launched screens, including the update flow, are logged here and not
        // acted on.
        super.onActivityResult(requestCode, resultCode, intent);

        Log.d(LOG_TAG, "onActivityResult, resultCode: " + resultCode + ", requestCode: " + requestCode + ", intent: " + intent);

    }

    private void showAppVersion() {
    }

    /**
     * Reads the app's version name off the UI thread. The Boolean result says whether the package
     * info was found, but onPostExecute does not use it.
     */
    private class DataTask extends AsyncTask<Object,String,Boolean> {

        String version = "";

        protected Boolean doInBackground(Object... statements) {
            Log.d(LOG_TAG, "[DataTask] doInBackground()");
            Log.d(LOG_TAG, "isDatabaseCreated: " + db.isDatabaseCreated());
            boolean ok = false;
            try {
                PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                // A versionName N becomes "vN", so the header reads "Darts Scorer vN". On
                // NameNotFoundException it stays empty and the header ends in a trailing space.
                version = "v" + pInfo.versionName;
                ok = true;
            } catch (PackageManager.NameNotFoundException e) {
                version = "";
            }
            return ok;
        }

        protected void onPostExecute(Boolean result) {
            // dataLoaded runs first, on the UI thread, so the emulator check can hide the
            // advertising item before the header text is set.
            dataLoaded();
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_textViewApp)).setText("Darts Scorer " + version);
        }

    }



}
