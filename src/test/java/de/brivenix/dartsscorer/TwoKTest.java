/*
 * Drives the 2K login, league and tournament screens end to end against a local TwoKServer,
 * reading results back from the app's database and from the server's own API. Each test starts
 * from fresh singletons and preferences that point the app at that server. The step helpers open
 * the home screen, follow started-activity intents into TwoKActivity and GameActivity, and wait on
 * visible state or finished AsyncTasks rather than fixed delays. Every launched activity is
 * collected in started, so tearDown can pause it and wait for background work before the server
 * stops, which keeps late requests and callbacks out of the next test.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.twok.data.Type2K;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.twokserver.TwoKServer;

import static de.brivenix.dartsscorer.TestSupport.field;
import static de.brivenix.dartsscorer.TestSupport.setField;
import static de.brivenix.dartsscorer.TestSupport.text;
import static de.brivenix.dartsscorer.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 2K league and tournament play from the home screen against the stand-in 2K server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoKTest {

    /**
     * Started in setUp and stopped in tearDown; base is built from its port after start.
     */
    private TwoKServer server;
    /**
     * Ends in a slash, so API calls append "index.php?..." directly; the app gets the same value
     * through the twoKBaseUrl preference.
     */
    private String base;
    /**
     * Reassigned by every openTwoK call; next reads the intents started from this activity.
     */
    private ActivityController<MainActivity> main;
    /**
     * Every controller launched through next or startMatch, so tearDown can pause them all.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before the preferences are written, so no App or database from the previous test
        // carries over.
        TestSupport.resetSingletons();
        server = new TwoKServer(0, TwoKServer.DEFAULT_DATA).start();
        base = "http://127.0.0.1:" + server.getPort() + "/";
        // commit rather than apply writes the values before the app starts; openTwoK asserts that
        // the home screen then shows the 2K button.
        RuntimeEnvironment.getApplication().getSharedPreferences("de.brivenix.dartsscorer", Context.MODE_PRIVATE).edit()
                .putBoolean("twoKActive", true).putString("twoKBaseUrl", base)
                // with a board number the app sends dashboard messages: to this machine
                .putString("dashboardAddress", "127.0.0.1").commit();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : started) {
            controller.pause(); // stops the screens' refresh timers
        }
        // The wait comes before stopping the server, so requests still in flight reach it instead
        // of failing and posting errors into the next test.
        TestSupport.finishBackgroundWork();
        server.stop();
    }

    @Test
    public void logsInAndLogsInAgainFromTheRememberedLogin() throws Exception {
        // remember is true here, so the login is stored, which the second half of the test relies
        // on.
        TwoKActivity twoK = login(openTwoK(), "bullseye", true);
        assertTrue(App.getInstance().getApi2K().isLoggedIn());
        assertEquals("anna.berg", text(twoK, R.id.twok_textViewHeader));

        // The app starts anew: the remembered login logs in by itself.
        TestSupport.resetSingletons();
        // openTwoK starts a new MainActivity and reassigns main, so next follows the new home
        // screen.
        TwoKActivity again = openTwoK();
        // No login is entered this time; the content layout showing is taken as the sign that the
        // stored login was used.
        waitUntil("content shown after the remembered login", () -> again.findViewById(R.id.twok_layoutContent).getVisibility() == View.VISIBLE);
        assertTrue(App.getInstance().getApi2K().isLoggedIn());
        assertEquals("anna.berg", text(again, R.id.twok_textViewHeader));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        TwoKActivity twoK = openTwoK();
        // enterLogin rather than login, because login waits for a database list that a failed
        // login never fills.
        enterLogin(twoK, "wrong", false);
        waitUntil("error shown", () -> twoK.findViewById(R.id.twok_layoutError).getVisibility() == View.VISIBLE);
        // The expected text is the server's message word for word.
        assertEquals("Wrong user name or password.", text(twoK, R.id.twok_textViewError));
        assertFalse(App.getInstance().getApi2K().isLoggedIn());
        assertEquals(View.VISIBLE, twoK.findViewById(R.id.twok_layoutLogin).getVisibility());
    }

    @Test
    public void choosesTeamListsMatchesAndOpensOne() throws Exception {
        // Index 0 opens the first of the three listed matches of team position 1.
        TwoKActivity twoK = openLeagueMatch(login(openTwoK(), "bullseye", false), 0);
        assertEquals("Anna Berg", text(twoK, R.id.twok_textViewMatchPlayer1));
        assertEquals("Ben Roth", text(twoK, R.id.twok_textViewMatchPlayer2));
        assertEquals("Highscore: ≥171, Highfinish: ≥100, Shortgame: ≤18", text(twoK, R.id.twok_textViewMatchBestPerfomances));
        assertEquals(View.VISIBLE, twoK.findViewById(R.id.twok_buttonMatchStart).getVisibility());
        assertEquals("Start: Anna Berg - Ben Roth", text(twoK, R.id.twok_buttonMatchStart));

        // back to the list and into another match: the buttons name its players
        twoK.findViewById(R.id.twok_buttonMatchGoBack).performClick();
        // Item 2 is the third match; the test waits for its first player's name because the match
        // screen fills it asynchronously.
        shadowOf((ListView) twoK.findViewById(R.id.twok_listViewMatches)).performItemClick(2);
        waitUntil("other match opened", () -> "Carl Dorn".equals(text(twoK, R.id.twok_textViewMatchPlayer1)));
        assertEquals("Start: Carl Dorn - Dana Esch", text(twoK, R.id.twok_buttonMatchStart));
    }

    @Test
    public void startsTheMatchWithTheLiveTicker() throws Exception {
        GameActivity game = startMatch(openLeagueMatch(login(openTwoK(), "bullseye", false), 0));
        // The server holds status 101 for G1 once the app has started it; the upload test expects
        // 102 after the result is in.
        assertEquals("101", leagueMatch("G1").get("LIGAMEPLGAME_STATUS_KEY").getAsString());
        // storedMatch reads the app's own copy of the match by its 2K key.
        Match match = storedMatch("G1");
        assertEquals(Type2K.TYPE.LIGA_TEAM.name(), match.typ_2K);
        assertTrue(match.istLiveTicker());

        throwScore(game, 180);
        // Waits until the server has at least one score line for the live match.
        JsonObject live = waitForLive(match.matchKeyLiveTicket2K, 1);
        assertEquals("MP1", live.get("ligamepl_key").getAsString());
        JsonObject score = live.getAsJsonArray("scores").get(0).getAsJsonObject();
        // 501 minus the home side's 180 leaves 321.
        assertEquals("321", score.get("score_home").getAsString());
        assertEquals("1", score.get("game_status").getAsString());
    }

    @Test
    public void playsTheMatchToTheEnd() throws Exception {
        GameActivity game = startMatch(openLeagueMatch(login(openTwoK(), "bullseye", false), 0));
        // Home throws 180, 180 and 141, which is 501 on the fifth visit; the guest's two 60s come
        // in between.
        playLeg(game, 180, 60, 180, 60, 141);
        Match match = storedMatch("G1");
        assertTrue(match.finished);
        // Five throws give five score lines, after which the live match's status is expected to be
        // 2.
        assertEquals("2", waitForLive(match.matchKeyLiveTicket2K, 5).get("status").getAsString());
    }

    @Test
    public void uploadsResultBestPerformancesAndStatistics() throws Exception {
        GameActivity game = startMatch(openLeagueMatch(login(openTwoK(), "bullseye", false), 0));
        playLeg(game, 180, 60, 180, 60, 141);
        // The server is read only after all three upload flags are set in the app's database.
        waitForUploads("G1");

        JsonObject g1 = leagueMatch("G1");
        assertEquals("102", g1.get("LIGAMEPLGAME_STATUS_KEY").getAsString());
        // One leg won by home, none by the guest.
        assertEquals("1", g1.get("LIGAMEPLGAME_RESULT_LEG_HOME").getAsString());
        assertEquals("0", g1.get("LIGAMEPLGAME_RESULT_LEG_GUEST").getAsString());
        JsonArray performances = api("liga", "getperformances", "game_key=G1").getAsJsonArray("data");
        // The two 180s count twice for PF171, the 141 checkout once for PF100, and the nine-dart
        // leg (three home visits of three darts) once for PF18.
        assertEquals("[PF171 x2 180 M1, PF100 x1 141 M1, PF18 x1 9 M1]", describe(performances));
        assertEquals(View.VISIBLE, game.findViewById(R.id.layoutGameX01_2K_upload).getVisibility());
        waitUntil("statistics uploaded", () -> game.getString(R.string.status_completed).equals(text(game, R.id.layoutGameX01_2K_textViewStatusUploadStatistics)));
        // the leg's statistics went up as a score line with stats=1
        JsonArray scores = waitForLive(storedMatch("G1").matchKeyLiveTicket2K, 6).getAsJsonArray("scores");
        JsonObject legStatistics = scores.get(scores.size() - 1).getAsJsonObject();
        assertEquals("1", legStatistics.get("stats").getAsString());
        // the guest scored 120 with six darts
        assertEquals("60.00", legStatistics.get("leg_avg_guest").getAsString());
    }

    @Test
    public void playsTournamentMatchOnBoardOneAndWaitsForTheNext() throws Exception {
        // A board number makes the app open that board's first match by itself and, as setUp
        // notes, send dashboard messages to this machine.
        RuntimeEnvironment.getApplication().getSharedPreferences("de.brivenix.dartsscorer", Context.MODE_PRIVATE).edit()
                .putInt("boardNumber", 1).commit();
        TwoKActivity twoK = login(openTwoK(), "bullseye", false);
        // Position 2 in the database spinner leads to the tournament data; openLeagueMatch uses
        // position 1 for the league.
        select(twoK, R.id.twok_spinnerDatabase, 2);
        // The tournament lists two team entries, against three in the league.
        waitUntil("tournament teams listed", () -> ((Spinner) twoK.findViewById(R.id.twok_comboTeam)).getCount() == 2);
        select(twoK, R.id.twok_comboTeam, 1);
        // board 1's first match opens by itself; the board holds TG1 and TG3, not board 2's matches
        waitUntil("board 1's first match opened", () -> "Eva Fink".equals(text(twoK, R.id.twok_textViewMatchPlayer1)));
        assertEquals(2, ((ListView) twoK.findViewById(R.id.twok_listViewMatches)).getCount());

        GameActivity game = startMatch(twoK);
        // The server holds status 62 for TG1 once the game starts and 65 after the uploads.
        assertEquals("62", tournamentMatch("TG1").get("TOUGAME_STATUS").getAsString());
        // Home throws 180 and 121, which is 301 on the second home visit, with the guest's 60 in
        // between.
        playLeg(game, 180, 60, 121);
        waitForUploads("TG1");
        assertEquals("65", tournamentMatch("TG1").get("TOUGAME_STATUS").getAsString());
        // The 180 counts under key 1, the 121 checkout under key 2, and the six-dart leg under key
        // 3.
        assertEquals("[1 x1 180 TM1, 2 x1 121 TM1, 3 x1 6 TM1]", describe(api("tournament", "getperformances", "game_key=TG1").getAsJsonArray("data")));

        // The poll for the next match (due 30 s after the uploads) finds TG3 on board 1 and closes the game.
        Object layoutGame = field(game, "layoutGame");
        Object upload = field(layoutGame, "layoutGameUploadTwoK");
        // A non-null timer shows that the poll for the next match has been scheduled.
        waitUntil("poll for the next match scheduled", () -> field(upload, "timer") != null);
        // Moving the due date to now lets the scheduled poll run without waiting the full 30 s.
        setField(upload, "nextAutoRefreshDate", new Date());
        waitUntil("game closed", game::isFinishing);

        // Pausing and resuming the home screen makes it start TwoKActivity again, whose intent
        // next then reads from main.
        main.pause().resume();
        TwoKActivity next = next(TwoKActivity.class);
        waitUntil("board 1's next match opened", () -> "Finn Gross".equals(text(next, R.id.twok_textViewMatchPlayer1)));
    }

    @Test
    public void logsOut() throws Exception {
        TwoKActivity twoK = login(openTwoK(), "bullseye", false);
        // Read before logging out, since logout clears the stored key.
        String key = App.getInstance().getPreferences().getTwoKLoginApiKey();
        // Logs out through the menu item, as a user would.
        shadowOf(twoK).clickMenuItem(R.id.action_two_k_logout);
        waitUntil("login shown", () -> twoK.findViewById(R.id.twok_layoutLogin).getVisibility() == View.VISIBLE);
        assertFalse(App.getInstance().getApi2K().isLoggedIn());
        // After logout the stored key is the empty string.
        assertEquals("", App.getInstance().getPreferences().getTwoKLoginApiKey());
        // the server has ended the session
        assertEquals("Not logged in.", JsonParser.parseString(App.getInstance().getApi2KLiveCounter().httpGet(
                base + "index.php?option=com_api&app=dartliga&resource=user&exec=uservb&format=raw&key=" + key)).getAsJsonObject().get("err_msg").getAsString());
    }

    // ---- steps through the app ----

    private TwoKActivity openTwoK() {
        // Each call starts a new MainActivity and replaces main.
        main = TestSupport.startApp();
        View button = main.get().findViewById(R.id.home_buttonTwoK);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return next(TwoKActivity.class);
    }

    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each start is read only once;
        // null means the click started nothing, and the test fails here.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // launch also installs the printing crash handler.
        ActivityController<T> controller = TestSupport.launch(type, intent);
        started.add(controller);
        T activity = controller.get();
        // Only the main looper is idled, not the disk executor, so callers use waitUntil for
        // anything loaded in the background.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The user name is fixed; only the password and the remember box vary between tests.
     */
    private void enterLogin(TwoKActivity twoK, String password, boolean remember) {
        ((EditText) twoK.findViewById(R.id.twok_editText_username)).setText("anna.berg");
        ((EditText) twoK.findViewById(R.id.twok_editText_password)).setText(password);
        ((CheckBox) twoK.findViewById(R.id.twok_checkBoxRememberLogin)).setChecked(remember);
        // The click returns at once; callers wait for the login's result themselves.
        twoK.findViewById(R.id.twok_buttonLogin).performClick();
    }

    private TwoKActivity login(TwoKActivity twoK, String password, boolean remember) {
        enterLogin(twoK, password, remember);
        // Three entries in the database spinner mark a successful login; positions 1 and 2 lead to
        // the league and the tournament.
        waitUntil("databases listed", () -> ((Spinner) twoK.findViewById(R.id.twok_spinnerDatabase)).getCount() == 3);
        return twoK;
    }

    private TwoKActivity openLeagueMatch(TwoKActivity twoK, int index) {
        select(twoK, R.id.twok_spinnerDatabase, 1);
        waitUntil("teams listed", () -> ((Spinner) twoK.findViewById(R.id.twok_comboTeam)).getCount() == 3);
        select(twoK, R.id.twok_comboTeam, 1);
        ListView list = twoK.findViewById(R.id.twok_listViewMatches);
        // All three conditions are needed: the team spinner may start a second load, and clicking
        // before it ends could hit a list that is about to be replaced.
        waitUntil("matches listed", () -> list.getVisibility() == View.VISIBLE && list.getCount() == 3 && loaded(twoK));
        shadowOf(list).performItemClick(index);
        waitUntil("match opened", () -> twoK.findViewById(R.id.twok_buttonMatchStart).getVisibility() == View.VISIBLE
                && twoK.findViewById(R.id.twok_layoutMatch).getVisibility() == View.VISIBLE);
        return twoK;
    }

    /** The spinners may report a choice twice: true once the screen's last load has finished. */
    private static boolean loaded(TwoKActivity twoK) {
        // Needs loadDataTask to have been set by a load, otherwise the cast's result is null and
        // getStatus throws NullPointerException.
        return ((AsyncTask<?, ?, ?>) field(twoK, "loadDataTask")).getStatus() == AsyncTask.Status.FINISHED;
    }

    private GameActivity startMatch(TwoKActivity twoK) {
        // Waits for the last load first, so the start button acts on the final match data.
        waitUntil("matches loaded", () -> loaded(twoK));
        twoK.findViewById(R.id.twok_buttonMatchStart).performClick();
        // The 2K screen finishes after starting the game, so the game's intent is read from twoK
        // rather than main.
        waitUntil("2K screen closed", twoK::isFinishing);
        Intent intent = shadowOf(twoK).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GameActivity> controller = TestSupport.launch(GameActivity.class, intent);
        started.add(controller);
        GameActivity game = controller.get();
        // A full idle, disk executor included, so the match is loaded before scores are typed.
        TestSupport.idle();
        return game;
    }

    private void throwScore(GameActivity game, int score) throws InterruptedException {
        Thread.sleep(1000); // MatchManager drops a throw within a second of the last one
        // All digits and OK are clicked before idling, e.g. 180 as 1, 8, 0 and OK.
        TestSupport.enterAtOnce(game, String.valueOf(score));
    }

    /** Throws the scores in turn; the last one is a three-dart checkout (no dart count asked). */
    private void playLeg(GameActivity game, int... scores) throws InterruptedException {
        // Scores alternate between the players, first player first; with the one-second wait each,
        // a five-throw leg takes at least five seconds.
        for (int score : scores) {
            throwScore(game, score);
        }
    }

    private void waitForUploads(String key2K) {
        waitUntil("uploads done", () -> {
            Match m = storedMatch(key2K);
            // True only when the match, the best performances and the statistics have all been
            // uploaded.
            return m.uploadMatchSuccess && m.uploadBestPerformancesSuccess && m.uploadMatchStatisticsSuccess;
        });
    }

    private void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- reading back ----

    /** The match with the given 2K key in the app's database. */
    private Match storedMatch(String key2K) {
        try {
            // Runs on the disk executor like the app's own queries; the wrapping lets waitUntil
            // lambdas call it.
            return TestSupport.onDisk(() -> AppDatabase.getInstance().matchDao().getMatch2K(key2K));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject api(String resource, String exec, String params) {
        try {
            // Uses the key stored at login; the body must be a JSON object, or parseString and
            // getAsJsonObject throw and the test fails.
            String body = App.getInstance().getApi2KLiveCounter().httpGet(base + "index.php?option=com_api&app=dartliga&resource=" + resource
                    + "&exec=" + exec + "&" + params + "&format=raw&key=" + App.getInstance().getPreferences().getTwoKLoginApiKey());
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject leagueMatch(String key) {
        // Lists the league's matches for the fixed keys and returns the one with the given key; an
        // unknown key fails the test with AssertionError.
        for (JsonElement m : api("liga", "matches", "vb_key=VB1&staff_key=S1&team_key=T1").getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("LIGAMEPLGAME_KEY").getAsString().equals(key)) return m.getAsJsonObject();
        }
        throw new AssertionError(key);
    }

    private JsonObject tournamentMatch(String key) {
        // The board parameter is left empty here, unlike the app's board-bound lookups.
        for (JsonElement m : api("tournament", "matches", "tou_key=TOU1&board=").getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("TOUGAMEPL_KEY").getAsString().equals(key)) return m.getAsJsonObject();
        }
        throw new AssertionError(key);
    }

    private JsonObject waitForLive(String matchKey, int scores) {
        // A one-element array lets the lambda hand back the last response it read.
        JsonObject[] live = new JsonObject[1];
        waitUntil("live ticker scores", () -> {
            live[0] = api("counter", "getmatch", "match_key=" + matchKey).getAsJsonObject("data");
            // A missing data object counts as not there yet; the count is a minimum, so later
            // lines do not make the wait fail.
            return live[0] != null && live[0].getAsJsonArray("scores").size() >= scores;
        });
        return live[0];
    }

    private static String describe(JsonArray performances) {
        StringBuilder s = new StringBuilder("[");
        for (JsonElement e : performances) {
            JsonObject p = e.getAsJsonObject();
            // The separator is added only once something follows "[", i.e. length above 1; e.g.
            // two entries give "[PF171 x2 180 M1, PF100 x1 141 M1]".
            s.append(s.length() > 1 ? ", " : "").append(p.get("pfm_key").getAsString()).append(" x").append(p.get("count").getAsString())
                    .append(' ').append(p.get("value").getAsString()).append(' ').append(p.get("mem_key").getAsString());
        }
        return s.append(']').toString();
    }
}
