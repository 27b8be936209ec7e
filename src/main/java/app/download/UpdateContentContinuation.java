/*
 * Holds the suspended state of a DownloadPackWorker call so that call can be resumed later. When
 * resumed, invokeSuspend stores the incoming value, flags the state as resumed and re-enters
 * DownloadPackWorker.buildPackFile with this object as its continuation.
 */
package app.download;

import java.io.IOException;

import continuation.Continuation;
import stickers.emojis.data.StickerPack;
import stickers.emojis.wrk.DownloadPackWorker;
import suspending.ContinuationImpl;
import suspending.DebugMetadata;

@DebugMetadata(c = "stickers.emojis.wrk.DownloadPackWorker", f = "DownloadPackWorker.kt", l = {210}, m = "updateContent")
public final class UpdateContentContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final DownloadPackWorker worker;
    public StickerPack workerRef;
    public DownloadPackWorker savedWorker;

    public UpdateContentContinuation(DownloadPackWorker downloadPackWorker, Continuation<? super UpdateContentContinuation> continuation) {
        super((Continuation) continuation);
        this.worker = downloadPackWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Sign bit of the label marks the resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadPackWorker.buildPackFile(this.worker, null, this);
    }
}
