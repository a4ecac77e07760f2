/*
 * Holds one book record read from JSON through Gson, mapping keys such as judul, ukuran and path
 * onto English-named properties. It implements DisplayableItem so a book can be passed wherever
 * that type is taken.
 */
package com.weldanex.kipinschool.data.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.custom.models.DisplayableItem

data class Book(
     @Expose
     @SerializedName("id")
     var id:Int = 0,

     @Expose
     @SerializedName("judul")
     var title:String? = null,

     @Expose
     @SerializedName("slug")
     var slug:String? = null,

     @Expose
     @SerializedName("cover")
     var cover:String? = null,

     @Expose
     @SerializedName("path")
     var fileLink:String? = null,

     @Expose
     @SerializedName("ukuran")
     var size:Long = 0,

     @Expose
     @SerializedName("formated_size")
     var formattedSize: String? = null,


     @Expose
     @SerializedName("fname")
     var filename: String? = null,

     @Expose
     @SerializedName("publish")
     var publish:Int = 0,

     var kurikulum:String? = null,
     var kelas:String? = null

): DisplayableItem
