/*
 * Supplies one of three values, chosen by the constructor's mode. Mode 0 gives a pattern for
 * time-zone offsets. Mode 1 gives the cloud_meatball drawable resource. Any other mode first reads
 * the address form's typography local and then returns the typography provider.
 */
package app.network;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.theme.TypographyProvider;

import address.ui.AddressFormComposables;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class MultiSupplier implements Function0 {
    public final int switchingField;

    public MultiSupplier(int num) {
        this.switchingField = num;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // The pattern matches a sign followed by two-digit hours and minutes, as in
                // "+05:30" or "-11:00"; it has no anchors, so it can also sit inside longer text.
                return new Regex("[+\\-][0-9]{2}:[0-9]{2}");
            case 1:
                return new DrawableResource("drawable:cloud_meatball", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_meatball.xml")));
            default:
                // Reads the holder's field so that its class is initialised.
                ProvidableCompositionLocal local = AddressFormComposables.INSTANCE.getTypographyLocal();
                // The local read just above is discarded; the result is always the provider
                // instance.
                return TypographyProvider.INSTANCE;
        }
    }
}
