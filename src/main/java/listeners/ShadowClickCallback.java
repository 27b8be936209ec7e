/*
 * Tap handler that passes straight to the pack details fragment's addToWhatsApp; all checks and
 * work happen there.
 */
package listeners;

import android.view.View;

import stickers.emojis.frg.PackDetailsFragment;

/** The pack details screen's add-to-WhatsApp button (kind 4). */
public final class ShadowClickCallback implements View.OnClickListener {
    public final PackDetailsFragment fragment;
    public final int kind;

    public ShadowClickCallback(PackDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.addToWhatsApp();
    }
}
