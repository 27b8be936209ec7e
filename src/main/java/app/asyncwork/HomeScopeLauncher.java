package app.asyncwork;

import builders.BuildersKt;

import callbacks.SimpleCallback;

import coroutines.Dispatchers;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.activities.HomeStartupTask;

/**
 * Callback that starts the home startup task in the activity's own scope, so the task is bound to
 * that scope.
 */
public final class HomeScopeLauncher implements SimpleCallback {
    public final HomeActivity activity;

    public HomeScopeLauncher(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void launchCoroutine() {
        HomeActivity homeActivity = this.activity;
        ContextScope scope = homeActivity.scope;
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // Launched on the main dispatcher, so the startup task starts on the main thread.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, 0, new HomeStartupTask(homeActivity, null), 2);
    }
}
