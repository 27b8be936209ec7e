/*
 * State object for HomeActivity.readDecs. Its fields hold that function's working values and label
 * between suspensions. Each resume stores the result and re-enters readDecs with this object.
 */
package app.asyncwork;

import context.Continuation2;

import continuations.ContinuationImpl;
import continuations.CoroutineDebugMetadata;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickersCollectionFile;

@CoroutineDebugMetadata(c = "stickers.emojis.activities.HomeActivity", f = "HomeActivity.kt", l = {690, 694, 701}, m = "readDecs")
public final class ReadDecsContinuation extends ContinuationImpl {
    public Object result;
    public HomeActivity homeActivity;
    public int index;
    public final HomeActivity activity;
    public StickersCollectionFile collectionFile;
    public int state;

    public ReadDecsContinuation(HomeActivity homeActivity, Continuation2<? super ReadDecsContinuation> continuation) {
        super((Continuation2) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state while keeping its lower bits, then passes this object back to
        // readDecs together with the stored result.
        this.state |= Integer.MIN_VALUE;
        return HomeActivity.readDecs(this.activity, 0, this);
    }
}
