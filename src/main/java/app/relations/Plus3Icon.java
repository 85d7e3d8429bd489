package app.relations;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 yields Unit. Every other value, negatives included, builds the _3_plus drawable.
 */
public final class Plus3Icon implements Function0 {
    public final int kind;

    public Plus3Icon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A fresh resource with an empty set and one XML path is built on each call.
                return new DrawableResource("drawable:_3_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE
                        ,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/_3_plus.xml")));
        }
    }
}
