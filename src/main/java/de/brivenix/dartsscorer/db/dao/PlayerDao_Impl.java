/*
 * Stores and loads Player rows in the SQLite `Player` table through Room. When writing, each of
 * the fourteen columns is mapped to a Player field by position; when reading, by column name. The
 * constructor builds four statement adapters once, and the write methods run them inside a
 * transaction on the shared RoomDatabase, so a failure rolls back the whole call. The read methods
 * acquire a pooled query, copy each cursor row into a new Player while turning 0/1 integers into
 * booleans, and release the query when done. The two LiveData reads keep their query for reuse and
 * rerun it whenever the player table changes.
 */
package de.brivenix.dartsscorer.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.brivenix.dartsscorer.db.entities.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PlayerDao on one RoomDatabase. Apart from final references to that database and to
 * the four adapters, it holds no state of its own.
 */
public final class PlayerDao_Impl implements PlayerDao {
  /**
   * The database that every adapter and query runs against. It also supplies the transactions
   * wrapped around each write and the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses OR ABORT. insert and insertAll use it, so inserting a
   * Player that conflicts with an existing row throws instead of overwriting that row.
   */
  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer;

  /**
   * Insert adapter whose statement uses OR REPLACE. Only insertAllList uses it, so list inserts
   * overwrite conflicting rows while the array-based inserts fail on them.
   */
  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer_1;

  /**
   * Delete adapter that matches rows by uuid alone; every other field of the passed Player is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Player> __deletionAdapterOfPlayer;

  /**
   * Update adapter that rewrites all fourteen columns of the row whose uuid equals the Player's
   * uuid.
   */
  private final EntityDeletionOrUpdateAdapter<Player> __updateAdapterOfPlayer;

