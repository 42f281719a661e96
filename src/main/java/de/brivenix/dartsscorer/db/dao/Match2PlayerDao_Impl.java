/*
 * Stores and loads rows of the match2player table through Room, one row per player in a match,
 * addressed by matchId and playerUUID. The constructor builds the insertion, deletion and update
 * adapters and two shared statements once, and every method reuses them against the same
 * RoomDatabase. Each write binds its values and runs inside its own transaction. That transaction
 * commits only if setTransactionSuccessful is reached, so an exception rolls the change back. The
 * read binds the match id, maps each cursor row to a new Match2Player in orderNr order, and always
 * closes the cursor and releases the query.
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

import de.brivenix.dartsscorer.db.entities.Match2Player;

import java.util.ArrayList;
import java.util.List;

public final class Match2PlayerDao_Impl implements Match2PlayerDao {
  /**
   * Shared by every adapter and statement below, and all writes begin and end their transactions
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * The column order in its INSERT fixes the bind indexes 1 to 18 used in its bind method.
   */
  private final EntityInsertionAdapter<Match2Player> __insertionAdapterOfMatch2Player;

  private final EntityDeletionOrUpdateAdapter<Match2Player> __deletionAdapterOfMatch2Player;

  private final EntityDeletionOrUpdateAdapter<Match2Player> __updateAdapterOfMatch2Player;

  /**
   * Compiled once and reused; each call acquires it and releases it again in finally, so the next
   * call can reuse it instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayersForMatch;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayerForMatch;

  public Match2PlayerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatch2Player = new EntityInsertionAdapter<Match2Player>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint stop the statement with an
        // exception, instead of being skipped or replacing the existing row.
        return "INSERT OR ABORT INTO `match2player` (`matchId`,`playerUUID`,`orderNr`,`team`,`points`,`setsWon`,`legsWon`,`won`,`ranking`,`currentPoints`,`currentThrowNumber`,`currentTarget`,`name`,`teamKey2K`,`memKey2K`,`memKeyPlayer2_2K`,`name1`,`name2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Match2Player value) {
        stmt.bindLong(1, value.matchId);
        if (value.playerUUID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerUUID);
        }
        stmt.bindLong(3, value.orderNr);
        stmt.bindLong(4, value.team);
        stmt.bindLong(5, value.points);
        stmt.bindLong(6, value.setsWon);
        stmt.bindLong(7, value.legsWon);
        // SQLite has no boolean type, so won is stored as 1 for true and 0 for false, and
        // getMatch2PlayerForMatch reverses this.
        final int _tmp;
        _tmp = value.won ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.ranking);
        stmt.bindLong(10, value.currentPoints);
        stmt.bindLong(11, value.currentThrowNumber);
        stmt.bindLong(12, value.currentTarget);
        if (value.name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name);
        }
        if (value.teamKey2K == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamKey2K);
        }
        if (value.memKey2K == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.memKey2K);
        }
        if (value.memKeyPlayer2_2K == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.memKeyPlayer2_2K);
        }
        if (value.name1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.name1);
        }
        if (value.name2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.name2);
        }
      }
    };
    this.__deletionAdapterOfMatch2Player = new EntityDeletionOrUpdateAdapter<Match2Player>(__db) {
      @Override
      public String createQuery() {
        // A NULL playerUUID makes `playerUUID` = ? never true in SQL, so deleting such an entity
        // removes no row.
        return "DELETE FROM `match2player` WHERE `matchId` = ? AND `playerUUID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Match2Player value) {
        stmt.bindLong(1, value.matchId);
        if (value.playerUUID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerUUID);
        }
      }
    };
    this.__updateAdapterOfMatch2Player = new EntityDeletionOrUpdateAdapter<Match2Player>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column including matchId and playerUUID, but bind passes the same
        // entity's key to the WHERE clause. So this update can never move a row to another match
        // or player; updatePlayerForMatch does that.
        return "UPDATE OR ABORT `match2player` SET `matchId` = ?,`playerUUID` = ?,`orderNr` = ?,`team` = ?,`points` = ?,`setsWon` = ?,`legsWon` = ?,`won` = ?,`ranking` = ?,`currentPoints` = ?,`currentThrowNumber` = ?,`currentTarget` = ?,`name` = ?,`teamKey2K` = ?,`memKey2K` = ?,`memKeyPlayer2_2K` = ?,`name1` = ?,`name2` = ? WHERE `matchId` = ? AND `playerUUID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Match2Player value) {
        stmt.bindLong(1, value.matchId);
        if (value.playerUUID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerUUID);
        }
        stmt.bindLong(3, value.orderNr);
        stmt.bindLong(4, value.team);
        stmt.bindLong(5, value.points);
        stmt.bindLong(6, value.setsWon);
        stmt.bindLong(7, value.legsWon);
        final int _tmp;
        _tmp = value.won ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.ranking);
        stmt.bindLong(10, value.currentPoints);
        stmt.bindLong(11, value.currentThrowNumber);
        stmt.bindLong(12, value.currentTarget);
        if (value.name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name);
        }
        if (value.teamKey2K == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamKey2K);
        }
        if (value.memKey2K == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.memKey2K);
        }
        if (value.memKeyPlayer2_2K == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.memKeyPlayer2_2K);
        }
        if (value.name1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.name1);
        }
        if (value.name2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.name2);
        }
        // Parameters 19 and 20 fill the WHERE clause with the same key already written in
        // parameters 1 and 2.
        stmt.bindLong(19, value.matchId);
        if (value.playerUUID == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.playerUUID);
        }
      }
    };
    this.__preparedStmtOfDeletePlayersForMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every player row of one match with a single statement rather than row by row.
        final String _query = "DELETE FROM match2player WHERE matchId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayerForMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new UUID, 2 the match and 3 the old UUID, and the bind order in
        // updatePlayerForMatch must follow this.
        final String _query = "UPDATE match2player SET playerUUID=? WHERE matchId=? AND playerUUID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Match2Player match2Player) {
    // Fails fast when called inside a suspending transaction, where this blocking transaction must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatch2Player.insert(match2Player);
      // Marks the commit: endTransaction in finally commits if this line was reached and rolls
      // back otherwise, for example when ABORT throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Match2Player match2Player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once and its count of removed rows is ignored, so deleting a
      // missing row passes silently.
      __deletionAdapterOfMatch2Player.handle(match2Player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Match2Player match2Player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an entity with no matching row changes nothing and
      // raises no error.
      __updateAdapterOfMatch2Player.handle(match2Player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlayersForMatch(final long matchId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts, and the statement is released in finally even
    // if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayersForMatch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, matchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayersForMatch.release(_stmt);
    }
  }

  @Override
  public void updatePlayerForMatch(final long matchId, final String oldPlayerUuid,
      final String newPlayerUuid) {
    __db.assertNotSuspendingTransaction();
    // Example: matchId 7, old "a" and new "b" bind ("b", 7, "a") and change only the row of match
    // 7 for "a". A null old UUID matches no row because NULL = NULL is not true in SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayerForMatch.acquire();
    int _argIndex = 1;
    // A null newPlayerUuid writes NULL into playerUUID.
    if (newPlayerUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPlayerUuid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, matchId);
    _argIndex = 3;
    if (oldPlayerUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldPlayerUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayerForMatch.release(_stmt);
    }
  }

  @Override
  public List<Match2Player> getMatch2PlayerForMatch(final long matchId) {
    final String _sql = "SELECT * FROM match2player WHERE match2player.matchId=? ORDER BY orderNr";
    // The 1 is the number of ? parameters; the pooled query object must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null gives no cancellation signal, so the cursor reads
    // straight from the database and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException rather than reading a wrong column.
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNr");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfSetsWon = CursorUtil.getColumnIndexOrThrow(_cursor, "setsWon");
      final int _cursorIndexOfLegsWon = CursorUtil.getColumnIndexOrThrow(_cursor, "legsWon");
      final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfCurrentPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPoints");
      final int _cursorIndexOfCurrentThrowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "currentThrowNumber");
      final int _cursorIndexOfCurrentTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTarget");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey2K");
      final int _cursorIndexOfMemKey2K = CursorUtil.getColumnIndexOrThrow(_cursor, "memKey2K");
      final int _cursorIndexOfMemKeyPlayer22K = CursorUtil.getColumnIndexOrThrow(_cursor, "memKeyPlayer2_2K");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
      // Sized from the row count; with no rows the loop never runs and an empty list, not null, is
      // returned.
      final List<Match2Player> _result = new ArrayList<Match2Player>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Match2Player _item;
        _item = new Match2Player();
        _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
        _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
        _item.orderNr = _cursor.getInt(_cursorIndexOfOrderNr);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        _item.points = _cursor.getInt(_cursorIndexOfPoints);
        _item.setsWon = _cursor.getInt(_cursorIndexOfSetsWon);
        _item.legsWon = _cursor.getInt(_cursorIndexOfLegsWon);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWon);
        // Any nonzero stored value reads as true, not only 1.
        _item.won = _tmp != 0;
        _item.ranking = _cursor.getInt(_cursorIndexOfRanking);
        _item.currentPoints = _cursor.getInt(_cursorIndexOfCurrentPoints);
        _item.currentThrowNumber = _cursor.getInt(_cursorIndexOfCurrentThrowNumber);
        _item.currentTarget = _cursor.getInt(_cursorIndexOfCurrentTarget);
        // getString yields null for a NULL column, which mirrors the bindNull used on write.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.teamKey2K = _cursor.getString(_cursorIndexOfTeamKey2K);
        _item.memKey2K = _cursor.getString(_cursorIndexOfMemKey2K);
        _item.memKeyPlayer2_2K = _cursor.getString(_cursorIndexOfMemKeyPlayer22K);
        _item.name1 = _cursor.getString(_cursorIndexOfName1);
        _item.name2 = _cursor.getString(_cursorIndexOfName2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
