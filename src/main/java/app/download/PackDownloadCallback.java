package app.download;

import android.content.Context;

import androidx.lifecycle.h1_2;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.android.gms.internal.ads.eh0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import builders.Builders;
import connection.Call;
import core.Pair;
import futures.FutureAdapter;
import http.Callback;
import http.Response;
import http.ResponseBody;
import kotlinx.coroutines.internal.ContextScope;
import runtime.Intrinsics;
import scopes.ScopeFactory;
import stickers.emojis.wrk.DownloadStickersCollectionWorker;
import v4.CoroutineSupport;

/**
 * Handles the HTTP response for a pack download. It streams the body into a temp file, passes that
 * file to the pack directory step and completes the worker's future.
 */
public final class PackDownloadCallback implements Callback {
    public final FutureAdapter.Completer<ListenableWorker.Result> $callback;
    public final DownloadStickersCollectionWorker this$0;

    public PackDownloadCallback(FutureAdapter.Completer<ListenableWorker.Result> completer, DownloadStickersCollectionWorker worker) {
        this.$callback = completer;
        this.this$0 = worker;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The IOException goes to the completer first, and then a Failure result is set.
        this.$callback.setException(e);
        ListenableWorker.Result result = new ListenableWorker.Result.Failure();
        this.$callback.set(result);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        final DownloadStickersCollectionWorker worker = this.this$0;
        FutureAdapter.Completer<ListenableWorker.Result> callback = this.$callback;
        try {
            // A non-success status sets Failure without reading the body.
            if (!response.isSuccessful()) {
                // Created but not thrown
                new IOException("Unexpected code " + response);
                callback.set(new ListenableWorker.Result.Failure());
            } else {
                try {
                    ResponseBody body = response.body;
                    if (body == null) {
                        callback.set(new ListenableWorker.Result.Failure());
                    } else {
                        byte[] buffer = new byte[4096];
                        long contentLength = body.contentLength();
                        // Progress is reported as 0 before any bytes are read.
                        Pair startPair = new Pair<>("Progress", 0);
                        Data.Builder startBuilder = new Data.Builder();
                        String startKey = (String) startPair.first;
                        startBuilder.b(startPair.second, startKey);
                        worker.setProgressAsync(startBuilder.build());
                        InputStream stream = body.source().inputStream();
                        try {
                            // The temp file gets the prefix "pack" and the default suffix and
                            // directory.
                            File file = File.createTempFile("pack", null, null);
                            // The PACK_ID input may be missing. getPackDirectory receives it as it
                            // is.
                            String packId = worker.getInputData().getString("PACK_ID");
                            Intrinsics.checkNotNullExpressionValue(file, "file");
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                long copied = 0L;
                                // Copy the body into the temp file, reporting progress per chunk
                                while (true) {
                                    int read = stream.read(buffer);
                                    // A read of -1 means end of stream. The pack directory step
                                    // runs only after the whole body has been copied.
                                    if (read == -1) {
                                        ContextScope scope = ScopeFactory.create(CoroutineSupport.newContext());
                                        Context applicationContext = worker.getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                        File packDirectory = worker.getPackDirectory(applicationContext, packId);
                                        // With no pack directory, the failure coroutine completes
                                        // the future instead.
                                        if (packDirectory != null) {
                                            String sourcePath = file.getAbsolutePath();
                                            String targetPath = packDirectory.getAbsolutePath();
                                            new eh0(sourcePath, targetPath).c();
                                            Pair totalPair = new Pair<>("TOTAL_NEW", 5);
                                            Data.Builder totalBuilder = new Data.Builder();
                                            String totalKey = (String) totalPair.first;
                                            totalBuilder.b(totalPair.second, totalKey);
                                            Data outputData = totalBuilder.build();
                                            // The future is completed from a coroutine launched on
                                            // a new scope, not directly in this callback.
                                            Builders.launch(scope, null, 0, new SuccessCallbackCoroutine(callback, outputData, null), 3);
                                            break;
                                        }
                                        Builders.launch(scope, null, 0, new FailureCallbackCoroutine(callback, null), 3);
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                    copied += (long) read;
                                    // Progress is a percentage of the declared length. For
                                    // example, 2048 bytes copied of 8192 gives 25.
                                    Pair progressPair = new Pair<>("Progress", (int) (100 * copied / contentLength));
                                    Data.Builder progressBuilder = new Data.Builder();
                                    String progressKey = (String) progressPair.first;
                                    progressBuilder.b(progressPair.second, progressKey);
                                    worker.setProgressAsync(progressBuilder.build());
                                }
                            } catch (Throwable t) {
                                h1_2.a(output, t);
                                // The same throwable is thrown again without being wrapped, even
                                // when it is a checked type.
                                throw rethrow(t);
                            }
                            h1_2.a(output, null);
                        } catch (Throwable t) {
                            h1_2.a(stream, t);
                            throw rethrow(t);
                        }
                        h1_2.a(stream, null);
                    }
                } catch (Exception e) {
                    // Any exception while reading or writing the body sets Failure. The response
                    // is still passed to h1_2.a afterwards.
                    callback.set(new ListenableWorker.Result.Failure());
                }
            }
        } catch (Throwable t) {
            h1_2.a(response, t);
            throw rethrow(t);
        }
        h1_2.a(response, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
