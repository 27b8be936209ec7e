/*
 * Handles the HTTP response for a sticker pack download inside a worker and turns it into a result
 * on the worker's future completer. A failed call or non-success status completes with failure. A
 * success streams the body into a temporary file in 4096-byte chunks while publishing a Progress
 * percentage through setProgressAsync. At end of stream the file path and the worker's pack
 * directory go to ZipExtractor, and the final success or failure is set from a coroutine launched
 * in a fresh scope.
 */
package app.download;

import android.content.Context;

import kotlin.io.CloseableKt;
import androidx.work.Data;
import androidx.work.ListenableWorker;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import kotlin.Pair;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.wrk.DownloadStickersCollectionWorker;

public final class PackDownloadCallback implements Callback {
    /**
     * Completer for the worker's ListenableFuture; once it has been completed, later set calls
     * have no effect on the worker's result.
     */
    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> $callback;
    public final DownloadStickersCollectionWorker this$0;

    public PackDownloadCallback(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, DownloadStickersCollectionWorker worker) {
        this.$callback = completer;
        this.this$0 = worker;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.$callback.setException(e);
        ListenableWorker.Result result = new ListenableWorker.Result.Failure();
        this.$callback.set(result);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        final DownloadStickersCollectionWorker worker = this.this$0;
        CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback = this.$callback;
        try {
            // Non-2xx status: the body is not read and the worker fails at once, though the
            // response is still closed at the end.
            if (!response.isSuccessful()) {
                // Created but not thrown
                new IOException("Unexpected code " + response);
                callback.set(new ListenableWorker.Result.Failure());
            } else {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        callback.set(new ListenableWorker.Result.Failure());
                    } else {
                        byte[] buffer = new byte[4096];
                        long contentLength = body.contentLength();
                        Pair startPair = new Pair<>("Progress", 0);
                        Data.Builder startBuilder = new Data.Builder();
                        String startKey = (String) startPair.getFirst();
                        startBuilder.putInt(startKey, (Integer) startPair.getSecond());
                        // Reports 0 before any bytes are read, so observers see progress begin
                        // even if the first read blocks.
                        worker.setProgressAsync(startBuilder.build());
                        InputStream stream = body.source().inputStream();
                        try {
                            File file = File.createTempFile("pack", null, null);
                            // PACK_ID from the worker's input picks the target directory once the
                            // copy is done; getString returns null if the input lacks that key.
                            String packId = worker.getInputData().getString("PACK_ID");
                            Intrinsics.checkNotNullExpressionValue(file, "file");
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                long copied = 0L;
                                // Copy the body into the temp file, reporting progress per chunk
                                while (true) {
                                    int read = stream.read(buffer);
                                    // End of stream: the whole body is now in the temp file, so
                                    // extraction and completion happen here and the loop exits
                                    // through break.
                                    if (read == -1) {
                                        // A new scope with an empty context makes launch run on
                                        // the default dispatcher, so the completer may be set
                                        // after this method has returned.
                                        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                                        Context applicationContext = worker.getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                        File packDirectory = worker.CollectionDir(applicationContext, packId);
                                        // A null directory skips extraction and completes the
                                        // worker with failure through FailureCallbackCoroutine.
                                        if (packDirectory != null) {
                                            String sourcePath = file.getAbsolutePath();
                                            String targetPath = packDirectory.getAbsolutePath();
                                            new ZipExtractor(sourcePath, targetPath).extract();
                                            Pair totalPair = new Pair<>("TOTAL_NEW", 5);
                                            Data.Builder totalBuilder = new Data.Builder();
                                            String totalKey = (String) totalPair.getFirst();
                                            totalBuilder.putInt(totalKey, (Integer) totalPair.getSecond());
                                            Data outputData = totalBuilder.build();
                                            // Success carries outputData as the worker's output,
                                            // holding TOTAL_NEW set to 5.
                                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuccessCallbackCoroutine(callback, outputData, null));
                                            break;
                                        }
                                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FailureCallbackCoroutine(callback, null));
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                    copied += (long) read;
                                    // Multiplies before dividing so long arithmetic keeps
                                    // precision: with contentLength 10000 and 8192 bytes copied,
                                    // 100 * 8192 / 10000 = 81, truncated toward zero, then
                                    // narrowed to int.
                                    Pair progressPair = new Pair<>("Progress", (int) (100 * copied / contentLength));
                                    Data.Builder progressBuilder = new Data.Builder();
                                    String progressKey = (String) progressPair.getFirst();
                                    progressBuilder.putInt(progressKey, (Integer) progressPair.getSecond());
                                    worker.setProgressAsync(progressBuilder.build());
                                }
                            } catch (Throwable t) {
                                // closeFinally closes the stream and attaches any close error to t
                                // as suppressed, then t goes on to the enclosing handler.
                                CloseableKt.closeFinally(output, t);
                                throw rethrow(t);
                            }
                            CloseableKt.closeFinally(output, null);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw rethrow(t);
                        }
                        CloseableKt.closeFinally(stream, null);
                    }
                } catch (Exception e) {
                    // Any Exception from reading, writing, creating the temp file or extracting
                    // ends here, so the worker fails instead of the exception escaping the OkHttp
                    // callback; Errors pass on to the outer handler.
                    callback.set(new ListenableWorker.Result.Failure());
                }
            }
        } catch (Throwable t) {
            // Closing the response releases the connection whether or not the body was consumed.
            CloseableKt.closeFinally(response, t);
            throw rethrow(t);
        }
        CloseableKt.closeFinally(response, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
