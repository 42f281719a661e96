package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the Match table: every write runs inside its own transaction, and getAll maps each
 * row of the table into a new Match object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchDao_Impl implements MatchDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Match> __updateAdapterOfMatch;

  private final EntityDeletionOrUpdateAdapter<Match> __deletionAdapterOfMatch;

  private final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  @Override
  public long insert(final Match match) {
    // Blocking calls are refused while a coroutine-suspending transaction is open on this
    // database, since mixing the two would deadlock or interleave writes.
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped in a transaction, so a thrown exception leaves the table unchanged.
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the new row, or -1 if the insert was ignored
      // under a conflict strategy.
      long _result = __insertionAdapterOfMatch.insertAndReturnId(match);
      // This must come after the insert has succeeded. endTransaction rolls back any transaction
      // that was not marked successful, including when the adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This always runs, so the transaction never stays open on this connection, whether the
      // insert committed or failed.
      __db.endTransaction();
    }
  }

  // Removes the row whose primary key matches the given match. If no row matches, nothing changes
  // and no error is raised.
  @Override
  public void delete(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletion adapter binds only the primary key, so the other fields of the match do not
      // affect which row is removed.
      __deletionAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same primary key with every column from the match. If
  // no row has that key, no row is written.
  @Override
  public void update(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches on the primary key, so a match whose id was never assigned by
      // insert updates nothing.
      __updateAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored match, including rows whose sync_deleted flag is set, in no guaranteed
  // order. An empty table gives an empty list, never null.
  @Override
  public List<Match> getAll() {
    final String _sql = "SELECT * FROM `Match`";
    // The query takes no bind arguments, so it is acquired with an argument count of 0. The pooled
    // statement must be released once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable and not copied into a window. It must be closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. Renaming a column in the schema makes
      // this throw, instead of reading the wrong field.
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
      // The cursor's row count is used as the list capacity, so the list does not grow while rows
      // are added.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        // getLong returns 0 for a NULL id, so a null key cannot be told apart from id 0.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // An explicit null check is made so a NULL timestamp becomes a null date. A plain getLong
        // would have turned it into 0 instead.
        _item.date = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.lastUpdate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate));
        // For NULL values, numeric getters return 0 and getString returns null. Only the date
        // columns keep NULL as a distinct value.
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTraining);
        // SQLite has no boolean type, so flags are stored as integers. Any nonzero value reads as
        // true; for example, both 1 and 2 give true, and only 0 gives false.
        _item.training = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        _item.finished = _tmp_1 != 0;
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.currentPlayerUUID = _cursor.getString(_cursorIndexOfCurrentPlayerUUID);
        _item.setCount = _cursor.getInt(_cursorIndexOfSetCount);
        _item.legCount = _cursor.getInt(_cursorIndexOfLegCount);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTieBreakFinalSet);
        _item.tieBreakFinalSet = _tmp_2 != 0;
        _item.tieBreakFinalSetLegs = _cursor.getInt(_cursorIndexOfTieBreakFinalSetLegs);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTwoClearLegsOption);
        _item.twoClearLegsOption = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTwoClearLegsBullAgain);
        _item.twoClearLegsBullAgain = _tmp_4 != 0;
        _item.twoClearLegs = _cursor.getInt(_cursorIndexOfTwoClearLegs);
        _item.currentSet = _cursor.getInt(_cursorIndexOfCurrentSet);
        _item.currentLeg = _cursor.getInt(_cursorIndexOfCurrentLeg);
        _item.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _item.currentThrowNumberInLeg = _cursor.getInt(_cursorIndexOfCurrentThrowNumberInLeg);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRanking);
        _item.ranking = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCheckoutQuote);
        _item.checkoutQuote = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        // The sync_deleted flag is copied onto the match unchanged. This query filters nothing out
        // on this flag.
        _item.syncDeleted = _tmp_15 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _item.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _item.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg);
        _item.swapPlayerLastLeg = _tmp_16 != 0;
        _item.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _item.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _item.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _item.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _item.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfUploadsCreated);
        _item.uploadsCreated = _tmp_17 != 0;
        _item.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos1_2K);
        _item.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _item.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _item.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _item.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        // This flag and the next two use the same nonzero test, just inline without a temporary
        // variable.
        _item.uploadMatchSuccess = _cursor.getInt(_cursorIndexOfUploadMatchSuccess) != 0;
        _item.uploadBestPerformancesSuccess = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess) != 0;
        _item.uploadMatchStatisticsSuccess = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess) != 0;
        _item.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfFavorite);
        _item.favorite = _tmp_18 != 0;
        _item.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
