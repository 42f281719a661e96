/*
 * Stores, changes and reads Match entities in the Match SQLite table through Room. Writes go
 * through three statement adapters built once in the constructor; insert, delete and update each
 * run their adapter inside a transaction of their own, so a failed write is rolled back. Each read
 * builds a pooled RoomSQLiteQuery, runs it, resolves every column index by name, copies each row
 * field by field into a new Match, and closes the cursor and releases the query in a finally
 * block. Booleans are stored as 1 or 0 and read back as any non-zero value, and both dates pass
 * through Converters in each direction. The bind positions in the write adapters must stay in the
 * same order as the column lists in their SQL.
 */
package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated DAO implementation for matches. Holds the database reference and the
 * insert, delete and update statement adapters for the Match entity, along with
 * their SQL texts and parameter bindings.
 */
public final class MatchDao_Impl implements MatchDao {
  /**
   * The one database every adapter and query here runs against. The adapters take it in the
   * constructor so their statements compile on it, and the public methods use it for the
   * transaction calls, the suspending-transaction guard and query execution.
   */
  private final RoomDatabase __db;

  /**
   * Owns the reusable INSERT OR REPLACE statement that insert() runs. Room compiles it on first
   * use and then reuses it, rebinding every placeholder for each Match.
   */
  private final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  /**
   * Owns the DELETE statement that delete() runs. It binds only the id, so no other field of the
   * Match passed in has any effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Match> __deletionAdapterOfMatch;

  /**
   * Owns the UPDATE statement that update() runs. It binds all 61 column values and then the id
   * once more for the WHERE clause, 62 placeholders in all.
   */
  private final EntityDeletionOrUpdateAdapter<Match> __updateAdapterOfMatch;

