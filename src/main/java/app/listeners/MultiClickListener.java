/*
 * One click listener class serves many screens: the stored type code picks a branch, and the
 * stored target is cast to the class that branch needs. Types 0 to 5 act on fragments: flip the
 * crop image, navigate, toggle the folder list, retry loading pack details, or reset emotion
 * results. Types 6 and 7 forward holder positions as ADD_ITEM and DOWNLOAD clicks, 8 performs a
 * debounced redo in the photo editor, and every other value closes the text style screen. A target
 * of the wrong class makes the cast in its branch fail.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Stack;

import stickers.emojis.databinding.CropBinding;
import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.databinding.FragmentHome2Binding;
import stickers.emojis.databinding.SearchByEmotionsBinding;
import app.callbacks.ItemClickListener;
import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.maker.photoeditor.BrushAction;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import stickers.emojis.maker.photoeditor.DrawingCallback;
import stickers.emojis.maker.photoeditor.EditorCallbacks;
import app.viewholders.ClickableItemHolder;
import app.viewholders.PackDetailHolder;

import stickers.emojis.R;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.FavCatsFragment;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.frg.SearchByEmotionsFragment;
import stickers.emojis.frg.TenorFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.frg.TextStyleFragment;
import stickers.emojis.maker.models.EditorTextStyle;
import stickers.emojis.maker.models.TextEditActions;
import stickers.emojis.maker.models.TextEditViewModel;
import stickers.emojis.maker.models.TextStyleViewModel;
import stickers.emojis.maker.models.ViewType;
import stickers.emojis.maker.photoeditor.BrushDrawingView;
import stickers.emojis.util.Actions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CropFragment cropFragment = (CropFragment) this.target;
                int cropState = CropFragment.DEFAULT_STATE;
                CropBinding cropBinding = cropFragment.binding;
                CropImageView cropImageView = cropBinding.cropImageView;
                cropImageView.flipImageHorizontally();
                return;
            case 1:
                FavCatsFragment favCatsFragment = (FavCatsFragment) this.target;
                int favCatsValue = FavCatsFragment.NO_VALUE;
                NavHostFragment.findNavController(favCatsFragment).navigate(new ActionOnlyNavDirections(R.id.action_favCatsFragment_to_favStickersFragment));
                return;
            case 2:
                FilesFragment filesFragment = (FilesFragment) this.target;
                int filesPosition = FilesFragment.DEFAULT_POSITION;
                filesFragment.toggleFolderList();
                return;
            case 3:
                PackDetailsFragment packDetailsFragment = (PackDetailsFragment) this.target;
                int packIndex = PackDetailsFragment.DEFAULT_INDEX;
                // Retry hides the try-again panel and disables the add, action and favourite
                // controls before the load coroutine is launched; this listener does not re-enable
                // them.
                FragmentHome2Binding panelBinding = packDetailsFragment.binding;
                View tryAgainPanel = panelBinding.tryAgainPanel;
                tryAgainPanel.setVisibility(View.GONE);
                FragmentHome2Binding addBinding = packDetailsFragment.binding;
                addBinding.addPackButton.setEnabled(false);
                FragmentHome2Binding actionBinding = packDetailsFragment.binding;
                actionBinding.packActionButton.setEnabled(false);
                MenuItem menuItem = packDetailsFragment.favMenuItem;
                // favMenuItem is used without a null check, so the menu must already exist when
                // this branch runs.
                menuItem.setEnabled(false);
                FragmentHome2Binding progressBinding = packDetailsFragment.binding;
                View progressBar = progressBinding.packsDetailsProgressBar;
                progressBar.setVisibility(View.VISIBLE);
                // The coroutine runs in the fragment's lifecycle scope and is cancelled when that
                // lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(packDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PackDetailsViewCreatedCoroutineKt.packDetailsViewCreatedCoroutine(packDetailsFragment, continuation));
                return;
            case 4:
                SearchByEmotionsFragment searchByEmotionsFragment = (SearchByEmotionsFragment) this.target;
                int startIndex = SearchByEmotionsFragment.START_INDEX;
                // Empties the results at once and shows the progress bar. The list is made
                // INVISIBLE, which keeps its layout space.
                searchByEmotionsFragment.adapter.submitList(CollectionsKt.emptyList());
                SearchByEmotionsBinding emotionsBinding = searchByEmotionsFragment.binding;
                View itemsProgressBar = emotionsBinding.itemsProgressBar;
                itemsProgressBar.setVisibility(View.VISIBLE);
                SearchByEmotionsBinding listBinding = searchByEmotionsFragment.binding;
                listBinding.itemsRecyclerView.setVisibility(View.INVISIBLE);
                return;
            case 5:
                TenorFragment tenorFragment = (TenorFragment) this.target;
                int tenorValue = TenorFragment.DEFAULT_VALUE;
                NavHostFragment.findNavController(tenorFragment).navigateUp();
                return;
            case 6:
                ClickableItemHolder clickableItemHolder = (ClickableItemHolder) this.target;
                int clickableViewType = ClickableItemHolder.VIEW_TYPE;
                // listener is called without a null check, unlike in branch 7, so it must be set
                // before any click.
                clickableItemHolder.listener.onItemClick(clickableItemHolder.getBindingAdapterPosition(), Actions.ADD_ITEM);
                return;
            case 7:
                PackDetailHolder packDetailHolder = (PackDetailHolder) this.target;
                int packViewType = PackDetailHolder.VIEW_TYPE;
                ItemClickListener itemClickListener = packDetailHolder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(packDetailHolder.getBindingAdapterPosition(), Actions.DOWNLOAD);
                    return;
                }
                return;
            case 8:
                EditorFragment editorFragment = (EditorFragment) this.target;
                int editorMode = EditorFragment.defaultMode;
                // Redo accepts at most one press per 1000 ms. With startTime at 10000, a press at
                // 10400 is ignored, while one at 11000 runs and becomes the new startTime.
                if (SystemClock.elapsedRealtime() - editorFragment.startTime >= 1000) {
                    editorFragment.startTime = SystemClock.elapsedRealtime();
                    EditorBinding editorBinding = editorFragment.binding;
                    boolean canRedo = false;
                    PhotoEditor colorSelection = editorFragment.photoEditor;
                    // canRedo stays false when there is no editor or nothing on redoViews, and
                    // that value disables the redo button below.
                    if (colorSelection != null) {
                        ArrayList redoViews = colorSelection.redoViews;
                        if (redoViews.size() > 0) {
                            View lastView = (View) redoViews.get(redoViews.size() - 1);
                            // A brush entry on top of redoViews is not removed here. Instead one
                            // stored path moves from redoPaths back to drawPaths and the view is
                            // redrawn, so each press redoes a single stroke while the brush view
                            // stays on top.
                            if (lastView instanceof BrushDrawingView) {
                                BrushDrawingView brushDrawingView = colorSelection.brushDrawingView;
                                if (brushDrawingView != null) {
                                    Stack<BrushAction> redoStack = brushDrawingView.redoPaths;
                                    if (!redoStack.empty()) {
                                        BrushAction action = redoStack.pop();
                                        brushDrawingView.drawPaths.push(action);
                                        brushDrawingView.invalidate();
                                    }
                                    DrawingCallback drawingCallback = brushDrawingView.changeListener;
                                    if (drawingCallback != null) {
                                        ((PhotoEditor) drawingCallback).onViewRemoved(brushDrawingView);
                                    }
                                    // In this branch the button state depends only on the brush's
                                    // remaining redo paths.
                                    canRedo = !redoStack.empty();
                                }
                            } else {
                                // Any other view is taken off the end of redoViews and added back
                                // to both the parent view and addedViews. editorListener is told
                                // only when the view's tag is a ViewType.
                                redoViews.remove(redoViews.size() - 1);
                                colorSelection.parentView.addView(lastView);
                                ArrayList addedViews = colorSelection.addedViews;
                                addedViews.add(lastView);
                                Object tag = lastView.getTag();
                                EditorCallbacks editorCallbacks = colorSelection.editorListener;
                                if (editorCallbacks != null && tag != null && (tag instanceof ViewType)) {
                                    ViewType viewType = (ViewType) tag;
                                    addedViews.size();
                                    editorCallbacks.onViewAdded();
                                }
                                // Example: with two views waiting, the first press leaves one and
                                // keeps redo enabled, and the second leaves none and disables it.
                                canRedo = redoViews.size() != 0;
                            }
                        }
                    }
                    editorBinding.redoButton.setEnabled(canRedo);
                    EditorBinding undoBinding = editorFragment.binding;
                    // Undo is enabled after every accepted press, whether or not anything was
                    // redone.
                    undoBinding.undoButton.setEnabled(true);
                    return;
                }
                return;
            default:
                TextStyleFragment textStyleFragment = (TextStyleFragment) this.target;
                int textStyleIndex = TextStyleFragment.DEFAULT_INDEX;
                // When a style is selected, it is sent with HIDE_EDIT_TEXT to the text edit view
                // model before leaving; the screen is popped either way.
                EditorTextStyle editorTextStyle = textStyleFragment.getTextStyleViewModel().getSelectedItem().getValue();
                if (editorTextStyle != null) {
                    textStyleFragment.getTextEditViewModel().setAction(new TextEditActions(editorTextStyle, Actions.HIDE_EDIT_TEXT));
                }
                NavHostFragment.findNavController(textStyleFragment).popBackStack();
                return;
        }
    }
}
