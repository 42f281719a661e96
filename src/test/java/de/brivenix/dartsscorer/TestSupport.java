/*
 * Gives Robolectric tests shared helpers that reach the app's static singletons and private fields
 * by reflection, start activities, and run the app's own executors until their work is done. The
 * waiting helpers build on idle(), which alternates main-looper idling with a round trip through
 * the disk executor; waitUntil and finishBackgroundWork repeat it against real time. The match
 * helpers fill a Match as the wizard would and store it through onDisk. The view helpers click
 * keys and then idle, so each click's posted work has run before the next step. resetSingletons
 * has to run before each test so that no database or App instance carries over.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helpers: fresh singletons per test, starting the app and its screens, waiting for
 * the app's executors, creating matches as the new game wizard does and typing on the game's
 * keyboard.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Drops the singletons that hold the previous test's database and preferences.
     */
    public static void resetSingletons() throws Exception {
        // getInstance can return null here when no earlier test opened a database, so close is
        // only called on one that exists.
        AppDatabase db = AppDatabase.getInstance();
        if (db != null) {
            db.close();
        }
        // Both fields are cleared after the close, so the next access builds new objects for the
        // current test's application.
        setStatic(AppDatabase.class, "instance", null);
        setStatic(App.class, "instance", null);
    }

    /**
     * Writes a static field by reflection, private or not; the null target works only for static
     * fields, and a wrong name throws NoSuchFieldException.
     */
    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The value of a private field of {@code owner}. */
    public static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass is not found and the call ends in IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // The exception is wrapped unchecked so that field can be called inside
            // BooleanSupplier lambdas, which cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** Sets a private field of {@code owner}. */
    public static void setField(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    // ---- starting the app and its screens ----

    /** Starts the app at MainActivity, as the launcher does, and lets its start-up work finish. */
    public static ActivityController<MainActivity> startApp() {
        // setup runs create, start, resume and makes the activity visible; the idle that follows
        // drains what onCreate posted to the main looper and the disk executor.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /**
     * As {@link #startApp()}, but MainActivity's crash handler is replaced (see
     * {@link #keepJvmOnCrash()}) before the start-up work runs.
     */
    public static ActivityController<MainActivity> startAppKeepingJvm() {
        // launch installs the printing handler right after setup and before idle lets the queued
        // start-up work run.
        ActivityController<MainActivity> main = launch(MainActivity.class, null);
        idle();
        return main;
    }

    /**
     * As {@link #startApp()} on an emulator's build: MatchManager drops a throw entered within a
     * second of the last one, except on emulators (App.isEmulator: fingerprint "generic...").
     */
    public static ActivityController<MainActivity> startAppOnEmulator() {
        // Must be set before startApp, so the build already reads as an emulator's when the app
        // starts.
        ShadowBuild.setFingerprint("generic/robolectric");
        return startApp();
    }

    /**
     * The app's AppExceptionHandler, which MainActivity and the settings screens install, ends the
     * process, here the test JVM, when a background thread throws: print the exception instead.
     */
    public static void keepJvmOnCrash() {
        // Replaces the process-wide default handler, so it stays in place for later tests in the
        // same JVM too.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    /**
     * Creates, starts and resumes the activity for {@code intent} (null: a plain start), as
     * Android does, and keeps the test JVM alive should its background work throw.
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // keepJvmOnCrash runs after setup, so an AppExceptionHandler that the activity installs in
        // onCreate is replaced, not the other way round.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        keepJvmOnCrash();
        return controller;
    }

    /** The intent that opens a stored match in GameActivity, as the new game wizard sends it. */
    public static Intent gameIntent(long matchId) {
        // The extra's key "match_id" is the one X01Driver.stored reads back from the activity's
        // intent.
        return new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("match_id", matchId);
    }

    // ---- waiting for the app ----

    /**
     * Runs the main looper and the disk executor until both have nothing left to do.
     */
    public static void idle() {
        // Twenty rounds let chains settle where main-looper work queues disk work that posts back,
        // and so on; each round covers one such hop, so a longer chain is left unfinished.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch latch = new CountDownLatch(1);
            // The latch task queues behind everything already on the disk executor, so on a
            // single-thread executor its countdown means all earlier disk tasks have run.
            AppExecutors.getInstance().diskIO().execute(latch::countDown);
            try {
                // await's result is ignored: after ten seconds the loop moves on instead of
                // failing.
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The second idle delivers results that the disk work posted back to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until the app's AsyncTasks and network calls have ended and their results reached
     * the main looper, so that nothing posts into the next test.
     */
    public static void finishBackgroundWork() {
        // The casts require both executors to be ThreadPoolExecutors, because only they expose the
        // active count and queue used below.
        ThreadPoolExecutor asyncTasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        ThreadPoolExecutor network = (ThreadPoolExecutor) AppExecutors.getInstance().networkIO();
        // Both parts are needed for each pool: an empty queue with a running task, or no running
        // task with queued work, is not finished yet.
        waitUntil("background work", () -> asyncTasks.getActiveCount() == 0 && asyncTasks.getQueue().isEmpty()
                && network.getActiveCount() == 0 && network.getQueue().isEmpty());
    }

    /** {@link #waitUntil(String, long, BooleanSupplier)} for at most 20 seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, 20000, condition);
    }

    /**
     * Idles the main looper and the disk executor, and gives the app's own background threads
     * (AsyncTask, timers, network) time, until the condition holds; fails after
     * {@code timeoutMillis} of real time.
     */
    public static void waitUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        // Real wall-clock time is used rather than the Robolectric clock, because the app's
        // background threads run in real time.
        long end = System.currentTimeMillis() + timeoutMillis;
        // Idling before the first check lets a condition that queued main-looper or disk work can
        // bring about hold without any sleep.
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                // fail throws AssertionError, which ends the loop and the test.
                fail("timed out: " + what);
            }
            try {
                // With the default 20000 ms this gives at most about a thousand polls, fewer since
                // each idle takes time too.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /**
     * Runs database work on the app's disk executor, as the app does, and returns its result.
     */
    public static <T> T onDisk(Callable<T> work) throws Exception {
        // FutureTask carries the result or the exception; get rethrows the latter inside
        // ExecutionException and throws TimeoutException after ten seconds.
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    // ---- matches ----

    /**
     * Fills in {@code match}, whose mode and options the wizard's pages have set, as
     * NewGameWizardActivity.startGame does: the players (the first one starts, each one a team),
     * the date, the first throw and, for mixed targets, the targets.
     */
    public static Match fillAsWizard(Match match, List<Player> players) {
        match.countPlayers = players.size();
        // get(0) throws on an empty list, so at least one player is required, and the list's first
        // player starts.
        match.startPlayerUUID = players.get(0).uuid;
        match.currentPlayerUUID = match.startPlayerUUID;
        // One team per player, so with three players countTeams is 3.
        match.countTeams = match.countPlayers;
        match.date = new Date();
        match.lastUpdate = new Date();
        match.currentThrowNumber = 1;
        match.currentThrowNumberInLeg = 1;
        // Only a startPoints of MODUS_MIXED, as set by the options, leads to mixed targets.
        if (match.startPoints == Match.MODUS_MIXED) {
            // (subMode + 2) / 3 is integer division rounding up: subMode 7 gives 9 / 3 = 3,
            // subMode 6 gives 8 / 3 = 2.
            match.name = match.createMixed_Targets((match.subMode + 2) / 3);
        }
        return match;
    }

    /**
     * Fills in {@code match} as the wizard does ({@link #fillAsWizard}) and stores it for the
     * players through MatchDB.createMatch on the disk executor; returns the match id.
     */
    public static long createMatch(Match match, List<Player> players) throws Exception {
        fillAsWizard(match, players);
        // The match handed to the lambda already carries the wizard's fields, and createMatch runs
        // on the disk executor like the app's own database work.
        return onDisk(() -> new MatchDB().createMatch(RuntimeEnvironment.getApplication(), match, players));
    }

    // ---- views ----

    /** Clicks the view and lets the app handle it. */
    public static void click(View view) {
        // performClick calls the listener at once; idle then runs whatever the listener posted.
        view.performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The key of the digit on GameActivity's main keyboard. */
    private static View key(Activity game, char digit) {
        // Looks the key up by resource name, e.g. '7' gives keyboardMain_button7; a char without
        // such a key gives id 0, findViewById returns null and the click throws
        // NullPointerException.
        return game.findViewById(game.getResources().getIdentifier("keyboardMain_button" + digit, "id", game.getPackageName()));
    }

    /** Types the digits on the game's main keyboard key by key, letting the app handle each one. */
    public static void type(Activity game, String digits) {
        for (char c : digits.toCharArray()) {
            click(key(game, c));
        }
    }

    /** Types the digits key by key ({@link #type}) and presses OK. */
    public static void enter(Activity game, String digits) {
        type(game, digits);
        // Every digit has already been handled with its own idle when OK is clicked.
        click(game.findViewById(R.id.keyboardMain_buttonOk));
    }

    /** Clicks the digits and OK on the game's main keyboard in one go, then lets the game take the score. */
    public static void enterAtOnce(Activity game, String digits) {
        // Unlike enter, no idle runs between the clicks, e.g. 180 is clicked as 1, 8, 0 and OK
        // before the single idle at the end.
        for (char c : digits.toCharArray()) {
            key(game, c).performClick();
        }
        game.findViewById(R.id.keyboardMain_buttonOk).performClick();
        idle();
    }
}
