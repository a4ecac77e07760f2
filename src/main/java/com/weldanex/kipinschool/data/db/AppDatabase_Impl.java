/*
 * Builds the SQLite schema for the five entities, opens the file through the configured open
 * helper and hands out lazily created DAOs. RoomOpenHelper drives the callbacks: createAllTables
 * on a new file, validateMigration after a migration, and onOpen on every open. In onOpen, foreign
 * keys and the invalidation tracker are set up before the user callbacks run. The tracker watches
 * the same five tables so that observed queries re-run after writes, and clearAllTables empties
 * all five in one transaction.
 */
package com.weldanex.kipinschool.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldanex.kipinschool.data.db.repo.book.BookDbDao;
import com.weldanex.kipinschool.data.db.repo.book.BookDbDao_Impl;
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDbDao;
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDbDao_Impl;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDao;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDao_Impl;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDbDao;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDbDao_Impl;
import com.weldanex.kipinschool.data.db.repo.video.VideoDbDao;
import com.weldanex.kipinschool.data.db.repo.video.VideoDbDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database over the five tables, schema version 1. soal rows point at paket_soal and jawaban
 * rows at soal through foreign keys, which are switched on each time the database is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile, so a DAO published under the lock in its accessor is seen fully built by threads
    // that read it without locking.
    private volatile BookDbDao _bookDbDao;

    private volatile VideoDbDao _videoDbDao;

    private volatile PaketSoalDao _paketSoalDao;

    private volatile SoalDbDao _soalDbDao;

    private volatile JawabanDbDao _jawabanDbDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 must match the version declared on AppDatabase. The open helper compares it with
        // the file's stored version to choose between creating, migrating or plainly opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // books and video use AUTOINCREMENT, so SQLite never hands out an id again after
                // its row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `identifier` TEXT, `url` TEXT, `passw` TEXT, `kurikulum` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `identifier` TEXT, `url` TEXT)");
                // A plain INTEGER PRIMARY KEY aliases the rowid, so inserting a NULL id makes
                // SQLite pick the next free id instead of failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `paket_soal` (`id` INTEGER, `title` TEXT NOT NULL, `jumlah_soal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // paket_id is NOT NULL, so every question names a package. With NO ACTION,
                // deleting a package that still has questions fails the key check instead of
                // cascading.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `soal` (`questionId` INTEGER, `paket_id` INTEGER NOT NULL, `question` TEXT, PRIMARY KEY(`questionId`), FOREIGN KEY(`paket_id`) REFERENCES `paket_soal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Indexes the foreign-key column, so neither the IN query over paket_id nor the
                // key checks on paket_soal changes need a full scan of soal.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `idx` ON `soal` (`paket_id`)");
                // jawaban points at soal.questionId, forming a chain from jawaban to soal to
                // paket_soal. With foreign keys on, a soal row must exist before answers naming it
                // are inserted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `jawaban` (`oid` INTEGER, `soal_id` INTEGER NOT NULL, `q_option` TEXT, `score` INTEGER NOT NULL, PRIMARY KEY(`oid`), FOREIGN KEY(`soal_id`) REFERENCES `soal`(`questionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `idx2` ON `jawaban` (`soal_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash names this schema; RoomOpenHelper refuses to open a file that carries
                // another one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0332ba6ba76e2e3f2c666934f767e711')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `books`");
                _db.execSQL("DROP TABLE IF EXISTS `video`");
                _db.execSQL("DROP TABLE IF EXISTS `paket_soal`");
                _db.execSQL("DROP TABLE IF EXISTS `soal`");
                _db.execSQL("DROP TABLE IF EXISTS `jawaban`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks added to the builder run after the tables exist, in the order they
                // were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // SQLite leaves foreign keys off unless each connection asks for them.
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                // User onOpen callbacks run last, after foreign keys are on and the tracker is set
                // up.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before a migration runs; no table here
                // is declared as FTS.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // After a migration, each table is read back from the file and compared with its
            // expected columns, foreign keys and indices, and the first mismatch throws and stops
            // the open. The Column arguments are name, SQL type, NOT NULL and primary-key
            // position. So a migration that left paket_soal.title nullable would fail the
            // paket_soal check.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(6);
                _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsBooks.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsBooks.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0));
                _columnsBooks.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsBooks.put("passw", new TableInfo.Column("passw", "TEXT", false, 0));
                _columnsBooks.put("kurikulum", new TableInfo.Column("kurikulum", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
                // TableInfo.read takes the live table's shape from SQLite itself, so this compares
                // what the file really holds.
                final TableInfo _existingBooks = TableInfo.read(_db, "books");
                if (! _infoBooks.equals(_existingBooks)) {
                    throw new IllegalStateException("Migration didn't properly handle books(com.weldanex.kipinschool.data.db.repo.book.BookDb).\n"
                            + " Expected:\n" + _infoBooks + "\n"
                            + " Found:\n" + _existingBooks);
                }
                final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(4);
                _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsVideo.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0));
                _columnsVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
                final TableInfo _existingVideo = TableInfo.read(_db, "video");
                if (! _infoVideo.equals(_existingVideo)) {
                    throw new IllegalStateException("Migration didn't properly handle video(com.weldanex.kipinschool.data.db.repo.video.VideoDb).\n"
                            + " Expected:\n" + _infoVideo + "\n"
                            + " Found:\n" + _existingVideo);
                }
                final HashMap<String, TableInfo.Column> _columnsPaketSoal = new HashMap<String, TableInfo.Column>(3);
                _columnsPaketSoal.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsPaketSoal.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsPaketSoal.put("jumlah_soal", new TableInfo.Column("jumlah_soal", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPaketSoal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPaketSoal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPaketSoal = new TableInfo("paket_soal", _columnsPaketSoal, _foreignKeysPaketSoal, _indicesPaketSoal);
                final TableInfo _existingPaketSoal = TableInfo.read(_db, "paket_soal");
                if (! _infoPaketSoal.equals(_existingPaketSoal)) {
                    throw new IllegalStateException("Migration didn't properly handle paket_soal(com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb).\n"
                            + " Expected:\n" + _infoPaketSoal + "\n"
                            + " Found:\n" + _existingPaketSoal);
                }
                final HashMap<String, TableInfo.Column> _columnsSoal = new HashMap<String, TableInfo.Column>(3);
                // questionId has primary-key position 1 but no NOT NULL flag, matching the
                // nullable INTEGER PRIMARY KEY in createAllTables.
                _columnsSoal.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 1));
                _columnsSoal.put("paket_id", new TableInfo.Column("paket_id", "INTEGER", true, 0));
                _columnsSoal.put("question", new TableInfo.Column("question", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSoal = new HashSet<TableInfo.ForeignKey>(1);
                // The ForeignKey arguments are the parent table, the ON DELETE and ON UPDATE
                // actions, then the child and parent columns. They must match the FOREIGN KEY
                // clause in createAllTables exactly.
                _foreignKeysSoal.add(new TableInfo.ForeignKey("paket_soal", "NO ACTION", "NO ACTION", Arrays.asList("paket_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSoal = new HashSet<TableInfo.Index>(1);
                _indicesSoal.add(new TableInfo.Index("idx", false, Arrays.asList("paket_id")));
                final TableInfo _infoSoal = new TableInfo("soal", _columnsSoal, _foreignKeysSoal, _indicesSoal);
                final TableInfo _existingSoal = TableInfo.read(_db, "soal");
                if (! _infoSoal.equals(_existingSoal)) {
                    throw new IllegalStateException("Migration didn't properly handle soal(com.weldanex.kipinschool.data.db.repo.tryout.SoalDb).\n"
                            + " Expected:\n" + _infoSoal + "\n"
                            + " Found:\n" + _existingSoal);
                }
                final HashMap<String, TableInfo.Column> _columnsJawaban = new HashMap<String, TableInfo.Column>(4);
                _columnsJawaban.put("oid", new TableInfo.Column("oid", "INTEGER", false, 1));
                _columnsJawaban.put("soal_id", new TableInfo.Column("soal_id", "INTEGER", true, 0));
                _columnsJawaban.put("q_option", new TableInfo.Column("q_option", "TEXT", false, 0));
                _columnsJawaban.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJawaban = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysJawaban.add(new TableInfo.ForeignKey("soal", "NO ACTION", "NO ACTION", Arrays.asList("soal_id"), Arrays.asList("questionId")));
                final HashSet<TableInfo.Index> _indicesJawaban = new HashSet<TableInfo.Index>(1);
                _indicesJawaban.add(new TableInfo.Index("idx2", false, Arrays.asList("soal_id")));
                final TableInfo _infoJawaban = new TableInfo("jawaban", _columnsJawaban, _foreignKeysJawaban, _indicesJawaban);
                final TableInfo _existingJawaban = TableInfo.read(_db, "jawaban");
                if (! _infoJawaban.equals(_existingJawaban)) {
                    throw new IllegalStateException("Migration didn't properly handle jawaban(com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb).\n"
                            + " Expected:\n" + _infoJawaban + "\n"
                            + " Found:\n" + _existingJawaban);
                }
            }
        }, "0332ba6ba76e2e3f2c666934f767e711");
        // configuration.name is the file name given to the builder, and the callback ties
        // RoomOpenHelper into whichever helper factory was configured.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory builds the helper only; the file itself is opened on first access through
        // getWritableDatabase or a query.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists every table whose writes notify observers, such as the LiveData from findByPaketId. A
    // table left out here would never trigger a refresh. There are no FTS shadow tables or views,
    // so both maps are empty.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books", "video", "paket_soal", "soal", "jawaban");
    }

    // assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
    // builder.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // Opens the file if it is not open yet, and every statement below runs on this database
        // object.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            // Deferred, the foreign keys are checked only at commit, when every table is empty,
            // so the tables can be cleared in any order.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // All five deletes share one transaction, so a failure in any of them undoes the
            // others through endTransaction.
            _db.execSQL("DELETE FROM `books`");
            _db.execSQL("DELETE FROM `video`");
            _db.execSQL("DELETE FROM `paket_soal`");
            _db.execSQL("DELETE FROM `soal`");
            _db.execSQL("DELETE FROM `jawaban`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete threw; without setTransactionSuccessful, the transaction is
            // rolled back.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full checkpoint copies the write-ahead log into the main file. The returned cursor
            // is not needed and is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Each DAO is created on first request under the database's lock and reused afterwards. The
    // second null check stops two racing threads from building two instances.
    @Override
    public BookDbDao booksDao() {
        if (_bookDbDao != null) {
            return _bookDbDao;
        } else {
            synchronized (this) {
                if (_bookDbDao == null) {
                    _bookDbDao = new BookDbDao_Impl(this);
                }
                return _bookDbDao;
            }
        }
    }

    @Override
    public VideoDbDao videoDao() {
        if (_videoDbDao != null) {
            return _videoDbDao;
        } else {
            synchronized (this) {
                if (_videoDbDao == null) {
                    _videoDbDao = new VideoDbDao_Impl(this);
                }
                return _videoDbDao;
            }
        }
    }

    @Override
    public PaketSoalDao paketSoalDao() {
        if (_paketSoalDao != null) {
            return _paketSoalDao;
        } else {
            synchronized (this) {
                if (_paketSoalDao == null) {
                    _paketSoalDao = new PaketSoalDao_Impl(this);
                }
                return _paketSoalDao;
            }
        }
    }

    @Override
    public SoalDbDao soalDao() {
        if (_soalDbDao != null) {
            return _soalDbDao;
        } else {
            synchronized (this) {
                if (_soalDbDao == null) {
                    _soalDbDao = new SoalDbDao_Impl(this);
                }
                return _soalDbDao;
            }
        }
    }

    @Override
    public JawabanDbDao jawabanDao() {
        if (_jawabanDbDao != null) {
            return _jawabanDbDao;
        } else {
            synchronized (this) {
                if (_jawabanDbDao == null) {
                    _jawabanDbDao = new JawabanDbDao_Impl(this);
                }
                return _jawabanDbDao;
            }
        }
    }
}
