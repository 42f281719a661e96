/*
 * Links a remote player account to the local player table. createLocalAccountPlayerIfNotExists
 * takes an existing login response and, on the disk-IO executor, either inserts the player,
 * reactivates a soft-deleted one, or does nothing, with a toast on the main thread for the first
 * two. addAccountDialog shows a login form and runs the login and the same insert-or-reactivate
 * step off the main thread, also storing the refresh token. It either hides the dialog or shows an
 * error and re-enables the form. In both paths the account username is the JWT subject of the
 * returned token, and all view updates are posted back to the main-thread executor.
 */
package de.brivenix.dartsscorer.db;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.auth0.android.jwt.JWT;

import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.account.AccountApi;
import de.brivenix.dartsscorer.fk.account.AccountApiStatus;
import de.brivenix.dartsscorer.fk.account.data.LoginResponse;
import de.brivenix.dartsscorer.fk.account.data.LoginResponseBase;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;

import java.net.HttpURLConnection;
import java.util.Date;

/**
 * The only state is the log tag, so instances are interchangeable.
 */
public class AccountDB {
    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * The try covers only reading the UUID and submitting the task. Exceptions thrown later inside
     * the executor lambda run on another thread and are not caught here.
     */
    public void createLocalAccountPlayerIfNotExists(final Context context, final LoginResponse accountData) {
        try {
            final String playerUuid = accountData.getPlayer().getPlayerUuid();

            Log.d(LOG_TAG, "createLocalAccountPlayerIfNotExists mit playerUUID: " + playerUuid);
            AppExecutors.getInstance().diskIO().execute(() -> {
                Log.d(LOG_TAG, "Lese Spieler mit UUID: " + playerUuid);
                // The JWT is decoded inside the background task, and its subject becomes the
                // player's accountUsername.
                JWT jwt = new JWT(accountData.getToken());
                String accountUsername = jwt.getSubject();
                Player player = AppDatabase.getInstance().playerDao().getPlayer(playerUuid);
                // There are three outcomes: no row means insert; a row with syncDeleted means
                // reactivate with fresh account data; an active row is left unchanged and no toast
                // is shown.
                if (player == null) {
                    Log.d(LOG_TAG, "Spieler existiert nicht -> anlegen!");
                    Player newPlayer = new Player();
                    newPlayer.uuid = playerUuid;
                    newPlayer.name = accountData.getPlayer().getName();
                    newPlayer.nickname = accountData.getPlayer().getNickname();
                    newPlayer.country = accountData.getPlayer().getCountry();
                    newPlayer.accountUsername = accountUsername;
                    AppDatabase.getInstance().playerDao().insert(newPlayer);

                    Log.d(LOG_TAG, "Spieler angelegt, Account-Benutzer: " + accountUsername);

                    // A toast must be shown on the main thread, which is why it is posted; %name%
                    // in the string resource is replaced by the account player's name.
                    AppExecutors.getInstance().mainThread().execute(() -> Toast.makeText(context, context.getString(R.string.account_player_created).replace("%name%", accountData.getPlayer().getName()), Toast.LENGTH_LONG).show());
                } else {
                    if (player.syncDeleted) {
                        Log.d(LOG_TAG, "Spieler existiert bereits, aber deaktiviert -> aktivieren...");
                        player.syncDeleted = false;
                        // Stamps the reactivation with the current epoch milliseconds. The insert
                        // path above does not set syncLastUpdated, and neither path here stores a
                        // refresh token, unlike addAccountDialog.
                        player.syncLastUpdated = new Date().getTime();
                        player.name = accountData.getPlayer().getName();
                        player.nickname = accountData.getPlayer().getNickname();
                        player.country = accountData.getPlayer().getCountry();
                        player.accountUsername = accountUsername;
                        AppDatabase.getInstance().playerDao().updatePlayers(player);
                        AppExecutors.getInstance().mainThread().execute(() -> Toast.makeText(context, context.getString(R.string.account_player_created).replace("%name%", accountData.getPlayer().getName()), Toast.LENGTH_LONG).show());
                    } else {
                        Log.d(LOG_TAG, "Spieler existiert bereits, nicht anlegen!");
                    }
                }
            });
        } catch (Exception e) {
            Log.e(LOG_TAG, "Fehler bei 'createLocalAccountPlayerIfNotExists'", e);
        }
    }

    public void addAccountDialog(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.account_title);

        View viewApplyGroup = activity.getLayoutInflater().inflate(R.layout.dialog_account_add, null);

