package app.designsystem.icons

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The design system's drawable [name] as the Compose resources accessors build it: its XML lies under
 * composeResources/galrelor.designsystem.generated.resources/drawable on the class path.
 */
@OptIn(InternalResourceApi::class)
internal fun designSystemDrawable(name: String): DrawableResource = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(emptySet(), "composeResources/galrelor.designsystem.generated.resources/drawable/$name.xml")),
)
