/*
 * Routes clicks in the file picker's folder list by action. Ordinal 0 opens the folder in the
 * picker, ordinal 10 sends the folder's images on to be added as a pack, and any other ordinal
 * does nothing. The pack route reads a running total from the activity intent and caps the image
 * list by it. It then trims the folder name and launches a continuation that gets the fragment,
 * the name holder and the Uri list. A toast appears if that launch throws.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import bindings.FilesBinding;
import gallery.ImageFolder;
import gallery.LocalImageModel;
import listeners.ItemClickListener;
import stickers.emojis.R;
import stickers.emojis.data.FolderAdapter;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.util.Actions;

public final class FilesItemClickListener implements ItemClickListener {
    public final FilesFragment fragment;

    @Override
    public final void onItemClick(int i, Actions actions) {
        // Returning here keeps getItem from ever being called with -1.
        if (i == -1) {
            return;
        }
        int ordinal = actions.ordinal();
        FilesFragment filesFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal == 10) {
                ImageFolder item = filesFragment.folderAdapter.getItem(i);
                Activity activity = filesFragment.m();
                Intent intent;
                Integer numItemCount;
                // Without an activity or an intent the total stays null and no cap applies, so
                // every image in the folder is added. A missing total extra reads as 0, which
                // allows up to 30 images.
                if (activity != null && (intent = activity.getIntent()) != null) {
                    numItemCount = intent.getIntExtra("total", 0);
                } else {
                    numItemCount = null;
                }
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (LocalImageModel localImageModel : item.images) {
                    Uri uri = Uri.parse(localImageModel.photoUri);
                    uf.j_2.e(uri, "parse(  pictureContent1.photoUri)");
                    // stop once the already counted and the picked images reach 30
                    boolean z;
                    // The check runs before each add: with total 25 the loop stops after 5 images,
                    // and with total 30 or more it adds none.
                    if (numItemCount != null) {
                        int intValue = numItemCount;
                        z = arrayList.size() + intValue >= 30;
                    } else {
                        z = false;
                    }
                    if (z) {
                        break;
                    }
                    arrayList.add(uri);
                }
                // The name is kept in a holder object so that the launched continuation receives
                // the value after any trimming.
                uf.w_2 objectRef = new uf.w_2<>();
                String name = item.name;
                objectRef.c = name;
                try {
                    // Names longer than 128 characters are cut to their first 127, so 200
                    // characters become 127, while a name of exactly 128 is left as it is.
                    if (name.length() > 128) {
                        Object element = objectRef.c;
                        uf.j_2.e(element, "name");
                        String substring = ((String) element).substring(0, 127);
                        uf.j_2.e(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        objectRef.c = substring;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ge.b_2.u(androidx.activity.q_2.F(filesFragment.y()), ki.l0_2.b, 0,
                            new AddPacksToWhatsAppContinuation(filesFragment, objectRef, arrayList, null), 2);
                    return;
                } catch (Exception e2) {
                    filesFragment.showFailureToast(R.string.toast_failed, 3500L);
                    e2.printStackTrace();
                    return;
                }
            }
        } else {
            // Opening a folder shows the picker container and hides the folder list (0 is VISIBLE,
            // 8 is GONE), then sets the folder title.
            FilesBinding binding = filesFragment.binding;
            uf.j_2.c(binding);
            binding.pickerContainer.setVisibility(0);
            FilesBinding binding2 = filesFragment.binding;
            uf.j_2.c(binding2);
            binding2.folderContainer.setVisibility(8);
            filesFragment.toggleFolderList();
            FilesBinding binding3 = filesFragment.binding;
            uf.j_2.c(binding3);
            FolderAdapter folderAdapter = filesFragment.folderAdapter;
            String name = folderAdapter.getItem(i).name;
            binding3.folderTitle.setText(name);
            // Submitting null first drops the previous folder's images before the chosen folder's
            // images are shown.
            filesFragment.filesAdapter.submitList(null);
            filesFragment.showFolderImages(folderAdapter.getItem(i));
        }
    }

    public FilesItemClickListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }
}
