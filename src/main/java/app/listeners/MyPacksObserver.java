/*
 * Starts PackListLoader on the fragment's lifecycle scope for each list the observed LiveData
 * emits.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import stickers.emojis.frg.MyPacksFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MyPacksObserver implements Observer {
    public final MyPacksFragment fragment;

    public MyPacksObserver(MyPacksFragment myPacksFragment) {
        this.fragment = myPacksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int defaultLimit = MyPacksFragment.defaultLimit;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Each emission launches a new coroutine, and nothing here cancels loaders from earlier
        // emissions. All of them stop when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PackListLoaderKt.PackListLoader(list, this.fragment, continuation));
    }
}