  /**
   * Builds the three adapters once, for the life of this object. Each anonymous subclass gives
   * Room its SQL through createQuery and fills the placeholders from a Match in bind; no SQL runs
   * here, so a typo in these strings only shows up on the first write that uses that adapter.
   */
  public MatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatch = new EntityInsertionAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // Lists 61 columns and 61 placeholders; placeholder n takes the value bound at position n
        // in bind below, so the two must change together. nullif(?, 0) turns an id of 0 into NULL,
        // which lets SQLite assign a row id when id is an integer primary key; any other id is
        // stored as given. Because of OR REPLACE, a row that already holds that id, or clashes on
        // another unique column, is removed before the new one goes in. Example: id 0 inserts a
        // fresh row; id 7 overwrites row 7 if it exists.
        return "INSERT OR REPLACE INTO `Match` (`id`,`uuid`,`date`,`lastUpdate`,`duration`,`name`,`countPlayers`,`countTeams`,`mode`,`subMode`,`training`,`finished`,`startPlayerUUID`,`currentPlayerUUID`,`setCount`,`legCount`,`tieBreakFinalSet`,`tieBreakFinalSetLegs`,`twoClearLegsOption`,`twoClearLegsBullAgain`,`twoClearLegs`,`currentSet`,`currentLeg`,`currentThrowNumber`,`currentThrowNumberInLeg`,`startPoints`,`ranking`,`doubleIn`,`doubleOut`,`masterOut`,`checkoutQuote`,`allowSingles`,`allowDoubles`,`allowTriples`,`rtc_BullOut`,`countUp`,`sync_deleted`,`sync_created`,`sync_last_updated`,`highscore`,`highfinish`,`shortgame`,`swapPlayerLastLeg`,`spielId2K`,`vbKey2K`,`ligameplKey2K`,`gameNr2K`,`staffKey2K`,`uploadsCreated`,`teamKeyPos1_2K`,`matchKeyLiveTicket2K`,`datenbank_2K`,`typ_2K`,`tougameplEzrangtouKey2K`,`board_2K`,`uploadMatchSuccess`,`uploadBestPerformancesSuccess`,`uploadMatchStatisticsSuccess`,`uploadBestPerformancesCount`,`favorite`,`favoriteName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by Room for each insert with the shared compiled statement; every position from 1
      // to 61 is bound on every call, so no value from an earlier Match is left in place.
      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // The id goes in first, as a plain long; the nullif in the SQL is what decides whether 0
        // means a new row.
        stmt.bindLong(1, value.id);
        // Nullable strings take this branch shape throughout: bindString refuses null in the
        // Android statement classes, so a null field is bound as SQL NULL instead.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final Long _tmp;
        // The Date is turned into a number by Converters.dateToTimestamp; whenever that conversion
        // gives null, the column gets SQL NULL rather than a number.
        _tmp = Converters.dateToTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        // lastUpdate goes through the same converter; it is the column getLastOpenMatch and
        // getLastOpenMatchWith2K sort on to find the most recent open match.
        _tmp_1 = Converters.dateToTimestamp(value.lastUpdate);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // duration is bound straight as a long with no null branch, so whatever number the entity
        // holds is written as is.
        stmt.bindLong(5, value.duration);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        // Player and team counts, then mode and subMode at 9 and 10, are plain integers;
        // getLastMatch filters on the mode column written here.
        stmt.bindLong(7, value.countPlayers);
        stmt.bindLong(8, value.countTeams);
        stmt.bindLong(9, value.mode);
        stmt.bindLong(10, value.subMode);
        final int _tmp_2;
        // Booleans become 1 or 0 because SQLite has no boolean type; the readers below treat any
        // non-zero value as true, so a stored 1 reads back as true and 0 as false.
        _tmp_2 = value.training ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        // finished written here is what getLastOpenMatch, getLastOpenMatchWith2K and
        // getOpenGameList test against 0, and getCountMatches tests against 1.
        _tmp_3 = value.finished ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Start and current player identifiers are nullable strings, bound to positions 13 and 14
        // with the same null branch as uuid.
        if (value.startPlayerUUID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startPlayerUUID);
        }
        if (value.currentPlayerUUID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.currentPlayerUUID);
        }
        // setCount and legCount are plain integers; tieBreakFinalSetLegs at 18 and twoClearLegs at
        // 21 follow the same pattern between the boolean flags.
        stmt.bindLong(15, value.setCount);
        stmt.bindLong(16, value.legCount);
        final int _tmp_4;
        _tmp_4 = value.tieBreakFinalSet ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.tieBreakFinalSetLegs);
        final int _tmp_5;
        _tmp_5 = value.twoClearLegsOption ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.twoClearLegsBullAgain ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        stmt.bindLong(21, value.twoClearLegs);
        // The four progress counters for set, leg and throw go to positions 22 to 25, and
        // startPoints to 26, all as integers.
        stmt.bindLong(22, value.currentSet);
        stmt.bindLong(23, value.currentLeg);
        stmt.bindLong(24, value.currentThrowNumber);
        stmt.bindLong(25, value.currentThrowNumberInLeg);
        stmt.bindLong(26, value.startPoints);
        // From position 27 to 36 come ten game-rule flags in a row, each turned into 1 or 0 in the
        // same way; their order must match ranking through countUp in the column list.
        final int _tmp_7;
        _tmp_7 = value.ranking ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.doubleIn ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.doubleOut ? 1 : 0;
        stmt.bindLong(29, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.masterOut ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.checkoutQuote ? 1 : 0;
        stmt.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.allowSingles ? 1 : 0;
        stmt.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.allowDoubles ? 1 : 0;
        stmt.bindLong(33, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.allowTriples ? 1 : 0;
        stmt.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.rtc_BullOut ? 1 : 0;
        stmt.bindLong(35, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.countUp ? 1 : 0;
        stmt.bindLong(36, _tmp_16);
        final int _tmp_17;
        // The Java field syncDeleted goes to the column sync_deleted; this is the flag most read
        // queries filter with sync_deleted=0, so a row marked here drops out of those lists while
        // the delete adapter removes rows outright.
        _tmp_17 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(37, _tmp_17);
        // The Java fields syncCreated and syncLastUpdated go to the columns sync_created and
        // sync_last_updated as raw longs, without passing through Converters like date and
        // lastUpdate do.
        stmt.bindLong(38, value.syncCreated);
        stmt.bindLong(39, value.syncLastUpdated);
        // highscore, highfinish and shortgame are plain integers at positions 40 to 42.
        stmt.bindLong(40, value.highscore);
        stmt.bindLong(41, value.highfinish);
        stmt.bindLong(42, value.shortgame);
        final int _tmp_18;
        _tmp_18 = value.swapPlayerLastLeg ? 1 : 0;
        stmt.bindLong(43, _tmp_18);
        // The 2K string fields from 44 to 48 are each nullable and bound the same way; spielId2K
        // is the value getMatch2K looks up and getLastOpenMatch requires to be NULL or empty.
        if (value.spielId2K == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.spielId2K);
        }
        if (value.vbKey2K == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.vbKey2K);
        }
        if (value.ligameplKey2K == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.ligameplKey2K);
        }
        if (value.gameNr2K == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.gameNr2K);
        }
        if (value.staffKey2K == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.staffKey2K);
        }
        final int _tmp_19;
        // uploadsCreated sits between the string fields as a boolean at position 49, so the 2K
        // strings continue at 50 rather than 49.
        _tmp_19 = value.uploadsCreated ? 1 : 0;
        stmt.bindLong(49, _tmp_19);
        if (value.teamKeyPos1_2K == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.teamKeyPos1_2K);
        }
        if (value.matchKeyLiveTicket2K == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.matchKeyLiveTicket2K);
        }
        if (value.datenbank_2K == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.datenbank_2K);
        }
        if (value.typ_2K == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.typ_2K);
        }
        if (value.tougameplEzrangtouKey2K == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.tougameplEzrangtouKey2K);
        }
        // board_2K is the only numeric 2K field and is bound with no null branch.
        stmt.bindLong(55, value.board_2K);
        final int _tmp_20;
        // The three upload result flags at 56 to 58 are stored as 1 or 0 like the other booleans,
        // followed by the numeric uploadBestPerformancesCount at 59.
        _tmp_20 = value.uploadMatchSuccess ? 1 : 0;
        stmt.bindLong(56, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.uploadBestPerformancesSuccess ? 1 : 0;
        stmt.bindLong(57, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.uploadMatchStatisticsSuccess ? 1 : 0;
        stmt.bindLong(58, _tmp_22);
        stmt.bindLong(59, value.uploadBestPerformancesCount);
        final int _tmp_23;
        // favorite is written as 1 or 0; getFavoriteList selects rows with favorite=1, so only the
        // value written from true is listed there.
        _tmp_23 = value.favorite ? 1 : 0;
        stmt.bindLong(60, _tmp_23);
        // favoriteName fills the last placeholder, 61; a new column needs an entry in the SQL
        // list, a bind here at the matching position, and the same in the update adapter, whose
        // WHERE position then moves up by one.
        if (value.favoriteName == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.favoriteName);
        }
      }
    };
    // The delete adapter removes the whole row by id, in contrast to the sync_deleted flag that
    // the list queries skip over; a Match with only its id set is enough to delete it.
    this.__deletionAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; if no row has that id the statement changes nothing
        // and raises no error.
        return "DELETE FROM `Match` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // The single placeholder receives the entity's id.
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter rewrites every column of the row whose id matches; fields left at their
    // defaults in the Match overwrite what was stored, so callers should pass a fully loaded
    // entity.
    this.__updateAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, bound from the same field as the WHERE id, so the key keeps its
        // value. OR ABORT means a constraint violation stops this one statement with an exception,
        // which update() lets through after its transaction rolls back. Placeholders 1 to 61
        // follow the same column order as the insert list, and 62 is the WHERE id.
        return "UPDATE OR ABORT `Match` SET `id` = ?,`uuid` = ?,`date` = ?,`lastUpdate` = ?,`duration` = ?,`name` = ?,`countPlayers` = ?,`countTeams` = ?,`mode` = ?,`subMode` = ?,`training` = ?,`finished` = ?,`startPlayerUUID` = ?,`currentPlayerUUID` = ?,`setCount` = ?,`legCount` = ?,`tieBreakFinalSet` = ?,`tieBreakFinalSetLegs` = ?,`twoClearLegsOption` = ?,`twoClearLegsBullAgain` = ?,`twoClearLegs` = ?,`currentSet` = ?,`currentLeg` = ?,`currentThrowNumber` = ?,`currentThrowNumberInLeg` = ?,`startPoints` = ?,`ranking` = ?,`doubleIn` = ?,`doubleOut` = ?,`masterOut` = ?,`checkoutQuote` = ?,`allowSingles` = ?,`allowDoubles` = ?,`allowTriples` = ?,`rtc_BullOut` = ?,`countUp` = ?,`sync_deleted` = ?,`sync_created` = ?,`sync_last_updated` = ?,`highscore` = ?,`highfinish` = ?,`shortgame` = ?,`swapPlayerLastLeg` = ?,`spielId2K` = ?,`vbKey2K` = ?,`ligameplKey2K` = ?,`gameNr2K` = ?,`staffKey2K` = ?,`uploadsCreated` = ?,`teamKeyPos1_2K` = ?,`matchKeyLiveTicket2K` = ?,`datenbank_2K` = ?,`typ_2K` = ?,`tougameplEzrangtouKey2K` = ?,`board_2K` = ?,`uploadMatchSuccess` = ?,`uploadBestPerformancesSuccess` = ?,`uploadMatchStatisticsSuccess` = ?,`uploadBestPerformancesCount` = ?,`favorite` = ?,`favoriteName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // Positions 1 to 61 are bound exactly as in the insert adapter; id at position 1 fills SET
        // `id`, not the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final Long _tmp;
        // Both dates again pass through Converters.dateToTimestamp, so stored numbers match what
        // insert writes and what the readers hand back to Converters.fromTimestamp.
        _tmp = Converters.dateToTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.lastUpdate);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.duration);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.countPlayers);
        stmt.bindLong(8, value.countTeams);
        stmt.bindLong(9, value.mode);
        stmt.bindLong(10, value.subMode);
        final int _tmp_2;
        _tmp_2 = value.training ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.finished ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.startPlayerUUID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startPlayerUUID);
        }
        if (value.currentPlayerUUID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.currentPlayerUUID);
        }
        stmt.bindLong(15, value.setCount);
        stmt.bindLong(16, value.legCount);
        final int _tmp_4;
        _tmp_4 = value.tieBreakFinalSet ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.tieBreakFinalSetLegs);
        final int _tmp_5;
        _tmp_5 = value.twoClearLegsOption ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.twoClearLegsBullAgain ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        stmt.bindLong(21, value.twoClearLegs);
        stmt.bindLong(22, value.currentSet);
        stmt.bindLong(23, value.currentLeg);
        stmt.bindLong(24, value.currentThrowNumber);
        stmt.bindLong(25, value.currentThrowNumberInLeg);
        stmt.bindLong(26, value.startPoints);
        final int _tmp_7;
        _tmp_7 = value.ranking ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.doubleIn ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.doubleOut ? 1 : 0;
        stmt.bindLong(29, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.masterOut ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.checkoutQuote ? 1 : 0;
        stmt.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.allowSingles ? 1 : 0;
        stmt.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.allowDoubles ? 1 : 0;
        stmt.bindLong(33, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.allowTriples ? 1 : 0;
        stmt.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.rtc_BullOut ? 1 : 0;
        stmt.bindLong(35, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.countUp ? 1 : 0;
        stmt.bindLong(36, _tmp_16);
        final int _tmp_17;
        // syncDeleted is rewritten here too, so an update with this flag set hides the match from
        // the filtered queries without deleting the row.
        _tmp_17 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(37, _tmp_17);
        stmt.bindLong(38, value.syncCreated);
        stmt.bindLong(39, value.syncLastUpdated);
        stmt.bindLong(40, value.highscore);
        stmt.bindLong(41, value.highfinish);
        stmt.bindLong(42, value.shortgame);
        final int _tmp_18;
        _tmp_18 = value.swapPlayerLastLeg ? 1 : 0;
        stmt.bindLong(43, _tmp_18);
        if (value.spielId2K == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.spielId2K);
        }
        if (value.vbKey2K == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.vbKey2K);
        }
        if (value.ligameplKey2K == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.ligameplKey2K);
        }
        if (value.gameNr2K == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.gameNr2K);
        }
        if (value.staffKey2K == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.staffKey2K);
        }
        final int _tmp_19;
        _tmp_19 = value.uploadsCreated ? 1 : 0;
        stmt.bindLong(49, _tmp_19);
        if (value.teamKeyPos1_2K == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.teamKeyPos1_2K);
        }
        if (value.matchKeyLiveTicket2K == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.matchKeyLiveTicket2K);
        }
        if (value.datenbank_2K == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.datenbank_2K);
        }
        if (value.typ_2K == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.typ_2K);
        }
        // The last nullable 2K string before board_2K; the bind order from here to favoriteName
        // mirrors the insert adapter exactly.
        if (value.tougameplEzrangtouKey2K == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.tougameplEzrangtouKey2K);
        }
        stmt.bindLong(55, value.board_2K);
        final int _tmp_20;
        _tmp_20 = value.uploadMatchSuccess ? 1 : 0;
        stmt.bindLong(56, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.uploadBestPerformancesSuccess ? 1 : 0;
        stmt.bindLong(57, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.uploadMatchStatisticsSuccess ? 1 : 0;
        stmt.bindLong(58, _tmp_22);
        stmt.bindLong(59, value.uploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = value.favorite ? 1 : 0;
        stmt.bindLong(60, _tmp_23);
        if (value.favoriteName == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.favoriteName);
        }
        // The extra position 62 feeds WHERE `id` = ?; an id that matches no row means zero rows
        // change and update() still commits without error.
        stmt.bindLong(62, value.id);
      }
    };
  }

  /**
   * Inserts or replaces one Match and returns the id from the statement's insert call, which is
   * the row id of the row written. The whole write runs in its own transaction.
   */
  @Override
  public long insert(final Match match) {
    // Room's guard against being called from inside a suspending (coroutine) transaction on this
    // blocking path; it throws rather than let the two transaction kinds mix.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the try so that endTransaction in finally always pairs with a
    // transaction that was actually begun.
    __db.beginTransaction();
    try {
      // The adapter binds the Match and executes the shared INSERT OR REPLACE; for an entity whose
      // id was 0 the returned value is the id SQLite assigned, which the caller has to store back
      // since this method does not set it on the entity.
      long _result = __insertionAdapterOfMatch.insertAndReturnId(match);
      // Marked successful only once the insert returned; if it threw, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked successful and rolls back otherwise; inside an outer transaction the
      // final commit is left to that outer one.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals match.id inside its own transaction; the result count from
   * handle is not returned, so the caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE; an exception here skips setTransactionSuccessful, so the
      // transaction rolls back.
      __deletionAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row with the same id as the given Match, every column, inside its own
   * transaction; no row is created when the id is missing.
   */
  @Override
  public void update(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT; a constraint failure throws out of this line, leaving the
      // transaction unmarked so endTransaction rolls it back.
      __updateAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of the table, including rows flagged sync_deleted and in no stated order
   * since the SQL has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Match> getAll() {
    // SELECT * hands back whatever columns the table has; the code below looks each needed column
    // up by name, so column order in the table does not matter.
    final String _sql = "SELECT * FROM `Match`";
    // Takes a query object from Room's shared pool sized for zero arguments; it must go back
    // through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database; false asks Room not to copy the cursor into memory and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop so the loop does no name lookups;
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, for example
      // if the table lacked favoriteName, instead of reading a wrong column.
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
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row is left; with zero rows the loop body never runs.
      while (_cursor.moveToNext()) {
        final Match _item;
        // Each row gets a new Match, so entities in the list never share state.
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // isNull is checked first so a NULL date reaches Converters.fromTimestamp as null rather
        // than as a number; lastUpdate on the next line follows the same rule.
        _item.date = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.lastUpdate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate));
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp;
        // Booleans come back as integers and become true for any non-zero value, the inverse of
        // the 1/0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfTraining);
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
        // The sync_deleted column fills syncDeleted; rows flagged deleted do appear in this
        // method's result because its SQL has no filter.
        _item.syncDeleted = _tmp_15 != 0;
        // The two sync timestamps are raw longs copied as stored, not passed through Converters.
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
        // Here the three upload flags are converted inline without a temporary; the result is the
        // same non-zero test as the other booleans.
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
      // Returned only after every row was copied; the cursor is still closed by the finally block
      // after the return value is fixed.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if a
      // column lookup or read threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the most recently updated unfinished, non-deleted match that is not linked to 2K, or null.
  @Override
  public Match getLastOpenMatch() {
    // Filters to rows with sync_deleted=0 and finished=0 and a spielId2K that is NULL or the empty
    // string, sorts by lastUpdate newest first and keeps one. Example: open rows A (lastUpdate
    // 200, spielId2K NULL), B (300, 'X') and C (250, '') give C, since B is excluded by its
    // spielId2K. The lower-case table name reaches the same table because SQLite matches
    // identifiers regardless of case.
    final String _sql = "SELECT * FROM `match` WHERE sync_deleted=0 AND finished=0 AND (spielId2K IS NULL OR spielId2K = '') ORDER BY lastUpdate DESC LIMIT 1";
    // No placeholders in this SQL, so the pooled query is taken for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query call as getAll; only the first row is read below, and LIMIT 1 already keeps the
    // result to at most one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 61 indices are looked up even though at most one row is read; a missing column throws
      // here before any row is touched.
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
      // moveToFirst returns false when the filter leaves no row; that branch yields null, so
      // callers must check for null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        // The single row is copied field by field into a new Match in the same column order as the
        // writers use.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        final Long _tmp;
        // A NULL date is passed on as null; otherwise the stored number goes to
        // Converters.fromTimestamp, the inverse of the conversion used when writing.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        // lastUpdate, the sort key of this query, is rebuilt the same way as date.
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
        // The stored 1/0 becomes a boolean through a non-zero test; finished here is always false
        // for a row this SQL returned, since it requires finished=0.
        _result.training = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _tmp_3 != 0;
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
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        // syncDeleted is always false for a row from this query, because the SQL keeps only
        // sync_deleted=0.
        _result.syncDeleted = _tmp_17 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg);
        _result.swapPlayerLastLeg = _tmp_18 != 0;
        // For a row returned by this query, spielId2K holds NULL or the empty string, given the
        // filter in the SQL.
        _result.spielId2K = _cursor.getString(_cursorIndexOfSpielId2K);
        _result.vbKey2K = _cursor.getString(_cursorIndexOfVbKey2K);
        _result.ligameplKey2K = _cursor.getString(_cursorIndexOfLigameplKey2K);
        _result.gameNr2K = _cursor.getString(_cursorIndexOfGameNr2K);
        _result.staffKey2K = _cursor.getString(_cursorIndexOfStaffKey2K);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadsCreated);
        _result.uploadsCreated = _tmp_19 != 0;
        _result.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos1_2K);
        _result.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _result.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _result.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _result.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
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
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _tmp_23 != 0;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        // No open, undeleted, unlinked match exists, so the method returns null rather than an
        // empty Match.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The finally block runs after the return value is fixed, so the caller always gets a result
      // from a closed cursor.
      _statement.release();
    }
  }

  /**
   * Returns the most recently updated open match that is not flagged deleted, whatever its
   * spielId2K holds, or null when none exists.
   */
  @Override
  public Match getLastOpenMatchWith2K() {
    // Same filter as getLastOpenMatch without the spielId2K condition, so a match linked to a
    // spielId2K can be returned too. Example: with open rows A (lastUpdate 200, spielId2K NULL), B
    // (300, 'X') and C (250, ''), this gives B while getLastOpenMatch gives C.
    final String _sql = "SELECT * FROM `match` WHERE sync_deleted=0 AND finished=0 ORDER BY lastUpdate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index names follow the column names; teamKeyPos1_2K is held in _cursorIndexOfTeamKeyPos12K
      // here, unlike getAll, but it is resolved from the same column name.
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
      // No matching row means a null result, the same contract as getLastOpenMatch.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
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
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final boolean _tmp_2;
        // This method computes each boolean directly as getInt != 0 into a boolean temporary; the
        // outcome matches the int temporaries used in the other readers.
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
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _result.syncDeleted = _tmp_17;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _result.swapPlayerLastLeg = _tmp_18;
        // For this query spielId2K may hold any value, including NULL, the empty string or a real
        // key.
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
        // Null when every row is finished or flagged deleted, or the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the most recent non-deleted match for the given game mode, or null if there is none.
   */
  @Override
  public Match getLastMatch(final int mode) {
    // Filters on the bound mode and sync_deleted=0, finished or not, and takes the newest by date,
    // not by lastUpdate as the open-match lookups do. Example: rows of mode 2 dated 100 and 150
    // and a row of mode 3 dated 200; mode 2 yields the row dated 150.
    final String _sql = "SELECT * FROM `match` WHERE mode=? AND sync_deleted=0 ORDER BY date DESC LIMIT 1";
    // One placeholder, so the pooled query is taken for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1; the int mode is widened to a long for binding.
    _statement.bindLong(_argIndex, mode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Only the first row after sorting by date descending is read; a missing match for this mode
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        // The temporaries here carry descriptive names, but the NULL handling is the same as in
        // the other readers: NULL becomes null before reaching Converters.
        final Long _dateTimestamp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _dateTimestamp = null;
        } else {
          _dateTimestamp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_dateTimestamp);
        final Long _lastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _lastUpdateTimestamp = null;
        } else {
          _lastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _result.lastUpdate = Converters.fromTimestamp(_lastUpdateTimestamp);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        // The mode read back always equals the argument for a row returned by this query.
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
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
        // Always false here, since the SQL keeps only rows with sync_deleted=0.
        _result.syncDeleted = _syncDeletedValue != 0;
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
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _favoriteValue;
        _favoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _favoriteValue != 0;
        // The last column read; a new entity field needs a read like this in every query method of
        // the class, or it stays at its default on loaded matches.
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        // Null when no undeleted match of this mode exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the oldest undeleted match by date, or null when none exists.
   */
  @Override
  public Match getFirstMatch() {
    // ORDER BY date with no direction sorts ascending; in SQLite NULL sorts before every number,
    // so a row with a NULL date would come back ahead of any dated row.
    final String _sql = "SELECT * FROM `match` WHERE sync_deleted=0 ORDER BY date LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The first row after ascending sort is the one returned; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // Dates rebuilt through Converters.fromTimestamp after the NULL check, as in the other
        // readers.
        _result.date = Converters.fromTimestamp(_tmp);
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
        _result.training = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _tmp_3 != 0;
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
        _tmp_15 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_17 != 0;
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
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _tmp_23 != 0;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        // Null when the table has no row with sync_deleted=0.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Looks up a single match by its id, reading every column of the match table into a
   * Match entity. Returns null if no row matches.
   */
  @Override
  public Match getMatch(final long matchId) {
    // Filters only on id, with no sync_deleted check, so a match flagged deleted is still
    // returned; any other id value simply gives no row.
    final String _sql = "SELECT * FROM `match` WHERE id=?";
    // One placeholder for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is bound as is; 0 is not turned into NULL here as it is on insert, so it is
    // matched literally.
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // This method names the index variable _cursorIndexOfRtc_BullOut; it is resolved from the
      // same rtc_BullOut column as elsewhere.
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
      // The first row the cursor yields is copied; when the id is unknown, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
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
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
        _result.training = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _tmp_3 != 0;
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
        // syncDeleted may be true here, because this lookup does not filter on it; callers that
        // must skip deleted matches have to check it.
        _result.syncDeleted = _tmp_17 != 0;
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
        _result.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
        _result.favorite = _tmp_23 != 0;
        _result.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
      } else {
        // No row with that id exists, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the non-deleted match with the given 2K spiel id, reading each column of the row
  // into a Match entity; returns null when no such row exists.
  @Override
  public Match getMatch2K(String spielId2K) {
    // Matches on the bound spielId2K and sync_deleted=0; the SQL has no ORDER BY or LIMIT, and
    // only the first row the cursor yields is read below.
    final String _sql = "SELECT * FROM `match` WHERE spielId2K=? AND sync_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; since `spielId2K = NULL` is never true in SQL, a null
    // argument always produces a null result. An empty string is bound as text and matches rows
    // whose spielId2K is the empty string.
    if (spielId2K == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spielId2K);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The first row is copied into a new Match; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new Match();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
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
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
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
        _tmp_17 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _result.syncDeleted = _tmp_17;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.highscore = _cursor.getInt(_cursorIndexOfHighscore);
        _result.highfinish = _cursor.getInt(_cursorIndexOfHighfinish);
        _result.shortgame = _cursor.getInt(_cursorIndexOfShortgame);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwapPlayerLastLeg) != 0;
        _result.swapPlayerLastLeg = _tmp_18;
        // For a returned row spielId2K equals the argument, since the SQL compares them for
        // equality.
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
        // Null when no undeleted match carries this spielId2K.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads all matches not marked as deleted, newest first, and maps each cursor row onto a Match.
  @Override
  public List<Match> getNotDeletedGameList() {
    // Returns every match not flagged deleted, newest date first; in SQLite a descending sort puts
    // NULL dates after all dated rows. The alias m is declared but the WHERE clause does not need
    // it.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Capacity comes from the row count of the already filtered cursor.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      // An empty result leaves the loop without iterations and returns an empty list.
      while (_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // The conditional expression passes null for a NULL date, otherwise the stored long, to
        // Converters.fromTimestamp in a single step.
        _item.date = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.lastUpdate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate));
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        // training and finished are converted inline; the remaining flags use named boolean
        // temporaries, all with the same non-zero test.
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
        // Always false in this list, given the WHERE clause.
        _tmpSyncDeleted = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmpSyncDeleted;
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
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        // The upload flags are again converted inline, with the same result as the temporaries
        // used for the other flags.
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
      // The list holds rows in the SQL's date order; callers can rely on the newest date coming
      // first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Loads the matches not marked as deleted whose date lies within the given range, newest first.
   */
  @Override
  public List<Match> getNotDeletedGameList(final long dateMin, final long dateMax) {
    // Keeps undeleted rows whose stored date lies between the two bounds, both ends included,
    // newest first. The bounds are compared with the raw numbers written by
    // Converters.dateToTimestamp, so callers must pass values in that same form. Example: bounds
    // 1000 and 2000 keep dates 1000, 1500 and 2000 but not 2001. A row with a NULL date never
    // matches, and a lower bound above the upper one gives an empty list.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0 AND m.date >= ? AND m.date <= ? ORDER BY date DESC";
    // Two placeholders, so the pooled query is taken for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the lower bound, compared with date >=; swapping the two arguments
    // would leave no rows whenever the lower bound is below the upper one.
    _statement.bindLong(_argIndex, dateMin);
    _argIndex = 2;
    // The second placeholder is the upper bound for date <=; the index is set explicitly before
    // binding.
    _statement.bindLong(_argIndex, dateMax);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      // Each row in the range becomes one Match, in the SQL's date-descending order.
      while(_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        final Long _tmp;
        // Rows returned here always have a non-NULL date, since a NULL fails both comparisons, but
        // the NULL check is still made the same way as in the other readers.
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
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining);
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
      // An empty range gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every unfinished, undeleted match, newest date first; unlike getLastOpenMatch it does
   * not look at spielId2K and returns all such rows, not only one.
   */
  @Override
  public List<Match> getOpenGameList() {
    // Same filter as getLastOpenMatchWith2K but ordered by date rather than lastUpdate and without
    // a limit, so the first element is not always the match getLastOpenMatchWith2K returns.
    final String _sql = "SELECT * FROM `Match` m  WHERE sync_deleted=0 AND finished=0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Sized from the filtered row count; with no open matches the result is an empty list.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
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
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTraining) != 0;
        _item.training = _tmp_2;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        // finished is always false for rows of this list, as the SQL requires finished=0.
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
        _result.add(_item);
      }
      // The returned list holds all open undeleted matches; its size equals the cursor count taken
      // above.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with favorite=1, highest id first.
   */
  @Override
  public List<Match> getFavoriteList() {
    // The joined string reads SELECT * FROM `Match` m WHERE favorite=1 ORDER BY m.id desc, with
    // extra spaces that SQLite ignores. This list does not test sync_deleted, so flagged rows
    // appear here too, and the order is by id rather than by date like the other lists.
    final String _sql = "SELECT * FROM `Match` m " + " WHERE favorite=1 " + " ORDER BY m.id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Capacity comes from the row count of the favorite filter.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        _item = new Match();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        // Dates are rebuilt inline through the same conditional used in getAll.
        _item.date = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.lastUpdate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate));
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTraining);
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
        _item.teamKeyPos1_2K = _cursor.getString(_cursorIndexOfTeamKeyPos12K);
        _item.matchKeyLiveTicket2K = _cursor.getString(_cursorIndexOfMatchKeyLiveTicket2K);
        _item.datenbank_2K = _cursor.getString(_cursorIndexOfDatenbank2K);
        _item.typ_2K = _cursor.getString(_cursorIndexOfTyp2K);
        _item.tougameplEzrangtouKey2K = _cursor.getString(_cursorIndexOfTougameplEzrangtouKey2K);
        _item.board_2K = _cursor.getInt(_cursorIndexOfBoard2K);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfUploadMatchSuccess);
        _item.uploadMatchSuccess = _tmp_18 != 0;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploadBestPerformancesSuccess);
        _item.uploadBestPerformancesSuccess = _tmp_19 != 0;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUploadMatchStatisticsSuccess);
        _item.uploadMatchStatisticsSuccess = _tmp_20 != 0;
        _item.uploadBestPerformancesCount = _cursor.getInt(_cursorIndexOfUploadBestPerformancesCount);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfFavorite);
        // favorite is always true for rows of this list, because only rows storing 1 pass the
        // filter.
        _item.favorite = _tmp_21 != 0;
        _item.favoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        _result.add(_item);
      }
      // An empty list when no row is marked favorite.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many matches are finished and not flagged deleted.
   */
  @Override
  public int getCountMatches() {
    // COUNT(id) counts rows whose id is not NULL; open matches and rows with sync_deleted=1 are
    // left out.
    final String _sql = "SELECT COUNT(id) FROM `Match` WHERE finished=1 AND sync_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always returns one row, so moveToFirst succeeds and the
      // fallback of 0 only covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        // Index 0 because the count is the only result column; no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows the Throw table holds, across all matches and without any filter.
   */
  @Override
  public int getCountThrows() {
    // This reads the Throw table, not Match; throws of matches flagged deleted or unfinished are
    // counted too.
    final String _sql = "SELECT COUNT(id) FROM `Throw` ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single aggregate row holds the count in column 0; an empty Throw table gives 0
        // through this same read.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally, as in the other readers, even when reading the count
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
