package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

/**
 * Room implementation of MatchDao. Reads the most recently updated unfinished,
 * not deleted match from the database and maps its columns onto a Match object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  @Override
  public Match getLastOpenMatchWith2K() {
    // Only rows with sync_deleted=0 and finished=0 qualify, so soft-deleted or completed matches
    // are never returned. ORDER BY lastUpdate DESC with LIMIT 1 picks the single most recently
    // updated one; if two rows tie on lastUpdate, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM `match` WHERE sync_deleted=0 AND finished=0 ORDER BY lastUpdate DESC LIMIT 1";
    // The query has no bind arguments, so the acquired statement is created with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it must not run inside a suspending transaction; Room's check
    // throws instead of letting the call block there.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the query sits in this try so the cursor and statement are released even
    // when a column lookup or read throws.
    try {
      // Column indexes are resolved by name once, before any row is read. Each lookup throws if
      // the column is missing, so a table without one of these columns fails here rather than
      // returning a half-filled Match.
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
      // The result stays null when the query finds no row, so callers must treat null as "no open
      // match".
      final Match _result;
      // At most one row can come back because of LIMIT 1, so only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        // The remaining integer, long and string columns are read as they are stored. For the
        // integer and long columns a SQL NULL is read as 0, not as null.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        // The date is read into a nullable Long so that a NULL column reaches the converter as
        // null instead of as 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // The conversion from the stored long into the date field is delegated to
        // Converters.fromTimestamp.
        _result.date = Converters.fromTimestamp(_tmp);
        // lastUpdate gets the same NULL handling as date. It is also the column the query sorts
        // on.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _result.lastUpdate = Converters.fromTimestamp(_tmp_1);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final boolean _tmp_2;
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 1
        // or 2 gives true, 0 gives false, and a NULL column, which reads as 0, also gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining) != 0;
        _result.training = _tmp_2;
        final boolean _tmp_3;
        // Because of the WHERE clause, finished is always 0 in the returned row, so this field is
        // always false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _result.finished = _tmp_3;
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _result.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _result.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTieBreakFinalSet) != 0;
        _result.tieBreakFinalSet = _tmp_4;
        _result.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTwoClearLegsOption) != 0;
        _result.twoClearLegsOption = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain) != 0;
        _result.twoClearLegsBullAgain = _tmp_6;
        _result.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _result.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _result.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _result.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _result.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRanking) != 0;
        _result.ranking = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _result.doubleIn = _tmp_8;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _result.doubleOut = _tmp_9;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _result.masterOut = _tmp_10;
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCheckoutQuote) != 0;
        _result.checkoutQuote = _tmp_11;
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _result.allowSingles = _tmp_12;
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _result.allowDoubles = _tmp_13;
        final boolean _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _result.allowTriples = _tmp_14;
        final boolean _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _result.rtc_BullOut = _tmp_15;
        final boolean _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _result.countUp = _tmp_16;
        final boolean _tmp_17;
        // Likewise, sync_deleted is always 0 here because of the filter, so syncDeleted is always
        // false.
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _result.syncDeleted = _tmp_17;
        // The sync timestamps are read as raw longs with no converter, unlike date and lastUpdate,
        // and a NULL value reads as 0.
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _result.swapPlayerLastLeg = _tmp_18;
        // The string columns pass through unchanged, and NULL stays null, so callers must allow
        // for null values in these fields.
        _result.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _result.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _result.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _result.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _result.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final boolean _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadsCreated) != 0;
        _result.uploadsCreated = _tmp_19;
        _result.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _result.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _result.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _result.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _result.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // board_2K is the only one of these fields that is read as an int rather than a string, so
        // a NULL value there becomes 0.
        _result.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final boolean _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUploadMatchSuccess) != 0;
        _result.uploadMatchSuccess = _tmp_20;
        final boolean _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess) != 0;
        _result.uploadBestPerformancesSuccess = _tmp_21;
        final boolean _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess) != 0;
        _result.uploadMatchStatisticsSuccess = _tmp_22;
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final boolean _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _result.favorite = _tmp_23;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement goes back to Room's
      // shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
