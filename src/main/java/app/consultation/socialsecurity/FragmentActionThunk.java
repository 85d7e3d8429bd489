/*
 * Zero-argument callback that runs one of two navigation actions chosen by an integer kind,
 * casting its single target to whatever type that kind needs.
 */
package app.consultation.socialsecurity;

import androidx.navigation.NavHostController;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceViewModel;

import fr.galrelor.presentation.ixdano.socialSecurityNo.SocialSecurityNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 asks the insurance view model to navigate for the social security number feature. Any
 * other kind navigates the target controller up.
 */
public final class FragmentActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * When kind is 0 the target must be a SocialSecurityNoFragment, and otherwise a
     * NavHostController; a mismatch only shows up when invoke runs, as a ClassCastException.
     */
    public FragmentActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SocialSecurityNoFragment socialSecurityNoFragment = (SocialSecurityNoFragment) obj;
                // The fragment supplies both the provider whose navigate is called and the host
                // passed to it along with the feature key.
                socialSecurityNoFragment.getViewModelProvider().navigate(FeatureKey.SOCIAL_SECURITY_NO, socialSecurityNoFragment);
                return Unit.INSTANCE;
            default:
                ((NavHostController) obj).navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}
