package app.sheet2

import androidx.compose.runtime.Composable
import app.sheet2.FieldGroupParams

// Sub-section displaying the three fields of a field group
object SettingsSection {

    /**
     * Renders the primary, secondary and trailing fields in this fixed order inside one
     * SubSection; each content object receives the whole item.
     */
    @Composable
    fun AdvancedFiltersSection(item: FieldGroupParams) {
        SubSection {
            // Primary field
            RenderTextField(
                data = item.primaryField,
                icon = { PrimaryFieldContent(item)(true) }
            )

            // Secondary field
            RenderTextField(
                data = item.secondaryField,
                icon = { SecondaryFieldContent(item)(true) }
            )

            // Trailing field
            RenderTextField(
                data = item.trailingField,
                icon = { TrailingFieldContent(item)(true) }
            )
        }
    }
}
