/*
 * Drives the account screen from the state kept in AppPreferences. showState picks the register,
 * code or status panel from the stored refresh token and the await-code flag, and each button
 * wraps its server work in a Request for send. send runs that Request on diskIO with a new
 * AccountApi, then on the main thread calls the Answer only for status 200 and shows any message.
 * Answers write the token, username or flag back to the preferences and call showState or
 * loadStatus, so the panel shown always follows the stored values rather than the last button
 * pressed.
 */
package de.brivenix.dartsscorer;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.JWT;

import de.brivenix.dartsscorer.db.AccountDB;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.AppPreferences;
import de.brivenix.dartsscorer.fk.account.AccountApi;
import de.brivenix.dartsscorer.fk.account.AccountApiStatus;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.account.data.LoginResponse;
import de.brivenix.dartsscorer.fk.account.data.LoginResponseBase;
import de.brivenix.dartsscorer.fk.account.data.PlayerAccountStatus;
import de.brivenix.dartsscorer.fk.account.data.PlayerAccountStatusResponse;
import de.brivenix.dartsscorer.ui.components.ComboBoxPlayer;

import java.util.LinkedList;
import java.util.List;

/**
 * The device's own account (the account values of AppPreferences): register with a mail address,
 * confirm it with the mailed code and a password (also after "password forgotten"), then show the
 * account status and link a local player to it. Server calls run on diskIO, like AccountDB's.
 */
public class AccountActivity extends AppCompatActivity {
    /**
     * Tag for the Log.e call in send, taken from the runtime simple class name.
     */
    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Background work for send. It may make several server calls and return the last response; any
     * exception it throws becomes the shown message.
     */
    private interface Request {
        AccountApiResponse send(AccountApi api) throws Exception;
    }

    /**
     * Main-thread continuation, called by send only when the response status is 200.
     */
    private interface Answer {
        void ok(AccountApiResponse response);
    }

