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

public final class StatisticDao_Impl extends StatisticDao {
  private final RoomDatabase __db;

  /**
   * Reads the three statistics with the most total points for a player, mode and start score.
   */
  @Override
  public List<Statistic> getTrophyListMostPoints(final int mode, final int startPoints,
      final String playerUUID) {
    // The placeholders run mode, playerUUID, startPoints, which is not the order of the method
    // parameters. The bind indices below follow the SQL, so reordering either side means
    // renumbering the other. Only rows with statType 2 that are not soft-deleted count. LIMIT 3
    // caps the list at three entries, and rows with equal statTotalPoints come back in no fixed
    // order.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
    // The argument count passed here must equal the number of placeholders in the query, three, or
    // binding index 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // A null playerUUID is bound as SQL NULL. "playerUUID=NULL" is never true in SQL, so a null
    // argument yields an empty list rather than an error.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startPoints);
    // Throws if the calling thread is inside a suspending transaction, since this blocking read
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before the loop. A missing column throws
      // IllegalArgumentException here, before any row is read.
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
      // The list is sized from the row count, which the LIMIT keeps at three or fewer.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp;
        // A NULL date is kept as null and passed to the converter as null. Without this check it
        // would be read as the number 0.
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
        // Flags are stored as integers, and any nonzero value reads as true. For example, 1 and 5
        // both give true, and 0 gives false.
        _item.breaked = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.won = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_2;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_4;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_6;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_8;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // The total points, the first-nine-darts fields and the duration are read as longs,
        // matching their storage in the row. The total points are also what the query sorts on.
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // The checkout score is read as a floating-point value, unlike the other counters, which
        // are integers or longs.
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final boolean _tmp_9;
        // A row read here always has syncDeleted false, because the query filters on
        // sync_deleted=0.
        _tmp_9 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_9;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _item.uploadedToAccount = _tmp_10;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
