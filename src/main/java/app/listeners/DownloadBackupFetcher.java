/*
 * Starts downloading a user's backed-up sticker pack zip from Firebase Storage into a temporary
 * file. It resolves a FirebaseStorage instance for the default app's bucket, builds the object
 * path from the user id, pack identifier and image data version, and stores that reference on the
 * fragment with setHelper. The reference is then read back for both a download-URL lookup and the
 * file download. The FileDownloadTask is saved with setHandle and gets success, progress and
 * failure listeners, and a failure dismisses the fragment. Any throwable, including checked ones,
 * is rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.android.gms.tasks.OnFailureListener;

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

import stickers.emojis.frg.DownloadMyPackFragment;

@DebugMetadata(c = "stickers.emojis.frg.DownloadMyPackFragment$onViewCreated$1$1$1$1", f = "DownloadMyPackFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadBackupFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadMyPackFragment fragment;

    public DownloadBackupFetcher(DownloadMyPackFragment downloadMyPackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadMyPackFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            int i = DownloadMyPackFragment.DEFAULT_VALUE;
            DownloadMyPackFragment downloadMyPackFragment = this.fragment;
            FirebaseApp app = FirebaseApp.getInstance();
            FirebaseOptions options = app.getOptions();
            String bucket = options.getStorageBucket();
            FirebaseStorage storage;
            if (bucket == null) {
                storage = FirebaseStorage.getInstance(app);
            } else {
                try {
                    storage = FirebaseStorage.getInstance(app, "gs://" + options.getStorageBucket());
                } catch (IllegalArgumentException e) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            }
            // Download retries are capped at 60000 ms, that is one minute.
            storage.setMaxDownloadRetryTimeMillis(60000L);
            FirebaseAuth auth = FirebaseAuth.getInstance();
            FirebaseUser user = auth.getCurrentUser();
            StorageReference rootReference = storage.getReference();
            // With no signed-in user, uid is null and StringBuilder.append writes the text "null"
            // into the path segment.
            String uid = user != null ? user.getUid() : null;
            String identifier = downloadMyPackFragment.getArgs().pack.getIdentifier();
            String imageDataVersion = downloadMyPackFragment.getArgs().pack.getImageDataVersion();
            // For example, uid "u1", identifier "p7" and version "3" give
            // backups/stickers.emojis/u1/packs/p7/3/pack.zip.
            downloadMyPackFragment.setHelper(rootReference.child(new StringBuilder("backups/stickers.emojis/").append(uid).append("/packs/")
                    .append(identifier).append("/").append(imageDataVersion).append("/pack.zip").toString()));
            if (user != null) {
                user.getUid();
            }
            downloadMyPackFragment.getArgs().pack.getIdentifier();
            downloadMyPackFragment.getArgs().pack.getImageDataVersion();
            // Creates a file with prefix "pack" and the default ".tmp" suffix in the default temp
            // directory; this may throw IOException, which the catch below rethrows.
            File createTempFile = File.createTempFile("pack", null, null);
            downloadMyPackFragment.getArgs().pack.getIdentifier();
            // The reference is read back from the fragment, and the null check throws if the
            // fragment did not keep what setHelper was given.
            StorageReference reference = downloadMyPackFragment.getHelper();
            Intrinsics.checkNotNull(reference);
            // The download-URL lookup runs on its own, separately from the file download started
            // below.
            reference.getDownloadUrl().addOnSuccessListener(new DownloadUriSuccessListener()).addOnFailureListener(new DownloadFailureListener());
            StorageReference fileReference = downloadMyPackFragment.getHelper();
            Intrinsics.checkNotNull(fileReference);
            Uri uri = Uri.fromFile(createTempFile);
            // getFile writes the remote object into the temp file through its file URI.
            FileDownloadTask downloadTask = fileReference.getFile(uri);
            downloadMyPackFragment.setHandle(downloadTask);
            // The success listener receives both the fragment and the temp file the download
            // writes into.
            DownloadPackSuccessListener downloadPackSuccessListener = new DownloadPackSuccessListener(downloadMyPackFragment, createTempFile);
            downloadTask.addOnSuccessListener(downloadPackSuccessListener);
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener(downloadMyPackFragment);
            downloadTask.addOnProgressListener(downloadProgressListener);
            // Any download failure closes the fragment with dismissAllowingStateLoss, which also
            // works after the state has been saved.
            OnFailureListener failureListener = e -> downloadMyPackFragment.dismissAllowingStateLoss();
            downloadTask.addOnFailureListener(failureListener);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // catch block end in a throw.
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
        // The cast to the type parameter is unchecked, so the original throwable leaves with its
        // real type intact.
        throw (T) thrown;
    }
}
