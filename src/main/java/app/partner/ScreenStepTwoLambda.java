/*
 * Variant 0 renders the insurance screen's action button, and every other variant shows the
 * contact sheet for a picture bottom sheet state. The target is cast to match the variant. Both
 * paths reach the shared Unit return.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.insurance.form.InsuranceScreens;
import app.insurance.form.PictureBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStepTwoLambda implements Function2 {
   public final int variant;
   public final Object target;

   public ScreenStepTwoLambda(int changed, int variant, Object target) {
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
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ((InsuranceScreenViewModel)this.target).RenderActionButton(changed, composer);
         // The break leads to the common return below, unlike the sibling step lambdas that return
         // inside each case.
         break;
      default:
         // The flags are rebuilt from 1 here too, so the passed changed value never affects either
         // path.
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         InsuranceScreens.showContactSheet((PictureBottomSheetState)this.target, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
