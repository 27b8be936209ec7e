/*
 * OkHttp callback that turns one pack download into a WorkManager result. A bad status is logged
 * and recorded to Crashlytics before failure is set, and a missing body fails at once. Otherwise
 * the body is copied to a temp file while Progress is published. A clean end of stream launches
 * PackDownloadJob on the worker's scope with the completer, worker, pack id and file, and that job
 * then owns completion. Exceptions during reading, writing, progress or closing all end in
 * Result.failure(). Other throwables leave the completer unset and are rethrown after response is
 * closed with them as cause.
 */
package app.download;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.wrk.DownloadPackWorker;

public final class DownloadPackCallback implements okhttp3.Callback {
    /**
     * Completer whose value becomes the worker's Result; it is set here on every failure path that
     * catches an Exception, and handed to PackDownloadJob on success.
     */
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback;
    /**
     * Worker supplying the PACK_ID input, setProgressAsync and the coroutine scope used for
     * PackDownloadJob.
     */
    public final DownloadPackWorker worker;

    @Override
    public final void onFailure(okhttp3.Call call, IOException error) {
        // A null call throws NullPointerException before the completer is used.
        Intrinsics.checkNotNullParameter(call, "call");
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> completer = this.callback;
        // The future is completed exceptionally here, so the later set(failure) finds it already
        // done.
        completer.setException(error);
        completer.set(androidx.work.ListenableWorker.Result.failure());
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        try {
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> completer = this.callback;
            DownloadPackWorker downloadWorker = worker;
            // l1 and l2 close response and return after failure is already set. The end of l3
            // closes and returns after either a launch or a failure. Leaving l4 rethrows
            // resultError, and leaving l5 sets failure first.
            l1: {
                l2: {
                    l3: {
                        Throwable resultError = null;
                        l4: {
                            l5: {
                                byte[] buffer;
                                long contentLength;
                                InputStream stream;
                                Exception streamError;
                                try {
                                    // A status outside 200–299 reports to Crashlytics and sets
                                    // failure without reading the body; l1 then closes response.
                                    if (!response.isSuccessful()) {
                                        String message = "downloadPack error " + response.code();
                                        // Each Crashlytics call is wrapped, so an error while
                                        // logging only prints a stack trace and cannot stop the
                                        // failure result from being set.
                                        try {
                                            com.google.firebase.crashlytics.FirebaseCrashlytics tracker = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                                            Intrinsics.checkNotNull(message);
                                            tracker.log(message);
                                        } catch (Exception ex1) {
                                            ex1.printStackTrace();
                                        }
                                        String message1 = "Unexpected code " + response;
                                        IOException ioError = new IOException(message1);
                                        // The crash report gets both the bare status code logged
                                        // above and an IOException whose message holds the
                                        // response summary.
                                        try {
                                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("downloadPack");
                                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ioError);
                                        } catch (Exception ex2) {
                                            ex2.printStackTrace();
                                        }
                                        completer.set(androidx.work.ListenableWorker.Result.failure());
                                        break l1;
                                    }
                                    try {
                                        ResponseBody body = response.body();
                                        // A missing body sets failure and exits through l2, which
                                        // closes response.
                                        if (body == null) {
                                            completer.set(androidx.work.ListenableWorker.Result.failure());
                                            break l2;
                                        }
                                        // The 4096-byte buffer is reused for every read;
                                        // contentLength is read once and divides every progress
                                        // value.
                                        buffer = new byte[4096];
                                        contentLength = body.contentLength();
                                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                                        Integer zero = 0;
                                        pairs[0] = new kotlin.Pair<>("Progress", zero);
                                        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                                        kotlin.Pair pair = pairs[0];
                                        String key = (String) pair.getFirst();
                                        dataBuilder.putInt(key, (Integer) pair.getSecond());
                                        // Progress 0 is published before the first read.
                                        downloadWorker.setProgressAsync(dataBuilder.build());
                                        stream = body.byteStream();
                                    } catch (Exception ex3) {
                                        // An Exception from setup reaches the l5 failure exit; any
                                        // other throwable goes to resultError and is rethrown.
                                        streamError = ex3;
                                        break l5;
                                    }
                                } catch (Throwable ex4) {
                                    resultError = ex4;
                                    break l4;
                                }
                                Throwable copyError;
                                l6: {
                                    Throwable ex5;
                                    FileOutputStream fileStream;
                                    l7: {
                                        l8: {
                                            File file;
                                            String packId;
                                            l9: {
                                                l10: {
                                                    try {
                                                        // Temp file prefixed "pack" with the default ".tmp"
                                                        // suffix in the system temp directory.
                                                        file = File.createTempFile("pack", null, null);
                                                        // packId may be null when the input lacks PACK_ID;
                                                        // it is passed unchanged to PackDownloadJob.
                                                        packId = downloadWorker.getInputData().getString("PACK_ID");
                                                        Intrinsics.checkNotNullExpressionValue(file, "file");
                                                        fileStream = new FileOutputStream(file);
                                                        long total = 0L;
                                                        try {
                                                            while (true) {
                                                                try {
                                                                    // An Exception from read or write breaks out of l10
                                                                    // to the block at 514, which sets failure without
                                                                    // keeping the exception.
                                                                    int read = stream.read(buffer);
                                                                    if (read == -1) {
                                                                        // End of stream skips the failure block and goes
                                                                        // straight to launching PackDownloadJob.
                                                                        break l9;
                                                                    }
                                                                    fileStream.write(buffer, 0, read);
                                                                    total += (long) read;
                                                                } catch (Exception ex6) {
                                                                    break l10;
                                                                }
                                                                try {
                                                                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                                                                    // Example: 3000 of 12000 bytes gives 100*3000/12000
                                                                    // = 25. The multiplication runs in long before the
                                                                    // cast to int.
                                                                    Integer progress = (int) (100 * total / contentLength);
                                                                    pairs[0] = new kotlin.Pair<>("Progress", progress);
                                                                    androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                                                                    kotlin.Pair pair = pairs[0];
                                                                    String key = (String) pair.getFirst();
                                                                    dataBuilder.putInt(key, (Integer) pair.getSecond());
                                                                    downloadWorker.setProgressAsync(dataBuilder.build());
                                                                } catch (Exception ex7) {
                                                                    // An Exception while computing or publishing
                                                                    // progress breaks the loop and lands on the same
                                                                    // failure block as a read error. One case is the
                                                                    // ArithmeticException from long division by a
                                                                    // contentLength of 0.
                                                                    break;
                                                                }
                                                            }
                                                        } catch (Throwable ex8) {
                                                            // Only throwables that are not Exceptions reach
                                                            // here; they are handled at 566, where fileStream is
                                                            // closed with them as cause.
                                                            ex5 = ex8;
                                                            break l8;
                                                        }
                                                    } catch (Throwable ex9) {
                                                        // A failure while creating the temp file or its
                                                        // output stream goes straight to copyError; only the
                                                        // body stream is then closed, at 576.
                                                        copyError = ex9;
                                                        break l6;
                                                    }
                                                    // Empty try; it has no effect on the flow.
                                                    try {} catch (Throwable ex10) {
                                                        ex5 = ex10;
                                                        break l7;
                                                    }
                                                }
                                                // Read-failure path: failure is set first, then the
                                                // file stream, the body stream and the response are
                                                // closed in that order.
                                                try {
                                                    completer.set(androidx.work.ListenableWorker.Result.failure());
                                                } catch (Throwable ex11) {
                                                    ex5 = ex11;
                                                    break l7;
                                                }
                                                try {
                                                    CloseableKt.closeFinally(fileStream, null);
                                                } catch (Throwable ex12) {
                                                    copyError = ex12;
                                                    break l6;
                                                }
                                                try {
                                                    try {
                                                        CloseableKt.closeFinally(stream, null);
                                                    } catch (Exception ex13) {
                                                        streamError = ex13;
                                                        break l5;
                                                    }
                                                } catch (Throwable ex14) {
                                                    resultError = ex14;
                                                    break l4;
                                                }
                                                CloseableKt.closeFinally(response, null);
                                                return;
                                            }
                                            try {
                                                // PackDownloadJob receives the completer, worker,
                                                // pack id and file, and sets the result itself. If
                                                // launch throws, the throwable is handled at 566 and
                                                // ends in failure.
                                                kotlinx.coroutines.BuildersKt.launch(downloadWorker.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PackDownloadJob(completer, downloadWorker, packId, file).start(continuation));
                                            } catch (Throwable ex15) {
                                                ex5 = ex15;
                                                break l8;
                                            }
                                            try {
                                                // Streams are closed after the launch; an Exception
                                                // from closing sets failure through l5.
                                                CloseableKt.closeFinally(fileStream, null);
                                            } catch (Throwable ex16) {
                                                copyError = ex16;
                                                break l6;
                                            }
                                            try {
                                                try {
                                                    CloseableKt.closeFinally(stream, null);
                                                    // break l3 closes response with no cause and
                                                    // returns.
                                                    break l3;
                                                } catch (Exception ex17) {
                                                    streamError = ex17;
                                                    break l5;
                                                }
                                            } catch (Throwable ex18) {
                                                resultError = ex18;
                                                break l4;
                                            }
                                        }
                                    }
                                    // Rethrowing ex5 inside try/finally closes fileStream with ex5
                                    // as cause; ex5 then becomes copyError.
                                    try {
                                        try {
                                            throw ex5;
                                        } finally {
                                            CloseableKt.closeFinally(fileStream, ex5);
                                        }
                                    } catch (Throwable ex19) {
                                        copyError = ex19;
                                    }
                                }
                                // The body stream is closed with copyError as cause. An Exception
                                // then reaches the l5 failure exit, while any other throwable
                                // becomes resultError.
                                try {
                                    throw copyError;
                                } catch (Throwable ex20) {
                                    try {
                                        try {
                                            CloseableKt.closeFinally(stream, copyError);
                                            throw ex20;
                                        } catch (Exception ex21) {
                                            streamError = ex21;
                                        }
                                    } catch (Throwable ex22) {
                                        resultError = ex22;
                                        break l4;
                                    }
                                }
                            }
                            // Shared failure exit for Exceptions from setup, copying or closing
                            // the streams.
                            try {
                                completer.set(androidx.work.ListenableWorker.Result.failure());
                                break l3;
                            } catch (Throwable ex23) {
                                resultError = ex23;
                            }
                        }
                        try {
                            // On this path response is closed with resultError as cause before the
                            // throwable reaches rethrow; the completer may be left unset.
                            throw resultError;
                        } finally {
                            CloseableKt.closeFinally(response, resultError);
                        }
                    }
                    CloseableKt.closeFinally(response, null);
                    return;
                }
                CloseableKt.closeFinally(response, null);
                return;
            }
            // End of the bad-status path: failure is already set, response is closed and the
            // method returns normally.
            CloseableKt.closeFinally(response, null);
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw keyword only satisfies flow analysis.
            throw rethrow(undeclared);
        }
    }

    /**
     * Both fields are stored as given, with no null checks.
     */
    public DownloadPackCallback(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result> callback, DownloadPackWorker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable leaves the method unchanged.
        throw (T) thrown;
    }
}
