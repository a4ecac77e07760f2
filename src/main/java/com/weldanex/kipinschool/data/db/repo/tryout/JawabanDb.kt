/*
 * Room entity for the jawaban table: each row holds an option label and an integer score, and
 * belongs to one soal row through soal_id.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.weldanex.kipinschool.custom.models.DisplayableItem

/**
 * The foreign key ties soal_id to soal.questionId, and idx2 indexes soal_id for findBySoalId and
 * the SoalProjection relation.
 */
@Entity(
    tableName = "jawaban",
    foreignKeys = [ForeignKey(
        entity = SoalDb::class,
        parentColumns = ["questionId"],
        childColumns = ["soal_id"]
    )],
    indices = [Index(name = "idx2", value = ["soal_id"])]
)
class JawabanDb(

    @ColumnInfo(name = "oid")
    @PrimaryKey
    var optionId: Int?,

    @ColumnInfo(name = "soal_id")
    val soalId: Long,

    @ColumnInfo(name = "q_option")
    var optionLabel: String? = null,

    @Expose
    @ColumnInfo(name = "score")
    var score: Int = 0

) : DisplayableItem
