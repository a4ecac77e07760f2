/*
 * Room generates this interface's implementation over the video table, returning plain results
 * rather than reactive streams.
 */
package com.weldanex.kipinschool.data.db.repo.video

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VideoDbDao {
    /**
     * Returns the row id assigned to the new row.
     */
    @Insert
    fun insert(videoDb: VideoDb): Long

    @Delete
    fun delete(videoDb: VideoDb): Int

    @Query("SELECT * FROM video WHERE identifier = :identifier")
    fun loadByIdentifier(identifier: String): List<VideoDb>

    @Query("SELECT * FROM video")
    fun loadAll(): List<VideoDb>
}
