/*
 * Uploads a finished 2K match to the server and shows progress in three status rows: match result,
 * leg statistics and best performances. update() first loads the performance presets through
 * LoadDataTask, and on success createUploads() builds a queue of Upload2K entries from the match's
 * throws and statistics and saves the match. update() then sends the queue one entry at a time
 * through startNextUpload(), and each background upload reports to uploadFinished(), which marks
 * finished categories, saves the match and calls update() again. The match, statistic list, preset
 * lists and queue are fields shared by these steps, so update(Match, List) must run before
 * update(), which reads match first. When no entry is left to send for a tournament match on a
 * configured board, a timer polls for the next tournament match and closes the activity once one
 * is found.
 */
package de.brivenix.dartsscorer.fk.ui.game;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.twok.Api2K;
import de.brivenix.dartsscorer.fk.twok.data.PerformanceTurnierVorgabe;
import de.brivenix.dartsscorer.fk.twok.data.PerformanceVorgabe;
import de.brivenix.dartsscorer.fk.twok.data.Response2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponsePerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierPerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.TurnierMatch;
import de.brivenix.dartsscorer.fk.twok.data.Upload2K;

import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View changes happen on the UI thread: database writes run on the disk executor and return
 * through runOnUiThread before update() is called again.
 */
public class LayoutGameUploadTwoK {

	private final String LOG_TAG = getClass().getSimpleName();
	
	/**
	 * Picks the request LoadDataTask makes and how onPostExecute routes its result.
	 */
	public enum TASK_ACTION { GET_BEST_PERFOMANCES, START_UPLOAD, CHECK_NEXT_TURNIER_MATCH };

	/**
	 * Activity the status views are looked up in; also used for resources, runOnUiThread and, when
	 * it is a GameActivity, closing the screen.
	 */
	Activity view;
	
	// 2K Upload
	LinearLayout linearLayout2KUpload;
	LinearLayout linearLayout2KUploadResult;
	LinearLayout linearLayout2KUploadBP;
	LinearLayout linearLayout2KUploadStatistics;
	TextView textViewUploadResult;
	TextView textViewUploadBP;
	TextView textViewUploadStatistics;
	ProgressBar progressBarUploadResult;
	ProgressBar progressBarUploadBP;
	ProgressBar progressBarUploadStatistics;

	/**
	 * Set on the UI thread only after createUploads() has saved the match; while false and the
	 * queue is empty, update() loads the presets again if a result or best-performance upload is
	 * still missing.
	 */
	boolean uploadsCreated = false;
	/**
	 * Raised when preset loading starts and lowered when uploads are built or creation fails.
	 */
	boolean creatingUploads = false;
    List<Statistic> statList;

    /**
     * Filled by the GET_BEST_PERFOMANCES task for non-tournament matches; null for tournaments or
     * before loading, in which case GetPerformanceKey returns the default keys.
     */
    List<PerformanceVorgabe> performanceVorgabeList;
	/**
	 * Filled for tournament matches by the same task and passed to saveUploadBestleistung with the
	 * other list.
	 */
	List<PerformanceTurnierVorgabe> performanceTurnierVorgabeList;
    /**
     * Queue sent in insertion order: match result first, then best performances, then leg
     * statistics.
     */
    List<Upload2K> uploadList;
	Match match;

	
	/**
	 * Timer für die automatische Prüfung auf das nächste Turnier-Match
	 */
	Timer timer = null;
	Date nextAutoRefreshDate;
	/**
	 * Most recently started task; each new action replaces the reference.
	 */
	LoadDataTask loadDataTask;

	
	/**
	 * Konstruktor
	 * 
	 * @param view
	 */
	public LayoutGameUploadTwoK(Activity view)
	{
		this.view = view;

		// Views are looked up once, so the activity's content view must already contain the upload
		// layout.
		initComponents();

        // Starts empty so update() and the status checks can iterate it before any upload exists.
        uploadList = new LinkedList<>();
	}
	
	private void initComponents()
	{
		// findViewById returns null for an id missing from the current layout, and the first
		// visibility or text change on that field then throws.
		linearLayout2KUpload = (LinearLayout) view.findViewById(R.id.layoutGameX01_2K_upload);
		linearLayout2KUploadResult = (LinearLayout) view.findViewById(R.id.layoutGameX01_2K_layoutStatusUploadResult);
		linearLayout2KUploadBP = (LinearLayout) view.findViewById(R.id.layoutGameX01_2K_layoutStatusUploadBP);
		linearLayout2KUploadStatistics = (LinearLayout) view.findViewById(R.id.layoutGameX01_2K_layoutStatusUploadStatistics);
		textViewUploadResult = (TextView) view.findViewById(R.id.layoutGameX01_2K_textViewStatusUploadResult);
		textViewUploadBP = (TextView) view.findViewById(R.id.layoutGameX01_2K_textViewStatusUploadBP);
		textViewUploadStatistics = (TextView) view.findViewById(R.id.layoutGameX01_2K_textViewStatusUploadStatistics);
		progressBarUploadResult = (ProgressBar) view.findViewById(R.id.layoutGameX01_2K_progressStatusUploadResult);
		progressBarUploadBP = (ProgressBar) view.findViewById(R.id.layoutGameX01_2K_progressStatusUploadBP);
		progressBarUploadStatistics = (ProgressBar) view.findViewById(R.id.layoutGameX01_2K_progressStatusUploadStatistics);
	}
	

