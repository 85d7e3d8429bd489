package app.consultation;

import app.collections.ResourceReader;
import app.resources.ResourcePath;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ClockIconProvider implements Function0 {
    public final int kind;

    public ClockIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The condition reduces to kind != 1. Only kind 1 builds the clock icon, and every other
        // kind returns Unit.
        return (kind == 0 || kind != 1) ? Unit.INSTANCE : new Hg.g_2("drawable:clock_three", ResourceReader.read(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/clock_three.xml")));
    }
}
