/*
 * Plays X01 matches through GameActivity under Robolectric and checks both the screen and the
 * match stored in the database. Each test builds a match with X01Driver.createMatch, changing its
 * rules in the lambda, then opens it and enters whole visits with X01Driver.enter, so the players
 * take turns in the order they are listed. enterAll, finish101 and answer wrap sequences that
 * several tests repeat. Assertions read view texts through the driver and reload the match with
 * stored() or TestSupport.onDisk. setUp gives every test a newly started app, and tearDown stops
 * background work so it cannot reach the next test.
 */
package de.brivenix.dartsscorer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.ui.components.StrikeThroughTextView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class X01GameTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    @Before
    public void setUp() throws Exception {
        // These are the same two calls that GamePlay.startApp documents as starting the app with a
        // fresh database. Singletons are reset first so that the start does not pick up state left
        // by an earlier test.
        TestSupport.resetSingletons();
        TestSupport.startAppOnEmulator();
    }

    /**
     * Each score is one visit, and with two players the turns alternate. For example, 180, 0, 180,
     * 0, 141 gives Home 180 + 180 + 141 = 501 in three visits while Away scores nothing twice.
     */
    private static void enterAll(X01Driver g, int... scores) {
        for (int s : scores) g.enter(s);
    }

    /** Enters the 101 finish and answers the finish-darts dialog with three darts. */
    private static void finish101(X01Driver g) {
        // The player to throw must have exactly 101 left, so this one visit is the checkout that
        // opens the finish-darts dialog.
        g.enter(101);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.keyboardInputdarts_button3).performClick();
        // Lets queued main-looper work run, so the leg result is on screen before the caller
        // asserts or enters the next visit.
        TestSupport.idle();
    }

    @Test
    public void bestOfThreeLegsIsPlayedToTheEndWithSwappedStartInTheLastLeg() throws Exception {
        // legCount = 2 means two legs win, which is a best of three. The start points stay at the
        // default 501, which is why 180 + 180 + 141 finishes a leg.
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> m.legCount = 2));
        enterAll(g, 180, 0, 180, 0, 141);          // leg 1 to Home
        // The legs text reads Home's legs first, then Away's.
        assertEquals("1 - 0", g.text(R.id.layoutGameX01_textViewLegsOnly));
        enterAll(g, 180, 0, 180, 0, 141);          // leg 2, started by Away, to Away
        assertEquals("1 - 1", g.text(R.id.layoutGameX01_textViewLegsOnly));

        // At 1 - 1, before anyone throws in the deciding leg, the option to change the start
        // player is visible. By alternation Home would open leg 3, and the swap gives that turn to
        // Away.
        assertTrue(g.visible(R.id.layoutGameX01_changeStartPlayer));
        g.click(R.id.layoutGameX01_buttonSwapStartPlayer);
        // After Away's opening 0, the next five scores alternate Home, Away, Home, Away, Home, so
        // Home takes the leg with 501 and wins 2 - 1.
        g.enter(0);                                  // Away opens the deciding leg
        enterAll(g, 180, 0, 180, 0, 141);
        TestSupport.idle();

        assertEquals("Winner: Home", g.text(R.id.layoutGameX01_textViewWinner));
        assertTrue(g.visible(R.id.layoutGameX01_layoutCompleted));
        assertTrue(g.visible(R.id.game_layout_layoutFinishedButtons));
        // Each of the three after-game stat tables is expected to have three rows.
        assertEquals(3, ((ViewGroup) g.activity.findViewById(R.id.layoutGameX01_tableStat1)).getChildCount());
        assertEquals(3, ((ViewGroup) g.activity.findViewById(R.id.layoutGameX01_tableStat2)).getChildCount());
        assertEquals(3, ((ViewGroup) g.activity.findViewById(R.id.layoutGameX01_tableStat3)).getChildCount());

        Match m = g.stored();
        assertTrue(m.finished);
        assertTrue(m.swapPlayerLastLeg);
        // legIndex is zero based, so 2 is the deciding leg. Its first stored throw must belong to
        // player index 1, Away, which proves the swap was saved.
        Throw firstOfLastLeg = m.getThrowList().stream().filter(t -> t.legIndex == 2).findFirst().get();
        assertEquals(m.getPlayerList().get(1).playerUUID, firstOfLastLeg.playerUUID);
        assertTrue(m.getPlayerList().get(0).won);
        // The match has no sets configured, yet the winner is still credited with one set.
        assertEquals(1, m.getPlayerList().get(0).setsWon);
        List<Statistic> stats = TestSupport.onDisk(() -> AppDatabase.getInstance().statisticDao().getListFromMatch(m.id));
        // Three legs for two players give 3 × 2 = 6 LEG statistics. The match adds one MATCH
        // statistic per player.
        assertEquals(6, stats.stream().filter(s -> s.statType == Statistic.STAT_TYPE.LEG.ordinal()).count());
        assertEquals(2, stats.stream().filter(s -> s.statType == Statistic.STAT_TYPE.MATCH.ordinal()).count());

        // The End button on the finished screen closes the game activity.
        g.click(R.id.game_layout_buttonEnd);
        assertTrue(g.activity.isFinishing());
    }

    @Test
    public void keyboardRefusesImpossibleScoresAndTakesShortcutsFunctionKeysAndRemainingScore() throws Exception {
        // With one shortcut column the buttons hold 26, 41, 45 and 60, so button 4 below enters
        // 60.
        App.getInstance().getPreferences().setKeyboardShortcutColumns(1);   // 26, 41, 45, 60
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { }));
        // The keyboard takes 1 and 8 but drops the final 1, because 181 is above the 180 maximum.
        g.type(181);
        assertEquals("18", g.text(R.id.keyboardMain_textViewScore));
        // Backspace leaves "1". Typing 7 then gives 17, and the 9 is refused because 179 cannot be
        // scored with three darts.
        g.click(R.id.keyboardMain_buttonBackspace_2);
        g.type(79);
        assertEquals("17", g.text(R.id.keyboardMain_textViewScore));   // 179 cannot be thrown
        // Confirming 17 leaves Home on 501 - 17 = 484.
        g.click(R.id.keyboardMain_buttonOk_2);
        assertEquals("484", g.text(R.id.layoutGameX01_textViewScore1));

        ViewGroup shortcuts = g.activity.findViewById(R.id.keyboardMain_layoutShortcutColumns);
        shortcuts.findViewById(R.id.keyboardShortcuts_button4).performClick();   // 60
        // A shortcut button confirms its score at once, so Away drops to 501 - 60 = 441 with no OK
        // press.
        TestSupport.idle();
        assertEquals("441", g.text(R.id.layoutGameX01_textViewScore2));

        // The F8 key enters 100 for Home: 484 - 100 = 384.
        g.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F8));   // 100
        TestSupport.idle();
        assertEquals("384", g.text(R.id.layoutGameX01_textViewScore1));
        // Away throws 180 (441 → 261), then Home throws 180 (384 → 204).
        g.enter(180);
        g.enter(180);                               // Home: 204
        // Away 261 - 161 = 100, so Home is next.
        g.enter(161);                               // Away: 100
        g.type(104);
        // The remaining-score button reads the typed 104 as what is left, not as what was scored,
        // so Home's visit counts 204 - 104 = 100.
        g.click(R.id.keyboardMain_buttonRemainingScore);   // 204 - 104 = 100 scored
        assertEquals("104", g.text(R.id.layoutGameX01_textViewScore1));

        // Delete with nothing typed undoes the last visit instead of deleting a digit. Seven
        // visits were stored before, and six remain.
        g.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));   // nothing typed: undo
        TestSupport.idle();
        assertEquals("204", g.text(R.id.layoutGameX01_textViewScore1));
        assertEquals(6, g.stored().getThrowList().size());
    }

    @Test
    public void checkoutAsksForTheDartsAndTheCheckoutAttempts() throws Exception {
        // checkoutQuote makes the game record checkout attempts. A 101 start puts both players
        // within finishing range from the first visit.
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { m.startPoints = 101; m.checkoutQuote = true; }));
        // Home leaves 40, a finishable score, so the attempts question follows this visit.
        g.enter(61);                                // near the finish: attempts asked
        // Cancel answers the attempts question and is stored as 0 attempts.
        answer(R.id.keyboardInputdarts_buttonCancel);   // "0"
        // Away still has 101, which is in range too, so Away's 0 also raises the question.
        g.enter(0);
        answer(R.id.keyboardInputdarts_buttonCancel);
        // 40 finishes for Home, so two questions follow in order: how many darts were used, then
        // how many checkout attempts were made.
        g.enter(40);                                // checkout: darts, then attempts
        answer(R.id.keyboardInputdarts_button2);
        answer(R.id.keyboardInputdarts_button1);
        TestSupport.idle();

        Match m = g.stored();
        assertTrue(m.finished);
        // Index 2 is Home's second visit, the finishing one. Indices 0 and 1 are Home's 61 and
        // Away's 0.
        Throw checkout = m.getThrowList().get(2);
        assertTrue(checkout.checkout);
        assertEquals(2, checkout.countDarts);
        assertEquals(1, checkout.checkoutAttempts);
        assertEquals(0, m.getThrowList().get(0).checkoutAttempts);
    }

    @Test
    public void checkoutHintAddsUpToTheScoreLeft() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> m.startPoints = 121));
        // The hint's darts are separated by non-breaking spaces. T20 + T11 + D14 = 60 + 33 + 28 =
        // 121, the start score. The hint text is passed as the failure message so that a mismatch
        // shows it.
        assertTrue(g.text(R.id.layoutGameX01_textViewCheckout1), g.text(R.id.layoutGameX01_textViewCheckout1).startsWith("T20\u00A0T11\u00A0D14"));
    }

    /**
     * Waits past the window in which answers are ignored. It then checks that the newest
     * AlertDialog is still showing before clicking, so a missing dialog fails here instead of a
     * click landing on an old one.
     */
    private static void answer(int buttonId) throws InterruptedException {
        Thread.sleep(600);   // the keyboard ignores answers in the first 500 ms
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        TestSupport.idle();
    }

    @Test
    public void bustDoubleOutDoubleInAndMasterOutFollowTheMatchRules() throws Exception {
        // Double out is the default here, since only startPoints is changed.
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> m.startPoints = 101));
        // 101 - 100 leaves 1, which no double can finish, so the visit is a bust and is stored
        // with score 0.
        g.enter(100);                               // double out: 1 left is a bust
        g.enter(102);                               // more than left is a bust
        assertEquals("101", g.text(R.id.layoutGameX01_textViewScore1));
        assertEquals("101", g.text(R.id.layoutGameX01_textViewScore2));
        assertEquals(0, g.stored().getThrowList().get(0).score);
        // Home leaves 2, Away scores nothing, and then Home's 2 is a double-1 finish, so the darts
        // question follows.
        g.enter(99);
        g.enter(0);
        g.enter(2);
        answer(R.id.keyboardInputdarts_button1);    // finished on D1 with one dart
        assertTrue(g.stored().finished);

        g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> {
            // Double out is turned off and replaced by master out, and double in is added, all on
            // a new 101 match.
            m.startPoints = 101; m.doubleOut = false; m.masterOut = true; m.doubleIn = true; }));
        // A 1 cannot be a double, so under double in Home's score stays at 101.
        g.enter(1);                                 // double in: no double hit, nothing scored
        // Away's 100 would leave 1, which master out cannot finish, so it is a bust and both
        // players stay on 101.
        g.enter(100);                               // master out: 1 left is a bust
        assertEquals("101", g.text(R.id.layoutGameX01_textViewScore1));
        assertEquals("101", g.text(R.id.layoutGameX01_textViewScore2));

        g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { m.startPoints = 101; m.doubleOut = false; }));
        // With no out rule set, 1 left is a legal score.
        g.enter(100);                               // straight out: 1 left stands
        assertEquals("1", g.text(R.id.layoutGameX01_textViewScore1));
        g.enter(0);
        // The 1 finishes Home's leg at once. No darts question is answered, yet the match is
        // stored as finished.
        g.enter(1);
        assertTrue(g.stored().finished);
    }

    @Test
    public void legsAndSetsAreCountedWithTwoClearLegs() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> {
            // Two sets of one leg each are needed to win, so every finish101 call ends a set.
            m.startPoints = 101; m.setCount = 2; m.legCount = 1; }));
        finish101(g);                               // set 1 to Home
        assertEquals("1", g.text(R.id.layoutGameX01_textViewSets1));
        // The start alternates per set, so Away throws 101 first here and wins set 2.
        finish101(g);                               // set 2, started by Away, to Away
        assertEquals("1", g.text(R.id.layoutGameX01_textViewSets2));
        // Home starts set 3 and takes the match 2 - 1 in sets.
        finish101(g);                               // set 3 to Home
        Match m = g.stored();
        assertTrue(m.finished);
        assertEquals(2, m.getPlayerList().get(0).setsWon);
        assertEquals(1, m.getPlayerList().get(1).setsWon);

        g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), x -> {
            // Two legs are needed, and twoClearLegsOption also requires a lead of two legs.
            x.startPoints = 101; x.legCount = 2; x.twoClearLegsOption = true; }));
        finish101(g);
        finish101(g);
        finish101(g);                               // 2 - 1 is no clear lead
        assertEquals("2 - 1", g.text(R.id.layoutGameX01_textViewLegsOnly));
        assertFalse(g.stored().finished);
        // Away opens leg 4 and scores 0. Home's 101 then makes it 3 - 1, a two-leg lead, which
        // ends the match.
        g.enter(0);
        finish101(g);                               // 3 - 1
        m = g.stored();
        assertTrue(m.finished);
        assertTrue(m.getPlayerList().get(0).won);
    }

    @Test
    public void undoFromTheMenuAndEditingAThrowOnTheScoreboard() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { }));
        // Home 501 - 180 = 321, Away 501 - 100 = 401, then Home 321 - 180 = 141.
        enterAll(g, 180, 100, 180);
        ViewGroup left = g.activity.findViewById(R.id.layoutGameX01_layoutScoreboard1_2);
        // In the remaining-score column the first score's view is at index 1, and it is drawn
        // struck through once a later score passes it.
        assertTrue(left.getChildAt(1) instanceof StrikeThroughTextView);   // 321, passed by the 141 below
        assertFalse(left.getChildAt(2) instanceof StrikeThroughTextView);

        // The menu undo removes Home's second 180, which restores 321 and leaves two stored
        // throws.
        shadowOf(g.activity).clickMenuItem(R.id.action_game_undo);
        TestSupport.idle();
        assertEquals("321", g.text(R.id.layoutGameX01_textViewScore1));
        assertEquals(2, g.stored().getThrowList().size());

        ViewGroup scores = g.activity.findViewById(R.id.layoutGameX01_layoutScoreboard1_1);
        // In the score column, index 1 is Home's first visit, the 180. Clicking it opens a dialog
        // with a text field for the new score.
        scores.getChildAt(1).performClick();        // the 180
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        X01Driver.find(dialog.getWindow().getDecorView(), EditText.class).setText("140");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The edited score replaces the 180, so Home has 501 - 140 = 361 and the stored first
        // throw is 140.
        assertEquals("361", g.text(R.id.layoutGameX01_textViewScore1));
        assertEquals(140, g.stored().getThrowList().get(0).score);
    }

    @Test
    public void restartedMatchIsStoredUnderItsNewId() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> m.startPoints = 101));
        finish101(g);
        assertTrue(g.visible(R.id.game_layout_buttonRestart));
        // Restart on the finished screen starts a new match with the same settings and shows the
        // keyboard again.
        g.click(R.id.game_layout_buttonRestart);
        assertTrue(g.visible(R.id.game_layout_keyboard));
        g.enter(60);

        // The restarted match is looked up as the last open match. Its id must differ from the
        // finished one, and its first visit of 60 leaves 101 - 60 = 41.
        Match restarted = TestSupport.onDisk(() -> new MatchDB().getMatch(g.activity, new MatchDB().getLastOpenMatch(g.activity, false).id));
        assertTrue(restarted.id != g.stored().id);
        assertEquals(41, restarted.getPlayerList().get(0).points);
        assertEquals(1, restarted.getThrowList().size());
    }
}
