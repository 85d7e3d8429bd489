/*
 * Supplier keyed by kind. Kind 0 returns Unit. Any other kind builds a new DrawableResource for
 * the water_glass drawable, with one ResourceItem that has no qualifiers and points at its
 * generated XML file.
 */
package app.document.scan;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class WaterGlassIcon implements Function0 {

  public final int kind;

  public WaterGlassIcon(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return Unit.INSTANCE;
      default: return new DrawableResource("drawable:water_glass", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/water_glass.xml")));
    }
  }
}
