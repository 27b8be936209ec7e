/*
 * A no-argument function object that, each time it is invoked, looks up the StickersAppDatabase
 * provider and returns the database instance for the worker's application context.
 */
package app.download;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import stickers.emojis.db.StickersAppDatabase;
import stickers.emojis.wrk.DownloadStickersCollectionWorker;

public final class DatabaseLoader extends Lambda implements Function0 {
    public final DownloadStickersCollectionWorker $worker;

    public DatabaseLoader(DownloadStickersCollectionWorker downloadStickersCollectionWorker) {
        super(0);
        this.$worker = downloadStickersCollectionWorker;
    }

    @Override
    public final Object invoke() {
        StickersAppDatabase.DatabaseProvider databaseProvider = StickersAppDatabase.Companion.getProvider();
        final Context applicationContext = this.$worker.getApplicationContext();
        // Throws a NullPointerException naming applicationContext if the worker returns null,
        // before the provider is asked for an instance.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        return databaseProvider.getInstance(applicationContext);
    }
}