	public void hide() {
        // Also called by update() when the match is not a finished 2K match.
        linearLayout2KUpload.setVisibility(View.GONE);
	}
	
	/**
	 * Aktualisiert die View
	 */
	public void update(Match match, List<Statistic> statList) {
		// Replaces the shared match and statistics before refreshing, so later steps (upload
		// creation, timer check) work on these references.
		this.match = match;
		this.statList = statList;
		update();
	}

	/**
	 * Aktualisiert die View
	 */
	final void update()
	{
		Log.d(LOG_TAG, "update(), finished: " + match.finished);

		// Non-2K or unfinished matches start no uploads; the panel only disappears.
		if (!match.ist2K() || !match.finished) {
			hide();
			return;
		}
		Log.d(LOG_TAG, "update(), uploadsCreated: " + match.uploadsCreated);

		// Status is drawn before any work starts, so the rows show pending or uploading at once.
		showStatus();

		// A non-empty queue means uploads were already built, so the next eligible entry is sent.
		// The queue is built only when it is empty, so presets are not fetched again while uploads
		// are pending.
		if (uploadList != null && uploadList.size() > 0) {
			startNextUpload();
		}
		else if (!uploadsCreated && (!match.uploadMatchSuccess || !match.uploadBestPerformancesSuccess)) {
			// Uploads wurden noch nicht generiert
			creatingUploads = true;

			// Bestleistungen vom Server abrufen
            loadDataTask = new LoadDataTask();
            // On success onPostExecute calls createUploads(), which saves the match and calls
            // update() again; that second pass finds the filled queue and starts uploading.
            loadDataTask.execute(TASK_ACTION.GET_BEST_PERFOMANCES);
		}
	}

	/**
	 * Zeigt Match-Status an
	 */
	private void showStatus() {
		// Uploadstatus Match-Ergebnis
		if (match.uploadMatchSuccess) {
			// A row shows completed without a spinner once its flag on the match is set; otherwise
			// it shows uploading if a matching queue entry is still open, else pending.
			textViewUploadResult.setText(R.string.status_completed);
			progressBarUploadResult.setVisibility(View.GONE);
		}
		else {
			if (uploadListContainsMatchOpen()) {
				textViewUploadResult.setText(R.string.status_uploading);
			}
			else {
				textViewUploadResult.setText(R.string.status_pending);
			}
			progressBarUploadResult.setVisibility(View.VISIBLE);
		}
		
		// Uploadstatus Match-Statistiken
		if (match.uploadMatchStatisticsSuccess) {
			textViewUploadStatistics.setText(R.string.status_completed);
			progressBarUploadStatistics.setVisibility(View.GONE);
		}
		else {
			if (uploadListContainsMatchOpen()) {
				textViewUploadStatistics.setText(R.string.status_uploading);
			}
			else {
				textViewUploadStatistics.setText(R.string.status_pending);
			}
			progressBarUploadStatistics.setVisibility(View.VISIBLE);
		}
		
		// Uploadstatus Bestleistungen
		if (match.uploadBestPerformancesCount > 0) {
			if (match.uploadBestPerformancesSuccess) {
				textViewUploadBP.setText(R.string.status_completed);
				progressBarUploadBP.setVisibility(View.GONE);
			}
			else {
				if (uploadListContainsBPOpen()) {
					textViewUploadBP.setText(R.string.status_uploading);
				}
				else {
					textViewUploadBP.setText(R.string.status_pending);
				}
				progressBarUploadBP.setVisibility(View.VISIBLE);
			}
			// The best-performance row appears only when createUploads() counted at least one such
			// upload; a count of 0 hides it.
			linearLayout2KUploadBP.setVisibility(View.VISIBLE);
		} else {
            linearLayout2KUploadBP.setVisibility(View.GONE);
        }
		
		linearLayout2KUpload.setVisibility(View.VISIBLE);
	}
	
	/**
	 * True while any match-result entry has not succeeded; locked entries count as open.
	 */
	private boolean uploadListContainsMatchOpen() {
		for (Upload2K upload2K : uploadList)
			if (upload2K.ReferClass.equals(Upload2K.REFER_CLASS_MATCH))
				if (!upload2K.Success)
					return true;
		
		return false;
	}
	
	/**
	 * True while any entry outside the match class has not succeeded, which covers leg-statistic
	 * entries as well as best-performance ones.
	 */
	private boolean uploadListContainsBPOpen() {
		for (Upload2K upload2K : uploadList)
			if (!upload2K.ReferClass.equals(Upload2K.REFER_CLASS_MATCH))
				if (!upload2K.Success)
					return true;
		
		return false;
	}
	
