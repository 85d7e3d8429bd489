/*
 * Captures the four arguments of a SectionComposables.SectionContainer call together with its
 * flags, so the call can be run again later with any Composer supplied through invoke.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;

/**
 * Replays one SectionContainer call, passing $icon as the modifier and $text as the ComposableLambdaImpl content.
 */
public final class IconPanel implements Function2<Composer, Integer, Unit> {
    /**
     * Flags copied from the constructor's last int; invoke sets the lowest bit before passing the
     * value through updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int $changed;
    public final long $contentColor;
    public final Modifier $icon;
    public final BiasAlignment $modifier;
    public final ComposableLambdaImpl $text;

    public IconPanel(Modifier modifier, long j, BiasAlignment layout, ComposableLambdaImpl composableLambda, int i) {
        this.$icon = modifier;
        this.$contentColor = j;
        this.$modifier = layout;
        this.$text = composableLambda;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException here; otherwise the number is dropped.
        num.intValue();
        // $icon, a Modifier, is the first argument and $modifier, a BiasAlignment, the third,
        // while $text fills the content slot through a cast to Function2.
        SectionComposables.SectionContainer(this.$icon, this.$contentColor, this.$modifier, (kotlin.jvm.functions.Function2) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
