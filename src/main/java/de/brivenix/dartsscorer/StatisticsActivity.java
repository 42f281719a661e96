/*
 * Wires the player, mode, sub-mode, year and month selectors so that any change calls
 * loadStatistics. That method turns the selection into a time range and loads both the table rows
 * and the chart data on the disk thread. Players and years are read from the database first, and
 * until both are in, loadStatistics returns at once. On the main thread, an account error from
 * either loader is shown, the chart is drawn or replaced by a no-data text, and the table is
 * rebuilt.
 */
package de.brivenix.dartsscorer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.account.AccountApiStatus;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.fk.statistics.StatisticRowType;
import de.brivenix.dartsscorer.fk.statistics.StatisticsLoader;
import de.brivenix.dartsscorer.ui.StatisticsGraphLoader;
import de.brivenix.dartsscorer.ui.components.ComboBox;
import de.brivenix.dartsscorer.ui.components.ComboBoxPlayer;
import de.brivenix.dartsscorer.ui.components.IComboBoxSelectionChanged;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Statistics of one player for a mode and sub mode, over a month or over a whole year split by
 * month: the chart of StatisticsGraphLoader above the table of StatisticsLoader. Both loaders
 * read Room (or the account server), so they run on the disk executor.
 */
public class StatisticsActivity extends AppCompatActivity implements IComboBoxSelectionChanged {

    /**
     * Ids passed to each ComboBox and handed back in onItemSelected to tell the boxes apart.
     */
    private static final int COMBO_PLAYER = 1;
    private static final int COMBO_MODE = 2;
    private static final int COMBO_SUBMODE = 3;

