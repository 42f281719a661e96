package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  // Looks up the non-deleted match with the given 2K spiel id, reading each column of the row
  // into a Match entity; returns null when no such row exists.
  @Override
  public Match getMatch2K(String spielId2K) {
    final String _sql = "SELECT * FROM `match` WHERE spielId2K=? AND sync_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "spielId2K = NULL" never matches any row, so a null
    // argument always makes this method return null rather than finding matches with no id.
    if (spielId2K == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spielId2K);
    }
    // Room throws here if the caller is inside a suspending (coroutine) transaction, because this
    // blocking query would run on a different connection than that transaction.
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable (null signal), and the false flag keeps the cursor from being
    // copied into memory first; the cursor must therefore be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before moving the cursor, so that SELECT *
      // column order does not matter; any column missing from the table throws
      // IllegalArgumentException instead of quietly reading the wrong column.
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
      final Match _result;
      // At most one row is read; if several non-deleted rows share this spielId2K, only the first
      // one the query returns is used and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        // Date and lastUpdate are nullable: a SQL NULL is passed to the converter as a null Long,
        // whereas getLong alone would read NULL as 0 and turn it into a real timestamp.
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
        // Primitive columns read NULL as 0 through getLong/getInt, so a NULL duration, count or
        // score turns into 0 here, not null.
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        // Booleans are stored as integers; any nonzero value counts as true and 0 or NULL counts
        // as false, so a stored 2 also reads as true.
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining) != 0;
        _result.training = _tmp_2;
        final boolean _tmp_3;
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
        // This is always false for a returned row, because the WHERE clause only matches
        // sync_deleted=0; it is still read so the entity is fully populated.
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _result.syncDeleted = _tmp_17;
        // The sync timestamps are kept as raw longs with no converter, unlike date and lastUpdate,
        // and a NULL column becomes 0.
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _result.swapPlayerLastLeg = _tmp_18;
        // String columns are copied as they are, so NULL stays null on the entity.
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
        // board_2K is the only 2K column read as an int; a NULL or non-numeric value reads as 0
        // here.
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
        // No match, or only soft-deleted matches, for this id gives null, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; RoomSQLiteQuery.acquire takes
      // statements from a shared pool, so release must run on every path, including when an
      // exception occurs, or the pooled instance is never returned.
      _cursor.close();
      _statement.release();
    }
  }
}
