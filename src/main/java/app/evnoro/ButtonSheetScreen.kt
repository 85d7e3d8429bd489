/*
 * Shows a bottom sheet with a title bar and an action area, and holds no state of its own: every
 * tap is passed straight to a callback the caller supplies. showBottomSheet puts both parts inside
 * DSBottomSheet. The title bar, with back and close icons, comes first, and the body, with a
 * tinted subtitle above a full-width button, comes second. The two helpers are public, so a caller
 * can also compose them on their own.
 */
package app.evnoro

import fr.galrelor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.DSBottomSheet
import app.ui.components.CircleIconSurface.IconImage
import app.ui.components.LinkText
import app.ui.components.SheetTitle
import app.ui.components.TextButton

/**
 * The class has no instance members, so callers reach the composables through the companion, as
 * ButtonSheetScreen.showBottomSheet(...).
 */
class ButtonSheetScreen {
    companion object {
        @Composable
        fun showBottomSheet(
            onButtonClick: () -> Unit,
            onBackClick: () -> Unit,
            onCloseClick: () -> Unit
        ) {
            DSBottomSheet {
                // The bar is emitted before the body, so it is first inside DSBottomSheet's
                // content.
                showBackCloseBar(
                    onBackClick = onBackClick,
                    onCloseClick = onCloseClick
                )
                showButton(
                    onButtonClick = onButtonClick
                )
            }
        }

        @Composable
        fun showBackCloseBar(
            onBackClick: () -> Unit,
            onCloseClick: () -> Unit
        ) {
            // The back icon goes in the leading slot and the close icon in the trailing slot. Each
            // icon only runs its callback when tapped, so hiding or leaving the sheet is up to the
            // caller.
            SheetTitle(
                title = stringResource(R.string.loc_btn_title,),
                leading = {
                    IconImage(
                        painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
                        modifier = Modifier.clickable { onBackClick() }
                    )
                },
                trailing = {
                    IconImage(
                        painter = rememberVectorPainter(Icons.Filled.Close),
                        modifier = Modifier.clickable { onCloseClick() }
                    )
                }
            )
        }

        @Composable
        fun showButton(
            onButtonClick: () -> Unit,
            ) {
            // The whole body gets contentSpacing padding, and the subtitle and button are kept
            // sectionSpacing apart.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(AppDimens.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle colour is resolved from amberToken3 each time this runs, not fixed
                // in advance.
                LinkText(
                    text = stringResource(
                        id = R.string.loc_sub_title
                    ),
                    color = ColorToken.amberToken3.resolve()
                )
                // The button takes onButtonClick unchanged, so a tap runs exactly the caller's
                // handler.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = R.string.loc_btn_action
                    ),
                    onClick = onButtonClick
                )
            }
        }
    }
}
