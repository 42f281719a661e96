/*
 * Handles uncaught exceptions by logging the throwable, rendering its stack trace as text and
 * opening the error screen with that text before the process ends.
 */
package de.brivenix.dartsscorer.fk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import de.brivenix.dartsscorer.UnkownErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler{
    private final String LOG_TAG = getClass().getSimpleName();



    public static final String EXTRA_CRASHED_MSG = "CRASH_MSG";



    private final Context myContext;
    private final Class<?> myActivityClass;

    public AppExceptionHandler(Context context, Class<?> c){
        myContext = context;
        myActivityClass = c;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(LOG_TAG, "UNCAUGHT APP ERROR", e);

        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // Printing into a StringWriter captures the full trace as a String that can go into the
        // intent extras.
        e.printStackTrace(printWriter);

        String stackTrace = result.toString();
        System.err.println(stackTrace);

        Intent intent = new Intent(myContext, UnkownErrorActivity.class);
        // The same trace is sent under two extra keys; only EXTRA_CRASHED_MSG is exposed as a
        // constant.
        intent.putExtra("uncaughtException", "Exception is: " + result.toString());
        intent.putExtra(EXTRA_CRASHED_MSG, stackTrace);
        myContext.startActivity(intent);
        // System.exit(0) terminates the current process as soon as the start request has been
        // issued.
        System.exit(0);
    }

}
