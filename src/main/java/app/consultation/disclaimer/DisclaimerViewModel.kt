/*
 * Builds the disclaimer screen in Compose from inside a ViewModel. When first composed it logs a
 * display event through the EventLogger, then stacks a top bar with a progress value, a bordered
 * card of onboarding steps and a chip button. The back arrow and the chip each build a click
 * object around this view model and invoke it.
 */
package app.consultation.disclaimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.logging.EventLogger
import app.sheet2.ButtonComponents.CircleSurface
import app.ui.components.centeredRow
import app.ui.components.chipWithLabel
import designsystem.DSTopBar
import icons.NavigationIcon

/**
 * The logger is used here only to record the display event.
 */
class DisclaimerViewModel(val stateHandle: EventLogger,
): ViewModel() {

  /**
   * Both callbacks start as empty lambdas, so calling one before it is assigned does nothing.
   */
  var onConfirm: () -> Unit = {}
  var onDismiss: () -> Unit = {}


  @Composable
  fun screen(bg: Float) {
    // Reports the disclaimer impression once when the screen enters composition
    LaunchedEffect(Unit) {
      stateHandle.logEvent("CreateDisclaimerDisplayed")
    }
    Column {
      headline(bg)
      // A weight of 1 with fill set to true gives the card all the height the top bar and button
      // leave, which keeps the button at the bottom.
      card(
        Modifier
          .weight(1f, true)
          .testTag("DisclaimerView")
      )
      dismissButton()
    }
  }

  @Composable
  fun headline(str: Float) {
    val title = stringResource(id = 2132083501)
    // The navigation icon is always shown, and each tap builds a fresh DisclaimerBackClick bound
    // to this view model.
    DSTopBar(
      title = title,
      navigationIcon = NavigationIcon,
      showNavigationIcon = true,
      progress = str,
      onNavigationClick = { DisclaimerBackClick(this).invoke() }
    )
  }

  @Composable
  fun card(modifier: Modifier){
    centeredRow(modifier) { iconRow() }
  }

  @Composable
  fun iconRow() {
    Box(
      contentAlignment = Alignment.TopStart,
      modifier = Modifier
        .fillMaxWidth()
        .border(1.dp, ColorToken.indigoToken2.resolve(), RoundedCornerShape(AppDimens.radius))
        .background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(AppDimens.radius))
        .padding(AppDimens.spacingSmall, AppDimens.spacingMedium)

    ) {
      Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium), horizontalAlignment = Alignment.Start) {
        // A divider is drawn only between steps: with three steps, dividers follow indices 0 and 1
        // but not the last, index 2.
        OnboardingStep.createSteps().forEachIndexed { index,step ->
          itemContent(step.iconRes, step.title,step.subTitle)
          if (index < OnboardingStep.createSteps().size - 1){
            Divider(color = ColorToken.indigoToken3.resolve(), thickness = 1.dp)
          }
        }
      }
    }
  }

 @Composable
  fun dismissButton(){
    val dismissTitle: String = stringResource(id = 2132082983)
   // Each tap builds a fresh DisclaimerNextClick bound to this view model and invokes it.
   chipWithLabel(dismissTitle, onClick = { DisclaimerNextClick(this).invoke() })
  }

  @Composable
  fun itemContent(iconRes:Int,title: String,subTitle: String) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
      verticalAlignment = Alignment.CenterVertically

    ) {
      // The icon sits in a circle sized by the shared radius, and its null content description
      // makes it decorative for accessibility services.
      CircleSurface(color = ColorToken.roseToken2.resolve(), size = AppDimens.radius) {
        Image(painter = painterResource(iconRes), contentDescription = null)
      }
      // The title goes above the subtitle, each in its own text style and colour.
      Column {
        Text(
          text = title,
          style = AppTypography.LabelStyle,
          color = ColorToken.tealToken2.resolve()
        )
        Text(
          text = subTitle,
          style = AppTypography.CaptionStyle,
          color = ColorToken.amberToken3.resolve(),
        )
      }
    }
  }

}
