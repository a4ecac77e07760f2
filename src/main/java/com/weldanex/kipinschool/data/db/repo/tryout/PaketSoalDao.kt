/*
 * Room DAO for paket_soal: replacing inserts, lookups by id as a single row or a list, and a
 * LiveData query that loads a paket together with its questions.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class PaketSoalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(paketSoalDb: PaketSoalDb)

    /**
     * Returns null when no paket_soal row has this id.
     */
    @Query("SELECT * FROM paket_soal WHERE id = :paketId")
    abstract fun findById(paketId: Long): PaketSoalDb?

    @Query("SELECT * FROM paket_soal WHERE id = :paketId")
    abstract fun findByPaketId(paketId: Long): LiveData<List<PaketProjection>>

    @Query("SELECT * FROM paket_soal")
    abstract fun getAll(): List<PaketSoalDb>

    @Query("SELECT id FROM paket_soal")
    abstract fun getIds(): List<Long>

    /**
     * Uses the same filter as findById but returns a list, which is empty when no row has that id.
     */
    @Query("SELECT * FROM paket_soal WHERE id = :identifier")
    abstract fun loadByIdentifier(identifier: Long): List<PaketSoalDb>

}
