/*
 * Holds the state of the suspending HomeActivity.migrateLegacyPacks routine between suspension
 * points. Its fields keep the pack and sticker iterators, the current pack and sticker, the lists
 * being built and the resume label. invokeSuspend re-enters migrateLegacyPacks with this same
 * object.
 */
package app.asyncwork;

import java.util.ArrayList;
import java.util.Iterator;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;

@of.e_2(c = "stickers.emojis.activities.HomeActivity", f = "HomeActivity.kt", l = {885, 906, 950, 959, 978, 983, 994, 994, 994}, m = "migrateMyPacks")
public final class MigrateMyPacksContinuation extends of.c_2 {
    public Object result;
    public Iterator packIterator;
    public StickerPack pack;
    public ArrayList packs;
    public ArrayList stickers;
    public Iterator stickerIterator;
    public Sticker sticker;
    public Object suspendResult;
    // Resume position; invokeSuspend sets its sign bit on every resume.
    public int resumeLabel;
    public final HomeActivity activity;

    public MigrateMyPacksContinuation(HomeActivity homeActivity, mf.d_2<? super MigrateMyPacksContinuation> continuation) {
        super((mf.d_2) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entry, so migrateLegacyPacks can read it from this
        // object together with the saved iterators.
        this.suspendResult = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return HomeActivity.migrateLegacyPacks(this.activity, this);
    }
}
