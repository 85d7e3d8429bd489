/*
 * Turns a click on a view into a coroutine launched on the minor family member fragment's view
 * model.
 */
package app.addfamilymember.wiring;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3;
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment;

/** View click-listener: launches the view model's NotifyChangeCoroutine. */
public final class FamilyMemberClickListener implements View.OnClickListener {
    public final MinorFamilyMemberFragment f;

    public FamilyMemberClickListener(MinorFamilyMemberFragment f) { this.f = f; }

    @Override
    public final void onClick(View v) {
        // The view model is fetched from the fragment on every click rather than captured when the
        // listener is built.
        AddFamilyMemberViewModel3 vm = f.getViewModel();
        vm.getClass();
        // viewModelScope ties the job to the view model's lifetime. Each click starts a separate
        // coroutine, and nothing here prevents runs from overlapping.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new NotifyChangeCoroutine(vm));
    }
}
