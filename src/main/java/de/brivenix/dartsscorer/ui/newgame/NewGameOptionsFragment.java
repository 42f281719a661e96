/*
 * Option page of a new-game wizard that edits the activity's shared Match in place as the user
 * toggles rule checkboxes, changes set and leg counts or picks a training dart count. Nothing is
 * wired until a mode is chosen: onModeSelectionChanged sets modeSelected, runs init once to find
 * views and attach listeners, shows the option block for that mode and then calls loadValues.
 * loadValues copies the Match into the widgets, recomputes which panels show and refreshes the
 * subtitle of tab 1 in the pager adapter. saveOptions later writes the round-the-clock values,
 * which have no listeners, back into the Match.
 */
package de.brivenix.dartsscorer.ui.newgame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.game.GameModes;

import java.util.Date;

public class NewGameOptionsFragment extends Fragment {

    // <editor-fold defaultstate="collapsed" desc="Variables">

    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * layoutSelectMode is shown until a mode is picked; layoutNoData is shown when a mode is
     * picked but none of the option panels apply to it.
     */
    LinearLayout layoutNoData, layoutSelectMode;

    LinearLayout layoutX01;
    CheckBox cbX01DoubleIn;
    CheckBox cbX01DoubleOut;
    CheckBox cbX01MasterOut;
    CheckBox cbX01CheckoutQuote;
    LinearLayout layoutRTC;
    CheckBox cbRTCCountUp;
    CheckBox cbRTCBull;

    LinearLayout layoutTrainingCountDarts;
    ToggleButton toggleButtonAmount30, toggleButtonAmount60, toggleButtonAmount100;
    RadioGroup radioGroupTraining;

    // Sets & Legs
    LinearLayout layoutSetsLegs, layoutSetsLegs2;
    TextView textViewSets, textViewLegs;
    TextView textViewSetsBestOf, textViewLegsBestOf;
    CheckBox cbEndless;

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Main">

    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Owner of the Match being configured; every listener reads and writes activity.getMatch(), so
     * this must be set before init or any handler runs.
     */
    private NewGameWizardActivity activity;
    /**
     * Guards init so the listeners are attached only once, even though onModeSelectionChanged
     * calls init on every mode change.
     */
    boolean componentsInitalized = false;
    /**
     * Stays false until the first mode selection; while false, the sets/legs panel and the no-data
     * panel both stay hidden.
     */
    boolean modeSelected = false;

