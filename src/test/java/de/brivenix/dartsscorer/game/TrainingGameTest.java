/*
 * Plays GameActivity under Robolectric through every training mode plus round the clock, big round
 * and split score, and checks what the screen shows. Each test builds a Match with GamePlay.match
 * and opens it, either directly with open or with openAgain after GamePlay.startApp. It then
 * enters visits with type, okDigits or the local repeat helper, and uses answer for the follow-up
 * question buttons. The scoreboard, the current target and score, the winner line and the result
 * table are compared as exact row strings with cells separated by '|'. A change to a label or a
 * number format therefore fails these tests even when the scoring itself is unchanged.
 */
package de.brivenix.dartsscorer.game;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.TestSupport;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.Arrays;
import java.util.List;

import static de.brivenix.dartsscorer.TestSupport.type;
import static de.brivenix.dartsscorer.TestSupport.text;
import static de.brivenix.dartsscorer.TestSupport.visible;
import static de.brivenix.dartsscorer.game.GamePlay.answer;
import static de.brivenix.dartsscorer.game.GamePlay.match;
import static de.brivenix.dartsscorer.game.GamePlay.okDigits;
import static de.brivenix.dartsscorer.game.GamePlay.open;
import static de.brivenix.dartsscorer.game.GamePlay.scoreboard;
import static de.brivenix.dartsscorer.game.GamePlay.trainingResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The training and round modes on LayoutGameTraining and KeyboardMain, each played to its end. */
@RunWith(RobolectricTestRunner.class)
public class TrainingGameTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    /**
     * Passes only once the match is over: the completed layout shows, the keyboard is hidden, and
     * the winner line names the given player. "-" is what a lost solo game of bobs27 shows.
     */
    private static void assertWinner(GameActivity activity, String winner) {
        assertTrue(visible(activity, R.id.layoutGameTraining_layoutCompleted));
        assertFalse(visible(activity, R.id.game_layout_keyboard));
        assertEquals("Winner: " + winner, text(activity, R.id.layoutGameTraining_textViewWinner));
    }

    /**
     * Types the keys in order, once per round, for the given number of rounds. In two-player games
     * the keys of one round go to home and away in turn: repeat(a, 10, "1", "2") gives home 1 and
     * away 2 in every round, as doubleScoreWithMixedTargets shows.
     */
    private static void repeat(GameActivity activity, int times, String... keys) {
        for (int n = 0; n < times; n++) {
            for (String key : keys) {
                type(activity, key);
            }
        }
    }

    @Test
    public void highscore() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_HIGHSCORE, 0, 30), true);
        okDigits(activity, "60");
        // The away player has not thrown yet: the row ends after the home player's columns.
        assertEquals(Arrays.asList("#|Home|Score|Away|Score|", "1|60|60"), scoreboard(activity));
        okDigits(activity, "45", "60", "45");
        assertEquals("2|60|120|45|90", scoreboard(activity).get(2));
        // Rounds 3 to 10 complete ten rounds, so home has 10 × 60 = 600 and away 10 × 45 = 450.
        // That gives per-round averages of 60.00 and 45.00, and home wins.
        for (int round = 3; round <= 10; round++) {
            okDigits(activity, "60", "45");
        }
        assertWinner(activity, "Home");
        assertEquals(Arrays.asList("|Home|Away", "Score|600|450", "Average|Ø 60.00|Ø 45.00"), trainingResult(activity).subList(0, 3));
    }

    @Test
    public void score() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_SCORE, 20, 30), false);
        repeat(activity, 9, "5");
        assertEquals("9|20|5", scoreboard(activity).get(9));
        // This tenth visit ends the game, so the score is 9 × 5 + 6 = 51, and the result counts
        // each distinct visit value.
        type(activity, "6");
        assertWinner(activity, "Home");
        List<String> result = trainingResult(activity);
        assertEquals("Score|51", result.get(1));
        assertTrue(result.containsAll(Arrays.asList("5 points|9x", "6 points|1x")));
    }

    @Test
    public void doubleScoreWithMixedTargets() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_DOUBLE_SCORE, Match.MODUS_MIXED, 30), true);
        // Each of the ten rounds gives home 1 and away 2, so the totals are 10 and 20. The
        // averages 33.3 % and 66.7 % are 1 and 2 hits out of three darts.
        repeat(activity, 10, "1", "2");
        assertWinner(activity, "Away");
        assertEquals(Arrays.asList("Score|10|20", "Average|33.3 %|66.7 %"), trainingResult(activity).subList(1, 3));
    }

    @Test
    public void trainingRoundTheClock() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_RTC, 0, 0), false);
        // Twenty single hits move the target past 20 to BULL. The final 2 makes the score 20 + 2 =
        // 22.
        repeat(activity, 20, "1");
        assertEquals("BULL", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
        type(activity, "2");
        assertWinner(activity, "Home");
        assertEquals("Score|22", trainingResult(activity).get(1));
    }

    @Test
    public void catch40() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_CATCH40, 61, 0), false);
        // Starting at 61, this first visit moves the target to 62, and the 39 further visits cover
        // 62 to 100. Over those forty targets the score is 39 × 3 + 0 for 99 = 117.
        type(activity, "2");
        assertEquals("62", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
        // Two darts score 3 on every target but 99, where they score nothing.
        repeat(activity, 39, "2");
        assertWinner(activity, "Home");
        assertEquals("Score|117", trainingResult(activity).get(1));
    }

    @Test
    public void bobs27PlayedThroughAllRounds() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_BOBS_27, 27, 0), false);
        // One hit per double adds twice its number: 27 + 2 × (1 + … + 20) = 27 + 420 = 447, with
        // D20 adding 40. The last hit, on the bull, adds 50 for 497.
        repeat(activity, 20, "1");
        assertEquals("D20|40|447", scoreboard(activity).get(20));
        type(activity, "1");
        assertWinner(activity, "Home");
        assertEquals("Score|497", trainingResult(activity).get(1));
    }

    @Test
    public void bobs27EndsBelowZeroAsLostAndUndoResumesIt() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_BOBS_27, 27, 0), false);
        // Each miss subtracts twice the double: 27 − 2 − 4 − 6 − 8 = 7. Missing D5 takes 10 and
        // would leave −3, which ends the game as lost with no winner.
        repeat(activity, 4, "0");
        assertEquals("D4|-8|7", scoreboard(activity).get(4));
        type(activity, "0");
        assertWinner(activity, "-");
        assertEquals("Score|Lost", trainingResult(activity).get(1));

        // Undo takes back the losing visit and reopens the match at D5 with the 7 points that were
        // left before it.
        GamePlay.undo(activity);
        assertTrue(visible(activity, R.id.layoutGameTraining_layoutMatch));
        assertEquals("D5", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
        assertEquals("7", text(activity, R.id.layoutGameTraining_textViewCurrentScore));
    }

    @Test
    public void jdcWithShanghaiAndBullQuestions() throws Exception {
        // The wizard leaves JDC at the default start points of a new match.
        GameActivity activity = open(match(Match.MATCH_MODE.TRAINING_JDC, 501, 0), false);
        // The first visit, 6 with a yes, produces the 160 row. The total is 560 = 160 + 6 × 50 for
        // the six repeated visits typed as 1 + 100 for the thirteenth visit with its yes.
        type(activity, "6");
        answer(R.id.keyboardYesNo_buttonYes);
        repeat(activity, 5, "0");
        repeat(activity, 6, "1");
        type(activity, "1");
        answer(R.id.keyboardYesNo_buttonYes);
        repeat(activity, 6, "0");
        assertWinner(activity, "Home");
        List<String> result = trainingResult(activity);
        assertEquals("Score|560", result.get(1));
        // Shanghai: six hits on 10 and 100 bonus; round 13: a double and the bull.
        assertTrue(result.containsAll(Arrays.asList("10|160", "D1-D3|50", "D19-BULL|100")));
    }

    @Test
    public void training121InBothVariantsEndsOnlyWithTheFinishButton() throws Exception {
        GamePlay.startApp();
        // Loops over every SUBMODE_121 value, so a newly added variant is played as well; each
        // pass opens a fresh game of its variant.
        for (Match.SUBMODE_121 variant : Match.SUBMODE_121.values()) {
            GameActivity activity = GamePlay.openAgain(match(Match.MATCH_MODE.TRAINING_121, 121, variant.ordinal()), false);
            okDigits(activity, "121");            // first visit: the next target and the fallback rise
            okDigits(activity, "60", "62");       // second visit: only the next target rises
            okDigits(activity, "60", "63");
            assertEquals("124", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
            okDigits(activity, "0", "0", "0");    // missed: back to the fallback, or one lower
            boolean classic = variant == Match.SUBMODE_121.CLASSIC_EXPERT;
            // The first checkout set the fallback to 122, and one lower than 124 is 123; only
            // CLASSIC_EXPERT goes to the fallback.
            assertEquals(classic ? "122" : "123", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
            // Undo removes only the last miss, yet the target must show 124 again. The miss played
            // afterwards must not end the game, because only the finish button does.
            GamePlay.undo(activity);
            assertEquals("124", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
            okDigits(activity, "0");
            assertFalse(visible(activity, R.id.game_layout_layoutFinished));

            TestSupport.click(activity.findViewById(R.id.game_buttonFinishEndless));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            assertWinner(activity, "Home");
            // The final score must equal the target each variant showed after the three misses.
            assertEquals("Score|" + (classic ? 122 : 123), trainingResult(activity).get(1));
        }
    }

    @Test
    public void roundTheClockUpAndDownWithBullOut() throws Exception {
        GamePlay.startApp();
        for (boolean up : new boolean[]{true, false}) {
            // Counting up starts at 1; counting down starts at 21, which the target view shows as
            // BULL.
            Match match = match(Match.MATCH_MODE.ROUND_THE_CLOCK, up ? 1 : 21, Match.SUBMODE_RTC.CLASSIC.ordinal());
            match.countUp = up;
            match.rtc_BullOut = true;
            GameActivity activity = GamePlay.openAgain(match, false);
            assertEquals(up ? "1" : "BULL", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
            // Six visits of three hits and one visit of two cover 20 fields and leave one. The
            // last visit hits it and the dialog says it took 2 darts, so 21 fields take 18 + 3 + 2
            // = 23 darts, and 21 × 3 / 23 = 2.739 is shown as 2.74.
            repeat(activity, 6, "3");
            type(activity, "2");
            assertEquals(up ? "BULL" : "1", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
            type(activity, "1");
            answer(R.id.keyboardInputdarts_button2);
            assertWinner(activity, "Home");
            // 21 fields in 23 darts.
            assertEquals("Average|Ø 2.74", trainingResult(activity).get(1));
        }
    }

    @Test
    public void keyboardFollowsThePlayerOnTurn() throws Exception {
        Match match = match(Match.MATCH_MODE.ROUND_THE_CLOCK, 20, Match.SUBMODE_RTC.CLASSIC.ordinal());
        match.countUp = false;
        GameActivity activity = open(match, true);
        // Each round home hits three and away misses, so home steps down from 20 through 3 and is
        // left with 2 and 1 while away stays at 20. The disabled 3 proves the keyboard limits
        // follow home, who is on turn.
        repeat(activity, 6, "3", "0");
        // Two fields left for the home player: three hits are refused, two ask for the darts used.
        assertFalse(activity.findViewById(R.id.keyboardMain_button3).isEnabled());
        type(activity, "2");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bigRound() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.BIGROUND, 0, 0), true);
        // Home hits three and away hits one on each of 1 to 20, giving 3 × 210 = 630 and 210.
        repeat(activity, 20, "3", "1");
        type(activity, "2");
        assertEquals("21|BULL|50", scoreboard(activity).get(21));
        // Away's three bulls give 75, so the totals are 630 + 50 = 680 and 210 + 75 = 285.
        type(activity, "3");
        assertWinner(activity, "Home");
        List<String> result = trainingResult(activity);
        assertEquals("Score|680|285", result.get(1));
        assertTrue(result.containsAll(Arrays.asList("20:|60|20", "21:|50|75")));
    }

    @Test
    public void bigRoundInSetsOfOneLegCountsTheSets() throws Exception {
        Match match = match(Match.MATCH_MODE.BIGROUND, 0, 0);
        match.setCount = 2;
        match.legCount = 1;
        GameActivity activity = open(match, false);
        // After a single visit no set has been decided, so the count at the end of the player row
        // must still be 0.
        type(activity, "3");
        String playerRow = GamePlay.rows(activity.findViewById(R.id.layoutGameTraining_tablePlayers)).get(1);
        assertTrue(playerRow, playerRow.endsWith("|0"));
    }

    @Test
    public void restartBeginsAsANewGameOfTheMode() throws Exception {
        GamePlay.startApp();
        GameActivity activity = GamePlay.openAgain(match(Match.MATCH_MODE.TRAINING_CATCH40, 61, 0), false);
        // Forty visits end the game, as in catch40; restart must then begin a fresh game at score
        // 0.
        repeat(activity, 40, "2");
        restart(activity);
        assertEquals("0", text(activity, R.id.layoutGameTraining_textViewCurrentScore));

        // Split-Score on the e-dart board starts at 40 points
        activity = GamePlay.openAgain(match(Match.MATCH_MODE.SPLITSCORE, 40, Match.SUBMODE_SPLITSCORE.EDART.ordinal()), false);
        // These are the nine visits that finish splitScore; restart must return to the 40 starting
        // points rather than 0.
        okDigits(activity, "45", "32", "40", "51", "54", "30", "57", "60", "50");
        restart(activity);
        assertEquals("40", text(activity, R.id.layoutGameTraining_textViewCurrentScore));

        activity = GamePlay.openAgain(match(Match.MATCH_MODE.TRAINING_121, 121, 0), false);
        // One checkout moves the target to 122; after finishing and restarting, the target must be
        // back at 121.
        okDigits(activity, "121");
        TestSupport.click(activity.findViewById(R.id.game_buttonFinishEndless));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        restart(activity);
        assertEquals("121", text(activity, R.id.layoutGameTraining_textViewCurrentTarget));
    }

    /**
     * Fails unless the restart button is visible, then clicks it.
     */
    private static void restart(GameActivity activity) {
        assertTrue(visible(activity, R.id.game_layout_buttonRestart));
        TestSupport.click(activity.findViewById(R.id.game_layout_buttonRestart));
        TestSupport.idle();
    }

    @Test
    public void splitScore() throws Exception {
        GameActivity activity = open(match(Match.MATCH_MODE.SPLITSCORE, 0, Match.SUBMODE_SPLITSCORE.STEELDART.ordinal()), false);
        // 45 + 32 + 40 = 117, and the miss on 17 halves that to 58.5, which is shown as 59, so
        // halves round up.
        okDigits(activity, "45", "32", "40", "0");
        // No hit on the 17 halves the total.
        assertEquals(Arrays.asList("15|45|45", "16|32|77", "Double|40|117", "17|0|59"), scoreboard(activity).subList(1, 5));
        // 59 + 54 + 30 + 57 + 60 + 50 = 310.
        okDigits(activity, "54", "30", "57", "60", "50");
        assertWinner(activity, "Home");
        assertEquals("Score|310", trainingResult(activity).get(1));
    }

    @Test
    public void averageOfEarlierGamesKeepsItsFraction() throws Exception {
        GamePlay.startApp();
        // The first game scores 10 × 5 = 50 and the second 9 × 5 + 6 = 51. Their average of 50.5
        // must be shown as 50.50, not cut to a whole number.
        repeat(GamePlay.openAgain(match(Match.MATCH_MODE.TRAINING_SCORE, 20, 30), false), 10, "5");
        GameActivity activity = GamePlay.openAgain(match(Match.MATCH_MODE.TRAINING_SCORE, 20, 30), false);
        repeat(activity, 9, "5");
        type(activity, "6");
        assertEquals("Your average Ø 50.50", text(activity, R.id.layoutGameTraining_textViewBestGameAverage));
    }
}
