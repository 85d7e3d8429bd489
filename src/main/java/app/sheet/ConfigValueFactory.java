/*
 * Wraps the given ContactDetails in a new ConfigValueFunction on each get, which puts off reading
 * its value until that function is invoked.
 */
package app.sheet;

public final class ConfigValueFactory implements xb.d_2 {
    public final ContactDetails provider;

    public ConfigValueFactory(ContactDetails contactDetails) {
        this.provider = contactDetails;
    }

    @Override
    public final Object get() {
        return new ConfigValueFunction(this.provider);
    }
}
