/*
 * Requests run from serve through dispatch, which is synchronized on the instance, so handlers and
 * the static test hooks never touch the maps at the same time; the hooks reach an instance only
 * while it sits in RUNNING, between start and stop. dispatch takes the first route whose pattern
 * and method both match, loads the bearer account for signed-in routes, and answers 405 when only
 * the path matched, 404 otherwise. serve writes a handler's Map or List as JSON without its
 * underscore keys, writes Bytes as they are, answers null with 204, and takes a "$status" entry as
 * the status. Orders and parcels move through string statuses set by the action endpoints, priced
 * by feeMinor, with repeated creations replayed by once.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for the app's REST backend (`/v1/...`), which cannot be had here: a small JDK HttpServer on loopback
 * holding its state in memory. Accounts sign up and sign in with email and password (or the Google stand-in's
 * ID token) and get bearer tokens; every rule below is computed from the requests. M-Pesa payments stay unpaid:
 * only a test's own call to {@link #markPaid} confirms one (or to {@link #markFailed} ends one unpaid). Product photos are the ones a test puts ({@link #putPhoto}),
 * at the image urls a merchant's product names. Other stand-ins add their handlers on
 * {@link #httpServer()}.
 */
public final class BackendStandIn {
    static final List<BackendStandIn> RUNNING = new CopyOnWriteArrayList<>();
    static final long MAX_DOCUMENT = 5L * 1024 * 1024;
    static final Pattern ID = Pattern.compile("[A-Za-z0-9_-]{1,100}");

    final HttpServer server;
    final SecureRandom random = new SecureRandom();
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> settings = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> favorites = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> parcels = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> quotes = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> reviews = new LinkedHashMap<>();
    final Map<String, byte[]> photos = new LinkedHashMap<>();
    final Map<String, Object> idempotent = new LinkedHashMap<>();
    final Map<String, String> emailTokens = new LinkedHashMap<>();
    final Map<String, String> outbox = new LinkedHashMap<>();
    final Map<String, String> nonces = new LinkedHashMap<>();
    final List<Route> routes = new ArrayList<>();
    int nextId = 1;

    /** A request failure answered as {"message": ...} with its status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    record Route(String method, Pattern path, boolean signedIn, Handler handler) {}

    /** Raw bytes answered with their own content type. */
    record Bytes(String type, byte[] data) {}

    final class Request {
        final HttpExchange exchange;
        final Matcher path;
        final byte[] body;
        Map<String, Object> account;
        Map<String, Object> json;

        Request(HttpExchange exchange, Matcher path, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
        }

        String id(int group) {
            return path.group(group);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                Object parsed = text.isEmpty() ? new LinkedHashMap<>() : plain(Json.Default.parseToJsonElement(text));
                if (!(parsed instanceof Map)) throw new Fail(400, "Send a JSON object.");
                json = (Map<String, Object>) parsed;
            }
            return json;
        }

        String str(String key) {
            Object value = json().get(key);
            return value == null ? "" : value.toString().trim();
        }

        long number(String key) {
            Object value = json().get(key);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        String query(String key, String fallback) {
            return RoutingStandIn.query(exchange).getOrDefault(key, fallback);
        }

        String role() {
            return (String) account.get("role");
        }

        String me() {
            return (String) account.get("id");
        }

        void requireRole(String role) {
            if (!role.equals(role())) throw new Fail(403, "This needs a " + role.toLowerCase() + " account.");
        }
    }

    BackendStandIn(HttpServer server) {
        this.server = server;
        seedCatalogue();
        routes();
        server.createContext("/v1/", this::serve);
        RoutingStandIn.register(server);
        MapDatasetStandIn.register(server, "nairobi");
    }

