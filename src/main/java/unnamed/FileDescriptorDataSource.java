package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorDataSource extends BaseDataSource {

    public FileDescriptorDataSource(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(Object fd) throws IOException {
        ((ParcelFileDescriptor) fd).close();
    }

    @Override
    public Object openFileDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {

        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor == null) throw new FileNotFoundException(TextHelper.concatUri("FileDescriptor is null for: ", uri));
        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
