package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens the data behind a Uri through a ContentResolver and closes it again.
 */
public abstract class BaseDataSource {

    public final ContentResolver contentResolver;
    public final Uri uri;
    private Object data;

    public BaseDataSource(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @NonNull
    public abstract Class<?> getDataClass();

    public abstract Object openFileDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(Object data) throws IOException;

    /** Opens the data; it stays open until {@link #close()}. */
    public Object open() throws FileNotFoundException {
        data = openFileDescriptor(uri, contentResolver);
        return data;
    }

    /** Closes the data that {@link #open()} gave, if any. */
    public void close() {
        // Safe to call twice or before open: there is nothing to close then.
        if (data == null) return;
        try {
            close(data);
        } catch (IOException ignored) {
            // Nothing is left to do with data that fails to close.
        }
        // Cleared even when closing failed, so a second call does not retry it.
        data = null;
    }
}
