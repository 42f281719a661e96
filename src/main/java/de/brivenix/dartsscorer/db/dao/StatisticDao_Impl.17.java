package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the statistic table; each query maps rows by column name, so a renamed column fails
 * when the query runs, at getColumnIndexOrThrow.
 */
public final class StatisticDao_Impl extends StatisticDao {

  private final RoomDatabase __db;

  /**
   * Loads the non-deleted statistics of a player for a mode, ordered by date, set and leg,
   * copying each result row into a Statistic object.
   */
  @Override
  public List<Statistic> getListForStatisticsExtended(int mode, String playerUUID) {
    // The ORDER BY gives callers rows in play order: by date first, then set, then leg within the
    // same date. "set" is quoted with backticks because SET is an SQL keyword. Rows flagged
    // sync_deleted are left out, so soft-deleted rows never reach the statistics.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND sync_deleted=0 ORDER BY date, `set`, leg";
    // The pooled statement is sized for exactly two arguments; adding a placeholder to the SQL
    // means raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // SQL "playerUUID=NULL" never matches, so a null player yields an empty list rather than every
    // row without a player.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking read
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false argument means no cancellation signal is used, and the query is not wrapped in a
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The cursor and the pooled statement are released in finally, so they are returned even when
    // a column lookup or conversion throws.
    try {
      // Indexes are resolved once before the loop instead of per row; a missing column throws
      // IllegalArgumentException here rather than yielding defaults.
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
      // The list is pre-sized to the row count; with no matching rows an empty list is returned,
      // never null.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        // getLong on a NULL matchId yields 0, so a missing match cannot be told apart from match
        // 0.
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp;
        // Date is the only column read with a null check, so a NULL date reaches
        // Converters.fromTimestamp as null instead of as 0.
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
        // SQLite has no boolean type; flags are stored as integers and any nonzero value reads as
        // true, e.g. 2 becomes true and 0 becomes false. A NULL in these columns reads as 0 and so
        // as false.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // Point totals and the first-nine-darts sums are read as long, where the plain counters
        // are int, so large accumulated values do not overflow an int.
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // The checkout score is read as a floating-point value, unlike the other counters.
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        // Because of the WHERE clause this flag is always false in the rows returned here; it is
        // still mapped so the object mirrors the full row.
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, so the pooled
      // statement is not reused while the cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }
}
