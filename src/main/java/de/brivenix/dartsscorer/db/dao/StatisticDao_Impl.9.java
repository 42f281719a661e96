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

  /**
   * Loads the statistic rows for a given mode, sub mode, player and date range
   * and maps each cursor row onto a Statistic entity.
   */
  @Override
  public List<Statistic> getListForStatistics(final int mode, final int subMode, final String playerUuid,
       final Date startDate, final Date endDate) {
    // Fixed filter: only rows with statType 0 and sync_deleted 0 are returned, so callers never
    // see soft-deleted rows. The range is half-open, start inclusive and end exclusive, so
    // adjacent ranges such as one day followed by the next never count a row twice.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // The argument count of 5 must match the number of placeholders in the SQL above. The
    // statement is taken from Room's shared pool and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subMode);
    _argIndex = 3;
    // A null player id is bound as SQL NULL, and "playerUUID=NULL" is never true in SQLite, so a
    // null id yields an empty list rather than all players.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 4;
    final Long _tmp = Converters.dateToTimestamp(startDate);
    // A null date is also bound as NULL, and any comparison against NULL fails, so a null start or
    // end date gives an empty result instead of an open-ended range.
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
    // This query blocks the calling thread, so it must not run inside a suspending transaction.
    // Room's assertion fails fast here instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The rows come back ordered by date, then set, then leg, and the result list keeps that
    // order. Callers that walk legs in sequence rely on it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. The lookup throws if the schema lacks
      // the column, so renaming a column in the entity without a migration fails here, not
      // silently.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      // The column name is looked up without backticks. The backticks in the SQL are needed only
      // because SET is an SQL keyword.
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
      // The list is presized to the row count, so an empty result allocates an empty list and
      // never returns null.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp_2;
        // The date is read as a nullable Long, so a NULL column becomes null for the converter
        // rather than 0. The other numeric columns use getInt or getLong directly, which read NULL
        // as 0.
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
        // Booleans are stored as integers, and any nonzero value reads as true.
        _item.breaked = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.won = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.doubleIn = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleOut = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.masterOut = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.allowSingles = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowDoubles = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowTriples = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.rtc_BullOut = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.countUp = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // Total points and the first-nine-dart sums are read as long values so that large
        // accumulated totals do not overflow an int.
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // The checkout score is stored as a real number, unlike the integer checkout counters
        // around it.
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        _item.syncDeleted = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.uploadedToAccount = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if mapping throws. Close
      // the cursor before releasing the statement, because the cursor was produced from it.
      _cursor.close();
      _statement.release();
    }
  }
}
