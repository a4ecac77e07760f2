/*
 * Stores questions (rows of `soal`, each tied to a package through `paket_id`) and reads them
 * back, either alone or with their answer options from `jawaban`. insert, update and delete each
 * run one of three adapters built in the constructor inside its own transaction. findById and
 * findByPaketId query on the calling thread and return at once. getAll and findBySoalId hand back
 * LiveData whose callables keep one acquired statement across runs. findBySoalId walks its cursor
 * twice, first to collect question ids and then, after the relationship helper has filled their
 * option lists, to pair each question with its list.
 */
package com.weldanex.kipinschool.data.db.repo.tryout;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the `soal` table, keyed by `questionId`. The LiveData queries run on Room's query
 * executor once observed and run again whenever a table they read changes.
 */
public class SoalDbDao_Impl extends SoalDbDao {
    /**
     * Each adapter compiles the SQL from its createQuery once and binds a SoalDb's fields into it
     * for every write.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSoalDb;
    private final EntityInsertionAdapter __insertionAdapterOfSoalDb;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSoalDb;
    private final RoomDatabase __db;

    public SoalDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: inserting a question whose questionId already exists overwrites that
        // row instead of throwing.
        this.__insertionAdapterOfSoalDb = new EntityInsertionAdapter<SoalDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `soal`(`questionId`,`paket_id`,`question`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SoalDb value) {
                if (value.getQuestionId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is unboxed and widened, so 42 binds as 42L; paket_id on the
                    // next line is a primitive long and so never binds NULL.
                    stmt.bindLong(1, (long) value.getQuestionId().intValue());
                }
                stmt.bindLong(2, value.getPaketId());
                if (value.getQuestion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestion());
                }
            }
        };
        // Only questionId is bound. A null id binds NULL, and `questionId = NULL` is never true in
        // SQL, so deleting a question without an id removes nothing.
        this.__deletionAdapterOfSoalDb = new EntityDeletionOrUpdateAdapter<SoalDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `soal` WHERE `questionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SoalDb value) {
                if (value.getQuestionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getQuestionId().intValue());
                }
            }
        };
        this.__updateAdapterOfSoalDb = new EntityDeletionOrUpdateAdapter<SoalDb>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, at 1 as the new value and at 4 in the WHERE clause, so
                // the row keeps its key. ABORT makes a constraint conflict throw instead of being
                // skipped.
                return "UPDATE OR ABORT `soal` SET `questionId` = ?,`paket_id` = ?,`question` = ? WHERE `questionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SoalDb value) {
                if (value.getQuestionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getQuestionId().intValue());
                }
                stmt.bindLong(2, value.getPaketId());
                if (value.getQuestion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestion());
                }
                if (value.getQuestionId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getQuestionId().intValue());
                }
            }
        };
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back.
     */
    @Override
    public void insert(SoalDb soalDb) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSoalDb.insert(soalDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(SoalDb soalDb) {
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here. A question with no
            // matching row changes nothing and raises no error.
            this.__updateAdapterOfSoalDb.handle(soalDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(SoalDb soalDb) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfSoalDb.handle(soalDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns null when no row matches. If several rows match, only the first one read becomes the
     * result.
     */
    @Override
    public SoalDb findById(long soalId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM soal WHERE questionId = ?", 1);
        _statement.bindLong(1, soalId);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
            int _cursorIndexOfPaketId = _cursor.getColumnIndexOrThrow("paket_id");
            int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
            SoalDb _result = null;
            if (_cursor.moveToFirst()) {
                // The isNull check keeps a NULL id as null, where getInt alone would give 0.
                Integer _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfQuestionId));
                _result = new SoalDb(_tmpQuestionId, _cursor.getLong(_cursorIndexOfPaketId), _cursor.getString(_cursorIndexOfQuestion));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's shared pool, and
            // neither is used after this.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * An unknown package id gives an empty list, never null.
     */
    @Override
    public List<SoalDb> findByPaketId(long tryoutId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM soal WHERE paket_id = ?", 1);
        _statement.bindLong(1, tryoutId);
        Cursor _cursor = this.__db.query(_statement);
        try {
            return readSoals(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SoalDb>> getAll() {
        // The statement is acquired once when getAll is called, not on each re-run of the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM soal", 0);
        // The LiveData keeps the statement for every re-run, so it is released only when the
        // callable is collected.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"soal"}, false, new Callable<List<SoalDb>>() {
            @Override
            public List<SoalDb> call() throws Exception {
                // false here reads the live cursor directly, since this cursor is walked only
                // once.
                Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    return readSoals(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<SoalProjection>> findBySoalId(long soalId) {
        // The result is a list with one projection for each matching question row, each holding
        // its options.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM soal WHERE questionId = ? ", 1);
        _statement.bindLong(1, soalId);
        // jawaban is observed too, since the options are part of each projection.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"jawaban", "soal"}, false, new Callable<List<SoalProjection>>() {
            @Override
            public List<SoalProjection> call() throws Exception {
                // true allows Room to copy the rows into memory, because this cursor is walked
                // twice with another query run in between.
                Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
                    int _cursorIndexOfPaketId = _cursor.getColumnIndexOrThrow("paket_id");
                    int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
                    // First pass: one empty option list per question id, filled by a single
                    // query over all of them.
                    LongSparseArray<ArrayList<JawabanDb>> _collectionJawabans = new LongSparseArray<ArrayList<JawabanDb>>();
                    while (_cursor.moveToNext()) {
                        // A row with a NULL id gets no map entry. Its projection later falls back
                        // to an empty option list.
                        if (!_cursor.isNull(_cursorIndexOfQuestionId)) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
                            // Adding an id only when it is absent means duplicate ids share one
                            // list and go into the IN query once.
                            if (_collectionJawabans.get(_tmpKey) == null) {
                                _collectionJawabans.put(_tmpKey, new ArrayList<JawabanDb>());
                            }
                        }
                    }
                    // This rewinds to before the first row, so the second loop starts again at row
                    // 0; without it that loop would find no rows and return an empty list.
                    _cursor.moveToPosition(-1);
                    // The helper fills the map's lists in place, so it must run before the loop
                    // below picks them up.
                    __fetchRelationshipjawabanAscomWeldanexKipinschoolDataDbRepoTryoutJawabanDb(_collectionJawabans);
                    List<SoalProjection> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfQuestionId));
                        SoalDb _tmpSoalDb = new SoalDb(_tmpQuestionId, _cursor.getLong(_cursorIndexOfPaketId), _cursor.getString(_cursorIndexOfQuestion));
                        ArrayList<JawabanDb> _tmpJawabansCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfQuestionId)) {
                            // This is the same list object the helper filled, so two rows with the
                            // same id share one instance.
                            _tmpJawabansCollection = _collectionJawabans.get(_cursor.getLong(_cursorIndexOfQuestionId));
                        }
                        // This fallback gives every projection a non-null option list.
                        if (_tmpJawabansCollection == null) {
                            _tmpJawabansCollection = new ArrayList<JawabanDb>();
                        }
                        _result.add(new SoalProjection(_tmpSoalDb, _tmpJawabansCollection));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Used by findByPaketId and getAll. It starts from the cursor's current position, so it
     * expects a fresh cursor, and an empty cursor gives an empty list.
     */
    private List<SoalDb> readSoals(Cursor _cursor) {
        int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
        int _cursorIndexOfPaketId = _cursor.getColumnIndexOrThrow("paket_id");
        int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
        List<SoalDb> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            Integer _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfQuestionId));
            _result.add(new SoalDb(_tmpQuestionId, _cursor.getLong(_cursorIndexOfPaketId), _cursor.getString(_cursorIndexOfQuestion)));
        }
        return _result;
    }

    /**
     * Loads the options of every question id in the map with one IN query and appends each to its
     * question's list.
     */
    private void __fetchRelationshipjawabanAscomWeldanexKipinschoolDataDbRepoTryoutJawabanDb(final LongSparseArray<ArrayList<JawabanDb>> _map) {
        // With no ids there is nothing to look up, so no query runs and the lists stay as they
        // are.
        if (_map.isEmpty()) {
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `oid`,`soal_id`,`q_option`,`score` FROM `jawaban` WHERE `soal_id` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per id, so three ids give `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        // keyAt walks LongSparseArray keys in ascending order: for keys 5 and 9, ?1 binds 5 and ?2
        // binds 9.
        for (int i = 0; i < _inputSize; i++) {
            _stmt.bindLong(i + 1, _map.keyAt(i));
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            int _itemKeyIndex = _cursor.getColumnIndex("soal_id");
            // getColumnIndex returns -1 instead of throwing. The early return still runs the
            // finally block, so the cursor is closed and the statement released.
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
            int _cursorIndexOfOptionLabel = _cursor.getColumnIndexOrThrow("q_option");
            int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // An option whose soal_id has no list in the map is skipped.
                    ArrayList<JawabanDb> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        Integer _tmpOptionId = _cursor.isNull(_cursorIndexOfOid) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOid));
                        _tmpRelation.add(new JawabanDb(_tmpOptionId, _cursor.getLong(_itemKeyIndex), _cursor.getString(_cursorIndexOfOptionLabel), _cursor.getInt(_cursorIndexOfScore)));
                    }
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