    /**
     * Holds the token, refresh token, username and await-code flag that showState reads to choose
     * a panel.
     */
    private AppPreferences prefs;
    private TextView textViewMessage;
    private ComboBoxPlayer comboBoxPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, AccountActivity.class));

        this.setTitle(R.string.account_title);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.findViewById(R.id.action_bar_title)).setText(this.getTitle());

        prefs = App.getInstance().getPreferences();
        textViewMessage = findViewById(R.id.account_textViewMessage);
        // Picker for the player to link. It is given id 0 and no listener, so a selection starts
        // nothing until the link button reads it.
        comboBoxPlayer = new ComboBoxPlayer(this, (Spinner) findViewById(R.id.account_spinnerPlayer), 0);

        // The mail address is passed as both arguments of register. On success it becomes the
        // pending username and the code panel opens.
        findViewById(R.id.account_buttonRegister).setOnClickListener(v -> {
            String mail = text(R.id.account_editTextMail);
            send(api -> api.register(mail, mail), response -> awaitCode(mail));
        });
        // Leads to the same code panel as registration, so the activation button below also sets
        // the new password.
        findViewById(R.id.account_buttonPasswordForgotten).setOnClickListener(v -> {
            String mail = text(R.id.account_editTextMail);
            send(api -> api.passwordForgotten(mail), response -> awaitCode(mail));
        });
        // Resends to the username stored by awaitCode, not to the mail field, which may have been
        // edited since.
        findViewById(R.id.account_buttonResend).setOnClickListener(v ->
                send(api -> api.resendRegistrationMail(prefs.getAccountUsername()), response -> textViewMessage.setText(R.string.account_mail_sent)));
        findViewById(R.id.account_buttonActivate).setOnClickListener(v -> {
            String code = text(R.id.account_editTextCode);
            String password = text(R.id.account_editTextPassword);
            // Two calls run in one background task. If the code check is not 200, its response is
            // returned, so send shows its message and skips the answer.
            send(api -> {
                AccountApiResponse response = api.checkActivationCode(code);
                if (response.getStatus() != 200) {
                    return response;
                }
                // Uses the username stored by awaitCode; the code and password were read from the
                // fields on the main thread before send.
                LoginResponseBase login = api.completeRegistration(prefs.getAccountUsername(), code, password);
                // The local player is written here on the background thread because it is database
                // work; the answer below runs on the main thread.
                if (login.getStatus() == 200) {
                    // the account's player, as the login dialog creates it
                    new AccountDB().createLocalAccountPlayerIfNotExists(getApplicationContext(), login.getData());
                }
                return login;
            }, response -> {
                // The cast holds because only the completeRegistration response can reach the
                // answer. A non-200 code check is returned but never passed on.
                LoginResponse data = ((LoginResponseBase) response).getData();
                prefs.setAccountToken(data.getToken());
                prefs.setAccountRefreshToken(data.getRefreshToken());
                // The username is taken from the token's subject, so it follows the server's name
                // even if that differs from the typed mail.
                prefs.setAccountUsername(new JWT(data.getToken()).getSubject());
                // showState already hides the code panel once a refresh token is set, since
                // awaitCode requires not being logged in. The flag is cleared as well so it does
                // not linger.
                prefs.setAccountAwaitConfirmationCode(false);
                showState();
            });
        });
        findViewById(R.id.account_buttonLink).setOnClickListener(v -> {
            // A null selection means no unlinked player is listed, so nothing is sent.
            Player player = (Player) comboBoxPlayer.getSelectionObject();
            if (player == null) {
                return;
            }
            send(api -> {
                // Renews the token first; if that fails, send shows the wrong-login text and no
                // link is attempted.
                checkLogin(api);
                LoginResponseBase response = api.linkPlayer(player);
                if (response.getStatus() == 200) {
                    // The player's username comes from the subject of the token returned by the
                    // link call, and the row is saved only for a 200.
                    player.accountUsername = new JWT(response.getData().getToken()).getSubject();
                    AppDatabase.getInstance().playerDao().updatePlayers(player);
                }
                return response;
            }, response -> loadStatus());
        });

        // Restores the panel from the stored preferences, so a pending code survives closing the
        // screen.
        showState();
    }

    /**
     * Returns the trimmed text of an EditText, so leading or trailing spaces in the mail, code or
     * password are dropped.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /**
     * Stores the mail as the account username before the code panel appears, so resend and
     * completeRegistration can use it later.
     */
    private void awaitCode(String mail) {
        prefs.setAccountUsername(mail);
        prefs.setAccountAwaitConfirmationCode(true);
        showState();
    }

    /**
     * Logged in (a refresh token is kept): status; a code was mailed: code and password; else the
     * registration.
     */
    private void showState() {
        // An empty refresh token means not logged in; a non-empty one outranks the await-code
        // flag.
        boolean loggedIn = prefs.getAccountRefreshToken().length() > 0;
        boolean awaitCode = !loggedIn && prefs.isAccountAwaitConfirmationCode();
        findViewById(R.id.account_layoutRegister).setVisibility(!loggedIn && !awaitCode ? View.VISIBLE : View.GONE);
        findViewById(R.id.account_layoutCode).setVisibility(awaitCode ? View.VISIBLE : View.GONE);
        findViewById(R.id.account_layoutStatus).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.account_textViewCodeInfo)).setText(getString(R.string.account_code_info, prefs.getAccountUsername()));
        // The status is fetched from the server every time the logged-in panel is shown.
        if (loggedIn) {
            loadStatus();
        }
    }

    private void loadStatus() {
        // Filled on the background thread before the answer runs, and read only in the answer.
        List<Player> players = new LinkedList<>();
        send(api -> {
            // Only players without an account are offered for linking.
            for (Player p : AppDatabase.getInstance().playerDao().getDefaultPlayerList()) {
                if (!p.hasAccount()) {
                    players.add(p);
                }
            }
            checkLogin(api);
            return api.getUserAccountInfo(prefs.getAccountUsername());
        }, response -> {
            // The cast holds because getUserAccountInfo is the only response this request returns.
            PlayerAccountStatus status = ((PlayerAccountStatusResponse) response).getData();
            ((TextView) findViewById(R.id.account_textViewMail)).setText(status.getMail());
            TextView textViewPayment = findViewById(R.id.account_textViewPaymentStatus);
            textViewPayment.setText(AccountApiStatus.getString(status.getPaymentStatus(), this));
            textViewPayment.setTextColor(AccountApiStatus.getTextColor(status.getPaymentStatus(), this));
            ((TextView) findViewById(R.id.account_textViewInfo)).setText(getString(R.string.account_status_info, status.getPlayerName(),
                    App.getInstance().getDateFormat().format(status.getPaymentUntil()), status.getCountStatistics()));
            // The picker is refilled only on success; after a failure it keeps its previous list.
            comboBoxPlayer.fill(players);
        });
    }

    /**
     * Renews an expired token with the refresh token; fails as a wrong login would.
     */
    private void checkLogin(AccountApi api) throws Exception {
        // A false result is turned into an exception, so send shows the message and skips the
        // answer.
        if (!api.checkToken(true)) {
            throw new Exception(getString(R.string.username_password_wrong));
        }
    }

    /**
     * Sends the request on diskIO; on the main thread hands a status 200 response on and shows
     * the server's message (or the error), if any.
     */
    private void send(Request request, Answer answer) {
        // The progress view is shown for every request and hidden on the main thread when the
        // request ends, whether it succeeded or not.
        findViewById(R.id.account_progress).setVisibility(View.VISIBLE);
        // Clears the previous message so only this request's text remains.
        textViewMessage.setText("");
        AppExecutors.getInstance().diskIO().execute(() -> {
            AccountApiResponse response = null;
            String msg;
            try {
                // A new AccountApi is built for each request from the application context.
                response = request.send(new AccountApi(getApplicationContext()));
                // The message is taken from the response whatever its status. If it is empty,
                // nothing is shown.
                msg = AccountApiStatus.getErrorMessage(response, this);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Fehler bei Account-Anfrage", e);
                // A null or empty exception message falls back to toString, so an exception never
                // leaves the message empty.
                msg = e.getLocalizedMessage();
                if ((msg == null) || (msg.length() == 0))
                    msg = e.toString();
            }
            // Effectively final copies for the main-thread lambda.
            final AccountApiResponse finalResponse = response;
            final String finalMsg = msg;
            AppExecutors.getInstance().mainThread().execute(() -> {
                findViewById(R.id.account_progress).setVisibility(View.GONE);
                // A null response (after an exception) or any status other than 200 skips the
                // answer.
                boolean ok = finalResponse != null && finalResponse.getStatus() == 200;
                if (ok) {
                    answer.ok(finalResponse);
                }
                // after the answer, which may start the next request
                if (finalMsg.length() > 0) {
                    textViewMessage.setText(finalMsg);
                    // The message uses colorFinish for a 200 and colorRed otherwise.
                    textViewMessage.setTextColor(getResources().getColor(ok ? R.color.colorFinish : R.color.colorRed));
                }
            });
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen the same way back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
