package de.brivenix.dartsscorer.game;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.MainActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.TestSupport;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays a game as a user does: the app starts at MainActivity, the match is filled in as
 * NewGameWizardActivity.startGame does and stored with MatchDB.createMatch for the seeded home
 * (and away) player, GameActivity opens it with "match_id", and throws go in on its keyboard.
 */
final class GamePlay {

    private static final int[] DIGITS = {R.id.keyboardMain_button0, R.id.keyboardMain_button1,
            R.id.keyboardMain_button2, R.id.keyboardMain_button3, R.id.keyboardMain_button4,
            R.id.keyboardMain_button5, R.id.keyboardMain_button6, R.id.keyboardMain_button7,
            R.id.keyboardMain_button8, R.id.keyboardMain_button9};

    private GamePlay() {
    }

    static Match match(Match.MATCH_MODE mode, int startPoints, int subMode) {
        Match match = new Match();
        match.mode = mode.ordinal();
        match.startPoints = startPoints;
        match.subMode = subMode;
        return match;
    }

    /** Starts the app with a fresh database. */
    static void startApp() throws Exception {
        TestSupport.resetSingletons();
        // MatchManager drops a throw entered within a second of the last one, except on emulators.
        ShadowBuild.setFingerprint("generic/robolectric");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
    }

    static GameActivity open(Match match, boolean twoPlayers) throws Exception {
        startApp();
        return openAgain(match, twoPlayers);
    }

    /** Opens a further game in the running app. */
    static GameActivity openAgain(Match match, boolean twoPlayers) throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        Player home = TestSupport.onDisk(() -> db.playerDao().getPlayerHome());
        Player away = TestSupport.onDisk(() -> db.playerDao().getPlayerAway());
        List<Player> players = twoPlayers ? Arrays.asList(home, away) : Arrays.asList(home);
        match.countPlayers = players.size();
        match.countTeams = match.countPlayers;
        match.startPlayerUUID = home.uuid;
        match.currentPlayerUUID = home.uuid;
        match.date = new Date();
        match.lastUpdate = new Date();
        match.currentThrowNumber = 1;
        match.currentThrowNumberInLeg = 1;
        if (match.startPoints == Match.MODUS_MIXED) {
            match.name = match.createMixed_Targets((match.subMode + 2) / 3);
        }
        long id = TestSupport.onDisk(() -> new MatchDB().createMatch(RuntimeEnvironment.getApplication(), match, players));
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("match_id", id)).setup().get();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        TestSupport.idle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    /** Types the digits on the main keyboard, then OK unless the mode takes each key at once. */
    static void enter(GameActivity activity, String digits, boolean ok) {
        for (char c : digits.toCharArray()) {
            click(activity.findViewById(DIGITS[c - '0']));
        }
        if (ok) {
            click(activity.findViewById(R.id.keyboardMain_buttonOk));
        }
    }

    static void keys(GameActivity activity, String digits) {
        enter(activity, digits, false);
    }

    static void okDigits(GameActivity activity, String... scores) {
        for (String score : scores) {
            enter(activity, score, true);
        }
    }

    /** Clicks a button of the dialog shown last (finish darts, yes/no), as a user does, not at once. */
    static void answer(int buttonId) throws InterruptedException {
        // The JDC questions drop an answer given within 500 ms of the dialog opening.
        Thread.sleep(600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(buttonId));
    }

    static void undo(GameActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_game_undo);
        TestSupport.idle();
    }

    static String text(GameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(GameActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The rows of a table as their cell texts joined by "|". */
    static List<String> rows(ViewGroup table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            StringBuilder cells = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                View cell = row.getChildAt(j);
                cells.append(j > 0 ? "|" : "").append(cell instanceof TextView ? ((TextView) cell).getText() : "");
            }
            rows.add(cells.toString());
        }
        return rows;
    }

    /** The training scoreboard (ScrollingTable in layoutGameTraining_layoutScoreboard). */
    static List<String> scoreboard(GameActivity activity) {
        ViewGroup container = activity.findViewById(R.id.layoutGameTraining_layoutScoreboard);
        return rows((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0));
    }

    /** The after-game table of the training layout. */
    static List<String> trainingResult(GameActivity activity) {
        return rows(activity.findViewById(R.id.layoutGameTraining_tableStat1));
    }
}
