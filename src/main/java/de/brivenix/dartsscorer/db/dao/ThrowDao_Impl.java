/*
 * Stores and loads Throw rows in a SQLite table through Room. The constructor builds insert,
 * delete and update adapters and a shared delete-by-match statement. Each write method runs one of
 * these inside its own transaction, and the read method maps cursor rows back into Throw objects.
 * Dates pass through Converters as nullable Long timestamps, and the checkout flag is stored as 1
 * or 0. The write binders and the read loop all use the same thirteen columns. Every public method
 * calls assertNotSuspendingTransaction before touching the database, so these calls block.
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
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ThrowDao_Impl implements ThrowDao {
    /**
     * Every adapter and method here uses this one database handle, and all transactions begin and
     * end on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Throw> __insertionAdapterOfThrow;

    private final EntityDeletionOrUpdateAdapter<Throw> __deletionAdapterOfThrow;

    private final EntityDeletionOrUpdateAdapter<Throw> __updateAdapterOfThrow;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForMatch;

    public ThrowDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE overwrites an existing row with the same id instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved Throw gets a key chosen by the
        // database.
        this.__insertionAdapterOfThrow = new EntityInsertionAdapter<Throw>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Throw` (`id`,`playerUUID`,`matchId`,`date`,`number`,`numberInLeg`,`setIndex`,`legIndex`,`score`,`countDarts`,`checkout`,`checkoutAttempts`,`doublePlayerIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Throw value) {
                // Bind positions must follow the column list in the query. For example, a Throw
                // with id 0 binds 0 here, and nullif then sends NULL to SQLite.
                stmt.bindLong(1, value.id);
                if (value.playerUUID == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.playerUUID);
                }
                stmt.bindLong(3, value.matchId);
                final Long _tmp;
                // A null date, or one Converters maps to null, is stored as SQL NULL rather than
                // as a number.
                _tmp = Converters.dateToTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                stmt.bindLong(5, value.number);
                stmt.bindLong(6, value.numberInLeg);
                stmt.bindLong(7, value.setIndex);
                stmt.bindLong(8, value.legIndex);
                stmt.bindLong(9, value.score);
                stmt.bindLong(10, value.countDarts);
                final int _tmp_1;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The read loop
                // turns any nonzero value back into true.
                _tmp_1 = value.checkout ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.checkoutAttempts);
                stmt.bindLong(13, value.doublePlayerIndex);
            }
        };
        // Deletion matches on id alone. The other fields of the passed Throw are never bound.
        this.__deletionAdapterOfThrow = new EntityDeletionOrUpdateAdapter<Throw>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Throw` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Throw value) {
                stmt.bindLong(1, value.id);
            }
        };
        // OR ABORT makes a constraint violation fail this statement instead of replacing a row.
        // The SET list rewrites every column, id included.
        this.__updateAdapterOfThrow = new EntityDeletionOrUpdateAdapter<Throw>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Throw` SET `id` = ?,`playerUUID` = ?,`matchId` = ?,`date` = ?,`number` = ?,`numberInLeg` = ?,`setIndex` = ?,`legIndex` = ?,`score` = ?,`countDarts` = ?,`checkout` = ?,`checkoutAttempts` = ?,`doublePlayerIndex` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Throw value) {
                stmt.bindLong(1, value.id);
                if (value.playerUUID == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.playerUUID);
                }
                stmt.bindLong(3, value.matchId);
                final Long _tmp;
                _tmp = Converters.dateToTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                stmt.bindLong(5, value.number);
                stmt.bindLong(6, value.numberInLeg);
                stmt.bindLong(7, value.setIndex);
                stmt.bindLong(8, value.legIndex);
                stmt.bindLong(9, value.score);
                stmt.bindLong(10, value.countDarts);
                final int _tmp_1;
                _tmp_1 = value.checkout ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.checkoutAttempts);
                stmt.bindLong(13, value.doublePlayerIndex);
                // Position 14 is the WHERE id, bound to the same value as the SET id at position
                // 1. The row therefore keeps its key, and a Throw whose id matches no row changes
                // nothing.
                stmt.bindLong(14, value.id);
            }
        };
        // This statement is compiled once and reused across deleteForMatch calls through acquire
        // and release.
        this.__preparedStmtOfDeleteForMatch = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so `throw` here refers to the same
                // table as `Throw` in the adapters.
                final String _query = "DELETE FROM `throw` WHERE matchId=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Throw toInsert) {
        // insertAndReturnId returns the new row id. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the transaction back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfThrow.insertAndReturnId(toInsert);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Throw toDelete) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the Throw's id and runs the DELETE. The count of removed rows is not
            // passed back to the caller.
            __deletionAdapterOfThrow.handle(toDelete);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Throw toUpdate) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with insert, an exception here leaves the transaction unmarked, so endTransaction
            // discards the change.
            __updateAdapterOfThrow.handle(toUpdate);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteForMatch(final long matchId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. The finally
        // block releases it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForMatch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, matchId);
        __db.beginTransaction();
        try {
            // This removes every throw of the given match in one statement. An unknown matchId
            // simply deletes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteForMatch.release(_stmt);
        }
    }

    @Override
    public List<Throw> getThrowsForMatch(final long matchId) {
        // Rows come back sorted by ascending id.
        final String _sql = "SELECT * FROM `throw` WHERE matchId=? ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, matchId);
        __db.assertNotSuspendingTransaction();
        // The read runs as a single query with no explicit transaction and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop. getColumnIndexOrThrow fails at
            // once if the result set lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlayerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerUUID");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfNumberInLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberInLeg");
            final int _cursorIndexOfSetIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "setIndex");
            final int _cursorIndexOfLegIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "legIndex");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfCountDarts = CursorUtil.getColumnIndexOrThrow(_cursor, "countDarts");
            final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
            final int _cursorIndexOfCheckoutAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutAttempts");
            final int _cursorIndexOfDoublePlayerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "doublePlayerIndex");
            // The list is sized from the row count. A match with no throws yields an empty list,
            // never null.
            final List<Throw> _result = new ArrayList<Throw>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Throw _item;
                _item = new Throw();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // getString gives null for a NULL column, matching the null case the binders
                // write.
                _item.playerUUID = _cursor.getString(_cursorIndexOfPlayerUUID);
                _item.matchId = _cursor.getLong(_cursorIndexOfMatchId);
                final Long _tmp;
                // A NULL date becomes a null Long before conversion, so Converters.fromTimestamp
                // receives null instead of 0.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = Converters.fromTimestamp(_tmp);
                _item.number = _cursor.getInt(_cursorIndexOfNumber);
                _item.numberInLeg = _cursor.getInt(_cursorIndexOfNumberInLeg);
                _item.setIndex = _cursor.getInt(_cursorIndexOfSetIndex);
                _item.legIndex = _cursor.getInt(_cursorIndexOfLegIndex);
                _item.score = _cursor.getInt(_cursorIndexOfScore);
                _item.countDarts = _cursor.getInt(_cursorIndexOfCountDarts);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCheckout);
                // A stored 1 reads as true and 0 as false, undoing the encoding used when writing.
                _item.checkout = _tmp_1 != 0;
                _item.checkoutAttempts = _cursor.getInt(_cursorIndexOfCheckoutAttempts);
                _item.doublePlayerIndex = _cursor.getInt(_cursorIndexOfDoublePlayerIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
