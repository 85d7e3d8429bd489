/*
 * Compose lambda that takes a Composer and renders one of three pieces of content for a stored
 * target, chosen by kind. Kind 0 calls the LoginScreen's AuthOptions. Kind 1 shows the insurance
 * step screens for a PictureBottomSheetState. Any other kind passes the target, cast to i_2, to
 * f_2.a. Every branch passes updateChangedFlags(1) as its changed flags and ignores the second
 * invoke argument.
 */
package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.insurance.form.InsuranceScreens;
import app.insurance.form.PictureBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoBlockLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first int argument is ignored; only the second one selects the branch.
     */
    public InfoBlockLambda(int n, int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer) object;
        switch (n) {
            default: {
                int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2 i2 = (com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2) this.target;
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.a(i2, composer, n3);
                return Unit.INSTANCE;
            }
            case 1: {
                int n4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PictureBottomSheetState pictureBottomSheetState = (PictureBottomSheetState) this.target;
                InsuranceScreens.showStepScreens(pictureBottomSheetState, composer, n4);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch into the code below, so statements added after this
            // label would run only for kind 0.
            case 0:
        }
        int n5 = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginScreen loginScreen = (LoginScreen) this.target;
        loginScreen.AuthOptions(composer, n5);
        return Unit.INSTANCE;
    }
}
