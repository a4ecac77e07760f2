/*
 * Starts the PDF reader with the intent the library builds: the book's absolute path as data and
 * empty fileUrl and filePass extras. A copy of the stub PDF in the files dir renders its single
 * page as a bitmap, and a path with no file shows a toast and finishes the activity. Runs on the
 * plain Robolectric runner.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldanex.kipinschool.ui.custom.ReaderWithControllerActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The PDF reader, started as the library starts it: the book's path as data and its password. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private static ReaderWithControllerActivity open(File book) {
        Context app = RuntimeEnvironment.getApplication();
        // Parsing an absolute path gives a URI without a scheme, whose path is the file path,
        // matching what LibraryTest reads from the reader intent.
        Intent intent = new Intent(app, ReaderWithControllerActivity.class)
                .setData(Uri.parse(book.getAbsolutePath()))
                .putExtra("fileUrl", "")
                .putExtra("filePass", "");
        return Robolectric.buildActivity(ReaderWithControllerActivity.class, intent).setup().get();
    }

    @Test
    public void aDownloadedBookShowsItsFirstPage() throws IOException {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "buku-contoh");
        // Placed in the files dir without the .pdf extension, as downloaded books are named by
        // slug.
        Files.copy(new File("stubs/server/data/buku-contoh.pdf").toPath(), book.toPath());

        ReaderWithControllerActivity reader = open(book);
        assertEquals("1 / 1", ((TextView) reader.findViewById(R.id.txtPage)).getText().toString());
        // The page view must hold a BitmapDrawable with a nonzero width, which shows a page was
        // really rendered.
        Drawable page = ((ImageView) reader.findViewById(R.id.pageView)).getDrawable();
        assertTrue(page instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) page).getBitmap().getWidth() > 0);
    }

    @Test
    public void aMissingBookIsReportedAndTheReaderCloses() {
        // No file is created at this path, so opening fails.
        ReaderWithControllerActivity reader = open(new File(RuntimeEnvironment.getApplication().getFilesDir(), "tidak-ada"));
        assertEquals("Buku tidak dapat dibuka", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }
}
