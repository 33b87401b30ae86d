/*
 * Checks that FileDescriptorDataSource opens a content URI for reading through a ContentResolver,
 * and that close closes the descriptor it opened. A test ContentProvider under the test.files
 * authority serves a three-byte cache file for any path except /missing, for which it returns no
 * descriptor. The static file and closed flag are how the provider and the test share state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDescriptorDataSourceTest {

    /**
     * Static because setupContentProvider builds the provider instance, not the test.
     */
    static File file;
    static boolean closed;

    /**
     * Serves the test file, but no descriptor for /missing. The served descriptor records its close:
     * Robolectric's real close needs --add-opens java.base/java.io, which the build does not pass.
     */
    public static class FilesProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Returns null rather than throwing for /missing; the test then expects a
            // FileNotFoundException that names the URI.
            if (uri.getPath().equals("/missing")) return null;
            // Wraps a read-only descriptor of the test file in a subclass whose close only sets
            // the flag.
            return new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                @Override
                public void close() {
                    closed = true;
                }
            };
        }

        /**
         * Only openFile is used here; the other provider methods return empty defaults.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void opensExistingUrisForReadingAndRefusesOnesWithoutDescriptor() throws IOException {
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes bytes 7, 8 and 9; reading the first byte through the opened descriptor must
            // give 7.
            out.write(new byte[] {7, 8, 9});
        }
        Robolectric.setupContentProvider(FilesProvider.class, "test.files");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        FileDescriptorDataSource source = new FileDescriptorDataSource(resolver, Uri.parse("content://test.files/photo"));
        ParcelFileDescriptor fd = (ParcelFileDescriptor) source.open();
        // Reading must not close the descriptor; only source.close does.
        assertEquals(7, new FileInputStream(fd.getFileDescriptor()).read());
        assertFalse(closed);
        source.close();
        assertTrue(closed);

        Uri missing = Uri.parse("content://test.files/missing");
        try {
            // The message must contain the full URI string.
            new FileDescriptorDataSource(resolver, missing).open();
            fail("no descriptor");
        } catch (FileNotFoundException expected) {
            assertTrue(expected.getMessage().contains(missing.toString()));
        }
    }
}
