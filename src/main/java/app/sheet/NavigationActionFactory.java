/*
 * Builds a new kind-0 NavigationOrConfigAction on each get, and that action later returns the a
 * field of the ContactDetails value.
 */
package app.sheet;

public final class NavigationActionFactory implements xb.d_2 {
    public final ContactDetails source;

    public NavigationActionFactory(ContactDetails contactDetails) {
        this.source = contactDetails;
    }

    @Override
    public final Object get() {
        return new NavigationOrConfigAction(this.source, 0);
    }
}
