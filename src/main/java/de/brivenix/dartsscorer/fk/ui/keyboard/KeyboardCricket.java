/*
 * Collects the hits of one visit in cricket mode as a list of field values: 15 to 20, and 25 for
 * Bull. Input comes from on-screen buttons or hardware keys, and all of it passes through
 * numberPressed, which rejects a hit when numberPossible fails. After each change showCurrentScore
 * redraws the grouped counts. OK or Enter packs the list into one int with getScore, clears and
 * redraws it on the main thread, then hands the value to the match manager on the disk thread. The
 * list is the only input state shared by these paths, and the constructor must look up the views
 * before showCurrentScore runs.
 */
package de.brivenix.dartsscorer.fk.ui.keyboard;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.InteractiveHelp;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.fk.game.MatchManager;

import java.util.LinkedList;
import java.util.List;

public class KeyboardCricket implements Keyboard {
    private final String LOG_TAG = this.getClass().getSimpleName();

    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button buttonBull;
    private ImageButton buttonBack;
    private ImageButton buttonOk;
    private LinearLayout layoutKeyboard;
    private TextView textViewScore;
    private ImageButton buttonShowHide;
    private ImageButton buttonSettings;
    private ImageButton buttonHelp;
    private Match match;
    private MatchManager matchManager;
    private Activity activity;
    /**
     * Toggled by the show/hide button and read by showKeyboardVisibility to pick the slide
     * direction; starts true.
     */
    boolean keyboardVisible;

    boolean preview = false;
    boolean resized = false;

    Context context;

    private Vibrator vibrator;

    /**
     * Hits of the current visit in entry order, each 15–20 or 25, never more than nine entries
     * (checked in numberPressed).
     */
    private List<Integer> currentScoreList;

    /**
     * Copied once from the match at construction and not refreshed.
     */
    private Match.MATCH_MODE mode;

    /**
     * Wires the views and then draws the empty input, so the placeholder text and the disabled
     * backspace are showing before any key is pressed.
     */
    public KeyboardCricket(AppCompatActivity activity, Context context, MatchManager matchManager) {
        this.activity = activity;
        this.context = context;
        preview = false;
        this.matchManager = matchManager;
        // Without a manager a blank Match is used, so match.mode and getMode() still have an
        // object to read.
        if (matchManager != null) {
            this.match = matchManager.getMatch();
        }
        else {
            this.match = new Match();
        }
        this.mode = match.getMode();
        this.currentScoreList = new LinkedList<>();
        keyboardVisible = true;
        // initComponents must run before initData, because showCurrentScore writes to
        // textViewScore and buttonBack, which are only assigned there.
        initComponents(true);
        initData();
        // Assigned after the first redraw; that is safe because only vibrate and vibrateLong use
        // it, and both run from user input.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Looks up every view by id. With clickListener false the views are only re-fetched, and only
     * the help button gets a listener. The settings button is hidden here, but the show animation
     * makes it visible again.
     */
    private void initComponents(boolean clickListener) {
        buttonShowHide = (ImageButton) activity.findViewById(R.id.keyboardCricket_buttonShowHide);
        textViewScore = (TextView) activity.findViewById(R.id.keyboardCricket_textViewScore);
        layoutKeyboard = (LinearLayout) activity.findViewById(R.id.keyboardCricket_layoutKeyboard);
        buttonSettings = (ImageButton) activity.findViewById(R.id.keyboardCricket_buttonSettings);
        buttonHelp = (ImageButton) activity.findViewById(R.id.keyboardCricket_buttonHelp);

        button15 = (Button) activity.findViewById(R.id.keyboardCricket_button15);
        button16 = (Button) activity.findViewById(R.id.keyboardCricket_button16);
        button17 = (Button) activity.findViewById(R.id.keyboardCricket_button17);
        button18 = (Button) activity.findViewById(R.id.keyboardCricket_button18);
        button19 = (Button) activity.findViewById(R.id.keyboardCricket_button19);
        button20 = (Button) activity.findViewById(R.id.keyboardCricket_button20);
        buttonBull = (Button) activity.findViewById(R.id.keyboardCricket_buttonBull);
        buttonBack = (ImageButton) activity.findViewById(R.id.keyboardCricket_buttonBackspace);
        buttonOk = (ImageButton) activity.findViewById(R.id.keyboardCricket_buttonOk);

        // Digit buttons share one handler, which reads the field value from each button's tag
        // rather than from its id.
        if (clickListener) {
            button15.setOnClickListener(this::buttonClicked);
            button16.setOnClickListener(this::buttonClicked);
            button17.setOnClickListener(this::buttonClicked);
            button18.setOnClickListener(this::buttonClicked);
            button19.setOnClickListener(this::buttonClicked);
            button20.setOnClickListener(this::buttonClicked);
            buttonBull.setOnClickListener(this::buttonClicked);

            buttonBack.setOnClickListener(this::buttonBackClicked);
            // Flips the flag first, then animates to the new state.
            buttonShowHide.setOnClickListener(v -> {
                keyboardVisible = !keyboardVisible;
                showKeyboardVisibility(true);
            });

            // The on-screen OK vibrates after submitting; the hardware Enter path in onKeyEvent
            // submits without vibrating.
            buttonOk.setOnClickListener(v -> {
                onOkClicked();
                vibrate();
            });

            buttonSettings.setVisibility(View.GONE);
        }

        buttonHelp.setOnClickListener(this::helpClicked);

        // Runs on every init, with or without listeners, so button sizing is reapplied each time.
        reload();
    }

    @Override
    public void reload() {
        // Called at the end of initComponents and by outside code through the Keyboard interface.
        initButtonSize();
    }

    private void initData() {
        showCurrentScore();
    }

    /**
     * Truncates the float pixel size from getDimension to an int; the density read beforehand does
     * not enter the result.
     */
    private int getSizeFromDimesion(int dimension) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (context.getResources().getDimension(dimension));
    }

