package app.ui.labels;

import core.support.ChangedFlags;

import androidx.compose.runtime.Composer;

import documentscan.DocumentScanToolbarRenderer;
import documentscan.status.DocumentScanToolbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders the view model's actions, and any other variant renders the document-scan
 * toolbar. target must have the matching type, or the cast fails.
 */
public final class SwitchLambda implements Function2 {
    public final Object target;
    public final int variant;

    /**
     * The first int is ignored.
     */
    public SwitchLambda(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                ((SearchViewModel) obj3).renderActions(ChangedFlags.updateChangedFlags(1), (Composer) obj);
                return unit;
            default:
                ((Integer) obj2).getClass();
                DocumentScanToolbarRenderer.render((DocumentScanToolbarState) obj3, (Composer) obj, ChangedFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
