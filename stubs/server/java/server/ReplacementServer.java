/*
 * ReplacementServer: a stand-in for the app's backend (the REST service behind app.remote.TdfService,
 * the sign-in pages, the client-token endpoint and the consent receiver), whose real host is not
 * reachable here. JDK only (com.sun.net.httpserver); it listens on 127.0.0.1 only.
 *
 * Start:   java stubs/server/java/server/ReplacementServer.java [--port N] [data-dir]
 *          (port 8080 and stubs/server/data by default; then point the app's base URL, the string
 *          network_base_url or the system property tdf.base_url, at http://127.0.0.1:N/)
 * In tests: ReplacementServer s = ReplacementServer.start(0, dataDir); s.baseUrl(); ... s.stop();
 *
 * Every answer is computed from the files under the data folder and the request's parameters:
 *   GET global-information?language&market  global-information.json
 *   GET stages?language&year                 stages/<year>.json (a list of stage presentations)
 *   GET stage?language&stageId&year          stages/<year>.json, the entry whose "reference" is stageId
 *   GET caravan?language&year&stageId&lat&lon caravan/<year>/<stageId>.json
 *   GET caravan/poi?season                   caravan/poi/<season>.json
 *   GET carousels?language&year&stage&type   carousels/<year>/<stage>.json
 *   GET competitor-record?competitorId       competitors/<competitorId>.json
 *   GET tourism-news?language&year&stage&type tourism-news/<year>/<stage>.json
 *   GET teams?season                         teams/<season>.json
 *   GET roadbook?year&stage                  roadbook/<year>.json, data.millesime.stages cut to that stage
 *   GET jersey-wearers?year&stage            jersey-wearers/<year>.json, data.rankingTypes cut to that stage
 *   GET videos?language&race                 videos/<race>.json
 *   GET any/other/path                       any/other/path.json, the file itself or path.html
 *                                            (news/<id>.json, rankings/<season>.json,
 *                                            rankings/<season>/stages/<id>.json, img/flags/4x3/<iso2>.svg,
 *                                            img/*.png, pages/*.html, racecenter/<language>.html ...)
 * A "<name>.<language>.json" file, when present, wins over "<name>.json" for a request with that
 * language. A missing file or entry answers 404, a missing parameter 400. In served JSON the text
 * "{base}" becomes this server's own base URL (http://<Host>/). HEAD on any path answers the same
 * status with no body; every GET/HEAD of a file carries X-Origin-Timestamp (the file's last-modified
 * time in millis), which app/dataversion/DataVersionInterceptor compares. "{port}" becomes this
 * server's port (a link to it under another host name).
 *
 * Sign-in stand-in (users in auth/users.json: {"<name>": {"password": "...", "picture": "..."}};
 * clients in auth/clients.json: {"<client_id>": "<client_secret>"}):
 *   GET login                 a plain HTML form; POST login with a known name/password redirects
 *                             to tdf://login?code=<code> (401 otherwise)
 *   POST auth/finalise        form code -> {"data": {access_token, id_token, refresh_token, ...}}
 *   POST auth/refresh         form refresh_token -> new tokens (the old pair is forgotten)
 *   POST auth/revoke          form token -> forgets that token and its pair
 *   POST oauth/token          grant_type=client_credentials&client_id&client_secret -> OAuthToken
 * Codes and tokens not issued by this run answer 401, as does any request whose Authorization
 * header carries a token not issued by this run.
 *
 * The shipped data folder holds season 2024 (stages 1-3, stage 2 the current one; race = season),
 * user "rider" / password "rider" and client "tdf-app" / secret "tdf-secret".
 *
 * Consent receipts: POST consent (a WsUpdatePurposesBody) is recorded; GET __consents lists them
 * (a JSON array) and consents() gives them to an in-process test.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class ReplacementServer {

    /** A query route: its file name template, and optionally a list to cut or an entry to pick. */
    private record Route(String file, String listPath, String key, String param, boolean pickOne) {
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("global-information", new Route("global-information.json", null, null, null, false));
        ROUTES.put("stages", new Route("stages/{year}.json", null, null, null, false));
        ROUTES.put("stage", new Route("stages/{year}.json", "", "reference", "stageId", true));
        ROUTES.put("caravan", new Route("caravan/{year}/{stageId}.json", null, null, null, false));
        ROUTES.put("caravan/poi", new Route("caravan/poi/{season}.json", null, null, null, false));
        ROUTES.put("carousels", new Route("carousels/{year}/{stage}.json", null, null, null, false));
        ROUTES.put("competitor-record", new Route("competitors/{competitorId}.json", null, null, null, false));
        ROUTES.put("tourism-news", new Route("tourism-news/{year}/{stage}.json", null, null, null, false));
        ROUTES.put("teams", new Route("teams/{season}.json", null, null, null, false));
        ROUTES.put("roadbook", new Route("roadbook/{year}.json", "data.millesime.stages", "stage", "stage", false));
        ROUTES.put("jersey-wearers", new Route("jersey-wearers/{year}.json", "data.rankingTypes", "stage", "stage", false));
        ROUTES.put("videos", new Route("videos/{race}.json", null, null, null, false));
    }

    private static final Map<String, String> TYPES = Map.of("json", "application/json; charset=utf-8",
            "svg", "image/svg+xml", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
            "gif", "image/gif", "webp", "image/webp", "html", "text/html; charset=utf-8");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    /** Issued login codes -> user name. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Issued user access and refresh tokens -> the other token of the pair. */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Refresh token -> user name. */
    private final Map<String, String> refreshUsers = new ConcurrentHashMap<>();
    /** Issued client-credentials access tokens. */
    private final Map<String, Boolean> clientTokens = new ConcurrentHashMap<>();
    private final List<String> consents = Collections.synchronizedList(new ArrayList<>());
    /** The request URIs (path and query) received so far, oldest first. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Path -> the headers of the last request for it. */
    private final Map<String, Map<String, List<String>>> lastHeaders = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private ReplacementServer(HttpServer http, Path dataDir) {
        this.http = http;
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) serving dataDir. */
    public static ReplacementServer start(int port, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("No data folder: " + dataDir);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ReplacementServer server = new ReplacementServer(http, dataDir);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The request URIs (path and query) received so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The headers of the last request for path (no leading '/'), or null when none came. */
    public Map<String, List<String>> lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    /** The consent bodies received so far, oldest first. */
    public List<String> consents() {
        synchronized (consents) {
            return new ArrayList<>(consents);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path data = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else {
                data = Paths.get(args[i]);
            }
        }
        if (data == null) {
            Path here = Paths.get("stubs", "server", "data");
            data = Files.isDirectory(here) ? here : Paths.get("data");
        }
        ReplacementServer server = start(port, data);
        server.verbose = true;
        System.err.println("Replacement server on " + server.baseUrl() + " serving " + server.dataDir);
    }

    // ---------------------------------------------------------------------------------------------

    /** An answer that ends a request early. */
    private static final class Answer extends Exception {
        final int status;
        final String body;

        Answer(int status, String body) {
            super(body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        requests.add(exchange.getRequestURI().toString());
        lastHeaders.put(path, exchange.getRequestHeaders());
        int status;
        try {
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                status = post(exchange, path, params, new String(body, StandardCharsets.UTF_8));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                status = get(exchange, path, params, method.equals("HEAD"));
            } else {
                throw new Answer(405, "Method not allowed");
            }
        } catch (Answer answer) {
            status = answer.status;
            String type = answer.body.startsWith("{") ? TYPES.get("json") : "text/plain; charset=utf-8";
            send(exchange, status, type, answer.body.getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            status = 500;
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
        if (verbose) {
            System.err.println(status + " " + method + " " + exchange.getRequestURI());
        }
    }

    private int get(HttpExchange exchange, String path, Map<String, String> params, boolean head)
            throws IOException, Answer {
        if (path.equals("login")) {
            byte[] page = loginPage(params.getOrDefault("error", null)).getBytes(StandardCharsets.UTF_8);
            return send(exchange, 200, TYPES.get("html"), page, null);
        }
        if (path.equals("__consents")) {
            return send(exchange, 200, TYPES.get("json"), ("[" + String.join(",", consents()) + "]").getBytes(StandardCharsets.UTF_8), null);
        }
        checkAuthorization(exchange);
        Route route = ROUTES.get(path);
        Path file;
        if (route != null) {
            file = resolve(expand(route.file, params), params.get("language"));
        } else {
            file = resolve(path + ".json", params.get("language"));
            for (String name : new String[]{path, path + ".html"}) {
                file = file == null ? resolve(name, null) : file;
            }
        }
        if (file == null) {
            throw new Answer(404, "Not found: " + path);
        }
        String name = file.getFileName().toString();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        byte[] body = Files.readAllBytes(file);
        if (ext.equals("json")) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (route != null && route.listPath != null) {
                text = Json.write(select(Json.parse(text), route, params));
            }
            // "{tomorrow}" (yyyy-MM-dd) keeps arrival times in the future, e.g. for the arrival alarms
            text = text.replace("{tomorrow}", java.time.LocalDate.now().plusDays(1).toString());
            // "{port}" names this server under another host name, e.g. one of the app's trusted domains
            text = text.replace("{port}", String.valueOf(port()));
            body = text.replace("{base}", base(exchange)).getBytes(StandardCharsets.UTF_8);
        }
        String timestamp = String.valueOf(Files.getLastModifiedTime(file).toMillis());
        return send(exchange, 200, TYPES.getOrDefault(ext, "application/octet-stream"), head ? null : body, timestamp);
    }

    private int post(HttpExchange exchange, String path, Map<String, String> query, String body)
            throws IOException, Answer {
        Map<String, String> form = new LinkedHashMap<>(query);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(body));
        }
        switch (path) {
            case "login": {
                Map<String, Object> user = user(form.get("name"));
                if (user == null || !String.valueOf(user.get("password")).equals(form.get("password"))) {
                    byte[] page = loginPage("Unknown name or wrong password").getBytes(StandardCharsets.UTF_8);
                    return send(exchange, 401, TYPES.get("html"), page, null);
                }
                String code = newToken();
                codes.put(code, form.get("name"));
                exchange.getResponseHeaders().set("Location", "tdf://login?code=" + code);
                return send(exchange, 302, TYPES.get("html"), new byte[0], null);
            }
            case "auth/finalise": {
                String name = codes.remove(String.valueOf(form.get("code")));
                if (name == null) {
                    throw authError("invalid_grant", "Unknown or used code");
                }
                return sendJson(exchange, userTokens(exchange, name));
            }
            case "auth/refresh": {
                String refresh = String.valueOf(form.get("refresh_token"));
                String name = refreshUsers.remove(refresh);
                if (name == null) {
                    throw authError("invalid_grant", "Unknown refresh token");
                }
                forget(refresh);
                return sendJson(exchange, userTokens(exchange, name));
            }
            case "auth/revoke": {
                String token = String.valueOf(form.get("token"));
                if (!accessTokens.containsKey(token) && !refreshTokens.containsKey(token) && clientTokens.remove(token) == null) {
                    throw authError("invalid_token", "Unknown token");
                }
                forget(token);
                return sendJson(exchange, "{}");
            }
            case "oauth/token": {
                Object secret = Json.object(readData("auth/clients.json")).get(String.valueOf(form.get("client_id")));
                // Any grant type but client_credentials also answers 401 invalid_client, where an
                // OAuth 2.0 token endpoint answers 400 unsupported_grant_type.
                if (!"client_credentials".equals(form.get("grant_type")) || secret == null
                        || !secret.equals(form.get("client_secret"))) {
                    throw new Answer(401, "{\"error\":\"invalid_client\"}");
                }
                String token = newToken();
                // The token never lapses here despite expires_in; only auth/revoke or stopping the
                // server drops it.
                clientTokens.put(token, Boolean.TRUE);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("access_token", token);
                answer.put("token_type", "Bearer");
                answer.put("expires_in", 3600);
                answer.put("scope", form.get("scope"));
                return sendJson(exchange, Json.write(answer));
            }
            case "consent": {
                checkAuthorization(exchange);
                Map<String, Object> consent = Json.object(parseOr400(body));
                for (String key : List.of("identifier", "identifierType", "requestInformation", "purposes")) {
                    if (!consent.containsKey(key)) {
                        throw new Answer(400, "Missing " + key);
                    }
                }
                consents.add(Json.write(consent));
                return sendJson(exchange, "{}");
            }
            default:
                throw new Answer(ROUTES.containsKey(path) || resolve(path + ".json", null) != null ? 405 : 404, "Cannot POST " + path);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Files

    /** Fills each {param} of a template from the request, refusing anything but a plain name. */
    private static String expand(String template, Map<String, String> params) throws Answer {
        StringBuilder out = new StringBuilder();
        int at = 0;
        while (true) {
            int open = template.indexOf('{', at);
            if (open < 0) {
                return out.append(template.substring(at)).toString();
            }
            int close = template.indexOf('}', open);
            String name = template.substring(open + 1, close);
            out.append(template, at, open).append(param(params, name));
            at = close + 1;
        }
    }

    private static String param(Map<String, String> params, String name) throws Answer {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Answer(400, "Missing parameter " + name);
        }
        if (!value.matches("[A-Za-z0-9_.-]+") || value.contains("..")) {
            throw new Answer(404, "Not found: " + name + "=" + value);
        }
        return value;
    }

    /** The data file for a relative name (its language variant first), or null. */
    private Path resolve(String relative, String language) {
        List<String> names = new ArrayList<>();
        if (language != null && language.matches("[A-Za-z_-]+") && relative.endsWith(".json")) {
            names.add(relative.substring(0, relative.length() - 5) + "." + language + ".json");
        }
        names.add(relative);
        for (String name : names) {
            Path file = dataDir.resolve(name).normalize();
            if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                return file;
            }
        }
        return null;
    }

    private Object readData(String relative) throws IOException, Answer {
        Path file = resolve(relative, null);
        if (file == null) {
            throw new Answer(404, "No " + relative + " in the data folder");
        }
        return Json.parse(Files.readString(file));
    }

    /** Cuts the route's list to the entries whose key matches the request, or picks the one entry. */
    private static Object select(Object document, Route route, Map<String, String> params) throws Answer {
        String wanted = param(params, route.param);
        Object holder = null;
        String last = null;
        Object list = document;
        if (!route.listPath.isEmpty()) {
            for (String part : route.listPath.split("\\.")) {
                holder = list;
                last = part;
                list = list instanceof Map ? ((Map<?, ?>) list).get(part) : null;
            }
        }
        List<Object> kept = new ArrayList<>();
        if (list instanceof List) {
            for (Object entry : (List<?>) list) {
                if (entry instanceof Map && wanted.equals(Json.text(((Map<?, ?>) entry).get(route.key)))) {
                    kept.add(entry);
                }
            }
        }
        if (kept.isEmpty()) {
            throw new Answer(404, "Not found: " + route.param + "=" + wanted);
        }
        if (route.pickOne) {
            return kept.get(0);
        }
        if (holder == null) {
            return kept;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) holder;
        map.put(last, kept);
        return document;
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in

    private Map<String, Object> user(String name) throws IOException, Answer {
        Object entry = name == null ? null : Json.object(readData("auth/users.json")).get(name);
        return entry instanceof Map ? Json.object(entry) : null;
    }

    private String userTokens(HttpExchange exchange, String name) throws IOException, Answer {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, refresh);
        refreshTokens.put(refresh, access);
        refreshUsers.put(refresh, name);
        Map<String, Object> user = user(name);
        Map<String, Object> userData = new LinkedHashMap<>();
        userData.put("name", name);
        userData.put("picture", user == null ? null : user.get("picture"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", access);
        // A random hex string that nothing here checks again, not a signed JWT as an OpenID
        // Connect id_token is.
        data.put("id_token", newToken());
        data.put("refresh_token", refresh);
        data.put("token_type", "Bearer");
        data.put("expires_in", 3600);
        data.put("user_data", userData);
        return Json.write(Map.of("data", data)).replace("{base}", base(exchange));
    }

    /** Forgets a user token and the other token of its pair. */
    private void forget(String token) {
        String refresh = accessTokens.containsKey(token) ? accessTokens.remove(token) : token;
        String access = refreshTokens.remove(refresh);
        if (access != null) {
            accessTokens.remove(access);
        }
        refreshUsers.remove(refresh);
    }

    /** A request that carries an Authorization header must carry a token this run issued. */
    private void checkAuthorization(HttpExchange exchange) throws Answer {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return;
        }
        String token = header.replaceFirst("(?i)^bearer\\s+", "").trim();
        if (!clientTokens.containsKey(token) && !accessTokens.containsKey(token)) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            throw new Answer(401, "{\"error\":\"invalid_token\"}");
        }
    }

    private static Answer authError(String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return new Answer(401, Json.write(Map.of("error", body)));
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String loginPage(String error) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>\n"
                + "<h1>Sign in</h1>\n"
                + (error == null ? "" : "<p id=\"error\">" + error.replace("<", "&lt;") + "</p>\n")
                + "<form method=\"post\" action=\"login\">\n"
                + "<label>Name <input id=\"name\" name=\"name\" autocomplete=\"username\"></label>\n"
                + "<label>Password <input id=\"password\" name=\"password\" type=\"password\"></label>\n"
                + "<button id=\"submit\" type=\"submit\">Sign in</button>\n"
                + "</form>\n</body></html>\n";
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP plumbing

    /** This server's base URL as the client addressed it. */
    private String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
    }

    private static Object parseOr400(String text) throws Answer {
        try {
            return Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw new Answer(400, "Bad JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private int sendJson(HttpExchange exchange, String json) throws IOException {
        return send(exchange, 200, TYPES.get("json"), json.getBytes(StandardCharsets.UTF_8), null);
    }

    /** Sends an answer; a null body (HEAD) sends the headers only. */
    private static int send(HttpExchange exchange, int status, String type, byte[] body, String timestamp)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (timestamp != null) {
            exchange.getResponseHeaders().set("X-Origin-Timestamp", timestamp);
        }
        boolean head = body == null || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
        return status;
    }

    // ---------------------------------------------------------------------------------------------

    /** A minimal JSON reader and writer: objects are LinkedHashMaps, lists ArrayLists, numbers BigDecimals. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json reader = new Json(text);
            Object value = reader.value();
            reader.space();
            if (reader.i != text.length()) {
                throw new IllegalArgumentException("Trailing text at " + reader.i);
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> object(Object value) throws Answer {
            if (!(value instanceof Map)) {
                throw new Answer(400, "A JSON object was expected");
            }
            return (Map<String, Object>) value;
        }

        /** A scalar's text, for matching against a request parameter. */
        static String text(Object value) {
            return value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : String.valueOf(value);
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException(what + " at " + i);
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw error("Unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    if (s.charAt(i) != '"') {
                        throw error("Key expected");
                    }
                    String key = string();
                    space();
                    if (s.charAt(i++) != ':') {
                        throw error("':' expected");
                    }
                    map.put(key, value());
                    space();
                    char next = s.charAt(i++);
                    if (next == '}') {
                        return map;
                    }
                    if (next != ',') {
                        throw error("',' or '}' expected");
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    char next = s.charAt(i++);
                    if (next == ']') {
                        return list;
                    }
                    if (next != ',') {
                        throw error("',' or ']' expected");
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            try {
                return new BigDecimal(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw error("Value expected");
            }
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String sep = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(sep);
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    sep = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String sep = "";
                for (Object item : (List<?>) value) {
                    out.append(sep);
                    write(item, out);
                    sep = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else if (value instanceof BigDecimal) {
                out.append(((BigDecimal) value).toString());
            } else {
                out.append(value);
            }
        }
    }
}
