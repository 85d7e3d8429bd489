package app.conversation2;

import Ce.B_2;

import Hg.L_2;

import Za.R0_2;

import cg.c0_2;
import cg.z_2;

import fr.galrelor.presentation.conversation.legacy.LifenDocumentExchangeStatus;

import java.lang.annotation.Annotation;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnumSerializerOrIcon implements Function0 {

    public final int kind;

    public EnumSerializerOrIcon(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives z_2.b all LifenDocumentExchangeStatus values, and 1 builds c0_2 around
        // R0_2.INSTANCE with no annotations. Any other kind returns the key_skeleton drawable
        // resource.
        switch (this.kind) {
            case 0:
                // The class name is a literal string, so it does not follow a rename of the enum.
                return z_2.b("fr.galrelor.presentation.conversation.legacy.LifenDocumentExchangeStatus", LifenDocumentExchangeStatus.values());
            case 1:
                return new c0_2<>("com.stripe.android.ui.core.elements.EmptyFormSpec", R0_2.INSTANCE, new Annotation[0]);
            default:
                return new Hg.g_2("drawable:key_skeleton", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/key_skeleton.xml")));
        }
    }
}
