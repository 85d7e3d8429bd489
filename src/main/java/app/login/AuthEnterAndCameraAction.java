package app.login;

import androidx.core.app.ActivityCompat;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import androidx.core.content.ContextCompat;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 handles the login Enter click; any other kind checks the camera permission for the
 * insurance list.
 */
public final class AuthEnterAndCameraAction implements Function0 {
    public final int kind;
    public final ViewModel owner;

    public AuthEnterAndCameraAction(ViewModel viewModel, int n) {
        this.kind = n;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                /* waits for InsuranceListPresenter.imageRepository (the activity): this version's presenter holds none
                   (its store is presenter.viewModel, the state its state); InsuranceListViewModel's onTakePictureClick
                   does this kind's work in place, with the activity its screen has:
                InsuranceListPresenter presenter = ((InsuranceListViewModel) this.owner).presenter;
                Activity activity = (Activity) presenter.imageRepository.activity;
                // 0 is PackageManager.PERMISSION_GRANTED, meaning the camera permission is already
                // held.
                boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0;
                MutableStateFlow mutableStateFlow = presenter.store.insuranceState;
                if (granted) {
                    mutableStateFlow.setValue(InsuranceListStore.InsuranceState.ClosedState.INSTANCE);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                    mutableStateFlow.setValue(InsuranceListStore.InsuranceState.ErrorState.INSTANCE);
                } else {
                    mutableStateFlow.setValue(InsuranceListStore.InsuranceState.LoadedState.INSTANCE);
                }
                */
                return Unit.INSTANCE;
            }
            case 0:
        }
        LoginViewModel viewModel = ((LoginScreen) this.owner).viewModel;
        EventLogger loginEvent = viewModel.analytics;
        String object2 = "AuthClickEnter";
        loginEvent.logEvent(object2);
        LoginEvents eventsh = viewModel.state;
        Boolean object4 = Boolean.FALSE;
        // Both error flags are cleared before the step changes, so the Password step starts
        // without leftover errors.
        eventsh.emailError.setValue(object4);
        eventsh.invalidLoginAttempt.setValue(object4);
        LoginEvents.LoginEvent event = LoginEvents.LoginEvent.Password;
        eventsh.event.setValue(event);
        return Unit.INSTANCE;
    }
}
