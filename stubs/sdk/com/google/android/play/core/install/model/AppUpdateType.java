// Stand-in for Google Play in-app updates (com.google.android.play:app-update), which Maven
// Central does not serve: the kinds of update flow.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
