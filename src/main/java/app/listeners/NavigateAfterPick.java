package app.listeners;

import stickers.emojis.frg.PickerActionFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates with directions built for NEW_FROM_MY_PACK, which include the pack and the picked
 * Uris. The directions are fixed at creation, and create copies them forward.
 */
@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$4", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateAfterPick extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerActionFragment this$0;
    public final androidx.navigation.NavDirections $directions;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NavigateAfterPick navigateAfterPick = new NavigateAfterPick(this.this$0, this.$directions, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) navigateAfterPick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateAfterPick) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavHostFragment.findNavController(this.this$0).navigate(this.$directions);
        return Unit.INSTANCE;
    }

    public NavigateAfterPick(PickerActionFragment pickerActionFragment, androidx.navigation.NavDirections directions, Continuation<? super NavigateAfterPick> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pickerActionFragment;
        this.$directions = directions;
    }
}
