/*
 * Builds a year spinner that runs from the current year down to the year of the first stored
 * match, and reloads the list whenever a year is picked. Each load asks MatchDB on the disk thread
 * for the open games between January 1 of that year and January 1 of the next. The result replaces
 * matchList and the adapter's list together on the main thread, so tap and swipe positions index
 * the same list the adapter shows. A swipe asks before deleting: cancel redraws the row, while yes
 * deletes on the disk thread and then reloads.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.adapters.MatchAdapter;
import de.brivenix.dartsscorer.ui.components.SwipeToDeleteCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists the games of a chosen year, from the year of the first match to now. A tap opens the
 * game in GameActivity, a swipe deletes it after a confirmation.
 */
public class OpenGameActivity extends AppCompatActivity {

    /**
     * One MatchDB is shared by the loads and the deletes; it is only ever called on the disk
     * thread.
     */
    private final MatchDB matchDB = new MatchDB();
    private MatchAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced as a whole on each load and never changed in place. It must stay the list the
     * adapter shows, because clicks and swipes index into it by adapter position.
     */
    private List<Match> matchList = new LinkedList<>();
    /**
     * Set only by the year spinner and read by loadMatches.
     */
    private int selectedYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_game);
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, OpenGameActivity.class));

        this.setTitle(R.string.open_games);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.findViewById(R.id.action_bar_title)).setText(this.getTitle());

        recyclerView = findViewById(R.id.opengame_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchAdapter(this);
        adapter.setClickListener(view -> openMatch(matchList.get(recyclerView.getChildAdapterPosition(view))));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The row has already slid away when this runs, while the deletion waits for the
                // dialog; that is why cancelling redraws the list.
                deleteMatch(matchList.get(viewHolder.getAdapterPosition()));
            }
        }).attachToRecyclerView(recyclerView);

        Spinner spinnerYear = findViewById(R.id.opengame_spinnerYear);
        AppExecutors.getInstance().diskIO().execute(() -> {
            int firstYear = matchDB.getFirstYearOfMatch(getApplicationContext());
            List<Integer> years = new ArrayList<>();
            // Counts down from the current year, so position 0 is the newest year. If the first
            // year is one below now, there are two entries.
            for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= firstYear; year--) {
                years.add(year);
            }
            AppExecutors.getInstance().mainThread().execute(() -> {
                spinnerYear.setAdapter(new ArrayAdapter<>(this, R.layout.combo_box_item, years));
                // This listener is the only caller of loadMatches, so matches appear once the
                // spinner reports a selection.
                spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedYear = years.get(position);
                        loadMatches();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            });
        });
    }

    private void loadMatches() {
        Calendar from = Calendar.getInstance();
        // clear drops the time of day, so the range starts at midnight on January 1 in the default
        // time zone.
        from.clear();
        from.set(selectedYear, Calendar.JANUARY, 1);
        Calendar to = (Calendar) from.clone();
        // The upper bound is January 1 of the following year.
        to.add(Calendar.YEAR, 1);
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<Match> list = matchDB.getOpenGameList(getApplicationContext(), from.getTimeInMillis(), to.getTimeInMillis());
            AppExecutors.getInstance().mainThread().execute(() -> {
                // The field and the adapter are updated in the same main-thread task, so they
                // never differ when a tap arrives.
                matchList = list;
                adapter.setMatchList(list);
            });
        });
    }

    private void openMatch(Match match) {
        Intent intent = new Intent(getApplicationContext(), GameActivity.class);
        // GameActivity receives only the match id, under "match_id".
        intent.putExtra("match_id", match.id);
        startActivity(intent);
    }

    private void deleteMatch(Match match) {
        // Because the dialog cannot be dismissed, every swipe ends either in a delete and reload
        // or in the row being redrawn by notifyDataSetChanged.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
                .setMessage(R.string.delete_game_msg)
                .setPositiveButton(R.string.yes, (dialog, which) -> AppExecutors.getInstance().diskIO().execute(() -> {
                    matchDB.deleteGame(getApplicationContext(), match);
                    // The reload is posted to the main thread because loadMatches reads
                    // selectedYear, which is set there; the query then runs on the disk thread
                    // again.
                    AppExecutors.getInstance().mainThread().execute(this::loadMatches);
                }))
                .setNegativeButton(R.string.cancel, (dialog, which) -> adapter.notifyDataSetChanged())
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
