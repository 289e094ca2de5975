package com.prisaro.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the ticket backend the app's gateway SDK (Mcop) talks to: a plain-JDK HTTP server on
 * loopback. Its state starts as the seed data file beside it (gateway-data.json) and every
 * operation works on that state. POST /gw {"code":serviceCode,"sid":...,"data":{...}} answers
 * {"type":0,"data":...} or {"type":2|3,"code":...,"msg":...}; POST /time answers {"t":millis};
 * GET of another path answers the page the state's "pages" holds under it.
 * Each area's operations are a class com.prisaro.gateway.<Area>Ops implementing Area, found by name.
 * Start: java ... com.prisaro.gateway.GatewayServer [port] (see README).
 */
public class GatewayServer {

    /** one operation: returns the answer's data, or throws GatewayError */
    public interface Op {
        Object handle(Call call) throws GatewayError;
    }

    /** an area's operations: registers them with on(code, op) */
    public interface Area {
        void register(GatewayServer gateway);
    }

    private static final String[] AREAS = {"AccountOps", "SchedOps", "OrderOps", "FilmOps", "CardOps", "WebOps", "UpdateOps"};

    public static final int TYPE_BIZ = 2;
    public static final int TYPE_SESSION = 3;
    public static final int CODE_RELOGIN = 1002;

    /** the seed data as changed by the operations; top-level sections by name */
    public final JSONObject state;
    /** sid -> accountId */
    public final Map<String, String> sessions = new HashMap<>();
    private final Map<Integer, Op> ops = new HashMap<>();
    private HttpServer server;

    public GatewayServer(JSONObject state) {
        this.state = state;
        for (String area : AREAS) {
            try {
                ((Area) Class.forName(GatewayServer.class.getPackage().getName() + "." + area)
                        .newInstance()).register(this);
            } catch (ClassNotFoundException e) {
                // that area has no operations yet
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static File defaultDataFile() {
        return new File(System.getProperty("gateway.data", "stubs/com/prisaro/gateway/gateway-data.json"));
    }

    /** starts on 127.0.0.1:port (0: a free port) with the seed data of dataFile */
    public static GatewayServer start(int port, File dataFile) throws IOException {
        JSONObject state = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        GatewayServer gateway = new GatewayServer(state);
        gateway.listen(port);
        return gateway;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GatewayServer gateway = start(port, defaultDataFile());
        System.out.println("gateway stand-in at " + gateway.url());
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/gw", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, dispatch(JSON.parseObject(read(exchange.getRequestBody()))));
            }
        });
        server.createContext("/time", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                read(exchange.getRequestBody());
                JSONObject answer = new JSONObject();
                answer.put("t", System.currentTimeMillis());
                reply(exchange, answer);
            }
        });
        // plain web pages (the card help, binding a card): the state's "pages", by path
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String page = state.getJSONObject("pages").getString(exchange.getRequestURI().getPath());
                send(exchange, page == null ? 404 : 200, "text/html", page == null ? new byte[0] : page.getBytes("UTF-8"));
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void on(int code, Op op) {
        ops.put(code, op);
    }

    /** runs one request body; also callable directly */
    public synchronized JSONObject dispatch(JSONObject body) {
        JSONObject answer = new JSONObject();
        Op op = ops.get(body.getIntValue("code"));
        try {
            if (op == null) {
                throw new GatewayError(TYPE_BIZ, 404, "unknown operation " + body.get("code"));
            }
            JSONObject data = body.getJSONObject("data");
            Object result = op.handle(new Call(this, data == null ? new JSONObject() : data, body.getString("sid")));
            answer.put("type", 0);
            answer.put("data", result);
        } catch (GatewayError e) {
            answer.put("type", e.type);
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        }
        return answer;
    }

    /** a top-level section of the state (created empty when missing) */
    public JSONArray table(String name) {
        JSONArray table = state.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            state.put(name, table);
        }
        return table;
    }

    /** the first row of table whose key equals value, or null */
    public JSONObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (Object row : table(table)) {
            JSONObject object = (JSONObject) row;
            if (value.toString().equals(object.getString(key))) {
                return object;
            }
        }
        return null;
    }

    /** the rows of table whose key equals value */
    public JSONArray rows(String table, String key, Object value) {
        JSONArray rows = new JSONArray();
        for (Object row : table(table)) {
            if (value != null && value.toString().equals(((JSONObject) row).getString(key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public String newSession(String accountId) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, accountId);
        return sid;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, JSONObject answer) throws IOException {
        send(exchange, 200, "application/json",
                JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** one request as an operation sees it */
    public static class Call {
        public final GatewayServer gateway;
        public final JSONObject data;
        public final String sid;

        Call(GatewayServer gateway, JSONObject data, String sid) {
            this.gateway = gateway;
            this.data = data;
            this.sid = sid;
        }

        /** the logged-in user of this request's session; a missing or ended session is refused */
        public JSONObject user() throws GatewayError {
            String accountId = sid == null ? null : gateway.sessions.get(sid);
            JSONObject user = gateway.find("users", "accountId", accountId);
            if (user == null) {
                throw new GatewayError(TYPE_SESSION, CODE_RELOGIN, "session invalid, please log in");
            }
            return user;
        }

        /** a required field of data; missing is refused */
        public String need(String key) throws GatewayError {
            String value = data.getString(key);
            if (value == null || value.isEmpty()) {
                throw new GatewayError(TYPE_BIZ, 400, "missing " + key);
            }
            return value;
        }
    }

    /** a refusal: type 2 business, 3 session */
    public static class GatewayError extends Exception {
        public final int type;
        public final int code;

        public GatewayError(int type, int code, String msg) {
            super(msg);
            this.type = type;
            this.code = code;
        }

        public GatewayError(int code, String msg) {
            this(TYPE_BIZ, code, msg);
        }
    }
}
