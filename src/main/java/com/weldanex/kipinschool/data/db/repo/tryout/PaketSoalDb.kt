/*
 * Room entity for the paket_soal table, holding a question set's id, title and jumlah_soal count;
 * soal rows point at its id through paket_id.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldanex.kipinschool.custom.models.DisplayableItem

@Entity(tableName = "paket_soal")
data class PaketSoalDb(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long?,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "jumlah_soal")
    var numSoal: Int

) : DisplayableItem
