/*
 * Runs the account features end to end under Robolectric against a local AccountServer, whose base
 * URL goes into the app's shared preferences before the app starts. Most tests first register and
 * activate an account through AccountApi on the disk executor. They then drive the login dialog,
 * the account screen or a played X01 match, and check the player rows, preferences and messages
 * that result. setUp must reset the lifecycle owner and WorkManager before MainActivity starts.
 * tearDown drains background work before the server stops.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.auth0.android.jwt.JWT;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.account.AccountApi;
import de.brivenix.dartsscorer.fk.account.AccountApiStatus;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.account.data.LoginResponse;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;
import stubs.accountserver.AccountServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static de.brivenix.dartsscorer.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs against the stand-in server on 127.0.0.1, reached through the accountApiUrl
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Every registration and login uses this mail, and server.getCode(MAIL) looks up the
     * activation code the server issued for it.
     */
    private static final String MAIL = "anna@example.org";
    private static final String PASSWORD = "secret";

    /**
     * A new server is created and started for each test; tests also set its tokenSeconds to
     * control the lifetime of the tokens it issues.
     */
    private AccountServer server;
    /**
     * Started only after the server URL and WorkManager are in place; open() clicks its buttons to
     * reach the other screens.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        server = new AccountServer(0);
        server.start();
        // commit() writes synchronously, so the URL is already stored when startApp creates the
        // activity that reads it; apply() would write in the background.
        RuntimeEnvironment.getApplication().getSharedPreferences("de.brivenix.dartsscorer", Context.MODE_PRIVATE)
                .edit().putString("accountApiUrl", server.getBaseUrl()).commit();
        // what the manifest's initializer providers do at process start, which Robolectric skips;
        // WorkManager runs on the app's disk executor, which TestSupport.idle() waits for
        // (the process owner is static: forget the activities of earlier tests first)
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            // Together with the two flags below, this puts the shared owner into the state of a
            // process with no started or resumed activity, so the activity startApp creates sends
            // fresh start and resume events.
            TestSupport.setField(ProcessLifecycleOwner.get(), counter, 0);
        }
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) {
            TestSupport.setField(ProcessLifecycleOwner.get(), sent, true);
        }
        // Creating the provider runs its onCreate, which attaches ProcessLifecycleOwner to the
        // application as it would be at a real process start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // WorkManager.initialize throws if an instance already exists, so both static instances
        // left by the previous test are cleared first.
        TestSupport.setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        TestSupport.setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
        // The task executor is set as well as the executor, so WorkManager's internal bookkeeping
        // also runs on the disk executor instead of a thread of its own.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setExecutor(AppExecutors.getInstance().diskIO()).setTaskExecutor(AppExecutors.getInstance().diskIO()).build());
        main = TestSupport.startApp().get();
    }

    @After
    public void tearDown() {
        // Work still queued, such as uploads, is finished while the server can still answer, and
        // only then is the server stopped.
        TestSupport.finishBackgroundWork();
        server.stop();
        TestSupport.keepJvmOnCrash();
    }

    @Test
    public void loginDialogFromPlayersCreatesAccountPlayer() throws Exception {
        // Until a login happens, the account's player exists only on the server, so its UUID is
        // the key for checking what the login writes locally.
        String playerUuid = register();
        Activity players = open(main, R.id.buttonPlayers);

        login(players, R.id.players_fabAccount, PASSWORD);

        // The login must have stored a local row under the server's player UUID, filled from the
        // account.
        Player player = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(playerUuid));
        assertEquals(MAIL, player.accountUsername);
        assertEquals("anna", player.name);
        assertFalse(player.refreshToken.isEmpty());

        // deleted from the list, then logged in again: back, with the new login's refresh token
        player.syncDeleted = true;
        // Marking the row as sync-deleted stands for removal from the list; the second login must
        // clear the flag and store that login's own refresh token.
        TestSupport.onDisk(() -> { AppDatabase.getInstance().playerDao().updatePlayers(player); return null; });
        login(players, R.id.players_fabAccount, PASSWORD);
        Player again = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(playerUuid));
        assertFalse(again.syncDeleted);
        assertNotEquals(player.refreshToken, again.refreshToken);
    }

    @Test
    public void wizardLoginDialogShowsWrongPasswordThenCreatesPlayer() throws Exception {
        String playerUuid = register();
        Activity wizard = open(main, R.id.buttonNewGame);

        // With a wrong password the dialog stays open, and its returned root view is used for the
        // retry below.
        View dialog = login(wizard, R.id.newgamewizard_fabAccount, "wrong");

        assertEquals(wizard.getString(R.string.username_password_wrong),
                ((TextView) dialog.findViewById(R.id.dialogaccount_textViewPlayerAccountInfosError)).getText().toString());
        // A failed login must leave no local row for the account's player.
        assertNull(TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(playerUuid)));

        ((EditText) dialog.findViewById(R.id.dialogaccount_editTextLoginPassword)).setText(PASSWORD);
        // The retry uses the same dialog, so a successful second attempt in it must create the
        // player.
        dialog.findViewById(R.id.dialogaccount_buttonLogin).performClick();
        TestSupport.idle();
        assertEquals(MAIL, TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(playerUuid)).accountUsername);
    }

    @Test
    public void wonMatchUploadsStatisticsThatTheServerAnswers() throws Exception {
        String playerUuid = register();
        login(open(main, R.id.buttonPlayers), R.id.players_fabAccount, PASSWORD);
        Player player = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(playerUuid));

        // 301 double out: 180 leaves 121, and 121 finishes. Two visits for 301 points give the Ø
        // 3D of 301 / 2 = 150.50 checked below, and 121 is the highest checkout.
        long matchId = playX01(player, "180", "121");

        List<Statistic> local = TestSupport.onDisk(() -> AppDatabase.getInstance().statisticDao().getListFromMatch(matchId));
        assertFalse(local.isEmpty());
        for (Statistic s : local) {
            // Every statistic row of the match must carry the upload flag once the upload has run.
            assertTrue(s.uploadedToAccount);
        }
        assertEquals(main.getString(R.string.account_data_uploaded_successfully), ShadowToast.getTextOfLatestToast());

        StatisticsActivity statistics = StatisticsActivityTest.openStatistics(main);
        // The player and the 301 sub-mode are selected so that the rows show only this one match.
        StatisticsActivityTest.select(statistics, R.id.statistics_spinnerPlayer, player.getDisplayName());
        StatisticsActivityTest.select(statistics, R.id.statistics_spinnerSubMode, "301");
        assertEquals(Arrays.asList("1"), StatisticsActivityTest.row(statistics, "Matches"));
        assertEquals(Arrays.asList("150.50"), StatisticsActivityTest.row(statistics, "Ø 3D"));
        assertEquals(Arrays.asList("121"), StatisticsActivityTest.row(statistics, "Highest checkout"));
        assertEquals(1, StatisticsActivityTest.chart(statistics, LineChart.class).getData().getEntryCount());
    }

    @Test
    public void accountScreenRegistersAndActivates() throws Exception {
        // The account screen is built directly, without going through Home, and starts with no
        // account stored.
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TestSupport.idle();
        ((EditText) account.findViewById(R.id.account_editTextMail)).setText(MAIL);
        account.findViewById(R.id.account_buttonRegister).performClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_layoutCode).getVisibility());

        ((EditText) account.findViewById(R.id.account_editTextCode)).setText("000000x");
        account.findViewById(R.id.account_buttonActivate).performClick();
        TestSupport.idle();
        assertEquals(account.getString(R.string.accountcodes_ERRORCODE_ACTIVATIONCODE_NOT_FOUND), text(account, R.id.account_textViewMessage));

        ((EditText) account.findViewById(R.id.account_editTextCode)).setText(server.getCode(MAIL));
        ((EditText) account.findViewById(R.id.account_editTextPassword)).setText(PASSWORD);
        account.findViewById(R.id.account_buttonActivate).performClick();
        TestSupport.idle();

        assertEquals(View.VISIBLE, account.findViewById(R.id.account_layoutStatus).getVisibility());
        assertEquals(MAIL, text(account, R.id.account_textViewMail));
        assertEquals(account.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_TRIAL), text(account, R.id.account_textViewPaymentStatus));
        // A completed activation also stores the mail as the app's account username.
        assertEquals(MAIL, App.getInstance().getPreferences().getAccountUsername());
        // the account's player is created locally, as by the login dialog
        List<Player> players = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getDefaultPlayerList());
        // get(0) relies on the account player being the first entry of the default list, since it
        // is the only player created in this test.
        assertEquals(MAIL, players.get(0).accountUsername);
    }

    @Test
    public void accountScreenRenewsExpiredTokenAndLinksPlayer() throws Exception {
        // With a negative lifetime the server issues tokens that have already expired; 900 is set
        // back before the screen opens, so any renewal the screen makes returns a valid token.
        server.tokenSeconds = -60;
        LoginResponse login = TestSupport.onDisk(this::registerAndLogin);
        server.tokenSeconds = 900;
        App.getInstance().getPreferences().setAccountUsername(MAIL);
        App.getInstance().getPreferences().setAccountToken(login.getToken());
        App.getInstance().getPreferences().setAccountRefreshToken(login.getRefreshToken());
        // Bert is a local player with no account; the link button attaches the account to him.
        Player bert = new Player();
        bert.name = "Bert";
        TestSupport.onDisk(() -> { AppDatabase.getInstance().playerDao().insert(bert); return null; });

        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TestSupport.idle();

        assertEquals(MAIL, text(account, R.id.account_textViewMail));
        // The stored token must have been replaced by an unexpired one, which the screen can only
        // get through the stored refresh token.
        assertTrue(new JWT(App.getInstance().getPreferences().getAccountToken()).getExpiresAt().after(new Date()));
        account.findViewById(R.id.account_buttonLink).performClick();
        TestSupport.idle();
        assertEquals(account.getString(R.string.accountcodes_PLAYER_LINKED_SUCCESSFULL), text(account, R.id.account_textViewMessage));
        assertEquals(MAIL, TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(bert.uuid)).accountUsername);
        // After linking, the info text starts with the linked player's name.
        assertTrue(text(account, R.id.account_textViewInfo).startsWith("Player: Bert"));
    }

    @Test
    public void errorStatusesBecomeTheAppsMessages() throws Exception {
        // One registered account serves every check below.
        LoginResponse login = TestSupport.onDisk(this::registerAndLogin);
        AccountApi api = new AccountApi(main);
        // mail taken, unknown code, wrong password
        assertEquals(main.getString(R.string.accountcodes_ERRORCODE_ACCOUNT_MAIL_EXISTS), message(() -> api.register(MAIL, MAIL)));
        assertEquals(main.getString(R.string.accountcodes_ERRORCODE_ACTIVATIONCODE_NOT_FOUND), message(() -> api.checkActivationCode("1")));
        // A wrong password maps to the same message the login dialog shows.
        assertEquals(main.getString(R.string.username_password_wrong), message(() -> api.login(MAIL, "wrong")));
        // an expired token is refused, an unknown refresh token gives none
        server.tokenSeconds = -60;
        // Asked while the lifetime is negative, the server returns a token that has already
        // expired.
        String expired = TestSupport.onDisk(() -> api.requestTokenFromRefreshToken(login.getRefreshToken()));
        assertEquals(main.getString(R.string.username_password_wrong), message(() -> new AccountApi(main, expired, "").getUserAccountInfo(MAIL)));
        // checkToken(true) with an expired token and a refresh token the server does not know
        // reports false.
        assertFalse(TestSupport.onDisk(() -> new AccountApi(main, expired, "unknown").checkToken(true)));
        // a player already linked to an account
        server.tokenSeconds = 900;
        Player linked = new Player();
        // The account's own player UUID is already known to the server, so linking it again
        // returns PLAYER_ALREADY_EXISTS.
        linked.uuid = login.getPlayer().getPlayerUuid();
        assertEquals(main.getString(R.string.accountcodes_ERRORCODE_PLAYER_ALREADY_EXISTS),
                message(() -> new AccountApi(main, login.getToken(), "").linkPlayer(linked)));
    }

    private String message(java.util.concurrent.Callable<AccountApiResponse> call) throws Exception {
        // Runs the API call on the disk executor and turns the response's status into the string
        // the app would show.
        return AccountApiStatus.getErrorMessage(TestSupport.onDisk(call), main);
    }

    /** registers and activates the account through the API; runs on the disk executor */
    private LoginResponse registerAndLogin() throws Exception {
        AccountApi api = new AccountApi(main);
        api.register(MAIL, MAIL);
        // The code is read from the server by mail; getData() yields the login with token, refresh
        // token and the account's player.
        return api.completeRegistration(MAIL, server.getCode(MAIL), PASSWORD).getData();
    }

    private String register() throws Exception {
        // Returns only the player UUID, which the tests use as the key for local rows.
        return TestSupport.onDisk(this::registerAndLogin).getPlayer().getPlayerUuid();
    }

    private static Activity open(Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        TestSupport.idle();
        // If the click started no activity, this returns null and the next lines fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity is built from the captured intent, so any extras it carries reach the new
        // screen.
        Activity next = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        TestSupport.idle();
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class is found from the component name in the intent; the checked exception is
            // wrapped so that callers need not declare it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** opens the login dialog with the fab, logs in and returns the dialog's view */
    private View login(Activity activity, int fabId, String password) {
        activity.findViewById(fabId).performClick();
        TestSupport.idle();
        // The latest dialog is the one the fab opened, since each step before it is idled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogaccount_editTextLoginMail)).setText(MAIL);
        ((EditText) dialog.findViewById(R.id.dialogaccount_editTextLoginPassword)).setText(password);
        dialog.findViewById(R.id.dialogaccount_buttonLogin).performClick();
        TestSupport.idle();
        // The root view of a view inside the dialog is its decor view, so callers can find the
        // dialog's other widgets from it.
        return dialog.findViewById(R.id.dialogaccount_buttonLogin).getRootView();
    }

    /** a one-leg 301 match of the player alone, played on the game screen's keyboard; the last score finishes */
    private long playX01(Player player, String... scores) throws Exception {
        Match match = new Match();
        match.mode = Match.MATCH_MODE.X01.ordinal();
        // Single player, 301 and double out, with one set of one leg, so the last score both ends
        // the match and gives the checkout.
        match.startPoints = 301;
        match.doubleOut = true;
        match.setCount = 1;
        match.legCount = 1;
        long id = TestSupport.createMatch(match, Collections.singletonList(player));
        Activity game = Robolectric.buildActivity(GameActivity.class, TestSupport.gameIntent(id)).setup().get();
        TestSupport.idle();
        for (String score : scores) {
            TestSupport.enterAtOnce(game, score);
            // the game drops a throw entered within a second of the last
            Thread.sleep(1100);
        }
        // The match id is the key for the statistics that the match produced.
        return id;
    }
}
