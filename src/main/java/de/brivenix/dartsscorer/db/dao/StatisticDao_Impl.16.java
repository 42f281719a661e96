package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.StatisticAverageType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maps the statistic table to Statistic and StatisticAverageType objects. Each query
 * binds its arguments, reads the cursor on the calling thread, and frees the cursor and statement
 * before returning.
 */
public final class StatisticDao_Impl extends StatisticDao {
    private final RoomDatabase __db;

    @Override
    public List<Statistic> getTrophyListLeastDartsCount(final int mode, final int startPoints,
            final String playerUUID) {
        // The "statDartCount > 0" filter keeps rows with no recorded darts from sorting to the top
        // of the ascending order. Only the three smallest positive dart counts for this mode,
        // start score and player are returned.
        final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 AND statDartCount > 0 ORDER BY statDartCount LIMIT 3";
        // The argument count of 3 must equal the number of '?' placeholders. The bind order
        // follows the SQL text (mode, playerUUID, startPoints), not the parameter order of the
        // method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // SQL "playerUUID = NULL" is never true, so a null playerUUID binds cleanly but matches no
        // rows. The method then returns an empty list rather than failing.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, startPoints);
        // Blocking queries are not allowed inside a suspending transaction, so this fails fast
        // instead of deadlocking the connection.
        __db.assertNotSuspendingTransaction();
        // Passing false means no cancellation signal and no copy of the cursor into memory. Rows
        // are read while the cursor is still open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name once, before the loop. A column missing from the
            // statistic table throws here instead of producing silently shifted fields.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
            final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
            final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
            final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
            final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
            final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
            final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
            final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
            final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
            final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
            final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
            final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
            final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
            final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
            final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
            final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
            final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
            final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
            final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
            final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
            final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
            final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
            final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
            final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
            final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
            final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
            final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
            final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
            final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
            final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
            final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
            final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
            final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
            final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
            final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
            final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
            final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
            final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
            final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
            final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
            final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
            final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
            final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
            final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
            final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
            // The list is presized to the row count, which the LIMIT caps at 3.
            final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Statistic _item;
                _item = new Statistic();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                // The date column is nullable. A NULL is passed on as a null Long so
                // Converters.fromTimestamp receives null instead of epoch 0.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
                _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
                _item.statType = _cursor.getInt(_cursorIndexOfStatType);
                _item.set = _cursor.getInt(_cursorIndexOfSet);
                _item.leg = _cursor.getInt(_cursorIndexOfLeg);
                // SQLite has no boolean type. Flags are stored as integers, and any nonzero value
                // reads as true.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
                _item.breaked = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
                _item.won = _tmp_2 != 0;
                _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
                _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
                final boolean _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
                _item.doubleIn = _tmp_3;
                final boolean _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
                _item.doubleOut = _tmp_4;
                final boolean _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
                _item.masterOut = _tmp_5;
                final boolean _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
                _item.allowSingles = _tmp_6;
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
                _item.allowDoubles = _tmp_7;
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
                _item.allowTriples = _tmp_8;
                final boolean _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
                _item.rtc_BullOut = _tmp_9;
                final boolean _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
                _item.countUp = _tmp_10;
                _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
                _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
                _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
                _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
                _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
                _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
                _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
                _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
                // The point totals and sync timestamps are read as long, because summed points and
                // millisecond times can exceed the int range.
                _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
                _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
                _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
                _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
                _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
                _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
                // statCheckoutScore is stored as a real and read as a double. Unlike the counters,
                // it is not an integer.
                _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
                _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
                _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
                _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
                _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
                _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
                _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
                _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
                _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
                final boolean _tmp_11;
                // Rows with sync_deleted set never reach this line, because the WHERE clause
                // already excludes them, so this flag is always false here.
                _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
                _item.syncDeleted = _tmp_11;
                _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
                _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
                final boolean _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
                _item.uploadedToAccount = _tmp_12;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StatisticAverageType getPlayerAverage(final int mode, final int startpoints,
            final String playerUUID) {
        // An aggregate without GROUP BY always yields exactly one row, even when no statistic
        // matches. In that case count is 0 and both sums are SQL NULL.
        final String _sql = "SELECT count(*) as count, sum(statTotalPoints) as totalPoints, sum(statDartCount) as dartCount FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, startpoints);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column names come from the aliases in the SQL. Renaming an alias without
            // changing the matching name here makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dartCount");
            final StatisticAverageType _result;
            // Because the aggregate always returns one row, this branch is the normal path. The
            // null result below is reached only if the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = new StatisticAverageType();
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                // A NULL sum reads back as 0 through getLong, so an empty match gives count=0,
                // totalPoints=0 and dartCount=0. Callers dividing totalPoints by dartCount must
                // guard against zero. For example, 1503 points over 45 darts gives 33.4 per dart.
                _result.totalPoints = _cursor.getLong(_cursorIndexOfTotalPoints);
                _result.dartCount = _cursor.getLong(_cursorIndexOfDartCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StatisticAverageType getPlayerAverageMatch(final int mode, final int subMode,
            final int startpoints, final String playerUUID) {
        // This query uses the same aggregate shape as getPlayerAverage, but it filters statType=0
        // instead of 2 and adds subMode. The placeholder order is mode, subMode, playerUUID,
        // startPoints, which the binds below must follow.
        final String _sql = "SELECT count(*) as count, sum(statTotalPoints) as totalPoints, sum(statDartCount) as dartCount FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
        // The argument count of 4 must equal the number of '?' placeholders in _sql. Bind indexes
        // are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        _statement.bindLong(_argIndex, subMode);
        _argIndex = 3;
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, startpoints);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dartCount");
            final StatisticAverageType _result;
            if (_cursor.moveToFirst()) {
                _result = new StatisticAverageType();
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                _result.totalPoints = _cursor.getLong(_cursorIndexOfTotalPoints);
                _result.dartCount = _cursor.getLong(_cursorIndexOfDartCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
