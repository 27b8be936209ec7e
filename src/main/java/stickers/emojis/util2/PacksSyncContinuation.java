/*
 * Kotlin coroutine continuation for PacksManager.sync: its fields keep sync's locals across
 * suspensions, and invokeSuspend calls sync again with this object so it can go on from the step
 * recorded in label.
 */
package stickers.emojis.util2;

import stickers.emojis.data.StickerPack;

import if_.e_2;

import mf.d_2;

import of.c_2;

// Suspension state of PacksManager.sync
@of.e_2(c = "stickers.emojis.util.PacksManager", f = "PacksManager.kt", l = {1088, 1095, 1101}, m = "sync")
public final class PacksSyncContinuation extends c_2 {
    public e_2 state;
    public Object result;
    public int label;
    public PacksManager owner;
    public Object current;
    public Object pending;
    public StickerPack pack;
    public final PacksManager uploader;

    public PacksSyncContinuation(PacksManager uploader, d_2<? super PacksSyncContinuation> completion) {
        super((d_2) completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of label to mark a resumption, while the lower bits keep the step
        // index.
        label |= Integer.MIN_VALUE;
        // Whatever sync returns becomes the result of this resumption.
        return uploader.sync(null, this, null);
    }
}
