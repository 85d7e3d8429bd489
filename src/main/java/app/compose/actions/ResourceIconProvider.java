package app.compose.actions;

import core.support.ComposeHelpersKt;

import app.collections.ResourceReader;

import ui.resources.DrawableResource;
import ui.resources.ResourcePath;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ResourceIconProvider implements Function0 {

    public final int kind;

    public ResourceIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any kind above 2 return Unit. Kind 1 gives a fresh mutable state holding null
        // on each call.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ComposeHelpersKt.createMutableState(null);
            case 2:
                // A new DrawableResource is built on every call; nothing is cached here.
                return new DrawableResource("drawable:inbox", ResourceReader.read(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/inbox.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
