package app.ui.components

import app.colors.AppDimens
import app.colors.ColorToken

fun contentRow(
    modifier: androidx.compose.ui.Modifier?,
    style: androidx.compose.foundation.layout.Arrangement.f_2?,
    arrangementVertical: androidx.compose.ui.BiasAlignment.a_2?,
    scrollState: androidx.compose.foundation.ScrollState?,
    content: K0.b_2,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.p(-1281749457)
    val modifierDefault = defaults and 1
    var dirty: Int
    // A defaulted modifier is marked 6 without being compared.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.J(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // When style is defaulted, && skips the comparison and the slot is marked 16, unchanged.
        dirty = dirty or (if ((defaults and 2) == 0 && composer.J(style)) 32 else 16)
    }
    val alignmentDefault = defaults and 4
    var alignment = arrangementVertical
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.J(arrangementVertical)) 256 else 128)
    }
    var scroll = scrollState
    if ((changed and 0xc00) == 0) {
        // Same rule for scrollState, whose default bit is 8.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.J(scrollState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.k(content)) 16384 else 8192)
    }
    var currentModifier = modifier
    val arrangement: androidx.compose.foundation.layout.Arrangement.f_2?
    // Skip recomposition when no parameter changed
    if ((dirty and 0x2493) == 9362 && composer.s()) {
        // Mask 0x2493 checks bit 0 plus the modifier, style, alignment, scroll and content slots;
        // 0x2492 needs all of them unchanged.
        composer.w()
        arrangement = style
    } else {
        composer.r0()
        // With bit 0 of changed set and composer.a0() false, passed values are kept and defaults
        // are not applied again.
        if ((changed and 1) != 0 && !composer.a0()) {
            composer.w()
            if ((defaults and 2) != 0) {
                // Slots of defaulted parameters are cleared, so the flags passed on do not
                // describe a value the caller never gave.
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            arrangement = style
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.a_2.a
            }
            if ((defaults and 2) != 0) {
                arrangement = androidx.compose.foundation.layout.Arrangement.g(AppDimens.itemSpacing)
                dirty = dirty and 0x70.inv()
            } else {
                arrangement = style
            }
            if (alignmentDefault != 0) {
                alignment = androidx.compose.ui.Alignment.a_2.m
            }
            if ((defaults and 8) != 0) {
                scroll = f0.A0_2.a(composer)
                dirty = dirty and 0x1c00.inv()
            }
        }
        composer.U()
        // A null scroll state leaves out the scroll step; a defaulted one comes from f0.A0_2.a
        // above.
        val scrolled = scroll?.let { f0.A0_2.b(currentModifier, it, true) } ?: currentModifier
        val filled = scrolled.f(androidx.compose.foundation.layout.g_2.c)
        val padded = androidx.compose.foundation.layout.f_2.g(
            androidx.compose.foundation.a_2.b(filled, ColorToken.rowBackground.resolve(composer), V0.D0_2.a),
            AppDimens.horizontalPadding,
            AppDimens.verticalPadding
        )
        // Keeps the style and alignment slots (0x3f0) and moves content from 0xe000 down to
        // 0x1c00, e.g. 0x4000 becomes 0x800. The scroll slot is dropped, since scroll only feeds
        // the modifier.
        val columnFlags = dirty and 0x3f0 or (dirty shr 3 and 0x1c00)
        // shr 3 puts style in the first slot and alignment in the second: 0x120 becomes 0x24.
        val measurePolicy = l0.o_2.a(arrangement, alignment, composer, columnFlags shr 3 and 0x7e)
        val compositeKeyHash = composer.P
        val localMap = composer.P()
        val materialized = androidx.compose.ui.c_2.c(composer, padded)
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
        // The content slot 0x1c00 becomes 0x70, the second argument; the first is fixed at 6.
        content.invoke(l0.s_2.a, composer, columnFlags shr 6 and 0x70 or 6)
        composer.T(true)
    }
    val scope = composer.V()
    if (scope != null) {
        scope.d = ContentRowRestart(currentModifier, arrangement, alignment, scroll, content, changed, defaults)
    }
}

