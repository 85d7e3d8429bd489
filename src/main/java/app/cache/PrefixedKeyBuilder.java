/*
 * Holds either a string prefix ending in an underscore or a config key. buildKey joins the prefix
 * with a validated suffix. build wraps the config key in a config result whose type follows what
 * the device supports.
 */
package app.cache;

import config.ConfigBuilder;
import config.ConfigFactory;
import config.ConfigKey;
import config.ConfigOptions;
import config.ConfigResult;
import config.ConfigSource;
import config.ConfigType;
import device.DeviceInfo;
import util.Messages;

public final class PrefixedKeyBuilder implements ConfigSource {
    public final Object key;

    public PrefixedKeyBuilder(ConfigKey configKey) {
        this.key = configKey;
    }

    /**
     * Example with prefix "user_": buildKey("a1") returns "user_a1", while "a-1" throws because
     * the dash is neither a letter nor a digit; an empty suffix also throws.
     */
    public String buildKey(Object obj) {
        String obj2 = obj.toString();
        // keys must be non-empty and made of letters and digits only
        if (obj2 == null || obj2.length() == 0) {
            throw new IllegalArgumentException(Messages.format("Invalid key: ", obj2));
        }
        int length = obj2.length();
        int codePoint;
        // Steps by code point, not by char, so a letter outside the basic plane is checked as one
        // character and passes.
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = obj2.codePointAt(i);
            if (!Character.isLetterOrDigit(codePoint)) {
                throw new IllegalArgumentException(Messages.format("Invalid key: ", obj2));
            }
        }
        return (String) this.key + obj;
    }

    @Override
    public ConfigResult build() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.type = DeviceInfo.supportsThick() ? ConfigType.TYPE_THICK : ConfigType.TYPE_THIN;
        ConfigOptions configOptions = new ConfigOptions();
        configOptions.key = (ConfigKey) this.key;
        configBuilder.factory = new ConfigFactory(configOptions);
        return new ConfigResult(configBuilder, 0);
    }

    public PrefixedKeyBuilder(String str) {
        this.key = str.concat("_");
    }
}
