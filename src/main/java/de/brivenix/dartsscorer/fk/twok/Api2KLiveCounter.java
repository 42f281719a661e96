/*
 * Reports a darts match to a remote live-ticker service using HTTP GET requests. It first
 * registers the match and later pushes score snapshots. createMatch builds a query URL from the
 * Match and its two player rows (index 0 is home, index 1 is guest), calls httpGet, parses the
 * JSON with Gson into ResponseLogin2K and returns its data as the match key, making up to three
 * attempts. updateData skips a call when the match id and throw count match the previous call;
 * otherwise it starts an UpdateDataTask, which builds a score URL on a background thread and sends
 * it. getUpdateDataUrl builds a similar score URL from stored Statistic rows and returns it
 * without sending it.
 */
package de.brivenix.dartsscorer.fk.twok;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.statistics.InGameStatisticsType;
import de.brivenix.dartsscorer.fk.twok.data.ResponseLogin2K;
import de.brivenix.dartsscorer.fk.twok.data.Type2K;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

public class Api2KLiveCounter {

  /**
   * Values for the game_status parameter. The score builders start from a literal "0", which
   * equals STATUS_COMING_SOON, and switch to STATUS_ACTIVE or STATUS_FINISHED.
   */
  public static final String STATUS_COMING_SOON = "0";
  public static final String STATUS_ACTIVE = "1";
  public static final String STATUS_FINISHED = "2";

  private final String LOG_TAG = getClass().getSimpleName();

  /**
   * Holds the state updateData remembers between calls. The starting value of -1 means nothing has
   * been sent yet. Because the skip test also requires a count above zero, a first call or a call
   * with zero throws is never skipped.
   */
  private String lastMatchId2K = "";
  private int lastMatchCountThrows = -1;

  /**
   * Returns the response body only for HTTP 200; any other status returns null, so callers must
   * handle null. Exceptions from URL parsing, connecting or reading the status propagate to the
   * caller.
   */
  public String httpGet(String urlStr) throws Exception {
    // The regex replaces everything after "&key=" up to the next "&" with ***, so the API key
    // value does not appear in the log.
    Log.d(LOG_TAG, "http get, url: " + urlStr.replaceAll("&key=[^&]*", "&key=***"));
    URL url = new URL(urlStr);
    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
    Log.d(LOG_TAG, "urlConnection opened");
    // Ten seconds, and it applies only to establishing the connection.
    urlConnection.setConnectTimeout(1000 * 10);
    int statusCode = urlConnection.getResponseCode();
    Log.d(LOG_TAG, "responseCode: " + statusCode);

    if (statusCode == HttpURLConnection.HTTP_OK) {
      String response = readStream(urlConnection.getInputStream());
      System.out.println(response);
      return response;
    }

    return null;
  }

