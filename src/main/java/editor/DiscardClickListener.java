/*
 * Dialog button handler that runs ExitConfirmTask on the fragment's lifecycle scope, so the exit
 * work stops if the editor's lifecycle ends first.
 */
package editor;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.background.ExitConfirmTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import stickers.emojis.maker.frg.EditorFragment;

/** "Discard" in the leave dialog: drops the edit and leaves the editor. */
public final class DiscardClickListener implements DialogInterface.OnClickListener {
    public final EditorFragment fragment;

    public DiscardClickListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A suspend function launched from Java: the lambda gets the continuation and hands it to
        // run(), and the Main dispatcher keeps the task on the UI thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ExitConfirmTask(fragment).run(continuation));
    }
}
