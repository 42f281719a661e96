/*
 * Wraps the account server's JSON-over-HTTP API. Each public method builds a request object,
 * serializes it with Gson, and passes the URL and body to the shared get or post helpers. Those
 * helpers open the connection, attach a bearer token, read the whole reply as one string and parse
 * it into the requested response class. The base URL is fixed at construction: the default, an
 * emulator host over plain HTTP, or a user preference, and isHttps decides whether the helpers
 * install SslTrust settings. Tokens come either from the app preferences or from values given to
 * the constructor, and checkToken can renew an expired token before other calls. Non-200 replies
 * are still parsed, so callers must check the returned status.
 */
package de.brivenix.dartsscorer.fk.account;

import android.content.Context;
import android.util.Log;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.db.AccountDB;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.account.data.AccountRequest;
import de.brivenix.dartsscorer.fk.account.data.ActivateAccountRequest;
import de.brivenix.dartsscorer.fk.account.data.GsonDateDeSerializer;
import de.brivenix.dartsscorer.fk.account.data.LoginRequest;
import de.brivenix.dartsscorer.fk.account.data.LoginResponseBase;
import de.brivenix.dartsscorer.fk.account.data.PlayerAccountStatusResponse;
import de.brivenix.dartsscorer.fk.account.data.PlayerStatisticsGraphResponse;
import de.brivenix.dartsscorer.fk.account.data.PlayerStatisticsResponse;
import de.brivenix.dartsscorer.fk.account.data.StatisticRequest;
import de.brivenix.dartsscorer.fk.web.SslTrust;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public class AccountApi {
    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * Every endpoint path is appended directly to this value, as in baseUrl + "account/request",
     * so it and any replacement URL must end with a slash.
     */
    private String baseUrl = "https://scorer-api.example:8443/dartsscorer-web/api/v1/";
    /**
     * Selects the HttpsURLConnection path and the SslTrust setup in get and post; it must agree
     * with the scheme of baseUrl, which is why every place that changes baseUrl sets this too.
     */
    private boolean isHttps = true;

    private Context context;
    private String accountToken;
    private String accountRefreshToken;

    /**
     * When true, getToken and getRefreshToken read the tokens stored in the app preferences, and
     * checkToken writes a renewed token back there; when false, the tokens held by this instance
     * are used.
     */
    boolean isGlobalAccount = true;

    /**
     * Always works on the tokens stored in the preferences. The emulator override comes before
     * useUrlSetting, so a configured URL wins over both the default and the emulator host.
     */
    public AccountApi(Context context) {
        this.context = context;
        isGlobalAccount = true;
        if (App.isEmulator()) {
            baseUrl = "http://10.0.2.2:8080/api/v1/";
            isHttps = false;
        }
        useUrlSetting();
    }

    public AccountApi(Context context, String token, String refreshToken) {
        this.context = context;
        this.accountToken = token;
        this.accountRefreshToken = refreshToken;
        // Global only when both tokens are null or empty. For example, token "" and refreshToken
        // null fall back to the preferences, while any non-empty token keeps this instance on its
        // own tokens.
        this.isGlobalAccount = (token == null || token.length() == 0) && (refreshToken == null || refreshToken.length() == 0);
        if (App.isEmulator()) {
            baseUrl = "http://10.0.2.2:8080/api/v1/";
            isHttps = false;
        }
        useUrlSetting();
    }

    /*** the setting accountApiUrl, when set, replaces the base URL above
     */
    private void useUrlSetting() {
        String url = App.getInstance().getPreferences().getAccountApiUrl();
        if (url.length() > 0) {
            baseUrl = url;
            isHttps = url.startsWith("https");
        }
    }

    /*** register
     * @param accountId = mail or username
     * @param mail = mail
     * @return
     * @throws Exception
     */
    public AccountApiResponse register(String accountId, String mail) throws Exception {
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setAccountId(accountId);
        accountRequest.setLanguage(Locale.getDefault().getLanguage());
        accountRequest.setMail(mail);

        Gson gson = getGson();
        String body = gson.toJson(accountRequest);
        Log.d(LOG_TAG, "body: " + body);

        // Uses the authenticated post, so a stored token is sent as a Bearer header if one exists,
        // even for a registration.
        return post(context,baseUrl + "account/request", body, AccountApiResponse.class);
    }

    /*** resendRegistrationMail
     * @param mail = mail or username
     * @return
     * @throws Exception
     */
    public AccountApiResponse resendRegistrationMail(String mail) throws Exception {
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setLanguage(Locale.getDefault().getLanguage());
        accountRequest.setMail(mail);

        Gson gson = getGson();
        String body = gson.toJson(accountRequest);
        Log.d(LOG_TAG, "body: " + body);

        return post(context,baseUrl + "account/resend", body, AccountApiResponse.class);
    }

    /*** passwordForgotten
     * @param mail = mail or username
     * @return
     * @throws Exception
     */
    public AccountApiResponse passwordForgotten(String mail) throws Exception {
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setLanguage(Locale.getDefault().getLanguage());
        accountRequest.setMail(mail);

        Gson gson = getGson();
        String body = gson.toJson(accountRequest);
        Log.d(LOG_TAG, "body: " + body);

        return post(context,baseUrl + "account/passwordforgotten", body, AccountApiResponse.class);
    }

    /*** checkActivationCode
     * @param activationCode
     * @return
     * @throws Exception
     */
    public AccountApiResponse checkActivationCode(String activationCode) throws Exception {
        // The activation code is posted as the raw body text without Gson, so the server receives
        // the bare string rather than a JSON object.
        return post(context, baseUrl + "account/checkcode", activationCode, AccountApiResponse.class);
    }

    /*** completeRegistration
     * @param mail
     * @param activationCode
     * @param password
     * @return
     * @throws Exception
     */
    public LoginResponseBase completeRegistration(String mail, String activationCode, String password) throws Exception {
        ActivateAccountRequest activateAccountRequest = new ActivateAccountRequest();
        activateAccountRequest.setAccountId(mail);
        activateAccountRequest.setMailConfirmationCode(activationCode);
        activateAccountRequest.setPassword(password);

        Gson gson = getGson();
        String body = gson.toJson(activateAccountRequest);

        // Returns the same response type as login, but unlike login it creates no local account
        // player.
        return post(context, baseUrl + "account/activate", body, LoginResponseBase.class);
    }

    /*** login
     * @param mail
     * @param password
     * @return
     * @throws Exception
     */
    public LoginResponseBase login(String mail, String password) throws Exception {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMail(mail);
        loginRequest.setPassword(password);

        Gson gson = getGson();
        String body = gson.toJson(loginRequest);
        LoginResponseBase loginResponse = (LoginResponseBase) post(context, baseUrl + "authorization/login", body, LoginResponseBase.class);
        // Only a 200 reply creates the local account player from the returned data. A null or
        // failed reply is returned unchanged for the caller to inspect.
        if (loginResponse != null && loginResponse.getStatus() == 200) {
            new AccountDB().createLocalAccountPlayerIfNotExists(context, loginResponse.getData());
        }
        return loginResponse;
    }

    /*** getUserAccountInfo
     * @param mail
     * @return
     * @throws Exception
     */
    public PlayerAccountStatusResponse getUserAccountInfo(String mail) throws Exception {
        // The mail value is used as given for the last path segment of the URL.
        return get(context, baseUrl + "player/" + mail, PlayerAccountStatusResponse.class);
    }


    /*** get Token
     * @return
     */
    private String getToken() {
        if (isGlobalAccount) {
            return App.getInstance().getPreferences().getAccountToken();
        } else {
            return accountToken;
        }
    }

    /*** get RefreshToken
     * @return
     */
    private String getRefreshToken() {
        if (isGlobalAccount) {
            return App.getInstance().getPreferences().getAccountRefreshToken();
        } else {
            return accountRefreshToken;
        }
    }

    /*** verify token
     * @param loginIfTokenIsInvalid use refresh token to login again if token is invalid
     * @return
     */
    public boolean checkToken(boolean loginIfTokenIsInvalid) throws Exception {
        // Returns true when the access token's JWT expiry lies after the current time. Otherwise,
        // if renewal is allowed and a refresh token exists, it requests a new token, stores it,
        // and re-checks with renewal turned off. This limits each call to at most one refresh
        // request. Exceptions from JWT parsing or the network reach the caller.
        boolean isLoggedIn = false;
        Log.d(LOG_TAG, "isLoggedIn, forceLogin: " + loginIfTokenIsInvalid);
        try {
            String token = getToken();
            String refreshToken = getRefreshToken();

            // With neither token present the answer is false without any network call.
            if ((token == null || token.length() == 0) && (refreshToken == null || refreshToken.length() == 0)) {
                Log.d(LOG_TAG, "isLoggedIn, token und refreshToken is null");
                return false;
            }
            // check token
            if (token != null && token.length() > 0) {
                JWT jwt = new JWT(token);
                Date now = new Date();
                Date expiresAt = jwt.getExpiresAt();

                Log.d(LOG_TAG, "now: " + now.toString());
                Log.d(LOG_TAG, "Token expires: " + expiresAt.toString());
                // after() is strict: an expiry of 10:00 with now at 09:59 counts as logged in,
                // while an expiry equal to now counts as expired.
                if (expiresAt.after(now)) {
                    isLoggedIn = true;
                }
            }
            // check refresh token and renew
            if (isLoggedIn) {
                return true;
            } else {
                if (loginIfTokenIsInvalid && refreshToken != null && refreshToken.length() != 0) {
                    String newToken = requestTokenFromRefreshToken(refreshToken);
                    if (newToken != null && newToken.length() > 0) {
                        if (isGlobalAccount) {
                            // For a global account getToken reads the preferences, so the new
                            // token must be written there for the re-check and later requests to
                            // see it. The refresh token itself is never replaced.
                            App.getInstance().getPreferences().setAccountToken(newToken);
                        }
                        this.accountToken = newToken;
                        // Passing false stops a second refresh, so a server that returns an
                        // already-expired token ends in false instead of looping.
                        return checkToken(false);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /*** request Token from refresh token
     * @param refreshToken in
     * @return token or null if the server does not answer with status 200
     */
    public String requestTokenFromRefreshToken(String refreshToken) throws Exception {
        Log.d(LOG_TAG, "requestTokenFromRefreshToken");
        // The refresh token is posted as the raw body. The authenticated post also attaches the
        // current, possibly expired, access token as a Bearer header if one is stored.
        LoginResponseBase loginResponse = (LoginResponseBase) post(context, baseUrl + "authorization/refresh", refreshToken, LoginResponseBase.class);
        // Any status other than 200 yields null, which checkToken treats as not logged in.
        if (loginResponse.getStatus() == 200) {
            return loginResponse.getData().getToken();
        } else {
            return null;
        }
    }

    /*** linkPlayer link an existing player to an account
     * @param player
     * @return
     */
    public LoginResponseBase linkPlayer(Player player) throws Exception {
        // Copies country, name, nickname and uuid from the database Player into the API data class
        // with the same simple name; the full package name is needed to tell the two apart.
        de.brivenix.dartsscorer.fk.account.data.Player player1 = new de.brivenix.dartsscorer.fk.account.data.Player();
        player1.setCountry(player.country);
        player1.setName(player.name);
        player1.setNickname(player.nickname);
        player1.setPlayerUuid(player.uuid);
        Gson gson = getGson();
        String body = gson.toJson(player1);

        return post(context,baseUrl + "player/link", body, LoginResponseBase.class);
    }

    /*** uploadStatistics upload statistics to account
     * @param statisticRequest
     * @return
     */
    public AccountApiResponse uploadStatistics(StatisticRequest statisticRequest) throws Exception {
        Gson gson = getGson();
        String body = gson.toJson(statisticRequest);

        // Passing false leaves out the Authorization header, so statistics are uploaded without a
        // bearer token.
        return post(context,baseUrl + "statistics/upload", body, AccountApiResponse.class, false);
    }

    /*** getPlayerStatistics load statistics of a player from the account
     * @return
     */
    public PlayerStatisticsResponse getPlayerStatistics(int mode, int subMode, String playerUuid, long start_ms, long end_ms, boolean monthly) throws Exception {
        // For example, mode 1, subMode 2, start 0, end 1000 and monthly true give
        // "?mode=1&subMode=2&startMs=0&endMs=1000&monthly=1".
        String argumentUrl = "?mode=" + mode + "&subMode=" + subMode + "&startMs=" + start_ms
                + "&endMs=" + end_ms + "&monthly=" + (monthly?"1":"0");

        return get(context, baseUrl + "statistics/" + playerUuid + argumentUrl, PlayerStatisticsResponse.class);
    }

    /*** getPlayerStatisticsGraph load graph statistics of a player from the account
     * @return
     */
    public PlayerStatisticsGraphResponse getPlayerStatisticsGraph(int mode, int subMode, String playerUuid, long start_ms, long end_ms) throws Exception {
        String argumentUrl = "?mode=" + mode + "&subMode=" + subMode + "&startMs=" + start_ms
                + "&endMs=" + end_ms;
        // Builds the same query as getPlayerStatistics but without the monthly flag.
        return get(context,baseUrl + "statistics/graph/" + playerUuid + argumentUrl, PlayerStatisticsGraphResponse.class);
    }


    /**
     * Sends a GET with the bearer token when one is available and parses the reply into classT.
     * Date fields are read with GsonDateDeSerializer instead of the fixed pattern of getGson.
     */
    private <T> T get(Context context, String webUrl, Class classT) throws Exception {
        Log.d(LOG_TAG, "http post, url: " + webUrl);
        URL url = new URL(webUrl);

        HttpURLConnection urlConnection;
        if (isHttps) {
            urlConnection = (HttpsURLConnection) url.openConnection();
        } else {
            urlConnection = (HttpURLConnection) url.openConnection();
        }
        Log.d(LOG_TAG, "urlConnection opened");
        // check token
        String token = getToken();
        if (token != null && token.length() > 0) {
            urlConnection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // Both the hostname verifier and the socket factory from SslTrust are set before the
        // request is sent; plain HTTP connections skip this.
        if (isHttps) {
            SslTrust.setHostnameVerifier((HttpsURLConnection) urlConnection);
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(SslTrust.buildSslSocketFactoryForTomcat(context));
        }

        urlConnection.setRequestMethod("GET");
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
        urlConnection.setDoOutput(false);
        // 10000 ms gives 10 seconds to establish the connection.
        urlConnection.setConnectTimeout(10000);

        // Calling getResponseCode is what actually sends the request. All request properties must
        // be set before this point, because they cannot be changed once the connection is made.
        int httpStatus = urlConnection.getResponseCode();

        Log.d(LOG_TAG, "Status: " + httpStatus);
        InputStream is;

        // A non-200 body is read from the error stream, so the server's error JSON still becomes a
        // response object whose status and error the callers check.
        if (httpStatus == 200) {
            is = urlConnection.getInputStream();
        } else {
            is = urlConnection.getErrorStream();
        }
        BufferedReader br = new BufferedReader(new InputStreamReader((is), "utf-8"));
        Log.d(LOG_TAG, "...answer received!");
        String inputLine;
        StringBuilder response = new StringBuilder();
        // Each line is trimmed and joined with no separator. Whitespace between JSON tokens does
        // not matter, so the parsed result is the same.
        while ( (inputLine = br.readLine()) != null) {
            response.append(inputLine.trim());
        }

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonDateDeSerializer()).create();

        return (T) gson.fromJson(response.toString(), classT);
    }

    private <T> T post(Context context, String webUrl, String body, Class classT) throws Exception {
        return post(context, webUrl, body, classT, true);
    }

    /**
     * The authentication flag only controls whether the Bearer header is added; the HTTPS setup,
     * headers and response handling match get.
     */
    private <T> T post(Context context, String webUrl, String body, Class classT, boolean authentication) throws Exception {
        Log.d(LOG_TAG, "http post, url: " + webUrl);
        URL url = new URL(webUrl);

        HttpURLConnection urlConnection;
        if (isHttps) {
            urlConnection = (HttpsURLConnection) url.openConnection();
        } else {
            urlConnection = (HttpURLConnection) url.openConnection();
        }
        Log.d(LOG_TAG, "urlConnection opened");
        // check token
        if (authentication) {
            String token = getToken();
            if (token != null && token.length() > 0) {
                urlConnection.setRequestProperty("Authorization", "Bearer " + token);
            }
        }
        if (isHttps) {
            SslTrust.setHostnameVerifier((HttpsURLConnection) urlConnection);
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(SslTrust.buildSslSocketFactoryForTomcat(context));
        }

        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);
        urlConnection.setConnectTimeout(10000);

        // Getting the output stream connects, so the method and headers above must already be set.
        // The body is encoded as UTF-8 to match the charset in Content-Type, and
        // try-with-resources closes the stream before the response is read.
        try(OutputStream os = urlConnection.getOutputStream()) {
            byte[] input = body.getBytes("utf-8");
            os.write(input, 0, input.length);
        } catch (Exception ex) {
            throw ex;
        }

        int httpStatus = urlConnection.getResponseCode();

        Log.d(LOG_TAG, "Status: " + httpStatus);
        InputStream is;

        if (httpStatus == 200) {
            is = urlConnection.getInputStream();
        } else {
            is = urlConnection.getErrorStream();
        }
        BufferedReader br = new BufferedReader(new InputStreamReader((is), "utf-8"));
        Log.d(LOG_TAG, "...answer received!");
        String inputLine;
        StringBuilder response = new StringBuilder();
        while ( (inputLine = br.readLine()) != null) {
            response.append(inputLine.trim());
        }

        Gson gson = getGson();
        return (T) gson.fromJson(response.toString(), classT);
    }

    /**
     * Dates are written and read in the fixed pattern with a literal Z. Pretty printing only
     * changes the whitespace of request bodies. Each call builds a new instance, so no Gson state
     * is shared.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .setPrettyPrinting().create();
    }
}
