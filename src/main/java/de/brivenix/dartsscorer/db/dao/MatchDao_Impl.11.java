package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for matches. getOpenGameList runs the query for open, unfinished
// matches and copies each result row into a Match entity.
public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  @Override
  public List<Match> getOpenGameList() {
    // Only rows with sync_deleted=0 and finished=0 are returned, so matches that are soft-deleted
    // or completed never show up here. Newest date comes first. Rows with a null date sort after
    // all dated rows under SQLite's descending order.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0 AND finished=0  ORDER BY date DESC";
    // The argument count is 0 because the query has no bind parameters. The acquired statement
    // comes from a shared pool and has to be released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This throws when called from inside a suspending transaction, so this blocking query must
    // run outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    // The third argument false means the cursor is not copied out of the read window first, and
    // the null cancellation signal means the query cannot be cancelled. The cursor must be closed
    // in the finally block below on every path, including when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved by name before the first row is read. If a single column is
      // missing from the Match table, the whole call throws IllegalArgumentException and returns
      // no list, so the entity fields and the schema must stay in step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfCurrentPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlayerUUID");
      final int _cursorIndexOfSetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "setCount");
      final int _cursorIndexOfLegCount = CursorUtil.getColumnIndexOrThrow(_cursor, "legCount");
      final int _cursorIndexOfTieBreakFinalSet = CursorUtil.getColumnIndexOrThrow(_cursor, "tieBreakFinalSet");
      final int _cursorIndexOfTieBreakFinalSetLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "tieBreakFinalSetLegs");
      final int _cursorIndexOfTwoClearLegsOption = CursorUtil.getColumnIndexOrThrow(_cursor, "twoClearLegsOption");
      final int _cursorIndexOfTwoClearLegsBullAgain = CursorUtil.getColumnIndexOrThrow(_cursor, "twoClearLegsBullAgain");
      final int _cursorIndexOfTwoClearLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "twoClearLegs");
      final int _cursorIndexOfCurrentSet = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSet");
      final int _cursorIndexOfCurrentLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLeg");
      final int _cursorIndexOfCurrentThrowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "currentThrowNumber");
      final int _cursorIndexOfCurrentThrowNumberInLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "currentThrowNumberInLeg");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfCheckoutQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutQuote");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfHighscore = CursorUtil.getColumnIndexOrThrow(_cursor, "highscore");
      final int _cursorIndexOfHighfinish = CursorUtil.getColumnIndexOrThrow(_cursor, "highfinish");
      final int _cursorIndexOfShortgame = CursorUtil.getColumnIndexOrThrow(_cursor, "shortgame");
      final int _cursorIndexOfSwapPlayerLastLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "swapPlayerLastLeg");
      final int _cursorIndexOfSpielId2K = CursorUtil.getColumnIndexOrThrow(_cursor, "spielId2K");
      final int _cursorIndexOfVbKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "vbKey2K");
      final int _cursorIndexOfLigameplKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "ligameplKey2K");
      final int _cursorIndexOfGameNr2K = CursorUtil.getColumnIndexOrThrow(_cursor, "gameNr2K");
      final int _cursorIndexOfStaffKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "staffKey2K");
      final int _cursorIndexOfUploadsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadsCreated");
      final int _cursorIndexOfTeamKeyPos12K = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKeyPos1_2K");
      final int _cursorIndexOfMatchKeyLiveTicket2K = CursorUtil.getColumnIndexOrThrow(_cursor, "matchKeyLiveTicket2K");
      final int _cursorIndexOfDatenbank2K = CursorUtil.getColumnIndexOrThrow(_cursor, "datenbank_2K");
      final int _cursorIndexOfTyp2K = CursorUtil.getColumnIndexOrThrow(_cursor, "typ_2K");
      final int _cursorIndexOfTougameplEzrangtouKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "tougameplEzrangtouKey2K");
      final int _cursorIndexOfBoard2K = CursorUtil.getColumnIndexOrThrow(_cursor, "board_2K");
      final int _cursorIndexOfUploadMatchSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMatchSuccess");
      final int _cursorIndexOfUploadBestPerformancesSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadBestPerformancesSuccess");
      final int _cursorIndexOfUploadMatchStatisticsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMatchStatisticsSuccess");
      final int _cursorIndexOfUploadBestPerformancesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadBestPerformancesCount");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteName");
      // The capacity is sized from the row count up front. An empty result gives an empty list,
      // never null.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // String columns come back as null when the database value is NULL, so uuid, name and the
        // player UUID fields can be null on the entity.
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // Date and lastUpdate are the only columns checked for SQL NULL. A NULL here is passed on
        // as a null Long to Converters.fromTimestamp, and whatever that returns is stored as is.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _item.lastUpdate = Converters.fromTimestamp(_tmp_1);
        // Non-null primitive reads like this one turn a NULL column into 0 without any check, so a
        // NULL duration cannot be told apart from a duration of 0.
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final boolean _tmp_2;
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
        // and 2 both read as true, while 0 or NULL reads as false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining) != 0;
        _item.training = _tmp_2;
        final boolean _tmp_3;
        // Because of the WHERE clause, finished is always false in this result, and the same holds
        // for syncDeleted further down.
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _item.finished = _tmp_3;
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _item.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _item.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTieBreakFinalSet) != 0;
        _item.tieBreakFinalSet = _tmp_4;
        _item.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTwoClearLegsOption) != 0;
        _item.twoClearLegsOption = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain) != 0;
        _item.twoClearLegsBullAgain = _tmp_6;
        _item.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _item.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _item.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _item.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _item.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRanking) != 0;
        _item.ranking = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_8;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_9;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_10;
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCheckoutQuote) != 0;
        _item.checkoutQuote = _tmp_11;
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_12;
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_13;
        final boolean _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_14;
        final boolean _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmp_15;
        final boolean _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_16;
        final boolean _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_17;
        // The sync timestamps are read as raw longs, without going through the date converter used
        // above, so a NULL ends up as 0.
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _item.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _item.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _item.swapPlayerLastLeg = _tmp_18;
        _item.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _item.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _item.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _item.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _item.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final boolean _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadsCreated) != 0;
        _item.uploadsCreated = _tmp_19;
        _item.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _item.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _item.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _item.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _item.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // board_2K is read as an int, unlike the other 2K-suffixed fields, which are strings.
        // Changing its column type would have to be matched here.
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final boolean _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUploadMatchSuccess) != 0;
        _item.uploadMatchSuccess = _tmp_20;
        final boolean _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess) != 0;
        _item.uploadBestPerformancesSuccess = _tmp_21;
        final boolean _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess) != 0;
        _item.uploadMatchStatisticsSuccess = _tmp_22;
        _item.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final boolean _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.favorite = _tmp_23;
        _item.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        // Each row gets a new Match object. The list keeps the query's ORDER BY order, with the
        // newest match first.
        _result.add(_item);
      }
      // The list is returned from inside the try block, so the finally cleanup still runs before
      // the caller receives it.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is never
      // handed back while a cursor still reads from it. Both calls run even if a column is missing
      // or a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
