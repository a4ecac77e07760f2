/*
 * Room DAO over the books table: inserts, delete, and lookups by id, identifier and kurikulum,
 * returning lists or a nullable row.
 */
package com.weldanex.kipinschool.data.db.repo.book

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookDbDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<BookDb>)

    /**
     * Unlike insertAll, this throws when the id already exists; the returned Long is the new row
     * id.
     */
    @Insert
    fun insert(book: BookDb): Long

    @Delete
    fun delete(book: BookDb): Int

    @Query("SELECT * FROM books")
    fun loadAll(): List<BookDb>

    @Query("SELECT * FROM books WHERE id = :id")
    fun load(id: Long): BookDb?

    @Query("SELECT * FROM books WHERE identifier = :identifier")
    fun loadByIdentifier(identifier: String?): List<BookDb>

    @Query("SELECT * FROM books WHERE kurikulum = :kurikulum")
    fun loadByKurikulum(kurikulum: String?): List<BookDb>
}
