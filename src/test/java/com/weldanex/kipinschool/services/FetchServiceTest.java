/*
 * Checks that creating the service under Robolectric fills in its database, API, disposable and
 * scheduler dependencies.
 */
package com.weldanex.kipinschool.services;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchServiceTest {

    @Test
    public void itInjectsItselfWhenCreated() {
        // create() runs onCreate, so the dependencies must be set by then, before any command is
        // started.
        FetchService service = Robolectric.buildService(FetchService.class).create().get();
        assertNotNull(service.getDbHelper());
        assertNotNull(service.getApiHelper());
        assertNotNull(service.getCompositeDisposable());
        assertNotNull(service.getSchedulerProvider());
    }
}
