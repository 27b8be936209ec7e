/*
 * Single click listener whose kind value chooses one of five actions on the target object. The
 * actions are opening the sticker picker from HomeActivity, sending selected image URIs onward
 * from FilesFragment, starting a Tenor search, reporting a selection from a list row, and a
 * debounced image-pick request in EditorFragment. Each branch casts target to its own type, then
 * acts through that object's navigation controller, view model, binding, listener or launcher.
 */
package app.asyncwork;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import app.listeners.FilesToAddStickerAction;
import app.listeners.FilesToNewPackAction;
import app.listeners.NewStickerPickerArgs;
import app.listeners.NotificationPromptDialog;
import app.listeners.TenorSearchContinuationKt;
import app.viewholders.SelectableViewHolder;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import stickers.emojis.databinding.FragmentTenorBinding;

import stickers.emojis.maker.photoeditor.PhotoEditor;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ItemClickListener;

import androidx.navigation.fragment.NavHostFragment;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.LocalImageModel;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.frg.TenorFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.util.Actions;
import stickers.emojis.util2.ToastUtils;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses both the branch in onClick and the type target is cast to: 0 is HomeActivity, 1 is
     * FilesFragment, 2 is TenorFragment, 3 is SelectableViewHolder, and any other value is
     * EditorFragment. A mismatched pair fails with ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) obj;
                int i2 = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                NewStickerPickerArgs pickerArgs = new NewStickerPickerArgs(Actions.NEW_FROM_HOME, null);
                // Navigates within nav_host_fragment to the new sticker picker, passing the
                // NEW_FROM_HOME action and a null second argument.
                androidx.navigation.ActivityKt.findNavController(homeActivity, R.id.nav_host_fragment).navigate(R.id.action_global_newStickerPickerFragment, pickerArgs.toBundle(), null);
                return;
            }
            case 1: {
                FilesFragment filesFragment = (FilesFragment) obj;
                int i3 = FilesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                ArrayList arrayList = new ArrayList();
                // Images whose Uri is null are skipped, so every count below is of usable URIs
                // only.
                for (LocalImageModel model : filesFragment.selectedImages) {
                    Uri uri = model.getUri();
                    if (uri != null) {
                        arrayList.add(uri);
                    }
                }
                Context context;
                // The pack limit is checked only when more than one URI is selected and the view
                // model has a pack. For example, a pack holding 25 stickers plus 6 selected gives
                // 31 > 30, so a toast is shown and the click stops here. A single selection skips
                // this check.
                if (arrayList.size() > 1 && filesFragment.getViewModel().pack != null) {
                    StickerPack stickerPack = filesFragment.getViewModel().pack;
                    Intrinsics.checkNotNull(stickerPack);
                    if (stickerPack.getStickersCount() + arrayList.size() > 30L) {
                        context = filesFragment.getContext();
                        // The toast is shown only while the fragment has a context; in both cases
                        // the click ends without navigating.
                        if (context != null) {
                            ToastUtils.showToast(context, R.string.max_photos_selected);
                            return;
                        }
                        return;
                    }
                }
                // A separate cap of 30 applies to the selection itself; 31 selected URIs fall
                // through to the toast below.
                if (arrayList.size() <= 30) {
                    Actions actions = filesFragment.getViewModel().action;
                    Actions actions2 = Actions.NEW_FROM_MY_PACK;
                    Uri[] uriArr = new Uri[0];
                    // NEW_FROM_MY_PACK adds the URIs to the view model's existing pack. Any other
                    // action goes to new-pack creation, carrying that action along.
                    if (actions == actions2) {
                        Uri[] array = (Uri[]) arrayList.toArray(uriArr);
                        FilesToAddStickerAction addStickerAction = new FilesToAddStickerAction(filesFragment.getViewModel().action, filesFragment.getViewModel().pack, null, null, array);
                        NavHostFragment.findNavController(filesFragment).navigate(addStickerAction);
                        return;
                    }
                    Uri[] array2 = (Uri[]) arrayList.toArray(uriArr);
                    Actions action = filesFragment.getViewModel().action;
                    Intrinsics.checkNotNullParameter(action, "action");
                    FilesToNewPackAction newPackAction = new FilesToNewPackAction(null, null, action, array2);
                    NavHostFragment.findNavController(filesFragment).navigate(newPackAction);
                    return;
                }
                context = filesFragment.getContext();
                if (context == null) {
                    return;
                }
                ToastUtils.showToast(context, R.string.max_photos_selected);
                return;
            }
            case 2: {
                TenorFragment tenorFragment = (TenorFragment) obj;
                int i5 = TenorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tenorFragment, "this$0");
                FragmentTenorBinding homeBinding = tenorFragment.getBinding();
                Intrinsics.checkNotNull(homeBinding);
                // Loading is shown and content and error are hidden before the search starts, so
                // the screen reflects the request at once. checkNotNull throws if the view binding
                // is already null.
                homeBinding.loadingView.setVisibility(View.VISIBLE);
                FragmentTenorBinding homeBinding2 = tenorFragment.getBinding();
                Intrinsics.checkNotNull(homeBinding2);
                homeBinding2.contentView.setVisibility(View.INVISIBLE);
                FragmentTenorBinding homeBinding3 = tenorFragment.getBinding();
                Intrinsics.checkNotNull(homeBinding3);
                homeBinding3.errorView.setVisibility(View.INVISIBLE);
                // The search runs on the IO dispatcher in the view lifecycle's scope, so it is
                // cancelled when the fragment's view is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tenorFragment.getViewLifecycleOwner()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TenorSearchContinuationKt.TenorSearchContinuation(tenorFragment, continuation));
                return;
            }
            case 3: {
                SelectableViewHolder viewHolder = (SelectableViewHolder) obj;
                int i6 = SelectableViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ItemClickListener listener = viewHolder.listener;
                // With no listener the click is dropped; otherwise the listener receives the
                // holder's adapter position together with SELECT.
                if (listener != null) {
                    listener.onItemAction(viewHolder.getAdapterPosition(), Actions.SELECT);
                }
                return;
            }
            default: {
                EditorFragment editorFragment = (EditorFragment) obj;
                int i7 = EditorFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                // Debounce: clicks less than 1000 ms after startTime are ignored. For example,
                // with startTime 5000 a click at 5600 does nothing, while a click at 6200 proceeds
                // and resets startTime to 6200.
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000L) {
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    PhotoEditor photoEditor = editorFragment.photoEditor;
                    if (photoEditor != null) {
                        // Clears the editor's current selection before the dialog or the picker
                        // appears.
                        photoEditor.clearSelection();
                    }
                    String str = editorFragment.storagePermission;
                    // When a rationale should be shown, the prompt dialog is shown under the tag
                    // "storage_tag" and nothing is launched. Otherwise pickImageLauncher is
                    // launched with the permission string.
                    if (editorFragment.shouldShowRequestPermissionRationale(str)) {
                        new NotificationPromptDialog().show(editorFragment.getChildFragmentManager(), "storage_tag");
                    } else {
                        editorFragment.pickImageLauncher.launch(str);
                    }
                }
                return;
            }
        }
    }
}
