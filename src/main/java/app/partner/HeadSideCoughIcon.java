package app.partner;

import resources.DrawableAsset;
import resources.ResourcePath;

import app.collections.ResourceReader;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit for variant 0 and the head side cough drawable for any other variant.
 */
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
         // The drawable is rebuilt and its file re-read on every invocation.
         return new DrawableAsset("drawable:head_side_cough", ResourceReader.readResource(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/head_side_cough.xml")));
      }
   }
}
