/*
 * Holds one process-wide registry with three metadata sources for phone numbers, each created once
 * per registry. The static instance is built when the class is initialised, so code that reads it
 * always shares the same three sources.
 */
package app.phone;

import app.cache.Indexes;
import app.cache.PrefixedKeyBuilder;

import metadata.MetadataReader;
import metadata.ResourceLoader;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {

    public final MetadataReader shortNumberSource = new MetadataReader(0);
    public final ResourceLoader alternateFormatsSource = new ResourceLoader();
    /**
     * The source is built with the path prefix of the phone-number metadata resource.
     */
    public final PrefixedKeyBuilder phoneMetadataSource = new PrefixedKeyBuilder("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");
    /**
     * Created during class initialisation, after the instance field initialisers it depends on
     * have been declared.
     */
    public static final PhoneMetadataRegistry instance = new PhoneMetadataRegistry();

    public PhoneMetadataRegistry() {
        // These objects are created but not kept.
        new Indexes();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
