/*
 * Wraps the player DAO taken from the shared AppDatabase instance for the rest of the app. Reads
 * go through one LiveData list of non-protected players, loaded once per repository. Insert,
 * update and delete each start a new AsyncTask, so the DAO write runs in doInBackground on a
 * background thread and the call returns before the write finishes.
 */
package de.brivenix.dartsscorer.fk.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.dao.PlayerDao;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.List;

public class PlayerRepository {

    private PlayerDao mPlayerDao;
    /**
     * Fetched once in the constructor; getAllPlayers hands out this same instance on every call,
     * so all observers share one query.
     */
    private LiveData<List<Player>> mPlayerList;


    public PlayerRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        mPlayerDao = db.playerDao();

        mPlayerList = mPlayerDao.getNonProtected();
    }

    public PlayerRepository(Application application, boolean selectPlayer) {
        AppDatabase db = AppDatabase.getInstance(application);
        mPlayerDao = db.playerDao();

        mPlayerList = mPlayerDao.getNonProtected();
    }

    public LiveData<List<Player>> getAllPlayers() {
        return mPlayerList;
    }

    public void insert(Player player) {
        // A new task is built for every call because an AsyncTask instance can be executed only
        // once.
        new insertAsyncTask(mPlayerDao).execute(player);
    }

    public void update(Player player) {
        new updateAsyncTask(mPlayerDao).execute(player);
    }

    public void delete(Player player) {
        new deleteAsyncTask(mPlayerDao).execute(player);
    }

    /**
     * The task is a static nested class, so it keeps only the DAO and no reference to the
     * enclosing repository.
     */
    private static class deleteAsyncTask extends AsyncTask<Player, Void, Void> {
        private PlayerDao mAsyncPlayerDao;

        deleteAsyncTask(PlayerDao playerDao) {
            mAsyncPlayerDao = playerDao;
        }

        @Override
        protected Void doInBackground(final Player... params) {
            // Only the first argument is used; delete always passes exactly one player.
            mAsyncPlayerDao.delete(params[0]);
            return null;
        }
    }


    private static class updateAsyncTask extends AsyncTask<Player, Void, Void> {
        private PlayerDao mAsyncPlayerDao;

        updateAsyncTask(PlayerDao playerDao) {
            mAsyncPlayerDao = playerDao;
        }

        @Override
        protected Void doInBackground(final Player... params) {
            // The whole varargs array goes to the DAO, unlike insert and delete, which use only
            // the first element.
            mAsyncPlayerDao.updatePlayers(params);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<Player, Void, Void> {
        private PlayerDao mAsyncPlayerDao;

        insertAsyncTask(PlayerDao playerDao) {
            mAsyncPlayerDao = playerDao;
        }

        @Override
        protected Void doInBackground(final Player... params) {
            mAsyncPlayerDao.insertAll(params[0]);
            return null;
        }
    }




}
