/*
 * Forwards a click made in the fragment's selected-items list to the matching row of its files
 * list. The clicked item is looked up by position in selectedAdapter, and the files adapter's
 * current list is searched for entries with the same id. The index of the first match is passed as
 * a SELECT click to the files adapter's own listener. A position of -1 and any exception end the
 * call without forwarding.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.List;

import app.interfaces.ItemClickListener;

import stickers.emojis.data.LocalImageModel;
import stickers.emojis.frg.FilesFragment;
import stickers.emojis.util.Actions;

public final class FilesItemActionHandler implements ItemClickListener {
    public final FilesFragment fragment;

    public FilesItemActionHandler(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override // app.interfaces.ItemClickListener
    public final void onItemClick(int position, Actions actions) {
        FilesFragment filesFragment = this.fragment;
        if (position == -1) {
            return;
        }
        try {
            // Only the action with ordinal 21 is handled here.
            if (actions.ordinal() == 21) {
                List<LocalImageModel> currentList = filesFragment.filesItemsAdapter.getCurrentList();
                LocalImageModel item = filesFragment.selectedAdapter.getItem(position);
                ArrayList matches = new ArrayList();
                // Example: if the selected item's id is 7 and the files list holds it at index 3,
                // the files listener gets (3, SELECT). With no match nothing is forwarded, and
                // with duplicate ids the first wins.
                for (Object candidate : currentList) {
                    if (((LocalImageModel) candidate).getId() == item.getId()) {
                        matches.add(candidate);
                    }
                }
                if (!matches.isEmpty()) {
                    filesFragment.filesItemsAdapter.getOnItemClickListener().onItemClick(currentList.indexOf(matches.get(0)), Actions.SELECT);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
