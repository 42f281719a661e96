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

public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  // Reads all matches not marked as deleted, newest first, and maps each cursor row onto a Match.
  @Override
  public List<Match> getNotDeletedGameList() {
    // Only rows with sync_deleted equal to 0 are returned, so soft-deleted matches stay in the
    // table for syncing but are hidden from this list. Rows with equal dates come back in no
    // guaranteed order.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0  ORDER BY date DESC";
    // The query has no bind arguments, hence 0. The acquired statement comes from Room's shared
    // pool and must be released in the finally block, or the pool entry is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the call runs inside a transaction started from a coroutine, since a
    // blocking query there could deadlock; callers must invoke this off such a transaction.
    __db.assertNotSuspendingTransaction();
    // The last two arguments mean the cursor is not copied into memory first and there is no
    // cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop, and throws IllegalArgumentException
      // if the table lacks the column. A schema change that renames or drops any of these columns
      // therefore fails at the first read, not silently per row.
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
      // The list is sized from the row count up front; an empty result gives an empty list, never
      // null.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and does
      // nothing on an empty cursor.
      while (_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        // Room maps the Java long onto SQLite INTEGER; getLong returns 0 for a NULL id, so rows
        // never lack an id here.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // String columns are read as is; a NULL column gives a null field on the Match, so uuid,
        // name and the player UUIDs may be null.
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // A NULL timestamp is passed on as null, not as 0, so Converters.fromTimestamp can map an
        // absent date to a null date instead of the epoch; lastUpdate below follows the same rule.
        _item.date = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.lastUpdate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate));
        // Non-null numeric columns use getInt or getLong directly; a NULL in any of them would be
        // read as 0 rather than raising an error.
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        // SQLite stores booleans as integers, so any non-zero value counts as true and both 0 and
        // NULL count as false.
        _item.training = _cursor.getInt(_cursorIndexOfTraining) != 0;
        _item.finished = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _item.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _item.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final boolean _tmpTieBreakFinalSet;
        _tmpTieBreakFinalSet = _cursor.getInt(_cursorIndexOfTieBreakFinalSet) != 0;
        _item.tieBreakFinalSet = _tmpTieBreakFinalSet;
        _item.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final boolean _tmpTwoClearLegsOption;
        _tmpTwoClearLegsOption = _cursor.getInt(_cursorIndexOfTwoClearLegsOption) != 0;
        _item.twoClearLegsOption = _tmpTwoClearLegsOption;
        final boolean _tmpTwoClearLegsBullAgain;
        _tmpTwoClearLegsBullAgain = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain) != 0;
        _item.twoClearLegsBullAgain = _tmpTwoClearLegsBullAgain;
        _item.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _item.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _item.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _item.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _item.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final boolean _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking) != 0;
        _item.ranking = _tmpRanking;
        final boolean _tmpDoubleIn;
        _tmpDoubleIn = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmpDoubleIn;
        final boolean _tmpDoubleOut;
        _tmpDoubleOut = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmpDoubleOut;
        final boolean _tmpMasterOut;
        _tmpMasterOut = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmpMasterOut;
        final boolean _tmpCheckoutQuote;
        _tmpCheckoutQuote = _cursor.getInt(_cursorIndexOfCheckoutQuote) != 0;
        _item.checkoutQuote = _tmpCheckoutQuote;
        final boolean _tmpAllowSingles;
        _tmpAllowSingles = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmpAllowSingles;
        final boolean _tmpAllowDoubles;
        _tmpAllowDoubles = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmpAllowDoubles;
        final boolean _tmpAllowTriples;
        _tmpAllowTriples = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmpAllowTriples;
        final boolean _tmpRtc_BullOut;
        _tmpRtc_BullOut = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmpRtc_BullOut;
        final boolean _tmpCountUp;
        _tmpCountUp = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmpCountUp;
        final boolean _tmpSyncDeleted;
        _tmpSyncDeleted = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmpSyncDeleted;
        // syncCreated and syncLastUpdated are read as plain longs, unlike date and lastUpdate, so
        // they are not converted and a NULL becomes 0.
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _item.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _item.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmpSwapPlayerLastLeg;
        _tmpSwapPlayerLastLeg = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _item.swapPlayerLastLeg = _tmpSwapPlayerLastLeg;
        _item.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _item.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _item.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _item.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _item.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final boolean _tmpUploadsCreated;
        _tmpUploadsCreated = _cursor.getInt(_cursorIndexOfUploadsCreated) != 0;
        _item.uploadsCreated = _tmpUploadsCreated;
        _item.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _item.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _item.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _item.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _item.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // board_2K is the only column of the 2K group read as a number; the others are read as
        // strings.
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        _item.uploadMatchSuccess = _cursor.getInt(_cursorIndexOfUploadMatchSuccess) != 0;
        _item.uploadBestPerformancesSuccess = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess) != 0;
        _item.uploadMatchStatisticsSuccess = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess) != 0;
        _item.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.favorite = _tmpFavorite;
        _item.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or a read
      // throws, so neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
