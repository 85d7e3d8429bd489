/*
 * Yields one of three values by kind: Unit for kind 0, the shared ChatContent instance for kind 1,
 * and, for any other kind, a DrawableResource for the tv_retro vector.
 */
package app.partner.notfound;

import kotlin.collections.SetsKt;

import app.icons.ChatContent;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class TvRetroIcon implements Function0 {
    public final int kind;

    public TvRetroIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // This branch returns one existing object, whereas the default branch allocates a
                // new descriptor on each call.
                return ChatContent.instance;
            default:
                return new DrawableResource("drawable:tv_retro", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE
                        ,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/tv_retro.xml")));
        }
    }
}
