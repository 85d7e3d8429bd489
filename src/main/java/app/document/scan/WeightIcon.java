package app.document.scan;

import app.resources.DrawableResource;
import app.resources.ResourcePath;

import app.collections.ResourceReader;

import app.serialization.SingletonSerializer;

import fr.galrelor.legacy.design.PhoneInput$State;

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
    // Kind 0 returns Unit, kind 1 a serializer for the PhoneInput$State.Empty singleton, and every
    // other kind the weight drawable.
    switch (kind) {
      case 0: return Unit.INSTANCE;
      // The serial name must stay exactly as written, or data stored under it will no longer
      // match. No annotations are attached.
      case 1: return new SingletonSerializer<>("fr.galrelor.legacy.design.PhoneInput.State.Empty", PhoneInput$State.Empty.INSTANCE, new Annotation[0]);
      default: return new DrawableResource("drawable:weight", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/weight.xml")));
    }
  }
}
