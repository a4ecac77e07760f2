/*
 * Declares the Room database over the book, video and tryout tables and hands out one DAO per
 * table. Room supplies the implementation, which creates these tables and checks them on open.
 */
package com.weldanex.kipinschool.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.book.BookDbDao
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDbDao
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDao
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDbDao
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDbDao

/**
 * Changing any entity's columns means raising the version and supplying a migration. With
 * exportSchema false, no schema file is written at build time.
 */
@Database(
    entities = [BookDb::class, VideoDb::class, PaketSoalDb::class, SoalDb::class, JawabanDb::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun booksDao(): BookDbDao

    abstract fun videoDao(): VideoDbDao

    abstract fun paketSoalDao(): PaketSoalDao

    abstract fun soalDao(): SoalDbDao

    abstract fun jawabanDao(): JawabanDbDao
}
