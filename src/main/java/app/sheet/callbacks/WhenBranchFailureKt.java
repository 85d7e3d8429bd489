package app.sheet.callbacks;

import core.support.Composer;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranchFailureKt {

    /** Opens and closes a replaceable group, then returns the exception for the caller to throw. */
    public static NoWhenBranchMatchedException throwNoWhenBranch(int anchor, Composer composer) {
        // The group is opened and closed with the same anchor, so nesting stays balanced before
        // the caller throws.
        composer.startReplaceableGroup(anchor);
        composer.endReplaceableGroup();
        return new NoWhenBranchMatchedException();
    }
}
