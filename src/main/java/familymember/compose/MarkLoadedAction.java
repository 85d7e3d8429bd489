/*
 * Moves the family member flow to the Loaded step by writing FamilyMemberAction.Loaded into
 * repository.state.currentKind of the owning view model. Only currentKind changes; the other
 * fields of that state keep their values.
 */
package familymember.compose;

import kotlinx.coroutines.flow.MutableStateFlow;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkLoadedAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public MarkLoadedAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        FamilyMemberDestinations familyMemberDestinations = familyMemberViewModel.repository.state;
        FamilyMemberDestinations.FamilyMemberAction familyMemberAction = FamilyMemberDestinations.FamilyMemberAction.Loaded;
        MutableStateFlow mutableStateFlow = familyMemberDestinations.currentKind;
        // getClass throws if the flow is null, before setValue is reached.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(familyMemberAction);
        return Unit.INSTANCE;
    }
}
