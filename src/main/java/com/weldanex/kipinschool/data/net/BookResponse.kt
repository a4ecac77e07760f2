/*
 * Gson models for paged lists of Book records, one nested data class per response shape, all with
 * the same fields mapped from snake_case JSON keys. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor; Gson can then build an instance and leave any
 * key absent from the JSON at false, 0 or null. @Expose only matters when the Gson instance is
 * built with excludeFieldsWithoutExposeAnnotation.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.data.net.models.Book

/**
 * The outer class holds no state and only groups the response types below.
 */
class BookResponse {

    /**
     * Holds one page of results. The data list is null, not empty, when the "data" key is missing
     * or JSON null, so readers must null-check it.
     */
    data class UmumResponse(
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
        var data: List<Book>? = null
    )

    /**
     * Same fields as UmumResponse, but a distinct type, so a value of one cannot be passed where
     * the other is expected.
     */
    data class K2006Response(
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
        var data: List<Book>? = null
    )

    /**
     * Data-class equality compares all seven fields, including the Book list element by element.
     */
    data class K13Response(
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
        var data: List<Book>? = null
    )

    /**
     * Same paging fields as the other three; changing a JSON key here does not change the others.
     */
    data class KomikResponse(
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
        var data: List<Book>? = null
    )
}
