package de.brivenix.dartsscorer.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;

/**
 * Database plumbing for Statistic rows: the insert, delete and update adapters,
 * the delete-for-match statement, and the methods that run them inside transactions.
 */
public final class StatisticDao_Impl extends StatisticDao {
  /**
   * All adapters and the shared statement are bound to this one database, and every method runs
   * its write inside a transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Statistic> __insertionAdapterOfStatistic;

  private final EntityDeletionOrUpdateAdapter<Statistic> __deletionAdapterOfStatistic;

  private final EntityDeletionOrUpdateAdapter<Statistic> __updateAdapterOfStatistic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForMatch;

  public StatisticDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistic = new EntityInsertionAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row whose uuid or other unique key already exists, with no
        // exception. insertAndReturnId then returns -1 instead of a row id, so callers must not
        // treat the result as a valid id.
        return "INSERT OR IGNORE INTO `Statistic` (`uuid`,`playerUUID`,`startPlayerUUID`,`matchId`,`date`,`mode`,`subMode`,`startPoints`,`statType`,`set`,`leg`,`breaked`,`won`,`countPlayers`,`countTeams`,`doubleIn`,`doubleOut`,`masterOut`,`allowSingles`,`allowDoubles`,`allowTriples`,`rtc_BullOut`,`countUp`,`statThrowCount`,`statDartCount`,`statCount180`,`statCount140`,`statCount100`,`statCountl80`,`statCount80`,`statCount60`,`statTotalPoints`,`statFirst9DScore`,`statFirst9DCount`,`statCheckDarts`,`statCheckoutMax`,`statCheckoutCount`,`statCheckoutScore`,`statCheckout50`,`statCheckout100`,`statCountLegs`,`statCountSets`,`statCountBreakLegs`,`statCountBreakLegsCount`,`statCountLegsTotal`,`statDuration`,`sync_deleted`,`sync_created`,`sync_last_updated`,`uploadedToAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.playerUUID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerUUID);
        }
        if (value.startPlayerUUID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.startPlayerUUID);
        }
        stmt.bindLong(4, value.matchId);
        // The Date goes through Converters as epoch milliseconds; a null date is stored as SQL
        // NULL. Reading rows back must use the matching converter.
        final Long _tmp = Converters.dateToTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.mode);
        stmt.bindLong(7, value.subMode);
        stmt.bindLong(8, value.startPoints);
        stmt.bindLong(9, value.statType);
        stmt.bindLong(10, value.set);
        stmt.bindLong(11, value.leg);
        // SQLite has no boolean type, so every boolean field is stored as 1 for true and 0 for
        // false.
        final int _tmp_1 = value.breaked ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.won ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.countPlayers);
        stmt.bindLong(15, value.countTeams);
        final int _tmp_3 = value.doubleIn ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.doubleOut ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.masterOut ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.allowSingles ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7 = value.allowDoubles ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8 = value.allowTriples ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9 = value.rtc_BullOut ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10 = value.countUp ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        stmt.bindLong(24, value.statThrowCount);
        stmt.bindLong(25, value.statDartCount);
        stmt.bindLong(26, value.statCount180);
        stmt.bindLong(27, value.statCount140);
        stmt.bindLong(28, value.statCount100);
        stmt.bindLong(29, value.statCountl80);
        stmt.bindLong(30, value.statCount80);
        stmt.bindLong(31, value.statCount60);
        stmt.bindLong(32, value.statTotalPoints);
        stmt.bindLong(33, value.statFirst9DScore);
        stmt.bindLong(34, value.statFirst9DCount);
        stmt.bindLong(35, value.statCheckDarts);
        stmt.bindLong(36, value.statCheckoutMax);
        stmt.bindLong(37, value.statCheckoutCount);
        // statCheckoutScore is the only fractional column and is bound as a REAL. Every other
        // numeric field is bound as an integer.
        stmt.bindDouble(38, value.statCheckoutScore);
        stmt.bindLong(39, value.statCheckout50);
        stmt.bindLong(40, value.statCheckout100);
        stmt.bindLong(41, value.statCountLegs);
        stmt.bindLong(42, value.statCountSets);
        stmt.bindLong(43, value.statCountBreakLegs);
        stmt.bindLong(44, value.statCountBreakLegsCount);
        stmt.bindLong(45, value.statCountLegsTotal);
        stmt.bindLong(46, value.statDuration);
        final int _tmp_11 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(47, _tmp_11);
        stmt.bindLong(48, value.syncCreated);
        stmt.bindLong(49, value.syncLastUpdated);
        final int _tmp_12 = value.uploadedToAccount ? 1 : 0;
        stmt.bindLong(50, _tmp_12);
      }
    };
    this.__deletionAdapterOfStatistic = new EntityDeletionOrUpdateAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Statistic` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // If uuid is null, the statement becomes "uuid = NULL", which matches no row, so nothing
        // is deleted.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    this.__updateAdapterOfStatistic = new EntityDeletionOrUpdateAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails with an exception on a constraint violation. Because update()
        // never reaches setTransactionSuccessful in that case, endTransaction rolls the change
        // back.
        return "UPDATE OR ABORT `Statistic` SET `uuid` = ?,`playerUUID` = ?,`startPlayerUUID` = ?,`matchId` = ?,`date` = ?,`mode` = ?,`subMode` = ?,`startPoints` = ?,`statType` = ?,`set` = ?,`leg` = ?,`breaked` = ?,`won` = ?,`countPlayers` = ?,`countTeams` = ?,`doubleIn` = ?,`doubleOut` = ?,`masterOut` = ?,`allowSingles` = ?,`allowDoubles` = ?,`allowTriples` = ?,`rtc_BullOut` = ?,`countUp` = ?,`statThrowCount` = ?,`statDartCount` = ?,`statCount180` = ?,`statCount140` = ?,`statCount100` = ?,`statCountl80` = ?,`statCount80` = ?,`statCount60` = ?,`statTotalPoints` = ?,`statFirst9DScore` = ?,`statFirst9DCount` = ?,`statCheckDarts` = ?,`statCheckoutMax` = ?,`statCheckoutCount` = ?,`statCheckoutScore` = ?,`statCheckout50` = ?,`statCheckout100` = ?,`statCountLegs` = ?,`statCountSets` = ?,`statCountBreakLegs` = ?,`statCountBreakLegsCount` = ?,`statCountLegsTotal` = ?,`statDuration` = ?,`sync_deleted` = ?,`sync_created` = ?,`sync_last_updated` = ?,`uploadedToAccount` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.playerUUID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerUUID);
        }
        if (value.startPlayerUUID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.startPlayerUUID);
        }
        stmt.bindLong(4, value.matchId);
        final Long _tmp = Converters.dateToTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.mode);
        stmt.bindLong(7, value.subMode);
        stmt.bindLong(8, value.startPoints);
        stmt.bindLong(9, value.statType);
        stmt.bindLong(10, value.set);
        stmt.bindLong(11, value.leg);
        final int _tmp_1 = value.breaked ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.won ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.countPlayers);
        stmt.bindLong(15, value.countTeams);
        final int _tmp_3 = value.doubleIn ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.doubleOut ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.masterOut ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.allowSingles ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7 = value.allowDoubles ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8 = value.allowTriples ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9 = value.rtc_BullOut ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10 = value.countUp ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        stmt.bindLong(24, value.statThrowCount);
        stmt.bindLong(25, value.statDartCount);
        stmt.bindLong(26, value.statCount180);
        stmt.bindLong(27, value.statCount140);
        stmt.bindLong(28, value.statCount100);
        stmt.bindLong(29, value.statCountl80);
        stmt.bindLong(30, value.statCount80);
        stmt.bindLong(31, value.statCount60);
        stmt.bindLong(32, value.statTotalPoints);
        stmt.bindLong(33, value.statFirst9DScore);
        stmt.bindLong(34, value.statFirst9DCount);
        stmt.bindLong(35, value.statCheckDarts);
        stmt.bindLong(36, value.statCheckoutMax);
        stmt.bindLong(37, value.statCheckoutCount);
        stmt.bindDouble(38, value.statCheckoutScore);
        stmt.bindLong(39, value.statCheckout50);
        stmt.bindLong(40, value.statCheckout100);
        stmt.bindLong(41, value.statCountLegs);
        stmt.bindLong(42, value.statCountSets);
        stmt.bindLong(43, value.statCountBreakLegs);
        stmt.bindLong(44, value.statCountBreakLegsCount);
        stmt.bindLong(45, value.statCountLegsTotal);
        stmt.bindLong(46, value.statDuration);
        final int _tmp_11 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(47, _tmp_11);
        stmt.bindLong(48, value.syncCreated);
        stmt.bindLong(49, value.syncLastUpdated);
        final int _tmp_12 = value.uploadedToAccount ? 1 : 0;
        stmt.bindLong(50, _tmp_12);
        // Parameter 51 is the WHERE key, the 51st "?" in the UPDATE text. The row is matched by
        // its current uuid, and uuid is also set to that same value at index 1, so the key never
        // changes here.
        if (value.uuid == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.uuid);
        }
      }
    };
    this.__preparedStmtOfDeleteForMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches the Statistic table, because SQLite table names
        // are case-insensitive. This deletes every statistic row for the match, whatever player or
        // leg it belongs to.
        final String _query = "DELETE FROM statistic WHERE matchId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Statistic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only this one insert runs between begin and end. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfStatistic.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs. It commits only when setTransactionSuccessful was reached, and
      // otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Statistic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatistic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Statistic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatistic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Statistic obj) {
    // Unlike the other entry points, this method does not check assertNotSuspendingTransaction
    // before opening the transaction.
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this outer transaction. Any insert() or update() it calls
      // joins this transaction, so all of its steps commit or roll back as one unit.
      super.insertOrUpdate(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForMatch(final long matchId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It must be released in finally so the next
    // caller can acquire it again, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForMatch.acquire();
    int _argIndex = 1;
    // The match id is bound before the transaction opens; the statement itself runs only inside
    // it.
    _stmt.bindLong(_argIndex, matchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForMatch.release(_stmt);
    }
  }

}
