package appbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.permission.BindingRegistry

/** Runs the blocks that the registry binds to the tapped menu item's id; the tap is handled when one matches. */
class MenuItemClickHandler(private val registry: BindingRegistry) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean =
        registry.bindings.filter { it.id == item.itemId }.onEach { it.block() }.isNotEmpty()
}
