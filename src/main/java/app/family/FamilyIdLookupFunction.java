/*
 * Puts two unrelated jobs into one Function0 keyed by kind, so the real types of viewModel and
 * state depend on kind, and a mismatched pair throws ClassCastException on invoke.
 */
package app.family;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import app.loading.ResultLoadFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the selected member's user id as text. Any other kind passes viewModel and state
 * to FlowKt.launchIn (the flow in the scope) and returns Unit.
 */
public final class FamilyIdLookupFunction implements Function0 {
   public final int kind;
   public final Object viewModel;
   public final Object state;

   public FamilyIdLookupFunction(int kind, Object viewModel, Object state) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            SheetState sheetState = (SheetState)this.viewModel;
            sheetState.getClass();
            FamilyMemberState memberState = (FamilyMemberState)this.state;
            // A null selectedIndex returns null, unlike an index that is set but yields no id,
            // which returns the empty string.
            Integer selected = (Integer)memberState.selectedIndex.getValue();
            String userId = null;
            if (selected != null) {
               List members = (List)memberState.members.getValue();
               // getOrNull guards the index, so an index past the end, such as 3 in a two-member
               // list, gives null instead of throwing.
               AccountInfo info = (AccountInfo)CollectionsKt.getOrNull(members, selected);
               if (info != null) {
                  UUID id = info.userId;
                  if (id != null) {
                     userId = id.toString();
                  }
               }

               // Reached when the index is out of range, the member is null, or the member has no
               // userId.
               if (userId == null) {
                  userId = "";
               }
            }

            return userId;
         }
         default:
            // In this branch viewModel holds the flow and state holds the coroutine scope; the
            // returned Job is not kept.
            kotlinx.coroutines.flow.FlowKt.launchIn((ResultLoadFlow)this.viewModel, (kotlinx.coroutines.CoroutineScope)this.state);
            return Unit.INSTANCE;
      }
   }
}
