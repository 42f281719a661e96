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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticDao_Impl extends StatisticDao {
  private final RoomDatabase __db;

  @Override
  public List<Statistic> getListForStatisticsX01PerLeg(final int mode, final int startPoints,
      final String playerUUID, final Date start, final Date upTo) {
    // Returns only won legs (statType=2, won=1) that are not sync-deleted, for one mode, start
    // score and player, within a half-open date range: start is inclusive, upTo is exclusive, so
    // consecutive ranges never count the same leg twice.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND startPoints=? AND playerUUID=? AND statType=2 AND won=1 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // The slot count 5 must match the number of ? placeholders in the SQL; adding a filter means
    // raising this and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPoints);
    _argIndex = 3;
    // A null player binds SQL NULL, and playerUUID=NULL is never true in SQL, so a null player
    // yields an empty list rather than all players.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 4;
    // Dates are stored as the Long produced by Converters.dateToTimestamp, so the bound value must
    // go through the same converter as the stored column to compare correctly.
    final Long _tmp = Converters.dateToTimestamp(start);
    // A null start or upTo binds NULL, which makes the date comparison unknown and filters out
    // every row; both bounds are effectively required.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final Long _tmp_1 = Converters.dateToTimestamp(upTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Blocking query: it must not run inside a suspending (coroutine) transaction, and Room checks
    // this before touching the cursor.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, so it must be closed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a renamed or missing column throws
      // here instead of reading the wrong field.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      // The set column is looked up as "set", while the SQL quotes it as `set`; the backticks are
      // only needed in the statement text.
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
      // Presized from the row count; an empty result gives an empty list, never null.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        // getLong and getInt return 0 for NULL, so missing numeric values appear as zero rather
        // than raising an error.
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        final Long _tmp_2;
        // The date column can hold NULL, so it is checked explicitly; getLong would turn NULL into
        // 0 and yield a real epoch date instead of a null Date.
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
        // Booleans are stored as integers; any non-zero value reads as true, and NULL reads as 0
        // and therefore false.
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
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // statCheckoutScore is the only field read as a double; all other counters are int or
        // long.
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
