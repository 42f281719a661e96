package de.brivenix.dartsscorer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

/**
 * Test driver for X01 games: starts the app, creates a match as the wizard does, opens it in
 * GameActivity and types scores on its keyboard.
 */
final class X01Driver {

    GameActivity activity;

    /** Starts the app at MainActivity; the emulator build lifts the one-second throw guard. */
    static void startApp() throws Exception {
        ShadowBuild.setFingerprint("generic");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
    }

    static List<Player> homeAway() throws Exception {
        return TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getHomeAwayPlayerList());
    }

    static Player computer(int level) throws Exception {
        return TestSupport.onDisk(() -> AppDatabase.getInstance().playerDao().getSelectPlayerList())
                .stream().filter(p -> p.computerLevel == level).findFirst().get();
    }

    /** Fills the match as NewGameWizardActivity.startGame does and stores it through MatchDB. */
    static long createMatch(List<Player> players, Consumer<Match> options) throws Exception {
        Match m = new Match();
        m.countPlayers = players.size();
        m.startPlayerUUID = players.get(0).uuid;
        m.currentPlayerUUID = m.startPlayerUUID;
        m.countTeams = m.countPlayers;
        m.date = new Date();
        m.lastUpdate = new Date();
        m.currentThrowNumber = 1;
        m.currentThrowNumberInLeg = 1;
        options.accept(m);
        return TestSupport.onDisk(() -> new MatchDB().createMatch(RuntimeEnvironment.getApplication(), m, players));
    }

    static X01Driver open(long matchId) throws Exception {
        X01Driver d = new X01Driver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        intent.putExtra("match_id", matchId);
        d.activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // The app's crash handler would end the test JVM if a disk task threw.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        d.waitFor(() -> d.activity.getLayoutGame() != null);
        return d;
    }

    void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            TestSupport.idle();
            Thread.sleep(20);
        }
        TestSupport.idle();
    }

    /** Types the digits of score on the keyboard and presses OK. */
    void enter(int score) {
        type(score);
        click(R.id.keyboardMain_buttonOk);
    }

    void type(int score) {
        for (char c : String.valueOf(score).toCharArray()) {
            click(activity.getResources().getIdentifier("keyboardMain_button" + c, "id", activity.getPackageName()));
        }
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean visible(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The match as stored in the database. */
    Match stored() throws Exception {
        long id = activity.getIntent().getLongExtra("match_id", 0);
        return TestSupport.onDisk(() -> new MatchDB().getMatch(RuntimeEnvironment.getApplication(), id));
    }

    /** The first view of the given type in a view tree, e.g. the input of a dialog. */
    static <T extends View> T find(View root, Class<T> type) {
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
