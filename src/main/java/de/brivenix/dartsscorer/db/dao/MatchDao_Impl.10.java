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

/**
 * Room-style DAO implementation that turns rows of the `Match` table into Match objects by reading
 * each column through the cursor API.
 */
public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  /*
   * Loads the matches not marked as deleted whose date lies within the given range, newest first.
   */
  @Override
  public List<Match> getNotDeletedGameList(final long dateMin, final long dateMax) {
    // Both date bounds are inclusive, so a match whose date equals dateMin or dateMax is returned;
    // if dateMin is greater than dateMax the result is an empty list, not an error.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0 AND m.date >= ? AND m.date <= ? ORDER BY date DESC";
    // The second argument must equal the number of ? placeholders in _sql; acquire may hand back a
    // pooled statement, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based as in SQLite, so dateMin fills the first ? and dateMax the second;
    // swapping them would invert the range.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateMin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateMax);
    // Throws if called from inside a suspending transaction, keeping this blocking query off
    // coroutine transaction threads.
    __db.assertNotSuspendingTransaction();
    // The third argument asks for no cancellation-aware cursor and the fourth supplies no
    // cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so SELECT * column order does
      // not matter, but a renamed or dropped column throws IllegalArgumentException here before
      // any row is read.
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
      // getCount is only a capacity hint; with no matching rows the loop never runs and an empty
      // list is returned, never null.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // date and lastUpdate are the only columns checked with isNull, so a NULL stays null and
        // Converters.fromTimestamp receives it as such instead of 0.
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
        // For the other numeric columns getLong and getInt return 0 on NULL, so a NULL duration or
        // count cannot be told apart from a stored 0.
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        // getString returns null for a NULL column, so name and the other text fields may be null
        // on the loaded object.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
        // Booleans are stored as integers; any non-zero value reads as true, for example 1 or 2
        // both give true and only 0 gives false.
        _item.training = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _item.finished = _tmp_3 != 0;
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _item.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _item.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTieBreakFinalSet);
        _item.tieBreakFinalSet = _tmp_4 != 0;
        _item.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTwoClearLegsOption);
        _item.twoClearLegsOption = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain);
        _item.twoClearLegsBullAgain = _tmp_6 != 0;
        _item.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _item.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _item.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _item.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _item.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRanking);
        _item.ranking = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCheckoutQuote);
        _item.checkoutQuote = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        // syncDeleted is always false here because the query keeps only rows with sync_deleted=0.
        _item.syncDeleted = _tmp_17 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _item.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _item.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg);
        _item.swapPlayerLastLeg = _tmp_18 != 0;
        _item.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _item.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _item.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _item.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _item.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadsCreated);
        _item.uploadsCreated = _tmp_19 != 0;
        _item.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _item.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _item.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _item.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _item.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        // board_2K is read as an int, unlike the other 2K fields, which are strings.
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUploadMatchSuccess);
        _item.uploadMatchSuccess = _tmp_20 != 0;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess);
        _item.uploadBestPerformancesSuccess = _tmp_21 != 0;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess);
        _item.uploadMatchStatisticsSuccess = _tmp_22 != 0;
        _item.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
        _item.favorite = _tmp_23 != 0;
        _item.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        _result.add(_item);
      }
      // Rows come back in date-descending order, as the ORDER BY sets; matches sharing the same
      // date have no defined order among themselves.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs on both normal return and
      // on exceptions from column lookup or row mapping, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
