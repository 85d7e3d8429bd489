package app.ui.components

import app.colors.ColorToken
import kotlin.jvm.functions.Function3

class BannerContent(val bannerText: String) : Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, flags: Int) {
        // scope is never compared; skipping needs bit 4 set and bit 0 clear.
        if ((flags and 0x11) == 16 && composer.s()) {
            composer.w()
        } else {
            val painter = t1.c_2.a(2131231316, composer)
            // One token tints both the icon and the text.
            val colorToken = ColorToken.amberToken5
            x0.w1_2.a(painter, null, null, colorToken.resolve(composer), composer, 48, 4)
            val textColor = colorToken.resolve(composer)
            BannerText(bannerText, null, textColor, 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32762)
        }
    }
}