    /** Starts the stand-in on loopback; port 0 takes a free port. */
    public static synchronized BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn standIn = new BackendStandIn(server);
        server.start();
        RUNNING.add(standIn);
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend stand-in on " + standIn.url());
    }

    /** The JDK server, for stand-ins that answer more paths on the same port. */
    public HttpServer httpServer() {
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        RUNNING.remove(this);
        server.stop(0);
    }

    /** A test's own confirmation of an M-Pesa payment (the payment network's callback); nothing over HTTP reaches it. */
    public static void markPaid(String paymentId) {
        for (BackendStandIn standIn : RUNNING) {
            synchronized (standIn) {
                Map<String, Object> payment = standIn.payments.get(paymentId);
                if (payment == null) continue;
                payment.put("status", "CONFIRMED");
                Map<String, Object> subject = ("ORDER".equals(payment.get("kind")) ? standIn.orders : standIn.parcels).get(payment.get("subjectId"));
                if (subject == null) continue;
                subject.put("paymentStatus", "PAID");
                // A paid order goes to its shop, a paid parcel to the couriers.
                if ("PAYMENT_PENDING".equals(subject.get("status"))) subject.put("status", "ORDER".equals(payment.get("kind")) ? "PLACED" : "AWAITING_PICKUP");
            }
        }
    }

    /** A test's own report that an M-Pesa payment was not completed on the phone: it fails and its subject stays unpaid. */
    public static void markFailed(String paymentId) {
        for (BackendStandIn standIn : RUNNING) {
            synchronized (standIn) {
                Map<String, Object> payment = standIn.payments.get(paymentId);
                if (payment == null || "CONFIRMED".equals(payment.get("status"))) continue;
                payment.put("status", "FAILED");
                Map<String, Object> subject = ("ORDER".equals(payment.get("kind")) ? standIn.orders : standIn.parcels).get(payment.get("subjectId"));
                if (subject != null) subject.put("paymentStatus", "UNPAID");
            }
        }
    }

    /** A product photo the merchant's image host holds, served at /v1/photos/{name}; nothing over HTTP stores one. */
    public static void putPhoto(String name, byte[] png) {
        for (BackendStandIn standIn : RUNNING) {
            synchronized (standIn) {
                standIn.photos.put(name, png);
            }
        }
    }

    /** The last message the stand-in "mailed" to an address (the email verification token). */
    public static String mailedTo(String email) {
        for (BackendStandIn standIn : RUNNING) {
            synchronized (standIn) {
                String token = standIn.outbox.get(email.toLowerCase());
                if (token != null) return token;
            }
        }
        return null;
    }

    /** A reviewer's approval of a submitted merchant or runner (the back office); nothing over HTTP reaches it. */
    public static void approve(String email) {
        for (BackendStandIn standIn : RUNNING) {
            synchronized (standIn) {
                for (Map<String, Object> account : standIn.accounts.values()) {
                    if (account.get("email").equals(email.toLowerCase()) && "IN_REVIEW".equals(account.get("verificationStatus"))) {
                        account.put("verificationStatus", "VERIFIED");
                        account.put("approvalStatus", "APPROVED");
                        bump(account);
                    }
                }
            }
        }
    }

    // ---- plumbing ----

    void on(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), signedIn, handler));
    }

    void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try (exchange) {
            byte[] body = exchange.getRequestBody().readNBytes((int) MAX_DOCUMENT * 2);
            try {
                result = dispatch(exchange, body);
                if (result == null) status = 204;
                else if (result instanceof Map<?, ?> map && map.containsKey("$status")) {
                    status = ((Number) map.remove("$status")).intValue();
                }
            } catch (Fail fail) {
                status = fail.status;
                result = Map.of("message", fail.getMessage());
            } catch (Exception e) {
                status = 400;
                result = Map.of("message", "Bad request: " + e.getMessage());
            }
            byte[] out;
            if (result instanceof Bytes bytes) {
                exchange.getResponseHeaders().set("Content-Type", bytes.type());
                out = bytes.data();
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                out = result == null ? new byte[0] : json(result).toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream stream = exchange.getResponseBody()) {
                    stream.write(out);
                }
            }
        }
    }

    synchronized Object dispatch(HttpExchange exchange, byte[] body) throws Exception {
        String path = exchange.getRequestURI().getPath();
        boolean known = false;
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (!matcher.matches()) continue;
            known = true;
            if (!route.method().equals(exchange.getRequestMethod())) continue;
            Request request = new Request(exchange, matcher, body);
            if (route.signedIn()) request.account = bearer(exchange);
            return route.handler().handle(request);
        }
        throw new Fail(known ? 405 : 404, known ? "Method not allowed." : "Not found.");
    }

    Map<String, Object> bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String accountId = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        Map<String, Object> account = accountId == null ? null : accounts.get(accountId);
        if (account == null) throw new Fail(401, "Your session has ended. Sign in again.");
        if ("CLOSED".equals(account.get("status"))) throw new Fail(401, "This account was deleted.");
        return account;
    }

    String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    String secret(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    static void bump(Map<String, Object> account) {
        account.put("revision", ((Number) account.get("revision")).longValue() + 1);
    }

    static String hash(String salt, String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    /** One page of a list, from the request's limit (at most 100) and offset. */
    static List<Object> page(Request request, Collection<Map<String, Object>> all) {
        int limit = Math.max(1, Math.min(100, Integer.parseInt(request.query("limit", "100"))));
        int offset = Math.max(0, Integer.parseInt(request.query("offset", "0")));
        List<Object> items = new ArrayList<>(all);
        return new ArrayList<>(items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())));
    }

    /** Replays the first answer to a repeated Idempotency-Key from the same account. */
    Object once(Request request, String scope, Handler create) throws Exception {
        String key = request.exchange.getRequestHeaders().getFirst("Idempotency-Key");
        if (key == null || !ID.matcher(key).matches()) throw new Fail(400, "An Idempotency-Key header is required.");
        String slot = request.me() + "|" + scope + "|" + key;
        Object done = idempotent.get(slot);
        if (done == null) {
            done = create.handle(request);
            idempotent.put(slot, done);
        }
        return done;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    static Object plain(JsonElement element) {
        if (element instanceof JsonObject object) {
            Map<String, Object> out = new LinkedHashMap<>();
            object.forEach((key, value) -> out.put(key, plain(value)));
            return out;
        }
        if (element instanceof JsonArray array) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : array) out.add(plain(item));
            return out;
        }
        if (element instanceof JsonNull) return null;
        JsonPrimitive primitive = (JsonPrimitive) element;
        String content = primitive.getContent();
        if (primitive.isString()) return content;
        if (content.equals("true") || content.equals("false")) return Boolean.valueOf(content);
        return content.matches("-?\\d+") ? (Object) Long.valueOf(content) : (Object) Double.valueOf(content);
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Map<?, ?> map) {
            Map<String, JsonElement> out = new LinkedHashMap<>();
            map.forEach((key, item) -> {
                if (!((String) key).startsWith("_")) out.put((String) key, json(item));
            });
            return new JsonObject(out);
        }
        if (value instanceof Collection<?> list) {
            List<JsonElement> out = new ArrayList<>();
            for (Object item : list) out.add(json(item));
            return new JsonArray(out);
        }
        if (value instanceof Boolean flag) return JsonElementKt.JsonPrimitive(flag);
        if (value instanceof Number number) return JsonElementKt.JsonPrimitive(number);
        return JsonElementKt.JsonPrimitive(value.toString());
    }

    // ---- model ----

    /** Seeded accounts, approved: the catalogue's merchant and one runner. */
    public static final String SEEDED_MERCHANT = "market@stand-in.test", SEEDED_RUNNER = "runner@stand-in.test", SEEDED_PASSWORD = "stand-in-pass";

    void seedCatalogue() {
        Map<String, Object> merchant, runner;
        try {
            merchant = newAccount(SEEDED_MERCHANT, "Gikomba Fresh", "+254700000001", "MERCHANT", SEEDED_PASSWORD);
            runner = newAccount(SEEDED_RUNNER, "Stand-in Runner", "+254700000002", "RUNNER", SEEDED_PASSWORD);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (Map<String, Object> account : List.of(merchant, runner)) {
            account.put("emailVerified", true);
            account.put("verificationStatus", "VERIFIED");
            account.put("approvalStatus", "APPROVED");
        }
        shops.clear();
        Map<String, Object> market = shop("Gikomba Fresh", "Gikomba Market, Nairobi", -1.2833, 36.8333, (String) merchant.get("id"));
        Map<String, Object> books = shop("Westlands Books", "Woodvale Grove, Westlands", -1.2644, 36.8031, (String) merchant.get("id"));
        product(market, "Sukuma wiki bundle", 5000);
        product(market, "Tomatoes 1 kg", 12000);
        product(books, "Nairobi street atlas", 150000);
    }

    Map<String, Object> shop(String name, String address, double lat, double lng, String ownerId) {
        Map<String, Object> shop = obj("id", newId("shop"), "name", name, "address", address,
                "location", obj("latitude", lat, "longitude", lng), "ownerId", ownerId);
        shops.put((String) shop.get("id"), shop);
        return shop;
    }

    void product(Map<String, Object> shop, String name, long priceMinor) {
        Map<String, Object> product = obj("id", newId("prod"), "shopId", shop.get("id"), "shopName", shop.get("name"),
                "name", name, "priceMinor", priceMinor, "available", true, "active", true, "ownerId", shop.get("ownerId"), "status", "APPROVED",
                "stock", 20L, "weightGrams", 500L);
        products.put((String) product.get("id"), product);
    }

    Map<String, Object> session(Map<String, Object> account) {
        String token = secret(32);
        tokens.put(token, (String) account.get("id"));
        return obj("token", token, "account", account);
    }

    Map<String, Object> newAccount(String email, String fullName, String phone, String role, String password) throws Exception {
        // One email may hold one account a role, all with the same password.
        for (Map<String, Object> other : accounts.values()) {
            if (!other.get("email").equals(email) || "CLOSED".equals(other.get("status"))) continue;
            if (other.get("role").equals(role)) throw new Fail(409, "A " + role.toLowerCase() + " account with this email already exists.");
            if (password != null && other.get("_password") != null && !hash((String) other.get("_salt"), password).equals(other.get("_password"))) {
                throw new Fail(409, "Use the password of your other account with this email.");
            }
        }
        String salt = secret(12);
        Map<String, Object> account = obj("id", newId("acc"), "email", email, "fullName", fullName, "phone", phone,
                "role", role, "status", "ACTIVE", "approvalStatus", "CUSTOMER".equals(role) ? "APPROVED" : "NOT_SUBMITTED",
                "verificationStatus", "UNVERIFIED", "emailVerified", false, "restricted", false, "blocked", false,
                "available", false, "revision", 1L, "_salt", salt, "_password", password == null ? null : hash(salt, password));
        accounts.put((String) account.get("id"), account);
        settings.put((String) account.get("id"), obj("values", obj("fullName", fullName, "phone", phone),
                "paymentMethod", "BANK", "transportMode", "FOOT", "version", 1L));
        return account;
    }

    List<Map<String, Object>> checklist(Map<String, Object> account) {
        Map<String, Object> values = map(settings.get(account.get("id")).get("values"));
        String id = (String) account.get("id");
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item("fullName", "Full name", true, !String.valueOf(values.getOrDefault("fullName", "")).isBlank()));
        items.add(item("phone", "Phone number", true, String.valueOf(values.getOrDefault("phone", "")).matches("\\+?\\d{9,13}")));
        items.add(item("email", "Verified email", true, Boolean.TRUE.equals(account.get("emailVerified"))));
        items.add(item("identityDocument", "Identity document", true, hasDocument(id, "IDENTITY")));
        if ("MERCHANT".equals(account.get("role"))) {
            items.add(item("businessLocation", "Business location", true, values.get("latitude") != null && values.get("longitude") != null));
            items.add(item("businessDocument", "Business permit", true, hasDocument(id, "BUSINESS")));
        } else if ("RUNNER".equals(account.get("role"))) {
            boolean walks = "FOOT".equals(settings.get(id).get("transportMode"));
            items.add(item("vehicleDocument", "Vehicle documents", !walks, hasDocument(id, "VEHICLE")));
        }
        return items;
    }

    static Map<String, Object> item(String key, String label, boolean required, boolean completed) {
        return obj("key", key, "label", label, "required", required, "completed", completed);
    }

    boolean hasDocument(String accountId, String type) {
        for (Map<String, Object> doc : documents.values()) if (doc.get("ownerId").equals(accountId) && doc.get("type").equals(type)) return true;
        return false;
    }

    Map<String, Object> settingsOf(Map<String, Object> account) {
        Map<String, Object> stored = settings.get(account.get("id"));
        Map<String, Object> out = new LinkedHashMap<>(stored);
        out.put("account", account);
        out.put("items", "CUSTOMER".equals(account.get("role")) ? List.of() : checklist(account));
        // The settings list the account's uploaded documents.
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> doc : documents.values()) if (doc.get("ownerId").equals(account.get("id"))) mine.add(doc);
        out.put("documents", mine);
        return out;
    }

    /**
     * The delivery fee from [from] to [to] for [count] packages of [weight] grams each, a parcel's quote and an order's
     * alike: KES 100 base plus KES 40 a started straight-line kilometre, KES 50 a further package, KES 10 a kilogram
     * over 5 kg of each package.
     */
    static long feeMinor(Map<String, Object> from, Map<String, Object> to, long count, long weight) {
        double lat1 = ((Number) from.get("latitude")).doubleValue(), lng1 = ((Number) from.get("longitude")).doubleValue();
        double lat2 = ((Number) to.get("latitude")).doubleValue(), lng2 = ((Number) to.get("longitude")).doubleValue();
        double km = RoutingStandIn.metres(lat1, lng1, lat2, lng2) / 1000;
        return (100 + 40 * (long) Math.ceil(km)) * 100 + (count - 1) * 5000 + Math.max(0, weight - 5000) / 1000 * 1000 * count;
    }

    static Map<String, Object> stop(Object value, String what) {
        Map<String, Object> stop = map(value);
        Map<String, Object> location = map(stop.get("location"));
        if (!(location.get("latitude") instanceof Number) || !(location.get("longitude") instanceof Number)) throw new Fail(422, "Choose the " + what + " map pin.");
        // The service area is the routing's: a stop outside it is neither quoted nor sent.
        need(RoutingStandIn.inside(new double[] {((Number) location.get("longitude")).doubleValue(), ((Number) location.get("latitude")).doubleValue()}), 422, "The " + what + " map pin is outside the Nairobi service area.");
        return stop;
    }

    String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    Map<String, Object> order(Request request, String id) {
        Map<String, Object> order = orders.get(id);
        String me = request.me();
        if (order == null || !(me.equals(order.get("customerId")) || me.equals(order.get("merchantId")) || me.equals(order.get("runnerId")))) {
            throw new Fail(404, "Order not found.");
        }
        return order;
    }

    /** What one account may see of an order or parcel: the recipient code only reaches its customer. */
    static Map<String, Object> seen(Request request, Map<String, Object> subject, String codeField) {
        Map<String, Object> out = new LinkedHashMap<>(subject);
        if (!request.me().equals(subject.get("customerId"))) out.remove(codeField);
        return out;
    }

    List<Map<String, Object>> seenAll(Request request, Collection<Map<String, Object>> all, String field, String codeField) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> subject : all) if (request.me().equals(subject.get(field))) out.add(seen(request, subject, codeField));
        return out;
    }

    static void need(boolean rule, int status, String message) {
        if (!rule) throw new Fail(status, message);
    }

    // ---- endpoints ----

    void routes() {
        on("POST", "/v1/auth/register", false, r -> {
            String email = r.str("email").toLowerCase(), password = r.json().getOrDefault("password", "").toString();
            String role = r.str("role").isEmpty() ? "CUSTOMER" : r.str("role").toUpperCase();
            need(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), 422, "Enter a valid email address.");
            need(password.length() >= 8, 422, "Use a password of at least 8 characters.");
            need(List.of("CUSTOMER", "MERCHANT", "RUNNER").contains(role), 422, "Choose customer, merchant or runner.");
            need(!r.str("fullName").isEmpty(), 422, "Enter your full name.");
            Map<String, Object> result = session(newAccount(email, r.str("fullName"), r.str("phone"), role, password));
            result.put("$status", 201);
            return result;
        });
        on("POST", "/v1/auth/login", false, r -> {
            String email = r.str("email").toLowerCase(), password = r.json().getOrDefault("password", "").toString();
            boolean known = false;
            for (Map<String, Object> account : accounts.values()) {
                if (!account.get("email").equals(email) || "CLOSED".equals(account.get("status")) || account.get("_password") == null) continue;
                if (!hash((String) account.get("_salt"), password).equals(account.get("_password"))) break;
                known = true;
                if (!r.str("role").isEmpty() && !r.str("role").equalsIgnoreCase((String) account.get("role"))) continue;
                need(!Boolean.TRUE.equals(account.get("blocked")), 403, "This account is blocked.");
                return session(account);
            }
            need(!known, 404, "No " + r.str("role").toLowerCase() + " account uses this email. Create one with the same password.");
            throw new Fail(401, "Wrong email or password.");
        });
        on("POST", "/v1/auth/google/nonce", false, r -> {
            String nonce = secret(16), serverNonce = secret(16);
            nonces.put(serverNonce, nonce);
            return obj("name", nonce, "serverNonce", serverNonce);
        });
        on("POST", "/v1/auth/google", false, r -> {
            // The Google stand-in's ID token: base64url(header).base64url(claims).signature, claims with iss, sub, email.
            String[] parts = r.str("idToken").split("\\.");
            need(parts.length == 3, 401, "Google sign-in failed.");
            // The third part, the signature, is never checked; only the decoded claims are read,
            // whereas a Google ID token is normally accepted only after its signature is verified
            // against Google's published keys.
            Map<String, Object> claims = map(plain(Json.Default.parseToJsonElement(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))));
            need("https://accounts.google.com".equals(claims.get("iss")) && claims.get("sub") != null && claims.get("email") != null, 401, "Google sign-in failed.");
            String serverNonce = r.str("serverNonce");
            if (!serverNonce.isEmpty()) need(claims.get("nonce") != null && claims.get("nonce").equals(nonces.remove(serverNonce)), 401, "Google sign-in expired. Try again.");
            String email = claims.get("email").toString().toLowerCase();
            for (Map<String, Object> account : accounts.values()) {
                if (account.get("email").equals(email) && "CUSTOMER".equals(account.get("role")) && !"CLOSED".equals(account.get("status"))) return session(account);
            }
            Map<String, Object> account = newAccount(email, String.valueOf(claims.getOrDefault("name", email)), "", "CUSTOMER", null);
            account.put("emailVerified", Boolean.TRUE.equals(claims.get("email_verified")));
            return session(account);
        });
        on("POST", "/v1/auth/logout", true, r -> {
            String header = r.exchange.getRequestHeaders().getFirst("Authorization");
            tokens.remove(header.substring(7).trim());
            return null;
        });
        on("POST", "/v1/auth/portal", true, r -> {
            need(!Boolean.TRUE.equals(r.account.get("restricted")), 403, "This account cannot open the portal.");
            return obj("value", secret(32), "expiresInSeconds", 60);
        });
        on("POST", "/v1/auth/email/request", true, r -> {
            need(!Boolean.TRUE.equals(r.account.get("emailVerified")), 409, "Your email is already verified.");
            String token = secret(24);
            emailTokens.put(token, r.me());
            outbox.put((String) r.account.get("email"), token);
            return obj("$status", 202, "sentTo", r.account.get("email"));
        });
        on("POST", "/v1/auth/email/verify", true, r -> {
            String owner = emailTokens.get(r.str("token"));
            need(owner != null && owner.equals(r.me()), 422, "This verification link is invalid or expired.");
            emailTokens.remove(r.str("token"));
            r.account.put("emailVerified", true);
            bump(r.account);
            return null;
        });
        on("GET", "/v1/profile", true, r -> r.account);
        on("PATCH", "/v1/profile", true, r -> {
            for (String field : List.of("fullName", "phone")) if (r.json().containsKey(field)) r.account.put(field, r.str(field));
            if (r.json().containsKey("email") && !r.str("email").equalsIgnoreCase((String) r.account.get("email"))) {
                r.account.put("email", r.str("email").toLowerCase());
                r.account.put("emailVerified", false);
            }
            if (r.json().get("available") instanceof Boolean available) {
                need(!available || "RUNNER".equals(r.role()) && "APPROVED".equals(r.account.get("approvalStatus")), 409, "Only approved runners can go available.");
                r.account.put("available", available);
            }
            bump(r.account);
            return r.account;
        });
        on("PATCH", "/v1/profile/location", true, r -> {
            // With coordinates it stores the runner's position; without, it only marks the profile as seen now.
            if (r.json().get("latitude") instanceof Number) r.account.put("location", obj("latitude", r.json().get("latitude"), "longitude", r.json().get("longitude")));
            r.account.put("lastSeenAt", java.time.Instant.now().toString());
            bump(r.account);
            return r.account;
        });
        on("GET", "/v1/account/settings", true, r -> settingsOf(r.account));
        on("PUT", "/v1/account/settings", true, r -> {
            Map<String, Object> stored = settings.get(r.me());
            need(r.number("version") == ((Number) stored.get("version")).longValue(), 409, "Your details changed on another device. Reload before submitting.");
            need(!List.of("CLOSING", "SUSPENDED").contains(r.account.get("status")), 409, "Account details cannot be changed while this account is closing or suspended.");
            Map<String, Object> values = new LinkedHashMap<>(map(r.json().get("values")));
            stored.put("values", values);
            if (!r.str("paymentMethod").isEmpty()) stored.put("paymentMethod", r.str("paymentMethod"));
            if (!r.str("transportMode").isEmpty()) stored.put("transportMode", r.str("transportMode"));
            stored.put("version", r.number("version") + 1);
            if (values.containsKey("fullName")) r.account.put("fullName", values.get("fullName"));
            if (values.containsKey("phone")) r.account.put("phone", values.get("phone"));
            // A merchant's shop stands at its saved business location and address (the first one saved opens it).
            if ("MERCHANT".equals(r.role()) && values.get("latitude") != null && values.get("longitude") != null) {
                Map<String, Object> shop = null;
                for (Map<String, Object> candidate : shops.values()) if (r.me().equals(candidate.get("ownerId"))) shop = candidate;
                if (shop == null) shop = shop(r.account.get("fullName") + " shop", "", 0, 0, r.me());
                shop.put("address", String.valueOf(values.getOrDefault("address", "")));
                shop.put("location", obj("latitude", Double.parseDouble(String.valueOf(values.get("latitude"))),
                        "longitude", Double.parseDouble(String.valueOf(values.get("longitude")))));
            }
            bump(r.account);
            return settingsOf(r.account);
        });
        on("POST", "/v1/verification", true, r -> {
            need(!"CUSTOMER".equals(r.role()), 409, "Customer accounts need no review.");
            List<String> missing = new ArrayList<>();
            for (Map<String, Object> item : checklist(r.account)) {
                if (Boolean.TRUE.equals(item.get("required")) && !Boolean.TRUE.equals(item.get("completed"))) missing.add((String) item.get("label"));
            }
            need(missing.isEmpty(), 422, "Complete: " + String.join(", ", missing) + ".");
            r.account.put("verificationStatus", "IN_REVIEW");
            r.account.put("approvalStatus", "PENDING");
            bump(r.account);
            return obj("$status", 202, "verificationStatus", "IN_REVIEW");
        });
        on("PATCH", "/v1/account", true, r -> {
            need("DELETE".equals(r.str("confirmation")), 422, "Type DELETE to confirm.");
            for (Map<String, Object> order : orders.values()) {
                boolean mine = r.me().equals(order.get("customerId")) || r.me().equals(order.get("merchantId")) || r.me().equals(order.get("runnerId"));
                if (mine && !List.of("COMPLETED", "DELIVERED", "CANCELLED", "RETURNED").contains(order.get("status"))) {
                    r.account.put("status", "CLOSING");
                    bump(r.account);
                    return r.account;
                }
            }
            r.account.put("status", "CLOSED");
            tokens.values().removeIf(r.me()::equals);
            return obj("$status", 202);
        });
        on("POST", "/v1/account/documents", true, r -> {
            String type = r.str("type"), mime = r.str("mimeType");
            need(List.of("IDENTITY", "BUSINESS", "VEHICLE").contains(type), 422, "Unknown document type.");
            need(List.of("application/pdf", "image/jpeg", "image/png").contains(mime), 415, "Upload a PDF, JPEG or PNG.");
            byte[] data = Base64.getDecoder().decode(r.str("base64"));
            need(data.length > 0 && data.length <= MAX_DOCUMENT, 413, "Choose a document up to 5 MB.");
            Map<String, Object> stored = settings.get(r.me());
            need(r.number("version") == ((Number) stored.get("version")).longValue(), 409, "Your details changed on another device. Reload before submitting.");
            documents.values().removeIf(doc -> doc.get("ownerId").equals(r.me()) && doc.get("type").equals(type));
            Map<String, Object> doc = obj("id", newId("doc"), "type", type, "fileName", r.str("fileName"), "mimeType", mime,
                    "sizeBytes", data.length, "uploadedAt", java.time.Instant.now().toString(), "ownerId", r.me(), "_data", data);
            documents.put((String) doc.get("id"), doc);
            stored.put("version", r.number("version") + 1);
            return obj("$status", 201, "id", doc.get("id"), "type", type, "mimeType", mime, "version", stored.get("version"));
        });
        on("GET", "/v1/account/documents", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> doc : documents.values()) if (doc.get("ownerId").equals(r.me())) out.add(doc);
            return out;
        });
        on("GET", "/v1/evidence/([A-Za-z0-9_-]{1,100})", true, r -> {
            Map<String, Object> doc = documents.get(r.id(1));
            need(doc != null && doc.get("ownerId").equals(r.me()), 404, "Document not found.");
            return new Bytes((String) doc.get("mimeType"), (byte[]) doc.get("_data"));
        });
        on("GET", "/v1/products", true, r -> page(r, products.values()));
        on("POST", "/v1/products", true, r -> {
            r.requireRole("MERCHANT");
            need("APPROVED".equals(r.account.get("approvalStatus")), 403, "Your shop is not approved yet.");
            need(!r.str("name").isEmpty(), 422, "Enter the product name.");
            need(r.number("priceMinor") > 0, 422, "Enter a price above 0.");
            need(r.number("stock") >= 0, 422, "Enter the stock quantity.");
            Map<String, Object> shop = null;
            for (Map<String, Object> candidate : shops.values()) if (r.me().equals(candidate.get("ownerId"))) shop = candidate;
            need(shop != null, 409, "Add your shop location first.");
            Map<String, Object> product = obj("id", newId("prod"), "shopId", shop.get("id"), "shopName", shop.get("name"),
                    "name", r.str("name"), "sku", r.str("sku"), "description", r.str("description"), "priceMinor", r.number("priceMinor"),
                    "stock", r.number("stock"), "weightGrams", r.number("weightGrams"), "available", r.number("stock") > 0, "active", true,
                    "ownerId", r.me(), "status", "APPROVED", "imageUrl", r.json().get("imageUrl"),
                    "galleryUrls", r.json().getOrDefault("galleryUrls", List.of()));
            products.put((String) product.get("id"), product);
            Map<String, Object> created = new LinkedHashMap<>(product);
            created.put("$status", 201);
            return created;
        });
        on("GET", "/v1/photos/([^/]+)", false, r -> {
            byte[] photo = photos.get(r.id(1));
            need(photo != null, 404, "Photo not found.");
            return new Bytes("image/png", photo);
        });
        on("GET", "/v1/shops", true, r -> page(r, shops.values()));
        on("GET", "/v1/customer/favorites", true, r -> {
            r.requireRole("CUSTOMER");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> favorite : favorites.values()) if (favorite.get("customerId").equals(r.me())) mine.add(favorite);
            return page(r, mine);
        });
        on("PUT", "/v1/customer/favorites/([^/]+)", true, r -> {
            r.requireRole("CUSTOMER");
            Map<String, Object> shop = shops.get(r.id(1));
            need(shop != null, 404, "Shop not found.");
            return favorites.computeIfAbsent(r.me() + "|" + r.id(1), key -> obj("id", shop.get("id"), "shop", shop, "customerId", r.me()));
        });
        on("DELETE", "/v1/customer/favorites/([^/]+)", true, r -> {
            r.requireRole("CUSTOMER");
            Map<String, Object> removed = favorites.remove(r.me() + "|" + r.id(1));
            need(removed != null, 404, "This shop is not saved.");
            return removed;
        });
        on("GET", "/v1/orders", true, r -> {
            need(!"RUNNER".equals(r.role()), 403, "Runners see their assignments.");
            return page(r, seenAll(r, orders.values(), "CUSTOMER".equals(r.role()) ? "customerId" : "merchantId", "recipientCode"));
        });
        on("POST", "/v1/orders", true, r -> {
            r.requireRole("CUSTOMER");
            return once(r, "order", q -> {
                Map<String, Object> product = products.get(q.str("productId"));
                need(product != null && Boolean.TRUE.equals(product.get("available")), 422, "This product is unavailable.");
                Map<String, Object> delivery = stop(q.json().get("delivery"), "delivery");
                Map<String, Object> shop = shops.get(product.get("shopId"));
                long fee = feeMinor(map(shop.get("location")), map(delivery.get("location")), 1, ((Number) product.get("weightGrams")).longValue());
                Map<String, Object> order = obj("id", newId("ord"), "title", product.get("name"), "shopId", shop.get("id"),
                        "shopName", shop.get("name"), "productId", product.get("id"), "customerId", q.me(), "merchantId", shop.get("ownerId"),
                        "runnerId", null, "status", "PAYMENT_PENDING", "paymentStatus", "UNPAID", "paymentMethod", "MPESA",
                        "subtotalMinor", product.get("priceMinor"), "deliveryFeeMinor", fee,
                        "totalMinor", ((Number) product.get("priceMinor")).longValue() + fee, "pickup", obj("name", shop.get("name"),
                        "phone", "", "address", shop.get("address"), "location", shop.get("location"), "mode", delivery.getOrDefault("mode", "FOOT")),
                        "dropoff", delivery, "note", q.str("note"), "recipientCode", code(), "_key", q.exchange.getRequestHeaders().getFirst("Idempotency-Key"));
                orders.put((String) order.get("id"), order);
                return seen(q, order, "recipientCode");
            });
        });
        on("GET", "/v1/orders/requests/([^/]+)", true, r -> {
            for (Map<String, Object> order : orders.values()) {
                if (r.id(1).equals(order.get("_key")) && r.me().equals(order.get("customerId"))) return obj("order", seen(r, order, "recipientCode"));
            }
            throw new Fail(404, "No order was placed with this request.");
        });
        on("POST", "/v1/orders/([^/]+)/actions", true, r -> seen(r, orderAction(r, order(r, r.id(1))), "recipientCode"));
        on("POST", "/v1/orders/([^/]+)/review", true, r -> {
            Map<String, Object> order = order(r, r.id(1));
            need(r.me().equals(order.get("customerId")) && List.of("DELIVERED", "COMPLETED").contains(order.get("status")) && order.get("runnerId") != null, 409, "Review a delivered order.");
            long rating = r.number("rating");
            need(rating >= 1 && rating <= 5, 422, "Rate from 1 to 5.");
            Map<String, Object> review = obj("id", "rev-" + order.get("id"), "orderId", order.get("id"), "runnerId", order.get("runnerId"),
                    "rating", rating, "comment", r.str("comment"));
            reviews.put((String) review.get("id"), review);
            return review;
        });
        on("POST", "/v1/checkout/quote", true, r -> {
            Map<String, Object> order = order(r, r.str("orderId"));
            need(r.me().equals(order.get("customerId")), 403, "Only the customer can check out.");
            String method = String.valueOf(map(r.json().get("options")).getOrDefault("paymentMethod", "MPESA"));
            need(List.of("MPESA", "CASH").contains(method), 422, "Choose M-Pesa or cash.");
            if ("UNPAID".equals(order.get("paymentStatus"))) {
                order.put("paymentMethod", method);
                // An M-Pesa order waits for its payment; a cash order goes to its shop now.
                if (List.of("PAYMENT_PENDING", "PLACED").contains(order.get("status"))) order.put("status", "CASH".equals(method) ? "PLACED" : "PAYMENT_PENDING");
            }
            return obj("orderId", order.get("id"), "subtotalMinor", order.get("subtotalMinor"), "deliveryFeeMinor", order.get("deliveryFeeMinor"),
                    "totalMinor", order.get("totalMinor"), "currency", "KES", "paymentMethod", order.get("paymentMethod"));
        });
        on("GET", "/v1/runner/assignments", true, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> order : orders.values()) if (r.me().equals(order.get("runnerId"))) mine.add(seen(r, order, "recipientCode"));
            return page(r, mine);
        });
        on("GET", "/v1/runner/offers", true, r -> {
            r.requireRole("RUNNER");
            need("APPROVED".equals(r.account.get("approvalStatus")), 403, "Offers open once your account is approved.");
            // Unclaimed offers, and the ones this runner accepted while their delivery is still open.
            List<Map<String, Object>> offers = new ArrayList<>();
            for (Map<String, Object> order : orders.values()) {
                Object runner = order.get("runnerId");
                if (runner == null ? "READY".equals(order.get("status")) : runner.equals(r.me()) && List.of("READY", "IN_TRANSIT").contains(order.get("status"))) {
                    offers.add(offer("ORDER", order, "runnerId"));
                }
            }
            for (Map<String, Object> parcel : parcels.values()) {
                Object courier = parcel.get("courierId");
                if (courier == null ? "AWAITING_PICKUP".equals(parcel.get("status")) : courier.equals(r.me()) && List.of("AWAITING_PICKUP", "IN_TRANSIT").contains(parcel.get("status"))) {
                    offers.add(offer("PARCEL", parcel, "courierId"));
                }
            }
            return page(r, offers);
        });
        on("POST", "/v1/runner/offers/([^/]+)/accept", true, r -> {
            r.requireRole("RUNNER");
            need("APPROVED".equals(r.account.get("approvalStatus")), 403, "Offers open once your account is approved.");
            Map<String, Object> order = orders.get(r.id(1));
            if (order != null) {
                need("READY".equals(order.get("status")) && order.get("runnerId") == null, 409, "This offer was taken.");
                order.put("runnerId", r.me());
                order.put("_acceptedAt", java.time.Instant.now().toString());
                return seen(r, order, "recipientCode");
            }
            Map<String, Object> parcel = parcels.get(r.id(1));
            need(parcel != null && "AWAITING_PICKUP".equals(parcel.get("status")) && parcel.get("courierId") == null, 409, "This offer was taken.");
            parcel.put("courierId", r.me());
            parcel.put("courierName", r.account.get("fullName"));
            parcel.put("_acceptedAt", java.time.Instant.now().toString());
            return seen(r, parcel, "deliveryCode");
        });
        on("GET", "/v1/runner/reviews", true, r -> {
            r.requireRole("RUNNER");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> review : reviews.values()) if (r.me().equals(review.get("runnerId"))) mine.add(review);
            return page(r, mine);
        });
        on("GET", "/v1/runner/parcels", true, r -> {
            r.requireRole("RUNNER");
            return page(r, seenAll(r, parcels.values(), "courierId", "deliveryCode"));
        });
        on("GET", "/v1/customer/parcels", true, r -> {
            r.requireRole("CUSTOMER");
            return page(r, seenAll(r, parcels.values(), "customerId", "deliveryCode"));
        });
        on("POST", "/v1/customer/parcels/quote", true, r -> {
            r.requireRole("CUSTOMER");
            Map<String, Object> quote = parcelQuote(r);
            quotes.put((String) quote.get("id"), quote);
            return quote;
        });
        on("POST", "/v1/customer/parcels", true, r -> {
            r.requireRole("CUSTOMER");
            return once(r, "parcel", q -> {
                Map<String, Object> quote = quotes.get(q.str("quoteId"));
                need(quote != null && q.me().equals(quote.get("_customerId")), 422, "Get a price quote first.");
                need(java.time.Instant.parse((String) quote.get("expiresAt")).isAfter(java.time.Instant.now()), 409, "This quote expired. Get a new one.");
                Map<String, Object> fresh = parcelQuote(q);
                need(fresh.get("totalMinor").equals(quote.get("totalMinor")), 409, "The parcel changed since the quote. Get a new one.");
                String id = newId("par");
                Map<String, Object> parcel = obj("id", id, "trackingNumber", "KB" + String.format("%08d", Math.abs(id.hashCode()) % 100_000_000),
                        "status", "PAYMENT_PENDING", "paymentStatus", "UNPAID", "totalMinor", quote.get("totalMinor"), "packageCount", q.number("count"),
                        "weightGrams", q.number("weight"), "pickup", q.json().get("pickup"), "dropoff", q.json().get("dropoff"),
                        "instructions", q.str("description"), "customerId", q.me(), "deliveryCode", code(), "courierId", null,
                        "paymentMethod", "MPESA", "escrowStatus", "NONE", "_key", q.exchange.getRequestHeaders().getFirst("Idempotency-Key"));
                quotes.remove(q.str("quoteId"));
                parcels.put(id, parcel);
                return seen(q, parcel, "deliveryCode");
            });
        });
        on("GET", "/v1/customer/parcels/requests/([^/]+)", true, r -> {
            for (Map<String, Object> parcel : parcels.values()) {
                if (r.id(1).equals(parcel.get("_key")) && r.me().equals(parcel.get("customerId"))) return obj("parcel", seen(r, parcel, "deliveryCode"));
            }
            throw new Fail(404, "No parcel was sent with this request.");
        });
        on("POST", "/v1/shipments/([^/]+)/actions", true, r -> {
            Map<String, Object> parcel = parcels.get(r.id(1));
            need(parcel != null && (r.me().equals(parcel.get("customerId")) || r.me().equals(parcel.get("courierId"))), 404, "Parcel not found.");
            return seen(r, shipmentAction(r, parcel), "deliveryCode");
        });
        on("GET", "/v1/payments/options", true, r -> obj("methods", List.of("MPESA", "CASH"), "mpesaAvailable", true, "currency", "KES"));
        on("POST", "/v1/payments/mpesa", true, r -> once(r, "payment", q -> {
            need("MPESA".equals(q.str("method")), 422, "Only M-Pesa payments start here.");
            need(q.str("phone").replaceAll("[\\s-]", "").matches("(\\+?254|0)7\\d{8}|(\\+?254|0)1\\d{8}"), 422, "Enter an M-Pesa phone number.");
            Map<String, Object> subject = ("ORDER".equals(q.str("kind")) ? orders : "PARCEL".equals(q.str("kind")) ? parcels : Map.<String, Map<String, Object>>of()).get(q.str("subjectId"));
            need(subject != null && q.me().equals(subject.get("customerId")), 404, "Nothing to pay for here.");
            need(!"PAID".equals(subject.get("paymentStatus")), 409, "This is already paid.");
            Map<String, Object> payment = obj("id", newId("pay"), "kind", q.str("kind"), "subjectId", q.str("subjectId"), "orderId", q.str("subjectId"),
                    "amount", subject.get("totalMinor"), "phone", q.str("phone"), "status", "PENDING", "_customerId", q.me());
            payments.put((String) payment.get("id"), payment);
            subject.put("paymentStatus", "PENDING");
            return payment;
        }));
        on("GET", "/v1/payments/([A-Za-z0-9_-]{1,100})", true, r -> payment(r));
    }

    Map<String, Object> payment(Request r) {
        Map<String, Object> payment = payments.get(r.id(1));
        need(payment != null && r.me().equals(payment.get("_customerId")), 404, "Payment not found.");
        return payment;
    }

    /** An order or parcel as a delivery offer: AVAILABLE, or ACCEPTED by the runner in [takerField] and when. */
    static Map<String, Object> offer(String kind, Map<String, Object> subject, String takerField) {
        Object taker = subject.get(takerField);
        return obj("id", subject.get("id"), "kind", kind, "title", subject.getOrDefault("title", subject.get("trackingNumber")),
                "summary", map(subject.get("pickup")).getOrDefault("address", "") + " to " + map(subject.get("dropoff")).getOrDefault("address", ""),
                "weightGrams", subject.get("weightGrams"), "packageCount", subject.get("packageCount"),
                "pickup", subject.get("pickup"), "dropoff", subject.get("dropoff"), "payoutMinor",
                "ORDER".equals(kind) ? subject.get("deliveryFeeMinor") : ((Number) subject.get("totalMinor")).longValue() * 8 / 10,
                "status", taker == null ? "AVAILABLE" : "ACCEPTED", "acceptedAt", subject.get("_acceptedAt"), "acceptedBy", taker);
    }

    Map<String, Object> parcelQuote(Request r) {
        Map<String, Object> pickup = stop(r.json().get("pickup"), "pickup"), dropoff = stop(r.json().get("dropoff"), "dropoff");
        long count = r.number("count"), weight = r.number("weight");
        need(count >= 1 && count <= 20, 422, "Send 1 to 20 packages.");
        need(weight >= 1 && weight <= 30_000, 422, "Each package may weigh up to 30 kg.");
        long total = feeMinor(map(pickup.get("location")), map(dropoff.get("location")), count, weight);
        return obj("id", newId("quote"), "totalMinor", total, "expiresAt", java.time.Instant.now().plusSeconds(900).toString(), "_customerId", r.me());
    }

    Map<String, Object> orderAction(Request r, Map<String, Object> order) {
        String action = r.str("action"), status = (String) order.get("status"), me = r.me();
        boolean merchant = me.equals(order.get("merchantId")), runner = me.equals(order.get("runnerId")), customer = me.equals(order.get("customerId"));
        switch (action) {
            case "accept" -> {
                need(merchant && "PLACED".equals(status), 409, "Only a placed order can be accepted by its shop.");
                order.put("status", "ACCEPTED");
            }
            case "ready" -> {
                need(merchant && "ACCEPTED".equals(status), 409, "Accept the order before marking it ready.");
                order.put("status", "READY");
            }
            case "handover" -> {
                need((merchant || runner) && "READY".equals(status) && order.get("runnerId") != null, 409, "Hand over an order once a runner is assigned.");
                order.put("status", "IN_TRANSIT");
            }
            case "cancel" -> {
                need((customer && List.of("PAYMENT_PENDING", "PLACED", "ACCEPTED", "READY").contains(status)) || (merchant && List.of("PLACED", "ACCEPTED", "READY").contains(status)), 409,
                        "This order can no longer be cancelled.");
                order.put("status", "CANCELLED");
            }
            case "return" -> {
                need(runner && "IN_TRANSIT".equals(status), 409, "Only an order in transit can be returned.");
                order.put("status", "RETURN_REQUESTED");
            }
            case "receive-return" -> {
                need(merchant && "RETURN_REQUESTED".equals(status), 409, "No return is on its way to your shop.");
                order.put("status", "RETURNED");
            }
            case "deliver" -> deliver(r, order, status, runner, customer, "recipientCode");
            default -> throw new Fail(422, "Unknown action.");
        }
        return order;
    }

    Map<String, Object> shipmentAction(Request r, Map<String, Object> parcel) {
        String action = r.str("action"), status = (String) parcel.get("status");
        boolean courier = r.me().equals(parcel.get("courierId")), customer = r.me().equals(parcel.get("customerId"));
        switch (action) {
            case "pickup", "handover" -> {
                // The courier collects it, or the sender confirms handing it over.
                need((courier || customer) && "AWAITING_PICKUP".equals(status) && parcel.get("courierId") != null, 409, "Collect an assigned parcel.");
                parcel.put("status", "IN_TRANSIT");
            }
            case "cancel" -> {
                need(customer && "AWAITING_PICKUP".equals(status), 409, "This parcel can no longer be cancelled.");
                parcel.put("status", "CANCELLED");
            }
            case "deliver" -> deliver(r, parcel, status, courier, customer, "deliveryCode");
            default -> throw new Fail(422, "Unknown action.");
        }
        return parcel;
    }

    /** The runner's delivery needs the recipient code and, unpaid, the collected cash; the customer may confirm receipt. */
    void deliver(Request r, Map<String, Object> subject, String status, boolean runner, boolean customer, String codeField) {
        if (Boolean.TRUE.equals(r.json().get("confirmReceived"))) {
            need(customer && List.of("IN_TRANSIT", "DELIVERED").contains(status), 409, "Confirm receipt once it is on its way.");
            subject.put("status", "DELIVERED");
            return;
        }
        need(runner && "IN_TRANSIT".equals(status), 409, "Deliver an order you carry.");
        need(r.str("code").equals(subject.get(codeField)), 422, "The recipient code does not match.");
        if (!"PAID".equals(subject.get("paymentStatus"))) {
            need(r.number("collectedMinor") == ((Number) subject.get("totalMinor")).longValue(), 422, "Collect the full amount in cash before delivering.");
            subject.put("paymentStatus", "PAID");
            subject.put("paymentMethod", "CASH");
        }
        subject.put("status", "DELIVERED");
    }
}
