/*
 * Produces a value chosen by the constructor's mode. Mode 0 gives the current wall-clock time in
 * milliseconds, mode 1 gives Unit, and any other mode builds the cloud_hail drawable asset from
 * one path with an empty set.
 */
package app.fraud;

import app.collections.ResourceReader;

import ui.resource.DrawableAsset;
import ui.resource.ResourcePath;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int switchingField;


    public ConstantSupplier(int num) {
        this.switchingField = num;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // A new reading is taken on every call, so repeated invocations return increasing
                // or equal times rather than one cached value.
                return Calendar.getInstance().getTimeInMillis();
            case 1:
                return Unit.INSTANCE;
            default:
                EmptySet set = EmptySet.INSTANCE;
                ResourcePath path = new ResourcePath(set, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_hail.xml");
                return new DrawableAsset("drawable:cloud_hail", ResourceReader.setOf(path));
        }
    }

}
