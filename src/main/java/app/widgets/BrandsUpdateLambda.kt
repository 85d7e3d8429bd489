/*
 * Updates a card widget for a new list of possible brands. It resets the shown brand to Unknown
 * when that brand is no longer listed, and passes on the brand that r_2.K picks, or Unknown if it
 * picks none.
 */
package app.widgets

import Ce.r_2
import F9.e_2
import com.stripe.android.view.CardMultilineWidget

class BrandsUpdateLambda(
    val widget: CardMultilineWidget
) : Function1<List<e_2>, Unit> {
    override fun invoke(brands: List<e_2>) {
        val brandView = widget.c
        val brand = brandView.getBrand()
        brandView.setPossibleBrands(brands)
        if (!brands.contains(brand)) {
            brandView.setBrand(e_2.Unknown)
        }

        val firstBrand = r_2.K(brands) as e_2?
        val selectedBrand = firstBrand ?: e_2.Unknown
        widget.e.f(selectedBrand, widget.p, widget.q, widget.j)
    }
}
