/*
 * Dispatches clicks from many screens through one listener class: the int type picked at
 * construction selects a handler, and that handler casts target to the class it expects. Type 0
 * answers the prompt dialog with false, 1 creates a new pack from the form, 2 hides the retry
 * panel, 3 toggles a favourite, 4 forwards an add action from a pack row, and 5 resets the editor.
 * Any other type selects a sticker. The type and target must match, because a mismatched pair
 * fails at the cast with a ClassCastException.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import stickers.emojis.databinding.FragmentPagingPacksBinding;
import com.google.android.material.tabs.TabLayout;

import bundles.BundleBuilder;
import app.callbacks.ItemClickListener;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import nav.NavigationHelper;
import app.viewholders.StickerHolder;
import stickers.emojis.R;
import stickers.emojis.frg.NewPackFragment;
import stickers.emojis.frg.PacksPagingFragment;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.util.Actions;
import app.viewholders.StickerPackViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int type;
    /**
     * The object the chosen handler acts on: a dialog, fragment or view holder, depending on type.
     */
    public final Object target;

    /**
     * Arguments come as target first, then type.
     */
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Any type outside 0 to 5 falls to the default branch, which casts target to
        // StickerHolder.
        switch (type) {
            case 0:
                NotificationPromptDialog notificationPromptDialog = (NotificationPromptDialog) target;
                int dialogDefault = NotificationPromptDialog.DEFAULT_VALUE;
                // Throws a NullPointerException if target was null, before anything is sent.
                Intrinsics.checkNotNullParameter(notificationPromptDialog, "this$0");
                // Posts false under camera_result_key to the "settings_tag" result listener before
                // dismissing; ViewClickListener type 0 posts true under the same key.
                NavigationHelper.setFragmentResult(BundleBuilder.build(new Pair[]{new Pair<>("camera_result_key", Boolean.FALSE)}), notificationPromptDialog, "settings_tag");
                notificationPromptDialog.dismiss();
                return;
            case 1:
                NewPackFragment newPackFragment = (NewPackFragment) target;
                int newPackDefault = NewPackFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newPackFragment, "this$0");
                // If reading the inputs or launching the job throws, the stack trace is printed
                // and the click does nothing.
                try {
                    // Ref.ObjectRef holds the publisher so the coroutine lambda can capture a
                    // value that is replaced further down.
                    Ref.ObjectRef publisher = new Ref.ObjectRef();
                    publisher.element = String.valueOf(newPackFragment.getBinding().publisherInput.getText());
                    CharSequence text = newPackFragment.getBinding().publisherInput.getText();
                    Intrinsics.checkNotNull(text);
                    // An empty publisher field falls back to R.string.default_publisher, so a
                    // blank field still yields a non-empty publisher.
                    if (text.length() == 0) {
                        String defaultPublisher = newPackFragment.getString(R.string.default_publisher);
                        Intrinsics.checkNotNullExpressionValue(defaultPublisher, "getString(R.string.default_publisher)");
                        publisher.element = defaultPublisher;
                    }
                    Ref.ObjectRef packName = new Ref.ObjectRef();
                    packName.element = String.valueOf(newPackFragment.getBinding().nameInput.getText());
                    CharSequence text2 = newPackFragment.getBinding().nameInput.getText();
                    Intrinsics.checkNotNull(text2);
                    // An empty name field uses the field's hint text as the pack name.
                    if (text2.length() == 0) {
                        packName.element = String.valueOf(newPackFragment.getBinding().nameInput.getHint());
                    }
                    // The job runs in the fragment's lifecycle scope, so it is cancelled if the
                    // fragment is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newPackFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new NewPackCreateJob(packName, publisher, newPackFragment).run(cont));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                PacksPagingFragment packsPagingFragment = (PacksPagingFragment) target;
                int pagingDefault = PacksPagingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(packsPagingFragment, "this$0");
                // Acts only while the fragment is attached to an activity; binding must also be
                // non-null, or checkNotNull throws.
                if (packsPagingFragment.getActivity() != null) {
                    FragmentPagingPacksBinding pagingBinding = packsPagingFragment.binding;
                    Intrinsics.checkNotNull(pagingBinding);
                    LinearLayout linearLayout = pagingBinding.packsTryAgainPanel;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.packsTryAgainPanel");
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                StickerDetailsFragment stickerDetailsFragment = (StickerDetailsFragment) target;
                int detailsDefault = StickerDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stickerDetailsFragment, "this$0");
                // Uses the view lifecycle owner's scope, so the toggle is cancelled when the
                // fragment's view is destroyed, even if the fragment itself survives.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> FavoriteToggleCoroutineKt.FavoriteToggleCoroutine(stickerDetailsFragment, cont));
                return;
            case 4:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) target;
                int holderDefault = StickerPackViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stickerPackViewHolder, "this$0");
                ItemClickListener itemClickListener = stickerPackViewHolder.callback;
                // A holder with no callback, or with no pack bound, ignores the click.
                if (itemClickListener == null || stickerPackViewHolder.stickerPack == null) {
                    return;
                }
                // The position can be RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound to an adapter.
                itemClickListener.onItemClick(stickerPackViewHolder.getBindingAdapterPosition(), Actions.ADD_TO_WHATS);
                return;
            case 5:
                EditorFragment editorFragment = (EditorFragment) target;
                int editorMode = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                // Ignores clicks that come less than a second after the previous one.
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    // Records the accepted click. For example, a click at 5000 ms is handled, one
                    // at 5600 ms is dropped (600 < 1000), and one at 6000 ms is handled again.
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    PhotoEditor colorSelection = editorFragment.photoEditor;
                    if (colorSelection != null) {
                        // Resets the editor only if one exists; refreshTools and the tab and bar
                        // updates below run either way.
                        colorSelection.reset();
                    }
                    editorFragment.refreshTools();
                    EditorBinding editorBinding = editorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding);
                    EditorBinding editorBinding2 = editorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding2);
                    TabLayout.Tab firstTab = editorBinding2.tabLayout.getTabAt(0);
                    // Selects the first tab; getTabAt returns null if the layout has no tabs.
                    editorBinding.tabLayout.selectTab(firstTab, true);
                    EditorBinding editorBinding3 = editorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding3);
                    // 0 is View.VISIBLE, so the bar is made visible only when it is hidden or
                    // gone.
                    if (editorBinding3.bottomBar.getVisibility() != 0) {
                        EditorBinding editorBinding4 = editorFragment.binding;
                        Intrinsics.checkNotNull(editorBinding4);
                        editorBinding4.bottomBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            default:
                StickerHolder stickerSelectViewHolder = (StickerHolder) target;
                ItemClickListener itemClickListener2 = stickerSelectViewHolder.listener;
                if (itemClickListener2 != null) {
                    // Reports the position with Actions.SELECT; a holder without a listener does
                    // nothing.
                    itemClickListener2.onItemClick(stickerSelectViewHolder.getAdapterPosition(), Actions.SELECT);
                    return;
                }
                return;
        }
    }
}
