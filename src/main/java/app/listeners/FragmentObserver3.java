/*
 * An androidx lifecycle Observer shared by three screens, with kind deciding how each emitted
 * value is cast and handled. Kind 0 takes a Bitmap for the crop-adjust screen and loads it into
 * the crop view. Kind 1 takes a sticker list for the pack details screen and builds the adapter's
 * list. Any other kind takes a TextEditActions event for the editor. The fragment's type and the
 * emitted value must match kind, or the casts throw ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stickers.emojis.maker.photoeditor.PhotoEditor;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.BlankModel;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.databinding.MyPackDetailsBinding;
import stickers.emojis.frg.CropAdjustFragment;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.TextEditActions;
import stickers.emojis.maker.views.AdjustCroppingView;
import stickers.emojis.util.StickerFileLoader;

public final class FragmentObserver3 implements Observer {

    /**
     * Fixed at construction. 0 and 1 have their own branches, and every other value is the editor
     * branch.
     */
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {

        int kind = this.kind;
        Fragment fragment = this.fragment;

        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                CropAdjustFragment cropAdjustFragment = (CropAdjustFragment) fragment;
                int cropAdjustCode = CropAdjustFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cropAdjustFragment, "this$0");
                androidx.appcompat.app.AlertDialog progressDialog = cropAdjustFragment.dialog;
                // Any dialog the fragment is still holding is dismissed as soon as the bitmap
                // arrives.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CropAdjustBinding binding = cropAdjustFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                AdjustCroppingView adjustCroppingView = binding.cropView;
                Intrinsics.checkNotNullExpressionValue(bitmap, "it");
                adjustCroppingView.setOriginalBitmap(bitmap);
                CropAdjustBinding binding2 = cropAdjustFragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                // After the crop view gets the new bitmap, the apply button is clicked from code,
                // so its click handler runs just as if the user had tapped it.
                binding2.applyButton.performClick();
                break;
            case 1:
                List<Sticker> list = (List) obj;
                MyPackDetailsFragment myPackDetailsFragment = (MyPackDetailsFragment) fragment;
                int packCode = MyPackDetailsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(myPackDetailsFragment, "this$0");
                ListAdapter adapter = myPackDetailsFragment.adapter;
                // Any exception while building or showing the list is printed, and the UI updates
                // after the failing step are skipped.
                try {
                    ArrayList arrayList = new ArrayList();
                    StickerPack stickerPack = myPackDetailsFragment.getViewModel().getPack().getValue();
                    // With no pack loaded, the submitted list holds only the trailing BlankModel.
                    if (stickerPack != null) {
                        for (Sticker sticker : list) {
                            // For downloaded packs, each sticker's file URI is rebuilt from the
                            // pack identifier and the sticker's file name.
                            if (stickerPack.isDownloaded()) {
                                String tag = StickerFileLoader.TAG;
                                String uri = StickerFileLoader.getFileUri(stickerPack.getIdentifier(), sticker.getFileName()).toString();
                                Intrinsics.checkNotNullExpressionValue(uri, "StickerPackLoader.getSti\u2026er,s.fileName).toString()");
                                sticker.setFileUri(uri);
                            }
                            MyPackDetailsFragmentArgs myPackDetailsFragmentArgs = myPackDetailsFragment.getNavArgs();
                            // The list's size before each add is the sticker's position, so only
                            // the first newItems stickers animate in. For example, newItems 2
                            // animates the stickers at positions 0 and 1.
                            if (arrayList.size() < myPackDetailsFragmentArgs.newItems) {
                                sticker.setShowWithAnimation(true);
                            }
                            arrayList.add(sticker);
                        }
                        // Static packs with room left get an "add sticker" item at the front.
                        if (!stickerPack.isAnimated() && list.size() < 30) {
                            // The check uses the incoming list's size, so a pack with 29 stickers
                            // gets the placeholder and one with 30 does not. The placeholder is
                            // built from the pack's name and identifier, and setAddSticker marks
                            // it.
                            Sticker addSticker = new Sticker(0, "", stickerPack.getName(), stickerPack.getIdentifier(), "", 0, 0, stickerPack.isAnimated(), new Date(), false, kotlin.collections.CollectionsKt.emptyList());
                            addSticker.setAddSticker(true);
                            arrayList.add(0, addSticker);
                        }
                    }
                    // A BlankModel always ends the list, even when no pack is loaded.
                    arrayList.add(new BlankModel());
                    adapter.submitList(arrayList);
                    MyPackDetailsBinding binding3 = myPackDetailsFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // The adapter is attached to the recycler view again after each submission.
                    binding3.recyclerView.setAdapter(adapter);
                    MyPackDetailsBinding binding4 = myPackDetailsFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.retryButton.setEnabled(true);
                    MyPackDetailsBinding binding5 = myPackDetailsFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // The loading view is made invisible rather than gone, so it keeps its space
                    // in the layout.
                    binding5.loadingView.setVisibility(View.INVISIBLE);
                    MyPackDetailsBinding binding6 = myPackDetailsFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.recyclerView.setVisibility(View.VISIBLE);
                    MyPackDetailsBinding binding7 = myPackDetailsFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.retryButton.setVisibility(View.VISIBLE);
                    // The created-stickers dialog is requested after every successful list update.
                    myPackDetailsFragment.showCreatedStickersDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                TextEditActions textEditActions = (TextEditActions) obj;
                EditorFragment editorFragment = (EditorFragment) fragment;
                int editorCode = EditorFragment.defaultMode;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                try {
                    // Dispatches on the action's enum ordinal. 13 and 17 open the stickers panel,
                    // 16 clears the editor's selection when an editor exists, and any other
                    // ordinal does nothing.
                    switch (textEditActions.getAction().ordinal()) {
                        case 13:
                        case 17:
                            textEditActions.getTextStyle();
                            editorFragment.showStickersPanel();
                            break;
                        case 16:
                            PhotoEditor colorSelection = editorFragment.photoEditor;
                            if (colorSelection != null) {
                                colorSelection.clearSelection();
                                break;
                            }
                            break;
                    }
                } catch (Exception ignored) {
                }
                // Any exception from handling the event is dropped without logging, and the
                // observer keeps taking later events.
                break;
        }
    }

    public FragmentObserver3(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
