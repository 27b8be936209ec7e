/*
 * Saves the sticker shown in StickerDetailsFragment to public pictures storage, in a folder named
 * after the app, and returns whether it was saved. The file name is the pack id and the sticker
 * file name joined by an underscore. If that file already exists, the method returns true at once.
 * Otherwise Glide downloads the sticker, retrying with the fragment's fallback URL. On API 29 and
 * above the file is saved through the MediaStore; on older versions storage permission is required
 * and the file is copied directly. Each save is followed by a media-scanner broadcast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.frg.StickerDetailsFragment;

@DebugMetadata(
   c = "stickers.emojis.frg.StickerDetailsFragment$downloadAnimatedSticker$2",
   f = "StickerDetailsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DownloadStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Receives the value passed to create; invokeSuspend never reads it.
   public Object scope;
   public final StickerDetailsFragment fragment;

   public DownloadStickerCoroutine(StickerDetailsFragment fragment, Continuation<? super DownloadStickerCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each start builds a fresh instance bound to the same fragment, so the lambda can be
      // launched more than once.
      DownloadStickerCoroutine coroutine = new DownloadStickerCoroutine(this.fragment, (Continuation) continuation);
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DownloadStickerCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any file work begins.
      kotlin.ResultKt.throwOnFailure(result);
      StickerDetailsFragment fragment = this.fragment;
      File directory = new File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .toString() + "/" + fragment.getString(R.string.app_name)));
      // mkdirs also creates missing parent folders; its boolean result is not checked.
      if (!directory.exists()) {
         directory.mkdirs();
      }
      // Example: pack id 7 and file name a.webp give 7_a.webp inside that folder.
      File target = new File(directory, (fragment.getArgs().getSticker().getPackId() + "_" + fragment.getArgs().getSticker().getFileName()));
      if (target.exists()) {
         return Boolean.TRUE;
      }

      Object outcome;
      try {
         File downloaded;
         try {
            // get() blocks the current thread until the download completes, so this body has to
            // run off the main thread.
            downloaded = GlideApp.with(fragment).downloadOnly().load(fragment.getArgs().getSticker().getFileUri())
                  .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                  .error(android.R.drawable.stat_notify_error).submit().get();
         } catch (Exception e) {
            // Retry with the resolved URI when the direct download fails
            downloaded = GlideApp.with(fragment).downloadOnly().load(fragment.getFallbackUrl(fragment.getArgs().getSticker().getFileUri()))
                  .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                  .error(android.R.drawable.stat_notify_error).submit().get();
         }
         boolean saved;
         // From API 29 the file is written through saveImageToMediaStore, and this branch skips
         // the permission check.
         if (Build.VERSION.SDK_INT >= 29) {
            Context context = fragment.requireContext();
            Uri uri = fragment.saveImageToMediaStore(context, downloaded, fragment.getArgs().getSticker().getPackId() + "_" + fragment.getArgs().getSticker().getFileName());
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            // The broadcast is sent only while the fragment is attached and still has a context.
            if (fragment.isAdded()) {
               Context activity = fragment.getContext();
               if (activity != null) {
                  activity.sendBroadcast(intent);
               }
            }
            saved = true;
         } else if (!StickerDetailsFragment.hasStoragePermission(fragment)) {
            StickerDetailsFragment.requestStoragePermission(fragment);
            saved = false;
         } else {
            StickerDetailsFragment.copyFile(fragment, downloaded, target);
            String absolutePath = target.getAbsolutePath();
            if (absolutePath != null) {
               Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
               Uri uri = Uri.fromFile(new File(absolutePath));
               intent.setData(uri);
               // Here the broadcast is sent only while the view binding exists.
               if (fragment.binding != null) {
                  Context context = fragment.getContext();
                  if (context != null) {
                     context.sendBroadcast(intent);
                  }
               }
            }
            saved = true;
         }
         outcome = saved;
      } catch (Throwable e) {
         // Any throwable, including Glide download errors, becomes a Result failure instead of
         // propagating.
         outcome = kotlin.ResultKt.createFailure(e);
      }

      // On success the saved flag is returned. On failure the message is read and false is
      // returned, so callers never see the exception.
      boolean success = !(outcome instanceof kotlin.Result.Failure);
      if (success) {
         return ((Boolean) outcome).booleanValue();
      }
      Throwable error = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
      if (error != null) {
         error.getMessage();
         return Boolean.FALSE;
      }
      return success;
   }
}
