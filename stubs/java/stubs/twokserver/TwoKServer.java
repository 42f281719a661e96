/*
 * Stand-in for the 2K league server (the dartliga API under index.php?option=com_api&app=dartliga).
 * A small HTTP server of its own on 127.0.0.1: it answers the calls of fk.twok.Api2K and the
 * counter calls of fk.twok.Api2KLiveCounter from the data file twok-data.json beside it and from
 * its own state (sessions, match status, results, best performances, live scores).
 * Plain sockets, since the app sends request lines with raw spaces ("title=Best Of").
 *
 * Start: java ... stubs.twokserver.TwoKServer <port> [data file]
 */
package stubs.twokserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TwoKServer {

    public static final String DEFAULT_DATA = "stubs/java/stubs/twokserver/twok-data.json";

    /** League game status keys (fk.twok.data.Match) and tournament status keys (TurnierMatch). */
    static final String LIGA_ACTIVE = "101", LIGA_FINISHED = "102";
    static final String TOU_RUNNING = "62", TOU_FINISHED = "65";

    private final JsonObject data;
    private final Set<String> sessions = new HashSet<>();
    private final Map<String, JsonObject> liveMatches = new LinkedHashMap<>();
    private final ServerSocket serverSocket;

    public TwoKServer(int port, String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        data.add("performanceUploads", new JsonArray());
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static void main(String[] args) throws IOException {
        TwoKServer server = new TwoKServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("2K stand-in server on http://127.0.0.1:" + server.getPort() + "/");
        server.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public TwoKServer start() {
        Thread thread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "TwoKServer");
        thread.start();
        return this;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            int status = 200;
            String body;
            // "GET <target> HTTP/1.1", where the target may hold raw spaces
            int start = requestLine == null ? -1 : requestLine.indexOf(' ');
            int end = requestLine == null ? -1 : requestLine.lastIndexOf(" HTTP/");
            String target = start > 0 && end > start ? requestLine.substring(start + 1, end) : "";
            int query = target.indexOf('?');
            if (query < 0 || !target.substring(0, query).endsWith("index.php")) {
                status = 404;
                body = "Not found";
            } else {
                body = answer(parseQuery(target.substring(query + 1)));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            System.err.println("TwoKServer: " + e);
        }
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8").trim(), URLDecoder.decode(value, "UTF-8").trim());
        }
        return params;
    }

    /** Answers one call with {"err_code":..,"err_msg":..,"data":..}. */
    synchronized String answer(Map<String, String> p) {
        String resource = p.getOrDefault("resource", "");
        String exec = p.getOrDefault("exec", "");
        if (!"com_api".equals(p.get("option")) || !"dartliga".equals(p.get("app"))) {
            return error("404", "Unknown API");
        }
        if (resource.equals("user") && exec.equals("login")) {
            for (JsonElement user : data.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("username").getAsString().equals(p.get("username")) && u.get("password").getAsString().equals(p.get("password"))) {
                    String key = UUID.randomUUID().toString().replace("-", "");
                    sessions.add(key);
                    return ok(new JsonPrimitive(key));
                }
            }
            return error("401", "Wrong user name or password.");
        }
        if (!sessions.contains(p.get("key"))) {
            return error("403", "Not logged in.");
        }
        switch (resource + "/" + exec) {
            case "user/logout":
                sessions.remove(p.get("key"));
                return ok(new JsonPrimitive(true));
            case "user/uservb":
                return ok(data.get("uservb"));
            case "user/teams":
                return ok(data.get("teams"));
            case "liga/matches": {
                JsonArray result = new JsonArray();
                for (JsonElement m : data.getAsJsonArray("matches")) {
                    JsonObject match = m.getAsJsonObject();
                    if (is(match, "LIGAMEPL_STAFF_KEY", p.get("staff_key"))
                            && (is(match, "LIGAMEPL_TEAM_KEY_HOME", p.get("team_key")) || is(match, "LIGAMEPL_TEAM_KEY_GUEST", p.get("team_key")))) {
                        result.add(match);
                    }
                }
                return ok(result);
            }
            case "liga/performances":
                return ok(filter("performances", "STAFFPFM_STAFF_KEY", p.get("staff_key")));
            case "tournament/tournaments":
                return ok(data.get("tournaments"));
            case "tournament/matches": {
                // With a board only the open and running matches of that board, in game order.
                JsonArray result = new JsonArray();
                String board = p.getOrDefault("board", "");
                for (JsonElement m : data.getAsJsonArray("tournamentMatches")) {
                    JsonObject match = m.getAsJsonObject();
                    if (is(match, "TOUGAMEPL_EZRANGTOU_KEY", p.get("tou_key")) && (board.isEmpty()
                            || is(match, "TOUGAMEPL_BOARD_NR", board) && !is(match, "TOUGAME_STATUS", TOU_FINISHED))) {
                        result.add(match);
                    }
                }
                return ok(result);
            }
            case "tournament/performances":
                return ok(filter("tournamentPerformances", "TOUSERPFM_EZRANGTOUSER_KEY", p.get("touser_key")));
            case "liga/setactive":
            case "tournament/setactive": {
                JsonObject match = game(resource, p.get("game_key"));
                if (match == null) return error("404", "Match not found.");
                match.addProperty(resource.equals("liga") ? "LIGAMEPLGAME_STATUS_KEY" : "TOUGAME_STATUS", resource.equals("liga") ? LIGA_ACTIVE : TOU_RUNNING);
                return ok(JsonNull.INSTANCE);
            }
            case "liga/setresult":
            case "tournament/setresult": {
                JsonObject match = game(resource, p.get("game_key"));
                if (match == null) return error("404", "Match not found.");
                String prefix = resource.equals("liga") ? "LIGAMEPLGAME_RESULT_" : "TOUGAME_RESULT_";
                match.addProperty(prefix + "LEG_HOME", p.get("legs_home"));
                match.addProperty(prefix + "LEG_GUEST", p.get("legs_guest"));
                match.addProperty(prefix + "SET_HOME", p.get("sets_home"));
                match.addProperty(prefix + "SET_GUEST", p.get("sets_guest"));
                match.addProperty(resource.equals("liga") ? "LIGAMEPLGAME_STATUS_KEY" : "TOUGAME_STATUS", resource.equals("liga") ? LIGA_FINISHED : TOU_FINISHED);
                return ok(JsonNull.INSTANCE);
            }
            case "liga/setperformance":
            case "tournament/setperformance": {
                if (game(resource, p.get("game_key")) == null) return error("404", "Match not found.");
                data.getAsJsonArray("performanceUploads").add(params(p));
                return ok(JsonNull.INSTANCE);
            }
            case "liga/getperformances":
            case "tournament/getperformances":
                return ok(filter("performanceUploads", "game_key", p.get("game_key")));
            case "counter/newmatch":
            case "counter/newtoumatch": {
                String matchKey = "L" + (liveMatches.size() + 1);
                JsonObject live = params(p);
                live.addProperty("match_key", matchKey);
                live.add("scores", new JsonArray());
                liveMatches.put(matchKey, live);
                return ok(new JsonPrimitive(matchKey));
            }
            case "counter/setscores":
            case "counter/settouscores": {
                JsonObject live = liveMatches.get(p.get("match_key"));
                if (live == null) return error("404", "Live match not found.");
                live.getAsJsonArray("scores").add(params(p));
                live.addProperty("status", p.get("game_status"));
                return ok(JsonNull.INSTANCE);
            }
            case "counter/getmatch": {
                JsonObject live = liveMatches.get(p.get("match_key"));
                return live == null ? error("404", "Live match not found.") : ok(live);
            }
            default:
                return error("400", "Unknown call " + resource + "/" + exec + ".");
        }
    }

    private JsonObject game(String resource, String key) {
        String list = resource.equals("liga") ? "matches" : "tournamentMatches";
        JsonArray found = filter(list, resource.equals("liga") ? "LIGAMEPLGAME_KEY" : "TOUGAMEPL_KEY", key);
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    private JsonArray filter(String list, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (is(e.getAsJsonObject(), field, value)) {
                result.add(e);
            }
        }
        return result;
    }

    private static boolean is(JsonObject object, String field, String value) {
        JsonElement e = object.get(field);
        return e != null && !e.isJsonNull() && e.getAsString().equals(value);
    }

    /** The request's own parameters, without the protocol and the key. */
    private static JsonObject params(Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!Set.of("option", "app", "resource", "exec", "format", "key").contains(e.getKey())) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static String ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", "");
        o.addProperty("err_msg", "");
        o.add("data", payload);
        return new Gson().toJson(o);
    }

    private static String error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", code);
        o.addProperty("err_msg", message);
        o.add("data", JsonNull.INSTANCE);
        return new Gson().toJson(o);
    }
}
