/*
 * Holds one tryout read by Gson, each @SerializedName mapping an Indonesian JSON key onto an
 * English property, and as a DisplayableItem it can join lists typed by that interface.
 */
package com.weldanex.kipinschool.data.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.custom.models.DisplayableItem

/**
 * Numeric-looking values stay nullable strings, so callers must parse them.
 */
data class Tryout(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("judul") var title: String? = null,
    @Expose @SerializedName("deskripsi") var description: String? = null,
    @Expose @SerializedName("durasi") var duration: String? = null,
    @Expose @SerializedName("mencoba_ulang") var retry: String? = null,
    @Expose @SerializedName("syarat_lulus") var threshold: String? = null,
    @Expose @SerializedName("skor_benar") var correctScore: String? = null,
    @Expose @SerializedName("skor_salah") var wrongScore: String? = null,
    @Expose @SerializedName("jumlah_soal") var num: String? = null

) : DisplayableItem
