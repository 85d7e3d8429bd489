package app.partner;

import core.support.ChangedFlags;
import support.UiComposer;

import app.insurance.form.InsuranceScreens;
import app.insurance.form.PictureBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders the action button from an InsuranceScreenViewModel. Every other variant shows
 * the contact sheet and needs a PictureBottomSheetState target.
 */
public final class ScreenStepTwoLambda implements Function2 {
   public final int variant;
   public final Object target;

   public ScreenStepTwoLambda(int changed, int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).getClass();
      int changed;
      switch(variant) {
      case 0:
         changed = ChangedFlags.update(1);
         ((InsuranceScreenViewModel)this.target).RenderActionButton(changed, composer);
         break;
      default:
         changed = ChangedFlags.update(1);
         InsuranceScreens.showContactSheet((PictureBottomSheetState)this.target, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
