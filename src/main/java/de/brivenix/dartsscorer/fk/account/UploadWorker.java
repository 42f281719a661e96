/*
 * Runs as a WorkManager job that sends one player's statistics to the account server and then
 * marks them as uploaded in the local database. doWork reads PLAYER_UUID from the input data and
 * loads the rows that statisticDao().getAccountUploadStatisticList returns for that player. It
 * turns each row into a StatisticDTO with covertToDTO, collects them in a StatisticRequest and
 * sends that through AccountApi.uploadStatistics. Only an HTTP 200 status marks the rows and
 * returns success with COUNT and MSG. A non-200 status with a non-empty text from AccountApiStatus
 * returns failure with MSG, and every other path returns failure with no output data.
 */
package de.brivenix.dartsscorer.fk.account;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.account.data.StatisticDTO;
import de.brivenix.dartsscorer.fk.account.data.StatisticRequest;

import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class UploadWorker extends Worker {

    /**
     * Built from the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();
    /**
     * Goes up by one for each row marked as uploaded and is reported as COUNT. It starts at 0 for
     * each instance, and doWork never resets it.
     */
    private int count = 0;

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Log.d(LOG_TAG, "UploadWorker, doWork()");
        try {
            Context context = this.getApplicationContext();
            Data data = this.getInputData();
            // If this check fails, control drops to the final bare failure.
            if (data != null) {

                // Null when the key is missing; the value is passed unchanged to both the query
                // and the request.
                String playerUuid = data.getString("PLAYER_UUID");
                Log.d(LOG_TAG, "playerUuid: " + playerUuid);

                List<Statistic> accountUploadStatisticList = AppDatabase.getInstance(context).statisticDao().getAccountUploadStatisticList(playerUuid);
                Log.d(LOG_TAG, "Count statistics: " + accountUploadStatisticList.size());

                // An empty list skips the network call and ends in failure, not success.
                if (accountUploadStatisticList.size() > 0) {
                    StatisticRequest request = new StatisticRequest();
                    request.setDeviceName(Build.MODEL);
                    request.setPlayerUuid(playerUuid);
                    // The list is created first because the statistics field starts out null; DTOs
                    // are added in the order the query returned the rows.
                    request.setStatistics(new LinkedList<>());
                    for (Statistic s : accountUploadStatisticList) {
                        request.getStatistics().add(covertToDTO(s));
                    }
                    Log.d(LOG_TAG, "Upload statistics to server...");
                    AccountApi api = new AccountApi(context);
                    // A null response skips both branches and ends in a bare failure.
                    AccountApiResponse response = api.uploadStatistics(request);
                    if (response != null) {
                        Log.d(LOG_TAG, "response status: " + response.getStatus());
                        Log.d(LOG_TAG, "response statusCode: " + response.getStatusCode());
                        Log.d(LOG_TAG, "response message: " + response.getError());

                        // Only the status field counts here, and only an exact 200; other 2xx
                        // codes go to the else branch.
                        if (response.getStatus() == HttpsURLConnection.HTTP_OK) {

                            // Rows are updated one at a time after the server accepted them. If an
                            // update throws partway, the catch returns failure, but the rows
                            // already updated keep uploadedToAccount set.
                            for(Statistic s : accountUploadStatisticList) {
                                s.uploadedToAccount = true;
                                Log.d(LOG_TAG, "set uploadedToAccount=true for uuid: " + s.uuid);
                                AppDatabase.getInstance(context).statisticDao().update(s);
                                count++;
                            }
                            Log.d(LOG_TAG, "send result succes, count: " + count);
                            Data.Builder builder = new Data.Builder();
                            // COUNT is a string, so three updated rows give "3". An empty MSG
                            // marks a success with nothing to report.
                            builder.putString("COUNT", "" + count);
                            builder.putString("MSG", "");
                            return Result.success(builder.build());
                        } else {
                            // The text comes from statusCode, not from the HTTP status. A null or
                            // empty text falls through to the bare failure at the end.
                            String msg = AccountApiStatus.getString(response.getStatusCode(), context);
                            if (msg != null && msg.length() > 0) {
                                Data.Builder builder = new Data.Builder();
                                builder.putString("MSG", msg);
                                return Result.failure(builder.build());
                            }
                        }
                    }
                }

            }
        } catch (Exception ex) {
            // Any exception, whether from the database, the network or the conversion, gives a
            // failure without MSG.
            Log.e(LOG_TAG, "Fehler bei UploadWorker", ex);
            return Result.failure();
        }
        Log.d(LOG_TAG, "send result FAILURE");
        return Result.failure();
    }

    /**
     * Copies each matching field from the entity one-to-one and sets uploadedDevice to the
     * device's Build.MODEL; uploadedDate is not set here.
     */
    private StatisticDTO covertToDTO(Statistic s) {
        StatisticDTO result = new StatisticDTO();
        result.setUploadedDevice(Build.MODEL);
        result.setAllowDoubles(s.allowDoubles);
        result.setAllowSingles(s.allowSingles);
        result.setAllowTriples(s.allowTriples);
        result.setBreaked(s.breaked);
        result.setCountPlayers(s.countPlayers);
        result.setCountTeams(s.countTeams);
        result.setCountUp(s.countUp);
        result.setDate(s.date);
        result.setDoubleIn(s.doubleIn);
        result.setDoubleOut(s.doubleOut);
        result.setLeg(s.leg);
        result.setMasterOut(s.masterOut);
        result.setMode(s.mode);
        result.setPlayerUUID(s.playerUUID);
        result.setRtc_BullOut(s.rtc_BullOut);
        result.setSet(s.set);
        result.setStartPlayerUUID(s.startPlayerUUID);
        result.setStartPoints(s.startPoints);
        result.setStatCheckDarts(s.statCheckDarts);
        result.setStatCheckout50(s.statCheckout50);
        result.setStatCheckout100(s.statCheckout100);
        result.setStatCheckoutCount(s.statCheckoutCount);
        result.setStatCheckoutMax(s.statCheckoutMax);
        result.setStatCheckoutScore(s.statCheckoutScore);
        result.setStatCount60(s.statCount60);
        result.setStatCount80(s.statCount80);
        result.setStatCount100(s.statCount100);
        result.setStatCount140(s.statCount140);
        result.setStatCount180(s.statCount180);
        result.setStatCountBreakLegs(s.statCountBreakLegs);
        result.setStatCountBreakLegsCount(s.statCountBreakLegsCount);
        result.setStatCountLegs(s.statCountLegs);
        result.setStatCountLegsTotal(s.statCountLegsTotal);
        result.setStatCountSets(s.statCountSets);
        result.setStatDartCount(s.statDartCount);
        result.setStatDuration(s.statDuration);
        result.setStatFirst9DCount(s.statFirst9DCount);
        result.setStatFirst9DScore(s.statFirst9DScore);
        result.setStatThrowCount(s.statThrowCount);
        result.setStatTotalPoints(s.statTotalPoints);
        result.setStatType(s.statType);
        result.setSubMode(s.subMode);
        result.setUuid(s.uuid);
        result.setWon(s.won);
        return result;
    }

}
