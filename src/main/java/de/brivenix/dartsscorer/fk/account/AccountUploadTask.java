/*
 * Checks in the background that a player exists and has an account, then on the main thread queues
 * a one-time UploadWorker for that player and reports the result with a toast. doInBackground
 * stores the context and player UUID in fields that onPostExecute reads later, so execute must be
 * given a Context first and the player UUID second. The worker receives only the UUID, under
 * "PLAYER_UUID". Its state is watched through WorkManager LiveData until it finishes.
 */
package de.brivenix.dartsscorer.fk.account;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public class AccountUploadTask extends AsyncTask<Object, String, Boolean> {
    private final String LOG_TAG = this.getClass().getSimpleName();

    private final String TAG_OUTPUT = "WORK_STATUS";
    private LiveData<List<WorkInfo>> mSavedWorkInfo;

    Context context;
    String playerUuid;

    @Override
    protected void onPreExecute() {
    }

    /**
     * Wrong argument types or too few arguments throw inside the try, are logged, and give false,
     * so no work is queued.
     */
    @Override
    protected Boolean doInBackground(Object... objects) {
        try {
            this.context = (Context)objects[0];
            this.playerUuid = (String)objects[1];
            Log.d(LOG_TAG, "AccountUploadTask gestartet, playerUUID: " + playerUuid);
            Player player = AppDatabase.getInstance(context).playerDao().getPlayer(playerUuid);
            // Both a missing player and a player without an account give false, which
            // onPostExecute treats as nothing to do.
            if (player == null || (!player.hasAccount())) {
                Log.d(LOG_TAG, "Spieler mit UUID " + playerUuid + " hat keinen Account!");
                return false;
            }
            return true;
        } catch (Exception ex) {
            Log.d(LOG_TAG, "Fehler beim Erzeugen der AccountUploads.", ex);
            return false;
        }
    }

    /**
     * Runs on the main thread with the result of doInBackground; only a true result queues the
     * worker.
     */
    @Override
    protected void onPostExecute(Boolean success) {
        Log.d(LOG_TAG, "onPostExecute, success: " + success);
        if (success != null && success) {
            // create worker
            Data inputData = new Data.Builder()
                    .putString("PLAYER_UUID", playerUuid)
                    .build();
            WorkManager mWorkManager = WorkManager.getInstance(context);

            // Every upload uses the same tag, so a query by this tag returns all upload requests
            // queued, not just this one.
            OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(UploadWorker.class)
                    .addTag(TAG_OUTPUT)
                    .setInputData(inputData)
                    .build();
            Log.d(LOG_TAG, "Start enqueue");
            mWorkManager.enqueue(mRequest);
            Log.d(LOG_TAG, "End enqueue");
            mSavedWorkInfo = mWorkManager.getWorkInfosByTagLiveData(TAG_OUTPUT);
            Log.d(LOG_TAG, "End getWorkInfosByTagLiveData");

            // Observing by this request's id with ProcessLifecycleOwner keeps the observer tied to
            // the app process rather than to any Activity. LiveData delivers on the main thread,
            // so toasts can be shown directly.
            mWorkManager.getWorkInfoByIdLiveData(mRequest.getId())
                    .observe(ProcessLifecycleOwner.get(), new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            Log.d(LOG_TAG, "WORKER STATUS NEU");
                            Log.d(LOG_TAG, "workInfo state: " + workInfo.getState());
                            // Only finished states act. A cancelled job falls through to the last
                            // branch and is only logged.
                            if (workInfo.getState().isFinished()) {
                                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                    Log.d(LOG_TAG, "Finished success: true");
                                    Toast.makeText(context, context.getString(R.string.account_data_uploaded_successfully), Toast.LENGTH_LONG).show();
                                } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                    // A failed job shows a toast only when the worker set a
                                    // non-empty "MSG" output; otherwise nothing is shown.
                                    Data output =  workInfo.getOutputData();
                                    if (output != null) {
                                        String msg = output.getString("MSG");
                                        if (msg != null && msg.length() > 0) {
                                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else {
                                    Log.d(LOG_TAG, "Finished success: false");
                                }
                            }
                        }
                    });
        }
    }

    class CurrentThreadExecutor implements Executor {
        @Override
        public void execute(Runnable r) {
            r.run();
        }
    }

    private Data createInputDataForList(String playerUuid, List<Statistic> statisticList) {
        List<String> uuidList = new LinkedList<>();
        for (Statistic statistic: statisticList) {
            uuidList.add(statistic.uuid);
        }
        Data.Builder builder = new Data.Builder();
        builder.putString("PLAYER_UUID", playerUuid);
        builder.putStringArray("STATISTIC_UUID_LIST", uuidList.toArray(new String[0]));
        return builder.build();
    }

}
