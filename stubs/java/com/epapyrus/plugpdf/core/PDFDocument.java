// Stand-in for PlugPDF (commercial, not available here): opens a PDF file and reads its page count
// and page sizes; drawPage paints a plain page (white, grey border, page number), not the content.
package com.epapyrus.plugpdf.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFDocument {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final String NUMBER = "\\s*(-?[0-9.]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUMBER + NUMBER + NUMBER + NUMBER + "\\s*\\]");
    private static final PointF LETTER = new PointF(612, 792);

    private List<PointF> pageSizes;

    /** The password is not used: the stand-in reads no encrypted content. */
    public PDFDocument(String path, String password) {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(path).toPath()), Charset.forName("ISO-8859-1"));
        } catch (IOException e) {
            throw new PlugPDFException("Cannot open " + path + ": " + e, e);
        }
        if (!text.startsWith("%PDF")) throw new PlugPDFException(path + " is not a PDF file");

        // a page without its own MediaBox inherits one, most often from the page tree's root
        PointF inherited = mediaBox(text, LETTER);
        pageSizes = new ArrayList<>();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int start = Math.max(0, text.lastIndexOf("obj", page.start()));
            int end = text.indexOf("endobj", page.end());
            pageSizes.add(mediaBox(text.substring(start, end < 0 ? text.length() : end), inherited));
        }
        if (pageSizes.isEmpty()) pageSizes.add(inherited);
    }

    private static PointF mediaBox(String text, PointF otherwise) {
        Matcher box = MEDIA_BOX.matcher(text);
        if (!box.find()) return otherwise;
        try {
            float width = Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
            float height = Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
            return width > 0 && height > 0 ? new PointF(width, height) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public int getPageCount() {
        return pages().size();
    }

    /** x = width, y = height, in points. */
    public PointF getPageSize(int page) {
        return new PointF(pages().get(page).x, pages().get(page).y);
    }

    /**
     * Paints the page, laid out at pageWidth x pageHeight from the bitmap's top left corner, into the
     * (x, y, width, height) area of the bitmap.
     */
    public void drawPage(int page, Bitmap bitmap, int pageWidth, int pageHeight, int x, int y, int width, int height) {
        pages().get(page);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(x, y, x + width, y + height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, pageWidth, pageHeight, paint);

        float border = Math.max(1f, Math.min(pageWidth, pageHeight) / 100f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(border / 2, border / 2, pageWidth - border / 2, pageHeight - border / 2, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(8f, pageHeight / 10f));
        canvas.drawText(String.valueOf(page + 1), pageWidth / 2f, (pageHeight + paint.getTextSize() * 0.7f) / 2f, paint);
    }

    public void release() {
        pageSizes = null;
    }

    private List<PointF> pages() {
        if (pageSizes == null) throw new IllegalStateException("The document has been released");
        return pageSizes;
    }
}
