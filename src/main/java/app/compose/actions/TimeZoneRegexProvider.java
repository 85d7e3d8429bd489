/*
 * Returns a value selected by kind: 0 gives Unit, 1 gives a new regex for signed hour-minute
 * offsets, and any other value gives the keyboard_show drawable resource.
 */
package app.compose.actions;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class TimeZoneRegexProvider implements Function0 {

    public final int kind;

    public TimeZoneRegexProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Requires a sign and two digits on each side of a colon, so "+05:30" and "-08:00"
                // match but "Z" or "+5:30" do not. Whether a whole string or a substring is tested
                // depends on the caller.
                return new Regex("[+\\-][0-9]{2}:[0-9]{2}");
            default:
                return new DrawableResource("drawable:keyboard_show", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/keyboard_show.xml")));
        }
    }
}