    private void onOkClicked() {
        Log.d(LOG_TAG, "onOkClicked()");
        newThrow();
    }

    private void resetScore() {
        currentScoreList.clear();
    }

    /**
     * Packs up to nine hits into one int, three bits per slot, slot i in bits 3i to 3i+2. Each
     * value is mapped to value minus 14, so 15→1 through 20→6, and Bull gives 11, which is capped
     * to 7. For the list [20, 20, 25] the slots are 6, 6, 7, so the result is 6 + 48 + 448 = 502.
     * Empty slots stay 0, and nine slots fill 27 bits, so the result is never negative.
     */
    private int getScore() {
        Log.d(LOG_TAG, "getScore(), count: " + currentScoreList.size());
        int[] arr = new int[9];

        for (int i=0;i<9;i++) {
            if (i < currentScoreList.size()) {
                // A stored 0 stays 0 instead of becoming −14, so it reads like an empty slot.
                if (currentScoreList.get(i) == 0) arr[i] = 0;
                else {
                    arr[i] = currentScoreList.get(i) - 14;
                    // Only Bull (25 → 11) exceeds 7; the cap keeps it inside its three bits so it
                    // cannot carry into the next slot.
                    if (arr[i] > 7) arr[i] = 7;
                }
            }
            else arr[i] = 0;
            Log.d(LOG_TAG, "add: " + arr[i] + " (" + i + ")");
        }

        int score = arr[0] + (arr[1] << 3) + (arr[2] << 6) + (arr[3] << 9) + (arr[4] << 12) + (arr[5] << 15) + (arr[6] << 18) + (arr[7] << 21) + (arr[8] << 24);
        Log.d(LOG_TAG, "getScore(), score: " + score);
        return score;
    }

    private void newThrow() {
        newThrowFinally();
    }

