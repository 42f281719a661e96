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

  /**
   * Reads the most recent non-deleted match for the given game mode, or null if there is none.
   */
  @Override
  public Match getLastMatch(final int mode) {
    // Rows flagged sync_deleted are treated as soft-deleted and skipped; ordering by date
    // descending with LIMIT 1 picks the newest, and ties on date are broken by whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM `match` WHERE mode=? AND sync_deleted=0 ORDER BY date DESC LIMIT 1";
    // The second argument is the number of bind slots and must equal the count of '?' placeholders
    // in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    // Blocking read; Room throws here if called from inside a suspending (coroutine) transaction,
    // since this thread would not hold that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false flag means no cancellation signal is wired, and the null means the query is not
    // restricted by a cancellation signal either; the cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before reading, so a schema rename or dropped
      // column fails fast with IllegalArgumentException instead of reading the wrong column.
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
      final int _cursorIndexOfTeamKeyPos1_2K = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKeyPos1_2K");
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
      // The query has LIMIT 1, so at most one row exists; an empty result (no match for this mode,
      // or all soft-deleted) yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        // date is nullable in storage; checking isNull first keeps a NULL column as a null Long,
        // since getLong would silently return 0 and become the epoch.
        final Long _dateTimestamp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _dateTimestamp = null;
        } else {
          _dateTimestamp = _cursor.getLong(_cursorIndexOfDate);
        }
        // Converters.fromTimestamp turns the stored epoch value back into the entity's date type;
        // the same null handling is repeated for lastUpdate below.
        _result.date = Converters.fromTimestamp(_dateTimestamp);
        final Long _lastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _lastUpdateTimestamp = null;
        } else {
          _lastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _result.lastUpdate = Converters.fromTimestamp(_lastUpdateTimestamp);
        // Unlike date, duration is read with getLong directly, so a NULL in this column comes back
        // as 0.
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        // String columns come back as null when the database value is NULL; no default is
        // substituted.
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        // Booleans are stored as SQLite integers; any nonzero value reads as true, so a stored 2
        // or -1 is also true and NULL reads as false.
        final int _trainingValue;
        _trainingValue = _cursor.getInt(_cursorIndexOfTraining);
        _result.training = _trainingValue != 0;
        final int _finishedValue;
        _finishedValue = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _finishedValue != 0;
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _result.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _result.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final int _tieBreakFinalSetValue;
        _tieBreakFinalSetValue = _cursor.getInt(_cursorIndexOfTieBreakFinalSet);
        _result.tieBreakFinalSet = _tieBreakFinalSetValue != 0;
        _result.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final int _twoClearLegsOptionValue;
        _twoClearLegsOptionValue = _cursor.getInt(_cursorIndexOfTwoClearLegsOption);
        _result.twoClearLegsOption = _twoClearLegsOptionValue != 0;
        final int _twoClearLegsBullAgainValue;
        _twoClearLegsBullAgainValue = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain);
        _result.twoClearLegsBullAgain = _twoClearLegsBullAgainValue != 0;
        _result.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _result.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _result.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _result.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _result.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final int _rankingValue;
        _rankingValue = _cursor.getInt(_cursorIndexOfRanking);
        _result.ranking = _rankingValue != 0;
        final int _doubleInValue;
        _doubleInValue = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _doubleInValue != 0;
        final int _doubleOutValue;
        _doubleOutValue = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _doubleOutValue != 0;
        final int _masterOutValue;
        _masterOutValue = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _masterOutValue != 0;
        final int _checkoutQuoteValue;
        _checkoutQuoteValue = _cursor.getInt(_cursorIndexOfCheckoutQuote);
        _result.checkoutQuote = _checkoutQuoteValue != 0;
        final int _allowSinglesValue;
        _allowSinglesValue = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _allowSinglesValue != 0;
        final int _allowDoublesValue;
        _allowDoublesValue = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _allowDoublesValue != 0;
        final int _allowTriplesValue;
        _allowTriplesValue = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _allowTriplesValue != 0;
        final int _rtcBullOutValue;
        _rtcBullOutValue = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _rtcBullOutValue != 0;
        final int _countUpValue;
        _countUpValue = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _countUpValue != 0;
        final int _syncDeletedValue;
        _syncDeletedValue = _cursor.getInt(_cursorIndexOfSyncDeleted);
        // Always false for the returned row, because the WHERE clause already excluded
        // sync_deleted rows; it is still mapped so the entity is complete.
        _result.syncDeleted = _syncDeletedValue != 0;
        // Sync timestamps are plain longs without the date converter, so they stay as raw numbers
        // and NULL becomes 0.
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final int _swapPlayerLastLegValue;
        _swapPlayerLastLegValue = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg);
        _result.swapPlayerLastLeg = _swapPlayerLastLegValue != 0;
        _result.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _result.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _result.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _result.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _result.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final int _uploadsCreatedValue;
        _uploadsCreatedValue = _cursor.getInt(_cursorIndexOfUploadsCreated);
        _result.uploadsCreated = _uploadsCreatedValue != 0;
        _result.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos1_2K);
        _result.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _result.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _result.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _result.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // board_2K is the only 2K field read as an int; the others are text and keep NULL as null.
        _result.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final int _uploadMatchSuccessValue;
        _uploadMatchSuccessValue = _cursor.getInt(_cursorIndexOfUploadMatchSuccess);
        _result.uploadMatchSuccess = _uploadMatchSuccessValue != 0;
        final int _uploadBestPerformancesSuccessValue;
        _uploadBestPerformancesSuccessValue = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess);
        _result.uploadBestPerformancesSuccess = _uploadBestPerformancesSuccessValue != 0;
        final int _uploadMatchStatisticsSuccessValue;
        _uploadMatchStatisticsSuccessValue = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess);
        _result.uploadMatchStatisticsSuccess = _uploadMatchStatisticsSuccessValue != 0;
        // A count, not a flag, so it keeps its integer value instead of being reduced to true or
        // false.
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _favoriteValue;
        _favoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _favoriteValue != 0;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup throws;
      // release returns the pooled RoomSQLiteQuery, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
