// Stand-in for WhatsApp's sticker_whitelist_check provider (no library): is_whitelisted?authority=&identifier=
// answers one row, column "result", 1 when WhatsAppHost added that pack.
package stubs.whatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class WhitelistProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"is_whitelisted".equals(uri.getLastPathSegment())) return null;
        MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
        // Nothing ever removes entries from ADDED, so a pack stays whitelisted here, unlike
        // WhatsApp, where deleting the pack ends it.
        cursor.addRow(new Object[] {WhatsAppHost.isAdded(uri.getQueryParameter("authority"), uri.getQueryParameter("identifier")) ? 1 : 0});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
