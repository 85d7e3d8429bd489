/*
 * Runs one of two deferred calls picked by kind, casting the two stored objects to the types that
 * call needs. Kind 0 passes the second object and Unit to an ActionHandler, and any other kind
 * passes both objects to f_2.j.
 */
package app.batch;

import android.content.Context;

import kotlin.Unit;

public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts happen only here, so a kind that does not match the stored objects fails with
        // ClassCastException when run executes, not at construction.
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                ((ActionHandler) this.first).handle((ContactFormModel) this.second, unit);
                return;
            }
            default:
                com.batch.android.u0.f_2.j((com.batch.android.u0.f_2) this.first, (Context) this.second);
                return;
        }
    }
}
