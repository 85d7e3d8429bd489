// Stand-in for Google Play in-app updates (com.google.android.play:app-update), which Maven
// Central does not serve: what the store says about an update.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    private UpdateAvailability() {
    }
}
