/*
 * Runs a zero-argument callback that dispatches on kind, and the target's runtime type must match
 * that kind. Kind 0 expects a SettingsFragment and navigates to a fixed destination id. Kind 1
 * expects an AddRelationToFamilyMemberFragment, reports success to its caller and leaves the
 * screen. Any other kind runs the target as a Function0, and every branch returns Unit.
 */
package app.family;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment;
import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;

                // Passing null arguments and null options makes the navigation use the
                // destination's defaults.
                NavHostFragment.findNavController(settingsFragment).navigate(2131427493, null, null);
                return Unit.INSTANCE;
            case 1:
                AddRelationToFamilyMemberFragment fragment = (AddRelationToFamilyMemberFragment) this.target;
                String requestKey = "FAMILY_MEMBER_ADDED_WITH_RELATION";

                Boolean added = Boolean.TRUE;

                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<String, Boolean>("FAMILY_MEMBER_ADDED_SUCCESS", added);
                Bundle result = BundleKt.bundleOf(pairs);

                // The result is set before navigateUp, so it is stored under
                // FAMILY_MEMBER_ADDED_WITH_RELATION, holding FAMILY_MEMBER_ADDED_SUCCESS = true,
                // before this fragment is popped. This branch never reports false.
                FragmentKt.setFragmentResult(fragment, requestKey, result);
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
