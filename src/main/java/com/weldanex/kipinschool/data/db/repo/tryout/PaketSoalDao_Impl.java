/*
 * Reads and writes paket_soal rows as PaketSoalDb objects, and for findByPaketId pairs each
 * package with its soal rows. The plain queries read their cursor through readPakets and release
 * the statement in finally. findByPaketId instead keeps its statement for the life of the
 * LiveData. On each refresh it reruns the package query and fills the question lists with one
 * extra IN query. Inserts go through the shared insertion adapter inside a transaction.
 */
package com.weldanex.kipinschool.data.db.repo.tryout;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
 * Room DAO over the `paket_soal` table. findByPaketId gives each package with its questions, and
 * re-runs whenever either table changes while observed.
 */
public class PaketSoalDao_Impl extends PaketSoalDao {
    /**
     * Holds the INSERT OR REPLACE statement and its binding; it is built once in the constructor
     * and reused by every insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPaketSoalDb;
    private final RoomDatabase __db;

    public PaketSoalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPaketSoalDb = new EntityInsertionAdapter<PaketSoalDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row with an existing id replace the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `paket_soal`(`id`,`title`,`jumlah_soal`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PaketSoalDb value) {
                // A null id binds NULL, and SQLite then assigns the next id, because id is an
                // INTEGER PRIMARY KEY.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                // title is non-null in the entity, so it is always bound as text.
                stmt.bindString(2, value.getTitle());
                // numSoal goes into jumlah_soal; the Int is widened to long for binding.
                stmt.bindLong(3, (long) value.getNumSoal());
            }
        };
    }

    @Override
    public void insert(PaketSoalDb paketSoalDb) {
        // The write is committed only once setTransactionSuccessful runs; if the insert throws,
        // endTransaction rolls it back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPaketSoalDb.insert(paketSoalDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public PaketSoalDb findById(long paketId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paket_soal WHERE id = ?", 1);
        _statement.bindLong(1, paketId);
        Cursor _cursor = this.__db.query(_statement);
        try {
            List<PaketSoalDb> _result = readPakets(_cursor);
            // id is the primary key, so at most one row matches; no match gives null.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<PaketProjection>> findByPaketId(long paketId) {
        // This statement is acquired once and reused on every refresh, so it is released only in
        // finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paket_soal WHERE id = ?", 1);
        _statement.bindLong(1, paketId);
        // soal is observed too, since the questions are part of each projection.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"soal", "paket_soal"}, false, new Callable<List<PaketProjection>>() {
            @Override
            public List<PaketProjection> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfNumSoal = _cursor.getColumnIndexOrThrow("jumlah_soal");
                    // First pass: one empty question list per package id, filled by a single
                    // query over all of them.
                    LongSparseArray<ArrayList<SoalDb>> _collectionSoals = new LongSparseArray<ArrayList<SoalDb>>();
                    while (_cursor.moveToNext()) {
                        // Rows with a null id get no map entry, and a repeated id reuses the entry
                        // made first.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionSoals.get(_tmpKey) == null) {
                                _collectionSoals.put(_tmpKey, new ArrayList<SoalDb>());
                            }
                        }
                    }
                    // Rewinds to before the first row so the second loop sees every package again.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipsoalAscomWeldanexKipinschoolDataDbRepoTryoutSoalDb(_collectionSoals);
                    List<PaketProjection> _result = new ArrayList<>(_cursor.getCount());
                    // For example, packages 3 and 5, with two soal rows for 3 and none for 5, give
                    // (3 with two questions) and (5 with an empty list).
                    while (_cursor.moveToNext()) {
                        Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                        PaketSoalDb _tmpPaket = new PaketSoalDb(_tmpId, _cursor.getString(_cursorIndexOfTitle), _cursor.getInt(_cursorIndexOfNumSoal));
                        ArrayList<SoalDb> _tmpSoalsCollection = null;
                        if (_tmpId != null) {
                            _tmpSoalsCollection = _collectionSoals.get(_tmpId);
                        }
                        // A package with a null id, or one missing from the map, still gets an
                        // empty list rather than null.
                        if (_tmpSoalsCollection == null) {
                            _tmpSoalsCollection = new ArrayList<SoalDb>();
                        }
                        _result.add(new PaketProjection(_tmpPaket, _tmpSoalsCollection));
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
     * Returns every package in no declared order; an empty table gives an empty list.
     */
    @Override
    public List<PaketSoalDb> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paket_soal", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            return readPakets(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Only id is selected, so column 0 is read; a NULL id would appear as a null element.
     */
    @Override
    public List<Long> getIds() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM paket_soal", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            List<Long> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query as findById, but it returns the matches as a list, which is empty when the id is
     * absent.
     */
    @Override
    public List<PaketSoalDb> loadByIdentifier(long identifier) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paket_soal WHERE id = ?", 1);
        _statement.bindLong(1, identifier);
        Cursor _cursor = this.__db.query(_statement);
        try {
            return readPakets(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads from the cursor's current position to its end, so callers must pass a cursor that has
     * not been advanced. Columns are found by name, and a missing one throws.
     */
    private List<PaketSoalDb> readPakets(Cursor _cursor) {
        int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
        int _cursorIndexOfNumSoal = _cursor.getColumnIndexOrThrow("jumlah_soal");
        List<PaketSoalDb> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // A NULL id stays null rather than becoming 0.
            Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
            _result.add(new PaketSoalDb(_tmpId, _cursor.getString(_cursorIndexOfTitle), _cursor.getInt(_cursorIndexOfNumSoal)));
        }
        return _result;
    }

    /**
     * Loads the questions of every package id in the map with one IN query and appends each to
     * its package's list.
     */
    private void __fetchRelationshipsoalAscomWeldanexKipinschoolDataDbRepoTryoutSoalDb(final LongSparseArray<ArrayList<SoalDb>> _map) {
        // With no package ids there is nothing to look up, so no query runs.
        if (_map.isEmpty()) {
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `questionId`,`paket_id`,`question` FROM `soal` WHERE `paket_id` IN (");
        final int _inputSize = _map.size();
        // Adds one ? per key, bound below in the map's ascending key order; for example, keys 3
        // and 5 give IN (?,?) bound to 3 and then 5.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        for (int i = 0; i < _inputSize; i++) {
            _stmt.bindLong(i + 1, _map.keyAt(i));
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Without a paket_id column, rows cannot be matched to packages, so the lists are left
            // as they are.
            int _itemKeyIndex = _cursor.getColumnIndex("paket_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
            int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // Rows whose paket_id has no list in the map are skipped.
                    ArrayList<SoalDb> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        Integer _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfQuestionId));
                        // The row's own paket_id is stored in the SoalDb along with its id and
                        // question text.
                        _tmpRelation.add(new SoalDb(_tmpQuestionId, _cursor.getLong(_itemKeyIndex), _cursor.getString(_cursorIndexOfQuestion)));
                    }
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
