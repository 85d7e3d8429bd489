/*
 * Handles a send click on the reply screen: it logs the click, shows the progress bar, then
 * launches SendAttachmentsSuspendLambda in the ReplyViewModel's coroutine scope. The coroutine
 * gets a reset action, which clears the reply text and attachments and navigates up, and a
 * ViewBinder holding the progress bar and the fragment. The click returns at once while the send
 * runs asynchronously.
 */
package app.conversation2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.compose.actions.ViewBinder;

import app.logging.EventLogger;

import fr.galrelor.presentation.conversation.legacy.ContinueFragment;
import fr.galrelor.presentation.conversation.legacy.ReplyViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class SendClickHandler implements Function0<Unit> {

    public final ContinueFragment fragment;

    public final View view;

    public SendClickHandler(View view, ContinueFragment continueFragment) {
        this.view = view;
        this.fragment = continueFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        EventLogger.INSTANCE.logEvent("DialogClickSend");
        // The result is cast without a null check, so the view must contain this id or the next
        // line throws.
        ProgressBar progressBar = (ProgressBar) this.view.findViewById(2131428247);
        // Visibility 0 is View.VISIBLE; the bar is shown before the coroutine starts, so it is
        // visible while the send is in progress.
        progressBar.setVisibility(0);
        ContinueFragment continueFragment = this.fragment;
        // The view model is captured once so the reset lambda and the launched coroutine act on
        // the same instance.
        ReplyViewModel viewModel = continueFragment.getViewModel();
        // After a successful send the draft is cleared and the screen closes.
        Function0<Unit> resetFormAction = () -> {
            viewModel.getReplyText().setValue("");
            viewModel.getAttachments().setValue(CollectionsKt.emptyList());
            // Navigation uses the fragment captured at click time, so that fragment must still
            // have a NavController when the lambda runs.
            FragmentKt.findNavController(continueFragment).navigateUp();
            return Unit.INSTANCE;
        };
        ViewBinder viewBinder = new ViewBinder(1, progressBar, continueFragment);
        // Launching in viewModelScope ties the send to the view model's lifetime: it outlives a
        // view recreation but is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAttachmentsSuspendLambda(viewModel, resetFormAction, viewBinder));
        return Unit.INSTANCE;
    }
}
