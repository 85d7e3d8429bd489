/*
 * Supplies a value chosen by the constructor's mode. Mode 0 builds an enum serializer for
 * ServiceErrors, mode 1 the cloud_moon drawable resource and mode 2 the dimension tokens. Modes 3
 * and above return Unit.
 */
package app.network;

import app.ui.dimens.DimensionTokens;

import fr.galrelor.openapi.identity.model.ServiceErrors;

import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

  public final class ServiceErrorsSupplier implements Function0 {
    public final int switchingField;

    public ServiceErrorsSupplier(int num) {
        this.switchingField = num;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // The serializer covers every ServiceErrors constant in declaration order, under
                // the serial name given here, and that name is what the serializer's descriptor
                // carries.
                return EnumsKt.createSimpleEnumSerializer("fr.galrelor.data.api.legacy.network.ServiceErrors", ServiceErrors.values());
            case 1:
                return new DrawableResource("drawable:cloud_moon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_moon.xml")));
            case 2:
                return DimensionTokens.INSTANCE;
            // Case 3 and the default branch give the same result, so any mode above 2 yields Unit.
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

}
