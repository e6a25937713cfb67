/*
 * Stand-in for the routing (OSRM) and geocoding (Nominatim) services the navigation engine calls,
 * which cannot be had here. register() adds /osrm/{car,motorcycle,foot}/route/v1/... and
 * /nominatim/{search,reverse} to a JDK HttpServer. Routes are computed from the request's points
 * (a street-grid path: along the origin's meridian, then along the destination's parallel, timed
 * at the profile's speed) inside the Nairobi service area; search and reverse look up the place
 * list shipped in nairobi-places.tsv.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One handler answers both OSRM-style route requests and Nominatim-style search and reverse
 * requests. register reads the tab-separated place rows once and mounts the handler under both
 * prefixes. handle dispatches on the path, and any RuntimeException from parsing becomes a 400
 * InvalidQuery reply. Each place row holds name, type, area, lat and lon, which search, reverse
 * and json read by position.
 */
public final class RoutingStandIn implements HttpHandler {
    private static final double MIN_LAT = -1.35, MAX_LAT = -1.20, MIN_LON = 36.72, MAX_LON = 36.90;
    private static final Map<String, Double> SPEED = Map.of("car", 30 / 3.6, "motorcycle", 35 / 3.6,
            "foot", 5 / 3.6);

    private final List<String[]> places;

    private RoutingStandIn(List<String[]> places) {
        this.places = places;
    }

    public static void register(HttpServer server) {
        List<String[]> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                RoutingStandIn.class.getResourceAsStream("nairobi-places.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank()) places.add(line.split("\t"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Place list unreadable", e);
        }
        RoutingStandIn handler = new RoutingStandIn(places);
        server.createContext("/osrm/", handler);
        server.createContext("/nominatim/", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        String[] parts = path.split("/");
        try {
            if (parts.length == 7 && parts[1].equals("osrm") && SPEED.containsKey(parts[2])
                    && parts[3].equals("route")) {
                route(exchange, SPEED.get(parts[2]), parts[6]);
            } else if (path.equals("/nominatim/search")) {
                reply(exchange, 200, search(query));
            } else if (path.equals("/nominatim/reverse")) {
                reply(exchange, 200, reverse(Double.parseDouble(query.get("lat")),
                        Double.parseDouble(query.get("lon"))));
            } else {
                reply(exchange, 404, "{\"code\":\"InvalidUrl\",\"message\":\"Unknown path\"}");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"code\":\"InvalidQuery\",\"message\":\"Malformed request\"}");
        }
    }

    private void route(HttpExchange exchange, double speed, String coordinates) throws IOException {
        String[] ends = coordinates.split(";");
        if (ends.length != 2) throw new IllegalArgumentException();
        double[] from = lonLat(ends[0]), to = lonLat(ends[1]);
        if (!inside(from) || !inside(to)) {
            reply(exchange, 400, "{\"code\":\"NoSegment\",\"message\":\"Point outside the Nairobi service area\"}");
            return;
        }
        // Only the profile's speed and the two points are used. The reply always carries a GeoJSON
        // line and has no waypoints or legs, unlike OSRM, which defaults to an encoded polyline
        // and returns both.
        double[][] path = {from, {from[0], to[1]}, to};
        double distance = 0;
        StringBuilder geometry = new StringBuilder();
        for (int i = 0; i < path.length; i++) {
            if (i > 0) distance += metres(path[i - 1][1], path[i - 1][0], path[i][1], path[i][0]);
            geometry.append(i > 0 ? "," : "").append('[').append(path[i][0]).append(',').append(path[i][1]).append(']');
        }
        reply(exchange, 200, String.format(Locale.ROOT, "{\"code\":\"Ok\",\"routes\":[{\"distance\":%.1f,"
                + "\"duration\":%.1f,\"geometry\":{\"type\":\"LineString\",\"coordinates\":[%s]}}]}",
                distance, distance / speed, geometry));
    }

    private String search(Map<String, String> query) {
        String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        String countries = query.get("countrycodes");
        // This caps the limit at 50, where Nominatim allows at most 40.
        int limit = Math.min(50, Integer.parseInt(query.getOrDefault("limit", "10")));
        List<String[]> found = new ArrayList<>();
        if (countries == null || countries.toLowerCase(Locale.ROOT).contains("ke")) {
            for (String[] place : places) {
                String text = (place[0] + " " + place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
                boolean all = !words[0].isEmpty();
                for (String word : words) all &= text.contains(word);
                if (all) found.add(place);
            }
        }
        // Places named by the words come before places only in an area so named; with a view box,
        // nearest to its centre first within each group.
        Comparator<String[]> order = Comparator.comparingInt(p -> named(p, words) ? 0 : 1);
        String box = query.get("viewbox");
        if (box != null) {
            String[] edges = box.split(",");
            double lon = (Double.parseDouble(edges[0]) + Double.parseDouble(edges[2])) / 2;
            double lat = (Double.parseDouble(edges[1]) + Double.parseDouble(edges[3])) / 2;
            order = order.thenComparingDouble(p -> metres(lat, lon, Double.parseDouble(p[3]),
                    Double.parseDouble(p[4])));
        }
        found.sort(order);
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < Math.min(limit, found.size()); i++) {
            out.append(i > 0 ? "," : "").append(json(found.get(i)));
        }
        return out.append(']').toString();
    }

    private static boolean named(String[] place, String[] words) {
        for (String word : words) if (!place[0].toLowerCase(Locale.ROOT).contains(word)) return false;
        return true;
    }

    private String reverse(double lat, double lon) {
        String[] nearest = null;
        // Any place within 2000 m can match, and the zoom parameter is ignored, unlike Nominatim,
        // whose zoom sets how detailed the match is.
        double best = 2000;
        for (String[] place : places) {
            double d = metres(lat, lon, Double.parseDouble(place[3]), Double.parseDouble(place[4]));
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        return nearest == null ? "{\"error\":\"Unable to geocode\"}" : json(nearest);
    }

    private String json(String[] place) {
        String name = place[0].replace("\\", "\\\\").replace("\"", "\\\"");
        return String.format(Locale.ROOT, "{\"place_id\":%d,\"lat\":\"%s\",\"lon\":\"%s\",\"category\":\"place\","
                + "\"type\":\"%s\",\"place_rank\":%d,\"name\":\"%s\",\"display_name\":\"%s, %s, Nairobi, Kenya\"}",
                places.indexOf(place) + 1, place[3], place[4], place[1], place[1].equals("suburb") ? 18 : 30,
                name, name, place[2].replace("\"", "\\\""));
    }

    private static double[] lonLat(String pair) {
        String[] values = pair.split(",");
        if (values.length != 2) throw new IllegalArgumentException();
        return new double[] {Double.parseDouble(values[0]), Double.parseDouble(values[1])};
    }

    static boolean inside(double[] lonLat) {
        return lonLat[1] >= MIN_LAT && lonLat[1] <= MAX_LAT && lonLat[0] >= MIN_LON && lonLat[0] <= MAX_LON;
    }

    /** The request's query parameters, decoded (the backend stand-in's requests read them too). */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Great-circle distance in metres (the backend stand-in's delivery fee reads it too). */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.sin(Math.toRadians(lat2 - lat1) / 2), b = Math.sin(Math.toRadians(lon2 - lon1) / 2);
        double h = a * a + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * b * b;
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
