/*
 * Holds a ScrollView root with the three zone views of a Stripe 3-D Secure 2 challenge screen:
 * brand, challenge and information. The constructor stores them as given. getRoot, the override
 * required by l3.a_2, returns the ScrollView.
 */
package app.binding.challenge;

import android.view.View;
import android.widget.ScrollView;

import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ChallengeBinding implements l3.a_2 {
    public final ScrollView scrollView;
    public final BrandZoneView brandZone;
    public final ChallengeZoneView challengeZone;
    public final InformationZoneView informationZone;

    public ChallengeBinding(ScrollView scrollView, BrandZoneView brandZone, ChallengeZoneView challengeZone, InformationZoneView informationZone) {
        this.scrollView = scrollView;
        this.brandZone = brandZone;
        this.challengeZone = challengeZone;
        this.informationZone = informationZone;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }

}
