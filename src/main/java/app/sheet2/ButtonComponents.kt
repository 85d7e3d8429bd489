/*
 * Shared button-style composables built on the app's color tokens and dimensions.
 * ConditionalOverlay picks between Overlay, which is a disabled but highlighted ButtonSurface
 * button, and a rose-colored rounded box. IconButton nests a CircleIconLambda inside a
 * CircleSurface, and Tab draws its indicator through a TabIndicatorLambda built from the same
 * index. None of them hold state, so callers own every value and callback.
 */
package app.sheet2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.colors.ColorToken
import app.ui.components.ButtonSurface
import app.ui.components.LinkText
import app.colors.AppDimens
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TabRow
import androidx.compose.material.TextButton

object ButtonComponents {

    @Composable
    fun Overlay(
        content: @Composable () -> Unit
    ) {
        // Disabled with a no-op click, so the surface only shows its content and never reacts;
        // remember keeps the same lambda instance across recompositions.
        ButtonSurface.Button(
            selected = false,
            enabled = false,
            highlighted = true,
            onClick = remember { {} },
            content = { content() }
        )
    }

    @Composable
    fun ConditionalOverlay(
        showOverlay: Boolean,
        content: @Composable () -> Unit
    ) {
        // True draws the highlighted button surface; false draws a plain rose box around the same
        // content.
        if (showOverlay) {
            Overlay(content = { content() })
        } else {
            // Background comes before padding, so the rounded rose color also fills the padded
            // margin around the content.
            Box(
                modifier = Modifier
                    .background(
                        color = ColorToken.roseToken2.resolve(),
                        shape = RoundedCornerShape(AppDimens.cornerRadius)
                    )
                    .padding(AppDimens.contentPadding)
            ) {
                content()
            }
        }
    }

    @Composable
    @JvmName("CircleSurface")
    fun CircleSurface(
        modifier: Modifier = Modifier,
        size: Dp,
        color: Color = ColorToken.roseToken2.resolve(),
        content: @Composable BoxScope.() -> Unit
    ) {
        // The caller's modifiers sit outside the fixed size and circular background, and the
        // content is centered in the circle.
        Box(
            modifier = modifier
                .size(size)
                .background(
                    color = color,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }

    /**
     * Wraps the material TextButton; the named colors and content arguments match only that
     * overload, so the inner call does not recurse into this function.
     */
    @Composable
    fun TextButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // Only the label color depends on enabled and turns teal when disabled; the navy color
        // passed to the button colours is unconditional.
        TextButton(
            colors = ButtonDefaults.textButtonColors(contentColor = ColorToken.navyToken.resolve()),
            content = {
                LinkText(
                    text = text,
                    color = if (enabled) ColorToken.navyToken.resolve() else ColorToken.tealToken2.resolve()
                )
            },
            enabled = enabled,
            onClick = onClick
        )
    }

    @Composable
    fun Tab(
        index: Int,
        content: @Composable () -> Unit
    ) {
        // The index both selects the tab and chooses which tab position the indicator is drawn
        // under; a new indicator object is built on every indicator call.
        TabRow(
            selectedTabIndex = index,
            backgroundColor = ColorToken.whiteToken3.resolve(),
            indicator = { tabPositions -> TabIndicatorLambda(index)(tabPositions) },
            tabs = content
        )
    }

    @Composable
    @JvmName("IconButton")
    fun IconButton(
        painter: Painter,
        containerSizeDp: Dp = AppDimens.containerSize,
        sizeDp: Dp = AppDimens.iconSize
    ) {
        // The icon is sized apart from its circular container and drawn in the container's
        // BoxScope; the circle uses CircleSurface's default color.
        CircleSurface(
            size = containerSizeDp,
            content = { CircleIconLambda(sizeDp, painter)(this) }
        )
    }
}
