/*
 * Talks to the 2K league server with plain GET requests whose JSON answers are mapped onto the
 * Response2K family. Every call goes through url(), which URL-encodes the name/value pairs and
 * appends the stored key. The text is then fetched by get() through the app's Api2KLiveCounter and
 * parsed with Gson. login() must succeed before other calls carry a key; it keeps the key in this
 * instance and in the preferences. The getUpload*Url methods only build URLs, and performUpload
 * sends one held in an Upload2K.
 */
package de.brivenix.dartsscorer.fk.twok;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.fk.twok.data.Response2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseLogin2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponsePerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnier2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierPerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUser2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUserVb2K;
import de.brivenix.dartsscorer.fk.twok.data.Upload2K;

import java.net.URLEncoder;

/**
 * Client of the 2K league server. Every call is a GET on
 * {base}index.php?option=com_api&app=dartliga&resource=..&exec=..&format=raw&..&key={api key},
 * answered with {"err_code":"","err_msg":"","data":...}. One instance holds the login.
 */
public class Api2K {

    /**
     * Empty means logged out. It is appended to every URL, the login request included.
     */
    private String apiKey = "";
    /**
     * Picks the default server when the preferences hold no base URL.
     */
    private Databases.DATABASE database = Databases.DATABASE.NONE;

    public boolean isLoggedIn() {
        return apiKey.length() > 0;
    }

    public Response2K login(String user, String password, Databases.DATABASE database, Boolean remember) throws Exception {
        // Set before the request because getBaseUrl, called while the login URL is built, falls
        // back to this database's URL. It stays set even if the login fails.
        this.database = database;
        ResponseLogin2K response = get(ResponseLogin2K.class, "user", "login", "username", user, "password", password);
        // Success requires an empty err_code and present data. Otherwise the key and preferences
        // stay unchanged, and the answer is returned so the caller can read err_msg.
        if (response != null && isEmpty(response.getErr_code()) && response.getData() != null) {
            apiKey = response.getData().toString();
            App.getInstance().getPreferences().setTwoKLoginApiKey(apiKey);
            App.getInstance().getPreferences().setTwoKLoginUsername(user);
            // remember is unboxed here, so it must not be null. Only then are the credentials
            // passed to UserManagement2K.
            if (remember) {
                new UserManagement2K().SaveUser(new UserLogin(user, password, true, "", database.name()));
            }
        }
        return response;
    }

    /**
     * The request still carries the old key. finally clears it locally and in the preferences
     * whether the server answers with success, answers with an error or the call throws.
     */
    public boolean logout() throws Exception {
        try {
            Response2K response = get(Response2K.class, "user", "logout");
            return response != null && isEmpty(response.getErr_code());
        } finally {
            apiKey = "";
            App.getInstance().getPreferences().setTwoKLoginApiKey("");
        }
    }

    public Databases.DATABASE getDatabase() {
        return database;
    }

    /**
     * A non-empty base URL in the preferences overrides the database default. "index.php" is
     * appended to it directly, so it must end with a path separator.
     */
    public String getBaseUrl() {
        String url = App.getInstance().getPreferences().getTwoKBaseUrl();
        if (url != null && url.length() > 0) {
            return url;
        }
        return Databases.GetUrlFromDatabase(database);
    }

    public ResponseUserVb2K getUserVbList() throws Exception {
        return get(ResponseUserVb2K.class, "user", "uservb");
    }

    public ResponseUser2K getUserList() throws Exception {
        return get(ResponseUser2K.class, "user", "teams");
    }

    /**
     * Null keys are sent as empty values by url().
     */
    public ResponseMatches2K getMatchesList(String memVbKey, String staffKey, String teamKey) throws Exception {
        return get(ResponseMatches2K.class, "liga", "matches", "vb_key", memVbKey, "staff_key", staffKey, "team_key", teamKey);
    }

    public ResponsePerformanceVorgabe2K getPerformanceVorgabenList(String vbKey, String staffKey) throws Exception {
        return get(ResponsePerformanceVorgabe2K.class, "liga", "performances", "vb_key", vbKey, "staff_key", staffKey);
    }

