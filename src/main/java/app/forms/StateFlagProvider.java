/*
 * Returns a value chosen by kind. Kind 0 gives the ContactFormState.canSubmit Boolean, kind 1
 * gives whether GenderState.error is non-null, and any other kind gives an EnumDescriptorCache for
 * an EnumDescriptorBuilder. In that last branch owner is the builder and state is the descriptor
 * name, so both fields change meaning with kind.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;

import serialization.EnumDescriptorBuilder;
import serialization.EnumDescriptorCache;
import serialization.EnumSerialDescriptor;

import kotlin.jvm.functions.Function0;

public final class StateFlagProvider implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public StateFlagProvider(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((FormViewModel) owner).getClass();
                ContactFormState s = (ContactFormState) state;
                Boolean flag = (Boolean) s.canSubmit.getValue();
                // Dereferencing the flag makes a null canSubmit value throw NullPointerException
                // instead of being returned as null.
                flag.getClass();
                return flag;
            }
            case 1: {
                ((IdentityEditUiState) owner).getClass();
                return ((GenderState) state).error.getValue() != null;
            }
            default: {
                EnumDescriptorBuilder b = (EnumDescriptorBuilder) owner;
                EnumDescriptorCache cache = b.cache;
                // without a supplied descriptor, build one from the enum constants
                if (cache == null) {
                    int size = b.values.length;
                    // The descriptor is sized to the number of enum constants and gets one element
                    // per constant, named by name() and added with false as the second argument.
                    // For example, values {A, B} give elements A and B. The result is not written
                    // back to b.cache, so each call with no cache builds a new one.
                    cache = new EnumSerialDescriptor((String) state, size);
                    Enum[] arr = b.values;
                    for (Enum e : arr) {
                        cache.addElement(e.name(), false);
                    }
                }
                return cache;
            }
        }
    }
}
