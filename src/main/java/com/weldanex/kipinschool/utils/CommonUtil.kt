/*
 * Provides stateless helpers: a grid column count from screen width, mapping between category
 * titles and AppConstants codes, download time-left and speed text built from string resources,
 * deferred file checks and deletes in the app's internal files directory, menu icon tinting, fixed
 * lists of school levels, series and age ratings, and a cached JPEG thumbnail of a PDF's first
 * page. The Observable-returning methods do their file work only when subscribed, on the
 * subscribing thread.
 */
package com.weldanex.kipinschool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import com.epapyrus.plugpdf.core.PDFDocument
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.Rating
import com.weldanex.kipinschool.custom.models.Seri
import com.weldanex.pto.custom.models.Kelas
import com.weldanex.pto.custom.models.Sekolah
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat

object CommonUtil{

    /**
     * Converts the width to dp and allots one column per 140 dp, capped at 4: 1080 px at density
     * 2.625 is about 411 dp, giving 2 columns, while 1280 dp gives 9, capped to 4. Below 140 dp
     * the result is 0.
     */
    fun calculateNoOfColumns(context: Context?): Int {
        val displayMetrics = context!!.getResources().getDisplayMetrics()
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val noOfColumns = (dpWidth / 140).toInt()
        return if (noOfColumns >= 5) 4 else noOfColumns
    }

    /**
     * Matching is exact and case-sensitive, and any other title gives -1; getKurikulumString turns
     * -1 or any unknown code into "Buku Umum", so an unknown title round-trips to BUKU_UMUM.
     */
    fun getConstantKurikulum(title:String) = when(title){
        "Kurikulum 2013" -> AppConstants.KURIKULUM_2013
        "Kurikulum 2006" -> AppConstants.KURIKULUM_2006
        "Video Pendidikan" -> AppConstants.VIDEO_PENDIDIKAN
        "Komik Pendidikan" -> AppConstants.KOMIK_PENDIDIKAN
        "Buku Umum" -> AppConstants.BUKU_UMUM
        "Paket Soal" -> AppConstants.TRYOUT
        else -> -1
    }

    fun getKurikulumString(constant:Int): String =
            when(constant){
                AppConstants.KURIKULUM_2013 -> "Kurikulum 2013"
                AppConstants.KURIKULUM_2006 -> "Kurikulum 2006"
                AppConstants.VIDEO_PENDIDIKAN -> "Video Pendidikan"
                AppConstants.TRYOUT -> "Paket Soal"
                AppConstants.KOMIK_PENDIDIKAN -> "Komik Pendidikan"
                else -> "Buku Umum"
            }

    /**
     * Drops fractions of a second, then splits into hours, minutes and seconds: 3,725,000 ms is
     * 3725 s, giving 1 h, then 125 s gives 2 min and 5 s, so the hours format is used. Negative
     * input returns an empty string.
     */
    fun getETAString(context: Context, etaInMilliSeconds: Long): String {
        if (etaInMilliSeconds < 0) {
            return ""
        }
        var seconds = (etaInMilliSeconds / 1000).toInt()
        val hours = (seconds / 3600).toLong()
        seconds -= (hours * 3600).toInt()
        val minutes = (seconds / 60).toLong()
        seconds -= (minutes * 60).toInt()
        return if (hours > 0) {
            context.getString(R.string.download_eta_hrs, hours, minutes, seconds)
        } else if (minutes > 0) {
            context.getString(R.string.download_eta_min, minutes, seconds)
        } else {
            context.getString(R.string.download_eta_sec, seconds)
        }
    }

    /**
     * Uses decimal units: 1,000,000 bytes per second or more shows megabytes, 1000 or more
     * kilobytes, else raw bytes; 2,500,000 gives mb 2.5, formatted as "2.5". Negative input
     * returns an empty string.
     */
    fun getDownloadSpeedString(context: Context, downloadedBytesPerSecond: Long): String {
        if (downloadedBytesPerSecond < 0) {
            return ""
        }
        val kb = downloadedBytesPerSecond.toDouble() / 1000
        val mb = kb / 1000
        // Keeps at most two decimals and drops trailing zeros.
        val df = DecimalFormat(".##")
        val speedString: String
        if (mb >= 1) {
            speedString = context.getString(R.string.download_speed_mb, df.format(mb))
        } else if (kb >= 1) {
            speedString = context.getString(R.string.download_speed_kb, df.format(kb))
        } else {
            speedString = context.getString(
                R.string.download_speed_bytes,
                downloadedBytesPerSecond
            )
        }
        return speedString
    }

