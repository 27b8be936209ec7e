package app.download;

import android.content.Context;

import stickers.emojis.db.StickersAppDatabase;
import stickers.emojis.wrk.DownloadBrushWorker;

public final class DatabaseProvider extends uf.k_2 implements tf.a_2 {
    public final DownloadBrushWorker worker;

    public DatabaseProvider(DownloadBrushWorker creator) {
        super(0);
        this.worker = creator;
    }

    @Override
    public final Object invoke() {
        StickersAppDatabase.Companion provider = StickersAppDatabase.provider;
        Context applicationContext = worker.getApplicationContext();

        uf.j_2.e(applicationContext, "applicationContext");
        return provider.getInstance(applicationContext);
    }
}
