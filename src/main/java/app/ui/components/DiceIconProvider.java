/*
 * Returns Unit when built with kind 0 and a newly built dice_six DrawableResource for every other
 * kind, so 1, 2 or -1 all pick the resource.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class DiceIconProvider implements Function0 {
   public final int kind;

   public DiceIconProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         default:
            // The resource holds one ResourceItem with an empty qualifier set and is built anew on
            // each call.
            return new org.jetbrains.compose.resources.DrawableResource(
               "drawable:dice_six",
               kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/dice_six.xml"))
            );
      }
   }
}
