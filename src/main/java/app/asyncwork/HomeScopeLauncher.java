/*
 * Callback that, when triggered, launches HomeStartupTask in the activity's own scope with default
 * start.
 */
package app.asyncwork;

import kotlinx.coroutines.BuildersKt;

import callbacks.SimpleCallback;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.activities.HomeStartupTask;

public final class HomeScopeLauncher implements SimpleCallback {
    public final HomeActivity activity;

    public HomeScopeLauncher(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void launchCoroutine() {
        HomeActivity homeActivity = this.activity;
        CoroutineScope scope = homeActivity.scope;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Uses the main dispatcher, so the startup task begins on the UI thread, and the
        // activity's scope controls its cancellation.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeStartupTask(homeActivity));
    }
}
