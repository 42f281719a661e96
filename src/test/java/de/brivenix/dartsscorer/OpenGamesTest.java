/*
 * Robolectric tests that drive the app from its main activity through the open-games list, the
 * database maintenance screen and the error screen, checking both what the views show and what the
 * database holds. Each test resets singletons, starts a fresh main activity and only then fetches
 * the database, so all reads refer to that run's instance. Open games come from pressing the fast
 * game button, and database access goes through TestSupport.onDisk, which returns the lambda's
 * result to the test. Launched screens are followed with FlowSupport.follow, and list updates that
 * arrive later are awaited with waitUntil rather than assumed.
 */
package de.brivenix.dartsscorer;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import static de.brivenix.dartsscorer.FlowSupport.follow;
import static de.brivenix.dartsscorer.FlowSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Open games, database maintenance and the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenGamesTest {

    /**
     * Runs even when a test fails, so a failing test still drains its queued work.
     */
    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    private MainActivity main;
    /**
     * Filled in setUp and read inside the onDisk lambdas of every test and helper.
     */
    private final AppDatabase[] db = new AppDatabase[1];

    @Before
    public void setUp() throws Exception {
        // Order matters: reset, start the app, then fetch the database, so db[0] is not a leftover
        // from an earlier test.
        TestSupport.resetSingletons();
        main = TestSupport.startAppKeepingJvm().get();
        db[0] = AppDatabase.getInstance();
    }

    /** Two open games, made with the home screen's fast game button. */
    private List<Match> makeTwoOpenGames() throws Exception {
        // Two passes give two open matches; the tests below use list indexes 0 and 1.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.home_buttonFastGame).performClick();
            FlowSupport.settle();
            // Consumes the GameActivity intent each press started, so later getNextStartedActivity
            // calls see only newer launches.
            shadowOf(main).getNextStartedActivity();
        }
        // The tests pair index 0 and 1 of this list with rows 0 and 1 of the open-games screen.
        return TestSupport.onDisk(() -> db[0].matchDao().getOpenGameList());
    }

    /**
     * Presses the positive button of the latest dialog; callers use it right after an action that
     * asks for confirmation.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void openGamesAreListedResumedAndDeleted() throws Exception {
        List<Match> open = makeTwoOpenGames();
        main.findViewById(R.id.buttonOpenGame).performClick();
        OpenGameActivity screen = follow(main, OpenGameActivity.class);
        RecyclerView list = screen.findViewById(R.id.opengame_recyclerView);
        // The list is filled after the screen starts, so its rows are awaited.
        waitUntil("two games listed", () -> list.getChildCount() == 2);
        assertEquals("Home, Away", ((TextView) list.getChildAt(0).findViewById(R.id.rv_opengame_textViewPlayers)).getText().toString());

        // Tapping a row must start GameActivity with that match's id in the match_id extra.
        FlowSupport.tap(list, list.getChildAt(0));
        Intent game = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(open.get(0).id, game.getLongExtra("match_id", 0));

        // A left swipe asks for confirmation; the deleted match stays readable with syncDeleted
        // set.
        FlowSupport.swipeLeft(list, list.getChildAt(1));
        confirm();
        waitUntil("one game left", () -> list.getChildCount() == 1);
        assertTrue(TestSupport.onDisk(() -> db[0].matchDao().getMatch(open.get(1).id)).syncDeleted);
    }

    @Test
    public void maintenanceDeletesOpenGamesAndReportsCount() throws Exception {
        List<Match> open = makeTwoOpenGames();
        // Marking the first game finished leaves one open; two more make three open games and one
        // finished.
        Match done = open.get(0);
        done.finished = true;
        TestSupport.onDisk(() -> { db[0].matchDao().update(done); return null; });
        makeTwoOpenGames();

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_db_maintenance, 0);
        MaintenanceActivity screen = follow(main, MaintenanceActivity.class);
        screen.findViewById(R.id.maintenance_buttonDeleteOpenGames).performClick();
        confirm();
        TextView result = screen.findViewById(R.id.maintenance_textViewResult);
        waitUntil("count shown", () -> result.getText().length() > 0);

        // Three open games deleted, none left, and the finished match untouched.
        assertEquals(screen.getString(R.string.maintenance_deleted_count) + " 3", result.getText().toString());
        assertTrue(TestSupport.onDisk(() -> db[0].matchDao().getOpenGameList()).isEmpty());
        assertEquals(done.id, TestSupport.onDisk(() -> db[0].matchDao().getMatch(done.id)).id);
    }

    @Test
    public void errorScreenShowsTheStackTrace() {
        // A real trace, so it contains a frame for this test method, checked below.
        StringWriter trace = new StringWriter();
        new IllegalStateException("boom").printStackTrace(new PrintWriter(trace));
        // The extras as AppExceptionHandler.uncaughtException puts them.
        Intent intent = new Intent(main, UnkownErrorActivity.class)
                .putExtra("uncaughtException", "Exception is: " + trace)
                .putExtra(AppExceptionHandler.EXTRA_CRASHED_MSG, trace.toString());
        // The error screen is built straight from the intent, with no crash needed.
        UnkownErrorActivity screen = Robolectric.buildActivity(UnkownErrorActivity.class, intent).setup().get();

        String shown = ((TextView) screen.findViewById(R.id.unkownerror_textViewException)).getText().toString();
        assertTrue(shown.startsWith("Exception is: java.lang.IllegalStateException: boom"));
        assertTrue(shown.contains("at de.brivenix.dartsscorer.OpenGamesTest.errorScreenShowsTheStackTrace"));
        assertEquals(trace.toString(), ((TextView) screen.findViewById(R.id.unkownerror_textViewMessage)).getText().toString());
    }
}
