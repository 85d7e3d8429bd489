package app.network;

import core.support.LocalKey;

import app.collections.ResourceReader;
import app.ui.theme.TypographyProvider;

import address.ui.AddressFormComposables;

import ui.resource.DrawableAsset;
import ui.resource.ResourcePath;

import kotlin.collections.EmptySet;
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
                // Matches a sign followed by two digits, a colon and two digits, such as "+05:30"
                // or "-11:00". A new Regex is built on each call.
                return new Regex("[+\\-][0-9]{2}:[0-9]{2}");
            case 1:
                return new DrawableAsset("drawable:cloud_meatball", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_meatball.xml")));
            // Any switchingField other than 0 or 1 lands here.
            default:
                // Reads the holder's field so that its class is initialised.
                LocalKey local = AddressFormComposables.localKey;
                return TypographyProvider.INSTANCE;
        }
    }
}
