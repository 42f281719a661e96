// Stand-in for Play Core's AppUpdateManagerFactory: creates a manager that always reports "no update available" on the main looper; not the real library.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager(context.getPackageName());
    }

    private static class NoUpdateManager implements AppUpdateManager {

        private final String packageName;

        NoUpdateManager(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return new CompletedTask<>(new AppUpdateInfo(packageName));
        }

        /** There is never an update to install, so no flow is started. */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                Activity activity, int requestCode) {
            return false;
        }
    }

    /** A task that already succeeded; listeners get the result posted to the main looper. */
    private static class CompletedTask<TResult> extends Task<TResult> {

        private final TResult result;

        CompletedTask(TResult result) {
            this.result = result;
        }

        @Override
        public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
            return this;
        }
    }
}
