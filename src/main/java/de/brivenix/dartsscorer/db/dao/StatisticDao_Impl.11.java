package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StatisticDao_Impl extends StatisticDao {
    private final RoomDatabase __db;

    // Binds the X01 filter parameters, runs the statistic query and maps each row onto a Statistic entity.
    @Override
    public List<Statistic> getListForStatisticsX01(final int mode, final int start_points, final String playerUUID, final Date startDate, final Date endDate) {
        // The date window is half-open: rows at startDate are included, rows at endDate are not,
        // so consecutive windows never count a row twice. Rows are ordered by date, then set, then
        // leg, so callers can walk legs in play order; set is quoted because SET is an SQL
        // keyword.
        final String _sql = "SELECT * FROM statistic WHERE mode=? AND startPoints=? AND playerUUID=? AND statType=0 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
        // The statement comes from Room's shared pool with room for five arguments; it must be
        // released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start_points);
        _argIndex = 3;
        // A null playerUUID binds SQL NULL, and "playerUUID = NULL" is never true in SQLite, so a
        // null player yields an empty list rather than every player.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 4;
        // Dates are bound as the long timestamps produced by Converters, matching how the date
        // column is stored. A null startDate or endDate binds NULL, which makes the comparison
        // unknown and the result empty.
        final Long _tmp = Converters.dateToTimestamp(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        final Long _tmp_1 = Converters.dateToTimestamp(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Room rejects a blocking query made while a suspending transaction is open on this
        // thread, since it could deadlock.
        __db.assertNotSuspendingTransaction();
        // The cursor is not cancellable, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once before the loop; a missing column throws
            // IllegalArgumentException instead of reading a wrong column silently.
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
            // The list is presized to the row count, so an empty result allocates an empty list
            // and the method never returns null.
            final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Statistic _item;
                _item = new Statistic();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                final Long _tmp_2;
                // The date column may hold NULL; it is checked explicitly because getLong would
                // read NULL as 0 and turn it into the epoch instead of a null Date.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp_2);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
                _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
                _item.statType = _cursor.getInt(_cursorIndexOfStatType);
                _item.set = _cursor.getInt(_cursorIndexOfSet);
                _item.leg = _cursor.getInt(_cursorIndexOfLeg);
                // SQLite has no boolean type, so flags are stored as integers and any nonzero
                // value reads as true; a NULL reads as 0 and therefore false.
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
                _item.breaked = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWon);
                _item.won = _tmp_4 != 0;
                _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
                _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleIn);
                _item.doubleIn = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleOut);
                _item.doubleOut = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfMasterOut);
                _item.masterOut = _tmp_7 != 0;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSingles);
                _item.allowSingles = _tmp_8 != 0;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfAllowDoubles);
                _item.allowDoubles = _tmp_9 != 0;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAllowTriples);
                _item.allowTriples = _tmp_10 != 0;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfRtcBullOut);
                _item.rtc_BullOut = _tmp_11 != 0;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCountUp);
                _item.countUp = _tmp_12 != 0;
                _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
                _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
                _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
                _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
                _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
                _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
                _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
                _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
                // The point totals and first-nine values are read as long, since summed scores
                // across many throws can exceed the int range of the per-row counters.
                _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
                _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
                _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
                _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
                _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
                _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
                // The checkout score is stored as a floating value and read with getDouble, unlike
                // the integer checkout counts around it.
                _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
                _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
                _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
                _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
                _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
                _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
                _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
                _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
                _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
                final int _tmp_13;
                // Every returned row has sync_deleted 0 because of the WHERE clause, so this flag
                // is always false here; it is still mapped to keep the entity complete.
                _tmp_13 = _cursor.getInt(_cursorIndexOfSyncDeleted);
                _item.syncDeleted = _tmp_13 != 0;
                _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
                _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
                _item.uploadedToAccount = _tmp_14 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
