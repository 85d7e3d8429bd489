/*
 * Supplier with three cases by kind. Kind 0 returns Unit. Kind 1 builds a serializer for the empty
 * phone input state. Any other kind builds a new DrawableResource for the weight drawable, backed
 * by one unqualified ResourceItem.
 */
package app.document.scan;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlinx.serialization.internal.ObjectSerializer;

import fr.galrelor.legacy.design.PhoneInputState;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class WeightIcon implements Function0 {

  public final int kind;

  public WeightIcon(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return Unit.INSTANCE;
      // ObjectSerializer ties the given serial name to the PhoneInputState.Empty singleton, with
      // no annotations, so decoding that name yields the same instance.
      case 1: return new ObjectSerializer<>("fr.galrelor.legacy.design.PhoneInput.State.Empty", PhoneInputState.Empty.INSTANCE, new Annotation[0]);
      default: return new DrawableResource("drawable:weight", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/weight.xml")));
    }
  }
}
