/*
 * Builds the dashboard screen as Compose functions that live on a view model: showByVisibility
 * picks a loading indicator, a CGU fragment or the dashboard from invertedState, and it also shows
 * or hides the host's bottom navigation. The dashboard puts a modal sheet (top bar, close icon)
 * over a scrolling screen (parallax image, content, toast). Every displayed value comes from the
 * flows on `state`. Every user action goes to `repository`. Sheet visibility is watched by
 * SheetStateCollector, which writes back into repository.sessionState.
 */
package dashboard

import android.view.LayoutInflater
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.LoadingButton
import app.ui.components.Body
import app.ui.components.CaptionText
import app.ui.components.CircleIconSurface
import app.ui.components.ColoredText
import app.ui.components.DSBottomSheet
import app.ui.components.ModalSheet
import app.ui.components.HeadlineText
import app.ui.components.LabelText
import app.ui.compose.LoadingIndicator
import app.ui.components.SheetVisibilityEffect
import app.ui.components.StyledText
import app.ui.components.defaultBackground
import app.ui.components.showToast
import fr.galrelor.R
import fr.galrelor.presentation.home.dashboard.cgu.CguFragment
import fr.galrelor.presentation.home.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Reads UI state only from `state` and sends actions only to `repository`; composables call its
 * methods directly, so they share its scope and lifetime.
 */
class DashboardViewModel(val repository: SessionManager, val state: DashboardViewModel2) : ViewModel() {

    /**
     * Starts as a no-op, so a pending tab seen before a host assigns this is dropped; it is called
     * during composition, so it fires on each recomposition while iconState is non-null.
     */
    var heightCallback: (Int) -> Unit = {}

