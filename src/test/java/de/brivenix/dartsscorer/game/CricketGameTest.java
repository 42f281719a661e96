/*
 * Plays cricket through GamePlay on the cricket keyboard. visit() presses field buttons and then
 * OK, so each call is one visit and the players alternate starting with Home. board() returns the
 * players table as "|"-joined rows, where row 1 is the score row. marks() counts the chalk-mark
 * views in one player's cell of a field row. In these tests the third argument of GamePlay.match,
 * subMode, sets the round limit: 0 has none and 20 shows "Round n/20".
 */
package de.brivenix.dartsscorer.game;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.TestSupport;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Statistic;

import java.util.Arrays;
import java.util.List;

import static de.brivenix.dartsscorer.TestSupport.text;
import static de.brivenix.dartsscorer.TestSupport.visible;
import static de.brivenix.dartsscorer.game.GamePlay.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cricket on KeyboardCricket: fields 15..20 and bull, up to nine darts in one visit. */
@RunWith(RobolectricTestRunner.class)
public class CricketGameTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    /**
     * Button ids of the cricket keyboard: fields 15 to 20 and the bull.
     */
    private static final int B15 = R.id.keyboardCricket_button15, B16 = R.id.keyboardCricket_button16,
            B17 = R.id.keyboardCricket_button17, B18 = R.id.keyboardCricket_button18,
            B19 = R.id.keyboardCricket_button19, B20 = R.id.keyboardCricket_button20,
            BULL = R.id.keyboardCricket_buttonBull;

    private static void visit(GameActivity activity, int... fields) {
        for (int field : fields) {
            activity.findViewById(field).performClick();
        }
        TestSupport.click(activity.findViewById(R.id.keyboardCricket_buttonOk));
    }

    private static List<String> board(GameActivity activity) {
        return rows(activity.findViewById(R.id.layoutGameCricket_tablePlayers));
    }

    /** Number of chalk marks drawn in a player's cell of a field row. */
    private static int marks(GameActivity activity, int rowId, int player) {
        // The first child of a row is not a player cell, so player 0 is at index 1 and player 1 at
        // index 2. Each mark is one child view of that cell.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(rowId)).getChildAt(player + 1)).getChildCount();
    }

    @Test
    public void playedToTheEnd() throws Exception {
        GameActivity activity = GamePlay.open(GamePlay.match(Match.MATCH_MODE.CRICKET, 0, 0), true);
        // Home closes 15, 16 and 17 with nine darts in one visit. Away then passes, and Home
        // closes 18, 19 and 20 in the next visit.
        visit(activity, B15, B15, B15, B16, B16, B16, B17, B17, B17);
        visit(activity);
        visit(activity, B18, B18, B18, B19, B19, B19, B20, B20, B20);
        // Away's single 20 cannot score because Home has closed 20, so the bull below ends the
        // game with both still on 0 points.
        visit(activity, B20);
        visit(activity, BULL, BULL, BULL);

        assertTrue(visible(activity, R.id.game_layout_layoutFinished));
        assertEquals("Winner: Home", text(activity, R.id.layoutGameCricket_textViewWinner));
        // The after-game table has a header row and a score row, each with one cell per player
        // after the label cell.
        assertEquals(Arrays.asList("|Home|Away", "Score|0|0"), rows(activity.findViewById(R.id.layoutGameCricket_tableStat1)));
        long matchId = activity.getIntent().getLongExtra("match_id", 0);
        List<Statistic> stats = TestSupport.onDisk(() -> AppDatabase.getInstance().statisticDao().getListFromMatch(matchId));
        assertTrue(stats.stream().anyMatch(s -> s.statType == Statistic.STAT_TYPE.MATCH.ordinal() && s.won));
    }

    @Test
    public void marksScoreOnlyOnFieldsTheOpponentHasNotClosed() throws Exception {
        GameActivity activity = GamePlay.open(GamePlay.match(Match.MATCH_MODE.CRICKET, 0, 0), true);
        // Three marks close the 20, the next three score 60 while the away player has it open.
        visit(activity, B20, B20, B20, B20, B20, B20);
        // Six 20s from Home: the first three close the field and the next three score 3 × 20 = 60.
        assertEquals("Score|60|0", board(activity).get(1));
        assertEquals(3, marks(activity, R.id.layoutGameCricket_tableRow20, 0));
        // Four distinct fields in one visit are refused: the bull is not taken.
        visit(activity, B20, B20, B20, B15, B16, BULL);
        // The visit keeps Away's three 20s but drops the bull, the fourth distinct field.
        assertEquals(3, marks(activity, R.id.layoutGameCricket_tableRow20, 1));
        assertEquals(0, marks(activity, R.id.layoutGameCricket_tableRowBull, 1));
        // Closed by both players: further hits score nothing.
        visit(activity, B20, B20, B20);
        // With 20 closed by both players, Home's three further 20s add nothing to 60.
        assertEquals("Score|60|0", board(activity).get(1));
        visit(activity, B19, B19);
        assertEquals(2, marks(activity, R.id.layoutGameCricket_tableRow19, 1));

        // Undo removes Away's last visit, its two 19 marks, and leaves the score unchanged.
        GamePlay.undo(activity);
        assertEquals(0, marks(activity, R.id.layoutGameCricket_tableRow19, 1));
        assertEquals("Score|60|0", board(activity).get(1));
    }

    @Test
    public void roundLimitTieIsBrokenByTotalHits() throws Exception {
        // A 20-round limit with no points scored.
        GameActivity activity = GamePlay.open(GamePlay.match(Match.MATCH_MODE.CRICKET, 0, 20), true);
        visit(activity);
        // Away's single 15 is the only hit in the whole game, and it decides the tie.
        visit(activity, B15);
        for (int round = 2; round <= 19; round++) {
            visit(activity);
            visit(activity);
        }
        // After round 19 the info line already shows the last round.
        assertEquals("Round 20/20", text(activity, R.id.layoutGameCricket_textViewInfo));
        visit(activity);
        // Home's round-20 visit does not end the game, because Away still has its visit in that
        // round.
        assertFalse(visible(activity, R.id.game_layout_layoutFinished));
        visit(activity);

        // Both have 0 points after 20 rounds; the away player has more hits and wins.
        assertEquals("Winner: Away", text(activity, R.id.layoutGameCricket_textViewWinner));
    }

    @Test
    public void roundLimitWinnerGetsTheLegAlsoWhenTheOtherThrewLast() throws Exception {
        // Home's single 15 in round 1 is the only hit. The limit is reached on Away's last visit,
        // yet Home must be credited.
        GameActivity activity = GamePlay.open(GamePlay.match(Match.MATCH_MODE.CRICKET, 0, 20), true);
        visit(activity, B15);
        visit(activity);
        for (int round = 2; round <= 20; round++) {
            visit(activity);
            visit(activity);
        }
        assertEquals("Winner: Home", text(activity, R.id.layoutGameCricket_textViewWinner));
        long matchId = activity.getIntent().getLongExtra("match_id", 0);
        String home = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayerHome()).uuid;
        List<Statistic> stats = TestSupport.onDisk(() -> AppDatabase.getInstance().statisticDao().getListFromMatch(matchId));
        for (Statistic leg : stats) {
            if (leg.statType == Statistic.STAT_TYPE.LEG.ordinal()) {
                // Every LEG statistic must be won exactly when it belongs to the home player.
                assertEquals(leg.playerUUID.equals(home), leg.won);
            }
        }
    }
}
