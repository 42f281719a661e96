/*
 * Fills and handles one column of four shortcut buttons from a preference list of integers; column
 * c shows list indices 4c to 4c+3. The constructor looks up the buttons and tags them 1–4 before
 * initButtons writes their text, because both click modes read that text or tag. In normal mode a
 * tap passes the value to the owning KeyboardMain through shortcutPressed. In preview mode a tap
 * opens a number dialog that writes the edited value back to the preference list and to the
 * button.
 */
package de.brivenix.dartsscorer.fk.ui.keyboard;

import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;

import java.util.List;

public class KeyboardShortcuts {
    private final String LOG_TAG = this.getClass().getSimpleName();

    private boolean preview;
    private KeyboardMain activity;
    private LinearLayout layout;
    /**
     * Zero-based column index; it selects which block of four list entries this instance shows and
     * edits.
     */
    private int column;
    private Button[] buttons;

    public KeyboardShortcuts(KeyboardMain activity, LinearLayout layout, int column, boolean preview) {
        this.activity = activity;
        this.layout = layout;
        this.column = column;
        this.preview = preview;
        initComponents();
        initButtons();
    }

    private void initComponents() {
        buttons = new Button[4];
        buttons[0] = layout.findViewById(R.id.keyboardShortcuts_button1);
        buttons[1] = layout.findViewById(R.id.keyboardShortcuts_button2);
        buttons[2] = layout.findViewById(R.id.keyboardShortcuts_button3);
        buttons[3] = layout.findViewById(R.id.keyboardShortcuts_button4);

        for (int i=0;i<4;i++) {
            buttons[i].setOnClickListener(view -> onClick(view));
            // The tag holds the button's 1-based position, which changeShortcutValue turns back
            // into a 0–3 index.
            buttons[i].setTag("" + (i+1));
        }
    }

    private void initButtons() {
        List<Integer> valueList = App.getInstance().getPreferences().getKeyboardShortcutValueList();
        Log.d(LOG_TAG, "initButtons(), valueList: " + valueList.size() + ", column: " + column);
        // For example, column 1 covers indices 4–7. If the list has six entries, the first two
        // buttons show entries 4 and 5, and the other two show "-".
        int offset = column * 4;
        for (int num = offset; num < offset + 4; num++) {
            int index = num - offset;
            // A "-" marks a slot with no stored value; onClick later reads it as 0.
            if (num >= 0 && num < valueList.size()) {
                buttons[index].setText("" + valueList.get(num));
            }
            else {
                buttons[index].setText("-");
            }
        }
    }

    private void onClick(View view) {
        try {
            Button button = (Button) view;
            String text = button.getText().toString();
            // A "-" button is treated as value 0, both for editing and for sending.
            if ("-".equals(text)) text = "0";
            int selectedShortcutValue = 0;
            try {
                selectedShortcutValue = Integer.parseInt(text);
            }
            catch (Exception e) { }

            Log.d(LOG_TAG, "Shortcut clicked: " + selectedShortcutValue);

            // In preview the tapped value is not sent; it becomes the starting text of the edit
            // dialog.
            if (preview) {
                changeShortcutValue(button, Integer.parseInt(button.getTag().toString()) - 1, selectedShortcutValue);
            }
            else {
                // Values outside 0–180 are ignored in normal mode, including any that were stored
                // through the dialog.
                if (selectedShortcutValue >= 0 && selectedShortcutValue <= 180) {
                    activity.shortcutPressed(selectedShortcutValue);
                }
            }
        }
        catch (Exception e) {
            Log.w(LOG_TAG, "Fehler beim Klick", e);
        }

    }

    private void changeShortcutValue(Button button, int buttonIndex, int oldValue) {
        List<Integer> valueList = App.getInstance().getPreferences().getKeyboardShortcutValueList();
        Log.d(LOG_TAG, "changeShortcutValue(), buttonIndex: " + buttonIndex + ", oldValue: " + oldValue + ", column: " + column);
        // For example, column 2 and button index 1 give list index 9.
        int index = (column * 4) + buttonIndex;
        // Appends four zeros, saves, and calls itself again. This repeats until the list reaches
        // the index, so for index 9 and an empty list it runs three times, up to size 12.
        if (index >= valueList.size()) {
            valueList.add(0);
            valueList.add(0);
            valueList.add(0);
            valueList.add(0);
            App.getInstance().getPreferences().setKeyboardShortcutValueList(valueList);
            changeShortcutValue(button, buttonIndex, oldValue);
            return;
        }

        // The dialog uses a numeric-only field, pre-filled and fully selected, so typing replaces
        // the old value at once.
        if (index >= 0 && index < valueList.size()) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity.context);
            alert.setTitle(R.string.score);

            final LinearLayout layout = new LinearLayout(activity.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            final EditText input = new EditText(activity.context);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);

            input.setLayoutParams(params);
            input.setText("" + oldValue);
            input.selectAll();
            input.setSelectAllOnFocus(true);
            layout.addView(input);
            alert.setView(layout);

            alert.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    try {
                        // On OK the list captured here is updated at the fixed index, saved back
                        // to preferences, and shown on the button. A non-numeric or empty entry
                        // throws before any change and is only logged.
                        int newValue = Integer.parseInt(input.getText().toString());
                        valueList.set(index, newValue);
                        Log.d(LOG_TAG, "changeShortcutValue, update prefs, newValue: " + newValue + ", index: " + index);
                        App.getInstance().getPreferences().setKeyboardShortcutValueList(valueList);
                        button.setText("" + newValue);
                    }
                    catch (Exception e) {
                        Log.w(LOG_TAG, "Fehler beim Ändern von Shortcuts", e);
                    }
                }
            });

            alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });
            alert.show();
        }
    }

    /**
     * Makes every button a square of the given pixel size, by changing its existing layout params
     * in place.
     */
    public void initButtonSize(int buttonSize) {
        for (Button button: buttons) {
            ViewGroup.LayoutParams params = button.getLayoutParams();
            params.height = buttonSize;
            params.width = buttonSize;
            button.setLayoutParams(params);
        }
    }
}
