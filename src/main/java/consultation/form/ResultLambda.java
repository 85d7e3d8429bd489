/*
 * A zero-argument action over a view model typed n0_2, chosen by arg. With arg 0 it runs the
 * AttachmentViewModel's onSuccess callback. Arg 1 commits the InsEditState's selected option and
 * passes Loaded to its load status j call. Any other arg resets an AddressViewModel's dirty flag
 * and picks the selected city from a list using the attempt count.
 */
package consultation.form;

import androidx.lifecycle.n0_2;

import app.consultation.InsEditDto;
import app.consultation.InsEditState;
import app.consultation.NameEntryViewModel;
import address.state.AddressUiState;
import address.state.AddressViewModel;
import address.state.LocationType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultLambda implements Function0 {
    public final int arg;
    public final n0_2 viewModel;

    public ResultLambda(n0_2 viewModel, int arg) {
        this.arg = arg;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                ((AttachmentViewModel) this.viewModel).onSuccess.invoke();
                return Unit.INSTANCE;
            case 1:
                InsEditState insEditState = ((NameEntryViewModel) this.viewModel).repository.state;
                InsEditDto insEditDto = (InsEditDto) insEditState.dtoState.getValue();
                // When no dto is loaded, nothing happens. Otherwise the option at selectedIndex is
                // copied into selectedValue; for example, index 2 of options [a, b, c] stores c.
                // The index must be inside the list, or List.get throws IndexOutOfBoundsException.
                if (insEditDto != null) {
                    Object selected = insEditDto.options.get(((Number) insEditState.selectedIndex.getValue()).intValue());
                    insEditState.selectedValue.setValue(selected);
                    InsEditState.LoadStatus loadStatus = InsEditState.LoadStatus.Loaded;
                    Jf.n0_2 mutableStateFlow = insEditState.loadStatus;
                    mutableStateFlow.getClass();
                    // Passing Loaded is what lets LoadStateLambda, for an ordinal in 1, 2 or 4,
                    // show the form as Loaded after the selection.
                    mutableStateFlow.j(null, loadStatus);
                }
                return Unit.INSTANCE;
            default:
                AddressUiState addressUiState = ((AddressViewModel) this.viewModel).dependencies.uiState;
                Boolean bool = Boolean.FALSE;
                Jf.n0_2 mutableStateFlow2 = addressUiState.isDirty;
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, bool);
                int intValue = ((Number) addressUiState.attemptCount.getValue()).intValue();
                List list = (List) addressUiState.errorMessage.getValue();
                // A null list leaves selectedCity null. Otherwise attemptCount is used as the
                // index, so a count of 0 picks the first entry, and a count at or past the list
                // size throws IndexOutOfBoundsException.
                LocationType locationType = list != null ? (LocationType) list.get(intValue) : null;
                addressUiState.selectedCity.setValue(locationType);
                return Unit.INSTANCE;
        }
    }
}
