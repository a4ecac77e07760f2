/*
 * Room DAO for jawaban rows: insert, update and delete by entity, plus a lookup of every option
 * stored for one question.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class JawabanDbDao {

    /**
     * REPLACE makes an insert whose oid already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(jawabanDb: JawabanDb)

    @Update
    abstract fun update(jawabanDb: JawabanDb)

    @Delete
    abstract fun delete(jawabanDb: JawabanDb)

    @Query("SELECT * FROM jawaban WHERE soal_id = :soalId")
    abstract fun findBySoalId(soalId: Long): List<JawabanDb>

}
