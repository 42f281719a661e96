/*
 * Binds a sets-and-legs picker to a Match that is edited in place. init looks up the views and
 * wires the endless checkbox and the four add and subtract buttons. Each handler changes
 * match.setCount or match.legCount and then calls showSetsLegsVisibility to redraw. Callers read
 * the result back through getMatch, and init must run first because it fills every view field.
 */
package de.brivenix.dartsscorer.ui.components;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;

public class SetsLegsSelector {

    CheckBox cbEndless;
    LinearLayout layoutSetsLegs2;
    TextView textViewSets;
    TextView textViewLegs;
    TextView textViewSetsBestOf;
    TextView textViewLegsBestOf;

    /**
     * The same Match object passed to the constructor is changed directly by the listeners; no
     * copy is made.
     */
    private Match match;

    public SetsLegsSelector(Match match) {
        this.match = match;
    }

    public void init(View v) {
        cbEndless = v.findViewById(R.id.selectorsetslegs_checkBoxEndless);
        layoutSetsLegs2 = v.findViewById(R.id.selectorsetslegs_layoutSetsLegs2);
        textViewSets = v.findViewById(R.id.selectorsetslegs_textViewSets);
        textViewLegs = v.findViewById(R.id.selectorsetslegs_textViewLegs);
        textViewSetsBestOf = v.findViewById(R.id.selectorsetslegs_textViewSetsBestOf);
        textViewLegsBestOf = v.findViewById(R.id.selectorsetslegs_textViewLegsBestOf);

        cbEndless.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true) {
                    // -1 marks an endless match
                    match.legCount = -1;
                    match.setCount = -1;
                } else {
                    match.setCount = 1;
                    match.legCount = 1;
                }
                showSetsLegsVisibility();
            }
        });

        (v.findViewById(R.id.selectorsetslegs_buttonSetsAdd)).setOnClickListener(v1 -> {
            match.setCount++;
            showSetsLegsVisibility();
        });
        (v.findViewById(R.id.selectorsetslegs_buttonSetsSubtract)).setOnClickListener(v1 -> {
            // Subtracting stops at 1, while adding has no upper bound.
            if (match.setCount > 1) {
                match.setCount--;
                showSetsLegsVisibility();
            }
        });

        (v.findViewById(R.id.selectorsetslegs_buttonLegsAdd)).setOnClickListener(v1 -> {
            match.legCount++;
            showSetsLegsVisibility();
        });
        (v.findViewById(R.id.selectorsetslegs_buttonLegsSubtract)).setOnClickListener(v1 -> {
            if (match.legCount > 1) {
                match.legCount--;
                showSetsLegsVisibility();
            }
        });

        // CompoundButton only fires its listener when the checked state actually changes. An
        // endless match therefore runs the listener here, but a non-endless one does not.
        cbEndless.setChecked(match.isEndless());

        // Needed because the setChecked call above may not trigger the listener, which would leave
        // the texts unset.
        showSetsLegsVisibility();
    }


    private void showSetsLegsVisibility() {
        if (match.isEndless()) {
            layoutSetsLegs2.setVisibility(View.GONE);
        } else {
            layoutSetsLegs2.setVisibility(View.VISIBLE);

            textViewSets.setText(match.setCount + "");
            textViewLegs.setText(match.legCount + "");

            textViewSetsBestOf.setText(getBestOfText(match.setCount));
            textViewLegsBestOf.setText(getBestOfText(match.legCount));
        }
    }

    private String getBestOfText(int i) {
        String result = "";
        // Shows a best-of count only above one: a count of 3 gives "(Best of 5)", from 2 * 3 - 1,
        // while a count of 1 gives an empty string.
        if( i > 1) {
            result = "(Best of " + (2 * i - 1) + ")";
        }
        return result;
    }

    public Match getMatch() {
        return match;
    }

}
