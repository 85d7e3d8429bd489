/*
 * Composable UI for choosing relations from a list inside a sheet-style screen. showRelationScreen
 * builds the screen and wires its strings, flags and callbacks into the window's slots. Its
 * settings panel calls showRelationList, which draws one showRelationRow for each name/selected
 * pair. No selection state is kept here: each row only shows the Boolean it is given and reports
 * its list index through onRelationClick, so the caller must pass a new relations list to change
 * which rows look selected.
 */
package app.relations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.designsystem.icons.SecondLazyRegistry
import app.resources.painterResource
import app.relations.CircleSurfaceContent
import app.lanvolio.LoadingIndicator
import app.lanvolio.SelectableSurface
import app.lanvolio.SheetScaffold
import app.lanvolio.SheetState
import app.lanvolio.SubSection
import app.lanvolio.LanvoLioScreen
import app.lanvolio.LanvoLioWindow
import app.ui.border.defaultBorderStroke
import app.ui.components2.LabeledButton
import app.ui.components2.SectionHeader
import app.ui.components2.SettingsItem
import app.ui.section.Section
import app.ui.text.PainterImage
import app.ui.text.Text
import app.ui.text.captionText
import app.ui.text.stringResource
import app.ui.theme.colorsLocal
import app.ui.theme.typographyLocal

@Composable
fun showRelationRow(
    relation: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    SelectableSurface(
        modifier = Modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        border = if (selected) BorderStroke(width = typographyLocal.current.borderWidth, color = colorsLocal.current.accent) else defaultBorderStroke()
    ) {
        // Alpha 0 hides the circle but keeps its layout space, so selected and unselected rows
        // stay aligned.
        Box(modifier = Modifier.alpha(if (selected) 1f else 0f)) {
            with(CircleSurfaceContent(selected)) { invoke() }
        }

        Text(
            text = relation,
            modifier = Modifier.weight(1f),
        )
        PainterImage(
            painter = painterResource(SecondLazyRegistry.checkmark.value),
            modifier = Modifier.alpha(if (selected) 1f else 0f),
            tint = colorsLocal.current.accent
        )
    }
}

@Composable
fun showRelationScreen(
    subheading: String,
    state: SheetState,
    heading: String,
    sectionTitle: String,
    relations: List<Pair<String, Boolean>>,
    label: String,
    labelEnabled: Boolean,
    showBack: Boolean,
    backIcon: (@Composable () -> Unit)?,
    hasExtra: Boolean = false,
    extraContent: (@Composable () -> Unit)? = null,
    content: (Boolean) -> Unit = {},
    onRelationClick: (Int) -> Unit = {},
    onSubheadingClick: () -> Unit = {},
    onLabelClick: () -> Unit = {},
) {
    LanvoLioScreen {
        val scope = rememberCoroutineScope()
        // The back icon is drawn only when showBack is true and backIcon is non-null; either one
        // alone draws nothing.
        if (showBack) backIcon?.let { icon ->
            Svg(
                scope = scope,
                onBack = icon,
                onIconClick = {}
            )
        }
        Overlay(onOverlayClick = content)
        // Extra content needs both hasExtra and a non-null extraContent, and its click handler
        // does nothing.
        if (hasExtra) {
            extraContent?.let { extra -> showToast(
                extra = extra,
                onExtraClick = {}
            ) }
        }
        // Each slot gets its own piece: the heading, a back bar that calls onSubheadingClick, a
        // toggle row for label, and the relation list.
        LanvoLioWindow(
            modifier = null,
            state = state,
            toast = {},
            header = { SectionHeader(heading = heading) },
            subheading = { showBackBar(
                subheading = subheading,
                onBackClick = onSubheadingClick
            ) },
            settingsToggle = { SettingsItem(
                title = label,
                onClick = onLabelClick,
                enabled = labelEnabled
            ) },
            settingsPanel = { showRelationList(
                title = sectionTitle,
                relations = relations,
                onRelationClick = onRelationClick
            ) }
        )
    }
}

@Composable
fun showRelationList(
    title: String?,
    relations: List<Pair<String, Boolean>>,
    onRelationClick: (Int) -> Unit,
) {
    SheetScaffold {
        Section {
            captionText(
                text = stringResource(Res.string.dot, title)
            )
            SubSection {
                // The index is the pair's position in relations, so tapping the third row calls
                // onRelationClick(2) and the caller maps it back to its own data.
                relations.forEachIndexed { index, (name, selected) ->
                    showRelationRow(
                        relation = name,
                        selected = selected,
                        onClick = { onRelationClick.invoke(index) },
                    )
                }
            }
        }
    }
}

@Composable
fun showBackBar(subheading: String?, onBackClick: () -> Unit) {
    // The subheading is the button's label, and the back arrow inside it calls onBackClick.
    LabeledButton(
        onLabel = null,
        label = subheading,
        enabled = null,
        labelContent = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        shape = null,
        width = 0L,
        height = 0L,
        progress = 0f
    )
}

@Composable
fun showWeightSpacer() {
    Column {
        // The weighted empty scaffold fills the column's spare height, so the loading indicator
        // sits at the bottom.
        SheetScaffold(modifier = Modifier.weight(1f)) {}
        LoadingIndicator {}
    }
}
