/*
 * Wraps a d_2 host so it can be used where e_2.a_2 is expected; it adds no behavior.
 */
package app.challenge;

public final class HostAdapter implements com.stripe.android.stripe3ds2.views.e_2.a_2 {
 public final com.stripe.android.stripe3ds2.views.d_2 host;
 public HostAdapter(com.stripe.android.stripe3ds2.views.d_2 host) { this.host = host; }
}
