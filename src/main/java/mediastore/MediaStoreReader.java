/*
 * Holds what a device image query needs: the external images content uri, the columns to fetch,
 * and a context to query with. The instance and cursor fields are static, so every caller shares
 * them and they outlive any one screen.
 */
package mediastore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Reads the device's images from the media store (the gallery screen's folders). */
public final class MediaStoreReader {
    /** The shared reader, made on first use. */
    public static MediaStoreReader instance;
    /**
     * Images on the shared external volume, as MediaStore defines it.
     */
    public static final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /** The cursor being read. */
    public static Cursor cursor;

    public final Context context;
    /** The columns the gallery reads. */
    public final String[] projection = {
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID
    };

    /**
     * Keeps the given context as passed; nothing is queried here.
     */
    public MediaStoreReader(Context context) {
        this.context = context;
    }
}
