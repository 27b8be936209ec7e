/*
 * Builds a plain-text ACTION_SEND intent whose text is the share_collection_desc string, a fixed
 * string, a newline and the share URL of the pack in the fragment's view model, then pins it to
 * the com.whatsapp package. The pinned intent is started only when ToastUtils reports that package
 * installed. Otherwise the fragment's own sharePack runs instead.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import stickers.emojis.R;
import stickers.emojis.frg.PackShareFragment;
import stickers.emojis.util2.ToastUtils;

/** The pack share screen's WhatsApp button (kind 4): the pack link straight to WhatsApp, else the chooser. */
public final class PackShareClickListener implements View.OnClickListener {
    public final PackShareFragment fragment;
    public final int kind;

    public PackShareClickListener(PackShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_collection_desc) + "\ud83d\udc47\ud83d\udc47\ud83d\udc47\n " + fragment.getViewModel().pack.getShareUrl());
            intent.setPackage("com.whatsapp");
            // The install check comes first, so the pinned intent is never started when the
            // package is absent.
            if (ToastUtils.isPackageInstalled(fragment.requireContext(), "com.whatsapp", fragment.requireActivity().getPackageManager())) {
                fragment.startActivity(intent);
            } else {
                fragment.sharePack();
            }
        } catch (ActivityNotFoundException e) {
        }
    }
}
