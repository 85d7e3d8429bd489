/*
 * A Function0 whose $r8$classId picks one of two resets. Id 0 posts the Cleared singleton into the
 * contact form's saveResult. Any other id calls reset on the repository of an app.settings
 * SettingsViewModel.
 */
package app.forms;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetContentAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ViewModel f$0;

    public /* synthetic */ ResetContentAction(ViewModel n0Var, int i) {
        this.$r8$classId = i;
        this.f$0 = n0Var;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ContactFormState contactFormState = ((SettingsViewModel) this.f$0).store.form;
                // Cleared is a single shared instance, so repeated resets put the same object into
                // the flow.
                ContactFormState.Event.Cleared cleared = ContactFormState.Event.Cleared.INSTANCE;
                MutableStateFlow mutableStateFlow = contactFormState.saveResult;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(cleared);
                return Unit.INSTANCE;
            // This branch matches ViewModelClearAction's default branch.
            default:
                ((app.settings.SettingsViewModel) this.f$0).repository.reset();
                return Unit.INSTANCE;
        }
    }
}