  /**
   * Builds the four adapters against the given database. Each adapter compiles its statement from
   * createQuery and fills it with bind for every entity passed to it.
   */
  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayer = new EntityInsertionAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the meaning of the placeholders. bind below must fill index
        // 1 with uuid through index 14 with sync_last_updated, so adding or reordering a column
        // means changing both in step.
        return "INSERT OR ABORT INTO `Player` (`uuid`,`name`,`nickname`,`country`,`protectedPlayer`,`home`,`away`,`accountUsername`,`refreshToken`,`computer_level`,`saveSatatistics`,`sync_deleted`,`sync_created`,`sync_last_updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        // Nullable string fields are bound as SQL NULL instead of being handed to bindString,
        // which takes a non-null value. The same null check repeats for every String column in
        // every adapter and query.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.country == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.country);
        }
        // SQLite has no boolean type, so each boolean field is stored as integer 1 for true and 0
        // for false; the reads turn it back with != 0.
        final int _tmp;
        _tmp = value.protectedPlayer ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.home ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.away ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.accountUsername == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.accountUsername);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.refreshToken);
        }
        // computerLevel is bound directly as an integer with no range check; the reads get it back
        // through getInt.
        stmt.bindLong(10, value.computerLevel);
        final int _tmp_3;
        _tmp_3 = value.saveSatatistics ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Both sync values are bound as plain longs. getSyncPlayerList later compares
        // sync_last_updated against the caller's lastSyncMs, so values written here and that
        // argument need the same unit for the comparison to mean anything.
        stmt.bindLong(13, value.syncCreated);
        stmt.bindLong(14, value.syncLastUpdated);
      }
    };
    // Same column list and binding order as the abort adapter; only the conflict clause differs.
    this.__insertionAdapterOfPlayer_1 = new EntityInsertionAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that would break a uniqueness
        // constraint and inserts this row in its place. Every column of the stored row then takes
        // the new object's values, including fields the caller left at their defaults.
        return "INSERT OR REPLACE INTO `Player` (`uuid`,`name`,`nickname`,`country`,`protectedPlayer`,`home`,`away`,`accountUsername`,`refreshToken`,`computer_level`,`saveSatatistics`,`sync_deleted`,`sync_created`,`sync_last_updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.country == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.country);
        }
        final int _tmp;
        _tmp = value.protectedPlayer ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.home ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.away ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.accountUsername == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.accountUsername);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.refreshToken);
        }
        // These bindings must stay identical to the abort adapter's. If the two drifted apart,
        // insertAllList and insertAll would store the same Player differently.
        stmt.bindLong(10, value.computerLevel);
        final int _tmp_3;
        _tmp_3 = value.saveSatatistics ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        stmt.bindLong(13, value.syncCreated);
        stmt.bindLong(14, value.syncLastUpdated);
      }
    };
    this.__deletionAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // Because rows are matched by uuid, a Player whose uuid is null deletes nothing: `uuid =
        // NULL` is never true in SQL, and handle then reports zero affected rows.
        return "DELETE FROM `Player` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    this.__updateAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a value that collides with another row's
        // unique column, throw and undo this statement. The SET list repeats every column, uuid
        // included.
        return "UPDATE OR ABORT `Player` SET `uuid` = ?,`name` = ?,`nickname` = ?,`country` = ?,`protectedPlayer` = ?,`home` = ?,`away` = ?,`accountUsername` = ?,`refreshToken` = ?,`computer_level` = ?,`saveSatatistics` = ?,`sync_deleted` = ?,`sync_created` = ?,`sync_last_updated` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.country == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.country);
        }
        final int _tmp;
        _tmp = value.protectedPlayer ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.home ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.away ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.accountUsername == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.accountUsername);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.refreshToken);
        }
        stmt.bindLong(10, value.computerLevel);
        final int _tmp_3;
        _tmp_3 = value.saveSatatistics ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.syncDeleted ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        stmt.bindLong(13, value.syncCreated);
        stmt.bindLong(14, value.syncLastUpdated);
        // Placeholder 15 is the WHERE key and takes the same uuid as placeholder 1, so an update
        // can never move a row to a new uuid. A Player whose uuid is not in the table updates
        // nothing.
        if (value.uuid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.uuid);
        }
      }
    };
  }

  /**
   * Adds one Player in its own transaction. The assertion rejects calls made from inside a
   * suspending Room transaction.
   */
  @Override
  public void insert(final Player player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayer.insert(player);
      // setTransactionSuccessful is reached only when the insert returns normally. If the insert
      // throws on a conflict, endTransaction in the finally block rolls the transaction back and
      // the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each given Player with the abort statement inside one transaction. Example: for
   * insertAll(a, b) where b conflicts with a stored row, a is written, b throws, the transaction
   * is never marked successful, and endTransaction rolls a back, leaving the table unchanged. With
   * zero arguments nothing is inserted and the empty transaction commits.
   */
  @Override
  public void insertAll(final Player... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayer.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list with the replace adapter, so a Player that conflicts with a stored row
   * overwrites it instead of failing. If two entries conflict with each other, the later one in
   * list order wins, because the earlier row is replaced when the later one is inserted.
   */
  @Override
  public void insertAllList(final List<Player> players) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries share one transaction: either every entry is written, or, if any bind or
      // insert throws, none is.
      __insertionAdapterOfPlayer_1.insert(players);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose uuid matches the given Player. This deletes the row outright, unlike the
   * sync_deleted flag that most list queries filter on. A Player with no stored row leaves the
   * table unchanged.
   */
  @Override
  public void delete(final Player user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this Player's uuid, executes the delete once and returns the affected-row
      // count, which is discarded here.
      __deletionAdapterOfPlayer.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Player by uuid within one transaction. Players whose uuid matches no row are
   * skipped silently, and a constraint failure on any of them undoes every update from this call.
   */
  @Override
  public void updatePlayers(final Player... players) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per array element, in order; a zero-length
      // array runs nothing.
      __updateAdapterOfPlayer.handleMultiple(players);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that runs the query asynchronously when observed, and again whenever the
   * invalidation tracker reports a write to the player table. The query object is acquired once
   * here and shared by every rerun.
   */
  @Override
  public LiveData<List<Player>> getAll() {
    // Rows whose sync_deleted is not 0 are left out; the rest come back sorted by name.
    final String _sql = "SELECT * FROM player WHERE sync_deleted=0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what the tracker watches. The false argument means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"player"}, false, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        // maybeCopy is false, so the cursor is read directly rather than copied into memory first;
        // no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if the result set lacks a column, so a schema that no longer has one of these
          // names fails here instead of reading the wrong column.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
          final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
          final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
          final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
          final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
          final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
          // getCount gives the row count up front and sizes the list exactly. An empty result
          // yields an empty list, never null.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            _item = new Player();
            // getString returns null for a NULL column value, so nullable text columns come back
            // as null.
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.nickname = _cursor.getString(_cursorIndexOfNickname);
            _item.country = _cursor.getString(_cursorIndexOfCountry);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
            // Any non-zero stored integer reads as true. For example, a stored 2 still gives
            // protectedPlayer true, while 0 gives false.
            _item.protectedPlayer = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
            _item.home = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
            _item.away = _tmp_2 != 0;
            _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
            _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            // computerLevel is read back with getInt, the counterpart of the bindLong used when
            // writing.
            _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
            _item.saveSatatistics = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
            _item.syncDeleted = _tmp_4 != 0;
            // The sync columns are read with getLong, so values beyond the int range survive the
            // round trip.
            _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
            _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because later reruns of
          // this callable reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is returned in finalize, once the garbage collector reclaims this
      // callable after the LiveData is gone; no single call site knows when the last rerun has
      // happened.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAll. It runs the same filtered, name-sorted query once on the
   * calling thread and returns a snapshot list that does not change when the table does.
   */
  @Override
  public List<Player> getAllList() {
    final String _sql = "SELECT * FROM player WHERE sync_deleted=0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first; then the statement is released back to Room's shared pool,
      // after which it must not be used again.
      _statement.release();
    }
  }

  /**
   * Returns non-deleted players ordered by computer_level and then by name within each level.
   * Example: rows (Cara, 2), (Anna, 0), (Ben, 0) come back as Anna, Ben, Cara.
   */
  @Override
  public List<Player> getSelectPlayerList() {
    final String _sql = "SELECT * FROM player WHERE sync_deleted=0 ORDER BY computer_level, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData over players with protectedPlayer=0 that are not sync-deleted, sorted by name. Like
   * getAll, it keeps its statement for reruns and releases it in finalize.
   */
  @Override
  public LiveData<List<Player>> getNonProtected() {
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=0 AND sync_deleted=0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"player"}, false, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        // Each invalidation opens a fresh cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
          final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
          final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
          final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
          final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
          final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            _item = new Player();
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.nickname = _cursor.getString(_cursorIndexOfNickname);
            _item.country = _cursor.getString(_cursorIndexOfCountry);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
            // protectedPlayer is still read back even though the WHERE clause ensures it is 0
            // here, which keeps the row mapping identical across all queries.
            _item.protectedPlayer = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
            _item.home = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
            _item.away = _tmp_2 != 0;
            _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
            _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
            _item.saveSatatistics = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
            _item.syncDeleted = _tmp_4 != 0;
            _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
            _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getAll: the statement returns to the pool only once this
        // callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Builds the SQL at call time, because the number of placeholders depends on the array length,
   * then binds each id in order. Unlike most list queries, it does not filter on sync_deleted, so
   * flagged rows are returned too. A null array throws NullPointerException at userIds.length.
   */
  @Override
  public List<Player> loadAllByIds(final String[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM player WHERE uuid IN (");
    final int _inputSize = userIds.length;
    // appendPlaceholders writes one comma-separated ? per id. For three ids the finished query
    // reads SELECT * FROM player WHERE uuid IN (?,?,?) ORDER BY name.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count, since the IN list holds the query's only
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the first id binds to index 1 and the third to index
    // 3.
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null id binds NULL, which matches no row, because comparing uuid with NULL is never
      // true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      // Each stored row appears at most once, so repeated ids in the array do not repeat a player.
      // Ids with no row are simply absent, so the result can be shorter than the input.
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item_1;
        _item_1 = new Player();
        _item_1.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item_1.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item_1.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item_1.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item_1.away = _tmp_2 != 0;
        _item_1.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item_1.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item_1.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item_1.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item_1.syncDeleted = _tmp_4 != 0;
        _item_1.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item_1.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking snapshot of the same query that getNonProtected observes: unprotected, non-deleted
   * players sorted by name.
   */
  @Override
  public List<Player> getDefaultPlayerList() {
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=0 AND sync_deleted=0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one player by uuid and returns null when no row matches. It does not check
   * sync_deleted, so a player flagged as deleted is still returned.
   */
  @Override
  public Player getPlayer(final String uuid) {
    final String _sql = "SELECT * FROM player WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL; uuid=NULL never matches, so the method then returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final Player _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which sends
      // control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Player();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _result.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _result.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _result.away = _tmp_2 != 0;
        _result.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _result.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_4 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns unprotected players whose sync_last_updated is strictly greater than lastSyncMs.
   * Example: with lastSyncMs 1000, a row at 1000 is left out and a row at 1001 is included. Rows
   * flagged sync_deleted are not excluded, and with no ORDER BY the row order is not fixed.
   */
  @Override
  public List<Player> getSyncPlayerList(final long lastSyncMs) {
    // The two literals form one query with a single placeholder, bound below to lastSyncMs.
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=0" + " AND sync_last_updated>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong keeps the full long range of lastSyncMs. Passing 0 returns every unprotected row
    // whose sync_last_updated is positive.
    _statement.bindLong(_argIndex, lastSyncMs);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      // A lastSyncMs at or beyond every stored value gives an empty list, never null.
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns protected, non-deleted players that have home or away set, ordered by away ascending,
   * so rows with away=0 come first. Example: a home row (home=1, away=0) and an away row (home=0,
   * away=1) come back as home, then away.
   */
  @Override
  public List<Player> getHomeAwayPlayerList() {
    // There is no secondary sort key, so rows sharing the same away value have no fixed relative
    // order.
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=1 AND (home=1 OR away=1) AND sync_deleted=0 ORDER BY away";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every non-deleted player that is unprotected or marked home or away, sorted by name. A
   * protected player is included only through its home or away flag.
   */
  @Override
  public List<Player> getFastGamePlayerList() {
    // The parentheses matter: without them, AND would bind tighter than OR, sync_deleted=0 would
    // apply only to home=1, and deleted unprotected or away players would be returned.
    final String _sql = "SELECT * FROM player WHERE (protectedPlayer=0 OR away=1 OR home=1) AND sync_deleted=0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        _item = new Player();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _item.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _item.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _item.away = _tmp_2 != 0;
        _item.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _item.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _item.syncDeleted = _tmp_4 != 0;
        _item.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _item.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the protected player with home=1, or null if there is none. With no ORDER BY and no
   * sync_deleted filter, if several rows match, whichever SQLite yields first is returned, whether
   * flagged as deleted or not.
   */
  @Override
  public Player getPlayerHome() {
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=1 AND home=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final Player _result;
      // moveToFirst reads only the first match; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Player();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _result.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _result.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _result.away = _tmp_2 != 0;
        _result.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _result.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_4 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of getPlayerHome for away=1. It returns the first protected row with away set, or null
   * when there is none, without checking sync_deleted.
   */
  @Override
  public Player getPlayerAway() {
    final String _sql = "SELECT * FROM player WHERE protectedPlayer=1 AND away=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtectedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "protectedPlayer");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
      final int _cursorIndexOfAccountUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUsername");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfComputerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "computer_level");
      final int _cursorIndexOfSaveSatatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "saveSatatistics");
      final int _cursorIndexOfSyncDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted");
      final int _cursorIndexOfSyncCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_created");
      final int _cursorIndexOfSyncLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_last_updated");
      final Player _result;
      // An empty result makes moveToFirst return false, so the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new Player();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.country = _cursor.getString(_cursorIndexOfCountry);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProtectedPlayer);
        _result.protectedPlayer = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _result.home = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAway);
        _result.away = _tmp_2 != 0;
        _result.accountUsername = _cursor.getString(_cursorIndexOfAccountUsername);
        _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.computerLevel = _cursor.getInt(_cursorIndexOfComputerLevel);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSaveSatatistics);
        _result.saveSatatistics = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncDeleted);
        _result.syncDeleted = _tmp_4 != 0;
        _result.syncCreated = _cursor.getLong(_cursorIndexOfSyncCreated);
        _result.syncLastUpdated = _cursor.getLong(_cursorIndexOfSyncLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
