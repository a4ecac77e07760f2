/*
 * Models a question package as nested Gson types. A Paket holds its Soal list under list_soal, and
 * each Soal holds its Jawaban options under jawaban. Each option carries an integer score.
 */
package com.weldanex.kipinschool.data.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaketSoal {

     /**
      * id has no default, so code must pass it when building a Paket; numSoal comes from
      * jumlah_soal and is never checked against the size of soals.
      */
     data class Paket (
          @Expose
          @SerializedName("id")
          var id: Int?,
          @Expose
          @SerializedName("judul")
          var title: String? = null,

          @Expose
          @SerializedName("deskripsi")
          var description: String? = null,

          @Expose
          @SerializedName("jumlah_soal")
          var numSoal: Int = 0,

          @Expose
          @SerializedName("list_soal")
          var soals: List<Soal>? = null

     )

     data class Soal (
          @Expose
          @SerializedName("qid")
          var questionId: Int?,
          @Expose
          @SerializedName("question")
          var question: String? = null,

          @Expose
          @SerializedName("jawaban")
          var options: List<Jawaban>? = null
     )

     /**
      * Each option's score is read from the score key and is 0 when built without one.
      */
     data class Jawaban(
          @Expose
          @SerializedName("oid")
          var optionId: Int?,
          @Expose
          @SerializedName("q_option")
          var optionLabel: String? = null,

          @Expose
          @SerializedName("score")
          var score: Int = 0
     )
}
