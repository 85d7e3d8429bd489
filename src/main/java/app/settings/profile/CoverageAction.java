/*
 * Packs two unrelated no-argument callbacks into one Function0, picked by kind. Kind 0 treats
 * owner as a ProfileContainerViewModel and switches its profile tab to Coverage. Any other kind
 * treats owner as a DocumentScreenState and returns a StringResourceProvider chosen from the
 * gender in the current form data. The owner must match the kind, or the cast throws
 * ClassCastException.
 */
package app.settings.profile;

import app.callbacks2.InsFormData;
import app.identity.ui.DocumentScreenState;
import app.ui.resources.StringResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverageAction implements Function0 {
    public final int kind;
    /**
     * Untyped so that both branches can share one class; its real type depends on kind.
     */
    public final Object owner;
    
    public CoverageAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0 :
                ProfileContainerViewModel profileContainerViewModel = (ProfileContainerViewModel) owner;
                // Writing the tab state is the only effect of this branch, which then returns
                // Unit.
                profileContainerViewModel.store.viewModel.tab.setValue(ProfileViewModel.ProfileTab.Coverage);
                result = Unit.INSTANCE;
                break;
            default:
                DocumentScreenState documentScreenState = (DocumentScreenState) owner;
                // Reads the gender enum's ordinal from the current form data; a null form data or
                // gender would throw NullPointerException.
                int ordinal = ((InsFormData) documentScreenState.viewModel.formData.getValue()).gender.ordinal();
                switch (ordinal) {
                    case 0:
                        // Ordinals 0, 1 and 2 each map to their own string resource id; for
                        // example the second gender constant yields the provider built from the
                        // middle id.
                        result = new StringResourceProvider(2132083124);
                        break;
                    case 1:
                        result = new StringResourceProvider(2132083123);
                        break;
                    case 2:
                        result = new StringResourceProvider(2132083125);
                        break;
                    default:
                        // A fourth gender constant would reach this branch and throw
                        // NoWhenBranchMatchedException, so adding a constant needs a new case.
                        throw new NoWhenBranchMatchedException();
                }
        }
        return result;
    }
}
