/*
 * Creates a new object on each call, picked by kind: kind 0 a lite b_2.a_2, and any other kind a
 * Hg.g_2 keyed "drawable:dribbble" with a reader for the generated drawable resource path and an
 * empty set.
 */
package app.misc;

import app.collections.ResourceReader;

import app.resources.ResourcePath;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class SheetLiteSupplier implements Function0 {
 public final int kind;
 public SheetLiteSupplier(int kind) { this.kind = kind; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0:
         return new com.stripe.android.financialconnections.lite.b_2.a_2();
      default:
         return new Hg.g_2("drawable:dribbble", ResourceReader.of(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/dribbble.xml")));
   }
 }
}
