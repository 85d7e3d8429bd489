/*
 * A Function0 over three targets, chosen by kind. Kind 0 navigates from the description fragment
 * to the companion destination and returns Unit. Kind 1 reports whether the family member form has
 * a selection. Any other value wraps the signup view model's state in a new StatusTextComposable.
 */
package app.consult.description;

import nav.FragmentNavigator;

import navigation.ActionDirections;
import navigation.FragmentTransaction;

import fr.galrelor.R;
import fr.galrelor.presentation.ixdano.description.DescriptionCompanionHolder;
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import app.otp.signup.SignupState;
import app.otp.signup.SignupViewModel;
import app.otp.signup.StatusTextComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedProvider0 implements Function0 {
    public final int kind;
    /**
     * The object stored here must match the type that kind casts to in invoke.
     */
    public final Object target;

    public SwitchedProvider0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentTransaction findNavController = FragmentNavigator.findNavController((NewConsultDescriptionFragment) this.target);
                DescriptionCompanionHolder.Companion.getClass();
                findNavController.navigate(new ActionDirections(R.id.action_open_companion));
                return Unit.INSTANCE;
            case 1:
                // A null selection gives false, and any non-null selection gives true, whatever
                // its value.
                return Boolean.valueOf(((FamilyMemberFormState) this.target).viewState.selection.getValue() != null);
            default:
                SignupState signupState = ((SignupViewModel) this.target).state;
                // Each call builds a fresh StatusTextComposable over the state object held at that
                // moment.
                return new StatusTextComposable(signupState);
        }
    }
}
