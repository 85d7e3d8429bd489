/*
 * Supplies a value chosen by kind: kind 0 returns Unit, and any other kind builds the exchange
 * DrawableResource. A new resource object is created on every call rather than kept.
 */
package partner.search.ui;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ExchangeIconProvider implements Function0 {
    public final int kind;

    public ExchangeIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Unit.INSTANCE;
            // The one ResourceItem has no qualifiers, so the same exchange.xml file serves every
            // configuration. Its path must match the generated resources.
            default: return new DrawableResource("drawable:exchange", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/exchange.xml")));
        }
    }
}
