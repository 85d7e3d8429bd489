/*
 * Computes one of three unrelated values chosen by kind. Kind 0 turns ContactFormState.locale into
 * a flag emoji through countryFlagEmoji, and kind 1 reports whether GenderState.status equals
 * FormStatus.Loading. Any other kind builds a descriptor with DescriptorFactory.create, reading
 * owner as the name String and state as a DescriptorOwner. The meaning of owner and state
 * therefore depends entirely on kind, and a mismatched pairing throws ClassCastException.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import app.util2.LocaleUtilsKt;

import descriptors.DescriptorFactory;
import descriptors.DescriptorKind;

import serialization.DescriptorInit;
import serialization.DescriptorOwner;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LoadingCheck implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public LoadingCheck(int kind, Object owner, Object state) {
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
                return LocaleUtilsKt.countryFlagEmoji((Locale) s.locale.getValue());
            }
            case 1: {
                ((IdentityEditUiState) owner).getClass();
                // The comparison is by identity against the Loading constant, so a null status
                // yields false.
                return ((GenderState) state).status.getValue() == GenderState.FormStatus.Loading;
            }
            default: {
                // The descriptor is created with the Preset kind and an empty SerialDescriptor
                // array. It is initialised by a DescriptorInit built over state with the argument
                // 0, and a new one is produced on every call.
                return DescriptorFactory.create(
                    (String) owner,
                    DescriptorKind.Preset.INSTANCE,
                    new SerialDescriptor[0],
                    new DescriptorInit((DescriptorOwner) state, 0));
            }
        }
    }
}
