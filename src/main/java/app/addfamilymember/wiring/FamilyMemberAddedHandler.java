/*
 * Reacts to a Boolean event on the minor family member screen by storing a result for the previous
 * destination and then navigating up.
 */
package app.addfamilymember.wiring;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Publishes the FAMILY_MEMBER_ADDED fragment result with its message resource. */
public final class FamilyMemberAddedHandler implements Function1 {
    public final MinorFamilyMemberFragment self;

    public FamilyMemberAddedHandler(MinorFamilyMemberFragment s) { this.self = s; }

    @Override public final Object invoke(Object p) {
        ((Boolean) p).booleanValue();
        MinorFamilyMemberFragment f = this.self;
        f.getClass();
        int resId = 2132083031;
        // Only a listener registered under the FAMILY_MEMBER_ADDED request key receives this
        // bundle, whose single entry holds the int resource id.
        FragmentKt.setFragmentResult(f, "FAMILY_MEMBER_ADDED", BundleKt.bundleOf(new Pair[] {
                new Pair<>("FAMILY_MEMBER_ADDED_MESSAGE", resId)}));
        // Navigation runs after the result is stored, so the result exists before the screen
        // leaves.
        NavHostFragment.findNavController(f).navigateUp();
        return Unit.INSTANCE;
    }
}
