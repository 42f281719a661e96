/*
 * Checks the first start of the app. The home screen shows its new-game button and a total of zero
 * matches. The database has been seeded with the home and away players and nine computer players,
 * but with no default players.
 */
package de.brivenix.dartsscorer;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void startsToHomeScreenWithSeededDatabase() throws Exception {
        ActivityController<MainActivity> controller = TestSupport.startApp();
        MainActivity activity = controller.get();

        assertNotNull(activity.findViewById(R.id.buttonNewGame));
        // A fresh database has no finished matches, so the total reads 0.
        assertEquals("0", ((TextView) activity.findViewById(R.id.textViewTotalMatches)).getText().toString());

        AppDatabase db = AppDatabase.getInstance();
        // The seeded home and away players must be readable through their own queries.
        assertNotNull(TestSupport.onDisk(() -> db.playerDao().getPlayerHome()));
        assertNotNull(TestSupport.onDisk(() -> db.playerDao().getPlayerAway()));
        List<Player> players = TestSupport.onDisk(() -> db.playerDao().getSelectPlayerList());
        // The selection list holds exactly nine computer players.
        assertEquals(9, players.stream().filter(Player::isComputer).count());
        // Seeding creates no default players; those come only from the user or an account.
        assertTrue(TestSupport.onDisk(() -> db.playerDao().getDefaultPlayerList()).isEmpty());
    }
}
