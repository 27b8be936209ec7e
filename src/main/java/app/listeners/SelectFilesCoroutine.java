package app.listeners;

import android.net.Uri;

import java.util.List;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PickerActionFragment;
import stickers.emojis.util.Actions;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class SelectFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Uri> uris;
    public final PickerActionFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SelectFilesCoroutine selectFilesCoroutine = new SelectFilesCoroutine(this.uris, this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) selectFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectFilesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<Uri> list = this.uris;
        if (list.size() == 1) {
            Uri loadAndSaveImage = this.this$0.loadAndSaveImage(list.get(0));
            // Follow-up steps are launched as separate coroutines rather than run in this body.
            // The Uri may be null, and SingleImageAction then does nothing.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SingleImageAction(loadAndSaveImage, this.this$0, null));
        } else if (this.uris.size() > 1) {
            int i = PickerActionFragment.DEFAULT_CODE;
            if (this.this$0.getViewModelState().pack != null) {
                StickerPack stickerPack = this.this$0.getViewModelState().pack;
                Intrinsics.checkNotNull(stickerPack);
                // Each pack holds at most 30 stickers. With 25 already in the pack, picking 6 (31)
                // is rejected, while picking 5 (30) passes.
                if (stickerPack.getStickersCount() + this.uris.size() > 30) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MaxPhotosNotice(this.this$0, null));
                    return Unit.INSTANCE;
                }
            }
            // Without a pack, only the selection size counts. More than 30 picks shows the same
            // toast.
            if (this.uris.size() > 30) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MaxPhotosNoticeAlt(this.this$0, null));
            } else if (this.this$0.getViewModelState().action == Actions.NEW_FROM_MY_PACK) {
                PickerActionToAddStickerArgs directions = new PickerActionToAddStickerArgs(this.this$0.getViewModelState().action, this.this$0.getViewModelState().pack, null, null, (Uri[]) this.uris.toArray(new Uri[0]));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new NavigateAfterPick(this.this$0, directions, null));
            } else {
                PickerToChoosePackDirections directions = new PickerToChoosePackDirections(null, null, this.this$0.getViewModelState().action, (Uri[]) this.uris.toArray(new Uri[0]));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new NavigateAfterPickAlt(this.this$0, directions, null));
            }
        } else {
            PickerActionFragment pickerActionFragment = this.this$0;
            if (pickerActionFragment.getBinding() != null) {
                pickerActionFragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    public SelectFilesCoroutine(List<Uri> list, PickerActionFragment pickerActionFragment, Continuation<? super SelectFilesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uris = list;
        this.this$0 = pickerActionFragment;
    }
}
