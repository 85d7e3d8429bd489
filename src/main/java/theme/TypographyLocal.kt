package theme

import address.ui.TypographyTokens
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.theme.TypographyProvider

/** Text styles of the design-system theme. */
val typographyLocal = staticCompositionLocalOf<TypographyTokens> { TypographyProvider }
