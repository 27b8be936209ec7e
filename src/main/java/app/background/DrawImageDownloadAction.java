/*
 * A coroutine body that runs on the main thread after a draw-image download succeeds: it marks the
 * model as downloaded and no longer downloading, then selects its list item again. create copies
 * the captured model, fragment and position into a new instance bound to the given continuation.
 * invoke chains create and invokeSuspend with Unit, which is how the coroutine builder starts the
 * body.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;
import stickers.emojis.util.Actions;

@DebugMetadata(c = "stickers.emojis.maker.frg.EditorDrawFragment$downloadDrawImage$1$1", f = "EditorDrawFragment.kt", l = {}, m = "invokeSuspend")
public final class DrawImageDownloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawImageModel drawImageModel;
    public final EditorDrawFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawImageDownloadAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DrawImageDownloadAction(DrawImageModel drawImageModel, EditorDrawFragment fragment, int position, Continuation<? super DrawImageDownloadAction> continuation) {
        // The arity of 2 matches Function2's two parameters, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.drawImageModel = drawImageModel;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EditorDrawFragment fragment = this.fragment;
        int i = this.position;
        return (Continuation<Unit>) (Continuation) new DrawImageDownloadAction(drawImageModel, fragment, i, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the resume value holds a failure. The body has no suspension points, so
        // it runs to the end in one call.
        ResultKt.throwOnFailure(obj);
        drawImageModel.setDownloading(false);
        drawImageModel.setDownloaded(true);
        // The flags are set first, so anything onItemSelected reads from this model already sees
        // it as downloaded.
        EditorDrawFragment fragment = this.fragment;
        // selectedPosition is cleared before onItemSelected runs with SELECT for the stored
        // position.
        fragment.selectedPosition = -1;
        fragment.onItemSelected(position, Actions.SELECT);
        return Unit.INSTANCE;
    }
}
