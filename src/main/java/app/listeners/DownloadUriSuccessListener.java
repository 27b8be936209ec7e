/*
 * Success callback for a Play Services task that casts the result to a Uri and converts it to a
 * string without keeping it.
 */
package app.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import stickers.emojis.frg.DownloadMyPackFragment;

public final class DownloadUriSuccessListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        int i = DownloadMyPackFragment.DEFAULT_VALUE;
        uri.toString();
    }
}
