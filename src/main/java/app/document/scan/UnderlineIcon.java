/*
 * Supplier with four cases by kind. Kind 0 returns Unit. Kind 1 builds an underline
 * DrawableResource from this project's ResourceReader and ResourcePath types. Kind 2 returns null.
 * Any other kind reads ExpiryDateEditText.B and returns Unit.
 */
package app.document.scan;

import app.resources.DrawableResource;
import app.resources.ResourcePath;

import app.collections.ResourceReader;

import com.stripe.android.view.ExpiryDateEditText;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class UnderlineIcon implements Function0 {

  public final int kind;

  public UnderlineIcon(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return Unit.INSTANCE;
      case 1: return new DrawableResource("drawable:underline",
              ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE,
              "composeResources/galrelor.designsystem.generated.resources/drawable/underline.xml")));
      // Callers using kind 2 must handle a null result.
      case 2: return null;
      default: {
        KProperty<Object>[] properties = ExpiryDateEditText.B;
        return Unit.INSTANCE;
      }
    }
  }
}
