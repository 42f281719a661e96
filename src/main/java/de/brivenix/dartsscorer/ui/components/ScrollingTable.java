/*
 * Builds a text scoreboard in two phases. Callers declare the headers once, then collect cells
 * into in-memory row lists, and finish() rebuilds every TableRow view from scratch. Rows are
 * addressed by index and created on demand, so a cell can be added to a row before addRow reaches
 * it. addedRows decides which rows get leading padding. resetData clears the rows but not the
 * headers, so the data is refilled before each finish() while the headers are added only once.
 */
package de.brivenix.dartsscorer.ui.components;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The scoreboard of the training layouts: a header row and data rows in a vertical scroll view,
 * placed into layoutGameTraining_layoutScoreboard. Cells are collected per row and turned into
 * views by finish(). A row that addRow() never started (the players after the start player have
 * thrown in it, player 0 not yet) is padded at its front, so each cell stays under its player's
 * column; a started row that is short simply ends early.
 */
public class ScrollingTable extends ScrollView {

    /**
     * Immutable description of one data cell. Its TextView is made only in finish().
     */
    private static class Cell {
        final String tag;
        final String text;
        final int paddingDp;

        Cell(String tag, String text, int paddingDp) {
            this.tag = tag;
            this.text = text;
            this.paddingDp = paddingDp;
        }
    }

    private final TableLayout table;
    private final List<String> headers = new ArrayList<>();
    /**
     * -1 means no stretch column. A later fill header replaces an earlier one, and padding counts
     * only the columns before it.
     */
    private int fillColumn = -1;
    private final List<List<Cell>> rows = new ArrayList<>();
    /**
     * Rows at an index of addedRows or above were created only by addDataText, which marks them
     * for front padding.
     */
    private int addedRows;

    public ScrollingTable(Activity activity) {
        super(activity);
        table = new TableLayout(activity);
        addView(table, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the table into the scoreboard container of the activity, replacing what was there.
     */
    public void init(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.layoutGameTraining_layoutScoreboard);
        container.removeAllViews();
        // The container must exist in the activity's current layout; otherwise findViewById
        // returns null and this call throws.
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addHeaderText(String text) {
        addHeaderText(text, false);
    }

    /**
     * @param fill the column takes the width that the other columns leave
     */
    public void addHeaderText(String text, boolean fill) {
        if (fill) {
            // Index of the header about to be added, i.e. its column.
            fillColumn = headers.size();
        }
        headers.add(text);
    }

    public void resetData() {
        // Headers and fillColumn are kept.
        rows.clear();
        addedRows = 0;
    }

    /**
     * Starts the next row; a row that a later player already wrote is kept.
     */
    public void addRow() {
        // getRow creates any missing rows up to this index, and it reuses a row that already holds
        // cells.
        getRow(addedRows++);
    }

    public void addDataText(int row, String tag, String text) {
        addDataText(row, tag, text, 0);
    }

    public void addDataText(int row, String tag, String text, int paddingDp) {
        // Cells are appended in call order, so within a row they must be added from left to right.
        getRow(row).add(new Cell(tag, text, paddingDp));
    }

    private List<Cell> getRow(int row) {
        // A far index creates every row in between, empty ones included. A negative index skips
        // the loop, and rows.get then throws.
        while (rows.size() <= row) {
            rows.add(new ArrayList<>());
        }
        return rows.get(row);
    }

    /**
     * Builds the views of the header and all rows collected since resetData.
     */
    public void finish() {
        // Starts from an empty table so that repeated calls do not duplicate rows.
        table.removeAllViews();
        // Padding target. Example: headers Round, P1, P2 and a fill column Notes give 3; without a
        // fill column, all headers count.
        int dataColumns = fillColumn >= 0 ? fillColumn : headers.size();
        TableRow headerRow = new TableRow(getContext());
        for (String header : headers) {
            headerRow.addView(createText(header, null, 0, true));
        }
        table.addView(headerRow);
        for (int row = 0; row < rows.size(); row++) {
            List<Cell> cells = rows.get(row);
            TableRow tableRow = new TableRow(getContext());
            // Only rows not started by addRow are padded. Example: such a row with 1 cell and
            // dataColumns 3 gets 2 empty cells first, so its cell lands in the third column. Rows
            // already at or beyond dataColumns get no padding.
            for (int n = cells.size(); n < dataColumns && row >= addedRows; n++) {
                tableRow.addView(createText("", null, 0, false));
            }
            for (Cell cell : cells) {
                tableRow.addView(createText(cell.text, cell.tag, cell.paddingDp, false));
            }
            table.addView(tableRow);
        }
        if (fillColumn >= 0) {
            // The stretchable column absorbs the width the other columns leave.
            table.setColumnStretchable(fillColumn, true);
        }
    }

    public void scrollToEnd() {
        // Posted so the scroll runs after the new rows are laid out. Scrolling at once would stop
        // at the old bottom.
        post(() -> fullScroll(View.FOCUS_DOWN));
    }

    private TextView createText(String text, String tag, int paddingDp, boolean header) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTag(tag);
        textView.setTextColor(header ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Values below 4 dp are raised to 4. At density 2.0, 2 dp gives 8 px and 10 dp gives 20
        // px, with the product truncated to an int.
        int padding = (int) (Math.max(paddingDp, 4) * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }
}
