/*
 * Declares the Room database over five entity tables and hands out one shared instance per
 * process. getInstance(Context) must run once before getInstance() returns anything but null. Room
 * generates the concrete subclass and the DAO implementations. SeedCallback runs only when the
 * database file is first created, not on later opens, so changing the seed rows does not affect
 * existing installs.
 */
package de.brivenix.dartsscorer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.brivenix.dartsscorer.db.dao.Match2PlayerDao;
import de.brivenix.dartsscorer.db.dao.MatchDao;
import de.brivenix.dartsscorer.db.dao.PlayerDao;
import de.brivenix.dartsscorer.db.dao.StatisticDao;
import de.brivenix.dartsscorer.db.dao.ThrowDao;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.UUID;

/**
 * The app's Room database. getInstance(Context) builds the singleton, getInstance() returns the
 * one already built. On creation the protected home/away players and the computer players of
 * levels 1 to 9 are written.
 */
@Database(entities = {Player.class, Match.class, Match2Player.class, Statistic.class, Throw.class}, version = 16)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    // File name Room opens in the app's database directory. A new name means a new, empty file, so
    // the seed rows would be written again.
    public static final String DATABASE_NAME = "dartsscorer.db";

    // Written only inside the synchronized getInstance(Context).
    private static AppDatabase instance;

    // Room generates the implementations of these accessors from their interfaces.
    public abstract PlayerDao playerDao();

    public abstract MatchDao matchDao();

    public abstract Match2PlayerDao match2PlayerDao();

    public abstract ThrowDao throwDao();

    public abstract StatisticDao statisticDao();

    // Synchronized so two threads cannot each build a database. The application context keeps the
    // singleton from holding an activity, and later calls ignore the context they pass.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .addCallback(new SeedCallback())
                    .build();
        }
        return instance;
    }

    // Builds nothing and is not synchronized: it returns null until getInstance(Context) has run.
    public static AppDatabase getInstance() {
        return instance;
    }

    /**
     * Opens the database, which creates and seeds it on first access.
     */
    public boolean isDatabaseCreated() {
        return getOpenHelper().getWritableDatabase().isOpen();
    }

    private static class SeedCallback extends RoomDatabase.Callback {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            insertPlayer(db, "Home", true, false, 0);
            insertPlayer(db, "Away", false, true, 0);
            // Levels 1 to 9 inclusive give nine rows, named Computer 1 to Computer 9.
            for (int level = 1; level <= 9; level++) {
                insertPlayer(db, "Computer " + level, false, false, level);
            }
        }

        /**
         * Column names are literal strings, including saveSatatistics as spelled, so they must
         * match the Player table's columns. Each row gets a fresh random uuid, and both sync
         * timestamps hold the same epoch-millisecond value that Converters uses for dates.
         */
        private void insertPlayer(SupportSQLiteDatabase db, String name, boolean home, boolean away, int computerLevel) {
            long now = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put("uuid", UUID.randomUUID().toString());
            values.put("name", name);
            values.put("protectedPlayer", 1);
            values.put("home", home ? 1 : 0);
            values.put("away", away ? 1 : 0);
            values.put("computer_level", computerLevel);
            values.put("saveSatatistics", 1);
            values.put("sync_deleted", 0);
            values.put("sync_created", now);
            values.put("sync_last_updated", now);
            // CONFLICT_ABORT aborts the statement on a constraint clash instead of replacing an
            // existing row.
            db.insert("Player", SQLiteDatabase.CONFLICT_ABORT, values);
        }
    }
}
