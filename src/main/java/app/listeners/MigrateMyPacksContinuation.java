/*
 * Continuation object for MyPacksFragment.migrateAndLoadPacks that keeps that function's loop
 * state across suspensions: the pack and sticker iterators, the current pack and sticker, the
 * lists, and the last resumed result.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.Iterator;

import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;

@of.e_2(c = "stickers.emojis.frg.MyPacksFragment", f = "MyPacksFragment.kt", l = {68, 89, 133, 142, 161, 166, 177, 177, 177}, m = "migrateMyPacks")
public final class MigrateMyPacksContinuation extends of.c_2 {
    public Object savedState;
    public Iterator packIterator;
    public StickerPack pack;
    public ArrayList packList;
    public ArrayList stickerList;
    public Iterator stickerIterator;
    public Sticker sticker;
    public Object result;
    public int label;
    public final MyPacksFragment fragment;

    public MigrateMyPacksContinuation(MyPacksFragment myPacksFragment, mf.d_2<? super MigrateMyPacksContinuation> continuation2) {
        super((mf.d_2) continuation2);
        this.fragment = myPacksFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's sign bit before re-entering
        // migrateAndLoadPacks with this same object, so that the function can continue from the
        // saved fields instead of starting over.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MyPacksFragment.migrateAndLoadPacks(this.fragment, this);
    }
}
