/*
 * Shows the game modes for the wizard's current match type and, once a mode is chosen, an optional
 * list of sub-modes. Each choice is written straight into the activity's shared Match. Tapping a
 * mode stores it in the match, rebuilds the sub-mode list from the match's current values, and
 * animates a side panel in or out depending on whether that list has rows. Tapping a sub-mode, or
 * choosing a mode without sub-modes, sets start points or sub-mode, reports tab 0's readiness and
 * summary to the pager adapter, and moves the pager on. The adapter and activity must be supplied
 * through newInstance or the setters before use.
 */
package de.brivenix.dartsscorer.ui.newgame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.adapters.MatchSelectionAdapter;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.ui.components.MyAnimator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Das Fragment zur Auswahl des Spielmodus
 */
public class NewGameModeFragment extends Fragment implements IReady {
    private final String LOG_TAG = this.getClass().getSimpleName();
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Receives readiness reports and tab switches; it is set only through newInstance or the
     * setter and must be non-null before any list row is tapped.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Owner of the shared Match that every selection writes into; while it is null, loadData
     * leaves the mode list empty.
     */
    private NewGameWizardActivity activity;
    ListView list;
    ListView listMode;
    /**
     * Mode values in the same order as the rows of the mode list, so a tapped row position indexes
     * straight into it.
     */
    List<Match.MATCH_MODE> modeList;
    /**
     * Stays NONE until a mode row is tapped; isReady and checkReady both key off this value.
     */
    Match.MATCH_MODE selectedMode = Match.MATCH_MODE.NONE;
    LinearLayout layoutMatch;
    LinearLayout layoutMode;

    /**
     * Liefert eine Instanz des Fragments.
     * @param spa Der SectionAdapter
     * @param activity Die NewGameWizardActivity
     * @param sectionNumber Die Nummer der Section (Tab)
     * @return Das NewGameModeFragment Objekt
     */
    public static NewGameModeFragment newInstance(SectionsPagerAdapter spa, NewGameWizardActivity activity, int sectionNumber) {
        // The adapter and activity are passed by setter rather than through the arguments Bundle,
        // so only the section number is kept in the arguments.
        NewGameModeFragment fragment = new NewGameModeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        fragment.setSectionsPagerAdapter(spa);
        fragment.setActivity(activity);
        return fragment;
    }

