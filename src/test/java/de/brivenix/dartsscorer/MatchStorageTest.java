/*
 * Stores a 301 match for the away and home players through MatchDB. It then adds three throws
 * through ThrowDao, the same way the game writes them. Each table is read back separately, and the
 * match is then loaded whole through MatchDB. The checks cover the stored fields, the player
 * order, the starting points given to each player and the order of the throws.
 */
package de.brivenix.dartsscorer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Database: a match with players and throws, saved through MatchDB (and
 * ThrowDao, as the game does), reads back through MatchDao / Match2PlayerDao / ThrowDao.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchStorageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void matchWithPlayersAndThrowsReadsBack() throws Exception {
        // The app is started to get a context and a seeded database, which supplies the home and
        // away players.
        MainActivity main = TestSupport.startAppKeepingJvm().get();
        AppDatabase db = AppDatabase.getInstance();
        Player home = TestSupport.onDisk(() -> db.playerDao().getPlayerHome());
        Player away = TestSupport.onDisk(() -> db.playerDao().getPlayerAway());
        Match match = new Match();
        match.startPoints = 301;
        match.date = new Date();
        match.startPlayerUUID = away.uuid;
        // The list order, away first and then home, is what decides each player's order number.
        long id = TestSupport.onDisk(() -> new MatchDB().createMatch(main, match, Arrays.asList(away, home)));
        for (int score : new int[]{60, 100, 41}) {
            Throw t = new Throw();
            t.matchId = id;
            // Only 100 belongs to the home player. 60 and 41 belong to the away player, who
            // starts.
            t.playerUUID = score == 100 ? home.uuid : away.uuid;
            t.score = score;
            t.countDarts = 3;
            // Each throw is inserted in its own disk-executor call, so the insert order is 60,
            // 100, 41.
            TestSupport.onDisk(() -> db.throwDao().insert(t));
        }

        Match stored = TestSupport.onDisk(() -> db.matchDao().getMatch(id));
        assertEquals(301, stored.startPoints);
        assertEquals(away.uuid, stored.startPlayerUUID);
        // The date must come back equal to the one stored.
        assertEquals(match.date, stored.date);
        List<Match2Player> players = TestSupport.onDisk(() -> db.match2PlayerDao().getMatch2PlayerForMatch(id));
        assertEquals(Arrays.asList(away.uuid, home.uuid), players.stream().map(p -> p.playerUUID).collect(Collectors.toList()));
        // Order numbers start at 1 and follow the list passed to createMatch.
        assertEquals(Arrays.asList(1, 2), players.stream().map(p -> p.orderNr).collect(Collectors.toList()));
        // Every player starts with the match's 301 points and points to the new match id.
        assertTrue(players.stream().allMatch(p -> p.points == 301 && p.matchId == id));
        List<Throw> throwList = TestSupport.onDisk(() -> db.throwDao().getThrowsForMatch(id));
        assertEquals(Arrays.asList(60, 100, 41), throwList.stream().map(t -> t.score).collect(Collectors.toList()));

        Match whole = TestSupport.onDisk(() -> new MatchDB().getMatch(main, id));
        // The whole match lists its players in order, so the away player comes first, and it
        // carries all three throws.
        assertEquals("Away", whole.getPlayerList().get(0).getPlayer().name);
        assertEquals(3, whole.getThrowList().size());
    }
}
