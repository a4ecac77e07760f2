package com.weldanex.kipinschool.data.db.repo.video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldanex.kipinschool.custom.models.DisplayableItem

@Entity(tableName = "video")
data class VideoDb(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "identifier")
    var identifier: String? = null,
    @ColumnInfo(name = "url")
    var url: String? = null
) : DisplayableItem
