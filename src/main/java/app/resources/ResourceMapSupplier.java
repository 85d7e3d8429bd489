package app.resources;

import app.collections.CollectionUtils;
import app.collections.MapCapacityKt;
import app.collections.ResourceReader;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ResourceMapSupplier implements Function0 {
    public final int switchingField;


    public ResourceMapSupplier(int num) {
        this.switchingField = num;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // Maps each item's type key to the item. A later item with the same key replaces
                // the value but keeps the first insertion position.
                Iterable iterable = (Iterable) OtpState.items;
                int i = MapCapacityKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // The initial capacity never falls below 16.
                if (i < 16) {
                    i = 16;
                }
                Map linkedHashMap = new LinkedHashMap(i);
                // Each element must be an InsuranceListHolder, or the cast throws.
                for (Object obj : iterable) {
                    linkedHashMap.put(((InsuranceListHolder) obj).getType().key, obj);
                }
                return linkedHashMap;
            case 1:
                EmptySet set = EmptySet.INSTANCE;
                ResourceItem path = new ResourceItem(set, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_heart.xml");
                return new DrawableResource("drawable:cloud_heart", ResourceReader.setOf(path));
            case 2:
                return Unit.INSTANCE;
            // Case 2 and every other value return Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
