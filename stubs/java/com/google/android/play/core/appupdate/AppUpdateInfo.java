// Stand-in for Play Core's AppUpdateInfo: always describes "no update available"; not the real library.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final String packageName;

    AppUpdateInfo(String packageName) {
        this.packageName = packageName;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return 0;
    }

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
