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
                params = item.primaryField,
                content = PrimaryFieldContent(item)
            )

            // Secondary field
            RenderTextField(
                params = item.secondaryField,
                content = SecondaryFieldContent(item)
            )

            // Trailing field
            RenderTextField(
                params = item.trailingField,
                content = TrailingFieldContent(item),
            )
        }
    }
}
