/*
 * Implements several single-method interfaces in one class, and only apply reads the kind field.
 * The other methods are fixed delegations: notify a listener, create extractors, restore from a
 * Bundle, and forward listener events with flags. apply maps a database to the transport contexts
 * that have event rows, or a cursor to whether it holds rows. then turns a failed Task into a
 * thrown FirebaseFirestoreException.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.d1;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

import we.a1_2;
import we.b1_2;
import we.c1_2;

public final class s_2 implements com.applovin.exoplayer2.l.p.b_2, com.applovin.exoplayer2.g_2.a_2, h_2,
        com.applovin.exoplayer2.e.l_2, j7.r.a_2, Continuation {
    public final int c;

    public s_2(int kind) {
        c = kind;
    }

    @Override
    public final void accept(Object listener) {
        ((com.applovin.exoplayer2.d.g_2.a_2) listener).b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ab_2.e_2.b(bundle);
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // The extractors for a URI and header map come from b0_2.a, which receives this instance
        // as its first argument.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.c) {
            case 4:
                {
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    // The join with events keeps only contexts referenced by at least one event
                    // row, and distinct removes repeats when a context has several events; j7.r.T
                    // turns the rows into the result with a d1(3) mapper.
                    return j7.r.T(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new d1(3));
                }
            default:
                {
                    Cursor cursor = (Cursor) input;
                    // Any kind other than 4 expects a Cursor here, and an empty cursor yields
                    // false.
                    return cursor.getCount() > 0;
                }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // b1_2 and c1_2 failures are replaced by the exception vc.p.e builds from their c status,
        // and any other exception goes on unchanged.
        Exception exception = task.getException();
        a1_2 status;
        if (exception instanceof b1_2) {
            status = ((b1_2) exception).c;
            exception = vc.p.e(status);
        } else if (exception instanceof c1_2) {
            status = ((c1_2) exception).c;
            exception = vc.p.e(status);
        }
        if (exception instanceof FirebaseFirestoreException) {
            throw exception;
        }
        // Any exception that is not already a FirebaseFirestoreException is wrapped with code
        // UNKNOWN, keeping its message and the original exception as the cause.
        throw new FirebaseFirestoreException(exception.getMessage(),
                FirebaseFirestoreException.Code.UNKNOWN, exception);
    }
}
