package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  /*
   * Looks up a single match by its id, reading every column of the match table into a
   * Match entity. Returns null if no row matches.
   */
  @Override
  public Match getMatch(final long matchId) {
    // Backticks are needed because MATCH is an SQL keyword in SQLite; the unquoted table name
    // would fail to parse.
    final String _sql = "SELECT * FROM `match` WHERE id=?";
    // The statement comes from a shared pool sized for one bind argument, so it must be released
    // in the finally block or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    // Throws if called from inside a suspending transaction on this thread, so this blocking read
    // cannot run where it would stall a coroutine holding the connection.
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable (null signal), and false means the cursor is not copied into
    // memory first, so it stays tied to the database until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *, so reordering
      // columns in the table does not break the mapping; a renamed or dropped column throws here
      // instead of reading the wrong data.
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
      final int _cursorIndexOfRtc_BullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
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
      final Match _result;
      // Only the first row is read; id is expected to be unique, so any further rows would be
      // ignored rather than reported.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        // The nullable Long keeps a NULL date distinct from 0, which getLong would otherwise
        // return; the converter then decides what a null timestamp becomes.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _result.lastUpdate = Converters.fromTimestamp(_tmp_1);
        // Primitive columns read with getInt or getLong turn SQL NULL into 0, so a missing
        // duration or count cannot be told apart from a stored zero.
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        // Mode and sub mode are kept as plain integers here; their meaning lives outside this
        // method.
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        // SQLite has no boolean type, so flags are stored as integers and any non-zero value reads
        // as true, for example 2 as well as 1; NULL reads as 0 and therefore false.
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
        _result.training = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _tmp_3 != 0;
        // String columns are copied as returned by the cursor, so a NULL column leaves the field
        // null rather than empty.
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _result.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _result.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTieBreakFinalSet);
        _result.tieBreakFinalSet = _tmp_4 != 0;
        _result.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTwoClearLegsOption);
        _result.twoClearLegsOption = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain);
        _result.twoClearLegsBullAgain = _tmp_6 != 0;
        _result.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _result.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _result.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _result.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _result.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRanking);
        _result.ranking = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCheckoutQuote);
        _result.checkoutQuote = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtc_BullOut);
        _result.rtc_BullOut = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_17 != 0;
        // The sync timestamps are raw longs without the converter used for date and lastUpdate, so
        // they stay numbers on the entity.
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg);
        _result.swapPlayerLastLeg = _tmp_18 != 0;
        _result.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _result.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _result.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _result.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _result.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadsCreated);
        _result.uploadsCreated = _tmp_19 != 0;
        _result.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _result.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _result.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _result.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _result.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // Unlike the other *_2K columns, board_2K is read as an integer, so the entity field must
        // stay numeric to match.
        _result.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUploadMatchSuccess);
        _result.uploadMatchSuccess = _tmp_20 != 0;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess);
        _result.uploadBestPerformancesSuccess = _tmp_21 != 0;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess);
        _result.uploadMatchStatisticsSuccess = _tmp_22 != 0;
        // This is a count, not a flag, so it keeps its integer value instead of being reduced to
        // true or false.
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _tmp_23 != 0;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        // A missing id yields null rather than an exception, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run even when a column lookup throws,
      // so neither the cursor nor the pooled statement leaks on a schema mismatch.
      _cursor.close();
      // Release must come after the cursor is finished with, because the pooled statement may be
      // reused by another query once returned.
      _statement.release();
    }
  }
}
