/*
 * Wraps a ConfigSource and, during construction, calls its init and then its start, in that order.
 */
package app.config;

import configsource.ConfigSource;

public final class ConfigHolder {
    public final ConfigSource config;

    public ConfigHolder(ConfigSource c) {
        this.config = c;
        c.init();
        c.start();
    }
}
