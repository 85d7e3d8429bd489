/*
 * Composable content lambda that delegates to the fragment's composeContent, passing on the
 * composer it is invoked with.
 */
package app.compose;

import core.support.ChangedFlags;
import core.support.Composer;

import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelationSelectionLambda implements Function2 {
  public final AddRelationToFamilyMemberFragment fragment;

  public RelationSelectionLambda(AddRelationToFamilyMemberFragment fragment, int arity) {
    this.fragment = fragment;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The mask passed on comes from the constant 1, not from the second argument.
    int changed = ChangedFlags.updateChanged(1);
    fragment.composeContent(changed, composer);
    return Unit.INSTANCE;
  }
}
