package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.util2.ToastUtils;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import ij.DismissType;
import ij.Gravity;
import qc.PackCodec;
import app.listeners.NotificationPromptDialog;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import stickers.emojis.R;
import stickers.emojis.frg.CatsFragment;
import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.frg.PacksPagingFragment;
import app.viewholders.CatViewHolder;
import u1.GuideCallback;
import ub.ExecutorHolder;
import xd.Registry;
import xd.TaskManager;

/**
 * One adapter for several callback interfaces. Each method casts `target` to the type its own
 * interface needs, so an instance works only through the method matching what it was built with.
 * Any other method throws ClassCastException.
 */
public final class v0_2 implements com.applovin.exoplayer2.l.p.a_2, r0.ResultCallback, com.google.android.gms.tasks.Continuation, vc.Completion, xd.Scheduler.Callback, jj.GuideListener, nj.Action, androidx.activity.result.ActivityResultCallback {
   public final Object target;

   public v0_2(final Object target) {
     this.target = target;
  }

   @Override
   public final void onActivityResult(final Object result) {
     int defaultIndex = PacksPagingFragment.DEFAULT_INDEX;
     final PacksPagingFragment fragment = ((PacksPagingFragment)this.target);
     Boolean granted = ((Boolean)result);
     if (granted.booleanValue()) {
         ToastUtils.saveBoolean(fragment.requireContext(), "show_notification_permission_allowed", true);
      } else {
         ToastUtils.saveBoolean(fragment.requireContext(), "show_notification_permission_allowed", false);
         new NotificationPromptDialog().p0(fragment.u(), "notification_tag");
      }
  }

   @Override
   public final Object apply(final Object value) {
     final PackCodec codec = ((PackCodec)this.target);
     final Cursor cursor = ((Cursor)value);
     final byte[] blob = cursor.getBlob(0);
     return codec.decode(cursor.getInt(1), blob);
  }

   @Override
   public final void cancel(final Object value, final TaskManager.Callback callback) {
     final TaskManager manager = ((TaskManager)this.target);
     final OnCanceledListener listener = ((OnCanceledListener)value);
     HashMap<Integer, HashSet<Integer>> pending = TaskManager.pending;
     Registry.instance.remove(manager);
     listener.onCanceled();
  }

   @Override
   public final void onDismiss(final View view) {
     int defaultIndex = CatsFragment.DEFAULT_INDEX;
     final CatsFragment fragment = ((CatsFragment)this.target);
     final int position = fragment.layoutManager.L0();
     final RecyclerView.ViewHolder holder = (CatViewHolder) fragment.binding.list.G(position);
     if (holder != null) {
         fragment.guideView = new GuideView.Builder(fragment.requireContext()).setTitle(fragment.getString(R.string.help_title_cats)).setContentText(fragment.getString(R.string.help_text_cats)).setGravity(Gravity.center).setDismissType(DismissType.anywhere).setTargetView(holder.itemView).setContentTextSize(12).setTitleTextSize(14).setGuideListener(new GuideCallback(fragment)).build();
         fragment.guideView.show();
      }
  }

   @Override
   public final Object then(final Task task) {
     final CountDownLatch latch = ((CountDownLatch)this.target);
     ExecutorService executor = ExecutorHolder.executor;
      latch.countDown();
     return null;
  }

   @Override
   public final void run() {
     int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
     final PackDetailsFragment packDetailsFragment = ((PackDetailsFragment)this.target);
     try {
        final Intent intent = new Intent();
         intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
         intent.putExtra("sticker_pack_id", packDetailsFragment.getPackViewModel().pack.getIdentifier());
         intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
         intent.putExtra("sticker_pack_name", packDetailsFragment.getPackViewModel().pack.getName());
         packDetailsFragment.startActivityForResult(Intent.createChooser(intent, packDetailsFragment.getString(R.string.add_to_whatsapp)), 2005);
      } catch (final Exception e) {
      }
  }

   @Override
   public final void invoke(final Object listener) {
     a_2.q((b_2.a_2) this.target, (b_2) listener);
  }
}
