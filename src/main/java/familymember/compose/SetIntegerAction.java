/*
 * Writes the index given at construction into repository.state.selectedIndex of the owning view
 * model when invoked. The int is boxed to Integer for the flow. SubmitFamilyMemberAction later
 * reads this same field to pick which family member to process, so the value must be a valid
 * position in familyMembers for that step to act.
 */
package familymember.compose;

import kotlinx.coroutines.flow.MutableStateFlow;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntegerAction implements Function0 {
    public final FamilyMemberViewModel owner;
    public final int value;

    public SetIntegerAction(FamilyMemberViewModel familyMemberViewModel, int i) {
        this.owner = familyMemberViewModel;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        FamilyMemberDestinations familyMemberDestinations = familyMemberViewModel.repository.state;
        Integer valueOf = Integer.valueOf(this.value);
        MutableStateFlow mutableStateFlow = familyMemberDestinations.selectedIndex;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
