/*
 * Room entity for the soal table: each row holds a question text and the id of the paket_soal row
 * it belongs to.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.custom.models.DisplayableItem

/**
 * The foreign key ties paket_id to paket_soal.id, and idx indexes paket_id for findByPaketId and
 * the PaketProjection relation.
 */
@Entity(
    tableName = "soal",
    foreignKeys = [ForeignKey(
        entity = PaketSoalDb::class,
        parentColumns = ["id"],
        childColumns = ["paket_id"]
    )],
    indices = [Index(name = "idx", value = ["paket_id"])]
)
data class SoalDb(

    @PrimaryKey
    @ColumnInfo(name = "questionId")
    var questionId: Int?,

    @ColumnInfo(name = "paket_id")
    val paketId: Long,

    @SerializedName("question")
    @Expose
    var question: String? = null


) : DisplayableItem
