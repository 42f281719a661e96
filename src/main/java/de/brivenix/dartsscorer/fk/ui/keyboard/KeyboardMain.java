/*
 * Drives the score-entry keypad of a darts game screen. It binds the digit, backspace, OK,
 * show/hide, settings and remaining-score views of the host activity, keeps the typed entry in
 * currentScore, and turns a confirmed entry into a recorded throw. Taps, long presses, shortcut
 * columns and hardware keys all lead into numberPressed and onOkClicked, which check the entry
 * against the match mode and may open dialogs asking for finishing darts, checkout attempts or
 * training bonuses. Each recorded throw ends in newThrowFinally, which hands it to MatchManager on
 * the disk executor and then clears the entry on the main thread. Finish state pushed in through
 * setKeyboardFinishButtons decides which of these dialogs and buttons apply.
 */
package de.brivenix.dartsscorer.fk.ui.keyboard;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.KeyboardSettingsActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.fk.game.MatchManager;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class KeyboardMain implements Keyboard {

    private final String LOG_TAG = getClass().getSimpleName();

    private Activity activity;
    Context context;
    private Vibrator vibrator;

    private ImageButton buttonShowHide;
    private TextView textViewScore;
    private ImageButton buttonBack_1, buttonBack_2, buttonOk_1, buttonOk_2, buttonSettings;
    private Button button0_1, button0_2, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonRemainingScore;
    private LinearLayout layoutKeyboard, layoutShortcutColumns;

    private List<KeyboardShortcuts> keyboardShortcutComponents;

    /**
     * keyboardHiddenAutomatically lets the Enter key hide the keypad only once; after that first
     * automatic hide, later Enter presses leave visibility alone.
     */
    private boolean keyboardVisible, keyboardHiddenAutomatically = false;
    /**
     * currentScore holds the typed entry, with -1 meaning nothing typed; finishScore is -1
     * whenever no finish is possible; a currentMaxScore of 0 or less means onOkClicked applies no
     * upper limit; finishDarts is read only in the round-the-clock branch of onOkClicked.
     */
    private int maxScore, currentMaxScore, currentScore, finishScore, finishColorId, finishDarts;
    /**
     * directInput is switched on in initComponents for the modes listed there; in those modes
     * every key press is submitted at once instead of waiting for OK.
     */
    private boolean finish3Possible, finish2Possible, finish1Possible, directInput;

    private MatchManager matchManager;
    private Match match;
    private Match.MATCH_MODE mode;

    /**
     * preview is true only when the second constructor is used; showShortcutButtons decides which
     * copy of the 0, backspace and OK buttons is the active one.
     */
    private boolean preview = false, showShortcutButtons;
    boolean resized = false;
    /**
     * finishDartPoppedUp and firstCheckoutTime are absolute times in milliseconds since the epoch;
     * the dialog key handlers and newThrowFinally ignore input that arrives before them.
     */
    long finishDartPoppedUp = 0;
    private long firstCheckoutTime = 0;

    /**
     * Game constructor. Without a MatchManager an empty Match is used so mode lookups still work.
     * initShortcut must run before initComponents, because getButtonOk and getButtonBack read
     * showShortcutButtons there. The first setCurrentScore(-1) runs before the views are looked
     * up, so the null test in setCurrentScore skips the remaining-score check; the second call,
     * after initComponents, sets that button's state against the real score left.
     */
    public KeyboardMain(Activity activity, Context context, MatchManager matchManager) {
        this.activity = activity;
        this.context = context;

        keyboardShortcutComponents = new LinkedList<>();

        preview = false;
        this.matchManager = matchManager;
        if (this.matchManager != null) {
            this.match = matchManager.getMatch();
        } else {
            this.match = new Match();
        }
        this.mode = match.getMode();
        initShortcut();
        this.setCurrentScore(-1);

        maxScore = 180;
        keyboardVisible = App.getInstance().getPreferences().isKeyboardVisible();
        // With touch input disabled in the preferences the keypad starts hidden, whatever
        // visibility was stored.
        if (App.getInstance().getPreferences().isTouchDisabled()) {
            keyboardVisible = false;
        }
        finishScore = -1;
        finish3Possible = false;
        finish2Possible = false;
        finish1Possible = false;
        finishColorId = activity.getResources().getColor(R.color.colorFinish);

        directInput = false;

        initComponents(true);

        initData();
        this.setCurrentScore(-1);
        buttonRemainingScore.setVisibility(isX01() ? View.VISIBLE : View.GONE);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Applies the start visibility with isAnimation false, so checkKeyboardPosition is not
        // triggered and the landscape preference is not rewritten at start-up.
        showKeyboardVisibility(false);

    }

    /**
     * Preview constructor: no MatchManager, no click listeners, a fixed hint in the score text and
     * the remaining-score button hidden. Because preview is set before initComponents runs, the
     * keypad is forced visible and the show/hide button is drawn disabled.
     */
    public KeyboardMain(AppCompatActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        preview = true;
        this.match = new Match();
        initShortcut();
        this.setCurrentScore(-1);

        maxScore = 180;
        keyboardVisible = App.getInstance().getPreferences().isKeyboardVisible();
        finishScore = -1;
        finish3Possible = false;
        finish2Possible = false;
        finish1Possible = false;
        finishColorId = activity.getResources().getColor(R.color.colorFinish);

        directInput = false;

        initComponents(false);

        buttonRemainingScore.setVisibility(View.GONE);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        textViewScore.setText(context.getString(R.string.score_input));

        showKeyboardVisibility(false);

    }

    /**
     * Looks up every keypad view in the host activity's layout, so the activity's content view
     * must already contain them. There are two copies of 0, backspace and OK: the _1 set sits in
     * the main grid and the _2 set in a separate fourth row shown by showButtonsBelow. With
     * clickListener false nothing reacts to taps. Ends with reload, which rebuilds the shortcut
     * columns and applies the button size.
     */
    private void initComponents(boolean clickListener) {

        buttonShowHide = activity.findViewById(R.id.keyboardMain_buttonShowHide);
        textViewScore = activity.findViewById(R.id.keyboardMain_textViewScore);
        layoutKeyboard = activity.findViewById(R.id.keyboardMain_layoutKeyboard);
        buttonRemainingScore = activity.findViewById(R.id.keyboardMain_buttonRemainingScore);
        buttonSettings = activity.findViewById(R.id.keyboardMain_buttonSettings);

        layoutShortcutColumns = activity.findViewById(R.id.keyboardMain_layoutShortcutColumns);

        button1 = activity.findViewById(R.id.keyboardMain_button1);
        button2 = activity.findViewById(R.id.keyboardMain_button2);
        button3 = activity.findViewById(R.id.keyboardMain_button3);
        button4 = activity.findViewById(R.id.keyboardMain_button4);
        button5 = activity.findViewById(R.id.keyboardMain_button5);
        button6 = activity.findViewById(R.id.keyboardMain_button6);
        button7 = activity.findViewById(R.id.keyboardMain_button7);
        button8 = activity.findViewById(R.id.keyboardMain_button8);
        button9 = activity.findViewById(R.id.keyboardMain_button9);
        button0_1 = activity.findViewById(R.id.keyboardMain_button0);
        buttonBack_1 = activity.findViewById(R.id.keyboardMain_buttonBackspace);
        buttonOk_1 = activity.findViewById(R.id.keyboardMain_buttonOk);

        button0_2 = activity.findViewById(R.id.keyboardMain_button0_2);
        buttonBack_2 = activity.findViewById(R.id.keyboardMain_buttonBackspace_2);
        buttonOk_2 = activity.findViewById(R.id.keyboardMain_buttonOk_2);

        if (clickListener) {

            // Both copies of 0 get the same handler, so whichever one is showing works;
            // buttonClicked reads the digit from each button's tag.
            button0_1.setOnClickListener(this::buttonClicked);
            button0_2.setOnClickListener(this::buttonClicked);
            button1.setOnClickListener(this::buttonClicked);
            button2.setOnClickListener(this::buttonClicked);
            button3.setOnClickListener(this::buttonClicked);
            button4.setOnClickListener(this::buttonClicked);
            button5.setOnClickListener(this::buttonClicked);
            button6.setOnClickListener(this::buttonClicked);
            button7.setOnClickListener(this::buttonClicked);
            button8.setOnClickListener(this::buttonClicked);
            button9.setOnClickListener(this::buttonClicked);

            // Only 1, 2 and 3 have long-press handlers; onLongClick records a finish with that
            // many darts when the matching finishN flag is set.
            button1.setOnLongClickListener(this::onLongClick);
            button2.setOnLongClickListener(this::onLongClick);
            button3.setOnLongClickListener(this::onLongClick);

            buttonBack_1.setOnClickListener(this::buttonBackClicked);
            buttonBack_2.setOnClickListener(this::buttonBackClicked);

            // Toggles visibility with animation and stores the new state in the preferences, so
            // the next keypad starts the same way.
            buttonShowHide.setOnClickListener(view -> {
                keyboardVisible = !keyboardVisible;
                showKeyboardVisibility(true);
                App.getInstance().getPreferences().setKeyboardVisible(keyboardVisible);
            });

            buttonOk_1.setOnClickListener(view -> {
                onOkClicked();
                vibrate();
            });

            buttonOk_2.setOnClickListener(view -> {
                onOkClicked();
                vibrate();
            });

            // In these modes each digit is submitted on its own through numberPressed, so
            // backspace and OK have no use and are hidden; the choice is made once here and is not
            // revisited on reload.
            Match.MATCH_MODE mode = match.getMode();
            if (mode == Match.MATCH_MODE.TRAINING_SCORE
                    || mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE
                    || mode == Match.MATCH_MODE.TRAINING_CATCH40
                    || mode == Match.MATCH_MODE.TRAINING_RTC
                    || mode == Match.MATCH_MODE.TRAINING_BOBS_27
                    || mode == Match.MATCH_MODE.ROUND_THE_CLOCK
                    || mode == Match.MATCH_MODE.BIGROUND
                    || mode == Match.MATCH_MODE.TRAINING_JDC) {
                directInput = true;
            }
            if (directInput) {
                // getButtonBack and getButtonOk pick the copy by showShortcutButtons, so only the
                // active copy is hidden or shown here.
                getButtonBack().setVisibility(View.INVISIBLE);
                getButtonOk().setVisibility(View.INVISIBLE);
            } else {
                getButtonBack().setVisibility(View.VISIBLE);
                getButtonOk().setVisibility(View.VISIBLE);
            }

            buttonRemainingScore.setOnClickListener(view -> {
                calculateRemainingScore();
            });

            buttonSettings.setOnClickListener(view -> {
                onSettingsClicked(view);
            });

        }

        // A preview keypad is always shown and its show/hide toggle cannot be used.
        if (preview) {
            keyboardVisible = true;
            setButtonEnabled(buttonShowHide, false);
        }

        reload();
    }

    /**
     * Disabled buttons are drawn at 60% opacity so the state is visible as well as enforced.
     */
    private void setButtonEnabled(ImageButton button, boolean enabled) {
        button.setEnabled(enabled);
        if (enabled) {
            button.setAlpha(1f);
        } else {
            button.setAlpha(0.6f);
        }
    }

    /**
     * Returns the OK button in use: the fourth-row copy when shortcut columns are configured,
     * otherwise the one in the main grid. getButtonBack and getButton0 below follow the same rule.
     */
    private ImageButton getButtonOk() {
        if (showShortcutButtons) {
            return buttonOk_2;
        } else {
            return buttonOk_1;
        }
    }

    private ImageButton getButtonBack() {
        if (showShortcutButtons) {
            return buttonBack_2;
        } else {
            return buttonBack_1;
        }
    }

    private Button getButton0() {
        if (showShortcutButtons) {
            return button0_2;
        } else {
            return button0_1;
        }
    }

    /**
     * Only X01 matches use shortcut columns; for every other mode the count stays 0 and the
     * main-grid buttons are the active ones.
     */
    private void initShortcut() {
        int shortcutColumns = 0;
        if (match.getMode() == Match.MATCH_MODE.X01) {
            shortcutColumns = App.getInstance().getPreferences().getKeyboardShortcutColumns();
        }
        showShortcutButtons = shortcutColumns > 0;
    }

    /**
     * Re-applies every preference-driven part of the layout; it runs at the end of initComponents
     * and can be called again after the keyboard settings change.
     */
    @Override
    public void reload() {
        Log.d(LOG_TAG, "reload Keyboard");
        buttonShowHide.setVisibility(App.getInstance().getPreferences().isTouchDisabled() ? View.INVISIBLE : View.VISIBLE);
        initShortcutColumns();
        initButtonSize();
        initKeyboardShortcutsText();
    }

    private void initData() {
        showCurrentScore();
    }

    /**
     * Resizes all keypad buttons from the dimension resources plus a preference offset. The work
     * runs when the offset is non-zero or a resize already happened, so setting the offset back to
     * 0 still restores the plain dimension size instead of leaving the last custom size in place.
     */
    public void initButtonSize() {
        int buttonSizePrefs = App.getInstance().getPreferences().getKeyboardButtonSize();
        if (buttonSizePrefs != 0 || resized) {
            int buttonSizeDimen = getSizeFromDimesion(R.dimen.button_size_keyboard_button);
            float density = activity.getResources().getDisplayMetrics().density;
            // split is the display density rounded to the nearest whole number; for example
            // density 2.75 gives 3, so digit buttons overlap by -12 px and the bar buttons get a
            // 12 px right margin.
            int split = (int) (density + 0.5f);

            Log.d(LOG_TAG, "initButtonSize, buttonSize: " + buttonSizeDimen);
            // The preference is a pixel offset added to the dimension size; for example a 120 px
            // dimension with an offset of -20 gives 100 px square buttons.
            int buttonSize = buttonSizeDimen + buttonSizePrefs;
            Log.d(LOG_TAG, "initButtonSize, buttonSize with prefs: " + buttonSize);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            linearLayoutParams.setMargins(0, 0, -4 * split, 0);

            button1.setLayoutParams(linearLayoutParams);
            button2.setLayoutParams(linearLayoutParams);
            button3.setLayoutParams(linearLayoutParams);
            button4.setLayoutParams(linearLayoutParams);
            button5.setLayoutParams(linearLayoutParams);
            button6.setLayoutParams(linearLayoutParams);
            button7.setLayoutParams(linearLayoutParams);
            button8.setLayoutParams(linearLayoutParams);
            button9.setLayoutParams(linearLayoutParams);
            button0_1.setLayoutParams(linearLayoutParams);

            buttonBack_1.setLayoutParams(linearLayoutParams);
            buttonOk_1.setLayoutParams(linearLayoutParams);
            button0_2.setLayoutParams(linearLayoutParams);
            buttonBack_2.setLayoutParams(linearLayoutParams);
            buttonOk_2.setLayoutParams(linearLayoutParams);

            // Each shortcut column is resized to the same square size as the digit buttons.
            if (keyboardShortcutComponents != null) {
                for (KeyboardShortcuts keyboardShortcuts : keyboardShortcutComponents) {
                    Log.d(LOG_TAG, "keyboardShortcuts, buttonSize with prefs: " + buttonSize);
                    keyboardShortcuts.initButtonSize(buttonSize);
                }
            }

            // The bar buttons use their own dimension but the same offset, so they grow and shrink
            // together with the keypad.
            int buttonSizeBar = getSizeFromDimesion(R.dimen.button_size_keyboard_button_bar);
            buttonSizeBar += buttonSizePrefs;
            linearLayoutParams = new LinearLayout.LayoutParams(buttonSizeBar, buttonSizeBar);
            linearLayoutParams.setMargins(0, 0, 4*split, 0);
            buttonShowHide.setLayoutParams(linearLayoutParams);
            buttonSettings.setLayoutParams(linearLayoutParams);

            linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, buttonSizeBar);
            linearLayoutParams.setMargins(0, 0, 4*split, 0);
            buttonRemainingScore.setLayoutParams(linearLayoutParams);

            // Remembers that custom sizes were applied, so a later call with offset 0 still resets
            // them.
            resized = true;
        }
    }

    /**
     * Rebuilds the shortcut columns from scratch, starting with a new empty list so no stale
     * KeyboardShortcuts from an earlier reload remain. In direct-input modes no columns are built
     * and only the button rows are arranged.
     */
    public void initShortcutColumns() {

        keyboardShortcutComponents = new LinkedList<>();

        int columns = 0;
        if (directInput) {
            showButtonsBelow(columns);
            return;
        }
        // Column count comes from the preferences only in X01; any other mode keeps 0 and hides
        // the column area.
        if (match.getMode() == Match.MATCH_MODE.X01) {
            columns = App.getInstance().getPreferences().getKeyboardShortcutColumns();
        }

        Log.d(LOG_TAG, "initShortcutColumns(), columns: " + columns);

        activity.findViewById(R.id.keyboardMain_layoutShortcutColumnsSpacer)
                .setVisibility(columns > 0 ? View.VISIBLE : View.GONE);
        showButtonsBelow(columns);

        // Old column views are removed before new ones are inflated, since reload can run several
        // times on the same layout.
        layoutShortcutColumns.removeAllViews();
        if (columns > 0) {

            LinearLayout layoutShortcut;

            for (int i = 0; i < columns; i++) {
                layoutShortcut = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_shortcut, null, false);
                layoutShortcutColumns.addView(layoutShortcut);
                // Each column gets this keypad, its own inflated layout and its index i, and the
                // list keeps them in column order for initButtonSize.
                KeyboardShortcuts keyboardShortcuts = new KeyboardShortcuts(this, layoutShortcut, i, preview);
                keyboardShortcutComponents.add(keyboardShortcuts);
            }
        }

        layoutShortcutColumns.setVisibility(columns <= 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Shows the separate fourth row when shortcut columns exist or the screen is landscape, and
     * then hides the main-grid 0, backspace and OK so each appears only once. For example portrait
     * with 0 columns keeps them in the grid; landscape with 0 columns moves them to the fourth
     * row.
     */
    private void showButtonsBelow(int columns) {

        int orientation = activity.getResources().getConfiguration().orientation;
        boolean landscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);

        boolean show = columns > 0 || landscape;

        activity.findViewById(R.id.keyboardMain_layoutRow4).setVisibility(show ? View.VISIBLE : View.GONE);
        button0_1.setVisibility(show ? View.GONE : View.VISIBLE);
        buttonBack_1.setVisibility(show ? View.GONE : View.VISIBLE);
        buttonOk_1.setVisibility(show ? View.GONE : View.VISIBLE);

    }

    /**
     * Returns the dimension resource converted to pixels by getDimension and truncated to int.
     */
    private int getSizeFromDimesion(int id) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) context.getResources().getDimension(id);
        return width;
    }

    /**
     * Confirms the typed entry. An entry above a positive currentMaxScore is discarded. Otherwise
     * the mode decides: X01 may ask for finishing darts, round-the-clock compares against
     * finishDarts, split score checks the entry against the current round, and every other mode
     * records it at once as a three-dart throw.
     */
    private void onOkClicked() {
        Log.d(LOG_TAG, "onOkClicked(), currentMaxScore: " + currentMaxScore + ", currentScore: " + currentScore + ", finishScore: " + finishScore);

        // For example with currentMaxScore 60 an entry of 75 is cleared without being recorded,
        // while with currentMaxScore 0 any entry passes this check.
        if (currentMaxScore > 0 && currentScore > currentMaxScore) {
            Log.d(LOG_TAG, "Score über currentMaxScore: " + currentScore + " > " + currentMaxScore);
            setCurrentScore(-1);
            showCurrentScore();
        } else {
            Match.MATCH_MODE mode = match.getMode();
            if (mode == Match.MATCH_MODE.X01) {
                // An entry equal to finishScore is a finish; finishScore is -1 when none is
                // possible, so the positive test keeps that case out.
                if (finishScore > 0 && currentScore == finishScore) {
                    Log.d(LOG_TAG, "currentScore = finishScore");
                    // The dialog is skipped only when a three-dart finish is the sole option, in
                    // which case the throw is recorded at once with 3 darts. For example
                    // finishScore 40 with finish2Possible set opens the dialog; with only
                    // finish3Possible set it records 40 with 3 darts.
                    if (finish1Possible || finish2Possible || !finish3Possible) {
                        askFinishDarts();
                        // The entry is cleared right away because the dialog records the throw
                        // itself once a dart count is chosen.
                        setCurrentScore(-1);
                        showCurrentScore();
                    } else {
                        newThrow(currentScore, 3);
                    }
                } else {
                    newThrow(currentScore, 3);
                }
            } else if (mode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                // In round-the-clock an entry at or above finishDarts is treated as the finish; it
                // is copied into finishScore because the dialog's buttons record finishScore.
                if (finishDarts > 0 && currentScore >= finishDarts) {
                    finishScore = currentScore;
                    askFinishDarts();
                    setCurrentScore(-1);
                    showCurrentScore();
                } else {
                    newThrow(currentScore, 3);
                }
            } else if (mode == Match.MATCH_MODE.SPLITSCORE) {
                // Each round of a leg only accepts multiples of its own divisor up to nine times
                // it, plus -1 for an empty entry; rounds 3 and 6 accept anything and rounds
                // outside 1 to 9 accept nothing. Round 9 is the exception, allowing multiples of
                // 25 up to 150.
                boolean valid = false;
                if (match.currentThrowNumberInLeg == 1) {
                    // For example in round 1, 45 passes because 45 % 15 == 0 and 45 <= 135, while
                    // 50 fails; 0 also passes since 0 % 15 == 0.
                    if ((currentScore%15 == 0 && currentScore <= 135) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 2) {
                    if ((currentScore%16 == 0 && currentScore <= 144) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 3) {
                    valid = true;
                } else if (match.currentThrowNumberInLeg == 4) {
                    if ((currentScore%17 == 0 && currentScore <= 153) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 5) {
                    if ((currentScore%18 == 0 && currentScore <= 162) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 6) {
                    valid = true;
                } else if (match.currentThrowNumberInLeg == 7) {
                    if ((currentScore%19 == 0 && currentScore <= 171) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 8) {
                    if ((currentScore%20 == 0 && currentScore <= 180) || (currentScore == -1)) {
                        valid = true;
                    }
                } else if (match.currentThrowNumberInLeg == 9) {
                    if ((currentScore%25 == 0 && currentScore <= 150) || (currentScore == -1)) {
                        valid = true;
                    }
                }
                Log.d(LOG_TAG, "valid: " + valid);
                if (valid) {
                    newThrow(currentScore, 3);
                } else {
                    // An invalid entry is not recorded and stays in place, shown in red until the
                    // next digit resets the colour through showCurrentScore.
                    textViewScore.setTextColor(Color.RED);
                }
            } else {
                newThrow(currentScore, 3);
            }
        }
    }

    /**
     * Opens the keyboard settings screen for a result; handling that result is left to the host
     * activity.
     */
    private void onSettingsClicked(View view) {
        Intent intent = new Intent(activity, KeyboardSettingsActivity.class);
        activity.startActivityForResult(intent, KeyboardSettingsActivity.KEYBOARD_SETTINGS_REQUEST_CODE);
    }

    private void initKeyboardShortcutsText() {
    }

    /**
     * Asks with how many darts the finish in finishScore was thrown and records it with that
     * count. It runs only for X01, round-the-clock and TRAINING_121; for any other mode nothing
     * happens.
     */
    private void askFinishDarts() {
        Match.MATCH_MODE mode = match.getMode();
        if (mode == Match.MATCH_MODE.X01 || mode == Match.MATCH_MODE.ROUND_THE_CLOCK || mode == Match.MATCH_MODE.TRAINING_121) {
            Log.d(LOG_TAG, "askFinishDarts()");
            // Digit keys arriving within 10 ms of the dialog being built are consumed without
            // effect.
            finishDartPoppedUp = new Date().getTime() + 10;
            final AlertDialog builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setMessage(R.string.finish_darts_input).create();

            LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
            View mView = layoutInflaterAndroid.inflate(R.layout.keyboard_inputdarts_dialog, null);
            final Button button1 = mView.findViewById(R.id.keyboardInputdarts_button1);
            final Button button2 = mView.findViewById(R.id.keyboardInputdarts_button2);
            final Button button3 = mView.findViewById(R.id.keyboardInputdarts_button3);
            Button buttonCancel = mView.findViewById(R.id.keyboardInputdarts_buttonCancel);

            builder.setView(mView);
            builder.setCancelable(false);

            // Buttons 1 and 2 are enabled only when that dart count could finish, or always in
            // round-the-clock; button 3 is always enabled.
            button1.setEnabled(finish1Possible || mode == Match.MATCH_MODE.ROUND_THE_CLOCK);
            button2.setEnabled(finish2Possible || mode == Match.MATCH_MODE.ROUND_THE_CLOCK);

            // Cancel just closes the dialog; the caller has already cleared the entry, so nothing
            // is recorded.
            buttonCancel.setOnClickListener(view -> builder.cancel());

            button1.setOnClickListener(view -> {
                newThrow(finishScore, 1);
                builder.cancel();
            });
            button2.setOnClickListener(view -> {
                newThrow(finishScore, 2);
                builder.cancel();
            });
            button3.setOnClickListener(view -> {
                newThrow(finishScore, 3);
                builder.cancel();
            });

            // None of the three choice buttons can take focus, whether by key navigation or touch.
            button1.clearFocus();
            button1.setFocusable(false);
            button1.setFocusableInTouchMode(false);
            button2.clearFocus();
            button2.setFocusable(false);
            button2.setFocusableInTouchMode(false);
            button3.clearFocus();
            button3.setFocusable(false);
            button3.setFocusableInTouchMode(false);

            // Keys 1, 2 and 3 on the main row or the number pad pick the dart count just as the
            // buttons do. A key for a disabled count returns false, passing the event on, while
            // any other key is consumed.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    Log.d(LOG_TAG, "onKey im Dialog: " + keyCode);
                    if (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_NUMPAD_1) {

                        if (new Date().getTime() < finishDartPoppedUp) {
                            return true;
                        }

                        if (button1.isEnabled()) {
                            builder.cancel();
                            newThrow(finishScore, 1);
                        } else {
                            return false;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_NUMPAD_2) {

                        if (new Date().getTime() < finishDartPoppedUp) {
                            return true;
                        }

                        if (button2.isEnabled()) {
                            builder.cancel();
                            newThrow(finishScore, 2);
                        } else {
                            return false;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_NUMPAD_3) {

                        if (new Date().getTime() < finishDartPoppedUp) {
                            return true;
                        }

                        if (button3.isEnabled()) {
                            builder.cancel();
                            newThrow(finishScore, 3);
                        } else {
                            return false;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                        Log.d(LOG_TAG, "onKey Escape!");
                        builder.cancel();
                    }
                    return true;
                }
            });
            builder.show();
        }
    }

    /**
     * Asks how many darts were aimed at the double in this visit and passes the answer as
     * checkoutAttempts to newThrowFinally. Only X01 shows it. score may be the marker -2 used by
     * long presses and F10 to F12, which is passed on unchanged.
     */
    private void askCheckoutDarts(int score, int countDarts) {
        if (match.getMode() == Match.MATCH_MODE.X01) {
            Log.d(LOG_TAG, "askCheckoutDarts, score: " + score + ", countDarts: " + countDarts);
            // For the next 500 ms newThrowFinally drops any call; the key handlers below reset
            // this to 0 before recording, so their choice goes through at once.
            firstCheckoutTime = new Date().getTime() + 500;

            final AlertDialog builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setMessage(R.string.checkout_darts_msg).create();

            LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
            View mView = layoutInflaterAndroid.inflate(R.layout.keyboard_inputdarts_dialog, null);
            final Button button1 = mView.findViewById(R.id.keyboardInputdarts_button1);
            final Button button2 = mView.findViewById(R.id.keyboardInputdarts_button2);
            final Button button3 = mView.findViewById(R.id.keyboardInputdarts_button3);
            final Button buttonCancel = mView.findViewById(R.id.keyboardInputdarts_buttonCancel);

            // The 0 choice is hidden when the throw is the finish itself or the -2 marker, since
            // at least one dart must have been at the double then.
            if (score == finishScore || score == -2) {
                buttonCancel.setVisibility(View.GONE);
            }
            buttonCancel.setText("0");

            builder.setView(mView);
            builder.setCancelable(false);

            // Button 1 is always enabled; 2 needs a one- or two-dart finish to have been possible,
            // 3 a one-dart finish. For example with only finish2Possible set, 1 and 2 are enabled
            // and 3 is not.
            button2.setEnabled(finish2Possible || finish1Possible);
            button3.setEnabled(finish1Possible);

            buttonCancel.setOnClickListener(view -> {
                Log.d(LOG_TAG, "askCheckoutDarts, 0 pressed ->  builder.cancel();");

                // Pressing 0 on a finishing throw records nothing here and only closes the dialog.
                if (score != finishScore) {
                    newThrowFinally(score, countDarts, 0);
                }
                builder.cancel();
            });

            button1.setOnClickListener(view -> {
                newThrowFinally(score, countDarts, 1);
                builder.cancel();
            });
            button2.setOnClickListener(view -> {
                newThrowFinally(score, countDarts, 2);
                builder.cancel();
            });
            button3.setOnClickListener(view -> {
                newThrowFinally(score, countDarts, 3);
                builder.cancel();
            });

            button1.clearFocus();
            button1.setFocusable(false);
            button1.setFocusableInTouchMode(false);
            button2.clearFocus();
            button2.setFocusable(false);
            button2.setFocusableInTouchMode(false);
            button3.clearFocus();
            button3.setFocusable(false);
            button3.setFocusableInTouchMode(false);

            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Number keys 0 to 3 choose like the buttons but only when the matching button
                    // is visible or enabled; every key is consumed, so nothing reaches the keypad
                    // while the dialog is open.
                    if (keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_NUMPAD_0) {

                        if (buttonCancel.getVisibility() == View.VISIBLE) {
                            Log.d(LOG_TAG, "askCheckoutDarts, 0 clicked ->  builder.cancel();");
                            builder.cancel();
                            firstCheckoutTime = 0;
                            newThrowFinally(score, countDarts, 0);
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_NUMPAD_1) {

                        if (button1.isEnabled()) {
                            Log.d(LOG_TAG, "askCheckoutDarts, 1 clicked ->  builder.cancel();");
                            builder.cancel();
                            firstCheckoutTime = 0;
                            newThrowFinally(score, countDarts, 1);
                        } else {
                            return true;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_NUMPAD_2) {

                        if (button2.isEnabled()) {
                            Log.d(LOG_TAG, "askCheckoutDarts, 2 clicked ->  builder.cancel();");
                            builder.cancel();
                            firstCheckoutTime = 0;
                            newThrowFinally(score, countDarts, 2);
                        } else {
                            return true;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_NUMPAD_3) {

                        if (button3.isEnabled()) {
                            Log.d(LOG_TAG, "askCheckoutDarts, 3 clicked ->  builder.cancel();");
                            builder.cancel();
                            firstCheckoutTime = 0;
                            newThrowFinally(score, countDarts, 3);
                        } else {
                            return true;
                        }

                    }
                    return true;
                }
            });

            builder.show();
        }
    }

    /**
     * In TRAINING_JDC asks whether the throw was a Shanghai; Yes records the score with 10 added,
     * No records it unchanged. Key 1 means Yes and key 0 means No, both ignored during the first
     * 500 ms.
     */
    private void askForShanghai_TrainingJDC(int score, int countDarts) {
        if (match.getMode() == Match.MATCH_MODE.TRAINING_JDC) {
            firstCheckoutTime = new Date().getTime() + 500;

            final AlertDialog builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setMessage(R.string.training_jdc_shanghai_msg).create();

            LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
            View mView = layoutInflaterAndroid.inflate(R.layout.keyboard_yes_no_dialog, null);
            final Button buttonYes = mView.findViewById(R.id.keyboardYesNo_buttonYes);
            final Button buttonNo = mView.findViewById(R.id.keyboardYesNo_buttonNo);

            builder.setView(mView);
            builder.setCancelable(false);

            buttonNo.setOnClickListener(view -> {
                newThrowFinally(score, countDarts, 0);
                builder.cancel();
            });

            buttonYes.setOnClickListener(view -> {
                newThrowFinally(score+10, countDarts, 0);
                builder.cancel();
            });

            buttonNo.clearFocus();
            buttonNo.setFocusable(false);
            buttonNo.setFocusableInTouchMode(false);
            buttonYes.clearFocus();
            buttonYes.setFocusable(false);
            buttonYes.setFocusableInTouchMode(false);

            builder.show();
            // The key listener is attached after show, on the same dialog object, so it is active
            // for the dialog's whole lifetime.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_NUMPAD_0) {

                        if (new Date().getTime() < firstCheckoutTime) {
                            return true;
                        }

                        builder.cancel();
                        newThrowFinally(score, countDarts, 0);

                    } else if (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_NUMPAD_1) {

                        if (new Date().getTime() < firstCheckoutTime) {
                            return true;
                        }

                        builder.cancel();
                        newThrowFinally(score+10, countDarts, 0);

                    } else {
                        // Keys other than 0 and 1 return false so the dialog handles them by
                        // default.
                        return false;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * In TRAINING_JDC asks whether the bull was hit; Yes records the score with 3 added, No
     * records it unchanged. Keys and the 500 ms window work as in askForShanghai_TrainingJDC.
     */
    private void askForBull_TrainingJDC(int score, int countDarts) {
        if (match.getMode() == Match.MATCH_MODE.TRAINING_JDC) {
            firstCheckoutTime = new Date().getTime() + 500;

            final AlertDialog builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setMessage(R.string.training_jdc_bull_msg).create();

            LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
            View mView = layoutInflaterAndroid.inflate(R.layout.keyboard_yes_no_dialog, null);
            final Button buttonYes = mView.findViewById(R.id.keyboardYesNo_buttonYes);
            final Button buttonNo = mView.findViewById(R.id.keyboardYesNo_buttonNo);

            builder.setView(mView);
            builder.setCancelable(false);

            buttonNo.setOnClickListener(view -> {
                newThrowFinally(score, countDarts, 0);
                builder.cancel();
            });

            buttonYes.setOnClickListener(view -> {
                newThrowFinally(score+3, countDarts, 0);
                builder.cancel();
            });

            buttonNo.clearFocus();
            buttonNo.setFocusable(false);
            buttonNo.setFocusableInTouchMode(false);
            buttonYes.clearFocus();
            buttonYes.setFocusable(false);
            buttonYes.setFocusableInTouchMode(false);

            builder.show();
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_NUMPAD_0) {

                        if (new Date().getTime() < firstCheckoutTime) {
                            return true;
                        }

                        builder.cancel();
                        newThrowFinally(score, countDarts, 0);

                    } else if (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_NUMPAD_1) {

                        if (new Date().getTime() < firstCheckoutTime) {
                            return true;
                        }

                        builder.cancel();
                        newThrowFinally(score+3, countDarts, 0);

                    } else {
                        return false;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Submits a preset score as if it had been typed and confirmed; a preview keypad ignores it.
     */
    public void shortcutPressed(int score) {
        if (!preview) {
            currentScore = score;
            onOkClicked();
        }
    }


    /**
     * Routes a confirmed score to the right recording path. X01 with checkout tracking on may ask
     * for checkout attempts; TRAINING_JDC may ask a bonus question; every other case is recorded
     * straight away with 0 checkout attempts.
     */
    private void newThrow(int score, int countDarts) {

        if (match.getMode() == Match.MATCH_MODE.X01) {
            boolean finish = (score == finishScore);
            boolean finishPossible = finish1Possible || finish2Possible || finish3Possible;
            // Checkout attempts are only asked for when a finish was possible and the throw came close to it
            if (match.checkoutQuote && (finish || (finishPossible && (finishScore - score <= 50 || score == 0 || score == -1)))) {
                // Some cases need no question: a one-dart throw always counts 1 attempt, and a
                // finish with the fewest possible darts counts 1. For example a finish with 2
                // darts when only finish2Possible is set records 1 attempt without asking.
                if (countDarts == 1) {
                    newThrowFinally(score, countDarts, 1);
                } else if (countDarts == 2 && finish && !finish1Possible && finish2Possible) {
                    newThrowFinally(score, countDarts, 1);
                } else if (countDarts == 3 && finish && !finish1Possible && !finish2Possible && finish3Possible) {
                    newThrowFinally(score, countDarts, 1);
                } else {
                    askCheckoutDarts(score, countDarts);
                }
            } else {
                newThrowFinally(score, countDarts, 0);
            }
        } else if (match.getMode() == Match.MATCH_MODE.TRAINING_JDC) {
            boolean throwNow = true;
            // Throws 7 to 13 of the leg only ask about the bull on throw 13 with a positive score;
            // all other throws ask about a Shanghai when the score is exactly 6.
            if (match.currentThrowNumberInLeg > 6 && match.currentThrowNumberInLeg <= 13) {
                if (match.currentThrowNumberInLeg == 13 && score > 0) {
                    askForBull_TrainingJDC(score, countDarts);
                    throwNow = false;
                }
            } else {
                if (score == 6) {
                    askForShanghai_TrainingJDC(score, countDarts);
                    throwNow = false;
                }
            }
            if (throwNow) {
                newThrowFinally(score, countDarts, 0);
            }
        } else {
            newThrowFinally(score, countDarts, 0);
        }
    }

    /**
     * Records the throw off the main thread and then clears the entry on the main thread, since
     * the views may only be touched there. An empty entry of -1 is recorded as 0; other values,
     * including the -2 marker, are passed on as they are.
     */
    private void newThrowFinally(int score, int countDarts, int checkoutAttempts) {

        // Calls made during the window started by a dialog are dropped silently, so no throw is
        // recorded and the entry is not cleared.
        if (new Date().getTime() < firstCheckoutTime) {
            return;
        }

        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");

            matchManager.newThrow(activity.getApplicationContext(), score == -1 ? 0 : score, countDarts, checkoutAttempts);

            AppExecutors.getInstance().mainThread().execute(() -> {
                setCurrentScore(-1);
                showCurrentScore();
            });
        });
    }

    /**
     * Slides the keypad in or out over 150 ms. Hiding moves it down by its own height and sets it
     * GONE only when the slide ends; showing makes it VISIBLE when the slide starts, so the
     * slide-in can be seen. The settings and remaining-score buttons follow the keypad state, the
     * latter only in X01.
     */
    private void showKeyboardVisibility(boolean isAnimation) {
        if (keyboardVisible) {

            layoutKeyboard.animate()
                    .translationY(0)
                    .setDuration(150)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            layoutKeyboard.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            buttonShowHide.setImageResource(R.drawable.ic_keyboard_hide_white_24dp);
                            buttonSettings.setVisibility(View.VISIBLE);
                            buttonRemainingScore.setVisibility(isX01() ? View.VISIBLE : View.GONE);

                            // Only user-triggered changes pass true, so start-up and showKeyboard
                            // do not rewrite the landscape preference.
                            if (isAnimation) {
                                checkKeyboardPosition();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    });

        } else {

            layoutKeyboard.animate()
                    .translationY(layoutKeyboard.getHeight())
                    .setDuration(150)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            layoutKeyboard.setVisibility(View.GONE);
                            buttonShowHide.setImageResource(R.drawable.ic_keyboard_white_24dp);
                            buttonSettings.setVisibility(View.GONE);
                            buttonRemainingScore.setVisibility(View.GONE);

                            if (isAnimation) {
                                checkKeyboardPosition();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

        }
    }

    /**
     * In landscape on a GameActivity stores the keypad state as its own landscape preference and
     * lets the activity rearrange its layout; portrait and other hosts are left alone.
     */
    private void checkKeyboardPosition() {
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean landscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);

        if (landscape) {
            if (activity instanceof GameActivity) {
                App.getInstance().getPreferences().setKeyboardLandscapeVisible(keyboardVisible);
                ((GameActivity) activity).checkKeyboardPosition(keyboardVisible);
            }
        }
    }

    /**
     * Gives an 80 ms buzz when vibration is enabled, using VibrationEffect on API 26 and above and
     * the older millisecond call below it.
     */
    private void vibrate() {
        if (App.getInstance().getPreferences().isKeyboardVibration()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(80);
            }
        }
    }

    /**
     * The digit comes from the button's tag, not its text; any failure to read or parse the tag is
     * logged and the press is ignored, including the vibration.
     */
    public void buttonClicked(View view) {
        Log.d(LOG_TAG, "buttonClicked: " + view.getId());
        try {
            numberPressed(Integer.parseInt(((Button) view).getTag().toString()));
            vibrate();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Fehler bei Klick auf Button", e);
        }
    }

    /**
     * A long press on 1, 2 or 3 records a finish with that many darts, using the -2 marker instead
     * of a typed score. Returning true consumes the long press; when that dart count cannot finish
     * it returns false and the press behaves as normal.
     */
    public boolean onLongClick(View view) {
        try {
            int number = Integer.parseInt(((Button) view).getTag().toString());
            if (number == 1 && finish1Possible) {
                if (match.checkoutQuote) {
                    askCheckoutDarts(-2, 1);
                } else {
                    newThrow(-2, 1);
                }
                return true;
            } else if (number == 2 && finish2Possible) {
                if (match.checkoutQuote) {
                    askCheckoutDarts(-2, 2);
                } else {
                    newThrow(-2, 2);
                }
                return true;
            } else if (number == 3 && finish3Possible) {
                if (match.checkoutQuote) {
                    askCheckoutDarts(-2, 3);
                } else {
                    newThrow(-2, 3);
                }
                return true;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Fehler bei onLongClick auf Button", e);
        }
        return false;
    }

    /**
     * Backspace is passed to numberPressed as -1, which removes the last digit.
     */
    public void buttonBackClicked(View view) {
        Log.d(LOG_TAG, "buttonBackClicked: " + view.getId());
        numberPressed(-1);
        vibrate();
    }

    /**
     * Builds the entry one digit at a time as text and keeps the new value only when
     * isPossibleScore accepts it. With an empty entry the digit becomes the entry directly; a
     * backspace then leaves it at -1.
     */
    private void numberPressed(int number) {
        Log.d(LOG_TAG, "numberPressed: " + number);

        if (currentScore < 0) {
            setCurrentScore(number);
        } else {
            String currentScoreString = currentScore + "";
            int possibleScore = -1;

            // For example entry 60 plus digit 0 gives text 600, which is above maxScore, so the
            // entry stays 60; entry 0 plus digit 5 gives text 05, parsed as 5.
            if (number >= 0) {
                currentScoreString += number;
            } else if (number == -1) {
                if (currentScoreString.length() > 0) {
                    currentScoreString = currentScoreString.substring(0, currentScoreString.length() - 1);
                }
            }

            // Removing the only digit leaves empty text, which becomes -1, the empty entry;
            // isPossibleScore accepts it because -1 is below maxScore.
            if (currentScoreString.length() != 0) {
                possibleScore = Integer.parseInt(currentScoreString);
            }

            if (isPossibleScore(possibleScore)) {
                setCurrentScore(possibleScore);
            }
        }

        // In direct-input modes each digit is confirmed at once, so a single press records a
        // throw.
        if (directInput) {
            onOkClicked();
        } else {
            showCurrentScore();
        }
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        Log.d(LOG_TAG, "onKeyEvent, keyCode: " + keyCode);

        // Normaler Tastaturblock: KEYCODE_0 - KEYCODE_9 (7 - 16)
        // Zehnerblock: KEYCODE_NUMPAD_0 - KEYCODE_NUMPAD_9 (144 - 153)

        if (keyCode >= 7 && keyCode <= 16) {
            // For example keyCode 10 gives digit 3 on the main row, and keyCode 147 gives digit 3
            // on the number pad.
            numberPressed(keyCode-7);
            return true;
        }

        if (keyCode >= 144 && keyCode <= 153) {
            numberPressed(keyCode-144);
            return true;
        }

        // Delete removes a digit when something positive is typed; otherwise it undoes the last
        // recorded throw.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (currentScore > 0) {
                numberPressed(-1);
            } else {
                undo();
            }
            return true;
        }
        // Enter confirms the entry, and the first time it is used the on-screen keypad is hidden
        // with a toast, on the assumption that a hardware keyboard is in use; the flag keeps later
        // Enter presses from toggling it again.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            onOkClicked();
            if (keyboardVisible && !keyboardHiddenAutomatically) {
                keyboardVisible = !keyboardVisible;
                showKeyboardVisibility(true);
                keyboardHiddenAutomatically = true;
                Toast.makeText(context, R.string.keyboard_hidden, Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Comma or period opens the finishing-darts dialog when any finish is possible; otherwise
        // the key is not handled.
        if ((keyCode == KeyEvent.KEYCODE_COMMA || keyCode == KeyEvent.KEYCODE_NUMPAD_COMMA || keyCode == KeyEvent.KEYCODE_NUMPAD_DOT || keyCode == KeyEvent.KEYCODE_PERIOD) && (finish1Possible || finish2Possible || finish3Possible)) {
            askFinishDarts();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_SLASH && currentScore > 0) {
            calculateRemainingScore();
            return true;
        }

        // F1 to F8 submit preset scores from the preferences, replacing any typed entry.
        if (keyCode == KeyEvent.KEYCODE_F1) {
            currentScore = App.getInstance().getPreferences().getF1();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F2) {
            currentScore = App.getInstance().getPreferences().getF2();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F3) {
            currentScore = App.getInstance().getPreferences().getF3();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F4) {
            currentScore = App.getInstance().getPreferences().getF4();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F5) {
            currentScore = App.getInstance().getPreferences().getF5();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F6) {
            currentScore = App.getInstance().getPreferences().getF6();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F7) {
            currentScore = App.getInstance().getPreferences().getF7();
            onOkClicked();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F8) {
            currentScore = App.getInstance().getPreferences().getF8();
            onOkClicked();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_F9) {
            calculateRemainingScore();
            return true;
        }
        // F10 to F12 record a finish with 1, 2 or 3 darts using the -2 marker, but only when that
        // dart count could finish; otherwise the key falls through and is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_F10) {
            if (finish1Possible) {
                newThrow(-2, 1);
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_F11) {
            if (finish2Possible) {
                newThrow(-2, 2);
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_F12) {
            if (finish3Possible) {
                newThrow(-2, 3);
                return true;
            }
        }

        return false;
    }

    /**
     * Records the score that leaves exactly the typed value on the board. For example 301 left
     * with 141 typed records 160; the record is skipped when the typed value exceeds the score
     * left or the difference fails isPossibleScore.
     */
    private void calculateRemainingScore() {
        if (canCalculateRemainingScore()) {
            int currentScore = matchManager.getCurrentScore();
            // The local currentScore is the score left from the match; this.currentScore is the
            // typed entry.
            if (this.currentScore > 0 && this.currentScore <= currentScore) {
                int remainingScore = currentScore - this.currentScore;
                if (isPossibleScore(remainingScore)) {
                    newThrow(remainingScore, 3);
                }
            }
        }
    }

    /**
     * Allowed in X01 and TRAINING_121, while the remaining-score button itself is only shown and
     * enabled in X01; in TRAINING_121 it is reached through the slash and F9 keys.
     */
    private boolean canCalculateRemainingScore() {
        return (isX01() || mode == Match.MATCH_MODE.TRAINING_121);
    }

    private boolean isX01() {
        return (mode == Match.MATCH_MODE.X01);
    }


    /**
     * Undoes the last throw on the disk executor; nothing here refreshes the keypad afterwards.
     */
    private void undo() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");

            matchManager.undo();
        });
    }

    /**
     * A score is accepted when it is not above maxScore and is none of the nine listed values;
     * negative values such as -1 are accepted.
     */
    private boolean isPossibleScore(int score) {
        if (score > maxScore) {
            return false;
        }
        return score != 163 && score != 166 && score != 169
                && score != 172 && score != 173 && score != 175
                && score != 176 && score != 178 && score != 179;
    }

    /**
     * Shows the typed entry in white with backspace enabled, or for an empty entry the mode's
     * input hint in grey with backspace disabled; both backspace copies are updated because either
     * may be showing.
     */
    private void showCurrentScore() {

        if (currentScore >= 0) {
            textViewScore.setText(currentScore + "");
            textViewScore.setTextColor(Color.WHITE);
            setButtonEnabled(buttonBack_1, true);
            setButtonEnabled(buttonBack_2, true);
        } else {
            textViewScore.setText(GameModes.getInstance().getScoreInputString(activity.getApplicationContext(), match.mode));
            textViewScore.setTextColor(Color.parseColor("#AAAAAA"));
            setButtonEnabled(buttonBack_1, false);
            setButtonEnabled(buttonBack_2, false);
        }
    }

    /**
     * Stores which dart counts could finish the current score and colours buttons 1 to 3 to match;
     * a button that cannot finish is white when enabled and grey when disabled, so
     * setKeyboardEnabledButtons must run first for the colour to be right. With no count possible
     * finishScore becomes -1, which turns off the finish checks in onOkClicked.
     */
    @Override
    public void setKeyboardFinishButtons(int finishScore, boolean finish1Possible, boolean finish2Possible, boolean finish3Possible) {
        Log.d(LOG_TAG, "setKeyboardFinishButtons, 1: " + finish1Possible + ", 2: " + finish2Possible + ", 3: " + finish3Possible);
        button1.setTextColor(finish1Possible ? finishColorId : (button1.isEnabled() ? Color.WHITE : Color.GRAY));
        button2.setTextColor(finish2Possible ? finishColorId : (button2.isEnabled() ? Color.WHITE : Color.GRAY));
        button3.setTextColor(finish3Possible ? finishColorId : (button3.isEnabled() ? Color.WHITE : Color.GRAY));

        this.finish1Possible = finish1Possible;
        this.finish2Possible = finish2Possible;
        this.finish3Possible = finish3Possible;

        if (!finish1Possible && !finish2Possible && !finish3Possible) {
            this.finishScore = -1;
        } else {
            this.finishScore = finishScore;
        }

    }

    /**
     * Same as the two-argument form with no lower range disabled.
     */
    @Override
    public void setKeyboardEnabledButtons(int buttonsDisabledFrom) {
        setKeyboardEnabledButtons(buttonsDisabledFrom, -1);
    }

    /**
     * Buttons 1 to 9 are enabled up to buttonsDisabledFrom, and a positive buttonsDisabledTo then
     * disables 1 up to that value. For example (9, 2) leaves 3 to 9 enabled; (5, -1) leaves 1 to 5
     * enabled. The 0 buttons are never touched.
     */
    @Override
    public void setKeyboardEnabledButtons(int buttonsDisabledFrom, int buttonsDisabledTo) {
        Log.d(LOG_TAG, "setKeyboardEnabledButtons, buttonsDisabledFrom: " + buttonsDisabledFrom + ", buttonsDisabledTo: " + buttonsDisabledTo);

        button1.setEnabled(buttonsDisabledFrom >= 1);
        button2.setEnabled(buttonsDisabledFrom >= 2);
        button3.setEnabled(buttonsDisabledFrom >= 3);
        button4.setEnabled(buttonsDisabledFrom >= 4);
        button5.setEnabled(buttonsDisabledFrom >= 5);
        button6.setEnabled(buttonsDisabledFrom >= 6);
        button7.setEnabled(buttonsDisabledFrom >= 7);
        button8.setEnabled(buttonsDisabledFrom >= 8);
        button9.setEnabled(buttonsDisabledFrom >= 9);

        if (buttonsDisabledTo > 0) {
            if (buttonsDisabledTo >= 3) {
                button3.setEnabled(false);
            }
            if (buttonsDisabledTo >= 2) {
                button2.setEnabled(false);
            }
            if (buttonsDisabledTo >= 1) {
                button1.setEnabled(false);
            }
        }

    }

    public int getCurrentMaxScore() {
        return currentMaxScore;
    }

    /**
     * Sets the upper limit used by onOkClicked. In direct-input modes a limit of 3 or less hides
     * digits 4 to 9 together with backspace and OK, since no higher digit could be valid.
     */
    @Override
    public void setCurrentMaxScore(int currentMaxScore) {
        this.currentMaxScore = currentMaxScore;

        int visibility = (directInput && currentMaxScore <= 3) ? View.GONE : View.VISIBLE;

        button4.setVisibility(visibility);
        button5.setVisibility(visibility);
        button6.setVisibility(visibility);
        button7.setVisibility(visibility);
        button8.setVisibility(visibility);
        button9.setVisibility(visibility);

        getButtonBack().setVisibility(visibility);
        getButtonOk().setVisibility(visibility);
    }

    /**
     * Stores the entry and, in X01 once the views exist, enables the remaining-score button only
     * when the typed value lies between 1 and the score left, is not too small for the remainder
     * to be thrown, and leaves a remainder that isPossibleScore accepts.
     */
    private void setCurrentScore(int currentScore) {
        this.currentScore = currentScore;

        if (buttonRemainingScore != null && this.isX01()) {

            int scoreLeft = matchManager.getCurrentScore();
            boolean canBeCalculated = currentScore > 0 && currentScore <= scoreLeft;
            // For example with 301 left and maxScore 180, an entry of 100 leaves 201, more than
            // one visit can score, so the button is disabled; 141 leaves 160 and enables it.
            if (currentScore < scoreLeft - maxScore) {
                canBeCalculated = false;
            }
            int remainingScore = scoreLeft - currentScore;
            if (!isPossibleScore(remainingScore)) {
                canBeCalculated = false;
            }
            buttonRemainingScore.setEnabled(canBeCalculated);
            buttonRemainingScore.setAlpha(canBeCalculated ? 1f : 0.4f);

        }

    }

    /**
     * Shows the keypad without animation follow-up; it does nothing if already visible and does
     * not store the state in the preferences.
     */
    @Override
    public void showKeyboard() {
        if (!keyboardVisible) {
            keyboardVisible = true;
            showKeyboardVisibility(false);
        }
    }

    public int getFinishDarts() {
        return finishDarts;
    }

    /**
     * Read by onOkClicked in round-the-clock mode; a value of 0 or less means no entry opens the
     * finishing-darts dialog there.
     */
    public void setFinishDarts(int finishDarts) {
        this.finishDarts = finishDarts;
    }
}
