/*
 * Tests the new game wizard and the home screen's ways of starting a game. The wizard is driven
 * through its mode list, option views and player rows, and start() taps the start button. The
 * resulting match is then read back from the database by the id in the GameActivity intent, so the
 * checks cover what was stored rather than what the screen shows. Further tests cover when the
 * start button is shown, saving and deleting favourites, the fast game, resuming the last open
 * game and the count of finished matches.
 */
package de.brivenix.dartsscorer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.adapters.SelectPlayerAdapter;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static de.brivenix.dartsscorer.FlowSupport.follow;
import static de.brivenix.dartsscorer.FlowSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New game wizard and the home screen's game starts: the wizard stores a match with the
 * chosen mode, options and players and opens GameActivity on it; favourites, fast game, resume
 * and the match count on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    private MainActivity main;
    private NewGameWizardActivity wizard;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // A fresh app with a seeded database for every test; the wizard field is set anew by each
        // openWizard.
        main = TestSupport.startAppKeepingJvm().get();
    }

    private void openWizard(boolean training) {
        main.findViewById(training ? R.id.buttonTraining : R.id.buttonNewGame).performClick();
        // The training and normal wizards are the same activity, told apart by which home button
        // opened them.
        wizard = follow(main, NewGameWizardActivity.class);
    }

    private static void clickItem(ListView list, int position) {
        // The row view is built by the adapter so the click reaches the listener as if the row had
        // been touched.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Picks the mode on the mode tab and, if given, the row of its sub mode list. */
    private void pickMode(Match.MATCH_MODE mode, int subModeRow) {
        // The list's position for the mode is taken from the same mode list the wizard uses for
        // training or play.
        clickItem(wizard.findViewById(R.id.newgame_mode_listview), GameModes.getInstance().getModeList(wizard.isTraining()).indexOf(mode));
        // A negative row means the mode has no sub mode list and nothing more is clicked.
        if (subModeRow >= 0) {
            clickItem(wizard.findViewById(R.id.newgame_mode_listviewMode), subModeRow);
        }
    }

    private View playerRow(String name) {
        RecyclerView list = wizard.findViewById(R.id.selectplayers_recyclerviewPlayers);
        List<Player> players = ((SelectPlayerAdapter) list.getAdapter()).getPlayerList();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).name.equals(name)) {
                // The row is scrolled into view first, since a RecyclerView only has view holders
                // for rows that are laid out.
                list.scrollToPosition(i);
                settle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // An unknown name fails the test instead of returning null.
        throw new AssertionError("no player " + name);
    }

    private void choose(String... names) {
        for (String name : names) {
            playerRow(name).findViewById(R.id.rv_selectplayer_checkBox).performClick();
            settle();
        }
    }

    private boolean startShown() {
        return wizard.findViewById(R.id.newgamewizard_fab).getVisibility() == View.VISIBLE;
    }

    /** Taps start and returns the match GameActivity was started on, read back from the database. */
    private Match start() throws Exception {
        wizard.findViewById(R.id.newgamewizard_fab).performClick();
        settle();
        // The match is read from the intent the wizard started, which also asserts that
        // GameActivity was started.
        return startedMatch(wizard);
    }

    private static Match startedMatch(android.app.Activity from) throws Exception {
        Intent game = shadowOf(from).getNextStartedActivity();
        assertNotNull("GameActivity started", game);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // 0 is the default when the extra is missing, and the following assertion rejects it.
        long id = game.getLongExtra("match_id", 0);
        assertTrue(id > 0);
        return TestSupport.onDisk(() -> new MatchDB().getMatch(from, id));
    }

    private static List<String> names(Match match) {
        return match.getPlayerList().stream().map(p -> p.getPlayer().name).collect(Collectors.toList());
    }

    private static void addPlayers(String... names) throws Exception {
        for (String name : names) {
            Player p = new Player();
            p.name = name;
            // Each player is inserted in its own disk call and becomes one of the wizard's
            // selectable players.
            TestSupport.onDisk(() -> { AppDatabase.getInstance().playerDao().insert(p); return null; });
        }
    }

    @Test
    public void startsGameWithChosenModeOptionsAndPlayerOrder() throws Exception {
        addPlayers("Bob");
        openWizard(false);

        // A player entered with the wizard's "+".
        wizard.findViewById(R.id.newgamewizard_fab_add).performClick();
        PlayerActivity form = follow(wizard, PlayerActivity.class);
        ((EditText) form.findViewById(R.id.player_editTextName)).setText("Anna");
        form.findViewById(R.id.player_buttonSave).performClick();
        // The form finishes with a result, and handing that result back adds the new player to the
        // wizard's list.
        FlowSupport.returnResult(wizard, form);

        // Row 1 of the X01 sub mode list is 301.
        pickMode(Match.MATCH_MODE.X01, 1);   // 301
        ((CheckBox) wizard.findViewById(R.id.newgame_options_x01_doubleIn)).setChecked(true);
        ((CheckBox) wizard.findViewById(R.id.newgame_options_x01_masterOut)).setChecked(true);
        ((CheckBox) wizard.findViewById(R.id.newgame_options_x01_calculateCheckQuote)).setChecked(true);
        // One press on sets and two on legs must lead to 2 sets and 3 legs, as asserted below.
        wizard.findViewById(R.id.newgame_options_buttonSetsAdd).performClick();
        wizard.findViewById(R.id.newgame_options_buttonLegsAdd).performClick();
        wizard.findViewById(R.id.newgame_options_buttonLegsAdd).performClick();

        choose("Anna", "Bob", "Computer 3");
        // Moving the second chosen player up puts it first, giving the order checked below.
        playerRow("Bob").findViewById(R.id.rv_selectplayer_buttonUp).performClick();
        settle();
        assertTrue(startShown());
        Match match = start();

        assertEquals(Match.MATCH_MODE.X01, match.getMode());
        assertEquals(301, match.startPoints);
        // Master out is checked and double out is not, and both are expected to be stored that
        // way.
        assertTrue(match.doubleIn && match.masterOut && !match.doubleOut && match.checkoutQuote);
        assertEquals(2, match.setCount);
        assertEquals(3, match.legCount);
        assertEquals(Arrays.asList("Bob", "Anna", "Computer 3"), names(match));
        assertEquals(Arrays.asList(1, 2, 3), match.getPlayerList().stream().map(p -> p.orderNr).collect(Collectors.toList()));
        assertEquals(301, match.getPlayerList().get(2).points);
        // The player first in order also starts the match.
        assertEquals(match.getPlayerList().get(0).playerUUID, match.startPlayerUUID);
        // Starting closes the wizard.
        assertTrue(wizard.isFinishing());
    }

    private String defaultPlayer(String name) throws Exception {
        addPlayers(name);
        Player p = TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getAllList().stream()
                .filter(x -> name.equals(x.name)).findFirst().get());
        // A default player is pre-selected, so modes that need one human can start without
        // choosing anyone.
        App.getInstance().getPreferences().setDefaultPlayer(p.uuid);
        return p.uuid;
    }

    @Test
    public void everyModeAndSubModeStoresItsStart() throws Exception {
        defaultPlayer("Anna");
        addPlayers("Bob");
        // training?, mode, sub mode row (-1: none), start points and sub mode stored (-1: not set by the wizard)
        Object[][] cases = {
                {false, Match.MATCH_MODE.X01, 4, 1001, 0},
                {false, Match.MATCH_MODE.ROUND_THE_CLOCK, 2, 1, Match.SUBMODE_RTC.TREBLE.ordinal()},
                {false, Match.MATCH_MODE.CRICKET, 3, 0, 22},
                {false, Match.MATCH_MODE.BIGROUND, -1, 0, 0},
                {false, Match.MATCH_MODE.SPLITSCORE, 1, 40, Match.SUBMODE_SPLITSCORE.EDART.ordinal()},
                {true, Match.MATCH_MODE.TRAINING_HIGHSCORE, -1, 0, 100},
                {true, Match.MATCH_MODE.TRAINING_SCORE, 21, 25, 100},
                {true, Match.MATCH_MODE.TRAINING_DOUBLE_SCORE, 0, 3333, 100},
                {true, Match.MATCH_MODE.TRAINING_RTC, -1, 0, 0},
                {true, Match.MATCH_MODE.TRAINING_BOBS_27, -1, 27, 0},
                {true, Match.MATCH_MODE.TRAINING_CATCH40, -1, 61, 0},
                {true, Match.MATCH_MODE.TRAINING_JDC, -1, -1, 0},
                {true, Match.MATCH_MODE.TRAINING_121, 1, 121, 1},
        };
        for (Object[] c : cases) {
            Match.MATCH_MODE mode = (Match.MATCH_MODE) c[1];
            openWizard((Boolean) c[0]);
            pickMode(mode, (Integer) c[2]);
            if (mode == Match.MATCH_MODE.CRICKET) {
                choose("Bob");
            }
            Match match = start();
            assertEquals(mode, match.getMode());
            // Start points are checked only where the row gives a value of 0 or more; the sub mode
            // is checked in every case.
            if ((Integer) c[3] >= 0) {
                assertEquals(mode.name(), (int) (Integer) c[3], match.startPoints);
            }
            assertEquals(mode.name(), (int) (Integer) c[4], match.subMode);
            // Cricket has the default player plus the one chosen, and every other mode has just
            // the default player.
            assertEquals(mode == Match.MATCH_MODE.CRICKET ? 2 : 1, match.getPlayerList().size());
        }
    }

    @Test
    public void optionsOfOtherModesReachTheMatch() throws Exception {
        defaultPlayer("Anna");
        addPlayers("Bob");

        openWizard(false);
        pickMode(Match.MATCH_MODE.X01, 2);
        ((CheckBox) wizard.findViewById(R.id.newgame_options_checkBoxEndless)).setChecked(true);
        Match endless = start();
        assertTrue(endless.isEndless());

        openWizard(false);
        pickMode(Match.MATCH_MODE.ROUND_THE_CLOCK, 0);
        ((CheckBox) wizard.findViewById(R.id.newgame_options_rtc_up)).setChecked(false);
        ((CheckBox) wizard.findViewById(R.id.newgame_options_rtc_bull)).setChecked(true);
        Match rtc = start();
        assertFalse(rtc.countUp);
        assertTrue(rtc.rtc_BullOut);
        // Counting down in round the clock starts each player at 21.
        assertEquals(21, rtc.startPoints);
        assertEquals(21, rtc.getPlayerList().get(0).points);

        openWizard(true);
        pickMode(Match.MATCH_MODE.TRAINING_HIGHSCORE, -1);
        wizard.findViewById(R.id.newgame_options_toggleAmount30).performClick();
        // The chosen amount of 30 is stored as the sub mode.
        assertEquals(30, start().subMode);

        openWizard(false);
        pickMode(Match.MATCH_MODE.X01, 2);
        choose("Bob");
        ((CheckBox) wizard.findViewById(R.id.newgame_players_checkBoxRandom)).setChecked(true);
        // With random order switched on, a chosen row shows "?." instead of its position.
        assertTrue(((CheckBox) playerRow("Bob").findViewById(R.id.rv_selectplayer_checkBox)).getText().toString().startsWith("?."));
        Match random = start();
        // The order is random, so only the set of players is compared, after sorting.
        assertEquals(Arrays.asList("Anna", "Bob"), names(random).stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void startStaysHiddenUntilThePlayersFitTheMode() throws Exception {
        addPlayers("Anna", "Bob");

        openWizard(false);
        assertFalse(startShown());
        pickMode(Match.MATCH_MODE.X01, 2);
        // The default player isn't set in this test, so no one is chosen yet.
        assertFalse("no player", startShown());
        choose("Computer 1");
        // A computer player alone is not enough; the match needs a human.
        assertFalse("no human", startShown());
        choose("Anna");
        assertTrue(startShown());

        openWizard(false);
        pickMode(Match.MATCH_MODE.CRICKET, 0);
        choose("Anna");
        assertFalse("cricket alone", startShown());
        choose("Bob");
        assertTrue(startShown());

        openWizard(true);
        pickMode(Match.MATCH_MODE.TRAINING_BOBS_27, -1);
        choose("Anna", "Bob");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // This training mode accepts only one player, so choosing a second shows a dialog and
        // leaves that row unchecked.
        assertFalse(((CheckBox) playerRow("Bob").findViewById(R.id.rv_selectplayer_checkBox)).isChecked());
        assertEquals(Arrays.asList("Anna"), names(start()));
    }

    @Test
    public void favouriteIsSavedStartedFromHomeAndDeleted() throws Exception {
        defaultPlayer("Anna");
        openWizard(false);
        pickMode(Match.MATCH_MODE.X01, 0);
        // Saving as a favourite asks for a name and then starts a game on the saved match.
        shadowOf(wizard).clickMenuItem(R.id.newgamewizart_action_save);
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) nameDialog.findViewById(R.id.dialogaddfavorite_editTextName)).setText("Evening");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Match favourite = startedMatch(wizard);
        // The saved match carries the favourite flag and the name entered in the dialog.
        assertTrue(favourite.favorite);
        assertEquals("Evening", favourite.favoriteName);

        main.findViewById(R.id.buttonFavorite).performClick();
        settle();
        RecyclerView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogfavorite_recyclerview);
        TextView name = list.getChildAt(0).findViewById(R.id.rv_favorite_textViewName);
        assertEquals("Evening", name.getText().toString());
        // A real tap is used because the row reacts to touch on its name.
        FlowSupport.tap(list, name);
        Match copy = startedMatch(main);
        // Starting a favourite creates a new match that is not itself a favourite, with the same
        // 101 points and player.
        assertTrue(copy.id != favourite.id && !copy.favorite);
        assertEquals(101, copy.startPoints);
        assertEquals(Arrays.asList("Anna"), names(copy));

        main.findViewById(R.id.buttonFavorite).performClick();
        settle();
        list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogfavorite_recyclerview);
        FlowSupport.tap(list, list.getChildAt(0).findViewById(R.id.rv_favorite_buttonDelete));
        // Deleting the last favourite empties the list.
        assertTrue(TestSupport.onDisk(() -> new MatchDB().getFavoriteList(main)).isEmpty());
        Intent next = shadowOf(main).getNextStartedActivity();
        // After the delete, the next screen started is the home screen, not a game.
        assertEquals("home reopened, no game", MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fastGamePlaysX01WithHomeAndAway() throws Exception {
        main.findViewById(R.id.home_buttonFastGame).performClick();
        settle();
        Match match = startedMatch(main);
        assertEquals(Match.MATCH_MODE.X01, match.getMode());
        assertEquals(501, match.startPoints);
        assertEquals(1, match.setCount);
        assertEquals(3, match.legCount);
        assertEquals(Arrays.asList("Home", "Away"), names(match));
    }

    @Test
    public void homeResumesLastOpenGameAndCountsFinishedMatches() throws Exception {
        defaultPlayer("Anna");
        openWizard(false);
        pickMode(Match.MATCH_MODE.X01, 2);
        Match finished = start();
        openWizard(false);
        pickMode(Match.MATCH_MODE.CRICKET, 0);
        choose("Computer 1");
        Match open = start();
        // Only the first match is marked finished; the cricket match stays open.
        finished.finished = true;
        TestSupport.onDisk(() -> { AppDatabase.getInstance().matchDao().update(finished); return null; });

        // A new home screen reads the database again, so it shows the changed count and the resume
        // button.
        main = TestSupport.startAppKeepingJvm().get();
        // Only the finished match is counted.
        assertEquals("1", ((TextView) main.findViewById(R.id.textViewTotalMatches)).getText().toString());
        View resume = main.findViewById(R.id.buttonResumeGame);
        assertEquals(View.VISIBLE, resume.getVisibility());
        resume.performClick();
        // Resuming must start GameActivity on the open match.
        assertEquals(open.id, startedMatch(main).id);
    }
}
