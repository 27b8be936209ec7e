package app.listeners;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import callbacks.FragmentListener;
import stickers.emojis.frg.DownloadMyPackFragment;

@DebugMetadata(c = "stickers.emojis.frg.DownloadMyPackFragment$onViewCreated$1$1$1$1", f = "DownloadMyPackFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadBackupFetcher extends SuspendLambda implements Function2 {
    public final DownloadMyPackFragment fragment;

    public DownloadBackupFetcher(DownloadMyPackFragment downloadMyPackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadMyPackFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
        try {
            ResultKt.throwOnFailure(obj);
            int i = DownloadMyPackFragment.DEFAULT_VALUE;
            DownloadMyPackFragment downloadMyPackFragment = this.fragment;
            db.f app = db.f.d();
            app.a();
            db.j_2 options = app.c;
            String bucket = options.f;
            xd.c_2 storage;
            if (bucket == null) {
                storage = xd.c_2.a(app, null);
            } else {
                try {
                    app.a();
                    storage = xd.c_2.a(app, yd.e_2.c("gs://" + options.f));
                } catch (UnsupportedEncodingException e) {
                    // A bucket that cannot be encoded is logged and surfaces as
                    // IllegalArgumentException.
                    Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            }
            storage.e = 60000L;
            FirebaseAuth auth = FirebaseAuth.getInstance();
            mb.p user = auth.f_3;
            xd.i_2 rootReference = storage.b();
            // With no signed-in user, uid is null and StringBuilder writes the text "null" into
            // the path.
            String uid = user != null ? user.U() : null;
            String identifier = downloadMyPackFragment.getArgs().pack.getIdentifier();
            String imageDataVersion = downloadMyPackFragment.getArgs().pack.getImageDataVersion();
            // Path layout example: uid "u1", identifier "p1" and version "3" give
            // backups/stickers.emojis/u1/packs/p1/3/pack.zip.
            downloadMyPackFragment.storageReference = rootReference.a(new StringBuilder("backups/stickers.emojis/").append(uid).append("/packs/")
                    .append(identifier).append("/").append(imageDataVersion).append("/pack.zip").toString());
            if (user != null) {
                user.U();
            }
            downloadMyPackFragment.getArgs().pack.getIdentifier();
            downloadMyPackFragment.getArgs().pack.getImageDataVersion();
            // A new file in the default temp directory, with prefix "pack" and the default ".tmp"
            // suffix, receives the archive.
            File createTempFile = File.createTempFile("pack", null, null);
            downloadMyPackFragment.getArgs().pack.getIdentifier();
            xd.i_2 reference = downloadMyPackFragment.storageReference;
            Intrinsics.checkNotNull(reference);
            // urlTask completes this source. Its outcome only reaches the two listeners attached
            // below and does not gate the file download.
            TaskCompletionSource<Uri> taskCompletionSource = new TaskCompletionSource<>();
            ThreadPoolExecutor executor = xd.s_2.a;
            xd.e_2 urlTask = new xd.e_2(reference, taskCompletionSource);
            xd.s_2.a.execute(urlTask);
            taskCompletionSource.getTask().addOnSuccessListener(new DownloadUriSuccessListener()).addOnFailureListener(new DownloadFailureListener());
            xd.i_2 fileReference = downloadMyPackFragment.storageReference;
            Intrinsics.checkNotNull(fileReference);
            Uri uri = Uri.fromFile(createTempFile);
            xd.b_2 downloadTask = new xd.b_2(fileReference, uri);
            if (downloadTask.l(2)) {
                z1.f0_2 runnable = new z1.f0_2(downloadTask, 3);
                xd.s_2.b.execute(runnable);
            }
            downloadMyPackFragment.downloadTask = downloadTask;
            // The success listener is given the same temp file the download task writes to.
            DownloadPackSuccessListener downloadPackSuccessListener = new DownloadPackSuccessListener(downloadMyPackFragment, createTempFile);
            downloadTask.b.a(null, null, downloadPackSuccessListener);
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener(downloadMyPackFragment);
            downloadTask.f.a(null, null, downloadProgressListener);
            FragmentListener failureListener = new FragmentListener(downloadMyPackFragment, 1);
            downloadTask.c.a(null, null, failureListener);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadBackupFetcher(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadBackupFetcher) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
