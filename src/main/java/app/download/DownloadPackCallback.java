package app.download;

import androidx.lifecycle.h1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oi.c0_2;
import oi.d0;

import uf.j_2;

import stickers.emojis.wrk.DownloadPackWorker;

/**
 * Same download flow as for brushes, with these differences: the finished file goes to
 * PackDownloadJob on the worker's coroutineScope, a bad status is reported to qb.f, and any read,
 * write or Progress failure completes with a_3.
 */
public final class DownloadPackCallback implements oi.e_2 {
    public final u.b_2.a_2<androidx.work.c_2.a_2> callback;
    public final DownloadPackWorker worker;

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
            u.b_2.a_2<androidx.work.c_2.a_2> completer = this.callback;
            DownloadPackWorker downloadWorker = worker;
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
                                    // Each report to qb.f sits in its own try, so a failing
                                    // tracker only prints a stack trace and never blocks the a_3
                                    // completion.
                                    if (!response.e()) {
                                        String message = "downloadPack error " + response.e;
                                        try {
                                            qb.f tracker = qb.f.a();
                                            j_2.c(message);
                                            tracker.b(message);
                                        } catch (Exception ex1) {
                                            ex1.printStackTrace();
                                        }
                                        String message1 = "Unexpected code " + response;
                                        IOException ioError = new IOException(message1);
                                        try {
                                            qb.f.a().b("downloadPack");
                                            qb.f.a().c(ioError);
                                        } catch (Exception ex2) {
                                            ex2.printStackTrace();
                                        }
                                        completer.a(new androidx.work.c_2.a_2.a_3());
                                        break l1;
                                    }
                                    try {
                                        d0 body = response.i;
                                        // A response with no body completes with a_3 without
                                        // opening a file.
                                        if (body == null) {
                                            completer.a(new androidx.work.c_2.a_2.a_3());
                                            break l2;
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
                                    } catch (Exception ex3) {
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
                                                        // Prefix "pack", with the default suffix and the
                                                        // default temp directory.
                                                        file = File.createTempFile("pack", null, null);
                                                        // packId is read before copying and is passed to
                                                        // PackDownloadJob once the copy ends.
                                                        packId = downloadWorker.getInputData().c("PACK_ID");
                                                        j_2.e(file, "file");
                                                        fileStream = new FileOutputStream(file);
                                                        long total = 0L;
                                                        try {
                                                            while (true) {
                                                                try {
                                                                    int read = stream.read(buffer);
                                                                    // End of stream leaves the loop and launches
                                                                    // PackDownloadJob with completer. This path never
                                                                    // completes callback itself.
                                                                    if (read == -1) {
                                                                        break l9;
                                                                    }
                                                                    fileStream.write(buffer, 0, read);
                                                                    total += (long) read;
                                                                } catch (Exception ex6) {
                                                                    break l10;
                                                                }
                                                                try {
                                                                    if_.g_2[] pairs = new if_.g_2[1];
                                                                    // Multiplying first keeps fractions: 1000 of 4000
                                                                    // bytes gives 25. A contentLength of 0 throws
                                                                    // ArithmeticException here.
                                                                    Integer progress = (int) (100 * total / contentLength);
                                                                    pairs[0] = new if_.g_2<>("Progress", progress);
                                                                    androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                                                                    if_.g_2 pair = pairs[0];
                                                                    String key = (String) pair.c;
                                                                    dataBuilder.b(pair.d, key);
                                                                    downloadWorker.setProgressAsync(dataBuilder.a());
                                                                } catch (Exception ex7) {
                                                                    break;
                                                                }
                                                            }
                                                        } catch (Throwable ex8) {
                                                            ex5 = ex8;
                                                            break l8;
                                                        }
                                                    } catch (Throwable ex9) {
                                                        copyError = ex9;
                                                        break l6;
                                                    }
                                                    try {} catch (Throwable ex10) {
                                                        ex5 = ex10;
                                                        break l7;
                                                    }
                                                }
                                                try {
                                                    completer.a(new androidx.work.c_2.a_2.a_3());
                                                } catch (Throwable ex11) {
                                                    ex5 = ex11;
                                                    break l7;
                                                }
                                                try {
                                                    h1_2.a(fileStream, null);
                                                } catch (Throwable ex12) {
                                                    copyError = ex12;
                                                    break l6;
                                                }
                                                try {
                                                    try {
                                                        h1_2.a(stream, null);
                                                    } catch (Exception ex13) {
                                                        streamError = ex13;
                                                        break l5;
                                                    }
                                                } catch (Throwable ex14) {
                                                    resultError = ex14;
                                                    break l4;
                                                }
                                                h1_2.a(response, null);
                                                return;
                                            }
                                            try {
                                                ge.b_2.u(downloadWorker.coroutineScope, null, 0, new PackDownloadJob(completer, downloadWorker, packId, file, null), 3);
                                            } catch (Throwable ex15) {
                                                ex5 = ex15;
                                                break l8;
                                            }
                                            try {
                                                h1_2.a(fileStream, null);
                                            } catch (Throwable ex16) {
                                                copyError = ex16;
                                                break l6;
                                            }
                                            try {
                                                try {
                                                    h1_2.a(stream, null);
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
                                    // A throwable from the copy loop or from the launch closes
                                    // fileStream with that throwable attached, then continues as
                                    // copyError.
                                    try {
                                        try {
                                            throw ex5;
                                        } finally {
                                            h1_2.a(fileStream, ex5);
                                        }
                                    } catch (Throwable ex19) {
                                        copyError = ex19;
                                    }
                                }
                                // copyError first closes stream. An Exception then falls through
                                // to the a_3 completion below; any other Throwable is rethrown
                                // after response is closed.
                                try {
                                    throw copyError;
                                } catch (Throwable ex20) {
                                    try {
                                        try {
                                            h1_2.a(stream, copyError);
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
                            // Every Exception caught while opening or copying ends with an a_3
                            // result, and response is then closed.
                            try {
                                completer.a(new androidx.work.c_2.a_2.a_3());
                                break l3;
                            } catch (Throwable ex23) {
                                resultError = ex23;
                            }
                        }
                        try {
                            // A remaining throwable closes response with the throwable attached,
                            // then propagates.
                            throw resultError;
                        } finally {
                            h1_2.a(response, resultError);
                        }
                    }
                    h1_2.a(response, null);
                    return;
                }
                h1_2.a(response, null);
                return;
            }
            h1_2.a(response, null);
        } catch (Throwable undeclared) {
            // Anything that escapes reaches the caller of e unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    public DownloadPackCallback(u.b_2.a_2<androidx.work.c_2.a_2> callback, DownloadPackWorker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