    private ComboBoxPlayer comboPlayer;
    private ComboBox comboMode;
    private ComboBox comboSubMode;
    private Spinner spinnerYear;
    private Spinner spinnerMonth;
    /**
     * Filled once on the main thread after the database read. Spinner positions index it, and
     * while it is empty the load has not finished.
     */
    private final List<Integer> years = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, StatisticsActivity.class));

        this.setTitle(R.string.statistics);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.findViewById(R.id.action_bar_title)).setText(this.getTitle());

        comboPlayer = new ComboBoxPlayer(this, findViewById(R.id.statistics_spinnerPlayer), COMBO_PLAYER, this);
        comboMode = new ComboBox(this, findViewById(R.id.statistics_spinnerMode), COMBO_MODE, this);
        comboSubMode = new ComboBox(this, findViewById(R.id.statistics_spinnerSubMode), COMBO_SUBMODE, this);
        // Modes are filled before the sub modes, because the sub-mode list depends on the selected
        // mode.
        comboMode.fill(GameModes.getInstance().getGames());
        fillSubModes();

        // One listener is shared by the month and year spinners, so every selection reloads.
        AdapterView.OnItemSelectedListener reload = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadStatistics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        // Position 0 is the whole year, 1 to 12 are January to December.
        List<String> months = new LinkedList<>(Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12));
        // getMonths returns thirteen entries, the last for calendars with a thirteenth month, so
        // subList(0, 12) keeps twelve. The whole-year entry inserted here then shifts them to
        // positions 1 to 12.
        months.add(0, getString(R.string.statistics_whole_year));
        spinnerMonth = findViewById(R.id.statistics_spinnerMonth);
        spinnerMonth.setAdapter(new ArrayAdapter<>(this, R.layout.combo_box_item, months));
        // Starts on the current month. Calendar.MONTH is zero-based, so March (2) becomes position
        // 3.
        spinnerMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH) + 1);
        // Any reload this triggers returns early until the players and years are in.
        spinnerMonth.setOnItemSelectedListener(reload);

        spinnerYear = findViewById(R.id.statistics_spinnerYear);
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<Player> players = AppDatabase.getInstance().playerDao().getAllList();
            int firstYear = new MatchDB().getFirstYearOfMatch(getApplicationContext());
            AppExecutors.getInstance().mainThread().execute(() -> {
                // Counts down from the current year, so position 0 is the newest year.
                for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= firstYear; year--) {
                    years.add(year);
                }
                spinnerYear.setAdapter(new ArrayAdapter<>(this, R.layout.combo_box_item, years));
                // The years are in place before the player box is filled, so a selection reported
                // by that fill can already load.
                spinnerYear.setOnItemSelectedListener(reload);
                comboPlayer.fill(players);
            });
        });
    }

    /**
     * Position 0 of the sub modes stands for all of them (GameModes.getSubmode gives 0 there).
     */
    private void fillSubModes() {
        Match.MATCH_MODE mode = GameModes.getInstance().getModeFromString(comboMode.getSelection());
        List<String> subModes = GameModes.getInstance().getSubModeList(this, mode);
        subModes.add(0, getString(R.string.statistics_all));
        comboSubMode.fill(subModes);
    }

    @Override
    public void onItemSelected(int comboBoxId, Object selectedObject, int selectedValue) {
        // A mode change refills the sub modes first, so the load reads a sub mode of the new mode.
        if (comboBoxId == COMBO_MODE) {
            fillSubModes();
        }
        loadStatistics();
    }

    private void loadStatistics() {
        Player player = (Player) comboPlayer.getSelectionObject();
        if (player == null || years.isEmpty()) {
            // the players and years are still loading
            return;
        }
        Match.MATCH_MODE mode = GameModes.getInstance().getModeFromString(comboMode.getSelection());
        // getSubmode receives both the selected text and its position.
        int subMode = GameModes.getInstance().getSubmode(this, mode, comboSubMode.getSelection(), comboSubMode.getSpinner().getSelectedItemPosition());
        int year = years.get(spinnerYear.getSelectedItemPosition());
        // Position 0 gives -1, the whole year; position 3 gives 2, March.
        int month = spinnerMonth.getSelectedItemPosition() - 1;
        boolean wholeYear = month < 0;

        Calendar from = Calendar.getInstance();
        // clear drops the time of day, so the range starts at midnight in the default time zone.
        from.clear();
        from.set(year, wholeYear ? Calendar.JANUARY : month, 1);
        Calendar to = (Calendar) from.clone();
        // For month 11, December, adding a month rolls over to January of the next year; for the
        // whole year, one year is added to January 1.
        to.add(wholeYear ? Calendar.YEAR : Calendar.MONTH, 1);
        long startMs = from.getTimeInMillis();
        // The monthly table counts twelve months back from the month of the end, so the year
        // ends in December; a single month ends (exclusive) at the start of the next one.
        long endMs = wholeYear ? to.getTimeInMillis() - 1 : to.getTimeInMillis();

        AppExecutors.getInstance().diskIO().execute(() -> {
            StatisticsLoader loader = new StatisticsLoader();
            // The table is loaded first and its account response saved before the graph call,
            // which may set the loader's response again.
            List<StatisticRowType> rows = loader.getStatistics(getApplicationContext(), mode, subMode, player, startMs, endMs, wholeYear);
            AccountApiResponse error = loader.getAccountApiResponse();
            List<Statistic> graphList = loader.getStatisticsForGraph(getApplicationContext(), mode, subMode, player, startMs, endMs);
            // The table's error takes precedence; the graph's error is shown only when the table
            // had none.
            AccountApiResponse response = error != null ? error : loader.getAccountApiResponse();
            AppExecutors.getInstance().mainThread().execute(() -> {
                TextView textError = findViewById(R.id.statistics_textViewError);
                textError.setText(AccountApiStatus.getErrorMessage(response, this));
                // The error view is hidden when neither loader reported a response.
                textError.setVisibility(response != null ? View.VISIBLE : View.GONE);

                LinearLayout layoutGraph = findViewById(R.id.statistics_layoutGraph);
                // There is no chart when the graph list is null or initGraph returns false; the
                // no-data text shows instead.
                boolean hasData = graphList != null && new StatisticsGraphLoader(this, layoutGraph, mode, subMode).initGraph(graphList, wholeYear, year, month, startMs, endMs);
                layoutGraph.setVisibility(hasData ? View.VISIBLE : View.GONE);
                findViewById(R.id.statistics_textViewNoData).setVisibility(hasData ? View.GONE : View.VISIBLE);

                // The table is rebuilt even when the chart is empty.
                showTable(rows);
            });
        });
    }

    private void showTable(List<StatisticRowType> rows) {
        TableLayout table = findViewById(R.id.statistics_table);
        // The table is cleared first so a reload replaces the rows instead of appending to them.
        table.removeAllViews();
        for (StatisticRowType row : rows) {
            TableRow tableRow = new TableRow(this);
            // The title is the first cell, followed by one cell per value; header rows use the
            // accent colour.
            tableRow.addView(createCell(row.title, row.isHeader));
            for (String value : row.values) {
                tableRow.addView(createCell(value, row.isHeader));
            }
            table.addView(tableRow);
        }
    }

    private TextView createCell(String text, boolean header) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(getResources().getColor(header ? R.color.colorAccent : R.color.colorText));
        // Six density-independent pixels converted to pixels. For example, density 2.0 gives 12 px
        // on the sides and 6 px at top and bottom.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        return textView;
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
