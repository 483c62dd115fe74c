package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the weather API (city lookup, current weather, 7-day forecast) on 127.0.0.1,
 * answering from the city file stubs/weatherserver/cities.csv (another path: system property
 * weatherserver.data). The location is a city id or "lng,lat" (the nearest city within one
 * degree). Answers carry the API's code: 401 without key, 400 for a malformed location, 404 for an
 * unknown one. Run: java -cp target/classes weatherserver.WeatherServer [port]
 */
public class WeatherServer implements HttpHandler {
    private final List<String[]> cities = new ArrayList<>();

    public WeatherServer(List<String> lines) {
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isEmpty()) {
                cities.add(line.split(","));
            }
        }
    }

    public static HttpServer start(int port) throws IOException {
        String data = System.getProperty("weatherserver.data", "stubs/weatherserver/cities.csv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new WeatherServer(Files.readAllLines(Paths.get(data), StandardCharsets.UTF_8)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("weather server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String body;
        if (!path.equals("/v2/city/lookup") && !path.equals("/v7/weather/now") && !path.equals("/v7/weather/7d")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String key = query.get("key");
        String location = query.get("location");
        String[] city = null;
        // Any non-empty key is accepted here, while the real service also rejects keys it does not
        // know.
        if (key == null || key.isEmpty()) {
            body = code("401");
        } else if (location == null || !location.matches("\\d+|-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            body = code("400");
        } else if ((city = find(location)) == null) {
            body = code("404");
        } else if (path.equals("/v2/city/lookup")) {
            body = "{\"code\":\"200\",\"location\":[{\"name\":\"" + city[1] + "\",\"id\":\"" + city[0]
                    + "\",\"lat\":\"" + city[2] + "\",\"lon\":\"" + city[3] + "\"}]}";
        } else if (path.equals("/v7/weather/now")) {
            body = "{\"code\":\"200\",\"now\":{\"temp\":\"" + city[4] + "\",\"feelsLike\":\"" + city[5]
                    + "\",\"windDir\":\"" + city[6] + "\",\"windScale\":\"" + city[7] + "\",\"icon\":\"" + city[8]
                    + "\",\"text\":\"" + city[9] + "\"}}";
        } else {
            // Day i of the week column gives the text; the temperatures shift a little by day.
            StringBuilder daily = new StringBuilder();
            String[] week = city[14].split("/");
            // Each day's maximum is the file's maximum plus i % 3 and its minimum the file's
            // minimum minus i % 2, so a 20/10 city reads 21/10 on day 4, fixed values rather than
            // a real forecast.
            for (int i = 0; i < 7; i++) {
                daily.append(i == 0 ? "" : ",").append("{\"fxDate\":\"").append(LocalDate.now().plusDays(i))
                        .append("\",\"tempMax\":\"").append(Integer.parseInt(city[11]) + i % 3)
                        .append("\",\"tempMin\":\"").append(Integer.parseInt(city[10]) - i % 2)
                        .append("\",\"textDay\":\"").append(week[i]).append("\",\"textNight\":\"").append(week[i])
                        .append("\",\"windDirDay\":\"").append(city[6]).append("\",\"windScaleDay\":\"").append(city[7])
                        .append("\",\"sunrise\":\"").append(city[12]).append("\",\"sunset\":\"").append(city[13])
                        .append("\"}");
            }
            body = "{\"code\":\"200\",\"daily\":[" + daily + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String code(String code) {
        return "{\"code\":\"" + code + "\"}";
    }

    /** The city with this id, or the nearest to "lng,lat" within one degree; null when none. */
    private String[] find(String location) {
        String[] found = null;
        double best = 1;
        for (String[] city : cities) {
            if (city[0].equals(location)) {
                return city;
            } else if (location.contains(",")) {
                String[] lngLat = location.split(",");
                double distance = Math.hypot(Double.parseDouble(lngLat[0]) - Double.parseDouble(city[3]),
                        Double.parseDouble(lngLat[1]) - Double.parseDouble(city[2]));
                if (distance <= best) {
                    best = distance;
                    found = city;
                }
            }
        }
        return found;
    }
}
