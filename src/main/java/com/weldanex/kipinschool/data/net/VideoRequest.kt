/*
 * Holds the request bodies for a paged listing, a keyword search and a single-id lookup. Gson
 * writes each field under the JSON key named in its @SerializedName annotation.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoRequest {

    /**
     * limit is a String that defaults to "10", so callers give only halaman and kelas unless they
     * want a different size.
     */
    data class DefaultRequest(
        @SerializedName("halaman") @Expose
        internal val halaman: String,
        @SerializedName("kelasId") @Expose
        internal val kelas: String,
        @SerializedName("limit") @Expose
        internal val limit: String = 10.toString()
    )

    data class SearchRequest(
        @SerializedName("halaman") @Expose
        internal val halaman: String,
        @SerializedName("keyword") @Expose
        internal val keyword: String,
        @SerializedName("limit") @Expose
        internal val limit: String = 10.toString(),
        @SerializedName("token") @Expose
        internal val token: String
    )

    data class VideoResolutionRequest(
        @SerializedName("vid") @Expose
        internal val vid: String
    )

}
