/*
 * Migrates one stored sticker pack. It reads the identifier of the captured old pack and passes
 * it, along with the fragment's context from c0, to PackUploader.migratePack. Whatever migratePack
 * returns becomes this step's result, so the caller receives it directly.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.util2.PackUploader;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;

@of.e_2(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$5", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MyPackMigrationJob extends of.i_2 implements tf.p {
    public final StickerPack $oldPack;
    public final MyPacksFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        // create copies both captured values, the old pack and the fragment, into the new
        // instance; without either one, invokeSuspend would have no inputs.
        MyPackMigrationJob myPackMigrationJob = new MyPackMigrationJob(this.$oldPack, this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) myPackMigrationJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyPackMigrationJob) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        String identifier = this.$oldPack.getIdentifier();
        Context context = this.this$0.c0();
        return PackUploader.migratePack(context, identifier);
    }

    public MyPackMigrationJob(StickerPack stickerPack, MyPacksFragment myPacksFragment, mf.d_2<? super MyPackMigrationJob> continuation) {
        super(2, (mf.d_2) continuation);
        this.$oldPack = stickerPack;
        this.this$0 = myPacksFragment;
    }
}
