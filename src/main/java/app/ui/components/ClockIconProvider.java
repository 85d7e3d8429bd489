/*
 * Returns Unit or a clock_ten DrawableResource, depending on the kind chosen at construction. Only
 * kind 1 yields the resource, and 0 or any other value yields Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ClockIconProvider implements Function0 {
   public final int kind;

   public ClockIconProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            // A new DrawableResource holding a single ResourceItem with an empty qualifier set is
            // built on every call and is not cached.
            return new org.jetbrains.compose.resources.DrawableResource(
               "drawable:clock_ten",
               kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/clock_ten.xml"))
            );
         default:
            return Unit.INSTANCE;
      }
   }
}
