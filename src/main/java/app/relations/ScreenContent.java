/*
 * Composable content lambda that captures every argument of the relations screen composable and
 * replays that call when it is invoked with a Composer. The fifteen content and callback fields
 * are passed through unchanged; the two changed masks are each run through updateChangedFlags,
 * with the low bit forced on the first only, and defaultFlags is passed as is.
 */
package app.relations;

import core.support.ChangedFlags;
import core.support.Composer;

import app.lanvolio.SsnEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;

public final class ScreenContent implements Function2 {
    public final String title;
    public final SsnEvent event;
    public final String subtitle;
    public final String description;
    public final List items;
    public final String footer;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableLambda leadingIcon;
    public final boolean hasTrailing;
    public final ComposableLambda trailingIcon;
    public final Function1 onItemClick;
    public final Function1 onSecondaryClick;
    public final Function0 onBack;
    public final Function0 onTrailingClick;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Parameter order mirrors showRelationScreen, so any change there must be made in this
     * constructor and in invoke at the same time.
     */
    public ScreenContent(String title, SsnEvent event, String subtitle, String description, List items, String footer,
                  boolean enabled,
                  boolean selected, ComposableLambda leadingIcon, boolean hasTrailing, ComposableLambda trailingIcon,
                  Function1 onItemClick, Function1 onSecondaryClick, Function0 onBack, Function0 onTrailingClick,
                  int changed,
                  int changed1, int defaultFlags) {
        this.title = title;
        this.event = event;
        this.subtitle = subtitle;
        this.description = description;
        this.items = items;
        this.footer = footer;
        this.enabled = enabled;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.hasTrailing = hasTrailing;
        this.trailingIcon = trailingIcon;
        this.onItemClick = onItemClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onBack = onBack;
        this.onTrailingClick = onTrailingClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets the low bit: for changed = 4 the helper receives 5, while
        // changed1 = 4 is passed as 4.
        int changedFlags = ChangedFlags.updateChangedFlags((changed | 1));
        int changedFlags1 = ChangedFlags.updateChangedFlags(changed1);
        // The captured values go in the same order as the fields, then the composer, both masks
        // and defaultFlags. Swapping neighbours of the same type, such as subtitle and description
        // or the two Function1 callbacks, would still compile but would wire the screen wrongly.
        RelationsKt.showRelationScreen(title, event, subtitle, description, items, footer, enabled, selected, leadingIcon, hasTrailing, trailingIcon, onItemClick, onSecondaryClick, onBack, onTrailingClick, composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
