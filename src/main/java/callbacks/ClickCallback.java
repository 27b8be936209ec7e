/*
 * One listener class serves two screens, chosen by kind. Kind 2 rotates the crop view's image; any
 * other kind runs the settings screen's invite share. The target must be a CropFragment for kind 2
 * and a SettingFragment otherwise, or the cast fails at click time.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import stickers.emojis.R;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.SettingFragment;
import stickers.emojis.util2.ToastUtils;

/**
 * Kind 2: the crop screen's rotate button turns the image by 90 degrees. Kind 4: the settings
 * screen's invite panel shares the app's link and marks the invitation as made.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((CropFragment) target).binding.cropImageView.rotateImage(90);
            return;
        }
        SettingFragment fragment = (SettingFragment) target;
        // The flag is stored before the chooser opens, so the invite counts as shown even if the
        // user backs out of the share sheet.
        ToastUtils.putBoolean(fragment.requireContext(), "vIsInviteShown", true);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.shareapp_friend_content) + "\n " + fragment.getString(R.string.share_app_link));
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_via)));
    }
}
