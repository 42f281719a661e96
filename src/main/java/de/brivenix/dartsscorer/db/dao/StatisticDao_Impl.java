/*
 * Reads and writes rows of the SQLite `Statistic` table through Room, converting between table
 * columns and the public fields of Statistic objects. The constructor prepares an insert adapter,
 * a delete adapter, an update adapter and a shared delete-by-match statement, all tied to the one
 * RoomDatabase held in __db. Each write method pushes a Statistic through one of these inside a
 * transaction that commits only after the statement has run without throwing. Apart from the two
 * count queries, which read column 0 by position, each read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments by placeholder position, opens a cursor with DBUtil.query,
 * resolves columns by name, builds new objects row by row, and closes the cursor and releases the
 * query in a finally block. Booleans travel as 0/1 integers and the date as a converter-produced
 * Long, so the insert binding, the update binding and the readers must keep the same 50 columns
 * and encodings in step.
 */
package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.brivenix.dartsscorer.db.Converters;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.StatisticAverageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Database plumbing for Statistic rows: the insert, delete and update adapters,
 * the delete-for-match statement, and the methods that run them inside transactions.
 */
public final class StatisticDao_Impl extends StatisticDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to. The
   * write methods open and close transactions on it, and the read methods hand it to DBUtil.query,
   * so all work done here happens on this one connection holder.
   */
  private final RoomDatabase __db;

  /**
   * Statement holder for insert(). It carries the INSERT OR IGNORE text and the bind() routine
   * that copies a Statistic's 50 fields into placeholders 1 to 50; insertAndReturnId uses both in
   * one call.
   */
  private final EntityInsertionAdapter<Statistic> __insertionAdapterOfStatistic;

  /**
   * Statement holder for delete(). It binds only the uuid of the passed Statistic, so the other
   * field values of that object play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Statistic> __deletionAdapterOfStatistic;

  /**
   * Statement holder for update(). It rewrites all 50 columns of the row whose uuid equals the
   * object's uuid, using 51 placeholders in total.
   */
  private final EntityDeletionOrUpdateAdapter<Statistic> __updateAdapterOfStatistic;

  /**
   * Reusable DELETE statement for deleteForMatch(). It is borrowed with acquire() and handed back
   * with release() on each call so the compiled statement can be used again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForMatch;

  /**
   * Only stores the database and builds the statement holders; the SQL strings are produced by
   * createQuery() when a holder is first used, so constructing this object does not touch the
   * database.
   */
  public StatisticDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery() supplies the SQL and bind() maps one Statistic onto its
    // placeholders each time insert() runs.
    this.__insertionAdapterOfStatistic = new EntityInsertionAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that would violate a uniqueness constraint
        // without raising an error; insert() then gets -1 back instead of a row id. The column
        // list fixes placeholder positions 1 to 50, and bind() below must fill them in exactly
        // this order. Adding a column means changing this list, this bind(), the update adapter's
        // SET list and bind(), and the column lookups and assignments in each reader method.
        return "INSERT OR IGNORE INTO `Statistic` (`uuid`,`playerUUID`,`startPlayerUUID`,`matchId`,`date`,`mode`,`subMode`,`startPoints`,`statType`,`set`,`leg`,`breaked`,`won`,`countPlayers`,`countTeams`,`doubleIn`,`doubleOut`,`masterOut`,`allowSingles`,`allowDoubles`,`allowTriples`,`rtc_BullOut`,`countUp`,`statThrowCount`,`statDartCount`,`statCount180`,`statCount140`,`statCount100`,`statCountl80`,`statCount80`,`statCount60`,`statTotalPoints`,`statFirst9DScore`,`statFirst9DCount`,`statCheckDarts`,`statCheckoutMax`,`statCheckoutCount`,`statCheckoutScore`,`statCheckout50`,`statCheckout100`,`statCountLegs`,`statCountSets`,`statCountBreakLegs`,`statCountBreakLegsCount`,`statCountLegsTotal`,`statDuration`,`sync_deleted`,`sync_created`,`sync_last_updated`,`uploadedToAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // Positions 1 to 3 are nullable text columns. The null check sends a missing value to
        // bindNull, so a Statistic without uuid, player or start player is stored with SQL NULL in
        // that column rather than failing in bindString.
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
        // matchId is a primitive, so it is bound directly with no null branch; a Statistic that
        // never had a match assigned is stored with the field's default value.
        stmt.bindLong(4, value.matchId);
        // The Date goes through Converters.dateToTimestamp to become a Long. When the converter
        // yields null the date column is set to NULL; the readers mirror this with an isNull check
        // before calling Converters.fromTimestamp, so a stored NULL comes back as whatever that
        // converter returns for null.
        final Long _tmp = Converters.dateToTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Positions 6 to 11 carry the game settings and position within the match. They are ints
        // widened to long by bindLong; readers narrow them back with getInt, so values must stay
        // within the int range to round-trip unchanged.
        stmt.bindLong(6, value.mode);
        stmt.bindLong(7, value.subMode);
        stmt.bindLong(8, value.startPoints);
        stmt.bindLong(9, value.statType);
        stmt.bindLong(10, value.set);
        stmt.bindLong(11, value.leg);
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false; for
        // example breaked=true becomes 1 in the breaked column. Readers treat any non-zero integer
        // as true.
        final int _tmp_1 = value.breaked ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.won ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // countPlayers and countTeams sit between the two boolean groups; their positions 14 and
        // 15 must stay in step with the column list above.
        stmt.bindLong(14, value.countPlayers);
        stmt.bindLong(15, value.countTeams);
        // Positions 16 to 23 are eight rule flags, each converted to 0 or 1 by its own temporary
        // before binding.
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
        // Positions 24 to 37 are integer counters and sums. The readers load statTotalPoints,
        // statFirst9DScore and statFirst9DCount with getLong and the rest with getInt, so the
        // Statistic field types decide which reader call matches.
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
        // statCheckoutScore is the single floating-point column, so it uses bindDouble here and
        // getDouble in the readers; binding it with bindLong would drop the fraction, for example
        // 33.5 would be stored as 33.
        stmt.bindDouble(38, value.statCheckoutScore);
        // Positions 39 to 46 continue the counters; statDuration at 46 is read back with getLong,
        // the others with getInt.
        stmt.bindLong(39, value.statCheckout50);
        stmt.bindLong(40, value.statCheckout100);
        stmt.bindLong(41, value.statCountLegs);
        stmt.bindLong(42, value.statCountSets);
        stmt.bindLong(43, value.statCountBreakLegs);
        stmt.bindLong(44, value.statCountBreakLegsCount);
        stmt.bindLong(45, value.statCountLegsTotal);
        stmt.bindLong(46, value.statDuration);
        // sync_deleted is stored as 0 or 1. The statistics and trophy queries below keep only rows
        // with sync_deleted=0, so setting this flag hides a row from them while the row itself
        // stays in the table.
        final int _tmp_11 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(47, _tmp_11);
        // sync_created and sync_last_updated are stored as plain integers. getSyncStatisticList
        // compares sync_last_updated against its lastSyncMs argument, so the value written here
        // decides whether the row is reported as changed.
        stmt.bindLong(48, value.syncCreated);
        stmt.bindLong(49, value.syncLastUpdated);
        // uploadedToAccount is stored as 0 or 1; getAccountUploadStatisticList selects rows with 0
        // and getAccountLocalStatisticsUploaded counts rows with 1.
        final int _tmp_12 = value.uploadedToAccount ? 1 : 0;
        stmt.bindLong(50, _tmp_12);
      }
    };
    // Deletion adapter: the single placeholder is the uuid of the Statistic passed to delete().
    this.__deletionAdapterOfStatistic = new EntityDeletionOrUpdateAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // The row is found by uuid alone. If the object's uuid is null, NULL is bound and `uuid =
        // NULL` is not true for any row in SQL, so nothing is removed.
        return "DELETE FROM `Statistic` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // Same null routing as the insert binding, for placeholder 1 only.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    // Update adapter: positions 1 to 50 are the new column values and position 51 is the key of
    // the row to change.
    this.__updateAdapterOfStatistic = new EntityDeletionOrUpdateAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes SQLite abort this statement and raise an error if a new value
        // breaks a constraint; the exception leaves update()'s transaction unmarked, so it is
        // rolled back. The SET list repeats the insert column order, and 51 placeholders must be
        // bound before execution.
        return "UPDATE OR ABORT `Statistic` SET `uuid` = ?,`playerUUID` = ?,`startPlayerUUID` = ?,`matchId` = ?,`date` = ?,`mode` = ?,`subMode` = ?,`startPoints` = ?,`statType` = ?,`set` = ?,`leg` = ?,`breaked` = ?,`won` = ?,`countPlayers` = ?,`countTeams` = ?,`doubleIn` = ?,`doubleOut` = ?,`masterOut` = ?,`allowSingles` = ?,`allowDoubles` = ?,`allowTriples` = ?,`rtc_BullOut` = ?,`countUp` = ?,`statThrowCount` = ?,`statDartCount` = ?,`statCount180` = ?,`statCount140` = ?,`statCount100` = ?,`statCountl80` = ?,`statCount80` = ?,`statCount60` = ?,`statTotalPoints` = ?,`statFirst9DScore` = ?,`statFirst9DCount` = ?,`statCheckDarts` = ?,`statCheckoutMax` = ?,`statCheckoutCount` = ?,`statCheckoutScore` = ?,`statCheckout50` = ?,`statCheckout100` = ?,`statCountLegs` = ?,`statCountSets` = ?,`statCountBreakLegs` = ?,`statCountBreakLegsCount` = ?,`statCountLegsTotal` = ?,`statDuration` = ?,`sync_deleted` = ?,`sync_created` = ?,`sync_last_updated` = ?,`uploadedToAccount` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // Positions 1 to 50 are bound in the same order and with the same encodings as the insert
        // adapter; if the two bindings drift apart, an update writes values into different columns
        // than an insert would.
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
        // Same date handling as on insert: a null converter result stores NULL in the date column.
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
        // Flags are again written as 1 or 0, matching what the readers decode with != 0.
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
        // Checkout score uses bindDouble here as well, so an update keeps the fractional part just
        // as an insert does.
        stmt.bindDouble(38, value.statCheckoutScore);
        stmt.bindLong(39, value.statCheckout50);
        stmt.bindLong(40, value.statCheckout100);
        stmt.bindLong(41, value.statCountLegs);
        stmt.bindLong(42, value.statCountSets);
        stmt.bindLong(43, value.statCountBreakLegs);
        stmt.bindLong(44, value.statCountBreakLegsCount);
        stmt.bindLong(45, value.statCountLegsTotal);
        stmt.bindLong(46, value.statDuration);
        // The sync and upload fields are rewritten too, so an update also replaces sync_deleted,
        // the sync timestamps and uploadedToAccount with whatever the object currently holds.
        final int _tmp_11 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(47, _tmp_11);
        stmt.bindLong(48, value.syncCreated);
        stmt.bindLong(49, value.syncLastUpdated);
        final int _tmp_12 = value.uploadedToAccount ? 1 : 0;
        stmt.bindLong(50, _tmp_12);
        // Placeholder 51 is the WHERE key and is taken from the same uuid field written at
        // position 1. The row is therefore located by the object's current uuid and its uuid
        // column is set to that same value; if the uuid field was changed after loading, the
        // update targets the row with the new uuid, or no row.
        if (value.uuid == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.uuid);
        }
      }
    };
    // Shared statement for deleteForMatch(); unlike the adapters it has no bind routine, so the
    // caller binds matchId itself after acquiring it.
    this.__preparedStmtOfDeleteForMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the given match, whatever its player, statType, set, leg or
        // sync_deleted value; the rows are deleted outright rather than flagged through
        // sync_deleted.
        final String _query = "DELETE FROM statistic WHERE matchId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Statistic and returns the SQLite row id that insertAndReturnId reports, or -1 when
   * INSERT OR IGNORE skipped the row. The row id is SQLite's internal id, not the uuid field.
   */
  @Override
  public long insert(final Statistic obj) {
    // Room's guard against running this blocking call inside a suspending Room transaction; it
    // throws if that rule is broken, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If a transaction is already open on this thread,
    // this one nests inside it and nothing is committed until the outer one ends.
    __db.beginTransaction();
    try {
      // Binds obj through the insertion adapter's bind() and executes the statement; the result is
      // read before the transaction is marked, so a failure throws past the success mark.
      long _result = __insertionAdapterOfStatistic.insertAndReturnId(obj);
      // Marking success before returning is what lets endTransaction commit. When
      // insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is closed on both the normal and the
      // exception path; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose uuid equals obj.uuid. handle() returns the number of deleted rows, but
   * the count is discarded here, so a caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final Statistic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds obj.uuid through the deletion adapter and executes the DELETE inside the transaction
      // opened just above.
      __deletionAdapterOfStatistic.handle(obj);
      // Reached only if the DELETE did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose uuid equals obj.uuid with all of obj's field values. When no row has
   * that uuid, zero rows change and no error is raised.
   */
  @Override
  public void update(final Statistic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the UPDATE OR ABORT statement; a constraint violation throws from here and skips
      // the success mark below.
      __updateAdapterOfStatistic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Commits the update if marked successful, otherwise rolls it back, on every exit path.
      __db.endTransaction();
    }
  }

  /**
   * Runs StatisticDao's own insertOrUpdate logic inside one transaction, so whatever reads and
   * writes it performs either commit together or are rolled back together when it throws. If that
   * logic calls insert() or update(), their transactions nest inside this one. Unlike the other
   * write methods, no assertNotSuspendingTransaction call is made before beginning.
   */
  @Override
  public void insertOrUpdate(final Statistic obj) {
    __db.beginTransaction();
    try {
      // Delegates to the parent class; the transaction around this call is the only thing this
      // override adds.
      super.insertOrUpdate(obj);
      // Marked successful only after the parent call returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the outer transaction; nested work done by the parent is committed here or discarded
      // together.
      __db.endTransaction();
    }
  }

  /**
   * Hard-deletes all statistic rows of one match in a single transaction, reusing the shared
   * prepared statement.
   */
  @Override
  public void deleteForMatch(final long matchId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; when another caller holds it, acquire() hands out a
    // separate statement so two calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForMatch.acquire();
    int _argIndex = 1;
    // The only placeholder is matchId at position 1. Binding happens before the transaction
    // starts, which is fine because binding does not touch table data.
    _stmt.bindLong(_argIndex, matchId);
    __db.beginTransaction();
    try {
      // Executes the DELETE; the number of removed rows is returned by executeUpdateDelete but
      // ignored, so deleting a match with no rows is a silent no-op.
      _stmt.executeUpdateDelete();
      // Marks the transaction successful so the deletion is committed; an exception from the
      // DELETE skips this and the rows stay.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction is closed, in finally, so it is returned
      // for reuse even when the DELETE threw.
      __preparedStmtOfDeleteForMatch.release(_stmt);
    }
  }

  /**
   * Returns one Statistic for the given match, player and statType, or null when no row matches.
   * The query has no set or leg filter and no ORDER BY, so when several rows match, which one is
   * returned depends on SQLite's row order.
   */
  @Override
  public Statistic getFromMatch(final long matchId, final String playerUuid, final int type) {
    // A null playerUuid is bound as NULL, and `playerUUID = NULL` matches no row, so the method
    // then returns null.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND statType=?";
    // Takes a query object from Room's pool sized for three arguments; it has to be given back
    // with release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by 1-based placeholder position in the order they appear in the SQL:
    // matchId, then playerUUID, then statType.
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    // Nullable text is routed to bindNull; bindString is reserved for non-null values.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    // Guard against running this blocking query inside a suspending Room transaction; it throws if
    // violated.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory first (false) and without a
    // cancellation signal (null); the caller owns the cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, column positions follow the table definition, so each column index is
      // looked up by name once, before rows are read. getColumnIndexOrThrow throws when a column
      // is missing, which turns a schema mismatch into an immediate error instead of wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Declared final and assigned on exactly one branch, so the method returns either a fully
      // populated object or null.
      final Statistic _result;
      // moveToFirst returns false for an empty result, which leads to the null branch; only the
      // first row is mapped even if more exist.
      if(_cursor.moveToFirst()) {
        _result = new Statistic();
        // getString returns null for a NULL column, so a row stored without uuid or player
        // produces a Statistic with null in that field.
        _result.uuid = _cursor.getString(_cursorIndexOfId);
        _result.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // The date is checked with isNull before getLong so an empty date column reaches
        // Converters.fromTimestamp as null instead of as a number.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _result.statType = _cursor.getInt(_cursorIndexOfStatType);
        _result.set = _cursor.getInt(_cursorIndexOfSet);
        _result.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags come back as integers; != 0 turns them into booleans, so a stored 1 gives true and
        // 0 gives false.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _result.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _result.won = _tmp_2 != 0;
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_10 != 0;
        _result.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _result.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _result.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _result.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _result.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _result.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _result.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _result.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        // Columns that the Statistic holds as long are read with getLong, the rest with getInt;
        // picking the wrong getter for a field would narrow or fail to compile against the field
        // type.
        _result.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _result.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _result.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _result.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _result.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _result.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // The checkout score is the only column read with getDouble, matching bindDouble in the
        // writers.
        _result.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _result.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _result.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _result.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _result.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _result.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _result.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _result.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        // statDuration and both sync timestamps are read as longs, the same width they were bound
        // with.
        _result.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_11 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _result.uploadedToAccount = _tmp_12 != 0;
      } else {
        // No matching row means null, not an empty Statistic; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a column lookup or conversion threw: the cursor is closed and the pooled
      // query is returned so later queries can reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as the three-argument getFromMatch with an extra filter on set, so it returns the
   * row of one player, statType and set, or null. Without an ORDER BY, several matching rows (for
   * example one per leg) leave the chosen row up to SQLite.
   */
  @Override
  public Statistic getFromMatch(final long matchId, final String playerUuid, final int type,
      final int set) {
    // `set` is quoted with backticks because SET is an SQL keyword; written bare, the WHERE clause
    // would not parse.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND statType=? AND `set`=?";
    // Four placeholders, so the pooled query is sized for four arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    // Positions 3 and 4 are statType and set, in SQL order.
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // set is an int widened to long for binding; the column is compared as an integer.
    _statement.bindLong(_argIndex, set);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the query, with no copy and no cancellation support.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before reading, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      final Statistic _result;
      // Only the first row is read; an empty result skips to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Statistic();
        _result.uuid = _cursor.getString(_cursorIndexOfId);
        _result.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Empty date stays null on the way to the converter rather than becoming a zero timestamp.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _result.statType = _cursor.getInt(_cursorIndexOfStatType);
        _result.set = _cursor.getInt(_cursorIndexOfSet);
        _result.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Each flag is read as an int first and compared with zero, so any non-zero stored value
        // maps to true.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _result.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _result.won = _tmp_2 != 0;
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_10 != 0;
        _result.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _result.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _result.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _result.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _result.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _result.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _result.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _result.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _result.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _result.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _result.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _result.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _result.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _result.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        // Checkout score is read as a double, preserving fractional values written with
        // bindDouble.
        _result.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _result.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _result.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _result.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _result.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _result.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _result.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _result.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _result.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_11 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _result.uploadedToAccount = _tmp_12 != 0;
      } else {
        // A miss yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool on all exit paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The most specific lookup: it narrows by match, player, statType, set and leg, returning the
   * first matching row or null.
   */
  @Override
  public Statistic getFromMatch(final long matchId, final String playerUUID, final int statType,
      final int set, final int leg) {
    // Five conditions joined by AND; `set` is backticked because it is an SQL keyword, while leg
    // needs no quoting.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND statType=? AND `set`=? AND leg=?";
    // The pool query is sized for the five placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    // A null playerUUID binds NULL and makes the lookup return null because `=` never matches
    // NULL.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    // Positions 3, 4 and 5 are statType, set and leg, matching their order in the SQL text.
    _statement.bindLong(_argIndex, statType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, set);
    _argIndex = 5;
    _statement.bindLong(_argIndex, leg);
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread; the cursor must be closed, which the finally block
    // does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup, done once per call and reused for the single row read below.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      final Statistic _result;
      // Reads only the first row; no rows leads to null.
      if (_cursor.moveToFirst()) {
        _result = new Statistic();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _result.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _result.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Null-aware date read so an empty date column stays null before conversion.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.date = Converters.fromTimestamp(_tmp);
        _result.mode = _cursor.getInt(_cursorIndexOfMode);
        _result.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _result.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _result.statType = _cursor.getInt(_cursorIndexOfStatType);
        _result.set = _cursor.getInt(_cursorIndexOfSet);
        _result.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Boolean columns decoded with != 0.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _result.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _result.won = _tmp_2 != 0;
        _result.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _result.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _result.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _result.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _result.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _result.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _result.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _result.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _result.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _result.countUp = _tmp_10 != 0;
        _result.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _result.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _result.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _result.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _result.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _result.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _result.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _result.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _result.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _result.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _result.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _result.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _result.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _result.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _result.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _result.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _result.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _result.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _result.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _result.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _result.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _result.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _result.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_11 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _result.uploadedToAccount = _tmp_12 != 0;
      } else {
        // Null result when nothing matched the five filters.
        _result = null;
      }
      return _result;
    } finally {
      // Resources released on every path so the cursor does not stay open after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every statistic row of one match, for all players and all statTypes, including rows
   * flagged through sync_deleted since there is no filter on it. The list is empty, never null,
   * when the match has no rows.
   */
  @Override
  public List<Statistic> getListFromMatch(final long matchId) {
    // Ordering by statType, then set, then leg, then playerUUID groups the rows by kind, then by
    // match position, with the players of one leg next to each other; for example two players in
    // set 1, leg 1 and leg 2 come out as leg 1 player A, leg 1 player B, leg 2 player A, leg 2
    // player B within each statType.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? ORDER BY statType, `set`, leg, playerUUID";
    // One placeholder, so the pooled query needs room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor without copying it and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once and reused for each row in the loop.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // The list is sized to the row count up front; with zero rows the loop body never runs and
      // an empty list is returned.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while (_cursor.moveToNext()) {
        // A new Statistic is created per row; the list holds independent objects, not views onto
        // the cursor.
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Null-aware date read, as in the single-row methods.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded from integers with != 0.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query released whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the statistic rows of a single player within a match, ordered by type, set and leg,
   * and maps each row onto a Statistic entity.
   */
  @Override
  public List<Statistic> getListFromMatch(long nr, String playerUUID) {
    // The nr parameter is bound as matchId. Rows of every statType and set for the one player come
    // back ordered by statType, then set, then leg, and rows flagged deleted are included since
    // sync_deleted is not filtered.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? ORDER BY statType, `set`, leg";
    // Two placeholders: matchId and playerUUID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nr);
    _argIndex = 2;
    // Null player binds NULL, which matches no row, so the result is an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor; the finally block further down closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup before the row loop.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Presized to the row count; an empty result returns an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // Visits rows in the order set by the ORDER BY clause.
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Empty date columns reach the converter as null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Here the comparison with zero is done directly into a boolean temporary; the result is
        // the same as the int-then-compare form used elsewhere.
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.breaked = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.won = _tmp_2;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_4;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_6;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_8;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmp_9;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_10;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_11;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _item.uploadedToAccount = _tmp_12;
        _result.add(_item);
      }
      // The finished list preserves the query order.
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool on all paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one player within one set of a match, across all statTypes and legs. Note
   * the parameter order (matchId, set, playerUuid) differs from the placeholder order (matchId,
   * playerUUID, set).
   */
  @Override
  public List<Statistic> getListFromMatch(long matchId, long set, String playerUuid) {
    // With set fixed by the WHERE clause, the rows in effect come out ordered by statType and then
    // leg.
    final String _sql = "SELECT * FROM statistic WHERE matchId=? AND playerUUID=? AND `set`=? ORDER BY statType, `set`, leg";
    // Three placeholders: matchId, playerUUID and `set`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    // Placeholder 2 is the player even though the player is the third parameter; swapping the two
    // bind positions would compare the set number against the player column.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 3;
    // set arrives as a long and is bound unchanged to placeholder 3.
    _statement.bindLong(_argIndex, set);
    __db.assertNotSuspendingTransaction();
    // Blocking query; the cursor is not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once for the whole result.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty result gives an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // One Statistic per row, appended in query order.
      while (_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date read null-aware before conversion.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Booleans decoded with != 0.
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.breaked = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.won = _tmp_2;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_4;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_6;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_8;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmp_9;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_10;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_11;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _item.uploadedToAccount = _tmp_12;
        _result.add(_item);
      }
      // Returns the filled list.
      return _result;
    } finally {
      // Cleanup runs on success and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the player's rows of statType 0 for one mode that are not flagged sync_deleted, across
   * all matches, in chronological order and then by set and leg.
   */
  @Override
  public List<Statistic> getListForStatistics(final int mode, final String playerUUID) {
    // statType=0 and sync_deleted=0 are literals in the SQL, so only mode and player are bound.
    // Rows with equal dates fall back to set, then leg; for example two rows with the same date in
    // set 1, legs 3 and 1 come out leg 1 first.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=0 AND sync_deleted=0 ORDER BY date, `set`, leg";
    // Two placeholders: mode and playerUUID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // A null player binds NULL and yields an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor for the filtered query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name and a missing one throws before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Capacity set from the row count; no rows gives an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // moveToNext walks the rows in date, set, leg order.
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Null dates stay null on the way to the converter.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Integer flags are turned into booleans by comparing with zero.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        _result.add(_item);
      }
      // The list keeps the chronological order of the query.
      return _result;
    } finally {
      // Cursor and pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the two-argument overload, narrowed to dates in [startDate, endDate): a row
   * dated exactly at startDate is included and one dated exactly at endDate is not, so consecutive
   * ranges do not overlap.
   */
  @Override
  public List<Statistic> getListForStatistics(final int mode, final String playerUUID,
      final Date startDate, final Date endDate) {
    // The range is half-open (>= start, < end). If either bound converts to null, NULL is bound
    // and the comparison is unknown for every row, so the list is empty.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=0 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // Four placeholders: mode, player, start and end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    // Both bounds go through the same converter used when writing the date column, so they are
    // compared in the same units as the stored values.
    final Long _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    // The end bound is exclusive; to include a whole last day the caller passes the start of the
    // following day.
    final Long _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the ranged query without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes resolved by name before reading.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty range yields an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // The loop's date temporary is _tmp_2 because _tmp and _tmp_1 already hold the bound range
        // limits in this method.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_2);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded with != 0; the temporaries are numbered from _tmp_3 for the same naming
        // reason.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_4 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_12 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_13 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_14 != 0;
        _result.add(_item);
      }
      // Rows come back in date, set, leg order.
      return _result;
    } finally {
      // Always closes the cursor and releases the query.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Loads the non-deleted leg statistics (statType 0) of a player for the given mode and sub mode,
     * ordered by date, set and leg.
     */
    @Override
    public List<Statistic> getListForStatistics(final int mode, final int subMode,
            final String playerUUID) {
        // Adds a subMode filter to the mode-and-player statistics query; statType 0 and
        // non-deleted rows only. Placeholders are mode, subMode, player in that order.
        final String _sql = "SELECT * FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND sync_deleted=0 ORDER BY date, `set`, leg";
        // Three placeholders, bound below in SQL order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // subMode is bound at position 2, right after mode, because that is where it appears in
        // the WHERE clause.
        _statement.bindLong(_argIndex, subMode);
        _argIndex = 3;
        // A null player yields an empty list, since NULL matches no playerUUID.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        __db.assertNotSuspendingTransaction();
        // Blocking cursor query on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Name-based column lookup, throwing on a missing column.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
            final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
            final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
            final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
            final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
            final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
            final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
            final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
            final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
            final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
            final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
            final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
            final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
            final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
            final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
            final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
            final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
            final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
            final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
            final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
            final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
            final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
            final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
            final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
            final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
            final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
            final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
            final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
            final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
            final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
            final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
            final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
            final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
            final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
            final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
            final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
            final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
            final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
            final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
            final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
            final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
            final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
            final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
            final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
            final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
            // Presized list; no rows means an empty list.
            final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
            // Rows are mapped in date, set, leg order.
            while (_cursor.moveToNext()) {
                final Statistic _item;
                _item = new Statistic();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                // Date read null-aware.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
                _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
                _item.statType = _cursor.getInt(_cursorIndexOfStatType);
                _item.set = _cursor.getInt(_cursorIndexOfSet);
                _item.leg = _cursor.getInt(_cursorIndexOfLeg);
                // Integer flags mapped to booleans.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
                _item.breaked = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
                _item.won = _tmp_2 != 0;
                _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
                _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
                _item.doubleIn = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
                _item.doubleOut = _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
                _item.masterOut = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
                _item.allowSingles = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
                _item.allowDoubles = _tmp_7 != 0;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
                _item.allowTriples = _tmp_8 != 0;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
                _item.rtc_BullOut = _tmp_9 != 0;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
                _item.countUp = _tmp_10 != 0;
                _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
                _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
                _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
                _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
                _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
                _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
                _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
                _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
                _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
                _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
                _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
                _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
                _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
                _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
                _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
                _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
                _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
                _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
                _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
                _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
                _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
                _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
                _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
                _item.syncDeleted = _tmp_11 != 0;
                _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
                _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
                _item.uploadedToAccount = _tmp_12 != 0;
                _result.add(_item);
            }
            // Returns the ordered list.
            return _result;
        } finally {
            // Releases the cursor and query on every exit.
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Loads the statistic rows for a given mode, sub mode, player and date range
   * and maps each cursor row onto a Statistic entity.
   */
  @Override
  public List<Statistic> getListForStatistics(final int mode, final int subMode, final String playerUuid,
       final Date startDate, final Date endDate) {
    // Combines the subMode filter with the half-open date range; a null bound makes the result
    // empty, and a row dated exactly at endDate is excluded.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // Five placeholders: mode, subMode, player, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // subMode bound at position 2 to match the SQL text.
    _statement.bindLong(_argIndex, subMode);
    _argIndex = 3;
    // Player at position 3; a null value yields an empty result.
    if (playerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUuid);
    }
    _argIndex = 4;
    // Start bound converted like the stored dates, inclusive.
    final Long _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    // End bound converted the same way, exclusive.
    final Long _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query and hands back a cursor owned by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns resolved by name once.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty list when nothing falls inside the range.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // The loop's date temporary is _tmp_2 since _tmp and _tmp_1 hold the bound limits.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_2);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags are decoded inline with != 0; a stored 1 gives true, 0 gives false.
        _item.breaked = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.won = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        _item.doubleIn = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleOut = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.masterOut = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.allowSingles = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowDoubles = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowTriples = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.rtc_BullOut = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.countUp = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        _item.syncDeleted = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _item.uploadedToAccount = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _result.add(_item);
      }
      // List keeps the query order.
      return _result;
    } finally {
      // Cleanup on all paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the ranged subMode query, but the statType is a parameter instead of the literal 0, so
   * the same filter can fetch any kind of statistic row.
   */
  @Override
  public List<Statistic> getListForStatistics(final int mode, final int subMode, final int statType,
      final String playerUUID, final Date startDate, final Date endDate) {
    // Placeholder order is mode, subMode, playerUUID, statType, start, end, which is not the
    // parameter order; statType is the third parameter but the fourth placeholder.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=? AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // Six placeholders, bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subMode);
    _argIndex = 3;
    // A null player yields an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 4;
    // statType goes to position 4 because it follows playerUUID in the WHERE clause.
    _statement.bindLong(_argIndex, statType);
    _argIndex = 5;
    // Inclusive lower bound, converted like the stored dates.
    final Long _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 6;
    // Exclusive upper bound; a null bound empties the result.
    final Long _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query, no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns looked up by name before the loop.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty result gives an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date temporary numbered after the two bound limits.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_2);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded from integers.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_4 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_12 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_13 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_14 != 0;
        _result.add(_item);
      }
      // Returns rows in date, set, leg order.
      return _result;
    } finally {
      // Closes and releases on every path.
      _cursor.close();
      _statement.release();
    }
  }

    // Binds the X01 filter parameters, runs the statistic query and maps each row onto a Statistic entity.
    @Override
    public List<Statistic> getListForStatisticsX01(final int mode, final int start_points, final String playerUUID, final Date startDate, final Date endDate) {
        // Filters by startPoints instead of subMode, together with mode, player, statType 0,
        // non-deleted rows and the half-open date range.
        final String _sql = "SELECT * FROM statistic WHERE mode=? AND startPoints=? AND playerUUID=? AND statType=0 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
        // Five placeholders: mode, startPoints, player, start, end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // start_points is bound at position 2 to match startPoints in the SQL.
        _statement.bindLong(_argIndex, start_points);
        _argIndex = 3;
        // Null player gives an empty list.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 4;
        // Lower bound inclusive, converted with the same converter used for the stored date.
        final Long _tmp = Converters.dateToTimestamp(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        // Upper bound exclusive; null makes the comparison unknown for every row.
        final Long _tmp_1 = Converters.dateToTimestamp(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        // Opens the cursor for the filtered query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Name-based column lookup, done once.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
            final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
            final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
            final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
            final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
            final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
            final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
            final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
            final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
            final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
            final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
            final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
            final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
            final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
            final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
            final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
            final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
            final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
            final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
            final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
            final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
            final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
            final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
            final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
            final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
            final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
            final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
            final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
            final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
            final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
            final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
            final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
            final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
            final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
            final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
            final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
            final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
            final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
            final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
            final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
            final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
            final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
            final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
            final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
            final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
            // Empty when nothing matches.
            final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Statistic _item;
                _item = new Statistic();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                // Loop date temporary numbered after the bound limits.
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp_2);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
                _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
                _item.statType = _cursor.getInt(_cursorIndexOfStatType);
                _item.set = _cursor.getInt(_cursorIndexOfSet);
                _item.leg = _cursor.getInt(_cursorIndexOfLeg);
                // Flags decoded with != 0.
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
                _item.breaked = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWon);
                _item.won = _tmp_4 != 0;
                _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
                _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleIn);
                _item.doubleIn = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleOut);
                _item.doubleOut = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfMasterOut);
                _item.masterOut = _tmp_7 != 0;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSingles);
                _item.allowSingles = _tmp_8 != 0;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfAllowDoubles);
                _item.allowDoubles = _tmp_9 != 0;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAllowTriples);
                _item.allowTriples = _tmp_10 != 0;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfRtcBullOut);
                _item.rtc_BullOut = _tmp_11 != 0;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCountUp);
                _item.countUp = _tmp_12 != 0;
                _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
                _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
                _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
                _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
                _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
                _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
                _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
                _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
                _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
                _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
                _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
                _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
                _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
                _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
                _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
                _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
                _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
                _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
                _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
                _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
                _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
                _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
                _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfSyncDeleted);
                _item.syncDeleted = _tmp_13 != 0;
                _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
                _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
                _item.uploadedToAccount = _tmp_14 != 0;
                _result.add(_item);
            }
            // Ordered list returned.
            return _result;
        } finally {
            // Cursor closed and query released on all paths.
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Returns the player's statType 2 rows flagged won=1 for one mode and start score within [start,
   * upTo), in date, set, leg order; rows with won=0 or sync_deleted set are left out.
   */
  @Override
  public List<Statistic> getListForStatisticsX01PerLeg(final int mode, final int startPoints,
      final String playerUUID, final Date start, final Date upTo) {
    // statType=2, won=1 and sync_deleted=0 are literals in the SQL; only mode, startPoints, player
    // and the two dates are bound.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND startPoints=? AND playerUUID=? AND statType=2 AND won=1 AND sync_deleted=0 AND date >= ? AND date < ? ORDER BY date, `set`, leg";
    // Five placeholders, bound in SQL order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // startPoints at position 2.
    _statement.bindLong(_argIndex, startPoints);
    _argIndex = 3;
    // A null player means an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 4;
    // start is inclusive and converted like the stored dates.
    final Long _tmp = Converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    // upTo is exclusive, so a row dated exactly at upTo is not returned.
    final Long _tmp_1 = Converters.dateToTimestamp(upTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes resolved by name before the loop.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Presized list; zero won rows give an empty list.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date read null-aware.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_2);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded from integers; won will be true for every returned row because of the
        // filter.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_4 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_12 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_13 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_14 != 0;
        _result.add(_item);
      }
      // Returns the list in date, set, leg order.
      return _result;
    } finally {
      // Cleanup in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the three statistics with the most total points for a player, mode and start score.
   */
  @Override
  public List<Statistic> getTrophyListMostPoints(final int mode, final int startPoints,
      final String playerUUID) {
    // Sorted by statTotalPoints from highest down and cut to three rows; for example totals 501,
    // 480, 470 and 300 return the first three. Rows with equal totals have no tie-breaker, so
    // which of them makes the cut is up to SQLite.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
    // Three placeholders in the order mode, playerUUID, startPoints, which differs from the
    // parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // Player at position 2 even though it is the third parameter; a null player yields an empty
    // list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    // startPoints goes to position 3.
    _statement.bindLong(_argIndex, startPoints);
    __db.assertNotSuspendingTransaction();
    // Blocking query, cursor not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns looked up by name once.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // At most three rows, so the list holds zero to three entries.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date read null-aware.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // breaked and won are decoded inline; the remaining flags use boolean temporaries, with
        // the same result.
        _item.breaked = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.won = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_2;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_4;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_6;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
        _item.rtc_BullOut = _tmp_7;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_8;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_9;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _item.uploadedToAccount = _tmp_10;
        _result.add(_item);
      }
      // Highest total first.
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns up to three statType 0 rows of the player for one mode, subMode and start score,
     * highest statTotalPoints first, excluding rows flagged sync_deleted.
     */
    @Override
  public List<Statistic> getTrophyListMostPointsMatch(final int mode, final int subMode,
      final int startPoints, final String playerUUID) {
    // Placeholder order is mode, subMode, playerUUID, startPoints; LIMIT 3 caps the list and ties
    // on statTotalPoints have no defined order.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";

    // Four placeholders, bound below with literal positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

    // Positions are written as literals here; they must still follow the SQL order, with subMode
    // second and the player third.
    _statement.bindLong(1, mode);
    _statement.bindLong(2, subMode);

    // Null player binds NULL and yields an empty list.
    if (playerUUID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, playerUUID);
    }

    // startPoints is the last placeholder.
    _statement.bindLong(4, startPoints);

    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

    try {
      // Columns resolved by name, throwing if one is missing.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtc_BullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Holds zero to three rows.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());

      // Rows arrive highest total first.
      while (_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);

        // Date read with a null check before conversion.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }

        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);

        // Flags decoded with != 0.
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked) != 0;
        _item.breaked = _tmp_1;

        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon) != 0;
        _item.won = _tmp_2;

        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);

        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
        _item.doubleIn = _tmp_3;

        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
        _item.doubleOut = _tmp_4;

        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
        _item.masterOut = _tmp_5;

        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
        _item.allowSingles = _tmp_6;

        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
        _item.allowDoubles = _tmp_7;

        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
        _item.allowTriples = _tmp_8;

        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtc_BullOut) != 0;
        _item.rtc_BullOut = _tmp_9;

        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
        _item.countUp = _tmp_10;

        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);

        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
        _item.syncDeleted = _tmp_11;

        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);

        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
        _item.uploadedToAccount = _tmp_12;

        _result.add(_item);
      }
      // Returns the capped, ordered list.
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads up to three non-deleted trophy statistics (statType 2) of a player for the given
   * mode and start points, ordered by ascending total points.
   */
  @Override
  public List<Statistic> getTrophyListLeastPoints(int mode, int startPoints, String playerUUID) {
    // Ascending sort on statTotalPoints with LIMIT 3 returns the three lowest totals; for example
    // totals 300, 470, 480 and 501 return 300, 470, 480. Rows with a total of 0 are not excluded
    // here.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints LIMIT 3";
    // Three placeholders: mode, playerUUID, startPoints.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // Null player binds NULL and returns an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    _argIndex = 3;
    // startPoints at position 3.
    _statement.bindLong(_argIndex, startPoints);
    __db.assertNotSuspendingTransaction();
    // Blocking query without cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns looked up by name.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Zero to three entries.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // The date temporary starts at _tmp_1 in this method; the numbering has no effect on
        // behavior.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp_1);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded from integers.
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_3 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_11 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_12 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_13 != 0;
        _result.add(_item);
      }
      // Lowest total first.
      return _result;
    } finally {
      // Resources released on all paths.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns up to three statType 2 rows of the player for one mode and start score with the
     * fewest darts, skipping rows flagged deleted.
     */
    @Override
    public List<Statistic> getTrophyListLeastDartsCount(final int mode, final int startPoints,
            final String playerUUID) {
        // statDartCount > 0 keeps rows with no recorded darts from taking the top places: with
        // counts 0, 12, 15 and 18 the result is 12, 15, 18 rather than 0, 12, 15. Ties on the dart
        // count have no defined order.
        final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 AND statDartCount > 0 ORDER BY statDartCount LIMIT 3";
        // Three placeholders: mode, playerUUID, startPoints.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // Null player gives an empty list.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 3;
        // startPoints at position 3.
        _statement.bindLong(_argIndex, startPoints);
        __db.assertNotSuspendingTransaction();
        // Blocking query on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes resolved by name before reading.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
            final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
            final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
            final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
            final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
            final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
            final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
            final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
            final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
            final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
            final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
            final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
            final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
            final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
            final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
            final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
            final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
            final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
            final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
            final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
            final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
            final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
            final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
            final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
            final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
            final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
            final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
            final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
            final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
            final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
            final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
            final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
            final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
            final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
            final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
            final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
            final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
            final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
            final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
            final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
            final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
            final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
            final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
            final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
            final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
            // Zero to three rows.
            final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Statistic _item;
                _item = new Statistic();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                // Date read null-aware.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
                _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
                _item.statType = _cursor.getInt(_cursorIndexOfStatType);
                _item.set = _cursor.getInt(_cursorIndexOfSet);
                _item.leg = _cursor.getInt(_cursorIndexOfLeg);
                // Flags decoded with != 0.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
                _item.breaked = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
                _item.won = _tmp_2 != 0;
                _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
                _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
                final boolean _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn) != 0;
                _item.doubleIn = _tmp_3;
                final boolean _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut) != 0;
                _item.doubleOut = _tmp_4;
                final boolean _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut) != 0;
                _item.masterOut = _tmp_5;
                final boolean _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles) != 0;
                _item.allowSingles = _tmp_6;
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles) != 0;
                _item.allowDoubles = _tmp_7;
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples) != 0;
                _item.allowTriples = _tmp_8;
                final boolean _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut) != 0;
                _item.rtc_BullOut = _tmp_9;
                final boolean _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp) != 0;
                _item.countUp = _tmp_10;
                _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
                _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
                _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
                _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
                _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
                _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
                _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
                _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
                _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
                _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
                _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
                _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
                _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
                _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
                _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
                _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
                _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
                _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
                _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
                _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
                _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
                _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
                _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
                final boolean _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted) != 0;
                _item.syncDeleted = _tmp_11;
                _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
                _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
                final boolean _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount) != 0;
                _item.uploadedToAccount = _tmp_12;
                _result.add(_item);
            }
            // Fewest darts first.
            return _result;
        } finally {
            // Closes the cursor and releases the query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Aggregates the player's non-deleted statType 2 rows for one mode and start score into a row
     * count, a points sum and a darts sum. For example two rows with 501 points in 15 darts and
     * 501 points in 18 darts give count 2, totalPoints 1002 and dartCount 33; any average is left
     * to the caller.
     */
    @Override
    public StatisticAverageType getPlayerAverage(final int mode, final int startpoints,
            final String playerUUID) {
        // An aggregate without GROUP BY yields exactly one row, so the three LIMIT is not reached;
        // over zero matching rows count is 0 and both sums are SQL NULL.
        final String _sql = "SELECT count(*) as count, sum(statTotalPoints) as totalPoints, sum(statDartCount) as dartCount FROM statistic WHERE mode=? AND playerUUID=? AND statType=2 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
        // Three placeholders: mode, playerUUID, startPoints.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // A null player matches no row, giving count 0.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 3;
        // startpoints is bound at position 3.
        _statement.bindLong(_argIndex, startpoints);
        __db.assertNotSuspendingTransaction();
        // Runs the aggregate on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The aliases count, totalPoints and dartCount from the SELECT list are the names
            // looked up here; renaming an alias in the SQL without changing these lookups makes
            // getColumnIndexOrThrow throw.
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dartCount");
            final StatisticAverageType _result;
            // The single aggregate row is mapped into a new StatisticAverageType.
            if (_cursor.moveToFirst()) {
                _result = new StatisticAverageType();
                // count is read as int, the two sums as longs so large totals across many rows
                // fit.
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                _result.totalPoints = _cursor.getLong(_cursorIndexOfTotalPoints);
                _result.dartCount = _cursor.getLong(_cursorIndexOfDartCount);
            } else {
                // Reached only when the cursor has no row at all.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed and query released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same aggregate as getPlayerAverage but over statType 0 rows and with an extra subMode
     * filter.
     */
    @Override
    public StatisticAverageType getPlayerAverageMatch(final int mode, final int subMode,
            final int startpoints, final String playerUUID) {
        // Placeholder order is mode, subMode, playerUUID, startPoints; as an aggregate without
        // GROUP BY it returns one row.
        final String _sql = "SELECT count(*) as count, sum(statTotalPoints) as totalPoints, sum(statDartCount) as dartCount FROM statistic WHERE mode=? AND subMode=? AND playerUUID=? AND statType=0 AND startPoints=? AND sync_deleted=0 ORDER BY statTotalPoints DESC LIMIT 3";
        // Four placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mode);
        _argIndex = 2;
        // subMode at position 2.
        _statement.bindLong(_argIndex, subMode);
        _argIndex = 3;
        // A null player produces a count of 0.
        if (playerUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playerUUID);
        }
        _argIndex = 4;
        // startpoints is the fourth placeholder.
        _statement.bindLong(_argIndex, startpoints);
        __db.assertNotSuspendingTransaction();
        // Blocking aggregate query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns found through the aliases in the SELECT list.
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dartCount");
            final StatisticAverageType _result;
            // One aggregate row is mapped into a StatisticAverageType.
            if (_cursor.moveToFirst()) {
                _result = new StatisticAverageType();
                // Count as int, sums as long.
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                _result.totalPoints = _cursor.getLong(_cursorIndexOfTotalPoints);
                _result.dartCount = _cursor.getLong(_cursorIndexOfDartCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup in finally.
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Loads the non-deleted statistics of a player for a mode, ordered by date, set and leg,
   * copying each result row into a Statistic object.
   */
  @Override
  public List<Statistic> getListForStatisticsExtended(int mode, String playerUUID) {
    // Unlike the other statistics queries there is no statType filter, so rows of each statType
    // for the player and mode are returned, still excluding rows flagged sync_deleted and ordered
    // by date, set, leg.
    final String _sql = "SELECT * FROM statistic WHERE mode=? AND playerUUID=? AND sync_deleted=0 ORDER BY date, `set`, leg";
    // Two placeholders: mode and playerUUID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    // A null player yields an empty list.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query; the cursor is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty list when nothing matches.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // Rows mapped in query order.
      while (_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date read null-aware.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded with != 0.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        _result.add(_item);
      }
      // Returns the ordered list.
      return _result;
    } finally {
      // Closes and releases on all paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the statistic rows that changed after the given sync time and maps each column
   * onto a Statistic object.
   */
  @Override
  public List<Statistic> getSyncStatisticList(final long lastSyncMs) {
    // Selects rows whose sync_last_updated is strictly greater than lastSyncMs: with lastSyncMs
    // 1000 a row updated at 1000 is left out and one at 1001 is returned. There is no filter on
    // sync_deleted or player, so flagged rows and rows of each player are included, and no ORDER
    // BY fixes their order.
    final String _sql = "SELECT * FROM statistic WHERE sync_last_updated>?";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // lastSyncMs is compared as an integer against the stored sync_last_updated values.
    _statement.bindLong(_argIndex, lastSyncMs);
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns resolved by name once.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty list when nothing changed after lastSyncMs.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      // One Statistic per changed row.
      while (_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // The conditional expression does the same null check as the if/else form elsewhere: an
        // empty date column stays null before conversion.
        final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded from integers.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        _result.add(_item);
      }
      // Returns the changed rows.
      return _result;
    } finally {
      // Cursor and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the player's rows whose uploadedToAccount flag is 0, in no defined order; rows flagged
   * sync_deleted are included because that column is not filtered.
   */
  @Override
  public List<Statistic> getAccountUploadStatisticList(final String uuid) {
    // Only rows stored with uploadedToAccount=0 qualify, so after a row is written back with the
    // flag set to 1 it drops out of this list.
    final String _sql = "SELECT * FROM statistic WHERE playerUUID=? AND uploadedToAccount=0";
    // One placeholder: the player uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL and yields an empty list.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns resolved by name.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfStartPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlayerUUID");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSubMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subMode");
      final int _cursorIndexOfStartPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoints");
      final int _cursorIndexOfStatType = CursorUtil.getColumnIndexOrThrow(_cursor, "statType");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfBreaked = CursorUtil.getColumnIndexOrThrow(_cursor, "breaked");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfCountPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "countPlayers");
      final int _cursorIndexOfCountTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "countTeams");
      final int _cursorIndexOfDoubleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleIn");
      final int _cursorIndexOfDoubleOut = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleOut");
      final int _cursorIndexOfMasterOut = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOut");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowDoubles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDoubles");
      final int _cursorIndexOfAllowTriples = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTriples");
      final int _cursorIndexOfRtcBullOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rtc_BullOut");
      final int _cursorIndexOfCountUp = CursorUtil.getColumnIndexOrThrow(_cursor, "countUp");
      final int _cursorIndexOfStatThrowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statThrowCount");
      final int _cursorIndexOfStatDartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statDartCount");
      final int _cursorIndexOfStatCount180 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount180");
      final int _cursorIndexOfStatCount140 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount140");
      final int _cursorIndexOfStatCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount100");
      final int _cursorIndexOfStatCountl80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountl80");
      final int _cursorIndexOfStatCount80 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount80");
      final int _cursorIndexOfStatCount60 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCount60");
      final int _cursorIndexOfStatTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "statTotalPoints");
      final int _cursorIndexOfStatFirst9DScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DScore");
      final int _cursorIndexOfStatFirst9DCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statFirst9DCount");
      final int _cursorIndexOfStatCheckDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckDarts");
      final int _cursorIndexOfStatCheckoutMax = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutMax");
      final int _cursorIndexOfStatCheckoutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutCount");
      final int _cursorIndexOfStatCheckoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckoutScore");
      final int _cursorIndexOfStatCheckout50 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout50");
      final int _cursorIndexOfStatCheckout100 = CursorUtil.getColumnIndexOrThrow(_cursor, "statCheckout100");
      final int _cursorIndexOfStatCountLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegs");
      final int _cursorIndexOfStatCountSets = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountSets");
      final int _cursorIndexOfStatCountBreakLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegs");
      final int _cursorIndexOfStatCountBreakLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountBreakLegsCount");
      final int _cursorIndexOfStatCountLegsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "statCountLegsTotal");
      final int _cursorIndexOfStatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "statDuration");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final int _cursorIndexOfUploadedToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedToAccount");
      // Empty when the player has no pending rows.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.startPlayerUUID = _cursor.getString(_cursorIndexOfStartPlayerUUID);
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        // Date read null-aware.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.date = Converters.fromTimestamp(_tmp);
        _item.mode = _cursor.getInt(_cursorIndexOfMode);
        _item.subMode = _cursor.getInt(_cursorIndexOfSubMode);
        _item.startPoints = _cursor.getInt(_cursorIndexOfStartPoints);
        _item.statType = _cursor.getInt(_cursorIndexOfStatType);
        _item.set = _cursor.getInt(_cursorIndexOfSet);
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        // Flags decoded with != 0.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBreaked);
        _item.breaked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWon);
        _item.won = _tmp_2 != 0;
        _item.countPlayers = _cursor.getInt(_cursorIndexOfCountPlayers);
        _item.countTeams = _cursor.getInt(_cursorIndexOfCountTeams);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoubleIn);
        _item.doubleIn = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDoubleOut);
        _item.doubleOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMasterOut);
        _item.masterOut = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _item.allowSingles = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoubles);
        _item.allowDoubles = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTriples);
        _item.allowTriples = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRtcBullOut);
        _item.rtc_BullOut = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCountUp);
        _item.countUp = _tmp_10 != 0;
        _item.statThrowCount = _cursor.getInt(_cursorIndexOfStatThrowCount);
        _item.statDartCount = _cursor.getInt(_cursorIndexOfStatDartCount);
        _item.statCount180 = _cursor.getInt(_cursorIndexOfStatCount180);
        _item.statCount140 = _cursor.getInt(_cursorIndexOfStatCount140);
        _item.statCount100 = _cursor.getInt(_cursorIndexOfStatCount100);
        _item.statCountl80 = _cursor.getInt(_cursorIndexOfStatCountl80);
        _item.statCount80 = _cursor.getInt(_cursorIndexOfStatCount80);
        _item.statCount60 = _cursor.getInt(_cursorIndexOfStatCount60);
        _item.statTotalPoints = _cursor.getLong(_cursorIndexOfStatTotalPoints);
        _item.statFirst9DScore = _cursor.getLong(_cursorIndexOfStatFirst9DScore);
        _item.statFirst9DCount = _cursor.getLong(_cursorIndexOfStatFirst9DCount);
        _item.statCheckDarts = _cursor.getInt(_cursorIndexOfStatCheckDarts);
        _item.statCheckoutMax = _cursor.getInt(_cursorIndexOfStatCheckoutMax);
        _item.statCheckoutCount = _cursor.getInt(_cursorIndexOfStatCheckoutCount);
        _item.statCheckoutScore = _cursor.getDouble(_cursorIndexOfStatCheckoutScore);
        _item.statCheckout50 = _cursor.getInt(_cursorIndexOfStatCheckout50);
        _item.statCheckout100 = _cursor.getInt(_cursorIndexOfStatCheckout100);
        _item.statCountLegs = _cursor.getInt(_cursorIndexOfStatCountLegs);
        _item.statCountSets = _cursor.getInt(_cursorIndexOfStatCountSets);
        _item.statCountBreakLegs = _cursor.getInt(_cursorIndexOfStatCountBreakLegs);
        _item.statCountBreakLegsCount = _cursor.getInt(_cursorIndexOfStatCountBreakLegsCount);
        _item.statCountLegsTotal = _cursor.getInt(_cursorIndexOfStatCountLegsTotal);
        _item.statDuration = _cursor.getLong(_cursorIndexOfStatDuration);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_11 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUploadedToAccount);
        _item.uploadedToAccount = _tmp_12 != 0;
        _result.add(_item);
      }
      // Returns the pending rows.
      return _result;
    } finally {
      // Cleanup on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the player's rows with a non-null uuid, including rows flagged sync_deleted.
   */
  @Override
  public int getAccountLocalStatisticsTotal(final String playerUUID) {
    // count(uuid) skips rows whose uuid is NULL; the single unnamed result column is read by
    // position below.
    final String _sql = "SELECT count(uuid) FROM statistic WHERE playerUUID=?";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null player matches no row, so the count is 0.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the count query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count query yields one row, and column 0 is read by index because the expression has
      // no alias.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback 0 if the cursor has no row.
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the player's rows with uploadedToAccount=1. Together with
   * getAccountLocalStatisticsTotal it gives upload progress; for example a total of 10 and 7
   * uploaded leaves 3 rows whose flag is not 1.
   */
  @Override
  public int getAccountLocalStatisticsUploaded(final String playerUUID) {
    // Same count(uuid) as the total query with the extra uploadedToAccount=1 condition.
    final String _sql = "SELECT count(uuid) FROM statistic WHERE playerUUID=? AND uploadedToAccount=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null player gives a count of 0.
    if (playerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking count query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the count from column 0 of the single result row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback 0 when no row is present.
        _result = 0;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query on all paths.
      _cursor.close();
      _statement.release();
    }
  }
}
