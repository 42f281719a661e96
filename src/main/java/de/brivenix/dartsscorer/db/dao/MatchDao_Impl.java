package de.brivenix.dartsscorer.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Match;

/**
 * Generated DAO implementation for matches. Holds the database reference and the
 * insert, delete and update statement adapters for the Match entity, along with
 * their SQL texts and parameter bindings.
 */
public final class MatchDao_Impl implements MatchDao {
  /**
   * The database is passed to each adapter, and every adapter builds its statement against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  private final EntityDeletionOrUpdateAdapter<Match> __deletionAdapterOfMatch;

  private final EntityDeletionOrUpdateAdapter<Match> __updateAdapterOfMatch;

  public MatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter backs inserts and upserts. createQuery gives the SQL text and bind
    // fills one Match into its placeholders.
    this.__insertionAdapterOfMatch = new EntityInsertionAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
        // is written as given. Because of OR REPLACE, a nonzero id that already exists replaces
        // that row rather than failing.
        return "INSERT OR REPLACE INTO `Match` (`id`,`uuid`,`date`,`lastUpdate`,`duration`,`name`,`countPlayers`,`countTeams`,`mode`,`subMode`,`training`,`finished`,`startPlayerUUID`,`currentPlayerUUID`,`setCount`,`legCount`,`tieBreakFinalSet`,`tieBreakFinalSetLegs`,`twoClearLegsOption`,`twoClearLegsBullAgain`,`twoClearLegs`,`currentSet`,`currentLeg`,`currentThrowNumber`,`currentThrowNumberInLeg`,`startPoints`,`ranking`,`doubleIn`,`doubleOut`,`masterOut`,`checkoutQuote`,`allowSingles`,`allowDoubles`,`allowTriples`,`rtc_BullOut`,`countUp`,`sync_deleted`,`sync_created`,`sync_last_updated`,`highscore`,`highfinish`,`shortgame`,`swapPlayerLastLeg`,`spielId2K`,`vbKey2K`,`ligameplKey2K`,`gameNr2K`,`staffKey2K`,`uploadsCreated`,`teamKeyPos1_2K`,`matchKeyLiveTicket2K`,`datenbank_2K`,`typ_2K`,`tougameplEzrangtouKey2K`,`board_2K`,`uploadMatchSuccess`,`uploadBestPerformancesSuccess`,`uploadMatchStatisticsSuccess`,`uploadBestPerformancesCount`,`favorite`,`favoriteName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // Position 1 feeds nullif in the INSERT text, so an unsaved Match must carry id 0 here.
        // The 61 placeholders are matched by position to the column list, and any column added or
        // moved must be changed in both the SQL and these binds.
        stmt.bindLong(1, value.id);
        // Reference-typed String fields bind NULL when unset. Primitive fields such as duration or
        // board_2K can never be null and are always bound as numbers.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final Long _tmp;
        // A null date binds SQL NULL instead of failing. Any non-null value is stored as the Long
        // that Converters.dateToTimestamp returns.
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
        // Booleans are stored as integer 0 or 1, because SQLite has no boolean type. For example,
        // training true binds 1 and false binds 0. Queries that filter on these columns must
        // compare against 1 and 0.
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
        _tmp_17 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(37, _tmp_17);
        // syncCreated and syncLastUpdated are bound straight as numbers into the sync_created and
        // sync_last_updated columns. They do not pass through the Date converter used for date and
        // lastUpdate.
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
      }
    };
    // The deletion adapter removes a single row, keyed only on the primary key.
    this.__deletionAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so a Match with id 0 that was never saved deletes nothing.
        return "DELETE FROM `Match` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter rewrites every column of the row whose id matches. It binds the same 61
    // values in the same order as the insert, then binds the id once more for the WHERE clause.
    this.__updateAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reuses the id as a 62nd parameter, so the statement only touches the
        // row whose id equals value.id. UPDATE OR ABORT makes a constraint conflict fail the
        // statement instead of replacing a row.
        return "UPDATE OR ABORT `Match` SET `id` = ?,`uuid` = ?,`date` = ?,`lastUpdate` = ?,`duration` = ?,`name` = ?,`countPlayers` = ?,`countTeams` = ?,`mode` = ?,`subMode` = ?,`training` = ?,`finished` = ?,`startPlayerUUID` = ?,`currentPlayerUUID` = ?,`setCount` = ?,`legCount` = ?,`tieBreakFinalSet` = ?,`tieBreakFinalSetLegs` = ?,`twoClearLegsOption` = ?,`twoClearLegsBullAgain` = ?,`twoClearLegs` = ?,`currentSet` = ?,`currentLeg` = ?,`currentThrowNumber` = ?,`currentThrowNumberInLeg` = ?,`startPoints` = ?,`ranking` = ?,`doubleIn` = ?,`doubleOut` = ?,`masterOut` = ?,`checkoutQuote` = ?,`allowSingles` = ?,`allowDoubles` = ?,`allowTriples` = ?,`rtc_BullOut` = ?,`countUp` = ?,`sync_deleted` = ?,`sync_created` = ?,`sync_last_updated` = ?,`highscore` = ?,`highfinish` = ?,`shortgame` = ?,`swapPlayerLastLeg` = ?,`spielId2K` = ?,`vbKey2K` = ?,`ligameplKey2K` = ?,`gameNr2K` = ?,`staffKey2K` = ?,`uploadsCreated` = ?,`teamKeyPos1_2K` = ?,`matchKeyLiveTicket2K` = ?,`datenbank_2K` = ?,`typ_2K` = ?,`tougameplEzrangtouKey2K` = ?,`board_2K` = ?,`uploadMatchSuccess` = ?,`uploadBestPerformancesSuccess` = ?,`uploadMatchStatisticsSuccess` = ?,`uploadBestPerformancesCount` = ?,`favorite` = ?,`favoriteName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // These binds must stay in step with the insert binds above. Positions 1 to 61 follow the
        // same column order in both statements.
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final Long _tmp;
        // The converter is applied again here, so a null date or lastUpdate is written as NULL in
        // the update, just as it is on insert.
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
        // This binds the WHERE `id` = ? placeholder. It is the same value as position 1, so the
        // update never moves a row to a different id.
        stmt.bindLong(62, value.id);
      }
    };
  }

}
