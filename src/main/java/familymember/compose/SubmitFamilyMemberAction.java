/*
 * Resets the form input, then decides the next step for the family member picked by selectedIndex,
 * all through repository.state of the owning view model. The resets always run first, even when
 * nothing is selected. A member at a non-zero index whose birth date passes DateUtilsKt.isAdult
 * moves the flow to MajorityWarning and clears the age message and error. Otherwise the
 * hasSpecialSituation flag chooses between the SpecialSituation step and applying the selected
 * member.
 */
package familymember.compose;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.DateUtilsKt;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class SubmitFamilyMemberAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public SubmitFamilyMemberAction(FamilyMemberViewModel familyMemberViewModel) {
        this.owner = familyMemberViewModel;
    }

    @Override
    public final Object invoke() {
        FamilyMemberActions repository = this.owner.repository;
        FamilyMemberDestinations state = repository.state;
        MutableStateFlow firstName = state.firstName;
        firstName.getClass();
        // firstName is cleared to an empty string, while birthDate and lastName go to null and
        // selectedKinds to Kotlin's empty set.
        firstName.setValue("");
        state.birthDate.setValue(null);
        state.lastName.setValue(null);
        state.selectedKinds.setValue(EmptySet.INSTANCE);
        Integer num = (Integer) state.selectedIndex.getValue();
        // With no selected index, the method ends after the resets.
        if (num != null) {
            FamilyMemberRecord member = (FamilyMemberRecord) Ce.r_2.L(num.intValue(), (List) state.familyMembers.getValue());
            // A null from Ce.r_2.L for this index also ends the method, leaving the step
            // unchanged.
            if (member != null) {
                int isAdultMember;
                // Index 0 is never treated as adult: num 0 leaves the flag at 0 whatever the birth
                // date, while num 2 with an adult birth date gives 1.
                if (num.intValue() != 0 && DateUtilsKt.isAdult(member.birthDate)) {
                    isAdultMember = 1;
                } else {
                    isAdultMember = 0;
                }
                MutableStateFlow mutableStateFlow = state.currentKind;
                if (isAdultMember == 0) {
                    boolean hasSpecialSituation = ((Boolean) state.hasSpecialSituation.getValue()).booleanValue();
                    if (hasSpecialSituation) {
                        FamilyMemberDestinations.FamilyMemberAction familyMemberAction2 = FamilyMemberDestinations.FamilyMemberAction.SpecialSituation;
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(familyMemberAction2);
                    } else if (!hasSpecialSituation) {
                        repository.applySelectedMember();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (isAdultMember == 1) {
                    FamilyMemberDestinations.FamilyMemberAction familyMemberAction = FamilyMemberDestinations.FamilyMemberAction.MajorityWarning;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(familyMemberAction);
                    MutableStateFlow ageMessage = state.ageMessage;
                    ageMessage.getClass();
                    ageMessage.setValue("");
                    state.ageError.setValue(null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
