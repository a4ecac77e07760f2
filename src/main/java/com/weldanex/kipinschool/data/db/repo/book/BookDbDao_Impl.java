/*
 * Maps rows of the books table to BookDb objects and back for the BookDbDao contract, using Room
 * adapters and queries on the RoomDatabase passed to the constructor. The constructor builds three
 * write adapters once: a bulk insert that replaces conflicting rows, a single insert that aborts
 * on conflict and returns the new row ID, and a delete keyed on id. Each write method wraps its
 * adapter call in its own transaction. Each read takes a pooled RoomSQLiteQuery, binds any
 * argument, and looks up column positions by name. It then turns each cursor row into a BookDb and
 * always closes the cursor and releases the query afterwards.
 */
package com.weldanex.kipinschool.data.db.repo.book;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class BookDbDao_Impl implements BookDbDao {
    /**
     * Matches rows on id only; no other field of the passed BookDb is read.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookDb;
    /**
     * Used by insertAll. With INSERT OR REPLACE, SQLite deletes any existing row that breaks a
     * uniqueness constraint, such as one with the same key, and then writes the new row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBookDb;
    /**
     * Used by insert. It has the same columns and binding as the replacing adapter, but OR ABORT
     * makes a conflicting row fail the statement with an exception instead of overwriting it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBookDb_1;
    /**
     * Shared by all adapters and queries; its transactions wrap each write.
     */
    private final RoomDatabase __db;

    public BookDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookDb = new EntityInsertionAdapter<BookDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `books`(`id`,`title`,`identifier`,`url`,`passw`,`kurikulum`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookDb value) {
                // Placeholders are 1-based and follow the column list: id=1, title=2,
                // identifier=3, url=4, passw=5, kurikulum=6. Each nullable getter is checked
                // first, so a missing value is stored as SQL NULL instead of throwing on unboxing
                // or string binding.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdentifier());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                // The getPassword value is written to the column named passw.
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getKurikulum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKurikulum());
                }
            }
        };
        this.__insertionAdapterOfBookDb_1 = new EntityInsertionAdapter<BookDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `books`(`id`,`title`,`identifier`,`url`,`passw`,`kurikulum`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookDb value) {
                // Placeholder order here must stay in step with the column list of the INSERT OR
                // ABORT query above.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdentifier());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPassword());
                }
                if (value.getKurikulum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKurikulum());
                }
            }
        };
        this.__deletionAdapterOfBookDb = new EntityDeletionOrUpdateAdapter<BookDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `books` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookDb value) {
                // Only the key is bound. With a null id the WHERE clause compares against NULL,
                // which matches no row, so nothing is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<BookDb> list) {
        // All rows of the list are written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call. An empty list commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookDb.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(BookDb bookDb) {
        this.__db.beginTransaction();
        try {
            // insertAndReturnId returns the row ID SQLite gave the new row. On a conflict the
            // exception leaves the try block, so the transaction ends without being marked
            // successful.
            long _result = this.__insertionAdapterOfBookDb_1.insertAndReturnId(bookDb);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(BookDb bookDb) {
        this.__db.beginTransaction();
        try {
            // handle returns how many rows the DELETE removed, which is 0 when no row has that id.
            int _total = 0 + this.__deletionAdapterOfBookDb.handle(bookDb);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<BookDb> loadAll() {
        // The query is taken from Room's shared pool with zero arguments and must be released
        // after use. The finally block does this.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM books", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Positions are looked up once by name before the loop. getColumnIndexOrThrow throws
            // if the table lacks any of these columns.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("passw");
            int _cursorIndexOfKurikulum = _cursor.getColumnIndexOrThrow("kurikulum");
            // getCount presizes the list. An empty table gives an empty list, never null.
            List<BookDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id needs the isNull check because getLong would turn NULL into 0. The string
                // columns are read directly, since SQLite cursors return null from getString for
                // NULL.
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpKurikulum = _cursor.getString(_cursorIndexOfKurikulum);
                _result.add(new BookDb(_tmpId, _tmpTitle, _tmpIdentifier, _tmpUrl, _tmpPassword, _tmpKurikulum));
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, both on return and when
            // an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BookDb load(long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM books WHERE id = ?", 1);
        _statement.bindLong(1, id);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("passw");
            int _cursorIndexOfKurikulum = _cursor.getColumnIndexOrThrow("kurikulum");
            BookDb _result = null;
            // Only the first row is read. With no row for that id the method returns null, so
            // callers must check.
            if (_cursor.moveToFirst()) {
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpKurikulum = _cursor.getString(_cursorIndexOfKurikulum);
                _result = new BookDb(_tmpId, _tmpTitle, _tmpIdentifier, _tmpUrl, _tmpPassword, _tmpKurikulum);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BookDb> loadByIdentifier(String identifier) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM books WHERE identifier = ?", 1);
        // A null identifier is bound as NULL. Because identifier = NULL is never true in SQL, such
        // a call returns an empty list, not the books whose identifier is null.
        if (identifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, identifier);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("passw");
            int _cursorIndexOfKurikulum = _cursor.getColumnIndexOrThrow("kurikulum");
            List<BookDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpKurikulum = _cursor.getString(_cursorIndexOfKurikulum);
                _result.add(new BookDb(_tmpId, _tmpTitle, _tmpIdentifier, _tmpUrl, _tmpPassword, _tmpKurikulum));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BookDb> loadByKurikulum(String kurikulum) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM books WHERE kurikulum = ?", 1);
        // As with loadByIdentifier, a null kurikulum matches no row and yields an empty list.
        if (kurikulum == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, kurikulum);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("passw");
            int _cursorIndexOfKurikulum = _cursor.getColumnIndexOrThrow("kurikulum");
            List<BookDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpKurikulum = _cursor.getString(_cursorIndexOfKurikulum);
                _result.add(new BookDb(_tmpId, _tmpTitle, _tmpIdentifier, _tmpUrl, _tmpPassword, _tmpKurikulum));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
