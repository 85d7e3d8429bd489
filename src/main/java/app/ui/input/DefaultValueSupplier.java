/*
 * Supplies a default chosen by kind: kind 0 yields a new Compose MutableState holding false, and
 * any other kind yields Unit.
 */
package app.ui.input;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Each call creates a separate state, and its structural equality policy means setting
            // an equal Boolean does not count as a change.
            case 0: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
