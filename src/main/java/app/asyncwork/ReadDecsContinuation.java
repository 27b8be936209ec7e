package app.asyncwork;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickersCollectionFile;

/**
 * Frame for a suspended readDecs call. Its fields hold values kept across suspension points.
 */
@DebugMetadata(c = "stickers.emojis.activities.HomeActivity", f = "HomeActivity.kt", l = {690, 694, 701}, m = "readDecs")
public final class ReadDecsContinuation extends ContinuationImpl {
    public Object result;
    public HomeActivity homeActivity;
    public int index;
    public final HomeActivity activity;
    public StickersCollectionFile collectionFile;
    public int state;

    public ReadDecsContinuation(HomeActivity homeActivity, Continuation<? super ReadDecsContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells readDecs it is resuming with this frame rather than starting
        // fresh, so it continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        return HomeActivity.readDecs(this.activity, 0, this);
    }
}
