/*
 * Drives the app's API helper, built with the same header and key the app uses, against the test
 * server. It checks a login's parsed fields, two refusals read back as an ANError status and JSON
 * message, and one page of a paged book list. Successful calls are read with blockingFirst;
 * failing ones go through error, which waits for the observable to fail.
 */
package com.weldanex.kipinschool.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;
import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.data.net.models.Book;
import com.weldanex.kipinschool.di.module.AppModule;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;

/**
 * AppApiHelper as the app builds it (ApiHeader with AppModule's key) against the API replacement.
 */
public class AppApiHelperTest extends AppTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * helper.
     */
    private final ApiHelper api = new AppApiHelper(new ApiHeader(new AppModule().provideApiKey$kipinschool_release()));

    @Test
    public void loginGivesTheTokenAndTheUsersFields() {
        AuthResponse.LoginResponse user = api.login(new AuthRequest.Login(DEMO_EMAIL, DEMO_PASSWORD, "device-1")).blockingFirst();
        assertFalse(user.isError());
        // The token must be exactly 32 lowercase hex characters, with nothing before or after
        // them.
        assertTrue(user.getToken().matches("[0-9a-f]{32}"));
        assertEquals(DEMO_EMAIL, user.getEmail());
        assertEquals("Siswa Demo", user.getFullname());
        assertEquals("2008-05-17", user.getTlahir());
        assertEquals("081234567890", user.getHp());
    }

    @Test
    public void refusalsFailWithTheStatusAndTheServersMessage() throws Exception {
        ANError wrongPassword = error(api.login(new AuthRequest.Login(DEMO_EMAIL, "salah", "device-1")));
        assertEquals(401, wrongPassword.getErrorCode());
        assertEquals("Email atau kata sandi salah", new JSONObject(wrongPassword.getErrorBody()).getString("message"));

        // The demo email is already registered, so registering it a second time is refused with
        // 409.
        ANError usedEmail = error(api.register(new AuthRequest.Register(DEMO_EMAIL, "Siswa Lain", "rahasia", "P", "device-2", "Pixel")));
        assertEquals(409, usedEmail.getErrorCode());
        assertEquals("Email sudah terdaftar", new JSONObject(usedEmail.getErrorBody()).getString("message"));
    }

    @Test
    public void aListPageIsParsedIntoItsResponse() {
        // K13 siswa, class 7: three books, pages of two; the second page holds the third.
        BookResponse.K13Response page = api.getK13SiswaBooks(new BookRequest.K13Request("1", "7", "2")).blockingFirst();
        assertFalse(page.isError());
        // The request asks for page "1" of class "7" with "2" per page, and the reply echoes that
        // page number as currentPage 1. totalPage counts pages: 3 books at 2 per page make 2
        // pages, and the last page holds 1 book, which is currentTotal.
        assertEquals(3, page.getTotalData());
        assertEquals(2, page.getDataPerPage());
        assertEquals(1, page.getCurrentPage());
        assertEquals(2, page.getTotalPage());
        assertEquals(1, page.getCurrentTotal());
        assertEquals(1, page.getData().size());

        Book book = page.getData().get(0);
        assertEquals(7, book.getId());
        assertEquals("Bahasa Indonesia SMP Kelas 7", book.getTitle());
        assertEquals("bahasa-indonesia-smp-kelas-7", book.getSlug());
        assertTrue(book.getFileLink().endsWith("/school/api-v2/download/book/7"));
        // The reported size must equal the stub PDF's byte length on disk, read relative to the
        // directory the tests run in.
        assertEquals(new File("stubs/server/data/buku-contoh.pdf").length(), book.getSize());
        assertEquals("bahasa-indonesia-smp-kelas-7.pdf", book.getFilename());
    }

    /**
     * Subscribes with a TestObserver and blocks until the call ends, then demands no values and
     * exactly one error. The cast throws ClassCastException if that error is not an ANError.
     */
    private static ANError error(Observable<?> call) throws InterruptedException {
        TestObserver<?> observer = call.test();
        observer.await();
        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
        return (ANError) observer.errors().get(0);
    }
}