	/**
	 * Sends at most one upload per call; the chain continues because uploadFinished() calls
	 * update(), which calls this again.
	 */
	private void startNextUpload() {
		Log.d(LOG_TAG, "startNextUpload()");

		for (Upload2K upload2K : uploadList) {
			// An entry qualifies if it has not succeeded, is not in flight and has Attempt at most
			// 10. Attempt starts at 0 and is raised before each send, so an entry is tried up to
			// 11 times (Attempt 0 to 10) and then skipped.
			if (!upload2K.Success && !upload2K.Locked && upload2K.Attempt <= 10) {
				// Locking before the asynchronous send keeps a repeated update() from sending the
				// same entry twice.
				upload2K.Locked = true;
				upload2K.Attempt++;
				// Starte Upload
				loadDataTask = new LoadDataTask();
				// The entry goes in as the second task parameter and comes back to
				// uploadFinished() when the task completes.
				loadDataTask.execute(TASK_ACTION.START_UPLOAD, upload2K);
				return;
			}
		}

		// Reached when nothing qualifies: each entry has succeeded, is locked or has used up its
		// attempts.
		allUploadsFinished();
	}

	/**
	 * Called on the UI thread from onPostExecute with the entry that was sent.
	 */
	private void uploadFinished(Upload2K upload2K, boolean success) {
		Log.d(LOG_TAG, "uploadFinished, id: " + upload2K.ReferClass + ", success: " + success);

		// A failure only stamps the attempt time; the entry stays unsuccessful, so the next pass
		// retries it at once until its attempts run out.
		if (success) {
			upload2K.Success = true;
			upload2K.DateUploaded = new Date();
			upload2K.DateLastAttempt = new Date();
			upload2K.Active = false;
		} else {
			upload2K.DateLastAttempt = new Date();
		}
		
		// Unlocking on both outcomes lets a failed entry qualify again in startNextUpload().
		upload2K.Locked = false;
		
		boolean matchFinished;
		boolean statisticsFinished;
		boolean bpFinished;
		boolean saveToDb = false;
		
		// Category flags are recomputed over the whole queue only after a success, because a
		// failure cannot complete a category.
		if (success) {
			// Prüfen, welche Upload-Kategorien vollständig übertragen sind
			matchFinished = true;
			statisticsFinished = true;
			bpFinished = true;

			// Entries are sorted by ReferClass into the match class, the statistic class, and
			// everything else (the BL_ keys from saveUploadBestleistung) as best performance. A
			// category with no entries counts as finished, so a queue holding only a result upload
			// completes all three flags once it succeeds.
			for (Upload2K uploadBp2K : uploadList) {
				if (uploadBp2K.ReferClass.equals(Upload2K.REFER_CLASS_MATCH)) {
					if (!uploadBp2K.Success) {
						matchFinished = false;
					}
				}
				else if (uploadBp2K.ReferClass.equals(Upload2K.REFER_CLASS_STATISTIC)) {
					if (!uploadBp2K.Success) {
						statisticsFinished = false;
					}
				}
				else {
					if (!uploadBp2K.Success) {
						bpFinished = false;
					}
				}
			}

			// Flags are only raised here, and saveToDb records whether any of them changed.
			if (!match.uploadMatchSuccess && matchFinished) {
				match.uploadMatchSuccess = true;
				saveToDb = true;
			}

			if (!match.uploadMatchStatisticsSuccess && statisticsFinished) {
				match.uploadMatchStatisticsSuccess = true;
				saveToDb = true;
			}

			if (!match.uploadBestPerformancesSuccess && bpFinished) {
				match.uploadBestPerformancesSuccess = true;
				saveToDb = true;
			}

			if (saveToDb) {
				// The match row is written off the UI thread, then update() runs back on the UI
				// thread to redraw and send the next entry.
				AppExecutors.getInstance().diskIO().execute(() -> {
					Log.d(LOG_TAG, "diskIO().execute");

					AppDatabase.getInstance().matchDao().update(match);

					view.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							update();
						}
					});
				});