  /**
   * Appends lines without their separators, so a multi-line JSON body becomes one line, which Gson
   * still parses. On an IOException the error is printed and the text read so far is returned, so
   * a truncated body can reach the caller instead of an exception. The reader uses the platform
   * default charset.
   */
  private String readStream(InputStream is) {
    StringBuffer response = new StringBuffer();
    BufferedReader in = null;
    try {
      in = new BufferedReader(new InputStreamReader(is));
      String line;
      while ((line = in.readLine()) != null) {
        response.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (in != null) try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return response.toString();
  }

  private Gson getGson() {
    // The date pattern treats 'Z' as a literal character. Pretty printing affects only
    // serialization, not the parsing done here. A new Gson instance is built on each call.
    GsonBuilder gp = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").setPrettyPrinting();

    return gp.create();
  }

  public String createMatch(Match match, List<Match2Player> playerList) {
    // Public entry point, starting at the first attempt.
    return createMatch(match, playerList, 1);
  }

  /**
   * Retries by recursion. Attempts 1 and 2 recurse with attemptCount + 1 on failure; attempt 3
   * logs an error and returns "". That makes at most three requests, and the "> 3" guard is not
   * reached through that path. Failure and missing data both yield "".
   */
  private String createMatch(Match match, List<Match2Player> playerList, int attemptCount) {
    if (attemptCount > 3) {
      return "";
    }
    // Converts legs (and sets) needed to win into a best-of maximum. For example, legCount 3 gives
    // 5 legs and setCount 2 gives 3 sets. A setCount of 0 or less leaves sets at 0.
    int maxLegs = match.legCount * 2 - 1;
    int maxSets = 0;
    if (match.setCount > 0) {
      maxSets = match.setCount * 2 - 1;
    }

    String requestUl = "";
    // League branch, taken when isTurnier() is false. playerList must hold at least two entries,
    // or get(1) throws. The home player's memKey2K is also sent as mem_key, and status is always
    // 0.
    if (!match.isTurnier()) {
      requestUl = App.getInstance().getApi2K().getBaseUrl() +
              "index.php?option=com_api&app=dartliga&resource=counter&exec=newmatch&ligamepl_key=" + match.ligameplKey2K
              + "&team_key_home=" + playerList.get(0).teamKey2K + "&team_key_guest=" + playerList.get(1).teamKey2K + "&vb_key=" + match.vbKey2K
              + "&staff_key=" + match.staffKey2K + "&mem_key_home_1=" + playerList.get(0).memKey2K + "&mem_key_guest_1=" + playerList.get(1).memKey2K + "&game=" + match.startPoints
              + "&legs=" + maxLegs + "&sets=" + maxSets + "&mem_key=" + playerList.get(0).memKey2K + "&status=0" + "&title=Best Of&board=" + match.getBoardNumber() + "&format=raw";

      // Both second-player parameters are always present: real keys for doubles, 0 otherwise.
      if (match.istDoppel()) {
        requestUl += "&mem_key_home_2=" + playerList.get(0).memKeyPlayer2_2K;
        requestUl += "&mem_key_guest_2=" + playerList.get(1).memKeyPlayer2_2K;
      } else {
        requestUl += "&mem_key_home_2=0";
        requestUl += "&mem_key_guest_2=0";
      }

      if (match.isLigaEinzel()) {
        requestUl += "&single = 1";
      }

    } else {
      // Tournament branch. spielId2K is sent as tougamepl_key and each player's teamKey2K as its
      // toureg key. No staff key or second-player keys are sent.
      requestUl = App.getInstance().getApi2K().getBaseUrl() +
              "index.php?option=com_api&app=dartliga&resource=counter&exec=newtoumatch&tougamepl_key=" + match.spielId2K + "&tou_key=" + match.tougameplEzrangtouKey2K
              + "&toureg_key_home=" + playerList.get(0).teamKey2K + "&toureg_key_guest=" + playerList.get(1).teamKey2K + "&tou_mem_key_home=" + playerList.get(0).memKey2K
              + "&tou_mem_key_guest=" + playerList.get(1).memKey2K + "&vb_key=" + match.vbKey2K + "&game=" + match.startPoints + "&legs=" + maxLegs
              + "&sets=" + maxSets + "&status=0" + "&title=Best Of&board=" + match.getBoardNumber() + "&format=raw";
    }

    // Appended last in both branches; the masking regex in httpGet relies on the "&key=" prefix.
    requestUl += "&key=" + App.getInstance().getPreferences().getTwoKLoginApiKey();
    String matchKey = "";
    try {
      // A non-200 status makes httpGet return null. Gson's fromJson(null) returns null, so
      // getData() then throws a NullPointerException. That exception is caught below, just like
      // malformed JSON, and leads to a retry.
      String jsonResult = httpGet(requestUl);
      ResponseLogin2K response = getGson().fromJson(jsonResult, ResponseLogin2K.class);
      if (response.getData() != null) {
        // The match key is whatever toString() of the data object yields.
        matchKey = response.getData().toString();
      } else {
        matchKey = "";
      }
      Log.d(LOG_TAG, "matchKey: " + matchKey);
    } catch (Exception e) {
      Log.d(LOG_TAG, "Fehler beim Erstellen eines Live-Ticker Matches: " + e.getLocalizedMessage());
      // Retries follow immediately, without any delay.
      if (attemptCount < 3) {
        matchKey = createMatch(match, playerList, attemptCount + 1);
      } else {
        Log.e(LOG_TAG, "Fehler beim erstellen eines Live-Ticker Matches!", e);
      }
    }
    return matchKey;
  }

  /**
   * Skips sending when the same match id arrives with a positive, unchanged throw count. Example:
   * the first call with 5 throws stores (id, 5) and sends; a second call with 5 throws is skipped;
   * a call with 6 throws, or with 4 after an undo, sends again. The state is stored before the
   * task runs, so a failed send is not repeated until the count changes. spielId2K must be
   * non-null.
   */
  public void updateData(Match match, List<InGameStatisticsType> statList) {
    Log.d(LOG_TAG, "updateData, matchId: " + match.spielId2K);
    if (match.spielId2K.equals(lastMatchId2K) && this.lastMatchCountThrows > 0 && lastMatchCountThrows == match.getThrowList().size()) {
      Log.d(LOG_TAG, "Keine Aktualisierung des Live-Tickers nötig.");
    } else {
      this.lastMatchId2K = match.spielId2K;
      this.lastMatchCountThrows = match.getThrowList().size();

      // A new task is needed for each update, since an AsyncTask instance can only be executed
      // once.
      UpdateDataTask task = new UpdateDataTask();
      task.execute(match, statList);
    }
  }

  /**
   * Builds a score URL from persisted Statistic rows and does not send it. currentStat fills the
   * home values and opponentsStat the guest values, while the team and member keys come from
   * player list indexes 0 and 1. Returns "" when the match is not a live ticker or has no throws.
   */
  public String getUpdateDataUrl(Match match, List<Statistic> statList, Statistic currentStat, Statistic opponentsStat, int currentPlayerIndex) {
    if (!match.istLiveTicker() || match.getThrowList() == null || match.getThrowList().size() == 0) {
      return "";
    }
    String darts_home = String.valueOf(currentStat.statDartCount);
    String darts_guest = String.valueOf(opponentsStat.statDartCount);
    int thrownHome = 0;
    // thrown_home carries the highest checkout only when that row is marked won; otherwise it is
    // 0. The same rule applies to the guest.
    if (currentStat.won) {
      thrownHome = currentStat.statCheckoutMax;
    }
    int thrownGuest = 0;
    if (opponentsStat.won) {
      thrownGuest = opponentsStat.statCheckoutMax;
    }

    DecimalFormat decimalFormat = new DecimalFormat("#.00");
    // Computes the three-dart average as points / darts * 3. For example, 250 points in 15 darts
    // gives 50.00. The "#.00" pattern prints values below 1 without a leading zero (".50"). The
    // comma replacement turns a locale decimal comma into a dot.
    String legAvgHome = decimalFormat.format(currentStat.statTotalPoints / (double) currentStat.statDartCount * 3).replaceAll(",", ".");
    String legAvgGuest = decimalFormat.format(opponentsStat.statTotalPoints / (double) opponentsStat.statDartCount * 3).replaceAll(",", ".");
    int statCount60Home = currentStat.statCount60;
    int statCount80Home = currentStat.statCount80;
    int statCount100Home = currentStat.statCount100;
    int statCount140Home = currentStat.statCount140;
    int statCount180Home = currentStat.statCount180;
    int statCheckoutHome = currentStat.statCheckoutMax;
    int statCount60Guest = opponentsStat.statCount60;
    int statCount80Guest = opponentsStat.statCount80;
    int statCount100Guest = opponentsStat.statCount100;
    int statCount140Guest = opponentsStat.statCount140;
    int statCount180Guest = opponentsStat.statCount180;
    int statCheckoutGuest = opponentsStat.statCheckoutMax;

    // Leg and set are stored zero-based and sent one-based.
    int legIndex = currentStat.leg + 1;
    int setIndex = currentStat.set + 1;
    // The casts truncate any fractional part of the first-nine fields.
    int first9DartsHome = (int) currentStat.statFirst9DCount;
    int first9DartsGuest = (int) opponentsStat.statFirst9DCount;
    int first9ScoreHome = (int) currentStat.statFirst9DScore;
    int first9ScoreGuest = (int) opponentsStat.statFirst9DScore;

    int legsHome = 0;
    int setsHome = 0;
    int legsGuest = 0;
    int setsGuest = 0;
    int legScoreHome = 0;
    int legScoreGuest = 0;
    int legDartsHome = 0;
    int legDartsGuest = 0;
    // Sums LEG rows for both players across all legs of earlier sets plus legs up to the current
    // one in the current set. Because && binds tighter than ||, current set 1 and leg 2 include
    // every leg of set 0 and legs 0 to 2 of set 1. Rows of other players are ignored.
    for (Statistic statItem : statList) {
      if (statItem.statType == Statistic.STAT_TYPE.LEG.ordinal()) {
        if (statItem.set < currentStat.set || statItem.set == currentStat.set && statItem.leg <= currentStat.leg) {
          if (statItem.playerUUID.equals(currentStat.playerUUID)) {
            if (statItem.won) {
              legsHome++;
            }
            legDartsHome += statItem.statDartCount;
            legScoreHome += (int) statItem.statTotalPoints;
          } else if (statItem.playerUUID.equals(opponentsStat.playerUUID)) {
            if (statItem.won) {
              legsGuest++;
            }
            legDartsGuest += statItem.statDartCount;
            legScoreGuest += (int) statItem.statTotalPoints;
          }
        }
      } else if (statItem.statType == Statistic.STAT_TYPE.SET.ordinal()) {
        // Set rows are counted for earlier sets and the current set, like the legs.
        if (statItem.set <= currentStat.set) {
          if (statItem.playerUUID.equals(currentStat.playerUUID)) {
            if (statItem.won) {
              setsHome++;
            }
          } else if (statItem.playerUUID.equals(opponentsStat.playerUUID)) {
            if (statItem.won) {
              setsGuest++;
            }
          }
        }
      }
    }

    // Set averages use the summed leg points and darts, which include legs from earlier sets. For
    // example, 1000 points over 60 darts gives 50.00. "0" is sent when no darts are counted.
    String setAvgHome = legDartsHome > 0 ? decimalFormat.format((double) legScoreHome / legDartsHome * 3).replaceAll(",", ".") : "0";
    String setAvgGuest = legDartsGuest > 0 ? decimalFormat.format((double) legScoreGuest / legDartsGuest * 3).replaceAll(",", ".") : "0";
    // Divides score by darts without the factor 3, so 270 points in 9 darts gives 30.00.
    String first9AvgHome = first9DartsHome > 0 ? decimalFormat.format((double) first9ScoreHome / first9DartsHome).replaceAll(",", ".") : "0";
    String first9AvgGuest = first9DartsGuest > 0 ? decimalFormat.format((double) first9ScoreGuest / first9DartsGuest).replaceAll(",", ".") : "0";
    // Remaining points in the leg. For example, 501 - 320 = 181.
    int scoreHome = currentStat.startPoints - (int) currentStat.statTotalPoints;
    int scoreGuest = opponentsStat.startPoints - (int) opponentsStat.statTotalPoints;

    // Because the method already returned on an empty throw list, the status sent from here is
    // always 1 or 2.
    String gameStatus = "0";

    if (match.finished) {
      gameStatus = STATUS_FINISHED;
    } else if (match.getThrowList() != null && match.getThrowList().size() != 0) {
      gameStatus = STATUS_ACTIVE;
    }

    String requestUrl = "";
    if (!match.isTurnier()) {
      // currentPlayerIndex picks the active player's key and must be 0 or 1.
      String activePlayerMemKey = match.getPlayerList().get(currentPlayerIndex).memKey2K;
      // League score URL. Unlike the background task's URL, it sends leg_index, set_index and
      // stats=1, plus computed first-nine averages and set counts.
      requestUrl = App.getInstance().getApi2K().getBaseUrl() +
              "index.php?option=com_api&app=dartliga&resource=counter&exec=setscores&match_key=" + match.matchKeyLiveTicket2K + "&team_key_home=" + match.getPlayerList().get(0).teamKey2K
              + "&team_key_guest=" + match.getPlayerList().get(1).teamKey2K + "&mem_key_home_1=" + match.getPlayerList().get(0).memKey2K
              + "&mem_key_guest_1=" + match.getPlayerList().get(1).memKey2K + "&darts_home=" + darts_home + "&darts_guest=" + darts_guest
              + "&score_home=" + scoreHome + "&score_guest=" + scoreGuest + "&thrown_home=" + thrownHome + "&thrown_guest=" + thrownGuest
              + "&legs_home=" + legsHome + "&legs_guest=" + legsGuest + "&sets_home=" + setsHome + "&sets_guest=" + setsGuest
              + "&leg_index=" + legIndex + "&set_index=" + setIndex + "&leg_avg_home=" + legAvgHome + "&set_avg_home=" + setAvgHome
              + "&firstnine_avg_home=" + first9AvgHome + "&count_60_home=" + statCount60Home + "&count_80_home=" + statCount80Home
              + "&count_100_home=" + statCount100Home + "&count_140_home=" + statCount140Home + "&count_180_home=" + statCount180Home
              + "&highfinish_home=" + statCheckoutHome + "&leg_avg_guest=" + legAvgGuest + "&set_avg_guest=" + setAvgGuest
              + "&firstnine_avg_guest=" + first9AvgGuest + "&count_60_guest=" + statCount60Guest + "&count_80_guest=" + statCount80Guest
              + "&count_100_guest=" + statCount100Guest + "&count_140_guest=" + statCount140Guest + "&count_180_guest=" + statCount180Guest
              + "&highfinish_guest=" + statCheckoutGuest + "&game_status=" + gameStatus + "&active_player_mem_key=" + activePlayerMemKey
              + "&stats=1&format=raw";

      if (match.istDoppel()) {
        requestUrl += "&mem_key_home_2=" + match.getPlayerList().get(0).memKeyPlayer2_2K;
        requestUrl += "&mem_key_guest_2=" + match.getPlayerList().get(1).memKeyPlayer2_2K;
      } else {
        requestUrl += "&mem_key_home_2=0";
        requestUrl += "&mem_key_guest_2=0";
      }
      // undo_key is always sent as 0.
      requestUrl += "&undo_key=0";
      // Tests the type by comparing typ_2K against the enum constant's name; typ_2K must be
      // non-null.
      if (match.typ_2K.equals(Type2K.TYPE.LIGA_EINZEL.name())) {
        requestUrl += "&single = 1";
      }
    } else {
      // In tournaments the active player is identified by teamKey2K, sent as
      // active_player_toureg_key.
      String activeTouregKey = match.getPlayerList().get(currentPlayerIndex).teamKey2K;
      requestUrl = App.getInstance().getApi2K().getBaseUrl() +
              "index.php?option=com_api&app=dartliga&resource=counter&exec=settouscores&match_key=" + match.matchKeyLiveTicket2K + "&tougamepl_key=" + match.spielId2K
              + "&tou_key=" + match.tougameplEzrangtouKey2K + "&toureg_key_home=" + match.getPlayerList().get(0).teamKey2K + "&toureg_key_guest=" + match.getPlayerList().get(1).teamKey2K
              + "&tou_mem_key_home=" + match.getPlayerList().get(0).memKey2K + "&tou_mem_key_guest=" + match.getPlayerList().get(1).memKey2K + "&darts_home=" + darts_home
              + "&darts_guest=" + darts_guest + "&score_home=" + scoreHome + "&score_guest=" + scoreGuest + "&thrown_home=" + thrownHome
              + "&thrown_guest=" + thrownGuest + "&legs_home=" + legsHome + "&legs_guest=" + legsGuest + "&sets_home=" + setsHome
              + "&sets_guest=" + setsGuest + "&leg_index=" + legIndex + "&set_index=" + setIndex + "&leg_avg_home=" + legAvgHome
              + "&set_avg_home=" + setAvgHome + "&firstnine_avg_home=" + first9AvgHome + "&count_60_home=" + statCount60Home + "&count_80_home=" + statCount80Home
              + "&count_100_home=" + statCount100Home + "&count_140_home=" + statCount140Home + "&count_180_home=" + statCount180Home
              + "&highfinish_home=" + statCheckoutHome + "&leg_avg_guest=" + legAvgGuest + "&set_avg_guest=" + setAvgGuest
              + "&firstnine_avg_guest=" + first9AvgGuest + "&count_60_guest=" + statCount60Guest + "&count_80_guest=" + statCount80Guest
              + "&count_100_guest=" + statCount100Guest + "&count_140_guest=" + statCount140Guest + "&count_180_guest=" + statCount180Guest
              + "&highfinish_guest=" + statCheckoutGuest + "&game_status=" + gameStatus + "&active_player_toureg_key=" + activeTouregKey + "&stats=1&format=raw";
    }

    // Appended last so the masking regex in httpGet matches it.
    requestUrl += "&key=" + App.getInstance().getPreferences().getTwoKLoginApiKey();
    return requestUrl;
  }



  /**
   * Inner class that uses the outer LOG_TAG and httpGet. The parameters are [Match,
   * List<InGameStatisticsType>]. It returns false when the input cannot produce an update and true
   * otherwise, even when the HTTP request fails.
   */
  private class UpdateDataTask extends AsyncTask<Object, String, Boolean> {

    /**
     * Filled from the execute() arguments inside doInBackground.
     */
    Match match;
    List<InGameStatisticsType> statList;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
      Log.d(LOG_TAG, "[UpdateDataTask] doInBackground()");
      match = (Match) objects[0];
      statList = (List<InGameStatisticsType>) objects[1];
      // Three guards: no throws, live ticker off, or fewer than two statistics entries.
      if (match.getThrowList() == null || match.getThrowList().size() == 0) {
        Log.d(LOG_TAG, "[UpdateDataTask] Live Ticker kann nicht aktualisiert werden.");
        return false;
      } else if (!match.istLiveTicker()) {
        Log.d(LOG_TAG, "[UpdateDataTask] Live Ticker kann nicht aktualisiert werden.");
        return false;
      } else if (statList.size() < 2) {
        Log.d(LOG_TAG, "[UpdateDataTask] Live Ticker kann nicht aktualisiert werden.");
        return false;
      }
      // Index 0 supplies the home values and index 1 the guest values in the URL.
      InGameStatisticsType currentStat = statList.get(0);
      InGameStatisticsType opponentsStat = statList.get(1);
      String currentPlayerUUID = match.currentPlayerUUID;
      // both players back at the start points: a leg has just been finished
      boolean legWon = match.startPoints == match.getPlayerList().get(0).points && match.startPoints == match.getPlayerList().get(1).points;
      Throw throwHome = null;
      Throw throwGuest = null;

      Log.d(LOG_TAG, "legWon: " + legWon);

      // Walks the throw list from the newest entry backwards and stops once both players' latest
      // throws are found. For example, with [H, G, H] the home throw is index 2 and the guest
      // throw index 1. A player with no throw keeps null, so their thrown value stays 0.
      int counter = match.getThrowList().size() - 1;
      while ((throwHome == null || throwGuest == null) && counter >= 0) {
        Throw tempThrow = match.getThrowList().get(counter);
        if (throwHome == null && tempThrow.playerUUID.equals(match.getPlayerList().get(0).playerUUID)) {
          throwHome = tempThrow;
        }
        if (throwGuest == null && tempThrow.playerUUID.equals(match.getPlayerList().get(1).playerUUID)) {
          throwGuest = tempThrow;
        }
        counter--;
      }

      // Any UUID other than player 0's maps to index 1; currentPlayerUUID must be non-null.
      int currentPlayerIndex = currentPlayerUUID.equals(match.getPlayerList().get(0).playerUUID) ? 0 : 1;

      int darts_home = currentStat.getCountDartsLeg();
      int darts_guest = opponentsStat.getCountDartsLeg();
      int thrownHome = 0;
      if (throwHome != null) {
        thrownHome = throwHome.score;
      }
      int thrownGuest = 0;
      if (throwGuest != null) {
        thrownGuest = throwGuest.score;
      }
      // Averages that are not positive are sent as "0". Any decimal comma in the formatted string
      // becomes a dot.
      String setAvgHome = currentStat.getSetAverage() > 0 ? currentStat.getSetAverageStr().replaceAll(",", ".") : "0";
      String legAvgHome = currentStat.getLegAverage() > 0 ? currentStat.getLegAverageStr().replaceAll(",", ".") : "0";
      int statCount60Home = currentStat.getCount60();
      int statCount80Home = currentStat.getCount80();
      int statCount100Home = currentStat.getCount100();
      int statCount140Home = currentStat.getCount140();
      int statCount180Home = currentStat.getCount180();
      int statCheckoutHome = currentStat.getCheckoutMax();
      String setAvgGuest = opponentsStat.getSetAverage() > 0 ? opponentsStat.getSetAverageStr().replaceAll(",", ".") : "0";
      String legAvgGuest = opponentsStat.getLegAverage() > 0 ? opponentsStat.getLegAverageStr().replaceAll(",", ".") : "0";
      int statCount60Guest = opponentsStat.getCount60();
      int statCount80Guest = opponentsStat.getCount80();
      int statCount100Guest = opponentsStat.getCount100();
      int statCount140Guest = opponentsStat.getCount140();
      int statCount180Guest = opponentsStat.getCount180();
      int statCheckoutGuest = opponentsStat.getCheckoutMax();

      // score_home and score_guest are the players' remaining points from the player rows.
      int startThrowsHome = match.getPlayerList().get(0).points;
      int startThrowsGuest = match.getPlayerList().get(1).points;

      // After a finished leg both players are back at startPoints, so the previous leg's result is
      // sent instead. For example, a winner who scored 501 shows 0 and a loser who scored 420
      // shows 81, along with that leg's dart counts.
      if (legWon) {
        startThrowsHome = match.startPoints - currentStat.getScorePreviousLeg();
        startThrowsGuest = match.startPoints - opponentsStat.getScorePreviousLeg();
        darts_home = currentStat.getCountDartsPreviousLeg();
        darts_guest = opponentsStat.getCountDartsPreviousLeg();
      }

      // The empty-throw guard above means the status sent is 1 or 2.
      String gameStatus = "0";

      if (match.finished) {
        gameStatus = STATUS_FINISHED;
      } else if (match.getThrowList() != null && match.getThrowList().size() != 0) {
        gameStatus = STATUS_ACTIVE;
      }

      String requestUrl = "";
      if (!match.isTurnier()) {
        String activePlayerMemKey = match.getPlayerList().get(currentPlayerIndex).memKey2K;

        // League score URL from the task. Legs come from each player's legsWon, while sets and
        // first-nine averages are sent as fixed 0. It sends no leg_index, set_index or stats=1.
        requestUrl = App.getInstance().getApi2K().getBaseUrl() +
                "index.php?option=com_api&app=dartliga&resource=counter&exec=setscores&match_key=" + match.matchKeyLiveTicket2K + "&team_key_home=" + match.getPlayerList().get(0).teamKey2K
                + "&team_key_guest=" + match.getPlayerList().get(1).teamKey2K + "&mem_key_home_1=" + match.getPlayerList().get(0).memKey2K
                + "&mem_key_guest_1=" + match.getPlayerList().get(1).memKey2K + "&darts_home=" + darts_home + "&darts_guest=" + darts_guest
                + "&score_home=" + startThrowsHome + "&score_guest=" + startThrowsGuest + "&thrown_home=" + thrownHome + "&thrown_guest=" + thrownGuest
                + "&legs_home=" + match.getPlayerList().get(0).legsWon + "&legs_guest=" + match.getPlayerList().get(1).legsWon + "&sets_home=" + "0" + "&sets_guest=" + "0"
                + "&leg_avg_home=" + legAvgHome + "&set_avg_home=" + setAvgHome
                + "&firstnine_avg_home=0" + "&count_60_home=" + statCount60Home + "&count_80_home=" + statCount80Home
                + "&count_100_home=" + statCount100Home + "&count_140_home=" + statCount140Home + "&count_180_home=" + statCount180Home
                + "&highfinish_home=" + statCheckoutHome + "&leg_avg_guest=" + legAvgGuest + "&set_avg_guest=" + setAvgGuest
                + "&firstnine_avg_guest=0" + "&count_60_guest=" + statCount60Guest + "&count_80_guest=" + statCount80Guest
                + "&count_100_guest=" + statCount100Guest + "&count_140_guest=" + statCount140Guest + "&count_180_guest=" + statCount180Guest
                + "&highfinish_guest=" + statCheckoutGuest + "&game_status=" + gameStatus + "&active_player_mem_key=" + activePlayerMemKey
                + "&format=raw";

        if (match.istDoppel()) {
          requestUrl += "&mem_key_home_2=" + match.getPlayerList().get(0).memKeyPlayer2_2K;
          requestUrl += "&mem_key_guest_2=" + match.getPlayerList().get(1).memKeyPlayer2_2K;
        } else {
          requestUrl += "&mem_key_home_2=0";
          requestUrl += "&mem_key_guest_2=0";
        }
        requestUrl += "&undo_key=0";
        if (match.typ_2K.equals(Type2K.TYPE.LIGA_EINZEL.name())) {
          requestUrl += "&single = 1";
        }
      } else {
        // The tournament variant identifies the active player by teamKey2K, as getUpdateDataUrl
        // does.
        String activeTouregKey = match.getPlayerList().get(currentPlayerIndex).teamKey2K;
        requestUrl = App.getInstance().getApi2K().getBaseUrl() +
                "index.php?option=com_api&app=dartliga&resource=counter&exec=settouscores&match_key=" + match.matchKeyLiveTicket2K + "&tougamepl_key=" + match.spielId2K
                + "&tou_key=" + match.tougameplEzrangtouKey2K + "&toureg_key_home=" + match.getPlayerList().get(0).teamKey2K + "&toureg_key_guest=" + match.getPlayerList().get(1).teamKey2K
                + "&tou_mem_key_home=" + match.getPlayerList().get(0).memKey2K + "&tou_mem_key_guest=" + match.getPlayerList().get(1).memKey2K + "&darts_home=" + darts_home
                + "&darts_guest=" + darts_guest + "&score_home=" + startThrowsHome + "&score_guest=" + startThrowsGuest + "&thrown_home=" + thrownHome
                + "&thrown_guest=" + thrownGuest + "&legs_home=" + match.getPlayerList().get(0).legsWon + "&legs_guest=" + match.getPlayerList().get(1).legsWon
                + "&sets_home=0" + "&sets_guest=0" + "&leg_avg_home=" + legAvgHome + "&set_avg_home=" + setAvgHome
                + "&firstnine_avg_home=0" + "&count_60_home=" + statCount60Home + "&count_80_home=" + statCount80Home
                + "&count_100_home=" + statCount100Home + "&count_140_home=" + statCount140Home + "&count_180_home=" + statCount180Home
                + "&highfinish_home=" + statCheckoutHome + "&leg_avg_guest=" + legAvgGuest + "&set_avg_guest=" + setAvgGuest
                + "&firstnine_avg_guest=0" + "&count_60_guest=" + statCount60Guest + "&count_80_guest=" + statCount80Guest
                + "&count_100_guest=" + statCount100Guest + "&count_140_guest=" + statCount140Guest + "&count_180_guest=" + statCount180Guest
                + "&highfinish_guest=" + statCheckoutGuest + "&game_status=" + gameStatus + "&active_player_toureg_key=" + activeTouregKey
                + "&format=raw";
      }

      // Appended last so the masked log line below hides it.
      requestUrl += "&key=" + App.getInstance().getPreferences().getTwoKLoginApiKey();
      // A failed request is only logged; the task still returns true, and updateData has already
      // stored this throw count, so the update is not retried until the count changes.
      try {
        Log.d(LOG_TAG, "Update LiveTicker... url: " + requestUrl.replaceAll("&key=[^&]*", "&key=***"));
        String response = httpGet(requestUrl);
        Log.d(LOG_TAG, "Update LiveScore, result: " + response);
      } catch (Exception e) {
        Log.e(LOG_TAG, "Fehler beim Aktualisieren des Live-Ticker Matches: " + e.getLocalizedMessage(), e);
      }
      return true;
    }
  }
}
