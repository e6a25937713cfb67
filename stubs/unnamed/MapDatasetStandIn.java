/*
 * Stand-in: the self-hosted map service's readiness and dataset endpoints, which cannot be had here, on the backend
 * stand-in's port. It hosts one dataset id; /maps/ready answers whether it is ready and which dataset it serves (what
 * the map-capabilities probe compares with the requested dataset), /maps/v1/{id} describes a hosted dataset and
 * answers 404 for any other id.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;

final class MapDatasetStandIn implements HttpHandler {
    private final String datasetId;

    private MapDatasetStandIn(String datasetId) {
        this.datasetId = datasetId;
    }

    static void register(HttpServer server, String datasetId) {
        server.createContext("/maps/", new MapDatasetStandIn(datasetId));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/maps/ready")) {
            RoutingStandIn.reply(exchange, 200, "{\"ready\":true,\"hybridAvailable\":false,\"datasetId\":\"" + datasetId + "\"}");
        } else if (path.equals("/maps/v1/" + datasetId)) {
            RoutingStandIn.reply(exchange, 200, "{\"datasetId\":\"" + datasetId + "\"}");
        } else {
            RoutingStandIn.reply(exchange, 404, "{\"error\":\"Unknown map dataset\"}");
        }
    }
}