    public NewGameModeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_game_mode, container, false);
        list = (ListView) rootView.findViewById(R.id.newgame_mode_listview);
        listMode = (ListView) rootView.findViewById(R.id.newgame_mode_listviewMode);
        layoutMatch = (LinearLayout) rootView.findViewById(R.id.newgame_mode_layoutMatch);
        layoutMode = (LinearLayout) rootView.findViewById(R.id.newgame_mode_layoutMode);
        // The views must be bound before loadData, which attaches the adapter and click listener
        // to list.
        loadData();
        return rootView;
    }

    private void loadData() {
        // Without an activity there is no training flag or match to read, so the view keeps an
        // empty mode list; this is the case when the fragment was built through the empty
        // constructor instead of newInstance.
        if (activity == null) {
            return;
        }

        // Modus Liste
        modeList = GameModes.getInstance().getModeList(activity.isTraining());
        ArrayList<String> list2 = new ArrayList<>();
        for (Match.MATCH_MODE m : modeList) {
            list2.add(GameModes.getInstance().getStringFromMode(m));
        }
        MatchSelectionAdapter adapter = new MatchSelectionAdapter(getContext(),
                list2);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onModeClicked(parent, view, position, id);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public boolean isReady() {
        // Becomes true as soon as any mode is chosen, even if its sub-mode list has not been
        // tapped yet.
        return selectedMode != Match.MATCH_MODE.NONE;
    }

    /**
     * Setzt den SectionsAdapter
     * @param sectionsPagerAdapter
     */
    public void setSectionsPagerAdapter(SectionsPagerAdapter sectionsPagerAdapter) {
        this.sectionsPagerAdapter = sectionsPagerAdapter;
    }

    /**
     * Übernimmt den ausgewählten Modus in das Match und blendet die Untermodus Liste ein oder aus
     */
    private void setSelectedMatch() {
        // This is written before anything else, so even a reset to NONE reaches the match.
        activity.getMatch().mode = selectedMode.ordinal();

        if (selectedMode != Match.MATCH_MODE.NONE) {
            int nbrOfModes = fillModeList();
            // Only the change from hidden to shown is animated; if the panel is already visible,
            // the list is just refilled. Example: layoutMatch at 800 px is pinned at 800 px, then
            // both it and layoutMode are animated to 400 px.
            if (layoutMode.getVisibility() == View.GONE && nbrOfModes > 0) {
                // Breite setzen
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutMatch.getWidth(), layoutMatch.getHeight());
                layoutMatch.setLayoutParams(params);
                Log.d(LOG_TAG, "width: " + layoutMatch.getWidth());
                int newWidth = layoutMatch.getWidth() / 2;
                Log.d(LOG_TAG, "new width: " + newWidth);
                MyAnimator anim = new MyAnimator(layoutMatch, newWidth, MyAnimator.Type.WIDTH, 150);
                layoutMatch.startAnimation(anim);

                layoutMode.setVisibility(View.VISIBLE);
                MyAnimator anim2 = new MyAnimator(layoutMode, newWidth, MyAnimator.Type.WIDTH, 150);
                layoutMode.startAnimation(anim2);
            }
            // Reverse case, for a mode with no sub-modes while the panel is shown: layoutMatch at
            // 400 px grows back to 800 px, while layoutMode is hidden and animated to 0.
            if (layoutMode.getVisibility() == View.VISIBLE && nbrOfModes == 0) {
                // Breite setzen
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutMatch.getWidth(), layoutMatch.getHeight());
                layoutMatch.setLayoutParams(params);
                Log.d(LOG_TAG, "width: " + layoutMatch.getWidth());
                int newWidth = layoutMatch.getWidth() * 2;
                Log.d(LOG_TAG, "new width: " + newWidth);
                MyAnimator anim = new MyAnimator(layoutMatch, newWidth, MyAnimator.Type.WIDTH, 150);
                layoutMatch.startAnimation(anim);

                layoutMode.setVisibility(View.GONE);
                MyAnimator anim2 = new MyAnimator(layoutMode, 0, MyAnimator.Type.WIDTH, 150);
                layoutMode.startAnimation(anim2);
            }
        }
    }

    /**
     * Füllt die Modus Liste
     * @return Gibt zurück wieviele Elemente es gibt, 0 wenn keine anzuzeigen sind
     */
    private int fillModeList() {
        Log.d(LOG_TAG, "fillModeList(), match.mode: " + selectedMode);
        // -1 means no row is preselected; the range check further down then skips the selection.
        int selectedSubMode = -1;
        Match.MATCH_MODE mode = selectedMode;
        Match match = activity.getMatch();
        List<String> slist = new LinkedList<>();
        // Each branch fills the rows for one mode and derives the preselected row from the match's
        // stored values. Example for X01: startPoints 701 preselects row 3, while 0, 501 or any
        // unlisted value falls back to row 2, the 501 entry.
        if (mode == Match.MATCH_MODE.X01) {
            slist.add("101");
            slist.add("301");
            slist.add("501");
            slist.add("701");
            slist.add("1001");
            if (match.startPoints == 101) {
                selectedSubMode = 0;
            } else if (match.startPoints == 301) {
                selectedSubMode = 1;
            } else if (match.startPoints == 701) {
                selectedSubMode = 3;
            } else if (match.startPoints == 1001) {
                selectedSubMode = 4;
            } else {
                selectedSubMode = 2;
            }

        } else if (mode == Match.MATCH_MODE.CRICKET) {
            // Row 0 is the open-ended entry and rows 1 to 11 are 20 to 30 rounds; startPoints n in
            // that range preselects row n - 19, so 25 gives row 6.
            slist.add(getContext().getResources().getString(R.string.cricket_till_end));
            slist.add("20 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("21 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("22 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("23 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("24 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("25 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("26 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("27 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("28 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("29 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            slist.add("30 " + getContext().getResources().getString(R.string.cricket_x_rounds));
            if (match.startPoints == 20) {
                selectedSubMode = 1;
            } else if (match.startPoints == 21) {
                selectedSubMode = 2;
            } else if (match.startPoints == 22) {
                selectedSubMode = 3;
            } else if (match.startPoints == 23) {
                selectedSubMode = 4;
            } else if (match.startPoints == 24) {
                selectedSubMode = 5;
            } else if (match.startPoints == 25) {
                selectedSubMode = 6;
            } else if (match.startPoints == 26) {
                selectedSubMode = 7;
            } else if (match.startPoints == 27) {
                selectedSubMode = 8;
            } else if (match.startPoints == 28) {
                selectedSubMode = 9;
            } else if (match.startPoints == 29) {
                selectedSubMode = 10;
            } else if (match.startPoints == 30) {
                selectedSubMode = 11;
            } else {
                selectedSubMode = 0;
            }
        } else if (mode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            slist.add(getContext().getResources().getString(R.string.rtc_mode_classic));
            slist.add(getContext().getResources().getString(R.string.rtc_mode_double));
            slist.add(getContext().getResources().getString(R.string.rtc_mode_treble));
            // The stored sub-mode is used directly as the row index; a negative value becomes row
            // 0, and a value of 3 or more is dropped by the range check.
            selectedSubMode = match.subMode;
            if (selectedSubMode < 0) {
                selectedSubMode = 0;
            }
        } else if (mode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
            // The modes from here to TRAINING_RTC add no rows; their defaults are written into the
            // match here, and the empty list then leads straight on to the next tab.
            if (activity.getMatch().subMode == 0) {
                activity.getMatch().subMode = 100;
            }
        } else if (mode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            activity.getMatch().startPoints = 27;
        } else if (mode == Match.MATCH_MODE.TRAINING_CATCH40) {
            activity.getMatch().startPoints = 61;
        } else if (mode == Match.MATCH_MODE.TRAINING_RTC) {
        } else if (mode == Match.MATCH_MODE.TRAINING_SCORE || mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            // Gives 22 rows: the mixed entry, 20 down to 1, then Bull; selectedSubMode stays -1,
            // so no row is preselected.
            slist.add(getContext().getResources().getString(R.string.mixed));
            for (int i = 20; i >= 1; i--) {
                slist.add("" + i);
            }
            slist.add("Bull");
        } else if (selectedMode == Match.MATCH_MODE.SPLITSCORE) {
            // STEELDART
            slist.add(getContext().getResources().getString(R.string.splitscore_mode_steel));
            // EDART
            slist.add(getContext().getResources().getString(R.string.splitscore_mode_classic));
            selectedSubMode = match.subMode;
            if (selectedSubMode < 0) {
                selectedSubMode = 0;
            }
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_121) {
            // CLASSIC = 0
            slist.add(getContext().getResources().getString(R.string.submode_121_classic));
            // Alternative = 1
            slist.add(getContext().getResources().getString(R.string.submode_121_alternative));
            selectedSubMode = match.subMode;
            if (selectedSubMode < 0) {
                selectedSubMode = 0;
            }
        }

        // When rows exist, the user must pick one, so navigation waits for onSubModeClicked.
        if (slist.size() > 0) {
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(),
                    R.layout.listview_simple_item, slist);
            listMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onSubModeClicked(position);
                }
            });
            listMode.setAdapter(adapter2);
            Log.d(LOG_TAG, "set selection: ");
            if (selectedSubMode >= 0 && selectedSubMode < slist.size()) {
                listMode.requestFocusFromTouch();
                // setSelection scrolls to the preselected row and setItemChecked marks it as
                // chosen.
                listMode.setSelection(selectedSubMode);
                listMode.setItemChecked(selectedSubMode,true);
            }
            listMode.setVisibility(ListView.VISIBLE);
        } else {
            // With no sub-modes, readiness is reported and the pager advances at once: to tab 1
            // when the adapter has options, otherwise to tab 2.
            listMode.setVisibility(ListView.GONE);
            checkReady();
            if (sectionsPagerAdapter.hasOptions()) {
                sectionsPagerAdapter.gotoTab(1);
            } else {
                sectionsPagerAdapter.gotoTab(2);
            }
        }
        return slist.size();
    }

    public void onModeClicked(AdapterView<?> parent, View view, int position, long id) {
        // A position outside modeList resets the choice to NONE instead of throwing.
        if (position >= 0 && position < modeList.size()) {
            selectedMode = modeList.get(position);
        } else {
            selectedMode = Match.MATCH_MODE.NONE;
        }
        // setSelectedMatch runs first, so the match and sub-mode list reflect the new mode before
        // readiness is reported.
        setSelectedMatch();
        checkReady();

        // The description dialog appears only while the preference flag is unset, that is, on the
        // first selection of this mode. Text containing an html tag goes to the html message box.
        if (selectedMode == Match.MATCH_MODE.TRAINING_121 && !App.getInstance().getPreferences().isMode121Selected()) {
            // Info wenn Mode das erste Mal ausgewählt wird
            String desc = GameModes.getInstance().getDescriptionFromMode(getContext(),selectedMode);
            if (desc.contains("<html>")) {
                App.showMessageBoxHtml(getContext(),desc);
            } else {
                App.showMessageBox(getContext(), desc);
            }
            App.getInstance().getPreferences().setMode121Selected(true);
        }
    }

    private void onSubModeClicked(int position) {
        Log.d(LOG_TAG, "onSubModeClicked: " + position);
        // The row text is read back from the list, so X01 parsing relies on its rows being plain
        // numbers.
        String item = (String) listMode.getItemAtPosition(position);
        if (selectedMode == Match.MATCH_MODE.X01) {
            // Example: the row "1001" sets startPoints to 1001.
            activity.getMatch().startPoints = Integer.parseInt(item);
        } else if (selectedMode == Match.MATCH_MODE.CRICKET) {
            // Row 0 stores 0; any other row p stores p + 19, so row 3 gives 22.
            if (position > 0) {
                activity.getMatch().subMode = position + 19;
            } else {
                activity.getMatch().subMode = 0;
            }
        } else if (selectedMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            if (position == 0) {
                activity.getMatch().subMode = Match.SUBMODE_RTC.CLASSIC.ordinal();
            } else if (position == 1) {
                activity.getMatch().subMode = Match.SUBMODE_RTC.DOUBLE.ordinal();
            } else if (position == 2) {
                activity.getMatch().subMode = Match.SUBMODE_RTC.TREBLE.ordinal();
            } else {
                activity.getMatch().subMode = Match.SUBMODE_RTC.NONE.ordinal();
            }
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_SCORE || selectedMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            // The row text becomes the start points through getStartPointsFromSelection, and a
            // sub-mode still at 0 defaults to 100.
            activity.getMatch().startPoints = getStartPointsFromSelection(position, item);
            if (activity.getMatch().subMode == 0) {
                activity.getMatch().subMode = 100;
            }
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
            activity.getMatch().startPoints = 0;
            if (activity.getMatch().subMode == 0) {
                activity.getMatch().subMode = 100;
            }
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_RTC) {
            // nix
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            activity.getMatch().startPoints = 61;
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_CATCH40) {
            activity.getMatch().startPoints = 27;
        } else if (selectedMode == Match.MATCH_MODE.SPLITSCORE) {
            if (position == 0) {
                activity.getMatch().subMode = Match.SUBMODE_SPLITSCORE.STEELDART.ordinal();
            } else {
                activity.getMatch().subMode = Match.SUBMODE_SPLITSCORE.EDART.ordinal();
            }
        } else if (selectedMode == Match.MATCH_MODE.TRAINING_121) {
            // The row position is stored as is: 0 for classic, 1 for alternative.
            activity.getMatch().subMode = position;
        }
        // Readiness is reported before the pager moves on, using the same tab rule as the case
        // with no sub-modes.
        checkReady();
        // Weiter zum nächsten Tab
        if (sectionsPagerAdapter.hasOptions()) {
            sectionsPagerAdapter.gotoTab(1);
        } else {
            sectionsPagerAdapter.gotoTab(2);
        }
    }

    private int getStartPointsFromSelection(int position, String item) {
        // Returns -1 for a null row or for text that is neither the mixed label, Bull nor a
        // number. For example, "Bull" gives 25 and "17" gives 17.
        if (item == null) {
            return -1;
        }
        // Compared against the same resource string that fillModeList put in row 0.
        if (item.equals(getContext().getResources().getString(R.string.mixed))) {
            return Match.MODUS_MIXED;
        }
        if (item.equals("Bull")) {
            return 25;
        }
        int value = -1;
        try {
            value = Integer.parseInt(item);
        } catch (Exception ex) {}
        return value;
    }

    private void checkReady() {
        String info = "";
        // Sets the summary text: for X01 with positive start points, the number itself, such as
        // "501"; for other modes, the mode's display name; empty while no mode is chosen.
        if (selectedMode != Match.MATCH_MODE.NONE) {
            // wenn 301 oder 501 etc. ausgewählt dann Info dazu
            if (selectedMode == Match.MATCH_MODE.X01 && activity.getMatch().startPoints > 0) {
                info = "" + activity.getMatch().startPoints;
            } else {
                info = GameModes.getInstance().getStringFromMode(selectedMode);
            }
        }
        // Tab 0, ready und text nur wenn selectedMode gesetzt ist
        sectionsPagerAdapter.setReady(0, selectedMode != Match.MATCH_MODE.NONE, info);
        // Called after setReady, so the adapter already holds tab 0's new state when it handles
        // the change.
        sectionsPagerAdapter.onModeSelectionChanged();
    }

    /**
     * Supplies the match owner; it must be called before onCreateView for the mode list to be
     * filled.
     */
    public void setActivity(NewGameWizardActivity activity) {
        this.activity = activity;
    }
}
