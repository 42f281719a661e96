/*
 * Helpers shared by the game tests in this package. match() builds an unsaved Match. open()
 * restarts the app and then calls openAgain(), which stores the match for the seeded players and
 * launches GameActivity with the match id. The remaining helpers enter scores, answer dialogs,
 * undo visits and turn tables into lists of strings that tests compare directly.
 */
package de.brivenix.dartsscorer.game;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.TestSupport;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays a game as a user does: the app starts at MainActivity, the match is filled in as
 * NewGameWizardActivity.startGame does and stored with MatchDB.createMatch for the seeded home
 * (and away) player, GameActivity opens it with "match_id", and throws go in on its keyboard.
 */
final class GamePlay {

    private GamePlay() {
    }

    /**
     * Only mode, startPoints and subMode are set, and the mode is stored by its ordinal. Every
     * other field keeps the default of a new Match.
     */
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
        TestSupport.startAppOnEmulator();
    }

    static GameActivity open(Match match, boolean twoPlayers) throws Exception {
        // Always resets first, so anything stored by a previous game is lost. A second game in the
        // same app needs openAgain.
        startApp();
        return openAgain(match, twoPlayers);
    }

    /** Opens a further game in the running app. */
    static GameActivity openAgain(Match match, boolean twoPlayers) throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        Player home = TestSupport.onDisk(() -> db.playerDao().getPlayerHome());
        Player away = TestSupport.onDisk(() -> db.playerDao().getPlayerAway());
        // A one-player list is used for modes played alone.
        List<Player> players = twoPlayers ? Arrays.asList(home, away) : Arrays.asList(home);
        long id = TestSupport.createMatch(match, players);
        GameActivity activity = TestSupport.launch(GameActivity.class, TestSupport.gameIntent(id)).get();
        // Lets the launch work queued on the main looper finish, so the screen is ready when the
        // caller starts entering throws.
        TestSupport.idle();
        return activity;
    }

    /** Enters each score on the main keyboard, digits and OK. */
    static void okDigits(GameActivity activity, String... scores) {
        for (String score : scores) {
            TestSupport.enter(activity, score);
        }
    }

    /** Clicks a button of the dialog shown last (finish darts, yes/no), as a user does, not at once. */
    static void answer(int buttonId) throws InterruptedException {
        // The JDC questions drop an answer given within 500 ms of the dialog opening.
        Thread.sleep(600);
        // Takes the newest Dialog of any kind, not only an AlertDialog, and clicks without
        // checking that it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(buttonId));
    }

    static void undo(GameActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_game_undo);
        TestSupport.idle();
    }

    /** The rows of a table as their cell texts joined by "|". */
    static List<String> rows(ViewGroup table) {
        // Cells that are not TextViews add empty text but keep their separator, so column
        // positions stay fixed. For example, a row with a "Score" label and two player cells of 60
        // and 0 becomes "Score|60|0".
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
        // The table is expected as the first child of the first child of the scoreboard container.
        // Another nesting would break this cast.
        return rows((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0));
    }

    /** The after-game table of the training layout. */
    static List<String> trainingResult(GameActivity activity) {
        // Reads the after-game table with the same "|" format as rows().
        return rows(activity.findViewById(R.id.layoutGameTraining_tableStat1));
    }
}
