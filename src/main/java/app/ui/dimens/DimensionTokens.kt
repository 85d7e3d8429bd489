/*
 * Supplies the Typography gap values by picking from BaseSpacing and ComponentSpacing. Several
 * names share one source: largeGap, xxlargeGap, outerGap and contentGap read
 * ComponentSpacing.mediumGap along with mediumGap, sectionGap and narrowGap read smallGap, and
 * wideGap reads insetGap. Changing one of those source tokens therefore moves every name mapped to
 * it.
 */
package app.ui.dimens

import address.ui.Typography

/**
 * Dimension values taken from the shared spacing tokens.
 */
object DimensionTokens : Typography {
    override val tinyGap: Float = BaseSpacing.tinyGap
    override val smallGap: Float = ComponentSpacing.smallGap
    override val mediumGap: Float = ComponentSpacing.mediumGap
    override val largeGap: Float = ComponentSpacing.mediumGap
    override val xlargeGap: Float = ComponentSpacing.xlargeGap
    override val xxlargeGap: Float = ComponentSpacing.mediumGap
    override val hugeGap: Float = ComponentSpacing.hugeGap
    override val sectionGap: Float = ComponentSpacing.smallGap
    override val blockGap: Float = BaseSpacing.blockGap
    override val panelGap: Float = ComponentSpacing.panelGap
    override val edgeGap: Float = BaseSpacing.edgeGap
    override val screenGap: Float = BaseSpacing.screenGap
    override val insetGap: Float = ComponentSpacing.insetGap
    override val outerGap: Float = ComponentSpacing.mediumGap
    override val innerGap: Float = BaseSpacing.innerGap
    override val contentGap: Float = ComponentSpacing.mediumGap
    override val wideGap: Float = ComponentSpacing.insetGap
    override val narrowGap: Float = ComponentSpacing.smallGap
}
