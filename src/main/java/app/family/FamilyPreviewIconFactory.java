/*
 * Kind 0 does nothing and returns Unit, while any other kind builds a new DrawableResource for the
 * _6_plus drawable on every call.
 */
package app.family;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class FamilyPreviewIconFactory implements Function0 {
   public final int kind;

   public FamilyPreviewIconFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         default:
            // The single ResourceItem has an empty qualifier set, so that one file serves every
            // configuration.
            return new DrawableResource("drawable:_6_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/_6_plus.xml")));
      }
   }
}
