package app.partner.notfound;

import app.collections.ResourceReader;

import resources.DrawableResource;
import resources.ResourcePath;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 yields Unit. Any other kind builds a new unlock_alt drawable.
 */
public final class UnlockAltIcon implements Function0 {
    public final int kind;

    public UnlockAltIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The id and the XML path must name the same drawable file.
                return new DrawableResource("drawable:unlock_alt", ResourceReader.setOf(new ResourcePath(
                    EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/unlock_alt" +
                    ".xml")));
        }
    }
}
