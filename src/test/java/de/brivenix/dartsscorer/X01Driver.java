/*
 * Wraps one GameActivity for X01 tests: static helpers read players and create a match through
 * TestSupport as the wizard would, open returns a driver whose activity shows that match, and the
 * instance methods type scores and read views on it. Every step goes through TestSupport, so each
 * click is followed by idling the main looper and the disk executor.
 */
package de.brivenix.dartsscorer;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test driver for X01 games: creates a match as the wizard does, opens it in GameActivity and
 * types scores on its keyboard.
 */
final class X01Driver {

    /**
     * Set by open; the instance methods need it.
     */
    GameActivity activity;

    static List<Player> homeAway() throws Exception {
        return TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getHomeAwayPlayerList());
    }

    static Player computer(int level) throws Exception {
        // findFirst().get() throws NoSuchElementException when no player has the given computer
        // level.
        return TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getSelectPlayerList())
                .stream().filter(p -> p.computerLevel == level).findFirst().get();
    }

    /** A match whose options the wizard's pages set, started for the players as the wizard does. */
    static long createMatch(List<Player> players, Consumer<Match> options) throws Exception {
        Match m = new Match();
        // The options are applied before fillAsWizard, which reads startPoints and subMode to
        // decide on mixed targets.
        options.accept(m);
        return TestSupport.createMatch(m, players);
    }

    static X01Driver open(long matchId) throws Exception {
        X01Driver d = new X01Driver();
        d.activity = TestSupport.launch(GameActivity.class, TestSupport.gameIntent(matchId)).get();
        // A non-null layout game is taken as the sign that the match has been loaded and shown.
        d.waitFor("game shown", () -> d.activity.getLayoutGame() != null);
        return d;
    }

    /** Waits until the condition holds (at most 20 s), then lets the app finish what it started. */
    void waitFor(String what, BooleanSupplier condition) {
        TestSupport.waitUntil(what, condition);
        // The extra idle lets work that the condition's last poll started finish before the test
        // goes on.
        TestSupport.idle();
    }

    /** Types the digits of score on the keyboard and presses OK. */
    void enter(int score) {
        TestSupport.enter(activity, String.valueOf(score));
    }

    void type(int score) {
        TestSupport.type(activity, String.valueOf(score));
    }

    void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    String text(int id) {
        return TestSupport.text(activity, id);
    }

    boolean visible(int id) {
        return TestSupport.visible(activity, id);
    }

    /** The match as stored in the database. */
    Match stored() throws Exception {
        // Falls back to 0 when the intent has no match id.
        long id = activity.getIntent().getLongExtra("match_id", 0);
        return TestSupport.onDisk(() -> new MatchDB().getMatch(RuntimeEnvironment.getApplication(), id));
    }

    /** The first view of the given type in a view tree, e.g. the input of a dialog. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, and the root itself counts, so a matching root is returned without
        // searching its children.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
