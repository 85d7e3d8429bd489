/*
 * Holds the icon, title and subtitle of one onboarding page and builds the fixed list of five
 * pages. createSteps calls stringResource, so it can only run inside a composition, and it
 * resolves the texts against that composition's resources.
 */
package app.consultation.disclaimer

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/**
 * title and subTitle hold text that is already resolved, not resource ids; only iconRes is an id.
 */
class OnboardingStep(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subTitle: String
) {

    companion object {
        /**
         * Entry n pairs one drawable with onboarding_title_n and onboarding_text_n, for n from 1
         * to 5. Adding a page needs a new drawable and a new title and text pair.
         */
        @Composable
        fun createSteps(): List<OnboardingStep> = listOf(
            OnboardingStep(
                R.drawable.ko_ic_ob_stetoscope,
                stringResource(R.string.onboarding_title_1),
                stringResource(R.string.onboarding_text_1)
            ),
            OnboardingStep(
                R.drawable.ko_ic_ob_agenda,
                stringResource(R.string.onboarding_title_2),
                stringResource(R.string.onboarding_text_2)
            ),
            OnboardingStep(
                R.drawable.ko_ic_ob_phone,
                stringResource(R.string.onboarding_title_3),
                stringResource(R.string.onboarding_text_3)
            ),
            OnboardingStep(
                R.drawable.ko_ic_ob_liste,
                stringResource(R.string.onboarding_title_4),
                stringResource(R.string.onboarding_text_4)
            ),
            OnboardingStep(
                R.drawable.ko_ic_ob_heart,
                stringResource(R.string.onboarding_title_5),
                stringResource(R.string.onboarding_text_5)
            )
        )
    }

}
