/*
 * Acts as one callback object for three fragment events, and each method casts the shared target
 * to a different fragment type. As an activity-result callback it stores whether the notification
 * permission was granted, and on refusal it also shows a prompt dialog. As a guide listener it
 * opens the cats help overlay, and as a Runnable it launches a sticker-pack chooser. Each instance
 * must hold the fragment that matches the interface it is registered under, or the cast throws
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.util2.ToastUtils;



import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import app.listeners.NotificationPromptDialog;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import stickers.emojis.R;
import stickers.emojis.frg.CatsFragment;
import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.frg.PacksPagingFragment;
import app.viewholders.CatViewHolder;

public final class v0_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener, Runnable, androidx.activity.result.ActivityResultCallback {
   /**
    * Typed as Object so that one class can serve all three callbacks; each method recovers the
    * concrete type with its own cast.
    */
   public final Object target;

   public v0_2(final Object target) {
     this.target = target;
  }

   @Override
   public final void onActivityResult(final Object result) {
     int defaultIndex = PacksPagingFragment.DEFAULT_INDEX;
     final PacksPagingFragment fragment = ((PacksPagingFragment)this.target);
     Boolean granted = ((Boolean)result);
     // True stores the allowed flag; false stores it cleared and also shows the dialog under the
     // notification_tag fragment tag.
     if (granted.booleanValue()) {
         ToastUtils.saveBoolean(fragment.requireContext(), "show_notification_permission_allowed", true);
      } else {
         ToastUtils.saveBoolean(fragment.requireContext(), "show_notification_permission_allowed", false);
         new NotificationPromptDialog().show(fragment.getParentFragmentManager(), "notification_tag");
      }
  }

   @Override
   public final void onDismiss(final View view) {
     int defaultIndex = CatsFragment.DEFAULT_INDEX;
     final CatsFragment fragment = ((CatsFragment)this.target);
     final int position = fragment.layoutManager.findFirstVisibleItemPosition();
     // Only the first visible row is targeted.
     final RecyclerView.ViewHolder holder = (CatViewHolder) fragment.binding.list.findViewHolderForAdapterPosition(position);
     // findViewHolderForAdapterPosition returns null when no row is bound at that position, and
     // then no overlay is shown.
     if (holder != null) {
         // The guide is kept on the fragment so it can refer to the overlay now on screen; a tap
         // anywhere dismisses it.
         fragment.guideView = new GuideView.Builder(fragment.requireContext()).setTitle(fragment.getString(R.string.help_title_cats)).setContentText(fragment.getString(R.string.help_text_cats)).setGravity(Gravity.center).setDismissType(DismissType.anywhere).setTargetView(holder.itemView).setContentTextSize(12).setTitleTextSize(14).build();
         fragment.guideView.show();
      }
  }

   @Override
   public final void run() {
     int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
     final PackDetailsFragment packDetailsFragment = ((PackDetailsFragment)this.target);
     try {
        final Intent intent = new Intent();
         intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
         // The identifier and name are read from the view model when run executes, not when this
         // object is created.
         intent.putExtra("sticker_pack_id", packDetailsFragment.getPackViewModel().pack.getIdentifier());
         intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
         intent.putExtra("sticker_pack_name", packDetailsFragment.getPackViewModel().pack.getName());
         // The fragment's onActivityResult gets request code 2005 back; any exception thrown while
         // building or starting the intent is caught and dropped, so run always returns normally.
         packDetailsFragment.startActivityForResult(Intent.createChooser(intent, packDetailsFragment.getString(R.string.add_to_whatsapp)), 2005);
      } catch (final Exception e) {
      }
  }

}