    init {
        // Runs once per view model instance, at construction; viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch {
            repository.refresh()
        }
    }

    @Composable
    fun showDashboard() {
        Box(
            modifier = Modifier.testTag("DashboardView"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The sheet starts Hidden, and the latest bannerState value is handed to
            // SheetVisibilityEffect each time this recomposes.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            sheetState.SheetVisibilityEffect(state.bannerState.collectAsState().value)
            // Keyed on sheetState, so the collector restarts only for a new state object;
            // snapshotFlow emits the initial isVisible and then only changed values, e.g. Hidden
            // to Visible to Hidden gives false, true, false.
            LaunchedEffect(sheetState) {
                snapshotFlow { sheetState.isVisible }.collect(SheetStateCollector())
            }
            // The first lambda is the sheet content; the trailing lambda is the screen drawn
            // behind it.
            ModalSheet(
                { showBottomSheet() },
                sheetState,
            ) {
                showBottomSheetScreen()
            }
        }

        // A pending tab is consumed once, then forwarded to the host.
        val pendingTab = state.iconState.collectAsState().value
        if (pendingTab != null) {
            // The tab forwarded below is the value already read from iconState, so clearing the
            // event here does not change what heightCallback receives in this pass.
            repository.sessionState.event = null
            heightCallback(pendingTab)
        }
    }

    @Composable
    fun showBottomSheet() {
        DSBottomSheet {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                showTopBar()
                showCloseIcon()
            }
        }
    }

    /**
     * The safe cast skips the visibility change when the activity is not a HomeActivity or has no
     * binding, but the matching content is still drawn.
     */
    @Composable
    fun showByVisibility() {
        when (state.invertedState.collectAsState().value) {
            null -> {
                (LocalActivity.current as? HomeActivity)?.binding?.bottomNavigation?.visibility =
                    View.GONE
                LoadingIndicator()
            }

            true -> {
                (LocalActivity.current as? HomeActivity)?.binding?.bottomNavigation?.visibility =
                    View.GONE
                showCgu()
            }

            false -> {
                (LocalActivity.current as? HomeActivity)?.binding?.bottomNavigation?.visibility =
                    View.VISIBLE
                showDashboard()
            }
        }
    }

    @Composable
    fun showCgu() {
        // Inflating through the activity's inflater adds the CGU fragment to the activity.
        val fragments = (LocalActivity.current as FragmentActivity).supportFragmentManager
        // A null parent means the inflated view gets no layout params from a container; onRelease
        // uses commitAllowingStateLoss so the removal does not throw if the activity state was
        // already saved.
        AndroidView({ LayoutInflater.from(it).inflate(R.layout.fragment_cgu_layout, null) }, onRelease = {
            fragments.findFragmentById(R.id.cgu_fragment)?.let { fragments.beginTransaction().remove(it).commitAllowingStateLoss() }
        }) {
            // The update block runs on every recomposition; closing the CGU sheet lifts the gate.
            (fragments.findFragmentById(R.id.cgu_fragment) as CguFragment).onDismiss = DismissCallback(this)
        }
    }

    @Composable
    fun showContent(modifier: Modifier, height: Int) {
        // The measured spacer height is converted from pixels to dp, and the content overlaps it
        // by spacingMedium so the rounded top corners sit over the image; before the first
        // measurement the height is 0, so 0dp minus the spacing is clamped to 0.
        val heightDp = with(LocalDensity.current) { height.toDp() }
        val padding = AppDimens.spacingMedium
        Body(
            modifier = modifier
                .padding(top = maxOf(0.dp, heightDp - padding))
                .clip(RoundedCornerShape(topStart = padding, topEnd = padding)),
        ) {
            showConsultationButton()
        }
    }

    @Composable
    fun showBottomSheetScreen() {
        Box(
            contentAlignment = Alignment.TopEnd,
        ) {
            // One scroll state drives both the spacer's parallax offset and the content's
            // scrolling; the height starts at 0 and is updated by onSizeChanged, which recomposes
            // showContent with the real top padding.
            val scrollState = rememberScrollState()
            var bottomInfoHeightPx by remember { mutableIntStateOf(0) }

            showSpacer(scrollState.value) { height -> bottomInfoHeightPx = height }
            showContent(Modifier.verticalScroll(scrollState), bottomInfoHeightPx)
            // Drawn last in the Box, so the toast layers above the content.
            showSnackbar()
        }
    }

    @Composable
    fun showTopBar() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacingMedium)
                .padding(top = AppDimens.spacingExtraLarge, bottom = AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_stethoscope),
                contentDescription = null,
            )
            HeadlineText(
                text = stringResource(id = R.string.consultation),
                textAlign = TextAlign.Center,
            )
            ColoredText(
                text = stringResource(id = R.string.tarif_2),
                color = ColorToken.textSecondary.resolve(),
                textAlign = TextAlign.Center,
            )
            showHeaderText()
            // Sends the same action as the dashboard's consultation button, so both entry points
            // behave alike.
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.take_consultation),
                onClick = { repository.requestConsultation() },
            )
        }
    }

    @Composable
    fun showCloseIcon() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.spacingMedium),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Tapping the icon only notifies the repository; the sheet itself hides when
            // bannerState changes.
            CircleIconSurface.IconImage(
                painterResource(id = R.drawable.ic_close),
                Modifier.clickable(onClick = { repository.closeBottomSheet() }),
            )
        }
    }

    @Composable
    fun showSnackbar() {
        // enabledState decides whether the toast shows; the dismissal callback and the dismiss
        // request are routed to separate repository methods.
        showToast(
            state.enabledState.collectAsState().value,
            stringResource(id = R.string.dashboard_toast),
            painterResource(id = R.drawable.ic_x_mark_box),
            2000L,
            defaultBackground,
            onToastDismissed = { repository.dismissToast() },
            onToastNeedToBeDismissed = { repository.onToastClick() },
        )
    }

    @Composable
    fun showConsultationButton() {
        drawSubtitle(stringResource(id = R.string.discover_tuto))
        // Placed after drawSubtitle, so the title, subtitle and optional items appear above the
        // button.
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DashboardConsultationButton"),
            text = stringResource(id = R.string.start_consultation),
            onClick = { repository.requestConsultation() },
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_partner),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.iconSize),
                contentScale = ContentScale.FillHeight,
            )
            Text(
                text = stringResource(id = R.string.tarif),
                color = ColorToken.textSecondary.resolve(),
            )
        }
    }

    @Composable
    fun showSpacer(scrollOffset: Int, onHeightChange: (Int) -> Unit) {
        // The scroll offset is converted to dp before dividing; e.g. 800px at density 2 is 400dp,
        // which moves the image up 50dp.
        val offset = with(LocalDensity.current) { scrollOffset.toDp() }
        Image(
            painter = painterResource(id = R.drawable.padding_dash),
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxWidth()
                .onSizeChanged { size ->
                    onHeightChange(size.height)
                }
                // Moves up at an eighth of the scroll speed.
                .offset(x = 0.dp, y = -offset / 8),
            contentScale = ContentScale.FillWidth,
        )
    }

    @Composable
    fun showHeaderText() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingExtraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_medicated_cough),
                contentDescription = null,
            )
            LabelText(text = stringResource(id = R.string.add_partner), color = ColorToken.textSecondary.resolve())
        }
    }

    @Composable
    fun drawSubtitle(subtitle: String) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
        ) {
            StyledText(
                text = state.titleState.collectAsState().value,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = ColorToken.textSecondary.resolve(),
                textAlign = TextAlign.Center,
            )
            // The item column is emitted only when the list is non-empty, because an empty child
            // would still get a spacingLarge gap from the parent's spacedBy.
            val items = state.itemsState.collectAsState().value
            if (items.isNotEmpty()) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
                ) {
                    for (item in items) {
                        CaptionText(text = item)
                    }
                }
            }
        }
    }

    /**
     * Inner so it can reach repository. It sets dismissed only on a false emission while
     * accountStatus is non-null and never resets it. Because snapshotFlow also emits the initial
     * Hidden state, dismissed can be set as soon as collection starts.
     */
    inner class SheetStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with(repository.sessionState) {
                if (accountStatus != null && !value) {
                    dismissed = true
                }
            }
        }
    }
}
