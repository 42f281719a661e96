package de.brivenix.dartsscorer;

import android.os.Looper;

import de.brivenix.dartsscorer.db.AppDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helpers: fresh singletons per test and waiting for the app's executors.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Drops the singletons that hold the previous test's database and preferences.
     */
    public static void resetSingletons() throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        if (db != null) {
            db.close();
        }
        setStatic(AppDatabase.class, "instance", null);
        setStatic(App.class, "instance", null);
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper and the disk executor until both have nothing left to do.
     */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch latch = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(latch::countDown);
            try {
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs database work on the app's disk executor, as the app does, and returns its result.
     */
    public static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }
}