    /**
     * Builds the fragment and hands it the pager adapter and wizard activity through setters, so
     * both fields are set before any view exists.
     */
    public static NewGameOptionsFragment newInstance(SectionsPagerAdapter spa, NewGameWizardActivity activity, int index) {
        NewGameOptionsFragment fragment = new NewGameOptionsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.setSectionsPagerAdapter(spa);
        fragment.setActivity(activity);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_new_game_options, container, false);
        return root;
    }

    /**
     * Views are looked up through the activity, so this can only run after the fragment's layout
     * is attached to the activity's view hierarchy; otherwise findViewById returns null and the
     * first setOnCheckedChangeListener call throws.
     */
    public void init() {
        if (!componentsInitalized) {
            layoutSelectMode = activity.findViewById(R.id.newgame_options_layoutSelectMode);
            layoutNoData = activity.findViewById(R.id.newgame_options_layoutNoData);
            layoutX01 = activity.findViewById(R.id.newgame_options_layoutX01);
            layoutRTC = activity.findViewById(R.id.newgame_options_layoutRTC);
            layoutTrainingCountDarts = activity.findViewById(R.id.newgame_options_layoutTrainingCountDarts);

            cbX01DoubleIn = activity.findViewById(R.id.newgame_options_x01_doubleIn);
            cbX01DoubleOut = activity.findViewById(R.id.newgame_options_x01_doubleOut);
            cbX01MasterOut = activity.findViewById(R.id.newgame_options_x01_masterOut);
            cbX01CheckoutQuote = activity.findViewById(R.id.newgame_options_x01_calculateCheckQuote);

            cbX01DoubleOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Double out and master out exclude each other: checking one unchecks the
                    // other, and that setChecked(false) fires the other listener, which writes
                    // false into its own Match field.
                    if (isChecked && cbX01MasterOut.isChecked()) {
                        cbX01MasterOut.setChecked(false);
                    }
                    activity.getMatch().doubleOut = isChecked;
                }
            });
            cbX01MasterOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked && cbX01DoubleOut.isChecked()) {
                        cbX01DoubleOut.setChecked(false);
                    }
                    activity.getMatch().masterOut = isChecked;
                }
            });
            cbX01DoubleIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    activity.getMatch().doubleIn = isChecked;
                }
            });
            cbX01CheckoutQuote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    activity.getMatch().checkoutQuote = isChecked;
                }
            });

            cbRTCCountUp = activity.findViewById(R.id.newgame_options_rtc_up);
            cbRTCBull = activity.findViewById(R.id.newgame_options_rtc_bull);

            // Set Count & Leg Count
            layoutSetsLegs = activity.findViewById(R.id.newgame_options_layoutSetsLegs);
            layoutSetsLegs2 = activity.findViewById(R.id.newgame_options_layoutSetsLegs2);
            textViewSets = activity.findViewById(R.id.newgame_options_textViewSets);
            textViewLegs = activity.findViewById(R.id.newgame_options_textViewLegs);
            textViewSetsBestOf = activity.findViewById(R.id.newgame_options_textViewSetsBestOf);
            textViewLegsBestOf = activity.findViewById(R.id.newgame_options_textViewLegsBestOf);
            cbEndless = activity.findViewById(R.id.newgame_options_checkBoxEndless);
            cbEndless.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Endless stores -1 in both counts; unchecking resets both to 1 rather than
                    // restoring the earlier values.
                    if (isChecked) {
                        // -1 marks an endless match
                        activity.getMatch().legCount = -1;
                        activity.getMatch().setCount = -1;
                        showSetsLegsVisibility();
                    } else {
                        activity.getMatch().legCount = 1;
                        activity.getMatch().setCount = 1;
                        showSetsLegsVisibility();
                    }
                }
            });

            activity.findViewById(R.id.newgame_options_buttonSetsAdd).setOnClickListener(view -> {
                activity.getMatch().setCount++;
                showSetsLegsVisibility();
            });

            activity.findViewById(R.id.newgame_options_buttonSetsSubtract).setOnClickListener(view -> {
                // Subtracting stops at 1, so a finite count never drops below one; adding has no
                // upper bound.
                if (activity.getMatch().setCount > 1) {
                    activity.getMatch().setCount--;
                    showSetsLegsVisibility();
                }
            });

            activity.findViewById(R.id.newgame_options_buttonLegsAdd).setOnClickListener(view -> {
                activity.getMatch().legCount++;
                showSetsLegsVisibility();
            });

            activity.findViewById(R.id.newgame_options_buttonLegsSubtract).setOnClickListener(view -> {
                if (activity.getMatch().legCount > 1) {
                    activity.getMatch().legCount--;
                    showSetsLegsVisibility();
                }
            });

            // Training
            toggleButtonAmount30 = activity.findViewById(R.id.newgame_options_toggleAmount30);
            toggleButtonAmount60 = activity.findViewById(R.id.newgame_options_toggleAmount60);
            toggleButtonAmount100 = activity.findViewById(R.id.newgame_options_toggleAmount100);
            // Clicking a toggle checks it in its parent RadioGroup, which fires the group listener
            // below, then stores the dart count in subMode and updates the tab subtitle.
            toggleButtonAmount30.setOnClickListener(view -> {
                ((RadioGroup) view.getParent()).check(view.getId());
                activity.getMatch().subMode = 30;
                refreshTabSubTitle();
            });
            toggleButtonAmount60.setOnClickListener(view -> {
                ((RadioGroup) view.getParent()).check(view.getId());
                activity.getMatch().subMode = 60;
                refreshTabSubTitle();
            });
            toggleButtonAmount100.setOnClickListener(view -> {
                ((RadioGroup) view.getParent()).check(view.getId());
                activity.getMatch().subMode = 100;
                refreshTabSubTitle();
            });
            radioGroupTraining = activity.findViewById(R.id.newgame_options_toggleTrainingCount);
            radioGroupTraining.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    Log.d(LOG_TAG, "onCheckedChanged: " + checkedId);
                    // ToggleButtons are not radio buttons, so the group cannot uncheck them
                    // itself; each child's checked state is set to whether its id equals
                    // checkedId, leaving only the selected one on.
                    for (int i = 0; i < radioGroupTraining.getChildCount(); i++) {
                        ToggleButton view = (ToggleButton) radioGroupTraining.getChildAt(i);
                        view.setChecked(view.getId() == checkedId);
                    }
                }
            });

            NewGameOptionsFragment fragment = this;

            // Each layout pass of these three panels re-runs the no-data check, so layoutNoData
            // follows visibility changes made in other methods once they are laid out.
            layoutSetsLegs.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                fragment.showNoDataVisibility();
            });
            layoutX01.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                fragment.showNoDataVisibility();
            });
            layoutTrainingCountDarts.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                fragment.showNoDataVisibility();
            });

            componentsInitalized = true;
        }
    }

    private void showNoDataVisibility() {
        Log.d(LOG_TAG, "showNoDataVisibility!");
        // layoutRTC is not part of this test; for round the clock the sets/legs panel is visible
        // anyway, so the no-data panel stays hidden.
        boolean showNoData = layoutSetsLegs.getVisibility() == View.GONE
                && layoutX01.getVisibility() == View.GONE
                && layoutTrainingCountDarts.getVisibility() == View.GONE;
        layoutNoData.setVisibility((showNoData && modeSelected) ? View.VISIBLE : View.GONE);
    }

    private void showSetsLegsVisibility() {
        boolean endless = activity.getMatch().isEndless();
        Log.d(LOG_TAG, "showSetsLegsVisibility, sets: " + activity.getMatch().setCount + ", legs: " + activity.getMatch().legCount + ", endless: " + endless);
        Match.MATCH_MODE modeFromIndex = GameModes.getInstance().getModeFromIndex(activity.getMatch().mode);
        // Sets and legs only apply to X01, round the clock and big round; for every other mode, or
        // before a mode is chosen, the whole block is hidden.
        if (modeSelected && (modeFromIndex == Match.MATCH_MODE.X01 || modeFromIndex == Match.MATCH_MODE.ROUND_THE_CLOCK || modeFromIndex == Match.MATCH_MODE.BIGROUND)) {
            layoutSetsLegs.setVisibility(View.VISIBLE);
            if (endless) {
                // In endless mode the counters and best-of labels are hidden, so their -1 values
                // are never displayed.
                layoutSetsLegs2.setVisibility(View.GONE);
            } else {
                layoutSetsLegs2.setVisibility(View.VISIBLE);
                textViewSets.setText(activity.getMatch().setCount + "");
                textViewLegs.setText(activity.getMatch().legCount + "");
                textViewSetsBestOf.setText(getBestOfText(activity.getMatch().setCount));
                textViewLegsBestOf.setText(getBestOfText(activity.getMatch().legCount));
            }
        } else {
            layoutSetsLegs.setVisibility(View.GONE);
        }
        // Called at the end because the subtitle depends on the visibility just set.
        refreshTabSubTitle();
    }

    /**
     * A count of n means first to n, so the longest series is 2n - 1; for example count 3 gives
     * "(Best of 5)". Counts of 1 or less, including the endless -1, give an empty string.
     */
    public static String getBestOfText(int count) {
        if (count > 1) {
            return "(Best of " + (count * 2 - 1) + ")";
        } else {
            return "";
        }
    }

    public void onModeSelectionChanged() {
        Log.d(LOG_TAG, "onModeSelectionChanged()");
        // Set before loadValues so showSetsLegsVisibility and showNoDataVisibility treat a mode as
        // chosen.
        modeSelected = true;
        this.init();
        layoutSelectMode.setVisibility(View.GONE);
        Match.MATCH_MODE modeFromIndex = GameModes.getInstance().getModeFromIndex(activity.getMatch().mode);

        // Exactly one option block stays visible for X01, round the clock or the three training
        // modes; every other mode hides all three.
        activity.findViewById(R.id.newgame_options_layoutX01).setVisibility(modeFromIndex == Match.MATCH_MODE.X01 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.newgame_options_layoutRTC).setVisibility(modeFromIndex == Match.MATCH_MODE.ROUND_THE_CLOCK ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.newgame_options_layoutTrainingCountDarts).setVisibility((modeFromIndex == Match.MATCH_MODE.TRAINING_HIGHSCORE || modeFromIndex == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || modeFromIndex == Match.MATCH_MODE.TRAINING_SCORE) ? View.VISIBLE : View.GONE);

        if (modeFromIndex == Match.MATCH_MODE.TRAINING_HIGHSCORE || modeFromIndex == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || modeFromIndex == Match.MATCH_MODE.TRAINING_SCORE) {
            // Any subMode other than 30 or 60, such as 0, selects the 100 toggle. The check only
            // updates toggle states through the group listener; subMode itself is written only by
            // the click handlers.
            if (activity.getMatch().subMode == 30)
                radioGroupTraining.check(R.id.newgame_options_toggleAmount30);
            else if (activity.getMatch().subMode == 60)
                radioGroupTraining.check(R.id.newgame_options_toggleAmount60);
            else
                radioGroupTraining.check(R.id.newgame_options_toggleAmount100);
        }

        this.loadValues();
    }

    public void loadValues() {
        Match.MATCH_MODE modeFromIndex = GameModes.getInstance().getModeFromIndex(activity.getMatch().mode);
        Match match = activity.getMatch();
        if (modeFromIndex == Match.MATCH_MODE.X01) {
            // setChecked fires the listeners, which write the same values back into the Match.
            // Order matters: if doubleOut and masterOut are both true, checking master out
            // unchecks double out and leaves match.doubleOut false.
            cbX01DoubleIn.setChecked(match.doubleIn);
            cbX01DoubleOut.setChecked(match.doubleOut);
            cbX01MasterOut.setChecked(match.masterOut);
            cbX01CheckoutQuote.setChecked(match.checkoutQuote);
            // Only fires the endless listener when the checkbox state changes; going from checked
            // to unchecked resets both counts to 1.
            cbEndless.setChecked(match.isEndless());
        } else if (modeFromIndex == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            cbRTCCountUp.setChecked(match.countUp);
            cbRTCBull.setChecked(match.rtc_BullOut);
        }
        this.showSetsLegsVisibility();
        this.showNoDataVisibility();
        // Tells the adapter that page 1 is ready once a mode has been selected.
        this.sectionsPagerAdapter.setReady(1, modeSelected, "");
        // Runs again after showNoDataVisibility, so the subtitle reflects the final no-data state
        // rather than the one seen inside showSetsLegsVisibility.
        this.refreshTabSubTitle();
    }

    private void refreshTabSubTitle() {
        String modusInfoStr2 = "";
        // Priority: the no-data text, then the Match's own sets/legs summary, then the dart count
        // for training (for example subMode 60 gives "60 Darts"), otherwise an empty subtitle.
        if (layoutNoData.getVisibility() == View.VISIBLE) {
            modusInfoStr2 = getContext().getResources().getString(R.string.no_options_single);
        } else if (layoutSetsLegs.getVisibility() == View.VISIBLE) {
            modusInfoStr2 = activity.getMatch().getModusInfoStr2(getContext());
        } else if (layoutTrainingCountDarts.getVisibility() == View.VISIBLE && activity.getMatch().subMode > 0) {
            modusInfoStr2 = activity.getMatch().subMode + " Darts";
        }
        Log.d(LOG_TAG, "refreshTabSubTitle: " + modusInfoStr2 + ", layoutNoData: " + layoutNoData.getVisibility() + ", layoutSetsLegs: " + layoutSetsLegs.getVisibility());
        // Index 1 matches the page index passed to setReady in loadValues.
        sectionsPagerAdapter.customTabs[1].setSubTitle(modusInfoStr2);
    }

    public void saveOptions() {
        Match.MATCH_MODE modeFromIndex = GameModes.getInstance().getModeFromIndex(activity.getMatch().mode);
        Match match = activity.getMatch();
        // The round-the-clock checkboxes have no listeners, so their state reaches the Match only
        // here. Count up wins over bull out: both checked gives startPoints 1, bull out alone
        // gives 21, neither gives 20.
        if (modeFromIndex == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            match.countUp = cbRTCCountUp.isChecked();
            match.rtc_BullOut = cbRTCBull.isChecked();
            if (match.countUp) {
                match.startPoints = 1;
            } else if (match.rtc_BullOut) {
                match.startPoints = 21;
            } else {
                match.startPoints = 20;
            }
        }
        // Set Count & Leg Count
        if (layoutSetsLegs.getVisibility() == View.GONE) {
            activity.getMatch().legCount = 1;
            activity.getMatch().setCount = 1;
        }
    }

    public void setSectionsPagerAdapter(SectionsPagerAdapter sectionsPagerAdapter) {
        this.sectionsPagerAdapter = sectionsPagerAdapter;
    }

    public void setActivity(NewGameWizardActivity activity) {
        this.activity = activity;
    }

    // </editor-fold>

    private void startGame() {
        // Prepares the Match for its first throw: the start player moves first, team count equals
        // player count, both timestamps take the current time and both throw counters start at 1.
        Log.d(LOG_TAG, "startGame()");

        Match match = activity.getMatch();
        match.currentPlayerUUID = match.startPlayerUUID;
        match.countTeams = match.countPlayers;
        match.date = new Date();
        match.lastUpdate = new Date();
        match.currentThrowNumber = 1;
        match.currentThrowNumberInLeg = 1;
    }

}
