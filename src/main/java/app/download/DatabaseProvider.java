/*
 * No-argument lambda that returns the app database. It takes the provider from
 * StickersAppDatabase.Companion and passes it the worker's application context, which is checked
 * for null first so that getInstance never receives null.
 */
package app.download;

import android.content.Context;

import stickers.emojis.db.StickersAppDatabase;
import stickers.emojis.wrk.DownloadBrushWorker;

public final class DatabaseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DownloadBrushWorker worker;

    public DatabaseProvider(DownloadBrushWorker creator) {
        super(0);
        this.worker = creator;
    }

    @Override
    public final Object invoke() {
        StickersAppDatabase.DatabaseProvider provider = StickersAppDatabase.Companion.getProvider();
        Context applicationContext = worker.getApplicationContext();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        return provider.getInstance(applicationContext);
    }
}
