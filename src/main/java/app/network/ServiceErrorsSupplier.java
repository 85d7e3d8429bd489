package app.network;

import app.collections.ResourceReader;
import app.serialization.EnumNames;
import app.ui.dimens.DimensionTokens;

import fr.galrelor.data.api.legacy.network.ServiceErrors;

import ui.resource.DrawableAsset;
import ui.resource.ResourcePath;

import kotlin.Unit;
import kotlin.collections.EmptySet;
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
                // Built from the enum's full class name and all ServiceErrors constants in
                // declaration order.
                return EnumNames.create("fr.galrelor.data.api.legacy.network.ServiceErrors", ServiceErrors.values());
            case 1:
                return new DrawableAsset("drawable:cloud_moon", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_moon.xml")));
            case 2:
                return DimensionTokens.INSTANCE;
            // Case 3 and every value above 3 return Unit.
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

}
