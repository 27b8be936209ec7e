package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import stickers.emojis.databinding.FragmentFilesBinding;
import stickers.emojis.data.LocalFolderModel;
import stickers.emojis.data.LocalImageModel;
import app.callbacks.ItemClickListener;
import kotlin.jvm.internal.Ref;
import stickers.emojis.R;
import stickers.emojis.data.FolderAdapter;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.util.Actions;

/**
 * Handles taps in the folder list. Ordinal 0 opens the folder's images, ordinal 10 adds the
 * folder's images as a pack, and other ordinals do nothing.
 */
public final class FilesItemClickListener implements ItemClickListener {
    public final FilesFragment fragment;

    @Override
    public final void onItemClick(int i, Actions actions) {
        // -1 means no valid adapter position, so the tap is ignored.
        if (i == -1) {
            return;
        }
        int ordinal = actions.ordinal();
        FilesFragment filesFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal == 10) {
                LocalFolderModel item = filesFragment.getFolderAdapter().getCurrentList().get(i);
                Activity activity = filesFragment.getActivity();
                Intent intent;
                Integer numItemCount;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    // "total" counts images already present; a missing extra counts as 0, and a
                    // missing activity or intent turns the cap off.
                    numItemCount = intent.getIntExtra("total", 0);
                } else {
                    numItemCount = null;
                }
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (LocalImageModel localImageModel : item.getPictureContentList()) {
                    Uri uri = localImageModel.getUri();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(  pictureContent1.photoUri)");
                    arrayList.add(uri);
                    // stop once the already counted and the picked images reach 30
                    boolean z;
                    // The check is exact equality: with total 25 the loop stops after 5 images,
                    // but with total 30 or more it adds every image.
                    if (numItemCount != null) {
                        int intValue = numItemCount;
                        z = arrayList.size() + intValue >= 30;
                    } else {
                        z = false;
                    }
                    if (z) {
                        break;
                    }
                }
                Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
                String name = item.getName();
                objectRef.element = name;
                try {
                    // Names over 128 characters are cut to their first 127. A 200-character name
                    // becomes 127 characters; a 128-character name is kept whole.
                    if (name.length() > 128) {
                        Object element = objectRef.element;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "name");
                        String substring = ((String) element).substring(0, 127);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        objectRef.element = substring;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Starts the add in a coroutine; if launching throws, a failure toast is shown
                    // for 3500 ms.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(filesFragment.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, cont) -> AddPacksToWhatsAppContinuationKt.addPacksToWhatsApp(filesFragment, objectRef, arrayList, cont));
                    return;
                } catch (Exception e2) {
                    filesFragment.showFailureToast(R.string.toast_failed, 3500L);
                    e2.printStackTrace();
                    return;
                }
            }
        } else {
            FragmentFilesBinding binding = filesFragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            // Shows the picker and hides the folder list; 0 and 8 are View.VISIBLE and View.GONE.
            binding.dirListPanel.setVisibility(0);
            FragmentFilesBinding binding2 = filesFragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
            binding2.folderContainer.setVisibility(8);
            filesFragment.toggleFolderList();
            FragmentFilesBinding binding3 = filesFragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
            FolderAdapter folderAdapter = filesFragment.getFolderAdapter();
            String name = folderAdapter.getCurrentList().get(i).getName();
            binding3.folderTitle.setText(name);
            // Clears the previous folder's images before loading the tapped folder, so stale
            // images are not shown in between.
            filesFragment.getFilesAdapter().submitList(null);
            filesFragment.showFolderImages(folderAdapter.getCurrentList().get(i));
        }
    }

    public FilesItemClickListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }
}
