/*
 * A suspend lambda used in MyPacksFragment's pack migration. It deletes one sticker's file,
 * located by the pack identifier and the sticker file name, through
 * PackUploader.deleteStickerFile, and then returns true. The pack, sticker and fragment are fixed
 * at construction and copied into every instance create makes, so each launch acts on the same
 * sticker.
 */
package app.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPacksFragment;
import stickers.emojis.util2.PackUploader;

@DebugMetadata(
   c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$4$1",
   f = "MyPacksFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveStickerFileCoroutine extends SuspendLambda implements Function2 {
   public final StickerPack pack;
   public final Sticker sticker;
   public final MyPacksFragment fragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh instance for the given scope and runs its body at once, with Unit as the
      // resumed value.
      return ((RemoveStickerFileCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Passes the resumed value to v4.f.s before any file is touched.
      v4.f.s(result);
      String identifier = this.pack.getIdentifier();
      String fileName = this.sticker.getFileName();
      // requireContext throws IllegalStateException when the fragment is detached, so the deletion
      // is skipped and the exception propagates.
      Context context = this.fragment.requireContext();
      PackUploader.deleteStickerFile(context, identifier, fileName);
      // True is returned whenever deleteStickerFile returns without throwing.
      return Boolean.TRUE;
   }

   public RemoveStickerFileCoroutine(StickerPack pack, Sticker sticker, MyPacksFragment fragment, Continuation<? super RemoveStickerFileCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.pack = pack;
      this.sticker = sticker;
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      Sticker sticker = this.sticker;
      MyPacksFragment fragment = this.fragment;
      return (Continuation<Unit>) (Continuation) new RemoveStickerFileCoroutine(this.pack, sticker, fragment, (Continuation) continuation);
   }
}
