/*
 * Stores video entries with a title, an identifier and a url, and loads either all of them or
 * those sharing one identifier. insert and delete each go through an adapter built in the
 * constructor. insert returns the row id SQLite reports, and delete returns the number of rows
 * removed, so callers can tell whether a write took effect. Both loads decode the same four
 * columns the same way into VideoDb.
 */
package com.weldanex.kipinschool.data.db.repo.video;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the `video` table. Each write runs in its own transaction, and each read closes
 * its cursor and releases its statement in a finally block.
 */
public class VideoDbDao_Impl implements VideoDbDao {
    /**
     * The adapters are built once here and reused by every insert and delete.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVideoDb;
    private final EntityInsertionAdapter __insertionAdapterOfVideoDb;
    private final RoomDatabase __db;

    public VideoDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoDb = new EntityInsertionAdapter<VideoDb>(__db) {
            @Override
            public String createQuery() {
                // ABORT: a duplicate id throws instead of overwriting the stored video.
                return "INSERT OR ABORT INTO `video`(`id`,`title`,`identifier`,`url`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoDb value) {
                // A null id binds NULL, so SQLite assigns the next id.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Long id is bound as it is, with no narrowing.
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
            }
        };
        // Deletes by id alone. A null id binds NULL, which matches no row, so delete then returns
        // 0.
        this.__deletionAdapterOfVideoDb = new EntityDeletionOrUpdateAdapter<VideoDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `video` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
            }
        };
    }

    @Override
    public long insert(VideoDb videoDb) {
        this.__db.beginTransaction();
        try {
            // Gives the rowid of the new row. A duplicate id throws instead, and endTransaction
            // then rolls back because the success flag was never set.
            long _result = this.__insertionAdapterOfVideoDb.insertAndReturnId(videoDb);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(VideoDb videoDb) {
        this.__db.beginTransaction();
        try {
            // handle returns how many rows the DELETE removed, which is 0 when no row has that id.
            int _total = 0 + this.__deletionAdapterOfVideoDb.handle(videoDb);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * A null identifier binds NULL, and `identifier = NULL` is never true in SQL, so null returns
     * an empty list rather than the rows whose identifier is NULL.
     */
    @Override
    public List<VideoDb> loadByIdentifier(String identifier) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video WHERE identifier = ?", 1);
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
            List<VideoDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The isNull check keeps a NULL id as null instead of the 0 that getLong would
                // give.
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                _result.add(new VideoDb(_tmpId, _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfIdentifier), _cursor.getString(_cursorIndexOfUrl)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VideoDb> loadAll() {
        // There is no ORDER BY, so SQLite does not promise any row order. An empty table gives an
        // empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            List<VideoDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                _result.add(new VideoDb(_tmpId, _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfIdentifier), _cursor.getString(_cursorIndexOfUrl)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
