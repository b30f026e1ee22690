/*
 * Checks the wipe entry. A signed-in user with a downloaded PDF receives a config whose wipe
 * version 3 is above the default 0. On the next resume the session token must be cleared, the file
 * deleted and 3 stored as the wipe version.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.util.SharedPrefUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.TestBackend;

/** A remote config with a higher wipe version for app data ends the session and deletes downloaded files, once. */
@RunWith(RobolectricTestRunner.class)
public class WipeAppDataTest {
    @Test
    public void aHigherWipeVersionForAppDataEndsTheSessionAndDeletesDownloadedFiles() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        File pdf = new File(new File(app.activity().getDir("PDF", Context.MODE_PRIVATE), "PDF"), "1.pdf");
        // An empty file placed where the app keeps downloaded PDFs, so the wipe has something to
        // delete.
        assertTrue(pdf.getParentFile().mkdirs() && pdf.createNewFile());

        TestBackend.remoteConfig("wipeData", "{\"android\":{\"wipeVersion\":3,\"userAppData\":true}}");
        // The rewritten config only takes effect on the next resume.
        app.controller.pause().resume();
        app.waitFor(() -> SharedPrefUtils.getInstance().getSessionToken(app.activity()) == null);
        assertFalse(pdf.exists());
        assertEquals(3, SharedPrefUtils.getInstance().getWipeVersion());
    }
}
