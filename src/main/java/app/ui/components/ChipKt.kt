package app.ui.components

import app.colors.ColorToken

fun showChip(
    modifier: androidx.compose.ui.Modifier?,
    title: String?,
    icon: androidx.compose.ui.graphics.vector.ImageVector?,
    enabled: Boolean,
    expanded: Boolean,
    progress: Float?,
    onToggle: Function0<*>?,
    actions: K0.b_2?,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.p(233412118)
    // The modifier slot is forced to 6, so the modifier argument never blocks the skip; the body
    // uses the companion modifier instead.
    var dirty = changed or 6
    val titleDefault = defaults and 2
    var titleValue = title
    if (titleDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.J(title)) 32 else 16)
    }
    val iconDefault = defaults and 4
    var iconValue = icon
    if (iconDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.J(icon)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.c(enabled)) 2048 else 1024)
    }
    val expandedDefault = defaults and 0x10
    if (expandedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.c(expanded)) 16384 else 8192)
    }
    val progressDefault = defaults and 0x20
    var progressValue = progress
    if (progressDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.J(progress)) 131072 else 65536)
    }
    val onToggleDefault = defaults and 0x40
    if (onToggleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.k(onToggle)) 1048576 else 524288)
    }
    val actionsDefault = defaults and 0x80
    if (actionsDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.k(actions)) 8388608 else 4194304)
    }
    var enabledValue = enabled
    var expandedValue = expanded
    val resultModifier: androidx.compose.ui.Modifier?
    val actionsValue: K0.b_2?
    val onToggleValue: Function0<*>?
    // Skip recomposition when no parameter changed
    if ((dirty and 0x492493) == 4793490 && composer.s()) {
        // Mask 0x492493 tests bit 0 and the low bit of every three-bit slot, so 0x492492 means no
        // forced pass and each slot marked unchanged (title 16, not 32). On this path defaults are
        // not applied; the restart below gets the arguments as passed.
        composer.w()
        resultModifier = modifier
        actionsValue = actions
        onToggleValue = onToggle
    } else {
        val companionModifier = androidx.compose.ui.Modifier.a_2.a
        if (titleDefault != 0) {
            titleValue = ""
        }
        if (iconDefault != 0) {
            iconValue = null
        }
        if (enabledDefault != 0) {
            enabledValue = false
        }
        if (expandedDefault != 0) {
            // With enabled defaulting to false and expanded to true, a chip given neither shows
            // ScreenRenderer below.
            expandedValue = true
        }
        if (progressDefault != 0) {
            progressValue = null
        }
        if (onToggleDefault != 0) {
            composer.K(1446024127)
            var remembered = composer.f()
            // DefaultToggleAction is built only when the read value is the sentinel, so later
            // passes reuse one instance for this call site.
            if (remembered === androidx.compose.runtime.Composer.a_2.a) {
                remembered = DefaultToggleAction(0)
                composer.C(remembered)
            }
            onToggleValue = remembered as Function0<*>
            composer.T(false)
        } else {
            onToggleValue = onToggle
        }
        actionsValue = if (actionsDefault != 0) {
            ChipDefaults.actions
        } else {
            actions
        }
        // Box layout node
        val measurePolicy = l0.g_2.d(androidx.compose.ui.Alignment.a_2.g, false)
        val compositeKeyHash = composer.P
        val localMap = composer.P()
        val materialized = androidx.compose.ui.c_2.c(composer, companionModifier)
        val constructor = n1.g_2.a_2.b_6
        composer.r()
        if (composer.O) {
            composer.u(constructor)
        } else {
            composer.z()
        }
        androidx.compose.runtime.Updater.a(composer, measurePolicy, n1.g_2.a_2.f)
        androidx.compose.runtime.Updater.a(composer, localMap, n1.g_2.a_2.e_4)
        val setCompositeKeyHash = n1.g_2.a_2.g
        if (composer.O || composer.f() != compositeKeyHash) {
            Q6.f_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater.a(composer, materialized, n1.g_2.a_2.d_4)
        val barModifier = androidx.compose.foundation.layout.g_2.d(companionModifier, 56f)
        composer.K(-1809040836)
        // No navigation icon is passed when icon is null, which is also the default.
        val navigationIcon = if (iconValue == null) {
            null
        } else {
            K0.c_2.b(1642652255, NavigationIconContent(onToggleValue, iconValue), composer)
        }
        composer.T(false)
        val barColor = ColorToken.topBarColor.resolve(composer)
        // The flags move the actions slot right 12 bits into 0x1c00, e.g. 0x800000 becomes 0x800,
        // and add 0x180006 for the fixed arguments.
        x0.S_2.d(
            K0.c_2.b(-623335020, TitleContent(titleValue), composer),
            barModifier,
            navigationIcon,
            actionsValue,
            barColor,
            0L,
            0,
            composer,
            dirty shr 12 and 0x1c00 or 0x180006,
            32
        )
        // enabled wins over expanded; with both false an empty keyed pair is still emitted, so
        // each branch keeps its own key.
        if (enabledValue) {
            composer.K(-245191253)
            // The progress slot 0x30000 shifts right 15 into the first slot: 0x20000 becomes 4.
            BorderedChip(progressValue, composer, dirty shr 15 and 0xe, 0)
            composer.T(false)
        } else if (expandedValue) {
            composer.K(-245108080)
            // dirty and 0xe is always at least 6, because of the forced modifier bits.
            ScreenRenderer(dirty and 0xe, 0, composer, companionModifier)
            composer.T(false)
        } else {
            composer.K(-245056186)
            composer.T(false)
        }
        composer.T(true)
        resultModifier = companionModifier
    }
    val scope = composer.V()
    if (scope != null) {
        // The restart gets the original changed and defaults, so defaults resolve the same way on
        // a restarted pass.
        scope.d = ShowChipRestart(
            resultModifier,
            titleValue,
            iconValue,
            enabledValue,
            expandedValue,
            progressValue,
            onToggleValue,
            actionsValue,
            changed,
            defaults
        )
    }
}
