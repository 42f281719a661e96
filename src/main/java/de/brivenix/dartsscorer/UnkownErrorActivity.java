/*
 * Displays an uncaught-exception report by copying two string extras from the launching intent
 * into the error layout's text views.
 */
package de.brivenix.dartsscorer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;

/**
 * Shown by AppExceptionHandler after an uncaught exception, with the exception and its stack
 * trace.
 */
public class UnkownErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById. A missing extra gives null, which TextView
        // shows as empty text.
        setContentView(R.layout.activity_unkown_error);
        ((TextView) findViewById(R.id.unkownerror_textViewException)).setText(getIntent().getStringExtra("uncaughtException"));
        ((TextView) findViewById(R.id.unkownerror_textViewMessage)).setText(getIntent().getStringExtra(AppExceptionHandler.EXTRA_CRASHED_MSG));
    }
}
