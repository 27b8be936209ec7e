/*
 * Reads the privacy_policy_link string through the fragment, parses it into a Uri and starts an
 * ACTION_VIEW intent from that fragment. Any exception on that path, such as no app able to open
 * the link, is only printed.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import stickers.emojis.R;
import stickers.emojis.frg.SettingFragment;

/** The settings screen's policy panel (kind 4): opens the privacy policy in the browser. */
public final class ClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int kind;

    public ClickListener(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_link))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
