/*
 * Coroutine body that uploads one sticker pack through PackUploader.upload, using the context
 * returned by the fragment's c0(). Any exception from getting the context or from the upload is
 * caught and dropped. The coroutine therefore always completes normally with if_.m_2.a, even when
 * the pack fails to upload. create copies the pack and fragment into a new instance for invoke to
 * run.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;
import stickers.emojis.util2.PackUploader;

@of.e_2(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$1", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MigratePackCoroutine extends of.i_2 implements tf.p {
    public final StickerPack pack;
    public final MyPacksFragment fragment;

    public MigratePackCoroutine(StickerPack stickerPack, MyPacksFragment myPacksFragment, mf.d_2<? super MigratePackCoroutine> continuation2) {
        super(2, (mf.d_2) continuation2);
        this.pack = stickerPack;
        this.fragment = myPacksFragment;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation2) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new MigratePackCoroutine(this.pack, this.fragment, (mf.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigratePackCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        try {
            PackUploader packUploader = PackUploader.INSTANCE;
            StickerPack stickerPack = this.pack;
            Context context = this.fragment.c0();
            packUploader.getClass();
            PackUploader.upload(context, stickerPack);
        } catch (Exception ignored) {
        }
        return if_.m_2.a;
    }
}
