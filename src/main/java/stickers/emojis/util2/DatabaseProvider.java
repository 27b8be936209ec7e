/*
 * A no-argument Kotlin function object whose invoke returns StickersAppDatabase.getInstance for
 * the stored context, so the lookup waits until invoke is called.
 */
package stickers.emojis.util2;

import android.content.Context;

import stickers.emojis.db.StickersAppDatabase;

public final class DatabaseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public DatabaseProvider(Context context) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return StickersAppDatabase.getInstance(context);
    }
}
