/*
 * Offers one button that, after a yes in a confirmation dialog, deletes open games through MatchDB
 * on the disk thread. The deleted count is then posted back to the main thread and written into a
 * text view. Only the text update runs on the main thread; the database call stays off it. The up
 * arrow sets RESULT_OK before finishing, so the caller can react.
 */
package de.brivenix.dartsscorer;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;

/**
 * Database maintenance: deletes all open games and shows how many were removed.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, MaintenanceActivity.class));

        this.setTitle(R.string.maintenance);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.findViewById(R.id.action_bar_title)).setText(this.getTitle());

        TextView textViewResult = findViewById(R.id.maintenance_textViewResult);
        findViewById(R.id.maintenance_buttonDeleteOpenGames).setOnClickListener(v ->
                new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
                        .setMessage(R.string.maintenance_delete_open_games_msg)
                        .setPositiveButton(R.string.yes, (dialog, which) -> AppExecutors.getInstance().diskIO().execute(() -> {
                            // deleteOpenGames returns the number of games removed, and that count
                            // is captured for the main-thread lambda.
                            int count = new MatchDB().deleteOpenGames(getApplicationContext());
                            // The text reads as the label, one space, then the count, so three
                            // deletions end in " 3".
                            AppExecutors.getInstance().mainThread().execute(() ->
                                    textViewResult.setText(getString(R.string.maintenance_deleted_count) + " " + count));
                        }))
                        .setNegativeButton(R.string.cancel, null)
                        .show());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the up arrow sets RESULT_OK; leaving by back gives the default cancelled
            // result.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