        builder.setView(viewApplyGroup);
        builder.setNegativeButton(R.string.cancel, (dialog, whichButton) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        // The login button belongs to the inflated layout, not to the dialog's own buttons, so
        // clicking it does not close the dialog; only the success path below hides it.
        viewApplyGroup.findViewById(R.id.dialogaccount_buttonLogin).setOnClickListener(view -> {
            // The form is locked and the progress shown for the whole request; every failure path
            // below undoes exactly these four changes.
            viewApplyGroup.findViewById(R.id.dialogaccount_buttonLogin).setEnabled(false);
            viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginMail).setEnabled(false);
            viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginPassword).setEnabled(false);
            viewApplyGroup.findViewById(R.id.dialogaccount_progress).setVisibility(View.VISIBLE);

            // The inputs are read here on the main thread, before the work moves to the executor.
            String loginEmail = ((EditText) viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginMail)).getText().toString();
            String loginPassword = ((EditText) viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginPassword)).getText().toString();
            // Login and database work run on the disk-IO executor, keeping them off the main
            // thread.
            AppExecutors.getInstance().diskIO().execute(() -> {
                AccountApi api = new AccountApi(activity);
                // Stays null when login throws, so the block below is skipped and only the catch's
                // error display runs.
                LoginResponseBase loginResponseBase = null;
                try {
                    loginResponseBase = api.login(loginEmail, loginPassword);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Fehler beim Einloggen", e);
                    AppExecutors.getInstance().mainThread().execute(() -> {
                        viewApplyGroup.findViewById(R.id.dialogaccount_buttonLogin).setEnabled(true);
                        viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginMail).setEnabled(true);
                        viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginPassword).setEnabled(true);
                        viewApplyGroup.findViewById(R.id.dialogaccount_progress).setVisibility(View.GONE);
                        viewApplyGroup.findViewById(R.id.dialogaccount_layoutPlayerAccountInfosError).setVisibility(View.VISIBLE);
                        // Falls back to toString when the exception has no localized message, so
                        // the error view is never left blank.
                        String msg = e.getLocalizedMessage();
                        if ((msg == null) || (msg.length() == 0))
                            msg = e.toString();
                        ((TextView) viewApplyGroup.findViewById(R.id.dialogaccount_textViewPlayerAccountInfosError)).setText(msg);
                    });
                }
                if (loginResponseBase != null) {
                    // A lambda can capture only effectively final locals, and loginResponseBase is
                    // reassigned above, hence this final copy.
                    final LoginResponseBase finalLoginResponseBase = loginResponseBase;
                    // Only HTTP 200 counts as success; any other status shows the message
                    // AccountApiStatus derives from the response.
                    if (loginResponseBase.getStatus() == HttpURLConnection.HTTP_OK) {
                        LoginResponse loginResponse = loginResponseBase.getData();
                        Log.d(LOG_TAG, "Login successful");
                        JWT jwt = new JWT(loginResponse.getToken());
                        String accountUsername = jwt.getSubject();
                        Log.d(LOG_TAG, "JWT user: " + accountUsername);
                        Log.d(LOG_TAG, "JWT issuer: " + jwt.getIssuer());
                        String playerUuid = loginResponse.getPlayer().getPlayerUuid();
                        // A soft-deleted row is brought back with this login's data and refresh
                        // token, as in createLocalAccountPlayerIfNotExists; any other existing row
                        // is reported as already existing and is not updated.
                        Player existingPlayer = AppDatabase.getInstance().playerDao().getPlayer(playerUuid);
                        // Both the new and the reactivated row get this login's refresh token;
                        // only the reactivated row also gets syncDeleted cleared and
                        // syncLastUpdated set to now.
                        if (existingPlayer == null || existingPlayer.syncDeleted) {
                            Player newPlayer = existingPlayer == null ? new Player() : existingPlayer;
                            newPlayer.uuid = playerUuid;
                            newPlayer.name = loginResponse.getPlayer().getName();
                            newPlayer.nickname = loginResponse.getPlayer().getNickname();
                            newPlayer.country = loginResponse.getPlayer().getCountry();
                            newPlayer.accountUsername = accountUsername;
                            newPlayer.refreshToken = loginResponse.getRefreshToken();

                            if (existingPlayer == null) {
                                AppDatabase.getInstance().playerDao().insert(newPlayer);
                            } else {
                                newPlayer.syncDeleted = false;
                                newPlayer.syncLastUpdated = new Date().getTime();
                                AppDatabase.getInstance().playerDao().updatePlayers(newPlayer);
                            }

                            Log.d(LOG_TAG, "Spieler angelegt, Account-Benutzer: " + accountUsername);

                            // The dialog is hidden only on this path; the form stays locked, since
                            // nothing re-enables it here.
                            AppExecutors.getInstance().mainThread().execute(() -> dialog.hide());
                        } else {
                            AppExecutors.getInstance().mainThread().execute(() -> {
                                viewApplyGroup.findViewById(R.id.dialogaccount_buttonLogin).setEnabled(true);
                                viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginMail).setEnabled(true);
                                viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginPassword).setEnabled(true);
                                viewApplyGroup.findViewById(R.id.dialogaccount_progress).setVisibility(View.GONE);
                                viewApplyGroup.findViewById(R.id.dialogaccount_layoutPlayerAccountInfosError).setVisibility(View.VISIBLE);
                                ((TextView) viewApplyGroup.findViewById(R.id.dialogaccount_textViewPlayerAccountInfosError)).setText(R.string.player_already_exists);
                            });
                        }
                        // Runs on the executor thread after any successful login, whether the
                        // player was stored or already existed, and only when the dialog was
                        // opened from NewGameWizardActivity.
                        if (activity instanceof NewGameWizardActivity) {
                            NewGameWizardActivity newGameWizardActivity = ((NewGameWizardActivity) activity);
                            newGameWizardActivity.reloadPlayerList();
                        }
                    } else {
                        // A non-200 response restores the form like the exception path, but takes
                        // its text from the response status.
                        AppExecutors.getInstance().mainThread().execute(() -> {
                            viewApplyGroup.findViewById(R.id.dialogaccount_buttonLogin).setEnabled(true);
                            viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginMail).setEnabled(true);
                            viewApplyGroup.findViewById(R.id.dialogaccount_editTextLoginPassword).setEnabled(true);
                            viewApplyGroup.findViewById(R.id.dialogaccount_progress).setVisibility(View.GONE);
                            viewApplyGroup.findViewById(R.id.dialogaccount_layoutPlayerAccountInfosError).setVisibility(View.VISIBLE);
                            ((TextView) viewApplyGroup.findViewById(R.id.dialogaccount_textViewPlayerAccountInfosError)).setText(AccountApiStatus.getErrorMessage(finalLoginResponseBase, activity));
                        });
                    }
                }
            });
        });
        // Shows the dialog; nothing blocks, and everything else happens in the button listener.
        dialog.show();
    }
}
