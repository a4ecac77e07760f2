/*
 * Gson-mapped response shapes for the tryout endpoints. DefaultResponse pairs paging metadata with
 * a list of Tryout, while SinglePaket returns PaketSoal.Paket entries. Every parameter has a
 * default, so Kotlin generates a no-argument constructor, and keys missing from the JSON keep
 * false, 0 or null.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.data.net.models.PaketSoal
import com.weldanex.kipinschool.data.net.models.Tryout

class TryoutResponse {
    /**
     * Paging counters arrive as server-reported ints; data stays null when the key is absent, so
     * callers must null-check before iterating.
     */
    data class DefaultResponse(
        @SerializedName("error")
        @Expose
        var isError: Boolean = false,
        @SerializedName("total_data")
        @Expose
        var totalData: Int = 0,
        @SerializedName("data_per_page")
        @Expose
        var dataPerPage: Int = 0,
        @SerializedName("current_page")
        @Expose
        var currentPage: Int = 0,
        @SerializedName("total_page")
        @Expose
        var totalPage: Int = 0,
        @SerializedName("current_total")
        @Expose
        var currentTotal: Int = 0,
        @SerializedName("data")
        @Expose
        var data: List<Tryout>? = null
    )

    /**
     * Carries no total_data or total_page, so the number of remaining pages cannot be derived from
     * this response alone.
     */
    data class SinglePaket(
        @SerializedName("error")
        @Expose
        var isError: Boolean = false,
        @SerializedName("data_per_page")
        @Expose
        var dataPerPage: Int = 0,
        @SerializedName("current_page")
        @Expose
        var currentPage: Int = 0,
        @SerializedName("data")
        @Expose
        var data: List<PaketSoal.Paket>? = null
    )
}
