// Stand-in for Google Play in-app updates (com.google.android.play:app-update), which Maven
// Central does not serve: what the store would report about an update.
package com.google.android.play.core.appupdate;

import androidx.annotation.Nullable;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int updatePriority;
    @Nullable
    private final Integer clientVersionStalenessDays;
    private final boolean immediateAllowed;

    public AppUpdateInfo(int updateAvailability, int updatePriority,
            @Nullable Integer clientVersionStalenessDays, boolean immediateAllowed) {
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.immediateAllowed = immediateAllowed;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int updatePriority() {
        return updatePriority;
    }

    @Nullable
    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return options.appUpdateType() == com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
                && immediateAllowed;
    }
}
