/*
 * Home screen of the darts app: it wires its buttons to the other activities, and on every resume
 * it loads the total match count and the latest unfinished match in a background task, then shows
 * a resume card for that match. It can also create a quick 501 game on the disk executor, list
 * favourite matches in a dialog, chain two first-run help overlays, and show a one-time banner
 * after the app version changes. `onCreateView` must assign every view field before `onResume` and
 * `LoadDataTask` touch them. `lastOpenMatch` is shared: the background task writes it and
 * UI-thread code reads it.
 */
package de.brivenix.dartsscorer.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.PointTarget;

import de.brivenix.dartsscorer.AboutActivity;
import de.brivenix.dartsscorer.AccountActivity;
import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.OpenGameActivity;
import de.brivenix.dartsscorer.PlayersActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.StatisticsActivity;
import de.brivenix.dartsscorer.TwoKActivity;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.adapters.FavoriteAdapter;
import de.brivenix.dartsscorer.fk.adapters.RecyclerItemClickListener;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;

import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Uses the runtime simple class name as the log tag, so it reads "HomeFragment".
     */
    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * Captured in onCreateView and reused off the main thread by LoadDataTask and createFastGame
     * to reach the database.
     */
    private Context context;

    private Button buttonAccount;
    private FrameLayout buttonResumeGame;
    private LinearLayout layoutProgress;
    private Button buttonFastGame;
    private Button buttonTwoK;
    private TextView textViewResumeMode;
    private TextView textViewResumeMode2;
    private TextView textViewResumeDate;
    private TextView textViewTotalMatches;
    private LinearLayout linearLayoutUpdate;
    /**
     * Latest unfinished match found by LoadDataTask, or null; it drives the resume card's
     * visibility and the match_id sent to GameActivity.
     */
    private Match lastOpenMatch;
    private TextView textViewVersion;
    private ImageView imageResumeTwoK;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        // Each new view starts with no resumable match until LoadDataTask fills this in.
        lastOpenMatch = null;
        layoutProgress = (LinearLayout)root.findViewById(R.id.home_progress);
        buttonFastGame = (Button)root.findViewById(R.id.home_buttonFastGame);
        buttonTwoK = (Button)root.findViewById(R.id.home_buttonTwoK);
        textViewTotalMatches = (TextView)root.findViewById(R.id.textViewTotalMatches);
        textViewResumeMode = (TextView)root.findViewById(R.id.home_textViewResume_Mode);
        textViewResumeMode2 = (TextView)root.findViewById(R.id.home_textViewResume_Mode2);
        textViewResumeDate = (TextView)root.findViewById(R.id.home_textViewResume_Date);
        linearLayoutUpdate = (LinearLayout)root.findViewById(R.id.layoutHome_layoutUpdate);
        textViewVersion = (TextView)root.findViewById(R.id.layoutHome_textViewVersion);
        buttonAccount = (Button)root.findViewById(R.id.home_buttonAccount);
        // Hidden as soon as it is inflated; the listener below only matters if the button is shown
        // elsewhere.
        buttonAccount.setVisibility(View.GONE);
        buttonAccount.setOnClickListener(v -> {
            Intent openActivity = new Intent(getActivity().getApplicationContext(), AccountActivity.class);
            startActivity(openActivity);
        });
        buttonResumeGame = (FrameLayout)root.findViewById(R.id.buttonResumeGame);
        buttonResumeGame.setOnClickListener(v -> {
            // The card is hidden and disabled while lastOpenMatch is null, but the check still
            // keeps a stray click from dereferencing null.
            if(lastOpenMatch != null) {
                // Each launch handler shows the progress overlay and leaves it up; it is hidden
                // again only when LoadDataTask finishes on the next onResume.
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), GameActivity.class);
                openActivity.putExtra("match_id", lastOpenMatch.id);
                startActivity(openActivity);
            }
        });
        imageResumeTwoK = (ImageView)root.findViewById(R.id.home_imageResumeTwoK);
        Button buttonNew = (Button)root.findViewById(R.id.buttonNewGame);
        buttonNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), NewGameWizardActivity.class);
                // New game and training open the same wizard and differ only in this flag.
                openActivity.putExtra("isTraining", false);
                startActivity(openActivity);
            }
        });
        Button buttonTraining = (Button)root.findViewById(R.id.buttonTraining);
        buttonTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), NewGameWizardActivity.class);
                openActivity.putExtra("isTraining", true);
                startActivity(openActivity);
            }
        });
        Button buttonPlayers = (Button)root.findViewById(R.id.buttonPlayers);
        buttonPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), PlayersActivity.class);
                startActivity(openActivity);
            }
        });
        ImageButton buttonOpen = (ImageButton)root.findViewById(R.id.buttonOpenGame);
        buttonOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), OpenGameActivity.class);
                startActivity(openActivity);
            }
        });
        Button buttonStatistics = (Button)root.findViewById(R.id.buttonStatistics);
        buttonStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), StatisticsActivity.class);
                startActivity(openActivity);
            }
        });
        ImageButton buttonFavorite = (ImageButton)root.findViewById(R.id.buttonFavorite);
        buttonFavorite.setOnClickListener((v) -> openFavorites(v));
        // Unlike the handlers above, this one does not start an activity at once; createFastGame
        // first writes the match to the database.
        buttonFastGame.setOnClickListener((v) -> createFastGame());
        buttonTwoK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                Intent openActivity = new Intent(getActivity().getApplicationContext(), TwoKActivity.class);
                startActivity(openActivity);
            }
        });

        // Reads the touch-disabled preference and discards the value, so it changes no view state.
        initTastaturbedienung();

        // Runs on every view creation, but the preference flags it checks keep each help overlay
        // to a single showing.
        createShowcase();

        return root;
    }


    private void initTastaturbedienung() {
        App.getInstance().getPreferences().isTouchDisabled();
    }


    private void createShowcase() {
        // A global help switch; when it is off, neither hint appears.
        if (!App.getInstance().getPreferences().isHelpActive()) {
            return;
        }
        if (App.getInstance().getPreferences().isHelpMsgStart1()) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Places the highlight at a third and a half of the screen width, 60 px from the top.
            // On a 1080 px wide display, 1080 / 3.5 = 308.57, cast to 308, so the target is (308,
            // 60).
            Point posImageButton = new Point((int)((float)size.x / 3.5), 60);
            ShowcaseView.Builder builder = new ShowcaseView.Builder(getActivity())
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new PointTarget(posImageButton))
                    .setContentTitle(R.string.help_start_title)
                    .setContentText(R.string.help_start_msg);
            ShowcaseView showcaseView = builder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    // The flag is cleared only when the overlay is dismissed, so the first hint
                    // returns on the next view creation until the user closes it. Dismissing it is
                    // the only path into the second hint.
                    App.getInstance().getPreferences().setHelpMsgStart1(false);
                    createShowcase2();
                }

                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                }

                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) {

                }

                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

                }
            });
        }
    }


    private void createShowcase2() {
        // The flag is cleared before the overlay is built, so this hint appears at most once, even
        // if the view is recreated while it is still open.
        if (App.getInstance().getPreferences().isHelpMsgStart2()) {
            App.getInstance().getPreferences().setHelpMsgStart2(false);
            getActivity().findViewById(R.id.toolbar);
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(getResources().getDimension(R.dimen.abc_text_size_headline_material));
            paint.setUnderlineText(true);
            paint.setColor(Color.WHITE);
            ShowcaseView.Builder builder = new ShowcaseView.Builder(getActivity())
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new PointTarget(new Point(50, 50)))
                    .setContentTitle(R.string.help_startSettings_title)
                    .setContentText(R.string.help_startSettings_msg);

            builder.build();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A pending request to open the 2K screen is consumed first, so it fires once. Clicking
        // the button reuses its handler, which shows the progress overlay and starts TwoKActivity.
        // This branch skips the data load and the visibility refresh.
        if (App.getInstance().isOpen2K()) {
            App.getInstance().setOpen2K(false);
            this.buttonTwoK.performClick();
        } else {
            // The load runs on every resume, so the match count and resume card reflect matches
            // finished or created in other activities.
            new LoadDataTask().execute();
            updateView();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        Log.d(LOG_TAG, "onStart()");
    }


    /**
     * Public so that callers can reapply the visibility preferences, for example after settings
     * change. GONE removes the button from the layout instead of only hiding it.
     */
    public void updateView() {
        this.buttonFastGame.setVisibility(App.getInstance().getPreferences().isShowFastGame() ? View.VISIBLE : View.GONE);
        this.buttonTwoK.setVisibility(App.getInstance().getPreferences().isTwoKActive() ? View.VISIBLE : View.GONE);
    }


    /**
     * Runs on the UI thread after LoadDataTask. Visibility and enabled state both follow
     * lastOpenMatch; the labels are filled only when a match exists, so without one they keep
     * their old text behind the hidden card.
     */
    private void initData() {
        this.buttonResumeGame.setVisibility(this.lastOpenMatch == null ? View.GONE : View.VISIBLE);
        this.buttonResumeGame.setEnabled(this.lastOpenMatch != null);
        if(this.lastOpenMatch != null) {
            this.textViewResumeMode.setText(GameModes.getInstance().getStringFromMode(lastOpenMatch.getMode()));
            this.textViewResumeMode2.setText(lastOpenMatch.getCountPlayerStr(this.context));
            this.textViewResumeDate.setText(lastOpenMatch.getDateStr(this.context));
            // The 2K badge shows only for matches that report ist2K().
            this.imageResumeTwoK.setVisibility(lastOpenMatch.ist2K() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Loads home-screen data off the main thread. onPreExecute and onPostExecute run on the UI
     * thread around doInBackground, so view access happens only in those two.
     */
    private class LoadDataTask extends AsyncTask<Object, String, Boolean> {

        /**
         * Stays 0 if the database is not open, and the total then shows "0".
         */
        int countMatches = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgress.setVisibility(View.VISIBLE);
            // Hides the resume card during loading, so it cannot be clicked while lastOpenMatch is
            // being replaced.
            buttonResumeGame.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Object[] objects) {
            Log.d(LOG_TAG, "[LoadDataTask] doInBackground()");
            AppDatabase db = AppDatabase.getInstance(context);
            Log.d(LOG_TAG, "loadStatistics, isDatabaseCreated: " + db.isDatabaseCreated());
            // If the database is closed, both values are left alone: the count stays 0, and
            // lastOpenMatch keeps whatever an earlier run or onCreateView left there.
            if (db.isOpen()) {
                Log.d(LOG_TAG, "loadStatistics, db.isOpen: true");
                countMatches = AppDatabase.getInstance(context).matchDao().getCountMatches();
                // The lookup passes whether the user is logged in to the 2K service, which can
                // change which match counts as the last open one.
                lastOpenMatch = new MatchDB().getLastOpenMatch(context, App.getInstance().getApi2K().isLoggedIn());
            }
            Log.d(LOG_TAG, "[LoadDataTask] data loaded");
            // Always true, so the branch in onPostExecute always runs.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean data) {
            if (data) {
                // Concatenating with an empty string turns the int into text; passing the bare int
                // would make setText treat it as a string resource id.
                textViewTotalMatches.setText("" + countMatches);
            }
            initData();
            // Receives the fresh count so the update banner is shown only to users who already
            // have matches.
            checkUpdate(countMatches);
            // Hides the overlay shown by onPreExecute or by an earlier launch handler.
            layoutProgress.setVisibility(View.GONE);
        }
    }


    private void createFastGame() {
        layoutProgress.setVisibility(View.VISIBLE);
        // The player query and match insert run on the disk-IO executor, not on the main thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            // The start player is the first entry of this list, so it needs at least one player;
            // on an empty list get(0) throws.
            List<Player> playerList = AppDatabase.getInstance(context).playerDao().getHomeAwayPlayerList();

            Match newMatch = new Match();
            // Fixed quick-game settings: X01 from 501, one set of three legs. Every player forms a
            // team of their own, and the first player both starts and is the current player.
            newMatch.mode = Match.MATCH_MODE.X01.ordinal();
            newMatch.countPlayers = playerList.size();
            newMatch.startPlayerUUID = playerList.get(0).uuid;
            newMatch.currentPlayerUUID = newMatch.startPlayerUUID;
            newMatch.countTeams = newMatch.countPlayers;
            newMatch.date = new Date();
            newMatch.lastUpdate = new Date();
            // Both throw counters start at 1 for the first throw of the match and of the first
            // leg.
            newMatch.currentThrowNumber = 1;
            newMatch.currentThrowNumberInLeg = 1;
            newMatch.startPoints = 501;
            newMatch.subMode = 0;
            newMatch.ranking = false;
            newMatch.setCount = 1;
            newMatch.legCount = 3;

            // createMatch stores the match with its players and returns the new row id, which
            // GameActivity receives as match_id.
            long newId = new MatchDB().createMatch(getActivity(), newMatch, playerList);
            Log.d(LOG_TAG, "match created, new id: " + newId);
            // The activity is started from the UI thread; the progress overlay set above stays
            // visible until the next onResume reloads data.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent openActivity = new Intent(getActivity().getApplicationContext(), GameActivity.class);
                    openActivity.putExtra("match_id", newId);
                    startActivity(openActivity);
                }
            });
        });
    }


    private void openFavorites(View view) {
        // The builder and list are prepared on the UI thread, but the dialog is created and shown
        // only after the favourites have loaded.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.favorites);
        builder.setIcon(R.drawable.ic_baseline_star_rate_24);
        View v = getLayoutInflater().inflate(R.layout.dialog_favorites, null);
        builder.setView(v);
        RecyclerView rv = v.findViewById(R.id.dialogfavorite_recyclerview);

        // The adapter is attached empty and receives its list later, in the UI-thread callback.
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(getActivity());
        rv.setAdapter(favoriteAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));

        AppExecutors.getInstance().diskIO().execute(() -> {
            // Favourite matches are read on the disk-IO executor.
            List<Match> matchList = new MatchDB().getFavoriteList(getContext());
            Log.d(LOG_TAG, "matchList, size: " + matchList.size());
            getActivity().runOnUiThread(() -> {
                final AlertDialog dialog = builder.create();
                // A null or empty result shows the no-data layout instead of the list, and no item
                // click handling is attached.
                if(matchList != null && matchList.size() > 0) {
                    favoriteAdapter.setMatchList(matchList);

                    rv.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Log.d(LOG_TAG, "item selected: " + position);
                            // The position indexes the same list handed to the adapter, so it maps
                            // to the tapped favourite.
                            Match selected = matchList.get(position);
                            Log.d(LOG_TAG, "match-id: " + selected.id);
                            // Creates a new match from the favourite's id, then hides the dialog.
                            new MatchDB().createMatchFromFavorite(selected.id, getActivity());
                            dialog.hide();
                        }
                    }));
                    v.findViewById(R.id.dialogfavorite_layoutNoData).setVisibility(View.GONE);
                    v.findViewById(R.id.dialogfavorite_layoutData).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.dialogfavorite_layoutNoData).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.dialogfavorite_layoutData).setVisibility(View.GONE);
                }
                dialog.show();
            });
        });
    }


    /**
     * Shows a "new version" banner once after an update. Example: versionName "2.3" becomes
     * "v2.3". If the stored last version differs and countMatches > 0, the banner fades in. The
     * new version is stored either way, so the next check finds them equal and keeps the banner
     * hidden. A fresh install with no matches just records the version.
     */
    private void checkUpdate(int countMatches) {
        try {
            // Hidden first, so the banner stays hidden on any path that does not show it,
            // including an exception.
            linearLayoutUpdate.setVisibility(View.GONE);
            // The fragment can be detached by the time this runs after the background task.
            if (getActivity() != null && getActivity().getApplicationContext() != null) {
                PackageInfo packageInfo = getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                final String appVersion = "v" + packageInfo.versionName;

                if (!appVersion.equals(App.getInstance().getPreferences().getLastVersion())) {
                    if (countMatches > 0) {
                        textViewVersion.setText(appVersion);
                        linearLayoutUpdate.setVisibility(View.VISIBLE);
                        // Fades from fully transparent to opaque over 1000 ms, starting 20 ms
                        // after the call.
                        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(1000);
                        fadeIn.setStartOffset(20);
                        linearLayoutUpdate.startAnimation(fadeIn);
                        linearLayoutUpdate.setOnClickListener(v -> {
                            Intent openActivity = new Intent(context.getApplicationContext(), AboutActivity.class);
                            // Opening the About screen also hides the banner right away.
                            startActivityForResult(openActivity, 0);
                            linearLayoutUpdate.setVisibility(View.GONE);
                        });
                    }
                    App.getInstance().getPreferences().setLastVersion(appVersion);
                }
            }
        } catch (Exception e) {

        }
    }
}