				// Returning here prevents a second update() from running before the database write
				// is done.
				return;
			}
		}
		
		// With no flag change, or after a failure, the queue continues at once.
		update();
	}	
	
	/**
	 * Runs on the UI thread after the presets are loaded and expects a match with two players in
	 * getPlayerList().
	 */
	private void createUploads() {
		Log.d(LOG_TAG, "createUploads()");

		// A fresh list replaces any earlier queue, so entries come only from the current match
		// state.
		uploadList = new LinkedList<>();

		int spielerHomeIndex;
		int spielerAwayIndex;
		
		// The home side is the player whose team key equals teamKeyPos1_2K; if player 0 has a
		// different team key, home becomes index 1 and away index 0.
		if (match.teamKeyPos1_2K.equals(match.getPlayerList().get(0).teamKey2K)) {
			// Spieler1 ist Heimspieler
			spielerHomeIndex = 0;
			spielerAwayIndex = 1;
		}
		else {
			// Spieler2 ist Heimspieler
			spielerHomeIndex = 1;
			spielerAwayIndex = 0;
		}
		
		Match2Player matchPlayerHome = match.getPlayerList().get(spielerHomeIndex);
		Match2Player matchPlayerAway = match.getPlayerList().get(spielerAwayIndex);
		
		int legsHome = 0;
		int legsAway = 0;
		int setsHome = 0;
		int setsAway = 0;

		// Only MATCH-type statistics carry the totals; if a player has several, the last one wins.
		for (Statistic stat : statList)
		{
			if (stat.statType == Statistic.STAT_TYPE.MATCH.ordinal()) {
				if (stat.playerUUID.equals(matchPlayerHome.playerUUID)) {
					legsHome = stat.statCountLegs;
					setsHome = stat.statCountSets;
				}
				else if (stat.playerUUID.equals(matchPlayerAway.playerUUID)) {
					legsAway = stat.statCountLegs;
					setsAway = stat.statCountSets;
				}
			}
		}

		// Matches without sets give one set to the leg winner: legs 3:1 give sets 1:0, and a tie
		// such as 2:2 leaves 0:0.
		if (setsHome == 0 && setsAway == 0) {
			// Sets gleich Legs
			if (legsHome > legsAway)
				setsHome = 1;
			else if (legsHome < legsAway)
				setsAway = 1;
		}

		// Upload des Endergebnisses
		Upload2K upload2K = new Upload2K();
		upload2K.Active = true;
		upload2K.Attempt = 0;
		upload2K.DateInserted = new Date();
		upload2K.Method = Upload2K.METHOD_GET;
		upload2K.ReferClass = Upload2K.REFER_CLASS_MATCH;
		upload2K.ReferId = match.id;
		upload2K.Success = false;
		// The result URL is built every time but queued only while the result upload has not yet
		// succeeded.
		upload2K.Url = App.getInstance().getApi2K().getUploadMatchUrl(match, legsHome, legsAway, setsHome, setsAway);
		
		if (!match.uploadMatchSuccess) {
			uploadList.add(upload2K);
		}

		// Uploads der Bestleistungen
		if (!match.uploadBestPerformancesSuccess) {

			// Each map counts occurrences per value, so two 180s and one 140 give {180=2, 140=1};
			// the Double maps hold the partner's throws in doubles.
			Map<Integer, Integer> highscoresPlayerHome = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highscoresDoublePlayerHome = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highscoresPlayerAway = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highscoresDoublePlayerAway = new HashMap<Integer, Integer>();
			Map<Integer, Integer> shortgamesPlayerHome = new HashMap<Integer, Integer>();
			Map<Integer, Integer> shortgamesPlayerAway = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highfinishesPlayerHome = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highfinishesDoublePlayerHome = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highfinishesPlayerAway = new HashMap<Integer, Integer>();
			Map<Integer, Integer> highfinishesDoublePlayerAway = new HashMap<Integer, Integer>();


			// A throw counts as a highscore at or above match.highscore, and as a high finish only
			// if it checks out at or above match.highfinish, so one throw can count for both.
			// Throws by players other than home or away are ignored, and doublePlayerIndex 1 puts
			// the throw in the partner maps.
			for (Throw throw1 : match.getThrowList())
			{
				// Highscores
				if (throw1.score >= match.highscore) {
					if (throw1.playerUUID.equals(match.getPlayerList().get(spielerHomeIndex).playerUUID)) {
                        // Heimspieler
                        if (throw1.doublePlayerIndex == 1) {
                            // Player2
                            addDictEntry(highscoresDoublePlayerHome, throw1.score);
                        } else {
                            // Player1
                            addDictEntry(highscoresPlayerHome, throw1.score);
                        }
                    } else if (throw1.playerUUID.equals(match.getPlayerList().get(spielerAwayIndex).playerUUID)) {
                        // Auswärtsspieler
                        if (throw1.doublePlayerIndex == 1) {
                            // Player2
                            addDictEntry(highscoresDoublePlayerAway, throw1.score);
                        } else {
                            // Player1
                            addDictEntry(highscoresPlayerAway, throw1.score);
                        }
                    }
                }

                // Highfinishes
                if (throw1.checkout && throw1.score >= match.highfinish) {
					if (throw1.playerUUID.equals(match.getPlayerList().get(spielerHomeIndex).playerUUID)) {
                        // Heimspieler
                        if (throw1.doublePlayerIndex == 1) {
                            // Player2
                            addDictEntry(highfinishesDoublePlayerHome, throw1.score);
                        } else {
                            // Player1
                            addDictEntry(highfinishesPlayerHome, throw1.score);
                        }
                    } else if (throw1.playerUUID.equals(match.getPlayerList().get(spielerAwayIndex).playerUUID)) {
                        // Auswärtsspieler
                        if (throw1.doublePlayerIndex == 1) {
                            // Player2
                            addDictEntry(highfinishesDoublePlayerAway, throw1.score);
                        } else {
                            // Player1
                            addDictEntry(highfinishesPlayerAway, throw1.score);
                        }
                    }
                }
			}
			
			// Shortgames
			for (Statistic stat : statList)
			{
				// Shortgames are won legs with a dart count of at most match.shortgame; with a
				// limit of 18, a leg won in 15 darts adds 15 to that player's map.
				if (stat.statType == Statistic.STAT_TYPE.LEG.ordinal()) {
					if (stat.statDartCount <= match.shortgame) {
						if (stat.won) {
							// Spiel wurde gewonnen
							if (stat.playerUUID.equals(matchPlayerHome.playerUUID))
								addShortgame(shortgamesPlayerHome, stat.statDartCount);
							else if (stat.playerUUID.equals(matchPlayerAway.playerUUID))
								addShortgame(shortgamesPlayerAway, stat.statDartCount);
						}
					}
				}
			}


			// UploadRequests für Bestleistungen erstellen
			for (Integer key : highscoresPlayerHome.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 1, Highscore " + key + ", Anzahl: " + highscoresPlayerHome.get(key));
				// One upload per distinct value, sent with its count as anzahl: {180=2} sends
				// value 180 with count 2. Highscores pass default key "1", high finishes "2" and
				// shortgames "3", and the partner maps use memKeyPlayer2_2K as the member key.
				saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKey2K, null, "1", highscoresPlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}
			
			for (Integer key : highscoresPlayerAway.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 2, Highscore " + key + ", Anzahl: " + highscoresPlayerAway.get(key));
				saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKey2K, null, "1", highscoresPlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}
			
			for (Integer key : highscoresDoublePlayerHome.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 1.2, Highscore " + key + ", Anzahl: " + highscoresDoublePlayerHome.get(key));
				saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKeyPlayer2_2K, null, "1", highscoresDoublePlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}
			
			for (Integer key : highscoresDoublePlayerAway.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 2.2, Highscore " + key + ", Anzahl: " + highscoresDoublePlayerAway.get(key));
				saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKeyPlayer2_2K, null, "1", highscoresDoublePlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			for (Integer key : highfinishesPlayerHome.keySet())
			{
				Log.d(LOG_TAG, "Spieler 1, Highfinish " + key + ", Anzahl: " + highfinishesPlayerHome.get(key));
				saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKey2K, null, "2", highfinishesPlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			for (Integer key : highfinishesPlayerAway.keySet())
			{
				Log.d(LOG_TAG, "Spieler 2, Highfinish " + key + ", Anzahl: " + highfinishesPlayerAway.get(key));
				saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKey2K, null, "2", highfinishesPlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			for (Integer key : highfinishesDoublePlayerHome.keySet())
			{
				Log.d(LOG_TAG, "Spieler 1.2, Highfinish " + key + ", Anzahl: " + highfinishesDoublePlayerHome.get(key));
				saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKeyPlayer2_2K, null, "2", highfinishesDoublePlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			for (Integer key : highfinishesDoublePlayerAway.keySet())
			{
				Log.d(LOG_TAG, "Spieler 2.2, Highfinish " + key + ", Anzahl: " + highfinishesDoublePlayerAway.get(key));
				saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKeyPlayer2_2K, null, "2", highfinishesDoublePlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			for (Integer key : shortgamesPlayerHome.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 1, Shortgame " + key + ", Anzahl: " + shortgamesPlayerHome.get(key));

				// In doubles a shortgame belongs to the pair, so both member keys are sent; in
				// singles the second key is null.
				if (match.istDoppel())
					saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKey2K, matchPlayerHome.memKeyPlayer2_2K, "3", shortgamesPlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
				else
					saveUploadBestleistung(matchPlayerHome.teamKey2K, matchPlayerHome.memKey2K, null, "3", shortgamesPlayerHome.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}
			
			for (Integer key : shortgamesPlayerAway.keySet()) 
			{
				Log.d(LOG_TAG, "Spieler 2, Shortgame " + key + ", Anzahl: " + shortgamesPlayerAway.get(key));

				if (match.istDoppel())
					saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKey2K, matchPlayerAway.memKeyPlayer2_2K, "3", shortgamesPlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
				else
					saveUploadBestleistung(matchPlayerAway.teamKey2K, matchPlayerAway.memKey2K, null, "3", shortgamesPlayerAway.get(key), key, performanceVorgabeList, performanceTurnierVorgabeList);
			}

			// Taken before the leg-statistic uploads are appended, with one subtracted for the
			// result entry; a result upload plus three best-performance uploads gives 3.
			match.uploadBestPerformancesCount = uploadList.size() - 1;
		}

		// Uploads, um die Live-Statistiken zu übertragen
		if (!match.uploadMatchStatisticsSuccess)
		{
			// For each home LEG statistic, the away statistic with the same set and leg is looked
			// up; a leg is uploaded only if both exist.
			for (Statistic stat : statList)
			{
				if (stat.statType == Statistic.STAT_TYPE.LEG.ordinal()) {
					// Leg-Statistik des Heimspielers
					if (stat.playerUUID.equals(matchPlayerHome.playerUUID)) {
						Statistic statHome = stat;
						Statistic statAway = null;

						for (Statistic stat1 : statList) {
							if (stat1.statType == Statistic.STAT_TYPE.LEG.ordinal()) {

								// If several away entries match, the last one in the list is used.
								if (stat1.playerUUID.equals(matchPlayerAway.playerUUID))
									if (stat1.set == statHome.set)
										if (stat1.leg == statHome.leg)
											statAway = stat1;
							}
						}

						if (stat != null && statAway != null)
							saveUploadLegStatistic(statList, statHome, statAway, spielerHomeIndex);
					}
				}
			}
		}

		// The match is saved with uploadsCreated before the local flag is set, so the queue starts
		// only after the write.
		match.uploadsCreated = true;
		creatingUploads = false;

		AppExecutors.getInstance().diskIO().execute(() -> {
			Log.d(LOG_TAG, "diskIO().execute");

			AppDatabase.getInstance().matchDao().update(match);

			view.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Setting the field here lets the next update() skip preset loading; the queue
					// is already non-empty, so update() starts the first upload.
					uploadsCreated = true;
					update();
				}
			});
		});
	}

	/**
	 * Leaves the queue empty and uploadsCreated false, so a later update() loads the presets
	 * again.
	 */
	private void createUploadsFailed(String errorMsg) {
		creatingUploads = false;
		Log.e(LOG_TAG, "createUploadsFailed: " + errorMsg);
		showStatus();
	}

	/**
	 * Raises the count stored under value, starting at 1 for a new value.
	 */
	private void addDictEntry(Map<Integer, Integer>  highscore, int value)
	{
		if (highscore.containsKey(value))
			highscore.put(value, highscore.get(value) + 1);
		else
			highscore.put(value, 1);		
	}
	
	/**
	 * Counts the same way as addDictEntry, here for shortgame dart counts.
	 */
	private void addShortgame(Map<Integer, Integer> dict, int value)
	{
		if (dict.containsKey(value))
			dict.put(value, dict.get(value) + 1);
		else
			dict.put(value, 1);
	}
	
	/**
	 * Queues one live-statistic upload for a leg; its URL is built from the whole statistic list
	 * plus the paired home and away entries.
	 */
	private void saveUploadLegStatistic(List<Statistic> stats, Statistic statHome, Statistic statAway, int spielerHomeIndex)
	{		
		Upload2K upload2K = new Upload2K();
		upload2K.Active = true;
		upload2K.Attempt = 0;
		upload2K.DateInserted = new Date();
		upload2K.Method = Upload2K.METHOD_GET;
		upload2K.ReferClass = Upload2K.REFER_CLASS_STATISTIC;
		upload2K.ReferId = match.id;
		upload2K.Success = false;
		upload2K.Url = App.getInstance().getApi2KLiveCounter().getUpdateDataUrl(match, stats, statHome, statAway, spielerHomeIndex);

		uploadList.add(upload2K);

		Log.d(LOG_TAG, "Füge UploadLegStatistic hinzu!");
	}
	
	
	private void saveUploadBestleistung(String teamKey, String memKey, String memKeyPlayer2, String pfmKeyVorgabe, int anzahl, int value, List<PerformanceVorgabe> listPerformances, List<PerformanceTurnierVorgabe> listPerformancesTurnier)
	{
		// The key is resolved against the loaded presets before the URL is built.
		String pfmKey = GetPerformanceKey(listPerformances, listPerformancesTurnier, pfmKeyVorgabe, value);
		
		Upload2K upload2K = new Upload2K();
		upload2K.Active = true;
		upload2K.Attempt = 0;
		upload2K.DateInserted = new Date();
		upload2K.Method = Upload2K.METHOD_GET;
		// This ReferClass holds team, member, performance key and value, so it differs from the
		// match and statistic classes and counts as a best performance in uploadFinished().
		upload2K.ReferClass = "BL_" + teamKey + "_" + memKey + "_" + pfmKey + "_" + value;
		upload2K.ReferId = match.id;
		upload2K.Success = false;
		upload2K.Url = App.getInstance().getApi2K().getUploadBestleistungUrl(match, teamKey, memKey, memKeyPlayer2, pfmKey, anzahl, value);

		uploadList.add(upload2K);
	}
	
	/**
	 * Returns the preset key of the first entry whose main key equals the default key, whose
	 * VALUE_MIN..VALUE_MAX range holds the value (ends included) and whose double flag fits the
	 * match; value 171 fits a range of 171..180. With no fitting entry or no presets, the default
	 * key comes back.
	 */
	private String GetPerformanceKey(List<PerformanceVorgabe> listPerformances, List<PerformanceTurnierVorgabe> listPerformancesTurnier, String pfmVorgabeKey, int value)
	{
		if (listPerformances != null)
		{
			for (PerformanceVorgabe perf : listPerformances)
			{
				if (perf.getPFM_PFMMAIN_KEY() != null) {
					if (perf.getPFM_PFMMAIN_KEY().equals(pfmVorgabeKey)) {
						int valueMin = perf.getVALUE_MIN();
						int valueMax = perf.getVALUE_MAX();

						// Doubles need PFM_DOUBLE equal to "1"; singles accept null or any other
						// value.
						if (match.istDoppel())
						{
							if (value >= valueMin && value <= valueMax && "1".equals(perf.getPFM_DOUBLE())) {
								return perf.getSTAFFPFM_PFM_KEY();
							}
						}
						else
						{
							if (value >= valueMin && value <= valueMax && (perf.getPFM_DOUBLE() == null || !perf.getPFM_DOUBLE().equals("1"))) {
								return perf.getSTAFFPFM_PFM_KEY();
							}
						}
					}
				}
			}
		}
		
		return pfmVorgabeKey;
	}
	
	/**
	 * Only a tournament 2K match with a board number above 0 starts polling for the next match;
	 * otherwise nothing follows the last upload.
	 */
	private void allUploadsFinished() {
		if (match.ist2K() && match.isTurnier() && App.getInstance().getPreferences().getBoardNumber() > 0) {
			Log.d(LOG_TAG, "Timer gestartet in 30 Sekunden");
			startAutoRefresh(30);
		}
	}


	/**
	 * Stoppt den Timer
	 */
	public void cancelTimer() {
		// Exceptions from cancel are ignored. The field is set to null so startAutoRefresh()
		// builds a new Timer, since a cancelled java.util.Timer cannot schedule again.
		if (timer != null) {
			try {
				timer.cancel();
			}
			catch (Exception ex) {
			}

			timer = null;
		}
	}

	/**
	 * Startet den Timer
	 *
	 * @param seconds Anzahl in Sekunden
	 */
	private void startAutoRefresh(int seconds) {
		// Cancelling first keeps just one timer alive when refreshes overlap.
		cancelTimer();

		Calendar calAutoRefresh = Calendar.getInstance();
		calAutoRefresh.add(Calendar.SECOND, seconds);
		nextAutoRefreshDate = calAutoRefresh.getTime();

		// Ticks every second after a one-second delay, on the timer's own thread, until
		// nextAutoRefreshDate is reached.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				Date date = new Date();
				if (date.before(nextAutoRefreshDate)) {
					// Whole seconds left plus one, so 14.3 s remaining logs 15.
					int diff = (int) ((nextAutoRefreshDate.getTime() - date.getTime()) / 1000);
					++diff;
					Log.d(LOG_TAG, "Sek: " + diff);
				}
				else {
					Log.d(LOG_TAG, "AutoTimer ausgelöst");
					// Stopping the timer first means the check starts once per countdown; a failed
					// check starts a new countdown through startAutoRefresh(15).
					timer.cancel();

					// Prüfen, ob ein Turniermatch vorhanden ist
					if (match != null && match.finished && match.isTurnier()) {
						// Nur mit gesetzter Board-Nummer
						if (App.getInstance().getPreferences().getBoardNumber() > 0) {
							// Turniermatches abfragen
							loadDataTask = new LoadDataTask();
							loadDataTask.execute(TASK_ACTION.CHECK_NEXT_TURNIER_MATCH);
						}
					}
				}
			}
		};

		timer = new Timer("AutoRefreshTimer");
		timer.scheduleAtFixedRate(task, 1000, 1000);
	}

	/**
	 * AsyncTask zum Ermitteln der Daten vom Server
	 *
	 */
	private class LoadDataTask extends AsyncTask<Object, String, Boolean>
	{
		/**
		 * Shown by createUploadsFailed(); set from the server's err_msg or from the caught
		 * exception.
		 */
		String errorMsg = "";
		/**
		 * Read in onPostExecute to route the result; stays null if an exception occurs before it
		 * is assigned.
		 */
		TASK_ACTION action;
		Response2K response2K;
		List<TurnierMatch> turnierMatchList;
		/**
		 * The entry being uploaded, handed back to uploadFinished().
		 */
		Upload2K upload2K;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d(LOG_TAG, "onPreExecute()");
		}

		@Override
		protected Boolean doInBackground(Object[] params)
		{
			Log.d(LOG_TAG, "[2K-Task] doInBackground()");

			try
			{
				// params[0] must be a TASK_ACTION; START_UPLOAD also needs the Upload2K in
				// params[1].
				action = (TASK_ACTION) params[0];
                Log.d(LOG_TAG, "Action: " + action);

				Api2K api = App.getInstance().getApi2K();
				
				if (action == TASK_ACTION.GET_BEST_PERFOMANCES) {
					Log.d(LOG_TAG, "[2K-Task] GET_BEST_PERFOMANCES");

					// Both lists are reset, so afterwards only the list matching the match type
					// can be non-null.
					performanceVorgabeList = null;
					performanceTurnierVorgabeList = null;

					if (match.isTurnier())
					{
						ResponseTurnierPerformanceVorgabe2K response = api.getTurnierPerformanceVorgabenList(match.vbKey2K, match.tougameplEzrangtouKey2K);
						if (response != null) {
							response2K = response;
							// Any non-null response counts as success here, whatever its error
							// fields hold.
							performanceTurnierVorgabeList = response.getData();
							return true;
						}
					}
					else
					{
						ResponsePerformanceVorgabe2K response = api.getPerformanceVorgabenList(match.vbKey2K, match.staffKey2K);
						if (response != null) {
							response2K = response;
							performanceVorgabeList = response.getData();
							return true;
						}
					}
				} else if (action == TASK_ACTION.START_UPLOAD) {
					Log.d(LOG_TAG, "[2K-Task] START_UPLOAD");

					upload2K = (Upload2K) params[1];

					if (upload2K != null)
						Log.d(LOG_TAG, "url: " + upload2K.Url);

					Response2K response = api.performUpload(upload2K);
					response2K = response;

					// Success needs a response with both err_code and err_msg empty; otherwise the
					// checks below decide.
					if (response != null && (response.getErr_code() == null || response.getErr_code().length() == 0)
												&& (response.getErr_msg() == null || response.getErr_msg().length() == 0)) {
						return true;
					}
				} else if (action == TASK_ACTION.CHECK_NEXT_TURNIER_MATCH) {
					Log.d(LOG_TAG, "[2K-Task] CHECK_NEXT_TURNIER_MATCH");

					// The board number is sent as a string together with the tournament key from
					// the preferences.
					ResponseTurnierMatches2K response = api.getTurnierMatchesList(App.getInstance().getPreferences().getTwoKTurnierKey(), "" + App.getInstance().getPreferences().getBoardNumber());
					if (response != null) {
						response2K = response;
						turnierMatchList = response.getData();
					}

					// Same error-field test as for uploads; a missing response leaves response2K
					// null and fails below.
					if (response2K != null && (response2K.getErr_code() == null || response2K.getErr_code().length() == 0)
							&& (response2K.getErr_msg() == null || response2K.getErr_msg().length() == 0)) {
						return true;
					}
				}

				if (isCancelled())
					return false;

				// Fallback for responses not accepted above: null means no response, and otherwise
				// err_msg is kept for the error text.
				if (response2K == null)
				{
					errorMsg = "Error: No response";
					return false;
				}
				else
				{
					if (response2K.getErr_msg() != null && response2K.getErr_msg().length() > 0)
						errorMsg = response2K.getErr_msg();

						// The outcome depends on err_code alone, so a response with only err_msg
						// set still counts as success.
						if (response2K.getErr_code() == null || response2K.getErr_code().length() == 0)
							// Kein Fehlercode --> erfolgreich
							return true;
						else
							return false;
				}
			}
			catch (InterruptedException e) {
				// Cancellation and timeouts get localized messages, and any other exception is
				// logged with its stack trace and its message kept.
				errorMsg = view.getResources().getString(R.string.action_cancelled);
			}
			catch (SocketTimeoutException e) {
				errorMsg = view.getResources().getString(R.string.server_timeout);
			}
			catch (Exception e)
			{
				Log.e(LOG_TAG, "Fehler bei API-Call: " + e.getLocalizedMessage(), e);
				errorMsg = e.getLocalizedMessage();
			}

			return false;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			Log.d(LOG_TAG, "LoadDataTask finished, success: " + success);

			// Runs on the UI thread and hands the result to the method that continues the flow for
			// that action.
			if (action == TASK_ACTION.GET_BEST_PERFOMANCES) {
				if (success) {
					createUploads();
				}
				else {
					createUploadsFailed(errorMsg);
				}
			}
			else if (action == TASK_ACTION.START_UPLOAD) {
				uploadFinished(upload2K, success);
			}
			else if (action == TASK_ACTION.CHECK_NEXT_TURNIER_MATCH) {
				// A non-empty match list for this board stops the timer and closes the activity;
				// an empty or failed result polls again in 15 seconds.
				if (success && turnierMatchList != null && turnierMatchList.size() > 0) {
					Log.d(LOG_TAG, "Nächstes Turnier-Match gefunden, schließe Activity");

					cancelTimer();

					// Activities other than GameActivity stay open and the case is only logged.
					if (view instanceof GameActivity)
						((GameActivity)view).closeActivity();
					else
						Log.d(LOG_TAG, "Activity (view) ist nicht vom Typ GameActivity");
				}
				else {
					Log.d(LOG_TAG, "Kein nächstes Turnier-Match gefunden, prüfe in 15 Sekunden erneut...");
					startAutoRefresh(15);
				}
			}
		}

		@Override
		protected void onCancelled(Boolean aBoolean) {
			// Only logs; onPostExecute does not run for a cancelled task, so the upload chain or
			// the polling stops here.
			super.onCancelled(aBoolean);
			Log.d(LOG_TAG, "LoadDataTask cancelled! - onCancelled(Boolean aBoolean)");
		}
	}
}
