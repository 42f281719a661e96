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

@SuppressWarnings("unchecked")
public final class StatisticDao_Impl extends StatisticDao {
  private final RoomDatabase __db;

  /**
   * Loads up to three non-deleted trophy statistics (statType 2) of a player for the given
   * mode and start points, ordered by ascending total points.
   */
  @Override
  public List<Statistic> getTrophyListLeastPoints(int mode, int startPoints, String playerUUID) {
    // The placeholder order in the SQL is mode, playerUUID, startPoints, which differs from the
    // parameter order, so each bind below targets that position and reordering the WHERE clause
    // means renumbering every bind.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // A null playerUUID is bound as SQL NULL, and "playerUUID=NULL" never matches, so a null
    // player always yields an empty list rather than an error.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startPoints);
    // Blocking queries must not run on a thread that holds a suspending transaction, so this check
    // comes before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try, so if the query itself throws, neither the cursor
    // close nor the statement release runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so a column renamed in the table
      // fails here with an exception before any row is read.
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
      // The cursor count sizes the list up front; with LIMIT 3 it holds at most three entries, and
      // an empty result returns an empty list, never null.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        // matchId is read as a long with no null check, so a NULL in that column becomes 0.
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp_1;
        // The date column can be NULL, so it is read as a boxed Long and passed to the converter
        // as null instead of the 0 that getLong would return for a NULL value.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_1);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        final int _tmp_2;
        // Flags are stored as integers and any nonzero value reads as true; a NULL column reads as
        // 0 and so becomes false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_3 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_11 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // Totals, first-nine-dart values, duration and sync timestamps are read as long, and the
        // checkout score as double, so they must not be narrowed to int when the entity changes.
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        // Rows come back with syncDeleted false only, because the query filters on sync_deleted=0,
        // but the flag is still mapped so the entity is complete.
        _item.syncDeleted = _tmp_12 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_13 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the shared pool; both run on every
      // exit path, including an exception while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }
}
