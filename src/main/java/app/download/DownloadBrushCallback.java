/*
 * OkHttp callback that turns one brush download into a WorkManager result through the completer it
 * is built with. onFailure fails the future with the network error. onResponse sends every outcome
 * through nested labeled blocks: a bad status or a missing body sets failure at once, and an
 * Exception during setup, copying, extraction or closing falls to one shared failure exit. A
 * normal end of stream leaves completion to BrushPackCompletion or BrushFailureCompletion. A
 * throwable that is not an Exception leaves the completer unset and is rethrown after response is
 * closed with it as cause.
 */
package app.download;

import android.content.Context;

import kotlin.io.CloseableKt;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.wrk.DownloadBrushWorker;

/**
 * Handles a brush download response. It copies the body to a temp file while publishing Progress,
 * then hands the file to ZipExtractor with the brush directory, and finally completes callback through a
 * launched coroutine. Every exit closes response.
 */
public final class DownloadBrushCallback implements okhttp3.Callback {
    /**
     * Completer whose value becomes the worker's Result; it is set either here or later by one of
     * the two completion coroutines this class launches.
     */
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback;
    /**
     * Worker supplying the PACK_ID input, the application context, brushDir and setProgressAsync
     * for progress reports.
     */
    public final DownloadBrushWorker worker;

