/*
 * Handles clicks for five screens through one listener, chosen by the kind given at construction,
 * with target cast to the matching type. Kind 0 navigates from home to trending. Kind 1 debounces
 * taps and launches a sticker download coroutine. Kind 2 shares the pack link through one specific
 * app package, or through the fragment's own share flow. Kind 3 reports an add or select to the
 * text-sticker callback. Any other kind opens the add-text editor action. A target that does not
 * match its kind throws ClassCastException.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import app.background.EditorToAddTextAction;
import app.viewholders.TextStickerViewHolder;
import app.callbacks.ItemClickListener;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import stickers.emojis.R;
import stickers.emojis.frg.HomeFragment;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.frg.PackShareFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.util.Actions;
import stickers.emojis.util2.ToastUtils;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick; every value above 3 takes the editor branch.
    */
   public final int kind;
   public final Object target;

   public OnClickHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            HomeFragment homeFragment = (HomeFragment) target;
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_homeFragment_to_trendingFragment);

            try {
               // Navigation exceptions, such as an action that is not valid from the current
               // destination, are printed instead of crashing.
               NavHostFragment.findNavController(homeFragment).navigate(directions);
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }
         case 1: {
            MyStickerDetailsFragment stickerFragment = (MyStickerDetailsFragment) target;
            // Ignore repeated taps within the debounce interval
            if (SystemClock.elapsedRealtime() - stickerFragment.savedTimestamp < 500L) {
               return;
            }

            // The time is recorded only for accepted taps. Example: accepted at 10000 ms, a tap at
            // 10300 is ignored and one at 10600 goes through.
            stickerFragment.savedTimestamp = SystemClock.elapsedRealtime();

            try {
               // A failure to log is printed and does not stop the download launch below.
               FirebaseCrashlytics.getInstance().log("setTrayButton");
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Runs in the fragment's scope with an empty added context, so the scope's own
            // dispatcher and job apply.
            BuildersKt.launch(stickerFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StickerDownloadContinuationKt.stickerDownloadContinuation(stickerFragment, continuation));
            break;
         }
         case 2: {
            PackShareFragment shareFragment = (PackShareFragment) target;

            try {
               // A plain-text SEND intent carries the share description followed by the pack's
               // share URL, restricted to a single package.
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.TEXT", shareFragment.getString(R.string.share_collection_desc)
                     + "\ud83d\udc47\ud83d\udc47\ud83d\udc47\n " + shareFragment.getViewModel().pack.getShareUrl());
               intent.setPackage("com.facebook.katana");
               Context context = shareFragment.requireContext();
               PackageManager packageManager = shareFragment.requireActivity().getPackageManager();
               // When that package is not installed, the fragment's sharePack is used instead. An
               // ActivityNotFoundException from either path is ignored.
               if (ToastUtils.isAppInstalled(context, "com.facebook.katana", packageManager)) {
                  shareFragment.startActivity(intent);
               } else {
                  shareFragment.sharePack();
               }
            } catch (ActivityNotFoundException e) {
            }
            break;
         }
         case 3: {
            TextStickerViewHolder holder = (TextStickerViewHolder) target;
            ItemClickListener callback = holder.callback;

            // Needs a callback and at least 1000 ms since the last accepted click, with lastId
            // holding that time. A text sticker whose ID is "0" then reports ADD_ITEM, and any
            // other reports SELECT.
            if (callback != null && SystemClock.elapsedRealtime() - holder.lastId >= 1000L) {
               holder.lastId = SystemClock.elapsedRealtime();
               holder.previewView.getWidth();
               Actions action;
               if (holder.textSticker.getID().equals("0")) {
                  action = Actions.ADD_ITEM;
               } else {
                  action = Actions.SELECT;
               }

               // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
               // detached, and that value is passed on as it is.
               callback.onItemClick(holder.getAdapterPosition(), action);
            }
            break;
         }
         default: {
            EditorFragment editorFragment = (EditorFragment) target;
            // The same one-second debounce as above, keyed on editorFragment.startTime.
            if (SystemClock.elapsedRealtime() - editorFragment.startTime < 1000L) {
               return;
            }

            editorFragment.startTime = SystemClock.elapsedRealtime();
            PhotoEditor photoEditor = editorFragment.photoEditor;
            if (photoEditor != null) {
               // Any selection in the photo editor is cleared before navigating; a null editor is
               // skipped.
               photoEditor.clearSelection();
            }

            EditorToAddTextAction action = new EditorToAddTextAction(null);
            NavHostFragment.findNavController(editorFragment).navigate(action);
         }
      }
   }
}
