/*
 * Passes FamilyMemberKind.Maternity to repository.toggleCondition on the owning view model each
 * time it runs. Repeated calls send the same kind again, and what each toggle does is up to the
 * repository.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectMaternityAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public SelectMaternityAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.toggleCondition(FamilyMemberDestinations.FamilyMemberKind.Maternity);
        return Unit.INSTANCE;
    }
}
