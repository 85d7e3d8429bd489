/*
 * The variant fixed at construction picks one of two Compose calls. Variant 0 renders the
 * insurance screen's button, and any other variant shows the insurance list for a picture bottom
 * sheet state. The target's runtime type must match the variant, or the cast throws.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.insurance.form.InsuranceScreens;
import app.insurance.form.PictureBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStepOneLambda implements Function2 {
   public final int variant;
   public final Object target;

   public ScreenStepOneLambda(int changed, int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      int changed;
      switch(variant) {
      case 0:
         // Both branches ignore the incoming changed value and compute the same flags from 1. Only
         // the called composable differs.
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ((InsuranceScreenViewModel)this.target).RenderButton(changed, composer);
         return Unit.INSTANCE;
      default:
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         // Here the target must be a PictureBottomSheetState, so a view model passed with a
         // nonzero variant throws.
         InsuranceScreens.showInsuranceList((PictureBottomSheetState)this.target, composer, changed);
         return Unit.INSTANCE;
      }
   }
}
