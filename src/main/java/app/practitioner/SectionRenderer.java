/*
 * Replays one of two render methods on a shared holder, chosen by kind: 0 draws the detail view
 * model's Title, and any other value draws the settings screen's third field. The holder must be
 * of the type that its branch casts to.
 */
package app.practitioner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.n0_2;

import app.password.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final n0_2 holder;

    public SectionRenderer(n0_2 holder, int ignored, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // For example, kind 3 takes the default branch, so holder must then be a SettingsScreen or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((DetailViewModel) holder).Title(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) a);
                return Unit.INSTANCE;
            default:
                ((SettingsScreen) holder).renderThirdField(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) a);
                return Unit.INSTANCE;
        }
    }
}