    public ResponseTurnier2K getTurniereList(Context context, String memVbKey) throws Exception {
        return get(ResponseTurnier2K.class, "tournament", "tournaments", "vb_key", memVbKey);
    }

    public ResponseTurnierMatches2K getTurnierMatchesList(String ezrangtouKey, String boardNr) throws Exception {
        return get(ResponseTurnierMatches2K.class, "tournament", "matches", "tou_key", ezrangtouKey, "board", boardNr);
    }

    public ResponseTurnierPerformanceVorgabe2K getTurnierPerformanceVorgabenList(String vbKey, String key) throws Exception {
        return get(ResponseTurnierPerformanceVorgabe2K.class, "tournament", "performances", "vb_key", vbKey, "touser_key", key);
    }

    /**
     * resource() picks tournament or liga from the match, so the same game_key calls serve both
     * kinds.
     */
    public Response2K setMatchStatusToActive(de.brivenix.dartsscorer.db.entities.Match match) throws Exception {
        return get(Response2K.class, resource(match), "setactive", "game_key", match.spielId2K);
    }

    /**
     * Builds but does not send the URL. The counts become text by concatenation, and the away side
     * is sent as legs_guest and sets_guest.
     */
    public String getUploadMatchUrl(de.brivenix.dartsscorer.db.entities.Match match, int legsHome, int legsAway, int setsHome, int setsAway) {
        return url(resource(match), "setresult", "game_key", match.spielId2K, "legs_home", "" + legsHome, "legs_guest", "" + legsAway,
                "sets_home", "" + setsHome, "sets_guest", "" + setsAway);
    }

    public String getUploadBestleistungUrl(de.brivenix.dartsscorer.db.entities.Match match, String teamKey, String memKey, String memKeyPlayer2, String pfmKey, int count, int value) {
        // A missing second player is sent as "0", not as an empty value.
        return url(resource(match), "setperformance", "game_key", match.spielId2K, "team_key", teamKey, "mem_key", memKey,
                "mem_key_2", memKeyPlayer2 == null ? "0" : memKeyPlayer2, "pfm_key", pfmKey, "count", "" + count, "value", "" + value);
    }

    /**
     * Sends the prepared URL unchanged, so it carries the key that was current when the URL was
     * built, not the current one.
     */
    public Response2K performUpload(Upload2K upload2K) throws Exception {
        return getGson().fromJson(App.getInstance().getApi2KLiveCounter().httpGet(upload2K.Url), Response2K.class);
    }

    private String resource(de.brivenix.dartsscorer.db.entities.Match match) {
        return match.isTurnier() ? "tournament" : "liga";
    }

    /**
     * Builds the request; params are name/value pairs. The API key goes last, so the log mask
     * "&key=[^&]*" of Api2KLiveCounter.httpGet hides it.
     */
    private String url(String resource, String exec, String... params) {
        // Example: resource liga, exec matches, params vb_key "a b" and staff_key null give
        // ...&resource=liga&exec=matches&vb_key=a+b&staff_key= followed by the format and key.
        StringBuilder url = new StringBuilder(getBaseUrl())
                .append("index.php?option=com_api&app=dartliga&resource=").append(resource).append("&exec=").append(exec);
        try {
            // i + 1 < params.length drops a trailing name that has no value. Names are appended
            // without encoding; only values are encoded.
            for (int i = 0; i + 1 < params.length; i += 2) {
                url.append('&').append(params[i]).append('=').append(params[i + 1] == null ? "" : URLEncoder.encode(params[i + 1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java runtime supports UTF-8, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
        // Unlike the values above, apiKey is appended without URL encoding.
        return url.append("&format=raw&key=").append(apiKey).toString();
    }

    private <T> T get(Class<T> type, String resource, String exec, String... params) throws Exception {
        // The body goes straight to Gson. An empty body makes fromJson return null, which is why
        // callers test response != null; network errors from httpGet propagate.
        return getGson().fromJson(App.getInstance().getApi2KLiveCounter().httpGet(url(resource, exec, params)), type);
    }

    private Gson getGson() {
        // A new Gson per call. The pattern applies to Date fields of the 2K answers.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
