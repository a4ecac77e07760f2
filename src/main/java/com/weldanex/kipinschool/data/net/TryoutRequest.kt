/*
 * Gson request bodies for listing, searching and fetching single tryout pakets, grouped under
 * TryoutRequest. Every field is a String, including page and limit numbers, and limit defaults to
 * "10" when the caller leaves it out.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TryoutRequest {

    /**
     * Sends the class id under the JSON key "kelas" and carries no token, unlike the other two
     * requests.
     */
    data class PaketRequest(
        @SerializedName("halaman")
        @Expose
        internal val halaman: String,
        @SerializedName("limit")
        @Expose
        internal val limit: String = "10",
        @SerializedName("kelas")
        @Expose
        internal val idKelas: String
    )

    /**
     * Page-based keyword search over pakets; it adds a token alongside the keyword.
     */
    data class PaketSearch(
        @SerializedName("halaman")
        @Expose
        internal val halaman: String,
        @SerializedName("limit")
        @Expose
        internal val limit: String = "10",
        @SerializedName("keyword")
        @Expose
        internal val keyword: String,
        @SerializedName("token")
        @Expose
        internal val token: String
    )

    /**
     * Identifies one paket by tid; limit comes last, so a positional call with only tid and token
     * still compiles.
     */
    data class SinglePaketRequest(
        @SerializedName("tid")
        @Expose
        internal val tid: String,
        @SerializedName("token")
        @Expose
        internal val token: String,
        @SerializedName("limit")
        @Expose
        internal val limit: String = "10"
    )
}
