/*
 * Stores JawabanDb records in the jawaban table and reads them back by soal_id, fulfilling
 * JawabanDbDao with Room adapters on the passed RoomDatabase. Insert replaces conflicting rows,
 * while delete and update find their row by oid. Each write runs in its own transaction, which is
 * rolled back if the statement throws. findBySoalId turns each matching row into a JawabanDb and
 * keeps a NULL oid as null.
 */
package com.weldanex.kipinschool.data.db.repo.tryout;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class JawabanDbDao_Impl extends JawabanDbDao {
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJawabanDb;
    private final EntityInsertionAdapter __insertionAdapterOfJawabanDb;
    /**
     * Rewrites every column of the row whose oid equals the object's option id. With OR ABORT, a
     * constraint failure throws instead of changing the row.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfJawabanDb;
    private final RoomDatabase __db;

    public JawabanDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJawabanDb = new EntityInsertionAdapter<JawabanDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `jawaban`(`oid`,`soal_id`,`q_option`,`score`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JawabanDb value) {
                // The option id is an Integer widened to long for binding. Soal id and score are
                // primitives, so they are bound without a null check. Placeholder order is oid=1,
                // soal_id=2, q_option=3, score=4.
                if (value.getOptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getOptionId().intValue());
                }
                stmt.bindLong(2, value.getSoalId());
                if (value.getOptionLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOptionLabel());
                }
                stmt.bindLong(4, (long) value.getScore());
            }
        };
        this.__deletionAdapterOfJawabanDb = new EntityDeletionOrUpdateAdapter<JawabanDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `jawaban` WHERE `oid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JawabanDb value) {
                // A null option id binds NULL, and oid = NULL matches no row, so nothing is
                // deleted.
                if (value.getOptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getOptionId().intValue());
                }
            }
        };
        this.__updateAdapterOfJawabanDb = new EntityDeletionOrUpdateAdapter<JawabanDb>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `jawaban` SET `oid` = ?,`soal_id` = ?,`q_option` = ?,`score` = ? WHERE `oid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JawabanDb value) {
                if (value.getOptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getOptionId().intValue());
                }
                stmt.bindLong(2, value.getSoalId());
                if (value.getOptionLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOptionLabel());
                }
                stmt.bindLong(4, (long) value.getScore());
                // The fifth placeholder is the WHERE key and reuses the option id. The update can
                // rewrite the other columns but never moves a row to a new oid. For example,
                // option id 7 and soal id 3 give SET oid=7, soal_id=3 … WHERE oid=7. A null option
                // id matches no row and changes nothing.
                if (value.getOptionId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) value.getOptionId().intValue());
                }
            }
        };
    }

    @Override
    public void insert(JawabanDb jawaban) {
        this.__db.beginTransaction();
        try {
            // The row ID is discarded. If the oid conflicts with an existing row, that row is
            // replaced.
            this.__insertionAdapterOfJawabanDb.insert(jawaban);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(JawabanDb jawaban) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfJawabanDb.handle(jawaban);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(JawabanDb jawaban) {
        this.__db.beginTransaction();
        try {
            // The count of changed rows from handle is dropped here and in delete, so callers
            // cannot tell whether a row with that oid existed.
            this.__updateAdapterOfJawabanDb.handle(jawaban);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<JawabanDb> findBySoalId(long soal_id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jawaban WHERE soal_id = ?", 1);
        // The result holds every row with this soal_id, or is empty when none match.
        _statement.bindLong(1, soal_id);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
            int _cursorIndexOfSoalId = _cursor.getColumnIndexOrThrow("soal_id");
            int _cursorIndexOfOptionLabel = _cursor.getColumnIndexOrThrow("q_option");
            int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            List<JawabanDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // oid is checked with isNull so that NULL stays null, since getInt would give 0.
                // soal_id and score go straight through getLong and getInt, so a NULL in either
                // becomes 0.
                Integer _tmpOptionId = _cursor.isNull(_cursorIndexOfOid) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOid));
                _result.add(new JawabanDb(_tmpOptionId, _cursor.getLong(_cursorIndexOfSoalId), _cursor.getString(_cursorIndexOfOptionLabel), _cursor.getInt(_cursorIndexOfScore)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
