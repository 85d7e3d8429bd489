/*
 * Variant 0 returns Unit. Any other variant returns a DrawableResource for the image_plus
 * drawable, backed by one resource item with an empty qualifier set.
 */
package app.partner;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ImagePlusIcon implements Function0 {
   public final int variant;

   public ImagePlusIcon(int variant) {
      this.variant = variant;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return Unit.INSTANCE;
      default:
         // Each invocation allocates a fresh DrawableResource. Nothing is cached between calls.
         return new DrawableResource("drawable:image_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/image_plus.xml")));
      }
   }
}
