/*
 * Holds one object and an int and serves two callbacks. As a Task Continuation it compares the int
 * with field h of an nc.c_2 under that object's lock; as a listener it passes both values to
 * a_2.S.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import mb.q_2;

public final class g0_2 implements com.applovin.exoplayer2.l.p.a_2, Continuation {

    public final Object d;

    public final int c;

    public g0_2(Object obj, int i) {
        this.d = obj;
        this.c = i;
    }

    @Override
    public final Object then(Task task) {
        nc.c_2 provider = (nc.c_2) this.d;
        int version = this.c;
        synchronized (provider) {
            // If h no longer equals the captured int (say 3 captured, 4 now), the task's outcome
            // is ignored and provider.L() supplies the result.
            if (version != provider.h) {
                a4.b_2.l("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return provider.L();
            } else if (task.isSuccessful()) {
                // On success, field a of the q_2 result is wrapped in a completed task; on
                // failure, the task's exception is passed on in a failed task.
                return Tasks.forResult(((q_2) task.getResult()).a);
            } else {
                return Tasks.forException(task.getException());
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.S((b_2.a_2) this.d, this.c, (b_2) obj);
    }
}
