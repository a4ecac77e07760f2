/*
 * Room DAO for soal rows: replacing insert, update and delete, lookups by question or paket id,
 * and two LiveData queries that emit again when the table changes.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class SoalDbDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(soalDb: SoalDb)

    @Update
    abstract fun update(soalDb: SoalDb)

    @Delete
    abstract fun delete(soalDb: SoalDb)

    @Query("SELECT * FROM soal WHERE questionId = :soalId")
    abstract fun findById(soalId: Long): SoalDb?

    @Query("SELECT * FROM soal WHERE paket_id = :tryoutId")
    abstract fun findByPaketId(tryoutId: Long): List<SoalDb>

    @Query("SELECT * FROM soal")
    abstract fun getAll(): LiveData<List<SoalDb>>

    /**
     * The query selects soal rows only; Room fills each SoalProjection's jawabans from jawaban
     * rows whose soal_id equals that questionId.
     */
    @Query("SELECT * FROM soal WHERE questionId = :soalId ")
    abstract fun findBySoalId(soalId: Long): LiveData<List<SoalProjection>>

}
