/*
 * Creates, loads and deletes matches in the Room-style database reached through AppDatabase, and
 * links them to players and throws. Creating a match inserts the Match row first and then one
 * Match2Player row per player under the id it got back. Loading a match attaches that match's
 * player rows, each player's Player record and the match's throws. Deletion is either soft (sync
 * flags on the match and its statistics) or physical (child rows first, then the match). The two
 * Activity-based helpers do their database work on AppExecutors' disk executor and then start or
 * restart an activity.
 */
package de.brivenix.dartsscorer.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.game.MatchManager;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class MatchDB {

    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();

    public MatchDB() {
    }

    /**
     * Must run off the main thread, since every DAO call here is synchronous. The new id is
     * written back into spiel so callers holding the object see it.
     */
    public long createMatch(Context context, Match spiel, List<Player> playerList) {

        long new_id;

        new_id = AppDatabase
                .getInstance(context)
                .matchDao().insert(spiel);
        spiel.id = new_id;

        Log.d(LOG_TAG, "match inserted, new id: " + new_id);

        // An id of 0 or less is treated as a failed insert: no player rows are written and 0 is
        // returned.
        if (new_id > 0){

            // Order numbers follow the list order and start at 1, e.g. three players get orderNr
            // 1, 2 and 3.
            int playerno = 1;

            for (Player p : playerList){
                // persist players
                Match2Player s2s = new Match2Player();
                s2s.matchId = new_id;
                s2s.playerUUID = p.uuid;
                s2s.team = 0;
                s2s.orderNr = playerno++;
                s2s.won = false;
                s2s.legsWon = 0;
                s2s.setsWon = 0;
                s2s.ranking = 0;
                // Starting points depend on the mode; modes not listed here leave points at the
                // Match2Player default.
                Match.MATCH_MODE matchMode = spiel.getMode();
                if (matchMode == Match.MATCH_MODE.X01 ||
                        matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK ||
                        matchMode == Match.MATCH_MODE.SPLITSCORE
                ){
                    s2s.points = spiel.startPoints;
                } else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27){
                    s2s.points = 27;
                } else if (matchMode == Match.MATCH_MODE.TRAINING_121){
                    s2s.points = 121;
                    // For 121 training the running fields start from the same 121 that points
                    // holds, with no throws taken yet.
                    s2s.currentPoints = s2s.points;
                    s2s.currentThrowNumber = 0;
                    s2s.currentTarget = s2s.points;
                }
                AppDatabase.getInstance(context).match2PlayerDao().insert(s2s);
            }

            Log.d(LOG_TAG, "Match created successfully!");

            return new_id;
        } else {
            return 0;
        }
    }

    /**
     * Unlike createMatch, the player rows are built by the caller and only their matchId is set
     * here, so order numbers, teams and points must already be filled in.
     */
    public long createMatch2K(Context context, Match spiel, List<Match2Player> playerList) {

        long new_id;

        new_id = AppDatabase
                .getInstance(context)
                .matchDao().insert(spiel);
        spiel.id = new_id;

        Log.d(LOG_TAG, "match inserted, new id: " + new_id);

        if (new_id > 0){
            for (Match2Player m2p : playerList){
                m2p.matchId = new_id;
                AppDatabase.getInstance(context).match2PlayerDao().insert(m2p);
            }

            Log.d(LOG_TAG, "Match created successfully!");

            return new_id;
        } else {
            return 0;
        }
    }

    /**
     * Only chooses which DAO query answers; both return the newest open match of their kind.
     */
    public Match getLastOpenMatch(Context context, boolean isOnline2K) {
        if (isOnline2K){
            return AppDatabase
                    .getInstance(context)
                    .matchDao().getLastOpenMatchWith2K();
        } else {
            return AppDatabase
                    .getInstance(context)
                    .matchDao().getLastOpenMatch();
        }
    }

    /**
     * Issues three queries plus one Player lookup per player row, and runs synchronously, so it
     * belongs on a background thread.
     */
    public Match getMatch(Context context, long matchid) {

        Log.d(LOG_TAG, "getMatch, matchId: " + matchid);

        Match m = AppDatabase
                .getInstance(context)
                .matchDao().getMatch(matchid);

        m.setPlayerList(AppDatabase
                .getInstance(context)
                .match2PlayerDao().getMatch2PlayerForMatch(matchid));
        for (Match2Player s2s : m.getPlayerList()){
            s2s.setPlayer(AppDatabase
                    .getInstance(context)
                    .playerDao().getPlayer(s2s.playerUUID));
        }
        Log.d(LOG_TAG, "players: " + m.getPlayerList().size());

        m.setThrowList(AppDatabase
                .getInstance(context)
                .throwDao().getThrowsForMatch(matchid));
        Log.d(LOG_TAG, "throws: " + m.getThrowList().size());

        return m;
    }

    /**
     * Returns not-deleted matches inside the given date bounds, each with its player rows and
     * their Player records attached, but without throws.
     */
    public List<Match> getOpenGameList(Context context, long dateMin, long dateMax) {

        List<Match> mList = AppDatabase
                .getInstance(context)
                .matchDao().getNotDeletedGameList(dateMin, dateMax);

        for (Match spiel : mList){
            spiel.setPlayerList(AppDatabase
                    .getInstance(context)
                    .match2PlayerDao().getMatch2PlayerForMatch(spiel.id));
            for (Match2Player s2s : spiel.getPlayerList()){
                s2s.setPlayer(AppDatabase
                        .getInstance(context)
                        .playerDao().getPlayer(s2s.playerUUID));
            }
        }

        return mList;
    }

    /**
     * The favourites come back without player or throw lists attached.
     */
    public List<Match> getFavoriteList(Context context){
        return AppDatabase
                .getInstance(context)
                .matchDao().getFavoriteList();
    }

    public int getFirstYearOfMatch(Context context) {
        Match spiel = AppDatabase
                .getInstance(context)
                .matchDao().getFirstMatch();
        // With no match stored at all, a fixed fallback year is returned instead of reading a
        // date.
        if (spiel != null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(spiel.date);
            return calendar.get(Calendar.YEAR);
        } else {
            return 2020 ;
        }
    }

    /**
     * Soft delete: the match and its statistics are only flagged and timestamped for sync; player
     * rows and throws are left in place.
     */
    public void deleteGame(Context context, Match spiel) {

        spiel.syncDeleted = true;
        spiel.lastUpdate = new Date();
        spiel.syncLastUpdated = (new Date()).getTime();

        Log.d(LOG_TAG, "deleteGame with id: " + spiel.id);

        AppDatabase
                .getInstance(context)
                .matchDao().update(spiel);

        // delete all statistics
        List<Statistic> statList = AppDatabase
                .getInstance(context)
                .statisticDao().getListFromMatch(spiel.id);
        for (Statistic stat : statList){
            stat.syncDeleted = true;
            stat.syncLastUpdated = (new Date()).getTime();
            Log.d(LOG_TAG, "delete statistic for game: " + stat.uuid + ", match-id: " + stat.matchId );
            AppDatabase
                    .getInstance(context)
                    .statisticDao().update(stat);
        }
    }

    /**
     * Children are removed before the match row, so no player row, throw or statistic is left
     * pointing at a match that no longer exists.
     */
    public void deleteGamePhysically(Context context, Match spiel) {

        Log.d(LOG_TAG, "deleteGamePhysically with id: " + spiel.id);

        AppDatabase
                .getInstance(context)
                .match2PlayerDao().deletePlayersForMatch(spiel.id);
        AppDatabase
                .getInstance(context)
                .throwDao().deleteForMatch(spiel.id);

        // delete all statistics
        AppDatabase.getInstance(context).statisticDao().deleteForMatch(spiel.id);

        // delete match
        AppDatabase
                .getInstance(context)
                .matchDao().delete(spiel);
    }

    /**
     * Returns how many open matches were removed; each one goes through deleteGamePhysically.
     */
    public int deleteOpenGames(Context context) {

        AppDatabase db = AppDatabase.getInstance();

        Log.d(LOG_TAG, "deleteOpenGames");

        int count = 0;

        List<Match> openMatchList = db.matchDao().getOpenGameList();
        for (Match spiel : openMatchList){
            count++;
            deleteGamePhysically(context, spiel);
        }

        return count;
    }

    /**
     * Loads the favourite with all its data on the disk executor, resets it for a new game and
     * inserts it as a new match through createMatch. Only then, on the UI thread, is GameActivity
     * started with the new id under the extra key "match_id".
     */
    public void createMatchFromFavorite(long id, Activity a) {

        AppExecutors.getInstance().diskIO().execute(() -> {
            Match spiel = new MatchDB().getMatch(a.getApplicationContext(), id);
            // Starts empty and is handed to MatchManager.resetMatchData before it becomes the
            // player list passed to createMatch.
            LinkedList<Player> spielerList = new LinkedList<>();

            // RESET all data for a new game
            MatchManager.resetMatchData(spiel, spielerList);

            // insert game and players, returns new id
            long new_id = new MatchDB().createMatch(a.getApplicationContext(), spiel, spielerList);

            a.runOnUiThread(() -> {
                Intent gameintent = new Intent(a.getApplicationContext(), GameActivity.class);
                gameintent.putExtra("match_id", new_id);
                a.startActivity(gameintent);
            });

        });
    }

    public void removeFavorite(Activity a, Match matchFavorite) {

        AppExecutors.getInstance().diskIO().execute(() -> {
            // The match is read again from the database by id, so only the favourite fields of the
            // stored row change, not those of the caller's copy.
            Match spiel = AppDatabase.getInstance(a.getApplicationContext()).matchDao().getMatch(matchFavorite.id);
            spiel.favorite = false;
            spiel.favoriteName = null;
            AppDatabase.getInstance(a.getApplicationContext()).matchDao().update(spiel);

            // Finishing and restarting the activity with its own intent reloads the screen so the
            // removed favourite disappears.
            Intent intent = a.getIntent();
            a.finish();
            a.startActivity(intent);

        });
    }
}
