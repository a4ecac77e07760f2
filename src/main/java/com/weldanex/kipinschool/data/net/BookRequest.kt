/*
 * Request body models whose fields Gson writes under the JSON keys named in @SerializedName. Every
 * field carries @Expose, so it stays in the output even when Gson is set to serialize only exposed
 * fields. Every value is a String, including numbers like the page and limit, and limit defaults
 * to "10" when omitted.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only groups the nested classes and has no state or members of its own.
 */
class BookRequest {
    /**
     * For example, K06Request("2", "5") serializes with kelasId set to "5" and limit set to "10".
     */
    data class K06Request(@Expose @SerializedName("halaman") internal val halaman:String,
                          @Expose @SerializedName("kelasId") internal val kelas:String,
                          @Expose @SerializedName("limit") internal val limit:String = 10.toString())

    data class K13Request(@Expose @SerializedName("halaman") internal val halaman:String,
                          @Expose @SerializedName("kelasId") internal val kelas:String,
                          @Expose @SerializedName("limit") internal val limit:String = 10.toString())

    data class UmumRequest(@Expose @SerializedName("halaman") internal val halaman:String,
                           @Expose @SerializedName("limit") internal val limit:String = 10.toString())

    /**
     * Here limit comes before two required parameters. To keep the default limit, a caller must
     * pass idrating and idseri by name, as in KomikRequest("1", idrating = r, idseri = s).
     */
    data class KomikRequest(@Expose @SerializedName("halaman") internal val halaman:String,
                            @Expose @SerializedName("limit") internal val limit:String = 10.toString(),
                           @Expose @SerializedName("idrating") internal val idrating:String,
                           @Expose @SerializedName("idseri") internal val idseri:String)

    /**
     * The search bodies K13Search, K06Search, UmumSearch and KomikSearch share the same four keys.
     * They differ only by type, and all of them send token in the body.
     */
    data class K13Search(
            @Expose @SerializedName("halaman") internal val halaman: String,
            @Expose @SerializedName("keyword") internal val keyword: String,
            @Expose @SerializedName("limit") internal val limit:String = 10.toString(),
            @Expose @SerializedName("token") internal val token: String
    )

    data class K06Search(
            @Expose @SerializedName("halaman") internal val halaman: String,
            @Expose @SerializedName("keyword") internal val keyword: String,
            @Expose @SerializedName("limit") internal val limit:String = 10.toString(),
            @Expose @SerializedName("token") internal val token: String
    )

    data class UmumSearch(
            @Expose @SerializedName("halaman") internal val halaman: String,
            @Expose @SerializedName("keyword") internal val keyword: String,
            @Expose @SerializedName("limit") internal val limit:String = 10.toString(),
            @Expose @SerializedName("token") internal val token: String
    )

    data class KomikSearch(
            @Expose @SerializedName("halaman") internal val halaman: String,
            @Expose @SerializedName("keyword") internal val keyword: String,
            @Expose @SerializedName("limit") internal val limit: String = 10.toString(),
            @Expose @SerializedName("token") internal val token: String
    )

    /**
     * Pairs a link with a token. It has no paging fields and no defaults.
     */
    data class AllowanceRequest(
            @Expose @SerializedName("link") internal val link :String,
            @Expose @SerializedName("token") internal val token: String
    )
}
