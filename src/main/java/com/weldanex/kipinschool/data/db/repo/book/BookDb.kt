package com.weldanex.kipinschool.data.db.repo.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldanex.kipinschool.custom.models.DisplayableItem

/**
 * A downloaded book; the file itself lies in the app's files directory under its identifier.
 */
@Entity(tableName = "books")
data class BookDb(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    @ColumnInfo(name = "title")
    var title: String?,
    @ColumnInfo(name = "identifier")
    var identifier: String?,
    @ColumnInfo(name = "url")
    var url: String?,
    @ColumnInfo(name = "passw")
    var password: String?,
    @ColumnInfo(name = "kurikulum")
    var kurikulum: String?
) : DisplayableItem
