/*
 * Creates a new kind-0 KeyOrLoginAction over the ContactDetails source on each get, so p_2.p runs
 * only when that action is invoked.
 */
package app.sheet;

public final class KeyOrLoginFactory implements xb.d_2 {
    public final ContactDetails source;

    public KeyOrLoginFactory(ContactDetails contactDetails) {
        this.source = contactDetails;
    }

    @Override
    public final Object get() {
        return new KeyOrLoginAction(this.source, 0);
    }
}
