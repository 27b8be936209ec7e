package app.listeners;

import stickers.emojis.frg.MyPacksFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$6", f = "MyPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class MyPacksDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPacksFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MyPacksDismissCoroutine myPacksDismissCoroutine = new MyPacksDismissCoroutine(this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) myPacksDismissCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyPacksDismissCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = MyPacksFragment.defaultLimit;
        MyPacksFragment myPacksFragment = this.this$0;
        // Failures while dismissing are ignored
        try {
            // Dismissing happens only when both binding and the dialog are non-null. Any exception
            // from dismiss is swallowed, so the coroutine always completes normally.
            if (myPacksFragment.getBinding() != null) {
                androidx.appcompat.app.AlertDialog progressDialog = myPacksFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public MyPacksDismissCoroutine(MyPacksFragment myPacksFragment, Continuation<? super MyPacksDismissCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = myPacksFragment;
    }
}