    /**
     * Only builds the path; the file is not created here.
     */
    fun generateDownloadFile(
        context: Context,
        filename: String
    ): File = File(context.filesDir, filename)

    /**
     * The check runs at each subscription, not when this method is called.
     */
    fun isMagzFileExists(context: Context, filename: String): Observable<Boolean> {
        return Observable.fromCallable {
            val docs = File(context.filesDir, filename)
            docs.exists()
        }
    }

    /**
     * Emits true whether or not a file existed or the delete succeeded.
     */
    fun deleteMagzFile(context: Context, filename: String): Observable<Boolean> {
        return Observable.fromCallable {
            val docs = File(context.filesDir, filename)
            if (docs.exists())
                docs.delete()
            true
        }
    }

    /**
     * Wraps the current icon so a tint applies, then sets the wrapped drawable back; a null item
     * changes nothing.
     */
    fun tintMenuIcon(context: Context, item: MenuItem?, @ColorRes color: Int) {
        item?.run {
            val normalDrawable = icon
            val wrapDrawable = DrawableCompat.wrap(normalDrawable)
            DrawableCompat.setTint(wrapDrawable, context.resources.getColor(color))

            icon = wrapDrawable
        }
    }

    fun makeSekolahList(): List<Sekolah> =
        listOf(
            Sekolah("SD", makeKelasSD(), R.drawable.ic_sd),
            Sekolah("SMP", makeKelasSMP(), R.drawable.ic_smp),
            Sekolah("SMA/K", makeKelasSMK(), R.drawable.ic_sma)
        )

    /**
     * Ids equal the class numbers 1 to 6, taken from the loop range; names read "SD Kelas x" with
     * label "Kelas x".
     */
    private fun makeKelasSD(): List<Kelas> {
        val listKelas = mutableListOf<Kelas>()
        val kelasIdList = intArrayOf(1, 2, 3, 4, 5, 6)
        for (x in 1..6) {
            listKelas.add(
                Kelas(
                    x,
                    "SD Kelas $x",
                    "Kelas $x"
                )
            )
        }
        return listKelas
    }

    private fun makeKelasSMP(): List<Kelas> {
        val listKelas = mutableListOf<Kelas>()
        val kelasIdList = intArrayOf(7, 8, 9)
        for (x in 7..9) {
            listKelas.add(
                Kelas(
                    x,
                    "SMP Kelas $x",
                    "Kelas $x"
                )
            )
        }
        return listKelas
    }

    /**
     * Only the loop range decides the ids, here classes 10 to 12 named "SMA Kelas x".
     */
    private fun makeKelasSMK(): List<Kelas> {
        val listKelas = mutableListOf<Kelas>()
        val kelasIdList = intArrayOf(0, 10, 9, 17, 11, 16, 12, 13, 14, 15, 19, 20, 18)
        for (x in 10..12) {
            listKelas.add(
                Kelas(
                    x,
                    "SMA Kelas $x",
                    "Kelas $x"
                )
            )
        }
        return listKelas
    }

    /**
     * The arrays are parallel, since each value of serialIdList is used as an index into all
     * three; as it holds 0 to 10, ids come out as 1 to 11, and x = 2 yields Seri(3,
     * "kesehatan-mata", "Kesehatan Mata"). Adding an entry means extending all three in step.
     */
    fun makeSerialList(): List<Seri> {
        val listSerial = mutableListOf<Seri>()
        val serialIdList = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val serialList = arrayOf(
            "Anak Cerdas",
            "Kesehatan",
            "Kesehatan Mata",
            "Kesehatan THT",
            "Moral",
            "Pendidikan",
            "Pendidikan Moral",
            "Pengetahuan Alam",
            "Pengetahuan Umum",
            "Motivasi",
            "Sejarah"
        )
        val slugList = arrayOf(
            "anak-cerdas",
            "kesehatan",
            "kesehatan-mata",
            "kesehatan-tht",
            "Moral",
            "pendidikan",
            "pendidikan-moral",
            "pengetahuan-alam",
            "pengetahuan-umum",
            "motivasi",
            "sejarah"
        )
        for (x in serialIdList) {
            listSerial.add(
                Seri(
                    serialIdList[x]+1,
                    slugList[x],
                    serialList[x]
                )
            )
        }
        return listSerial
    }

