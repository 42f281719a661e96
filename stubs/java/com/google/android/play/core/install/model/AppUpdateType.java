// Stand-in for Play Core's AppUpdateType: the update flow type constants; not the real library.
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
