/*
 * Variant 0 returns Unit. Any other variant builds a DrawableResource for the head_side_cough
 * drawable, with one resource item that has no qualifiers.
 */
package app.partner;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HeadSideCoughIcon implements Function0 {
   public final int variant;

   public HeadSideCoughIcon(int variant) {
      this.variant = variant;
   }

   @Override
   public Object invoke() {
      switch(this.variant) {
      case 0:
         return Unit.INSTANCE;
      default:
         // A new resource object is created on each call, so callers cannot rely on getting the
         // same instance back.
         return new DrawableResource("drawable:head_side_cough", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/head_side_cough.xml")));
      }
   }
}
