/*
 * Robolectric tests for the player list screen, reached from the main activity in setUp, and for
 * the player form it opens. Adding, editing and default changes all run through the form: the
 * fields are filled, save is pressed, and the form's result is handed back to the list screen with
 * returnResult, after which the test waits for the list to redraw. Rows are found by the text of
 * their name view, and stored players are read by name straight from the database. Deleting a
 * player by swipe only marks it as sync-deleted and leaves matches that refer to it as they were.
 */
package de.brivenix.dartsscorer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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
import de.brivenix.dartsscorer.fk.Country;

import java.util.Arrays;
import java.util.Date;

import static de.brivenix.dartsscorer.FlowSupport.follow;
import static de.brivenix.dartsscorer.FlowSupport.returnResult;
import static de.brivenix.dartsscorer.FlowSupport.tap;
import static de.brivenix.dartsscorer.FlowSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Players: Home → Players, add, edit, make default and swipe-delete players.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Set in setUp and shared by the helpers; list is the players RecyclerView that row searches.
     */
    private PlayersActivity players;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        MainActivity main = TestSupport.startAppKeepingJvm().get();
        main.findViewById(R.id.buttonPlayers).performClick();
        players = follow(main, PlayersActivity.class);
        list = players.findViewById(R.id.recyclerview_players);
    }


    /**
     * Fills and saves the form, then passes its result to the list screen. A country with no
     * matching spinner item leaves the selection unchanged.
     */
    private void enter(PlayerActivity form, String name, String country, boolean makeDefault) {
        ((EditText) form.findViewById(R.id.player_editTextName)).setText(name);
        Spinner spinner = form.findViewById(R.id.player_spinnerCountry);
        // The loop does not stop at a match, so if several items shared a name the last one would
        // be selected.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Country) spinner.getItemAtPosition(i)).Name.equals(country)) {
                spinner.setSelection(i);
            }
        }
        ((SwitchCompat) form.findViewById(R.id.player_switchDefault)).setChecked(makeDefault);
        form.findViewById(R.id.player_buttonSave).performClick();
        returnResult(players, form);
    }

    /**
     * A new player's form hides the delete button. The stored row is read only once the list shows
     * the name, so the save has finished by then.
     */
    private Player addPlayer(String name, String country) throws Exception {
        players.findViewById(R.id.players_fab).performClick();
        PlayerActivity form = follow(players, PlayerActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.player_buttonDelete).getVisibility());
        enter(form, name, country, false);
        waitUntil(name + " listed", () -> row(name) != null);
        return stored(name);
    }

    /**
     * Searches only the children currently laid out; null means no such row, which tests also use
     * to check a row is gone.
     */
    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.textView)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the first player whose name equals the given one exactly, or null.
     */
    private static Player stored(String name) throws Exception {
        return TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getAllList().stream()
                .filter(p -> name.equals(p.name)).findFirst().orElse(null));
    }

    @Test
    public void addsPlayerWithCountry() throws Exception {
        Player anna = addPlayer("Anna", "Netherlands");

        assertEquals("Netherlands", anna.country);
        ImageView flag = row("Anna").findViewById(R.id.playeritem_imageViewCountry);
        assertEquals(View.VISIBLE, flag.getVisibility());
        assertNotNull(flag.getDrawable());
    }

    @Test
    public void editsPlayerAndShowsNewFlag() throws Exception {
        addPlayer("Anna", "-");
        // With the "-" country the flag view keeps its space but is invisible.
        assertEquals(View.INVISIBLE, row("Anna").findViewById(R.id.playeritem_imageViewCountry).getVisibility());

        tap(list, row("Anna"));
        PlayerActivity form = follow(players, PlayerActivity.class);
        assertEquals("Anna", ((EditText) form.findViewById(R.id.player_editTextName)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.player_buttonDelete).getVisibility());
        // Renames and sets a country in the same save.
        enter(form, "Anne", "Scotland", false);

        // Both conditions are awaited so the edit is seen to replace the row rather than add one.
        waitUntil("Anne listed", () -> row("Anne") != null && row("Anna") == null);
        assertEquals("Scotland", stored("Anne").country);
        assertEquals(View.VISIBLE, row("Anne").findViewById(R.id.playeritem_imageViewCountry).getVisibility());
    }

    @Test
    public void makesPlayerTheDefault() throws Exception {
        Player bob = addPlayer("Bob", "England");

        tap(list, row("Bob"));
        PlayerActivity form = follow(players, PlayerActivity.class);
        assertFalse(((SwitchCompat) form.findViewById(R.id.player_switchDefault)).isChecked());
        enter(form, "Bob", "England", true);

        // The default is stored as the player's uuid and is checked as soon as the result was
        // delivered.
        assertEquals(bob.uuid, App.getInstance().getPreferences().getDefaultPlayer());
        // The list shows the default mark later, so it is awaited.
        waitUntil("default mark", () -> row("Bob").findViewById(R.id.playeritem_imageViewDefault).getVisibility() == View.VISIBLE);
        tap(list, row("Bob"));
        // Reopening the form must show the switch turned on.
        assertTrue(((SwitchCompat) follow(players, PlayerActivity.class).findViewById(R.id.player_switchDefault)).isChecked());
    }

    @Test
    public void swipeDeletesPlayerButKeepsItsMatches() throws Exception {
        Player anna = addPlayer("Anna", "Germany");
        addPlayer("Bob", "Germany");
        Match match = new Match();
        match.date = new Date();
        // A match whose only player is the one to be deleted.
        long matchId = TestSupport.onDisk(() -> new MatchDB().createMatch(players, match, Arrays.asList(anna)));

        FlowSupport.swipeLeft(list, row("Anna"));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("confirmation asked", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil("Anna gone", () -> row("Anna") == null);
        assertNotNull(row("Bob"));
        // The player row still exists, only flagged as deleted.
        assertTrue(TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getPlayer(anna.uuid)).syncDeleted);
        Match kept = TestSupport.onDisk(() -> new MatchDB().getMatch(players, matchId));
        assertFalse(kept.syncDeleted);
        // The kept match still refers to the deleted player's uuid.
        assertEquals(anna.uuid, kept.getPlayerList().get(0).playerUUID);
    }
}
