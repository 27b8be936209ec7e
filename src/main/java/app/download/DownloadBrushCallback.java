package app.download;

import android.content.Context;

import androidx.lifecycle.h1_2;

import com.google.android.gms.internal.ads.eh0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oi.c0_2;
import oi.d0;

import uf.j_2;

import stickers.emojis.wrk.DownloadBrushWorker;

/**
 * Handles a brush download response. It copies the body to a temp file while publishing Progress,
 * then hands the file to eh0 with the brush directory, and finally completes callback through a
 * launched coroutine. Every exit closes response.
 */
public final class DownloadBrushCallback implements oi.e_2 {
    public final u.b_2.a_2<androidx.work.c_2.a_2> callback;
    public final DownloadBrushWorker worker;

    @Override
    public final void c(si.e_2 call, IOException error) {
        j_2.f(call, "call");
        u.b_2.a_2<androidx.work.c_2.a_2> completer = this.callback;
        // The error is passed to b first, and a is still called afterwards with an a_3 result.
        completer.b(error);
        completer.a(new androidx.work.c_2.a_2.a_3());
    }

    @Override
    public final void e(si.e_2 call, c0_2 response) {
        try {
            DownloadBrushWorker downloadWorker = this.worker;
            Throwable resultError = null;
            l1: {
                boolean isSuccessful;
                try {
                    // Even reading the success flag is guarded, so a throw here still closes
                    // response before propagating.
                    isSuccessful = response.e();
                } catch (Throwable ex1) {
                    resultError = ex1;
                    break l1;
                }
                u.b_2.a_2<androidx.work.c_2.a_2> completer = this.callback;
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                byte[] buffer;
                                long contentLength;
                                InputStream stream;
                                Exception streamError;
                                try {
                                    // A non-successful response completes with a_3 and returns
                                    // without reading the body.
                                    if (!isSuccessful) {
                                        String message = "Unexpected code " + response;
                                        IOException ioError = new IOException(message);
                                        completer.a(new androidx.work.c_2.a_2.a_3());
                                        break l2;
                                    }
                                    try {
                                        d0 body = response.i;
                                        // A response with no body also completes with a_3, and no
                                        // file is created.
                                        if (body == null) {
                                            completer.a(new androidx.work.c_2.a_2.a_3());
                                            break l3;
                                        }
                                        buffer = new byte[4096];
                                        // Read once before the loop and used as the divisor for
                                        // every Progress value.
                                        contentLength = body.d();
                                        if_.g_2[] pairs = new if_.g_2[1];
                                        Integer zero = 0;
                                        pairs[0] = new if_.g_2<>("Progress", zero);
                                        androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                                        if_.g_2 pair = pairs[0];
                                        String key = (String) pair.c;
                                        dataBuilder.b(pair.d, key);
                                        // Progress is set to 0 before the first chunk is read.
                                        downloadWorker.setProgressAsync(dataBuilder.a());
                                        stream = body.m().R0();
                                    } catch (Exception ex2) {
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
                                        // Prefix "brush", with the default suffix and the default
                                        // temp directory.
                                        file = File.createTempFile("brush", null, null);
                                        packId = downloadWorker.getInputData().c("PACK_ID");
                                        j_2.e(file, "file");
                                        fileStream = new FileOutputStream(file);
                                        total = 0L;
                                    } catch (Throwable ex4) {
                                        copyError = ex4;
                                        break l6;
                                    }
                                    try {
                                        while (true) {
                                            int read = stream.read(buffer);
                                            // At end of stream, the file is handed on only when
                                            // getBrushDirectory returns a directory; otherwise
                                            // BrushFailureCompletion completes callback.
                                            if (read == -1) {
                                                kotlinx.coroutines.internal.d_2 scope = x4.a_2.a(v4.f.c());
                                                Context applicationContext = downloadWorker.getApplicationContext();
                                                j_2.e(applicationContext, "applicationContext");
                                                File brushDirectory = downloadWorker.getBrushDirectory(applicationContext, packId);
                                                if (brushDirectory != null) {
                                                    String absolutePath = file.getAbsolutePath();
                                                    String absolutePath1 = brushDirectory.getAbsolutePath();
                                                    new eh0(absolutePath, absolutePath1).d();
                                                    if_.g_2[] pairs = new if_.g_2[1];
                                                    Integer five = 5;
                                                    // TOTAL_NEW is always 5 on this path.
                                                    pairs[0] = new if_.g_2<>("TOTAL_NEW", five);
                                                    androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                                                    if_.g_2 pair = pairs[0];
                                                    String key = (String) pair.c;
                                                    dataBuilder.b(pair.d, key);
                                                    androidx.work.b_2 workData = dataBuilder.a();
                                                    // Completion goes through ge.b_2.u on a new scope
                                                    // instead of calling callback directly.
                                                    ge.b_2.u(scope, null, 0, new BrushPackCompletion(completer, workData, null), 3);
                                                    break;
                                                }
                                                ge.b_2.u(scope, null, 0, new BrushFailureCompletion(completer, null), 3);
                                                break;
                                            }
                                            fileStream.write(buffer, 0, read);
                                            total += (long) read;
                                            if_.g_2[] pairs = new if_.g_2[1];
                                            // Multiplying before dividing keeps fractions: 2048 of
                                            // 8192 bytes gives 25, while dividing first would give
                                            // 0. A contentLength of 0 throws ArithmeticException
                                            // here.
                                            Integer progress = (int) (100 * total / contentLength);
                                            pairs[0] = new if_.g_2<>("Progress", progress);
                                            androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                                            if_.g_2 pair = pairs[0];
                                            String key = (String) pair.c;
                                            dataBuilder.b(pair.d, key);
                                            downloadWorker.setProgressAsync(dataBuilder.a());
                                        }
                                    } catch (Throwable ex5) {
                                        // A throw during the copy closes fileStream with that
                                        // throwable attached, then carries on as copyError.
                                        try {
                                            throw ex5;
                                        } catch (Throwable ex6) {
                                            try {
                                                h1_2.a(fileStream, ex5);
                                                throw ex6;
                                            } catch (Throwable ex7) {
                                                copyError = ex7;
                                                break l6;
                                            }
                                        }
                                    }
                                    try {
                                        // The normal path closes fileStream, then stream, and
                                        // closes response last.
                                        h1_2.a(fileStream, null);
                                    } catch (Throwable ex8) {
                                        copyError = ex8;
                                        break l6;
                                    }
                                    try {
                                        try {
                                            h1_2.a(stream, null);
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
                                try {
                                    // copyError first closes stream. An Exception then falls
                                    // through to the a_3 completion below; any other Throwable is
                                    // rethrown after response is closed.
                                    throw copyError;
                                } catch (Throwable ex11) {
                                    try {
                                        try {
                                            h1_2.a(stream, copyError);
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
                            // Every Exception caught while opening or copying ends here with an
                            // a_3 result.
                            try {
                                completer.a(new androidx.work.c_2.a_2.a_3());
                            } catch (Throwable ex14) {
                                resultError = ex14;
                                break l1;
                            }
                        }
                        // Each labelled exit closes response once before returning.
                        h1_2.a(response, null);
                        return;
                    }
                    h1_2.a(response, null);
                    return;
                }
                h1_2.a(response, null);
                return;
            }
            try {
                // A remaining throwable closes response with the throwable attached, then
                // propagates.
                throw resultError;
            } finally {
                h1_2.a(response, resultError);
            }
        } catch (Throwable undeclared) {
            // Anything that escapes reaches the caller of e unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    public DownloadBrushCallback(u.b_2.a_2<androidx.work.c_2.a_2> callback, DownloadBrushWorker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
