/*
 * A coroutine body that runs on the main thread after a draw-image download fails: it clears the
 * model's downloading flag and asks the list adapter to rebind the item at the stored position.
 * create and invoke work as in the success action: create copies the captured model, fragment and
 * position into a new instance bound to the continuation, and invoke runs the body with Unit.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;

@DebugMetadata(c = "stickers.emojis.maker.frg.EditorDrawFragment$downloadDrawImage$1$2", f = "EditorDrawFragment.kt", l = {}, m = "invokeSuspend")
public final class DrawImageRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each start, so the captured values are never shared between
        // two runs.
        return ((DrawImageRefreshAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DrawImageRefreshAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position, Continuation<? super DrawImageRefreshAction> continuation) {
        super(2, (Continuation) continuation);
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EditorDrawFragment fragment = this.fragment;
        int i = this.position;
        return (Continuation<Unit>) (Continuation) new DrawImageRefreshAction(drawImageModel, fragment, i, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the resume value holds a failure; otherwise the body finishes in one
        // call, without suspending.
        ResultKt.throwOnFailure(obj);
        drawImageModel.setDownloading(false);
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        // If the fragment has no adapter yet, only the flag is cleared and the list is not
        // refreshed.
        if (adapter != null) {
            // With the model as payload, RecyclerView can do a partial bind through the payload
            // form of onBindViewHolder; an adapter that ignores payloads gets a full bind.
            adapter.notifyItemChanged(position, drawImageModel);
        }
        return Unit.INSTANCE;
    }
}
