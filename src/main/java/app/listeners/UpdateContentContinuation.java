/*
 * Holds the state of a suspended AddToWhatsAppFragment.updateContent call. savedFragment and
 * savedPack carry values across the suspension, and result receives the value it resumes with.
 * Each resume stores that value, sets the sign bit of labelBits and calls updateContent again with
 * this object.
 */
package app.listeners;

import continuation.Continuation2;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;
import suspending.ContinuationImpl;
import suspending.DebugMetadata;

@DebugMetadata(c = "stickers.emojis.frg.AddToWhatsAppFragment", f = "AddToWhatsAppFragment.kt", l = {476}, m = "updateContent")
public final class UpdateContentContinuation extends ContinuationImpl {
    public final AddToWhatsAppFragment fragment;
    public AddToWhatsAppFragment savedFragment;
    public StickerPack savedPack;

    public Object result;
    public int labelBits;

    public UpdateContentContinuation(AddToWhatsAppFragment addToWhatsAppFragment, Continuation2<? super UpdateContentContinuation> completion) {
        super((Continuation2) completion);
        this.fragment = addToWhatsAppFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the other bits of labelBits are
        // kept.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes this object back in, so updateContent reads the saved fields and the stored
        // result from it.
        return AddToWhatsAppFragment.updateContent(this.fragment, this);
    }
}
