/*
 * Runs one deferred action picked by the constructor's mode against the held object. Mode 0 opens
 * the fraud-detection shared preferences, and mode 1 returns the held config holder unchanged.
 * Mode 2 marks the name-entry view model's edit status as Loaded, and any other mode sets the
 * address UI state's flow to true; both return Unit.
 */
package app.fraud;

import flow.StateCell;

import android.content.Context;

import app.config.ConfigStore;
import app.consultation.InsEditState;
import app.consultation.NameEntryViewModel;

import address.state.AddressUiState;
import address.state.PainterContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInitializer implements Function0 {
    public final int switchingField;
    public final Object sections;

    public DeferredInitializer(Object obj, int num) {
        this.switchingField = num;
        this.sections = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // The mode 0 passed to getSharedPreferences is Context.MODE_PRIVATE, so the file
                // is private to this app.
                return ((Context) this.sections).getSharedPreferences("FraudDetectionDataStore", 0);
            case 1:
                // The cast fails with a ClassCastException if the held object is not a config
                // holder, rather than returning the wrong type.
                return (ConfigStore.ConfigHolder) this.sections;
            case 2:
                {
                    InsEditState editState = ((NameEntryViewModel) this.sections).repository.editState;
                    InsEditState.LoadStatus status = InsEditState.LoadStatus.Loaded;
                    StateCell flow = editState.statusFlow;
                    // The null first argument and the Loaded status are passed through to the edit
                    // state's status cell as they are.
                    flow.updateState(null, status);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AddressUiState uiState = ((PainterContentLambda) this.sections).holder.uiState;
                    Boolean value = Boolean.TRUE;
                    StateCell flow = uiState.flow;
                    // Same update pattern as mode 2, but with the address state's cell and the
                    // value true.
                    flow.updateState(null, value);
                    return Unit.INSTANCE;
                }
        }
    }
}
