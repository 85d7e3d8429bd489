package app.conversation2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import app.compose.actions.ViewBinder;

import app.logging.EventLogger;

import fr.galrelor.presentation.conversation.legacy.ContinueFragment;
import fr.galrelor.presentation.conversation.legacy.ReplyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendClickHandler implements Function0 {

    public final ContinueFragment fragment;

    public final View view;

    public SendClickHandler(View view, ContinueFragment continueFragment) {
        this.view = view;
        this.fragment = continueFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Logged before any view lookup, so the event is still recorded if findViewById returns
        // null.
        EventLogger.logEvent2(EventLogger.instance, "DialogClickSend");
        ProgressBar progressBar = (ProgressBar) this.view.findViewById(2131428247);
        // 0 is View.VISIBLE; the bar is shown before the coroutine is launched.
        progressBar.setVisibility(0);
        ContinueFragment continueFragment = this.fragment;
        ReplyViewModel viewModel = continueFragment.getViewModel();
        ResetFormAction resetFormAction = new ResetFormAction(continueFragment, 0);
        ViewBinder viewBinder = new ViewBinder(1, progressBar, continueFragment);
        // The send runs in the view model's scope, so it is cancelled when that view model is
        // cleared, not when this fragment's view goes away.
        Gf.g_2.b(ViewModelKt.getViewModelScope(viewModel), null, new SendAttachmentsSuspendLambda(viewModel, resetFormAction, viewBinder, null), 3);
        return Unit.INSTANCE;
    }
}
