/*
 * Continuation state for AddToWhatsAppFragment.isPackDownloaded, keeping the resumed value in
 * result alongside a label integer.
 */
package app.listeners;

import stickers.emojis.frg.AddToWhatsAppFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "stickers.emojis.frg.AddToWhatsAppFragment", f = "AddToWhatsAppFragment.kt", l = {207}, m = "isPackDownloaded")
public final class PackDownloadedContinuation extends ContinuationImpl {
    public Object result;
    public final AddToWhatsAppFragment fragment;
    public int label;

    public PackDownloadedContinuation(AddToWhatsAppFragment addToWhatsAppFragment, Continuation<? super PackDownloadedContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = addToWhatsAppFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the rest, e.g. label 1 becomes -2147483647, before
        // re-entering isPackDownloaded with this object.
        this.label |= Integer.MIN_VALUE;
        return AddToWhatsAppFragment.isPackDownloaded(this.fragment, this);
    }
}
