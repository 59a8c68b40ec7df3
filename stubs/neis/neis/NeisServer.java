/*
 * Stand-in for the NEIS Open API (open.neis.go.kr/hub/), which can't be reached from here: a small
 * HTTP server on 127.0.0.1 that answers the three services the app asks, schoolInfo, misTimetable
 * and mealServiceDietInfo, from the rows it is handed (stubs/neis/neis.json, or a test's own), in
 * NEIS's JSON form. A row answers when each request parameter names a field of the row with the
 * same value; SCHUL_NM needs only be a part of the school's name; KEY and Type filter nothing.
 * Point the app at it with the system property neis.url, set to url().
 */
package neis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeisServer implements AutoCloseable {

    private static final String[] SERVICES = {"schoolInfo", "misTimetable", "mealServiceDietInfo"};

    private final HttpServer server;

    /** Serves the rows of data: {"schoolInfo":[…],"misTimetable":[…],"mealServiceDietInfo":[…]}. */
    public NeisServer(String data) throws IOException, JSONException {
        JSONObject services = new JSONObject(data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String service : SERVICES) {
            JSONArray rows = services.optJSONArray(service);
            server.createContext("/hub/" + service, exchange -> answer(exchange, service, rows));
        }
        server.start();
    }

    /** The base of the services' addresses, for neis.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/hub/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, String service, JSONArray rows) throws IOException {
        try {
            JSONArray found = new JSONArray();
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (matches(row, exchange.getRequestURI().getRawQuery())) {
                    found.put(row);
                }
            }
            JSONObject result = new JSONObject();
            JSONObject body = new JSONObject();
            if (found.length() == 0) {
                result.put("CODE", "INFO-200").put("MESSAGE", "해당하는 데이터가 없습니다.");
                body.put("RESULT", result);
            } else {
                result.put("CODE", "INFO-000").put("MESSAGE", "정상 처리되었습니다.");
                JSONArray head = new JSONArray()
                    .put(new JSONObject().put("list_total_count", found.length()))
                    .put(new JSONObject().put("RESULT", result));
                body.put(service, new JSONArray()
                    .put(new JSONObject().put("head", head))
                    .put(new JSONObject().put("row", found)));
            }
            send(exchange, 200, body.toString());
        } catch (JSONException e) {
            send(exchange, 500, e.getMessage());
        }
    }

    private static boolean matches(JSONObject row, String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            String name = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
            String value = parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            // Type is ignored, so replies are always JSON; the NEIS Open API answers XML unless
            // Type=json.
            if (name.equals("KEY") || name.equals("Type")) {
                continue;
            }
            String field = row.optString(name, null);
            // Any other parameter must name a field of the row, so NEIS paging parameters such as
            // pIndex or pSize match no row here.
            if (field == null || !(name.equals("SCHUL_NM") ? field.contains(value) : field.equals(value))) {
                return false;
            }
        }
        return true;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