    @Override
    public final void onFailure(okhttp3.Call call, IOException error) {
        // Throws NullPointerException for a null call before the completer is touched.
        Intrinsics.checkNotNullParameter(call, "call");
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> completer = this.callback;
        // setException completes the future exceptionally with the network error, so the
        // set(failure) that follows finds it already done and has no effect.
        completer.setException(error);
        completer.set(androidx.work.ListenableWorker.Result.failure());
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        // The outer try lets checked throwables leave only through rethrow, because onResponse
        // declares none.
        try {
            DownloadBrushWorker downloadWorker = this.worker;
            Throwable resultError = null;
            // Breaking l1 rethrows resultError after closing response with it as cause. Breaking
            // l2 or l3, or reaching the end of l4, closes response and returns. Leaving l5 sets
            // failure first.
            l1: {
                boolean isSuccessful;
                try {
                    // If isSuccessful itself throws, nothing has set the completer and the
                    // throwable is rethrown through l1.
                    isSuccessful = response.isSuccessful();
                } catch (Throwable ex1) {
                    resultError = ex1;
                    break l1;
                }
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> completer = this.callback;
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                byte[] buffer;
                                long contentLength;
                                InputStream stream;
                                Exception streamError;
                                try {
                                    // A status outside 200–299 sets failure without reading the
                                    // body, then leaves through l2 to close response.
                                    if (!isSuccessful) {
                                        String message = "Unexpected code " + response;
                                        IOException ioError = new IOException(message);
                                        completer.set(androidx.work.ListenableWorker.Result.failure());
                                        break l2;
                                    }
                                    try {
                                        ResponseBody body = response.body();
                                        // With no body there is nothing to copy, so failure is set
                                        // and l3 closes response.
                                        if (body == null) {
                                            completer.set(androidx.work.ListenableWorker.Result.failure());
                                            break l3;
                                        }
                                        // The 4096-byte buffer is reused for every read.
                                        // contentLength is read once and is the denominator of
                                        // every progress value.
                                        buffer = new byte[4096];
                                        contentLength = body.contentLength();
                                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                                        Integer zero = 0;
                                        pairs[0] = new kotlin.Pair<>("Progress", zero);
                                        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                                        kotlin.Pair pair = pairs[0];
                                        String key = (String) pair.getFirst();
                                        dataBuilder.putInt(key, (Integer) pair.getSecond());
                                        // Progress 0 is published before any bytes arrive, so
                                        // observers see a starting value even for an empty body.
                                        downloadWorker.setProgressAsync(dataBuilder.build());
                                        stream = body.byteStream();
                                    } catch (Exception ex2) {
                                        // An Exception from body or stream setup goes to the l5
                                        // exit, which sets failure; any other throwable goes to
                                        // resultError at 230 and is rethrown.
                                        streamError = ex2;
                                        break l5;
                                    }
                                } catch (Throwable ex3) {
                                    resultError = ex3;
                                    break l1;
                                }
                                Throwable copyError = null;
                                l6: {
                                    File file;
                                    String packId;
                                    FileOutputStream fileStream;
                                    long total;
                                    try {
                                        // A null suffix gives a ".tmp" name, and a null directory
                                        // puts the file in the system temp directory.
                                        file = File.createTempFile("brush", null, null);
                                        // packId is null when the input lacks PACK_ID; it is only
                                        // handed on to brushDir.
                                        packId = downloadWorker.getInputData().getString("PACK_ID");
                                        Intrinsics.checkNotNullExpressionValue(file, "file");
                                        fileStream = new FileOutputStream(file);
                                        total = 0L;
                                    } catch (Throwable ex4) {
                                        copyError = ex4;
                                        break l6;
                                    }
                                    try {
                                        while (true) {
                                            // read returns -1 only at end of stream; until then
                                            // each chunk is written and progress is republished.
                                            int read = stream.read(buffer);
                                            if (read == -1) {
                                                // New scope with an empty context, so the launched
                                                // coroutine gets its own Job and runs on
                                                // Dispatchers.Default.
                                                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                                                Context applicationContext = downloadWorker.getApplicationContext();
                                                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                                // A null directory skips extraction and launches the
                                                // failure coroutine instead.
                                                File brushDirectory = downloadWorker.brushDir(applicationContext, packId);
                                                if (brushDirectory != null) {
                                                    String absolutePath = file.getAbsolutePath();
                                                    String absolutePath1 = brushDirectory.getAbsolutePath();
                                                    // Extraction runs synchronously on this callback
                                                    // thread. An Exception it throws is caught at 287
                                                    // like a copy error, so the completer gets failure
                                                    // instead of success.
                                                    new ZipExtractor(absolutePath, absolutePath1).extract();
                                                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                                                    Integer five = 5;
                                                    // Success data always carries TOTAL_NEW as the
                                                    // constant 5.
                                                    pairs[0] = new kotlin.Pair<>("TOTAL_NEW", five);
                                                    androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                                                    kotlin.Pair pair = pairs[0];
                                                    String key = (String) pair.getFirst();
                                                    dataBuilder.putInt(key, (Integer) pair.getSecond());
                                                    androidx.work.Data workData = dataBuilder.build();
                                                    // The completer is set later by BrushPackCompletion,
                                                    // while this thread goes on to close the file
                                                    // stream, the body stream and the response.
                                                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrushPackCompletion(completer, workData, null));
                                                    break;
                                                }
                                                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrushFailureCompletion(completer, null));
                                                break;
                                            }
                                            fileStream.write(buffer, 0, read);
                                            total += (long) read;
                                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                                            // Multiplying before dividing keeps integer precision:
                                            // 2048 of 8192 bytes gives 100*2048/8192 = 25, and the
                                            // long result is cast to int.
                                            Integer progress = (int) (100 * total / contentLength);
                                            pairs[0] = new kotlin.Pair<>("Progress", progress);
                                            androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                                            kotlin.Pair pair = pairs[0];
                                            String key = (String) pair.getFirst();
                                            dataBuilder.putInt(key, (Integer) pair.getSecond());
                                            downloadWorker.setProgressAsync(dataBuilder.build());
                                        }
                                    } catch (Throwable ex5) {
                                        // A throwable from the loop closes fileStream with itself
                                        // as cause and then becomes copyError for the
                                        // stream-closing step.
                                        try {
                                            throw ex5;
                                        } catch (Throwable ex6) {
                                            try {
                                                CloseableKt.closeFinally(fileStream, ex5);
                                                throw ex6;
                                            } catch (Throwable ex7) {
                                                copyError = ex7;
                                                break l6;
                                            }
                                        }
                                    }
                                    try {
                                        // On a normal end, the file stream is closed first, then
                                        // the body stream, and break l4 closes response and
                                        // returns.
                                        CloseableKt.closeFinally(fileStream, null);
                                    } catch (Throwable ex8) {
                                        copyError = ex8;
                                        break l6;
                                    }
                                    try {
                                        try {
                                            CloseableKt.closeFinally(stream, null);
                                            break l4;
                                        } catch (Exception ex9) {
                                            streamError = ex9;
                                            break l5;
                                        }
                                    } catch (Throwable ex10) {
                                        resultError = ex10;
                                        break l1;
                                    }
                                }
                                // copyError is rethrown only so that the body stream can be closed
                                // with it as cause. An Exception then reaches the l5 failure exit,
                                // while any other throwable is rethrown via l1.
                                try {
                                    throw copyError;
                                } catch (Throwable ex11) {
                                    try {
                                        try {
                                            CloseableKt.closeFinally(stream, copyError);
                                            throw ex11;
                                        } catch (Exception ex12) {
                                            streamError = ex12;
                                        }
                                    } catch (Throwable ex13) {
                                        resultError = ex13;
                                        break l1;
                                    }
                                }
                            }
                            try {
                                // Shared failure exit for Exceptions from setup, copying,
                                // extraction or closing the streams; response is still closed
                                // afterwards.
                                completer.set(androidx.work.ListenableWorker.Result.failure());
                            } catch (Throwable ex14) {
                                resultError = ex14;
                                break l1;
                            }
                        }
                        CloseableKt.closeFinally(response, null);
                        return;
                    }
                    CloseableKt.closeFinally(response, null);
                    return;
                }
                CloseableKt.closeFinally(response, null);
                return;
            }
            // The completer stays unset on this path. Response is closed with resultError as cause
            // before the throwable propagates to the outer catch.
            try {
                throw resultError;
            } finally {
                CloseableKt.closeFinally(response, resultError);
            }
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw keyword here only satisfies flow analysis.
            throw rethrow(undeclared);
        }
    }

    /**
     * Both fields are stored as given, with no null checks.
     */
    public DownloadBrushCallback(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback, DownloadBrushWorker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves the method unchanged.
        throw (T) thrown;
    }
}
