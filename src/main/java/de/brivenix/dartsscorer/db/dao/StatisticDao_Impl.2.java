package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;

/**
 * Room DAO implementation for the statistic table. Both lookups return at most one Statistic, and
 * null when no row matches.
 */
public final class StatisticDao_Impl extends StatisticDao {
  private final RoomDatabase __db;

  @Override
  public Statistic getFromMatch(final long matchId, final String playerUuid, final int type) {
    // SELECT * is safe to reorder because columns are looked up by name below. A renamed or
    // dropped column makes getColumnIndexOrThrow throw instead of reading the wrong field.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND statType=?";
    // The argument count of 3 must equal the number of ? placeholders in _sql, and arguments are
    // bound by 1-based position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    // A null playerUuid is bound as SQL NULL. "playerUUID=NULL" is never true in SQL, so a null
    // uuid always yields no row and a null result rather than matching rows with a NULL player.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    // Throws if called from inside a suspending (coroutine) transaction, because this blocking
    // query would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as returned rather than copying it into memory, so it
    // stays valid only until the close in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indexes are resolved once, before reading, so a schema mismatch fails even when no row
      // matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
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
      final Statistic _result;
      // Only the first row is read. With no ORDER BY, if several rows match, which one is returned
      // is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Statistic();
        // getString returns null for NULL columns, so the uuid fields can come back null.
        _result.uuid = _cursor.getString(_cursorIndexOfId);
        _result.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp;
        // getLong would turn NULL into 0, so NULL is checked first and passed to the converter as
        // null, keeping a missing date distinct from timestamp 0.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _result.statType = _cursor.getInt(_cursorIndexOfStatType);
        _result.set = _cursor.getInt(_cursorIndexOfSet);
        _result.leg = _cursor.getInt(_cursorIndexOfLeg);
        final int _tmp_1;
        // Booleans are stored as integers, and any non-zero value reads as true. A NULL column
        // reads as 0 and so as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _result.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _result.won = _tmp_2 != 0;
        // Plain int columns give 0 for NULL, so an unset count reads the same as a real zero.
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_10 != 0;
        _result.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _result.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _result.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _result.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _result.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _result.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _result.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _result.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // Point totals and first-nine values are read as long, so sums over many throws do not
        // overflow an int.
        _result.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _result.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _result.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _result.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _result.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _result.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // The checkout score is stored as a floating-point value, not a count.
        _result.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _result.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _result.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _result.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _result.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _result.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _result.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _result.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        // The duration is read as a long with no unit conversion, so whatever unit was written
        // comes back unchanged.
        _result.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_11 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _result.uploadedToAccount = _tmp_12 != 0;
      } else {
        // No matching row gives null, and callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup throws. The
      // statement goes back to Room's pool and must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as the three-argument overload, further restricted to one set number.
   */
  @Override
  public Statistic getFromMatch(final long matchId, final String playerUuid, final int type,
      final int set) {
    // set is backquoted because SET is an SQL keyword and would not parse as a bare column name.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND statType=? AND `set`=?";
    // Four placeholders, so four arguments, bound in the same order as the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    // As in the overload above, a null playerUuid never matches any row, so the result is null.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // The int set is widened to long for binding. Any int value binds without loss.
    _statement.bindLong(_argIndex, set);
    // Must not be called inside a suspending transaction, for the same reason as above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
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
      final Statistic _result;
      // Only the first matching row is used. With several rows for the same match, player, type
      // and set, the choice is unspecified.
      if(_cursor.moveToFirst()) {
        _result = new Statistic();
        _result.uuid = _cursor.getString(_cursorIndexOfId);
        _result.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp;
        // NULL dates stay null instead of becoming epoch 0.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _result.statType = _cursor.getInt(_cursorIndexOfStatType);
        _result.set = _cursor.getInt(_cursorIndexOfSet);
        _result.leg = _cursor.getInt(_cursorIndexOfLeg);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _result.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _result.won = _tmp_2 != 0;
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_10 != 0;
        _result.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _result.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _result.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _result.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _result.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _result.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _result.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _result.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _result.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _result.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _result.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _result.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _result.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _result.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _result.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _result.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _result.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _result.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _result.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _result.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _result.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _result.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _result.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_11 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _result.uploadedToAccount = _tmp_12 != 0;
      } else {
        // Null when no statistic exists for that set.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path so the cursor never leaks and the pooled statement is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
