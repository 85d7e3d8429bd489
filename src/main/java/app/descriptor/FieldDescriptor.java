package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import q5.s0_2;
import q5.w0_2;

/**
 * Describes a field by its name and a map of annotation properties keyed by annotation type.
 */
public final class FieldDescriptor {

  /**
   * Returns a new {@code Builder} for a {@code FieldDescriptor} with the given field name.
   */
  public static Builder builder(String name) {
    return new Builder(name);
  }

  /**
   * Returns a {@code FieldDescriptor} with the given name and no property annotations.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /** Builder for {@link FieldDescriptor}. */
  public static final class Builder {

    public final String name;
    public HashMap<Class<?>, Object> properties = null;

    public Builder(String name) {
      this.name = name;
    }

    /** Stores the given property under its annotation type. */
    public void putProperty(s0_2 extension) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // The key is always w0_2.class, whatever the argument, so each call replaces the previously
      // stored property.
      properties.put(w0_2.class, extension);
    }

    /**
     * Returns a new {@code FieldDescriptor} with the properties provided to the {@code Builder}.
     */
    public FieldDescriptor build() {
      // Copying the builder's map means later putProperty calls on the same builder do not change
      // descriptors already built.
      Map<Class<?>, Object> props =
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties));
      return new FieldDescriptor(name, props);
    }
  }

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Returns an instance of {@code T} if there is one associated with the descriptor and {@code
   * null} otherwise.
   *
   * @param <T> The type to retrieve.
   * @param annotationReferenceType The Java {@code Class} representing {@code T}.
   */
  public final <T extends Annotation> T getAnnotation(Class<T> annotationReferenceType) {
    // The cast is unchecked. Returns null when no property is stored under the given type.
    return (T) properties.get(annotationReferenceType);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    // Both equals and hashCode dereference name, so name is expected to be non-null. Two
    // descriptors are equal only when their names and property maps match.
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their annotation-type keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
  }
}
