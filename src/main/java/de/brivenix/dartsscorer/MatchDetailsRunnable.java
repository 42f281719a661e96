/*
 * Fills the match detail panel of TwoKActivity from the selected match and then swaps the content
 * layout for the match layout. run first sets the start, restart and resume buttons from the state
 * of match2K. It then hides the optional text views and refills them from a league match
 * (selectedMatch) or, failing that, a tournament match (selectedTurnierMatch). Along the way it
 * writes highscore, highfinish and shortleg back into the activity and may start its auto refresh.
 * When both player names are known, it announces the coming game through NetworkTransfer.
 */
package de.brivenix.dartsscorer;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import de.brivenix.dartsscorer.fk.ScreenHelper;
import de.brivenix.dartsscorer.fk.network.NetworkTransfer;
import de.brivenix.dartsscorer.fk.twok.data.PerformanceVorgabe;

/**
 * Reads and writes many views, so, as with any Android view code, it must run on the UI thread.
 */
class MatchDetailsRunnable implements Runnable {
    /**
     * The activity whose views and fields run reads and changes; the thresholds it computes are
     * stored back into it.
     */
    final TwoKActivity activity;

    MatchDetailsRunnable(TwoKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both buttons are enabled in every case. The branches below only ever set a button
        // VISIBLE, so a button shown earlier keeps its visibility.
        activity.buttonMatchStart.setEnabled(true);
        activity.buttonMatchRestart.setEnabled(true);
        String status;
        if (activity.match2K == null) {
            status = activity.getResources().getString(R.string.match_status_not_started);
            activity.buttonMatchStart.setVisibility(View.VISIBLE);
        } else {
            if (activity.match2K.finished) {
                status = activity.getResources().getString(R.string.match_finished);
                activity.buttonMatchRestart.setVisibility(View.VISIBLE);
            } else {
                status = activity.getResources().getString(R.string.match_active);
                activity.buttonMatchResume.setVisibility(View.VISIBLE);
            }
        }

        // The writer, best-performance, header and board views are hidden first, so each branch
        // only has to show what applies; data left over from a previous match stays hidden.
        TextView textViewMatchWriter = activity.findViewById(R.id.twok_textViewMatchWriter);
        textViewMatchWriter.setVisibility(View.GONE);

        TextView textViewBestPerformances = activity.findViewById(R.id.twok_textViewMatchBestPerfomances);
        textViewBestPerformances.setVisibility(View.GONE);

        TextView textView = activity.findViewById(R.id.twok_textViewMatchHeader);
        textView.setVisibility(View.GONE);

        TextView textViewMatchBoard = activity.findViewById(R.id.twok_textViewMatchBoard);
        textViewMatchBoard.setVisibility(View.GONE);

        // Empty defaults mean that with no match selected the mode views stay hidden and the
        // network announcement at the end is skipped.
        String name1 = "";
        String name2 = "";
        String modus = "";
        String modus2 = "";
        String writer = "";

        // A league match is checked first, so when both kinds are set the tournament match is
        // ignored.
        if (activity.selectedMatch != null) {
            // In 2K-Service
            activity.findViewById(R.id.twok_textViewMatchNextGame).setVisibility(View.GONE);
            TextView textViewHeader = activity.findViewById(R.id.twok_textViewMatchHeader);
            String text = "Spieltag " + activity.selectedMatch.getLIGAMEPL_GAMEDAY() + ": " + activity.selectedMatch.getEXP_TEAM_NAME_HOME() + " - " + activity.selectedMatch.getEXP_TEAM_NAME_GUEST();
            textViewHeader.setText(text);
            textView.setVisibility(View.VISIBLE);
            name1 = activity.selectedMatch.Name1();
            name2 = activity.selectedMatch.Name2();

            TextView textViewPlayer1 = activity.findViewById(R.id.twok_textViewMatchPlayer1);
            textViewPlayer1.setText(name1);
            TextView textViewPlayer2 = activity.findViewById(R.id.twok_textViewMatchPlayer2);
            textViewPlayer2.setText(name2);
            ScreenHelper.setTwoKNextGame(activity.selectedMatch.Name1(), activity.selectedMatch.Name2());

            modus = activity.selectedMatch.getMode();
            modus2 = activity.selectedMatch.getMode2();
            // -1 marks a threshold that no PerformanceVorgabe has set yet; the loop and the
            // fallbacks below rely on it.
            activity.highscore = -1;
            activity.shortleg = -1;
            activity.highfinish = -1;
            // Key "1" keeps the lowest VALUE_MIN as highscore, "2" the lowest VALUE_MIN as
            // highfinish, and "3" the highest VALUE_MAX as shortleg; other keys are ignored.
            // Example: key-"1" entries with minimums 171 and 140 give highscore 140.
            for (PerformanceVorgabe p : activity.performanceVorgabeList) {
                int min = p.getVALUE_MIN();
                int max = p.getVALUE_MAX();
                if (p.getPFM_PFMMAIN_KEY().equals("1")) {
                    if ((activity.highscore < 0) || (min < activity.highscore))
                        activity.highscore = min;
                } else if (p.getPFM_PFMMAIN_KEY().equals("2")) {
                    if ((activity.highfinish < 0) || (min < activity.highfinish))
                        activity.highfinish = min;
                } else if (p.getPFM_PFMMAIN_KEY().equals("3")) {
                    if ((activity.shortleg < 0) || (max > activity.shortleg))
                        activity.shortleg = max;
                }
            }
            // These fallbacks (180, 101, 18) apply only when no entry with the matching key
            // exists.
            if (activity.highscore < 0) {
                activity.highscore = 180;
            }
            if (activity.highfinish < 0) {
                activity.highfinish = 101;
            }
            if (activity.shortleg < 0) {
                activity.shortleg = 18;
            }
            // Shows highscore and highfinish as lower bounds and shortleg as an upper bound.
            String bests = "Highscore: ≥" + activity.highscore + ", Highfinish: ≥" + activity.highfinish + ", Shortgame: ≤" + activity.shortleg;
            textViewBestPerformances.setText(bests);
            textViewBestPerformances.setVisibility(View.VISIBLE);
        } else if (activity.selectedTurnierMatch != null) {
            // In Turnier-Service
            activity.findViewById(R.id.twok_textViewMatchNextGame).setVisibility(View.VISIBLE);
            activity.performanceTurnierVorgabeList = null;

            name1 = activity.selectedTurnierMatch.Name1();
            name2 = activity.selectedTurnierMatch.Name2();
            TextView textViewPlayer1 = activity.findViewById(R.id.twok_textViewMatchPlayer1);
            textViewPlayer1.setText(name1);
            TextView textViewPlayer2 = activity.findViewById(R.id.twok_textViewMatchPlayer2);
            textViewPlayer2.setText(name2);
            ScreenHelper.setTwoKNextGame(activity.selectedTurnierMatch.Name1(), activity.selectedTurnierMatch.Name2());

            modus = activity.selectedTurnierMatch.getMode();
            modus2 = activity.selectedTurnierMatch.getMode2();

            // The writer is shown only when it is non-null and non-empty; otherwise writer stays
            // "" for the announcement.
            if ((activity.selectedTurnierMatch.getTOUGAMEPL_WRITER() != null) && (activity.selectedTurnierMatch.getTOUGAMEPL_WRITER().length() > 0)) {
                writer = activity.selectedTurnierMatch.getTOUGAMEPL_WRITER();
                String text = activity.getResources().getString(R.string.writer) + ": " + writer;
                textViewMatchWriter.setText(text);
                textViewMatchWriter.setVisibility(View.VISIBLE);
            }

            // The board is shown only when it is positive and differs from this device's
            // configured board number. Example: match board 3 on a device set to board 1 shows
            // "Board: 3".
            if ((activity.selectedTurnierMatch.getTOUGAMEPL_BOARD_NR() > 0) && (activity.selectedTurnierMatch.getTOUGAMEPL_BOARD_NR() != App.getInstance().getPreferences().getBoardNumber())) {
                String text = "Board: " + activity.selectedTurnierMatch.getTOUGAMEPL_BOARD_NR();
                textViewMatchBoard.setText(text);
                textViewMatchBoard.setVisibility(View.VISIBLE);
            }

            Log.d(activity.LOG_TAG, "showMatchDetails, turnierMatchAutomaticallySelected: " + activity.turnierMatchAutomaticallySelected);
            // Auto refresh starts only when the tournament match was picked automatically.
            if (activity.turnierMatchAutomaticallySelected) {
                activity.startAutoRefresh();
            }

            // The count excludes the current match, so a list of 3 shows 2. With one match or
            // fewer, the view is not touched here and keeps its earlier visibility.
            if ((activity.turnierMatchesList != null) && (activity.turnierMatchesList.size() > 1)) {
                String text = activity.getResources().getText(R.string.further_matches_in_group) + ": " + (activity.turnierMatchesList.size() - 1);
                activity.textViewFurtherMatches.setText(text);
                activity.textViewFurtherMatches.setVisibility(View.VISIBLE);
            }
        }
        final TextView textViewMode = activity.findViewById(R.id.twok_textViewMatchMode);
        // Mode texts can be null or empty, and each mode view is shown only when its text is
        // present.
        if ((modus != null) && (modus.length() > 0)) {
            textViewMode.setText(modus);
            textViewMode.setVisibility(View.VISIBLE);
        } else {
            textViewMode.setVisibility(View.GONE);
        }
        final TextView textViewMode2 = activity.findViewById(R.id.twok_textViewMatchMode2);
        if ((modus2 != null) && (modus2.length() > 0)) {
            textViewMode2.setText(modus2);
            textViewMode2.setVisibility(View.VISIBLE);
        } else {
            textViewMode2.setVisibility(View.GONE);
        }

        activity.layoutContent.setVisibility(View.GONE);
        activity.layoutMatch.setVisibility(View.VISIBLE);
        activity.buttonMatchGoBack.setVisibility(View.VISIBLE);

        // Sent only when both names are non-empty; a tournament match without a writer sends an
        // empty writer.
        if ((name1.length() > 0) && (name2.length() > 0)) {
            NetworkTransfer.SendMessageGameComingSoon(name1, name2, writer);
        }
    }
}
