/*
 * Supplier keyed by kind. Kind 0 returns Unit. Any other kind creates a new DrawableResource for
 * web_section_alt on each call, backed by one ResourceItem with an empty qualifier set and its
 * generated XML path.
 */
package app.document.scan;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class WebSectionAltIcon implements Function0 {

  public final int kind;

  public WebSectionAltIcon(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return Unit.INSTANCE;
      default: return new DrawableResource("drawable:web_section_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/web_section_alt.xml")));
    }
  }
}
