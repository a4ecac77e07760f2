/*
 * Room result shape pairing one soal row with the list of jawaban rows whose soal_id equals its
 * questionId.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.Embedded
import androidx.room.Relation

class SoalProjection(

    @Embedded
    var soalDb: SoalDb = SoalDb(-1, -1L, "question?"),

    @Relation(entity = JawabanDb::class, parentColumn = "questionId", entityColumn = "soal_id")
    var jawabans: List<JawabanDb> = emptyList()
)
