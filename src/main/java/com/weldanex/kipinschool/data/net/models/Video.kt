/*
 * Holds one video read by Gson, mapping each JSON key onto a property; as a DisplayableItem it can
 * join lists typed by that interface.
 */
package com.weldanex.kipinschool.data.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.custom.models.DisplayableItem

/**
 * Size is a Long defaulting to 0, kept apart from its formatted text; path and the hd, med and low
 * paths are separate nullable links.
 */
data class Video(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("judul") var title: String? = null,
    @Expose @SerializedName("slug") var slug: String? = null,
    @Expose @SerializedName("cover") var cover: String? = null,
    @Expose @SerializedName("path") var fileLink: String? = null,
    @Expose @SerializedName("ukuran") var size: Long = 0,
    @Expose @SerializedName("formated_size") var formattedSize: String? = null,
    @Expose @SerializedName("fname") var filename: String? = null,
    @Expose @SerializedName("hd_path") var hdPath: String? = null,
    @Expose @SerializedName("med_path") var medPath: String? = null,
    @Expose @SerializedName("low_path") var lowPath: String? = null

) : DisplayableItem
