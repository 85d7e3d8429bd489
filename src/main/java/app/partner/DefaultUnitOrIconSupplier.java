package app.partner;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies Unit for variant 0 and the shield image for every other variant.
 */
public final class DefaultUnitOrIconSupplier implements Function0 {
   public final int variant;

   public DefaultUnitOrIconSupplier(int variant) {
      this.variant = variant;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return Unit.INSTANCE;
      default:
         // Builds a new DrawableResource and reads the resource again on each call, so nothing is
         // cached between calls.
         return new DrawableResource("drawable:image_shield", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/image_shield.xml")));
      }
   }
}