    /**
     * Same pattern as makeSerialList, giving ids 1 to 6 with slug equal to label, in array order
     * rather than age order: x = 5 yields Rating(6, "7+ tahun", "7+ tahun").
     */
    fun makeRatingList(): List<Rating> {

        val listRating = mutableListOf<Rating>()
        val ratingIdList = intArrayOf(0, 1, 2, 3, 4, 5)
        val ratingList = arrayOf(
            "3-7 tahun",
            "5+ tahun",
            "10+ tahun",
            "12+ tahun",
            "15+ tahun",
            "7+ tahun"
        )
        val slugList = arrayOf(
            "3-7 tahun",
            "5+ tahun",
            "10+ tahun",
            "12+ tahun",
            "15+ tahun",
            "7+ tahun"
        )

        for (x in ratingIdList) {
            listRating.add(
                Rating(
                    ratingIdList[x]+1,
                    slugList[x],
                    ratingList[x]
                )
            )
        }
        return listRating
    }

    /**
     * Renders page 0 of the PDF, opened with the given password, into a bitmap of fixed height and
     * writes it as a JPEG to the external cache directory, named as the file's last path segment
     * plus ".jpg". No scheduler is set, so the work runs on the calling thread.
     */
    fun createThumbnailPlugpdf(context: Context, filename: String, password: String) {
        val pointDimension = Point()

        val file_path = File(context.filesDir, filename).absolutePath
        Log.w("Bitmap", "creating $file_path")

        val path = file_path.split("/")

        // last path segment, used as the name of the cached thumbnail
        val cacheName = path[path.size - 1]
        CompositeDisposable().add(
                Observable.just(filename)
                        .concatMap {
                            val pdf = PDFDocument(file_path,password)
                            val thumbnailHeight = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_preview_size)

                            val page = pdf.getPageSize(0)
                            // Width follows the page's aspect ratio at the fixed height: a page
                            // 400 wide and 800 tall gives ratio 2, so a 200 px height gives a 100
                            // px width.
                            val ratio = page.y / page.x
                            pointDimension.x = (thumbnailHeight / ratio).toInt()
                            pointDimension.y = thumbnailHeight
                            val nuBitmap = Bitmap.createBitmap(pointDimension.x, pointDimension.y, Bitmap.Config.ARGB_8888)

                            Log.w("Bitmap","creating fucking bitmap")
                            pdf.drawPage(0,nuBitmap,pointDimension.x,pointDimension.y,0,0,pointDimension.x,pointDimension.y)
                            // Only the bitmap is carried on after the document is released.
                            pdf.release()
                            Observable.just(nuBitmap)
                        }
                        .concatMap {
                            // Rendering happens before this check, so each call draws the page
                            // even when a thumbnail is already cached.
                            val cacheFile = File(context.externalCacheDir, "$cacheName.jpg")
                            Log.w("Bitmap", "creating fucking caches bitmap ${cacheFile.absoluteFile}")

                            val jpegBytes = ByteArrayOutputStream()
                            // A non-empty cached thumbnail is kept and not regenerated; an empty
                            // one left by a failed write is made again.
                            if (cacheFile.length() == 0L) {
                                cacheFile.createNewFile()
                                Log.w("Bitmap", "creating fucking caches bitmap ${cacheFile.absoluteFile}")
                                // Encoded at quality 95 into memory, then written at once; use
                                // closes the stream even if the write throws.
                                it.compress(Bitmap.CompressFormat.JPEG, 95, jpegBytes)
                                FileOutputStream(cacheFile).use { out ->
                                    out.write(jpegBytes.toByteArray())
                                }
                            }else{
                                Log.w("Bitmap", "creating fucking caches, cache file exist bro")
                            }
                            Observable.just(true)
                        }
                        .subscribe(
                                {
                                    Log.w("Bitmap","i have no fucking clue $it")
                                },
                                {
                                    // Any exception from opening, drawing or writing ends the
                                    // stream here and is only printed; callers are not told.
                                    it.printStackTrace()
                                }
                        )
        )
    }
}
