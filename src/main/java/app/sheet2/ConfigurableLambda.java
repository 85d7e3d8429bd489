/*
 * Composable lambda that renders one of two composables, chosen by kind: SheetHost with the
 * modifier and content, or FlowSource.render with the subtitle provider. The data field holds
 * whichever object the chosen constructor received, and invoke casts it back by kind, so kind and
 * the type of data must agree.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.FlowSource;
import app.compose.lambda.SubtitleProvider;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Kind is fixed by the constructor used: the SubtitleProvider constructor gives 1, the Modifier-first
 * constructor gives 0.
 */
public final class ConfigurableLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Modifier modifier;
    /**
     * The two ints swap roles by kind. For kind 0, flags ORed with 1 is the changed value and
     * flags2 is the trailing int. For kind 1, flags is a plain argument and flags2 ORed with 1 is
     * the changed value.
     */
    public final int flags;
    public final int flags2;
    /**
     * Holds a ComposableLambda when kind is 0 and a SubtitleProvider otherwise. invoke casts it
     * without checking.
     */
    public final Object data;

    public ConfigurableLambda(SubtitleProvider subtitleProvider, Modifier modifier, int flags, int flags2) {
        this.kind = 1;
        this.data = subtitleProvider;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public ConfigurableLambda(Modifier modifier, ComposableLambda content, int flags, int flags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: flags 6 becomes 6 | 1 = 7 before updateChangedFlags. changedArg plays
                // no part in the result.
                SheetHostKt.SheetHost(this.modifier, (ComposableLambda) this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flags2);
                return Unit.INSTANCE;
            default:
                Composer flowComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags goes to FlowSource.render unchanged and flags2 | 1 is the changed value,
                // the reverse of the kind 0 branch.
                FlowSource.render((SubtitleProvider) this.data, this.modifier, this.flags, flowComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