    /**
     * The match update runs on the disk thread. The score is packed, and the input cleared and
     * redrawn, on the main thread before the disk task is queued.
     */
    private void newThrowFinally() {
        // The packed value is taken before resetScore clears the list, and the lambda captures
        // this final copy, so later input cannot change what is submitted.
        final int score = getScore();
        resetScore();
        showCurrentScore();
        // matchManager is dereferenced only inside this task, so the match update never blocks the
        // UI thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            matchManager.newThrow(activity.getApplicationContext(), score, 3, 0);
        });
    }

    /**
     * Slides the key area with a 150 ms translation. Showing makes the layout visible at the start
     * and swaps the icon and the settings button at the end. Hiding moves the layout down by its
     * own height and sets it GONE only when the animation ends.
     */
    private void showKeyboardVisibility(boolean animation) {
        if (keyboardVisible) {
            // Show keyboard
            layoutKeyboard.animate().translationY(0f).setDuration(150).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) { layoutKeyboard.setVisibility(View.VISIBLE); }
                @Override public void onAnimationEnd(Animator animation) {
                    buttonShowHide.setImageResource(R.drawable.ic_keyboard_hide_white_24dp);
                    buttonSettings.setVisibility(View.VISIBLE);
                }
                @Override public void onAnimationCancel(Animator animation) { }
                @Override public void onAnimationRepeat(Animator animation) { }
            });

        } else {
            // Hide keyboard
            layoutKeyboard.animate().translationY(layoutKeyboard.getHeight()).setDuration(150).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) { }
                // GONE is applied after the slide, so the layout stays on screen while it moves
                // out.
                @Override public void onAnimationEnd(Animator animation) {
                    layoutKeyboard.setVisibility(View.GONE);
                    buttonShowHide.setImageResource(R.drawable.ic_keyboard_white_24dp);
                    buttonSettings.setVisibility(View.GONE);
                }
                @Override public void onAnimationCancel(Animator animation) { }
                @Override public void onAnimationRepeat(Animator animation) { }
            });
        }
    }

    /**
     * Short 80 ms pulse for accepted input, only when the keyboard vibration preference is on.
     * Before Android O the duration-only API is used.
     */
    private void vibrate() {
        if (App.getInstance().getPreferences().isKeyboardVibration()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else {
                vibrator.vibrate(80);
            }
        }
    }

    /**
     * 500 ms pulse, used only when numberPossible rejects a hit, so the user can feel that the
     * rejection differs from a normal press.
     */
    private void vibrateLong() {
        if (App.getInstance().getPreferences().isKeyboardVibration()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else {
                vibrator.vibrate(500);
            }
        }
    }

    @Override
    public void setKeyboardEnabledButtons(int buttonsDisabledFrom) {
        // −1 is passed as the upper bound of the disabled range; the two-argument form does
        // nothing in this class.
        setKeyboardEnabledButtons(buttonsDisabledFrom, -1);
    }

    @Override
    public void setKeyboardEnabledButtons(int buttonsDisabledFrom, int buttonsDisabledTo) {
        // not implemented for cricket keyboard
    }

    @Override
    public void setKeyboardFinishButtons(int currentMaxScore, boolean finish1Possible, boolean finish2Possible, boolean finish3Possible) {
        // not implemented for cricket keyboard
    }

    @Override
    public void setCurrentMaxScore(int currentMaxScore) {
        // not implemented for cricket keyboard
    }

    /**
     * Does nothing if the keyboard is already visible; otherwise it sets the flag and slides the
     * keyboard in.
     */
    @Override
    public void showKeyboard() {
        if (!keyboardVisible) {
            keyboardVisible = true;
            showKeyboardVisibility(false);
        }
    }

    /**
     * Shows two help pages in a row, both anchored on the 20 button.
     */
    public void helpClicked(View view) {
        List<InteractiveHelpType> list = new LinkedList<>();
        list.add(new InteractiveHelpType(R.string.help_keyboard_cricket_title, R.string.help_keyboard_cricket_msg, button20));
        list.add(new InteractiveHelpType(R.string.help_keyboard2_cricket_title, R.string.help_keyboard2_cricket_msg, button20));
        InteractiveHelp.show_GameHelp(activity, list);
    }

    /**
     * The button tag must hold the field number as text. A missing or non-numeric tag throws, is
     * logged, and produces no vibration.
     */
    public void buttonClicked(View view) {
        Log.d(LOG_TAG, "buttonClicked: " + view.getId());

        try {
            Button button = (Button) view;
            int number = Integer.parseInt(button.getTag().toString());
            numberPressed(number);
            vibrate();
        }
        catch (Exception e) {
            Log.e(LOG_TAG, "Fehler bei Klick auf Button", e);
        }
    }

    /**
     * Sends −1, the removal code in numberPressed. With an empty list it still vibrates but
     * changes nothing.
     */
    public void buttonBackClicked(View view) {
        Log.d(LOG_TAG, "buttonBackClicked: " + view.getId());
        numberPressed(-1);
        vibrate();
    }

    /**
     * Single entry point for all hit input: −1 removes the last hit, any other value is a hit to
     * add.
     */
    private void numberPressed(int number) {
        Log.d(LOG_TAG, "numberPressed: " + number);
        // Removal redraws only when something was actually removed.
        if (number == -1) {
            if (currentScoreList.size() > 0) {
                currentScoreList.remove(currentScoreList.size() - 1);
                showCurrentScore();
            }
        }
        else {
            // At nine hits further input is ignored silently, with no long vibration, unlike a
            // rule rejection.
            if (currentScoreList.size() < 9) {
                if (numberPossible(number)) {
                    currentScoreList.add(number);
                    showCurrentScore();
                }
                else {
                    // The list is left unchanged on rejection.
                    vibrateLong();
                }
            }
        }
    }

    /**
     * Maps the last digit of each field to a key: 5–9 give 15–19, 2 and 0 give 20, and 1 gives
     * Bull. Each handled key returns true, so the caller treats it as consumed; any other key
     * returns false.
     */
    @Override
    public boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_5 || keyCode == KeyEvent.KEYCODE_NUMPAD_5) {
            numberPressed(15);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_6 || keyCode == KeyEvent.KEYCODE_NUMPAD_6) {
            numberPressed(16);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_7 || keyCode == KeyEvent.KEYCODE_NUMPAD_7) {
            numberPressed(17);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_8 || keyCode == KeyEvent.KEYCODE_NUMPAD_8) {
            numberPressed(18);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_9 || keyCode == KeyEvent.KEYCODE_NUMPAD_9) {
            numberPressed(19);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_NUMPAD_2 || keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_NUMPAD_0) {
            numberPressed(20);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_NUMPAD_1) {
            numberPressed(25);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete first removes the last pending hit; only with no pending hits does it undo
            // the previous throw through the match manager.
            if (currentScoreList.size() > 0) numberPressed(-1);
            else undo();
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Submits even an empty list, which packs to 0.
            onOkClicked();
            return true;
        }
        return false;
    }

    /**
     * Runs on the disk thread like newThrow, so an undo and a submit are both queued on diskIO.
     */
    private void undo() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            matchManager.undo();
        });
    }

    /**
     * Tests the list as it would be after adding the hit, on a copy so the real list stays
     * unchanged. It rejects more than six Bulls, or more than three different fields. For example,
     * [15, 16, 17] plus 18 makes four fields, so the result is false.
     */
    private boolean numberPossible(int number) {
        List<Integer> list = new LinkedList<>(currentScoreList);
        list.add(number);
        int count15 = 0;
        int count16 = 0;
        int count17 = 0;
        int count18 = 0;
        int count19 = 0;
        int count20 = 0;
        int countBull = 0;

        for (Integer elem: list) {
            if (elem == 15) count15++;
            if (elem == 16) count16++;
            if (elem == 17) count17++;
            if (elem == 18) count18++;
            if (elem == 19) count19++;
            if (elem == 20) count20++;
            if (elem == 25) countBull++;
        }

        // nur 6 Bulls erlaubt
        if (countBull > 6) return false;

        // nur 3 verschiedene Feldern gleichzeitig erlaubt
        int count = 0;
        // Counts distinct fields, not hits: [20, 20, 20, 19] is two fields and passes.
        if (count15 > 0) count++;
        if (count16 > 0) count++;
        if (count17 > 0) count++;
        if (count18 > 0) count++;
        if (count19 > 0) count++;
        if (count20 > 0) count++;
        if (countBull > 0) count++;

        return (count <= 3);
    }

    /**
     * Shows the hits grouped by field in a fixed order, 15 to 20 then Bull, whatever order they
     * were entered in. For example, [25, 20, 20] shows "2x20 | 1x Bull".
     */
    private void showCurrentScore() {
        int count15 = 0;
        int count16 = 0;
        int count17 = 0;
        int count18 = 0;
        int count19 = 0;
        int count20 = 0;
        int countBull = 0;

        for (Integer elem: currentScoreList) {
            if (elem == 15) count15++;
            if (elem == 16) count16++;
            if (elem == 17) count17++;
            if (elem == 18) count18++;
            if (elem == 19) count19++;
            if (elem == 20) count20++;
            if (elem == 25) countBull++;
        }

        String strScore = "";

        // Only the first group starts the text; each later group adds a " | " separator only when
        // text already exists.
        if (count15 > 0) strScore = count15 + "x15";
        if (count16 > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + count16 + "x16";
        if (count17 > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + count17 + "x17";
        if (count18 > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + count18 + "x18";
        if (count19 > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + count19 + "x19";
        if (count20 > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + count20 + "x20";
        if (countBull > 0) strScore = strScore + (strScore.length() > 0 ? " | " : "") + countBull + "x Bull";

        // Any hit makes the text non-empty, so the text length decides between the hit display and
        // the placeholder state.
        if (strScore.length() > 0) {
            textViewScore.setText(strScore);
            textViewScore.setTextColor(0xffffffff);
            buttonBack.setEnabled(true);
            buttonBack.setAlpha(1.0f);
        }
        else {
            // With no hits, shows the mode's input hint in grey and disables backspace at 60%
            // opacity, because nothing can be removed.
            textViewScore.setText(GameModes.getInstance().getScoreInputString(activity.getApplicationContext(), match.mode));
            textViewScore.setTextColor(Color.parseColor("#AAAAAA"));
            buttonBack.setEnabled(false);
            buttonBack.setAlpha(0.6f);
        }

        // The packed value is computed here only for the log; the display does not use it.
        int score = getScore();
        Log.d(LOG_TAG, "Score: " + score);
    }

    private void onSettingsClicked(View view) {

    }

    public void initButtonSize() {

    }
}
