/*
 * Renders a PDF one page at a time into an image view, with previous and next buttons. The page
 * field holds the index being shown and only changes after a bounds check, so the buttons stop at
 * the first and last pages. If opening fails, the activity shows a toast and finishes before any
 * listener is set.
 */
package com.weldanex.kipinschool.ui.custom

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.epapyrus.plugpdf.core.PDFDocument
import com.weldanex.kipinschool.R
import kotlinx.android.synthetic.main.activity_reader.*

/**
 * The PDF reader: the file path comes as the intent's data and its password as "filePass"; one
 * page at a time with previous and next controls.
 */
class ReaderWithControllerActivity : AppCompatActivity() {

    private var document: PDFDocument? = null
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)
        try {
            // With no "filePass" extra the password argument falls back to an empty string; any
            // exception from opening is caught below.
            document = PDFDocument(intent.data?.path, intent.getStringExtra("filePass") ?: "")
        } catch (e: Exception) {
            Toast.makeText(this, "Buku tidak dapat dibuka", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Both buttons go through showPage, which ignores indexes outside the document.
        btnPrevPage.setOnClickListener { showPage(page - 1) }
        btnNextPage.setOnClickListener { showPage(page + 1) }
        showPage(0)
    }

    private fun showPage(index: Int) {
        val pdf = document ?: return
        // A request outside the document is ignored; for example, previous on page 0 asks for −1
        // and returns.
        if (index < 0 || index >= pdf.pageCount) return
        page = index
        val size = pdf.getPageSize(index)
        val width = resources.displayMetrics.widthPixels
        // The height keeps the page's aspect ratio at full screen width: a 600×800 page on a
        // screen 1080 pixels wide gives a height of 1440.
        val height = (width * size.y / size.x).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        pdf.drawPage(index, bitmap, width, height, 0, 0, width, height)
        pageView.setImageBitmap(bitmap)
        txtPage.text = "${index + 1} / ${pdf.pageCount}"
    }

    override fun onDestroy() {
        // document is null when opening failed, so release only runs for a document that opened.
        document?.release()
        super.onDestroy()
    }
}
