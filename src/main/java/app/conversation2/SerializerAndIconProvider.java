/*
 * On invoke, returns the LifenDocumentExchangeStatus serializer from its companion when kind is 0,
 * and for any other kind the intercom drawable resource.
 */
package app.conversation2;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import fr.galrelor.presentation.conversation.legacy.ConsultationReportDto;
import fr.galrelor.presentation.conversation.legacy.LifenDocumentExchangeStatus;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class SerializerAndIconProvider implements Function0 {

    public final int kind;

    public SerializerAndIconProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ConsultationReportDto.Companion companion = ConsultationReportDto.Companion;
                // This branch takes the serializer from the enum's companion instead of
                // constructing one here.
                return LifenDocumentExchangeStatus.Companion.serializer();
            }
            default:
                // A new DrawableResource is built on each call, and its key and its path both name
                // the intercom drawable.
                return new DrawableResource("drawable:intercom", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/intercom.xml")));
        }
    }
}
