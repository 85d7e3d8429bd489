/*
 * Fixed Dp constants that composables read directly, as ChatScreenLambda does with padding and
 * spacing. The object holds no state and no methods. Many names share one value, so changing one
 * name's value moves only the layouts that read that name, not the others of the same size.
 */
package app.colors

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dimension tokens of the design system, on a 4 dp grid. */
object AppDimens {
    /**
     * The 4 dp group: spacing, padding, corner radius and elevation names all at 4 dp.
     */
    val extraSmall: Dp = 4.dp
    val spacingExtraSmall: Dp = 4.dp
    val SpaceS: Dp = 4.dp
    val iconButtonPadding: Dp = 4.dp
    val iconPadding: Dp = 4.dp
    val cellSpacing: Dp = 4.dp
    val compactContentSpacing: Dp = 4.dp
    val innerSpacing: Dp = 4.dp
    val smallSpacing: Dp = 4.dp
    val rowSpacing: Dp = 4.dp
    val listSpacing: Dp = 4.dp
    val cornerRadius: Dp = 4.dp
    val radius: Dp = 4.dp
    val elevation: Dp = 4.dp
    val cardElevation: Dp = 4.dp
    /**
     * The 8 dp group. cardRadius sits here, twice cornerRadius and radius.
     */
    val small: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val paddingSmall: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val gap: Dp = 8.dp
    val spacing: Dp = 8.dp
    val fieldSpacing: Dp = 8.dp
    val buttonSpacing: Dp = 8.dp
    val columnSpacing: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp
    val horizontalSpacing: Dp = 8.dp
    val bodySpacing: Dp = 8.dp
    val cardRadius: Dp = 8.dp
    /**
     * amberToken is 8 dp like its neighbours.
     */
    val amberToken: Dp = 8.dp
    val SpaceM: Dp = 8.dp
    val barPrimary: Dp = 8.dp
    val barSecondary: Dp = 8.dp
    /**
     * The 16 dp group, the padding most screens and sheets read.
     */
    val medium: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val paddingMedium: Dp = 16.dp
    val mediumSpacing: Dp = 16.dp
    val spaceMedium: Dp = 16.dp
    val padding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val vertical: Dp = 16.dp
    val defaultPadding: Dp = 16.dp
    val inset: Dp = 16.dp
    val startPadding: Dp = 16.dp
    val sidePadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val sheetPadding: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    val sectionPadding: Dp = 16.dp
    val fabEndPadding: Dp = 16.dp
    val SpaceL: Dp = 16.dp
    /**
     * 24 dp, which is also the size for icons and badges.
     */
    val large: Dp = 24.dp
    val spacingLarge: Dp = 24.dp
    val spaceLarge: Dp = 24.dp
    val largeSpacing: Dp = 24.dp
    val iconSize: Dp = 24.dp
    val badgeSize: Dp = 24.dp
    /**
     * 32 dp, the widest spacing step.
     */
    val spacingExtraLarge: Dp = 32.dp
    val spaceXXLarge: Dp = 32.dp
    /**
     * 48 dp for buttons, controls and their containers.
     */
    val buttonHeight: Dp = 48.dp
    val controlSize: Dp = 48.dp
    val iconButtonSize: Dp = 48.dp
    val containerSize: Dp = 48.dp
    /**
     * 56 dp, the tallest sizes: text fields and the floating action button.
     */
    val fieldHeight: Dp = 56.dp
    val fabSize: Dp = 56.dp
}