fun tintedRow(
    modifier: androidx.compose.ui.Modifier?,
    tintColor: Long,
    paddingHorizontal: Float,
    content: K0.b_2,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.p(-422407509)
    // The modifier slot is forced to 6, and tintColor, which has no default, is compared on every
    // pass.
    val dirty = changed or 6 or (if (composer.i(tintColor)) 32 else 16)
    val paddingDefault = defaults and 4
    var currentModifier = modifier
    var padding = paddingHorizontal
    val fullDirty = if (paddingDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.g(paddingHorizontal)) 256 else 128)
    }
    // Skip recomposition when no parameter changed
    if ((fullDirty and 0x493) == 1170 && composer.s()) {
        // Mask 0x493 also tests 0x400, the content slot, which is only ever taken from changed, so
        // skipping needs the caller to have set it.
        composer.w()
    } else {
        composer.r0()
        if ((changed and 1) != 0 && !composer.a0()) {
            composer.w()
        } else {
            currentModifier = androidx.compose.ui.Modifier.a_2.a
            if (paddingDefault != 0) {
                padding = AppDimens.itemSpacing
            }
        }
        composer.U()
        val padded = androidx.compose.foundation.layout.f_2.f(
            androidx.compose.foundation.a_2.b(currentModifier, tintColor, r0.g_2.a),
            padding
        )
        val measurePolicy = l0.g_2.d(androidx.compose.ui.Alignment.a_2.e, false)
        val compositeKeyHash = composer.P
        val localMap = composer.P()
        val materialized = androidx.compose.ui.c_2.c(composer, padded)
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
        // 54 is 6 | 48, marking both argument slots.
        content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 54)
        composer.T(true)
    }
    val scope = composer.V()
    if (scope != null) {
        scope.d = TintedRowRestart(currentModifier, tintColor, padding, content, changed, defaults)
    }
}

fun centeredRow(
    modifier: androidx.compose.ui.Modifier?,
    style: androidx.compose.foundation.layout.Arrangement.f_2?,
    arrangementVertical: androidx.compose.ui.BiasAlignment.a_2?,
    scrollState: androidx.compose.foundation.ScrollState?,
    content: K0.b_2,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.p(-529415881)
    val modifierDefault = defaults and 1
    val dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.J(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var styleDirty = dirty
    if ((changed and 0x30) == 0) {
        styleDirty = styleDirty or (if ((defaults and 2) == 0 && composer.J(style)) 32 else 16)
    }
    // The alignment slot is always 0x180; when changed has no scroll bits, 0x400 marks scroll
    // unchanged (0x580 = 0x180 | 0x400).
    var flags = styleDirty or 0x180
    if ((changed and 0xc00) == 0) {
        flags = styleDirty or 0x580
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.k(content)) 16384 else 8192)
    }
    var currentModifier = modifier
    val arrangement: androidx.compose.foundation.layout.Arrangement.f_2?
    val alignment: androidx.compose.ui.BiasAlignment.a_2?
    val scroll: androidx.compose.foundation.ScrollState?
    // Skip recomposition when no parameter changed
    if ((flags and 0x2493) == 9362 && composer.s()) {
        composer.w()
        arrangement = style
        alignment = arrangementVertical
        scroll = scrollState
    } else {
        composer.r0()
        val resolvedFlags: Int
        if ((changed and 1) != 0 && !composer.a0()) {
            composer.w()
            alignment = arrangementVertical
            scroll = scrollState
            // The style slot is cleared only when style is defaulted; the scroll slot is always
            // cleared.
            resolvedFlags = (if ((defaults and 2) != 0) flags and 0x70.inv() else flags) and 0x1c00.inv()
            arrangement = style
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.a_2.a
            }
            if ((defaults and 2) != 0) {
                arrangement = androidx.compose.foundation.layout.Arrangement.g(AppDimens.itemSpacing)
                flags = flags and 0x70.inv()
            } else {
                arrangement = style
            }
            alignment = androidx.compose.ui.Alignment.a_2.m
            scroll = f0.A0_2.a(composer)
            resolvedFlags = flags and 0x1c00.inv()
        }
        composer.U()
        val scrolled = scroll?.let { f0.A0_2.b(currentModifier, it, true) } ?: currentModifier
        val filled = scrolled.f(androidx.compose.foundation.layout.g_2.c)
        val padded = androidx.compose.foundation.layout.f_2.g(
            androidx.compose.foundation.a_2.b(filled, ColorToken.centeredRowBackground.resolve(composer), V0.D0_2.a),
            AppDimens.horizontalPadding,
            AppDimens.verticalPadding
        )
        // Same moves as in contentRow: style and alignment kept, content shifted down into 0x1c00.
        val columnFlags = resolvedFlags shr 3 and 0x1c00 or (resolvedFlags and 0x3f0)
        val measurePolicy = l0.o_2.a(arrangement, alignment, composer, columnFlags shr 3 and 0x7e)
        val compositeKeyHash = composer.P
        val localMap = composer.P()
        val materialized = androidx.compose.ui.c_2.c(composer, padded)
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
        content.invoke(l0.s_2.a, composer, columnFlags shr 6 and 0x70 or 6)
        composer.T(true)
    }
    val scope = composer.V()
    if (scope != null) {
        scope.d = CenteredRowRestart(currentModifier, arrangement, alignment, scroll, content, changed, defaults)
    }
}
