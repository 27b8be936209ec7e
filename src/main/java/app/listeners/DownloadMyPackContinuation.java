/*
 * Coroutine body that shows the progress bar and then launches DownloadBackupFetcher in the
 * fragment's view-lifecycle scope. The launch happens only while the fragment has a context.
 * Failures from launch and any Exception in the body are swallowed, so the coroutine ends with
 * Unit even on error. create also stores the scope object it is given.
 */
package app.listeners;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.databinding.DownloadMyPackBinding;
import stickers.emojis.frg.DownloadMyPackFragment;

@DebugMetadata(c = "stickers.emojis.frg.DownloadMyPackFragment$onViewCreated$1", f = "DownloadMyPackFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadMyPackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadMyPackFragment fragment;
    public Object scope;

    public DownloadMyPackContinuation(DownloadMyPackFragment downloadMyPackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadMyPackFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadMyPackFragment fragment = this.fragment;
        ResultKt.throwOnFailure(obj);
        try {
            DownloadMyPackBinding binding = fragment.binding;
            // A null binding, meaning the view is gone, throws here and is swallowed by the outer
            // catch.
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Without a context nothing is launched, and the progress bar that was just shown
            // stays visible.
            if (fragment.getContext() != null) {
                try {
                    // Launching in the view-lifecycle scope means the download coroutine is
                    // cancelled when the fragment's view is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadBackupFetcher(fragment, null));
                } catch (Throwable th) {
                    // The failure value is discarded, so the throwable is dropped.
                    ResultKt.createFailure(th);
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadMyPackContinuation downloadMyPackContinuation = new DownloadMyPackContinuation(this.fragment, (Continuation) continuation);
        // The CoroutineScope receiver is kept in scope, but invokeSuspend never reads it.
        downloadMyPackContinuation.scope = obj;
        return (Continuation<Unit>) (Continuation) downloadMyPackContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadMyPackContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
