/*
 * Room result shape pairing one paket_soal row with every soal row whose paket_id matches its id.
 */
package com.weldanex.kipinschool.data.db.repo.tryout

import androidx.room.Embedded
import androidx.room.Relation

class PaketProjection(

    @Embedded
    var paket: PaketSoalDb = PaketSoalDb(-1L, "test", 24),

    @Relation(entity = SoalDb::class, parentColumn = "id", entityColumn = "paket_id")
    var soals: List<SoalDb> = emptyList()
)
