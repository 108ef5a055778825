// A stand-in for the app's own backend, because the real server can't be had. Written from the
// app's callers: it keeps users, OTPs, tokens, wishlists, recent views and searches, addresses,
// configurations, orders, documents, leads and bookings in memory, serves the seed catalogue of
// stubs/backend/seed.json, and computes every answer from the request and that state. Routed by
// the last path segment (plus the prefix where two callers expect different shapes). It listens on
// 127.0.0.1:80 and, with the keystore made by the build (target/backend), on 127.0.0.1:443; the
// app's host names reach it through the hosts file stubs/hosts.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private static Backend running;

    /** Starts the backend (fresh state from the seed file) unless it is already running. */
    public static synchronized void start() throws Exception {
        if (running == null) {
            Backend backend = new Backend();
            backend.listen();
            running = backend;
        }
    }

    /** Stops the backend and frees its ports. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            if (running.https != null) {
                running.https.stop(0);
            }
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The OTP last issued to a mobile number and not yet used, or null: the SMS a test reads. */
    public static synchronized String otp(String mobile) {
        Map<String, Object> otp = running == null ? null : running.otps.get(mobile);
        return otp == null ? null : (String) otp.get("otp");
    }

    /** The leads taken so far (call backs, notify-me), each with the fields sent: what a test reads. */
    public static synchronized List<Map<String, Object>> leads() {
        return running == null ? List.of() : new ArrayList<>(running.leads);
    }

    /** The test drives booked so far, each with the fields sent: what a test reads. */
    public static synchronized List<Map<String, Object>> bookings() {
        return running == null ? List.of() : new ArrayList<>(running.bookings);
    }

    /** Runs the backend alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in listening on http " + running.http.getAddress()
                + (running.https != null ? " and https " + running.https.getAddress() : ""));
    }

    // ---- set-up and transport ----

    private final Map<String, Object> seed;
    private HttpServer http;
    private HttpsServer https;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> otps = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> wishlists = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> views = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> searches = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
    private final List<Map<String, Object>> configurations = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> leads = new ArrayList<>();
    private final List<Map<String, Object>> bookings = new ArrayList<>();
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    @SuppressWarnings("unchecked")
    private Backend() throws IOException {
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        seed = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8));
        notifications.addAll(list("notifications"));
    }

    private void listen() throws Exception {
        InetAddress host = InetAddress.getByName(System.getProperty("backend.host", "127.0.0.1"));
        http = HttpServer.create(new InetSocketAddress(host, Integer.getInteger("backend.http.port", 80)), 50);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
        File keys = new File(System.getProperty("backend.keystore", "target/backend/backend.p12"));
        if (!keys.isFile()) {
            System.out.println("Backend stand-in: no " + keys + " (made by mvn test-compile), so no https");
            return;
        }
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("backend.https.port", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::exchange);
        https.setExecutor(pool);
        https.start();
    }

    /** One request: its parameters (query and form body), its path and its caller. */
    private final class Req {
        final String path;
        final String name;
        final Map<String, String> p = new LinkedHashMap<>();
        final byte[] body;
        Map<String, Object> user;

        Req(HttpExchange ex) throws IOException {
            String raw = ex.getRequestURI().getRawPath();
            path = raw.replaceAll("/format/json/?$", "").replaceAll("/+$", "");
            name = path.substring(path.lastIndexOf('/') + 1);
            body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
            // The token is accepted under whatever header name the app's helper layer sends.
            for (List<String> values : ex.getRequestHeaders().values()) {
                for (String v : values) {
                    find(v.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim());
                }
            }
            find(p.get("token"));
            if (user == null && p.get("auth_token") != null) {
                for (Map<String, Object> u : users.values()) {
                    if (p.get("auth_token").equals(u.get("authtoken"))) {
                        user = u;
                    }
                }
            }
        }

        private void find(String token) {
            if (user == null && token != null && tokens.containsKey(token)) {
                user = users.get(tokens.get(token));
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        boolean under(String part) {
            return path.contains(part);
        }
    }

    /** Thrown to answer {"status":"fail"} with a message and an HTTP code. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Fail fail(String message) {
        return new Fail(200, message);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", png(path.split("/")[2]));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(7));
                }
                String type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "image/jpeg";
                reply(ex, file == null ? 404 : 200, type, file == null ? new byte[0] : file);
                return;
            }
            int code = 200;
            Object answer;
            synchronized (this) {
                Req r = new Req(ex);
                try {
                    Object result = route(r);
                    if (result instanceof String && ((String) result).startsWith("<")) {
                        reply(ex, 200, "text/html; charset=utf-8", ((String) result).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    answer = m("status", "pass", "message", "Success", "data", result);
                } catch (Fail f) {
                    code = f.code;
                    answer = m("status", "fail", "message", f.getMessage(), "data", m());
                }
                // Two callers read more than "data": the search filters and the floating compare.
                if (answer instanceof Map && r.name.equals("search_car") && code == 200 && result(answer) instanceof Map) {
                    ((Map<String, Object>) answer).put("filter", ((Map<?, ?>) result(answer)).get("filter"));
                }
                if (answer instanceof Map && r.name.equals("expert_review_data") && code == 200) {
                    List<?> d = (List<?>) result(answer);
                    ((Map<String, Object>) answer).put("extra", ((Map<?, ?>) d.get(d.size() - 1)).get("extra"));
                }
                if (answer instanceof Map && r.name.equals("compare_cars") && !r.under("/testdrive/") && code == 200) {
                    Map<?, ?> d = (Map<?, ?>) result(answer);
                    ((Map<String, Object>) answer).put("data", d.get("main_data"));
                    ((Map<String, Object>) answer).put("spec_feature", d.get("spec_feature"));
                }
            }
            reply(ex, code, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ex.close();
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "application/json; charset=utf-8",
                    Json.write(m("status", "fail", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object result(Object answer) {
        return ((Map<?, ?>) answer).get("data");
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid placeholder PNG in the colour named by the path (rrggbb). */
    private static byte[] png(String hex) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            rgb = 0x888888;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, new Color(rgb).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- routing ----

    private Object route(Req r) throws Exception {
        if (r.under("/api_2/")) {
            return testDrive(r);
        }
        switch (r.name) {
            // login and registration
            case "email_login": return emailLogin(r);
            case "phone_login": return phoneLogin(r);
            case "otp_re_generation": return otpRegeneration(r);
            case "otp_verification": return otpVerification(r);
            case "google_login": return socialLogin(r, "google_id");
            case "fb_login": return socialLogin(r, "fb_id");
            case "register_user": return register(r);
            // profile
            case "profile": return profile(r);
            case "user_update": return userUpdate(r);
            case "city": return list("cities").stream().map(c -> m("city_id", c.get("id"), "id", c.get("id"), "name", c.get("name"), "city_name", c.get("name"), "state", c.get("state"))).collect(Collectors.toList());
            case "profile_upload": return profileUpload(r);
            case "address_update": return addressUpdate(r);
            case "phone_no_update": return phoneUpdate(r);
            case "email_update": return emailUpdate(r);
            // orders
            case "order_details": return orderDetails(r);
            case "delete_document": return deleteDocument(r);
            case "order_document_upload": return uploadDocument(r);
            case "order_cancel": return cancelOrder(r);
            case "notification_data": return notifications(r);
            // home and catalogue
            case "home_data": return homeData(r);
            case "road_test": return m("road_test", list("videos").stream().map(v -> m("title", v.get("title"), "video_id", v.get("video_id"), "video_link", "https://www.youtube.com/watch?v=" + v.get("video_id"))).collect(Collectors.toList()));
            case "home_browse": return homeBrowse(r);
            case "brand": return list("brands").stream().map(this::brandRow).collect(Collectors.toList());
            case "brand_model": return brandModels(r);
            case "fuel": return fuels(r.get("model_id")).stream().map(f -> m("fuel_type", f.get("name"), "fuel_type_id", Integer.parseInt(s(f, "id")))).collect(Collectors.toList());
            case "get_transmission": return transmissions(r);
            case "model_wise_variant": return modelWiseVariant(r);
            case "load_extra_variants": return extraVariants(r);
            // listing and search
            case "search_car": return searchCars(r);
            case "upcoming_car": return m("data", m("upcoming_cars", page(r, listing(r, mod -> "1".equals(mod.get("upcoming"))))), "filter", filterGroups());
            case "popular_cars_page": return m("popular_cars", page(r, listing(r, mod -> !"1".equals(mod.get("upcoming")))));
            case "just_launched_page": return m("just_launched", page(r, listing(r, mod -> "1".equals(mod.get("just_launch")))));
            case "wishlist": return wishlist(authed(r));
            case "add_wishlist": return addWishlist(r);
            case "remove_wishlist": return removeWishlist(r);
            case "search_suggestion": return suggestions(r);
            case "recent_view": return new ArrayList<>(userList(views, authed(r)));
            case "recent_search": return new ArrayList<>(userList(searches, authed(r)));
            // product detail, reviews, blogs
            case "variant": return variantDetail(r);
            case "user_review": return userReviews(r);
            case "expert_review_page": return expertReviewPage(r);
            case "expert_review_data": return expertReviewData(r);
            case "expert_review_search": return expertReviewSearch(r);
            case "car_advice_category": return carAdvice(r);
            case "blog_data": return blogData(r);
            case "compare_cars": return compare(r);
            // offers
            case "hot_deal_page": return hotDealPage(r);
            case "hot_deal_new": return hotDealNew(r);
            // leads
            case "notify_me": return lead(r, "notify_me", authed(r), "variant_id", r.get("email").isEmpty() ? "phone_no" : "email"); // the user's e-mail or, without one, the phone
            case "requrest_a_call_back": return lead(r, "call_back", r.user, "first_name", "phone_no");
            // booking and payment
            case "cart": return cart(r);
            case "configuration": return configuration(r, false);
            case "upcoming_configuration": return configuration(r, true);
            case "copuon_apply": return coupon(r);
            case "shipping_details": return shippingDetails(r);
            case "add_shipping_details": return saveAddress(r, false);
            case "update_shipping_details": return saveAddress(r, true);
            case "delete_shipping_details": return deleteAddress(r);
            case "payment_gateway": return paymentGateway(r);
            case "verify_checksum": return verifyChecksum(r);
            case "create_logs": return "Logs received: " + r.body.length + " bytes";
            // web pages
            case "contact": return page("Contact", ((List<?>) seed.get("contact")).stream().map(l -> "<p>" + l + "</p>").collect(Collectors.joining()));
            case "faq": return page("FAQ", list("faq").stream().map(f -> "<h3>" + f.get("q") + "</h3><p>" + f.get("a") + "</p>").collect(Collectors.joining()));
            // PoliciesActivity asks for …/api/policy/?/<name>: the name is the query's only key
            case "policy": return r.p.keySet().stream().map(k -> k.replaceFirst("^/", "")).map(k -> list("policies").stream().filter(x -> k.equals(x.get("name"))).findFirst().orElse(null)).filter(x -> x != null)
                    .findFirst().map(x -> page(s(x, "title"), "<p>" + x.get("text") + "</p>")).orElseThrow(() -> new Fail(404, "No such policy"));
            case "getAllCountryInfo": return countryInfo(r);
            default: throw new Fail(404, "Unknown endpoint " + r.path);
        }
    }

    // ---- small helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            map.put((String) kv[k], kv[k + 1]);
        }
        return map;
    }

    private static String s(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static long num(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) seed.get(name);
    }

    private Map<String, Object> byId(String name, String id) {
        return list(name).stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
    }

    private String id() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private static Set<String> ids(String joined) {
        Set<String> set = new LinkedHashSet<>();
        for (String part : joined.split("[_|,]")) {
            if (!part.trim().isEmpty()) {
                set.add(part.trim().toLowerCase(Locale.ROOT));
            }
        }
        return set;
    }

    private static String hash(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        return t.toString();
    }

    private String store(String base64, String name) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw fail("The image is not Base64");
        }
        if (bytes.length == 0) {
            throw fail("No image");
        }
        String ext = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' ? ".png" : ".jpg";
        files.put(name + ext, bytes);
        return "http://images.example/files/" + name + ext;
    }

    // ---- users and login ----

    private Map<String, Object> authed(Req r) {
        if (r.user == null) {
            throw new Fail(401, "Please log in");
        }
        return r.user;
    }

    private Map<String, Object> newUser() {
        String id = id();
        Map<String, Object> u = m("user_id", id, "firstname", "", "lastname", "", "email", "", "username", "", "telephone", "",
                "city", "", "state", "", "pincode", "", "address", "", "profile", "", "lant", "", "long", "", "gender", "", "dob", "",
                "owner_id", id, "authtoken", token(), "license", "0", "password", "", "active", "1");
        users.put(id, u);
        return u;
    }

    private Map<String, Object> userBy(String key, String value) {
        return value.isEmpty() ? null : users.values().stream().filter(u -> value.equalsIgnoreCase(s(u, key))).findFirst().orElse(null);
    }

    /** The login answer: the user's record with a new session token. */
    private Map<String, Object> login(Map<String, Object> u) {
        String token = token();
        tokens.put(token, s(u, "user_id"));
        Map<String, Object> data = record(u);
        data.put("token", token);
        data.put("authtoken", u.get("authtoken"));
        data.put("owner_id", u.get("owner_id"));
        return data;
    }

    private static Map<String, Object> record(Map<String, Object> u) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : Arrays.asList("user_id", "firstname", "lastname", "email", "username", "telephone", "city", "state", "pincode",
                "address", "profile", "lant", "long", "gender", "dob")) {
            data.put(k, s(u, k));
        }
        return data;
    }

    private Object emailLogin(Req r) throws Exception {
        Map<String, Object> u = userBy("email", r.get("email"));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(hash(r.get("password")))) {
            throw fail("Invalid Credentials");
        }
        return login(u);
    }

    private String issueOtp(String mobile) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, m("otp", otp, "until", System.currentTimeMillis() + 10 * 60 * 1000L));
        // No SMS is sent here: the code is only printed and kept in otps, and a test reads it
        // through Backend.otp in place of the text message the user would receive, although the
        // answer still says "OTP sent".
        System.out.println("Backend stand-in: OTP for " + mobile + " is " + otp);
        return otp;
    }

    private Object phoneLogin(Req r) {
        String mobile = r.get("mobile_no");
        if (!mobile.matches("\\d{10}")) {
            throw fail("Enter a valid 10 digit mobile number");
        }
        Map<String, Object> u = userBy("username", mobile);
        if (u == null) {
            u = newUser();
            u.put("username", mobile);
            u.put("telephone", mobile);
        }
        u.put("player_id", r.get("player_id"));
        issueOtp(mobile);
        return m("message", "OTP sent to " + mobile);
    }

    private Object otpRegeneration(Req r) {
        String mobile = r.get("mobile_no");
        if (userBy("username", mobile) == null) {
            throw fail("Mobile number not registered");
        }
        issueOtp(mobile);
        return m("message", "OTP resent to " + mobile);
    }

    private Object otpVerification(Req r) {
        String mobile = r.get("mobile_no");
        Map<String, Object> otp = otps.get(mobile);
        if (otp == null || !s(otp, "otp").equals(r.get("otp")) || (Long) otp.get("until") < System.currentTimeMillis()) {
            throw fail("Invalid OTP");
        }
        otps.remove(mobile);
        return login(userBy("username", mobile));
    }

    private Object socialLogin(Req r, String idKey) {
        String email = r.get("email").toLowerCase(Locale.ROOT);
        Map<String, Object> u = userBy(idKey, r.get("id"));
        if (u == null) {
            u = userBy("email", email);
        }
        if (u == null) {
            if (email.isEmpty() && r.get("id").isEmpty()) {
                throw fail("No account details");
            }
            u = newUser();
            u.put("email", email);
            u.put("firstname", r.get("name"));
            u.put("lastname", r.get("lastname"));
            u.put("gender", r.get("gender"));
            u.put("dob", r.get("dob"));
            u.put("profile", r.get("profilepic"));
        }
        u.put(idKey, r.get("id"));
        return login(u);
    }

    private Object register(Req r) throws Exception {
        String email = r.get("email").toLowerCase(Locale.ROOT);
        if (r.get("username").isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || r.get("password").length() < 6) {
            throw fail("Name, a valid e-mail and a password of 6 or more characters are needed");
        }
        if (userBy("email", email) != null) {
            throw fail("This e-mail is already registered");
        }
        Map<String, Object> u = newUser();
        u.put("firstname", r.get("username"));
        u.put("email", email);
        u.put("password", hash(r.get("password")));
        return m("message", "Registered " + email + "; the account is active");
    }

    // ---- profile ----

    private Object profile(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> rec = record(u);
        rec.put("mobile_no", s(u, "username"));
        List<Object> ordersOf = orders.stream().filter(o -> s(o, "user_id").equals(s(u, "user_id")) && !"".equals(s(o, "invoice_no")))
                .map(this::orderRow).collect(Collectors.toList());
        return m("user_data", List.of(rec), "extra_data", List.of(
                m("wishlist", wishlist(u)), m("recent_view", new ArrayList<>(userList(views, u))), m("orders_detail", ordersOf)));
    }

    private Object userUpdate(Req r) {
        Map<String, Object> u = authed(r);
        if (r.get("firstname").isEmpty()) {
            throw fail("First name is needed");
        }
        u.put("firstname", r.get("firstname"));
        u.put("lastname", r.get("lastname"));
        u.put("city", r.get("city"));
        Map<String, Object> c = city(r.get("city"));
        if (c != null) {
            u.put("state", c.get("state"));
        }
        return "Updated Successfully";
    }

    private Object profileUpload(Req r) {
        Map<String, Object> u = authed(r);
        String url = store(r.get("profilepic"), "profile-" + s(u, "user_id") + "-" + id());
        u.put("profile", url);
        return m("image", url);
    }

    private Object addressUpdate(Req r) {
        Map<String, Object> u = authed(r);
        for (String k : Arrays.asList("city", "state", "address", "pincode")) {
            u.put(k, r.get(k));
        }
        return "Updated Successfully";
    }

    private Object phoneUpdate(Req r) {
        Map<String, Object> u = authed(r);
        String mobile = r.get("mobile_no");
        if (!mobile.matches("\\d{10}")) {
            throw fail("Enter a valid 10 digit mobile number");
        }
        Map<String, Object> other = userBy("username", mobile);
        if (other != null && other != u) {
            throw fail("This number belongs to another account");
        }
        u.put("username", mobile);
        u.put("telephone", mobile);
        return m("message", "Mobile number updated to " + mobile, "authtoken", u.get("authtoken"), "owner_id", u.get("owner_id"));
    }

    private Object emailUpdate(Req r) {
        Map<String, Object> u = authed(r);
        String email = r.get("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail("Enter a valid e-mail");
        }
        Map<String, Object> other = userBy("email", email);
        if (other != null && other != u) {
            throw fail("This e-mail belongs to another account");
        }
        u.put("email", email);
        return "Updated Successfully";
    }

    // ---- catalogue ----

    private Map<String, Object> city(String idOrName) {
        return list("cities").stream().filter(c -> s(c, "id").equals(idOrName) || s(c, "name").equalsIgnoreCase(idOrName)).findFirst().orElse(null);
    }

    private Map<String, Object> cityOr1(String idOrName) {
        Map<String, Object> c = city(idOrName);
        return c != null ? c : list("cities").get(0);
    }

    private Map<String, Object> variant(String id) {
        Map<String, Object> v = byId("variants", id);
        if (v == null) {
            throw fail("No such variant " + id);
        }
        return v;
    }

    private Map<String, Object> model(Map<String, Object> v) {
        return byId("models", s(v, "model_id"));
    }

    private Map<String, Object> brand(Map<String, Object> v) {
        return byId("brands", s(model(v), "brand_id"));
    }

    private String fuelName(Map<String, Object> v) {
        return s(byId("fuel_types", s(v, "fuel_type_id")), "name");
    }

    private String bodyType(Map<String, Object> v) {
        return s(byId("body_types", s(model(v), "body_type_id")), "name");
    }

    private String fullName(Map<String, Object> v) {
        return s(brand(v), "name") + " " + s(model(v), "name") + " " + s(v, "name");
    }

    private List<Map<String, Object>> variantsOf(String modelId) {
        return list("variants").stream().filter(v -> s(v, "model_id").equals(modelId)).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private long benefit(Map<String, Object> v, String key) {
        return num(s((Map<String, Object>) v.get("benefits"), key));
    }

    /** The price of a variant in a city: ex-showroom from the seed, tax, insurance and benefits computed. */
    private Map<String, Object> price(Map<String, Object> v, Map<String, Object> city) {
        long ex = num(s(v, "price"));
        long tax = ex * num(s(city, "road_tax")) / 100;
        long insurance = ex * num(s(seed, "insurance_percent")) / 100;
        long handling = num(s(seed, "handling_price"));
        long onroad = ex + tax + insurance + handling;
        long benefits = 0;
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : Arrays.asList("cash_discount", "insurance_discount", "special_reward", "accessory_discount")) {
            benefits += benefit(v, k);
            p.put(k, String.valueOf(benefit(v, k)));
        }
        long savings = benefits;
        for (String k : Arrays.asList("exchange_bonus", "corporate_discount", "loyality_bonus")) {
            savings += benefit(v, k);
            p.put(k, String.valueOf(benefit(v, k)));
        }
        double rate = 0.09 / 12;
        double loan = onroad * 0.8;
        long emi = ex == 0 ? 0 : Math.round(loan * rate * Math.pow(1 + rate, 60) / (Math.pow(1 + rate, 60) - 1));
        p.put("exshowroom_price", String.valueOf(ex));
        p.put("mnc_exshowroom_price", String.valueOf(ex - benefits));
        p.put("road_tax", String.valueOf(tax));
        p.put("comp_insurance", String.valueOf(insurance));
        p.put("handling_price", String.valueOf(handling));
        p.put("lbt", "0");
        p.put("onroad_price", String.valueOf(onroad));
        p.put("mnc_on_road_price", String.valueOf(onroad - benefits));
        p.put("total_benefits", String.valueOf(benefits));
        p.put("total_benefits_perc", String.valueOf(ex == 0 ? 0 : Math.round(benefits * 100.0 / ex)));
        p.put("total_savings", String.valueOf(savings));
        p.put("emi", String.valueOf(emi));
        p.put("lease", String.valueOf(onroad / 48));
        return p;
    }

    private String wishlistId(Map<String, Object> user, Map<String, Object> v) {
        if (user == null) {
            return "";
        }
        return userList(wishlists, user).stream().filter(w -> s(w, "product_id").equals(s(v, "id"))).map(w -> s(w, "wishlist_id")).findFirst().orElse("");
    }

    private String rating(Map<String, Object> v) {
        List<Double> totals = list("reviews").stream().filter(x -> s(x, "variant_id").equals(s(v, "id"))).map(this::reviewTotal).collect(Collectors.toList());
        return totals.isEmpty() ? "0" : String.format(Locale.US, "%.1f", totals.stream().mapToDouble(Double::doubleValue).average().orElse(0));
    }

    @SuppressWarnings("unchecked")
    private double reviewTotal(Map<String, Object> review) {
        return ((Map<String, Object>) review.get("ratings")).values().stream().mapToDouble(x -> num(String.valueOf(x))).average().orElse(0);
    }

    /** The row every listing, search and detail call shares for one variant. */
    private Map<String, Object> car(Map<String, Object> v, Map<String, Object> city, Map<String, Object> user) {
        Map<String, Object> mod = model(v);
        Map<String, Object> b = brand(v);
        Map<String, Object> row = m("variant_id", s(v, "id"), "id", s(v, "id"), "product_id", s(v, "id"), "model_id", s(mod, "id"),
                "brand_id", s(b, "id"), "brand_name", s(b, "name"), "model_name", s(mod, "name"), "pro_name", s(v, "name"),
                "pro_name_comp", fullName(v), "main_image", s(mod, "image"), "pro_image", s(mod, "image"),
                "tramission_type", s(v, "transmission"), "fuel_type", fuelName(v), "fuel_type_id", s(v, "fuel_type_id"),
                "pro_type", bodyType(v), "pro_type_id", s(mod, "body_type_id"), "seating_capacity", s(mod, "seating"),
                "views", s(mod, "views"), "usr_total", rating(v), "wishlist_id", wishlistId(user, v),
                "booking_amount", s(v, "booking_amount"), "expected_delivery", s(v, "expected_delivery"),
                "just_launch", s(mod, "just_launch"), "status", "1", "city", s(city, "id"), "city_name", s(city, "name"),
                "launching_date", s(mod, "launching_date"), "extimated_price", s(mod, "estimated_min"), "extimated_price_max", s(mod, "estimated_max"),
                "added_date", s(mod, "added"));
        row.putAll(price(v, city));
        return row;
    }

    private Map<String, Object> brandRow(Map<String, Object> b) {
        return m("brand_id", s(b, "id"), "brand_name", s(b, "name"), "brand_image", s(b, "image"), "main_image", s(b, "image"));
    }

    private List<Map<String, Object>> fuels(String modelId) {
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, Object> v : variantsOf(modelId)) {
            seen.add(s(v, "fuel_type_id"));
        }
        return seen.stream().map(f -> byId("fuel_types", f)).collect(Collectors.toList());
    }

    private Object homeBrowse(Req r) {
        String brandId = r.get("brand_id");
        Set<String> types = list("models").stream().filter(mod -> brandId.isEmpty() || s(mod, "brand_id").equals(brandId))
                .map(mod -> s(mod, "body_type_id")).collect(Collectors.toSet());
        return m("brand_details", list("brands").stream().map(this::brandRow).collect(Collectors.toList()),
                "pro_type", list("body_types").stream().filter(t -> types.contains(s(t, "id")))
                        .map(t -> m("pro_type_id", s(t, "id"), "pro_type_name", s(t, "name"), "image", s(t, "image"), "category_id", "1", "added_date", today()))
                        .collect(Collectors.toList()),
                "budget", list("budgets").stream().map(b -> m("id", s(b, "id"), "budget", s(b, "budget"), "status", "1", "added_date", today())).collect(Collectors.toList()));
    }

    private Object brandModels(Req r) {
        boolean upcoming = r.get("upcoming").equalsIgnoreCase("Y") || r.get("upcoming").equals("1");
        return list("models").stream()
                .filter(mod -> r.get("brand_id").isEmpty() || s(mod, "brand_id").equals(r.get("brand_id")))
                .filter(mod -> r.get("upcoming").isEmpty() || "1".equals(mod.get("upcoming")) == upcoming)
                .map(mod -> m("model_id", s(mod, "id"), "model_name", s(mod, "name"), "main_image", s(mod, "image"), "brand_id", s(mod, "brand_id")))
                .collect(Collectors.toList());
    }

    private Object transmissions(Req r) {
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> v : variantsOf(r.get("model_id"))) {
            if (r.get("fuel_id").isEmpty() || s(v, "fuel_type_id").equals(r.get("fuel_id"))) {
                byType.putIfAbsent(s(v, "transmission"), m("tramission_type", s(v, "transmission"), "variant_id", Integer.parseInt(s(v, "id"))));
            }
        }
        return new ArrayList<>(byType.values());
    }

    private List<Map<String, Object>> specRows(Map<String, Object> v) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<?> values = (List<?>) v.get("specs");
        List<Map<String, Object>> defs = list("specifications");
        for (int k = 0; k < defs.size() && k < values.size(); k++) {
            Map<String, Object> d = defs.get(k);
            rows.add(m("specification_id", s(d, "id"), "specification_name", s(d, "name"), "specification_type", s(d, "type"),
                    "specification_type_id", s(d, "type_id"), "data_value", String.valueOf(values.get(k))));
        }
        rows.add(m("specification_id", "90", "specification_name", "Fuel type", "specification_type", "Engine", "specification_type_id", "1", "data_value", fuelName(v)));
        rows.add(m("specification_id", "91", "specification_name", "Transmission Type", "specification_type", "Engine", "specification_type_id", "1", "data_value", s(v, "transmission")));
        return rows;
    }

    /**
     * The details page reads its summary from the full specification list by position (0 engine,
     * 1 displacement, 4 power, 6 mileage, 17 transmission, 18 gears), so the list comes whole in
     * that order; a slot the catalogue holds no value for carries null.
     */
    private List<Map<String, Object>> pageSpecRows(Map<String, Object> v) {
        List<Map<String, Object>> rows = specRows(v);
        String[] slots = {"Fuel type", "Displacement (cc)", "Torque (Nm)", "Boot Space (litres)", "Power (bhp)", "Cylinders",
                "IDC Mileage (km/litre)", "Fuel Tank (litres)", "Length (mm)", "Width (mm)", "Height (mm)", "Wheelbase (mm)",
                "Ground Clearance (mm)", "Kerb Weight (kg)", "Front Brakes", "Rear Brakes", "Tyre Size", "Transmission Type", "Gears"};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = 0; k < slots.length; k++) {
            String name = slots[k];
            out.add(rows.stream().filter(x -> s(x, "specification_name").equals(name)).findFirst()
                    .orElse(m("specification_id", String.valueOf(100 + k), "specification_name", name, "specification_type", "Other",
                            "specification_type_id", "9", "data_value", null)));
        }
        return out;
    }

    private List<Map<String, Object>> featureRows(Map<String, Object> v) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<?> values = (List<?>) v.get("features");
        List<Map<String, Object>> defs = list("features");
        for (int k = 0; k < defs.size() && k < values.size(); k++) {
            Map<String, Object> d = defs.get(k);
            rows.add(m("feature_id", s(d, "id"), "feature_name", s(d, "name"), "feature_type", s(d, "type"), "feature_type_id", s(d, "type_id"),
                    "data_value", String.valueOf(values.get(k)), "data", String.valueOf(values.get(k))));
        }
        return rows;
    }

    private Object modelWiseVariant(Req r) {
        Map<String, Object> c = cityOr1(r.get("city_id"));
        List<Map<String, Object>> chosen = variantsOf(r.get("model_id")).stream()
                .filter(v -> r.get("fuel").isEmpty() || s(v, "fuel_type_id").equals(r.get("fuel")) || fuelName(v).equalsIgnoreCase(r.get("fuel")))
                .filter(v -> r.get("transmission").isEmpty() || s(v, "transmission").equalsIgnoreCase(r.get("transmission")))
                .collect(Collectors.toList());
        Map<String, Object> one = r.get("variant_id").isEmpty() ? (chosen.isEmpty() ? null : chosen.get(0)) : variant(r.get("variant_id"));
        List<Long> prices = (one != null && !r.get("variant_id").isEmpty() ? List.of(one) : chosen).stream()
                .map(v -> num(s(price(v, c), "onroad_price"))).collect(Collectors.toList());
        return List.of(
                m("variants", chosen.stream().map(v -> m("variant_id", s(v, "id"), "pro_name", s(v, "name"), "main_image", s(model(v), "image"))).collect(Collectors.toList())),
                m("price", List.of(prices.isEmpty() ? m("min_price", "N/A", "max_price", "N/A")
                        : m("min_price", String.valueOf(prices.stream().min(Long::compare).get()), "max_price", String.valueOf(prices.stream().max(Long::compare).get())))),
                m("variant_details", one == null ? List.of() : specRows(one)));
    }

    private Object extraVariants(Req r) {
        Map<String, Object> v0 = variant(r.get("variant_id"));
        Map<String, Object> c = cityOr1(r.get("city"));
        Set<String> fuelsWanted = ids(r.get("fuel_type"));
        Set<String> gears = ids(r.get("tranmission"));
        Set<String> seats = ids(r.get("seating"));
        List<Map<String, Object>> rows = variantsOf(s(v0, "model_id")).stream()
                .filter(v -> fuelsWanted.isEmpty() || fuelsWanted.contains(s(v, "fuel_type_id")) || fuelsWanted.contains(fuelName(v).toLowerCase(Locale.ROOT)))
                .filter(v -> gears.isEmpty() || gears.contains(s(v, "transmission").toLowerCase(Locale.ROOT)))
                .filter(v -> seats.isEmpty() || seats.contains(s(model(v), "seating")))
                .map(v -> car(v, c, r.user)).collect(Collectors.toList());
        sort(rows, r.get("sort_by_data"));
        return rows;
    }

    // ---- listings and search ----

    private static void sort(List<Map<String, Object>> rows, String order) {
        Comparator<Map<String, Object>> byPrice = Comparator.comparingLong(x -> num(s(x, "exshowroom_price")));
        switch (order) {
            case "1": rows.sort(byPrice); break;
            case "2": rows.sort(byPrice.reversed()); break;
            case "3": rows.sort(Comparator.comparingLong((Map<String, Object> x) -> num(s(x, "views"))).reversed()); break;
            default: rows.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "added_date")).reversed()
                    .thenComparing(Comparator.comparingLong((Map<String, Object> x) -> num(s(x, "variant_id"))).reversed()));
        }
    }

    /** The variants of the models chosen, filtered by the request's filter groups and text, sorted. */
    private List<Map<String, Object>> listing(Req r, Predicate<Map<String, Object>> models) {
        Map<String, Object> c = cityOr1(r.get("city"));
        Set<String> brands = ids(r.get("brand"));
        Set<String> types = ids(r.get("pro_type") + "_" + r.get("body_type"));
        Set<String> fuelsWanted = ids(r.get("fuel_type"));
        Set<String> gears = ids(r.get("transmission"));
        Set<String> budgets = ids(r.get("budget"));
        Set<String> seats = ids(r.get("seating"));
        Set<String> modelIds = ids(r.get("model"));
        String[] words = r.get("search").toLowerCase(Locale.ROOT).split("\\s+");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : list("variants")) {
            Map<String, Object> mod = model(v);
            String name = fullName(v).toLowerCase(Locale.ROOT);
            long ex = num(s(v, "price"));
            if (models.test(mod)
                    && (brands.isEmpty() || brands.contains(s(mod, "brand_id")))
                    && (types.isEmpty() || types.contains(s(mod, "body_type_id")))
                    && (fuelsWanted.isEmpty() || fuelsWanted.contains(s(v, "fuel_type_id")))
                    && (gears.isEmpty() || gears.contains(s(v, "transmission").toLowerCase(Locale.ROOT)) || gears.contains("Manual".equals(s(v, "transmission")) ? "1" : "2"))
                    && (budgets.isEmpty() || list("budgets").stream().anyMatch(b -> budgets.contains(s(b, "id")) && ex >= num(s(b, "min")) && ex < num(s(b, "max"))))
                    && (seats.isEmpty() || seats.contains(s(mod, "seating")))
                    && (modelIds.isEmpty() || modelIds.contains(s(mod, "id")))
                    && Arrays.stream(words).allMatch(name::contains)) {
                rows.add(car(v, c, r.user));
            }
        }
        // The car lists send "sort" 1 for price high to low and 2 for low to high; sort() reads
        // the variant list's sort_by_data, where the two are the other way round.
        String order = r.get("sort");
        sort(rows, order.equals("1") ? "2" : order.equals("2") ? "1" : order);
        return rows;
    }

    private static List<Map<String, Object>> page(Req r, List<Map<String, Object>> rows) {
        int start = (int) Math.min(rows.size(), Math.max(0, num(r.get("count_start"))));
        int end = r.get("count_end").isEmpty() ? start + 10 : (int) num(r.get("count_end"));
        return new ArrayList<>(rows.subList(start, Math.max(start, Math.min(rows.size(), end))));
    }

    private List<Map<String, Object>> filterGroups() {
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(m("name", "brand", "type", "multiple", "data", list("brands").stream().map(b -> m("id", Integer.parseInt(s(b, "id")), "name", s(b, "name"))).collect(Collectors.toList())));
        groups.add(m("name", "fuel_type", "type", "multiple", "data", list("fuel_types").stream().map(f -> m("id", Integer.parseInt(s(f, "id")), "name", s(f, "name"))).collect(Collectors.toList())));
        groups.add(m("name", "body_type", "type", "multiple", "data", list("body_types").stream().map(t -> m("id", Integer.parseInt(s(t, "id")), "name", s(t, "name"))).collect(Collectors.toList())));
        groups.add(m("name", "transmission", "type", "multiple", "data", List.of(m("id", 1, "name", "Manual"), m("id", 2, "name", "Automatic"))));
        groups.add(m("name", "budget", "type", "single", "data", list("budgets").stream().map(b -> m("id", Integer.parseInt(s(b, "id")), "name", s(b, "budget"))).collect(Collectors.toList())));
        groups.add(m("name", "seating", "type", "multiple", "data", list("models").stream().map(mod -> s(mod, "seating")).distinct().sorted()
                .map(n -> m("id", Integer.parseInt(n), "name", n + " Seater")).collect(Collectors.toList())));
        return groups;
    }

    private Object searchCars(Req r) {
        String text = r.get("search");
        if (r.user != null && !text.isEmpty()) {
            List<Map<String, Object>> mine = userList(searches, r.user);
            mine.removeIf(x -> s(x, "search").equalsIgnoreCase(text));
            mine.add(0, m("id", id(), "user_id", s(r.user, "user_id"), "search", text, "added_date", now()));
        }
        List<Map<String, Object>> rows = listing(r, mod -> !"1".equals(mod.get("upcoming")));
        return m("search_cars", page(r, rows), "total", rows.size(), "filter", filterGroups());
    }

    private List<Map<String, Object>> userList(Map<String, List<Map<String, Object>>> lists, Map<String, Object> user) {
        return lists.computeIfAbsent(s(user, "user_id"), k -> new ArrayList<>());
    }

    private List<Object> wishlist(Map<String, Object> u) {
        Map<String, Object> c = cityOr1(s(u, "city"));
        return userList(wishlists, u).stream().map(w -> {
            Map<String, Object> row = car(variant(s(w, "product_id")), c, u);
            row.putAll(w);
            return row;
        }).collect(Collectors.toList());
    }

    private Object addWishlist(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> v = variant(r.get("variant_id"));
        if (!wishlistId(u, v).isEmpty()) {
            throw fail("Car already wishlisted");
        }
        userList(wishlists, u).add(m("wishlist_id", id(), "product_id", s(v, "id"), "user_id", s(u, "user_id"), "city_id", r.get("city_id"),
                "main_image", s(model(v), "image"), "pro_name_comp", fullName(v), "added_date", now(), "status", "1"));
        return m("message", "Added to wishlist", "count", userList(wishlists, u).size());
    }

    private Object removeWishlist(Req r) {
        Map<String, Object> u = authed(r);
        if (!userList(wishlists, u).removeIf(w -> s(w, "product_id").equals(r.get("variant_id")))) {
            throw fail("Car is not in the wishlist");
        }
        return m("message", "Removed from wishlist", "count", userList(wishlists, u).size());
    }

    private Object suggestions(Req r) {
        String[] words = r.get("query").toLowerCase(Locale.ROOT).split("\\s+");
        if (r.get("query").isEmpty()) {
            return List.of();
        }
        return list("variants").stream().filter(v -> Arrays.stream(words).allMatch(fullName(v).toLowerCase(Locale.ROOT)::contains))
                .map(v -> m("variant_id", s(v, "id"), "main_image", s(model(v), "image"), "pro_name_comp", fullName(v))).collect(Collectors.toList());
    }

    // ---- home ----

    private Map<String, Object> offerRow(Map<String, Object> o, Map<String, Object> c, Map<String, Object> user) {
        Map<String, Object> row = car(variant(s(o, "variant_id")), c, user);
        row.putAll(m("hot_deal_id", s(o, "id"), "offer_id", s(o, "id"), "heading", s(o, "heading"), "sub_heading", fullName(variant(s(o, "variant_id"))),
                "percent", s(o, "percent"), "finance_benefit", s(o, "finance_benefit"), "exchange_benefit", s(o, "exchange_benefit"),
                "accessory_benefits", s(o, "accessory_benefits"), "accessory_package", s(o, "accessory_package"), "valid_until", s(o, "valid_until"),
                "image", s(o, "image"), "path", s(o, "image"), "main_image", s(o, "image"), "type", s(o, "type"), "sort", s(o, "id")));
        return row;
    }

    private Map<String, Object> blogRow(Map<String, Object> b) {
        return m("blog_id", s(b, "id"), "id", s(b, "id"), "category_id", s(b, "category_id"), "category", s(b, "category"), "sub_category", s(b, "category"),
                "section_id", s(b, "image"), "main_heading", s(b, "heading"), "heading", s(b, "heading"), "author", s(b, "author"),
                "date", s(b, "date"), "main_image", s(b, "image"), "description", s(b, "description"),
                "seo_url", s(b, "heading").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "url", "http://images.carsite.example/APP-TESTDRIVE/api_app/blog_data/?blog_id=" + s(b, "id"), "model_id", s(b, "model_id"));
    }

    private List<Map<String, Object>> blogs(String... categories) {
        List<String> wanted = Arrays.asList(categories);
        return list("blogs").stream().filter(b -> wanted.contains(s(b, "category_id")))
                .sorted(Comparator.comparing((Map<String, Object> b) -> s(b, "date")).reversed()).map(this::blogRow).collect(Collectors.toList());
    }

    private Object homeData(Req r) {
        Map<String, Object> c = cityOr1(r.get("city"));
        List<Map<String, Object>> popular = listing(r, mod -> !"1".equals(mod.get("upcoming")));
        sort(popular, "3");
        return m("slider", Stream.concat(list("offers").stream().filter(o -> "banner".equals(o.get("type")) || "deal_of_month".equals(o.get("type")))
                        .map(o -> m("main_image", s(o, "image"), "variant_id", s(o, "variant_id"), "button_url", "", "heading_first", s(o, "heading"),
                                "url", "banner".equals(o.get("type")) ? "http://images.wheelhub.example/WH-TESTDRIVE/api_wh/hot_deal_page"
                                        : "https://images.carportal.example/CP-TESTDRIVE/api_cp/hot_deal_page")),
                        list("slides").stream().map(o -> m("main_image", s(o, "image"), "button_url", "", "heading_first", s(o, "heading"), "url", s(o, "url"))))
                        .collect(Collectors.toList()),
                "hot_deals", list("offers").stream().map(o -> offerRow(o, c, r.user)).collect(Collectors.toList()),
                "just_launch", listing(r, mod -> "1".equals(mod.get("just_launch"))),
                "popular_cars", popular.subList(0, Math.min(5, popular.size())),
                "upcoming_cars", listing(r, mod -> "1".equals(mod.get("upcoming"))),
                "latest_news", blogs("3", "6"),
                "buying_advice", blogs("1", "4", "5"),
                "offers_data", blogs("2"),
                "hotdeals_background", m("src", "http://images.example/img/2c3e50/hotdeals-background.png"));
    }

    // ---- product detail ----

    private Object variantDetail(Req r) {
        Map<String, Object> v = variant(r.get("variant_id"));
        Map<String, Object> c = cityOr1(r.get("city"));
        Map<String, Object> mod = model(v);
        if (r.user != null) {
            List<Map<String, Object>> mine = userList(views, r.user);
            mine.removeIf(x -> s(x, "variant_id").equals(s(v, "id")));
            mine.add(0, m("id", id(), "user_id", s(r.user, "user_id"), "variant_id", s(v, "id"), "main_image", s(mod, "image"), "pro_name_comp", fullName(v), "added_date", now()));
        }
        Map<String, Object> row = car(v, c, r.user);
        List<Object> allWithPrice = new ArrayList<>();
        for (Map<String, Object> other : variantsOf(s(mod, "id"))) {
            Map<String, Object> p = price(other, c);
            Map<String, Object> benefits = new LinkedHashMap<>(p);
            benefits.putAll(m("home_delivery_charge", "0", "registeration_charges", "0", "other_charges", "0", "annual_maintainance_contract", "0", "octroi", "0"));
            @SuppressWarnings("unchecked")
            Map<String, Object> options = (Map<String, Object>) seed.get("options");
            benefits.putAll(options);
            Map<String, Object> item = car(other, c, r.user);
            item.put("refundable_amount", s(other, "booking_amount"));
            item.put("variant_benefits", benefits);
            allWithPrice.add(item);
        }
        List<Object> gallery = new ArrayList<>();
        gallery.add(m("main_image", s(mod, "image")));
        for (Object col : (List<?>) mod.get("colors")) {
            gallery.add(m("main_image", s(cast(col), "image")));
        }
        List<Object> compareWith = list("variants").stream().filter(o -> !s(o, "model_id").equals(s(mod, "id")) && !"1".equals(model(o).get("upcoming")))
                .map(o -> car(o, c, r.user)).collect(Collectors.toList());
        Map<String, Object> review = list("expert_reviews").stream().filter(x -> s(x, "model_id").equals(s(mod, "id"))).findFirst().orElse(null);
        Map<String, Object> p = price(v, c);
        List<Object> extra = List.of(
                m("gallery", gallery),
                m("broucher", List.of(m("main_broucher", brochure(v)))),
                m("color", ((List<?>) mod.get("colors")).stream().map(col -> m("color_id", s(cast(col), "id"), "color", s(cast(col), "name"), "color_image", s(cast(col), "image"))).collect(Collectors.toList())),
                m("variant", variantsOf(s(mod, "id")).stream().map(o -> m("variant_id", s(o, "id"), "pro_name", s(o, "name"))).collect(Collectors.toList())),
                m("all_variant_with_price", allWithPrice),
                m("specification", pageSpecRows(v)),
                m("feature", featureRows(v)),
                m("compare_varaints", compareWith),
                m("user_review", List.of(m("total_user_rating", rating(v)))),
                m("expert_review", List.of(m("total_expert_rating", review == null ? "0" : s(cast(review.get("ratings")), "total")))),
                m("years", List.of(today().substring(0, 4))),
                m("car_finance", List.of(m("emi", p.get("emi")))),
                m("car_leasing", List.of(m("lease", p.get("lease")))),
                m("exchange_bonus", List.of(m("exchange_bonus", p.get("exchange_bonus")))),
                m("video", list("videos").stream().limit(1).map(x -> m("variant_video", "https://www.youtube.com/watch?v=" + x.get("video_id"))).collect(Collectors.toList())),
                m("pro_offers", list("offers").stream().filter(o -> s(o, "variant_id").equals(s(v, "id")))
                        .map(o -> m("id", s(o, "id"), "offer", s(o, "heading"), "description", s(o, "accessory_package"), "variant_id", s(v, "id"), "category_id", "2", "added_date", today()))
                        .collect(Collectors.toList())),
                m("360", List.of(m("main_image", s(mod, "image")))),
                m("news", list("blogs").stream().filter(b -> s(b, "model_id").equals(s(mod, "id"))).map(this::blogRow).collect(Collectors.toList())));
        return m("variant_details", List.of(row), "extra_data", extra);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private String brochure(Map<String, Object> v) {
        String name = "brochure-" + s(v, "id") + ".pdf";
        if (!files.containsKey(name)) {
            String text = "(" + fullName(v) + " - ex-showroom " + s(v, "price") + ") Tj";
            String content = "BT /F1 14 Tf 40 780 Td " + text + " ET";
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                    + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                    + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            files.put(name, pdf.getBytes(StandardCharsets.ISO_8859_1));
        }
        return "http://images.example/files/" + name;
    }

    private Object userReviews(Req r) {
        Map<String, Object> v = variant(r.get("variant_id"));
        return list("reviews").stream().filter(x -> s(x, "variant_id").equals(s(v, "id"))).map(x -> {
            Map<String, Object> row = m("user_rating_id", s(x, "id"), "user_id", "0", "firstname", s(x, "firstname"), "lastname", s(x, "lastname"),
                    "heading", s(x, "heading"), "like", s(x, "like"), "dislike", s(x, "dislike"), "what_i_like", s(x, "like"), "what_i_dont_like", s(x, "dislike"),
                    "total", String.format(Locale.US, "%.1f", reviewTotal(x)), "date", s(x, "date"), "added_date", s(x, "date"),
                    "model_id", s(v, "model_id"), "pro_id", s(v, "id"), "pro_type", bodyType(v), "category_id", "1", "status", "1");
            row.putAll(cast(x.get("ratings")));
            return row;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> expertRow(Map<String, Object> x) {
        Map<String, Object> mod = byId("models", s(x, "model_id"));
        return m("expert_review_id", s(x, "id"), "model_id", s(x, "model_id"), "brand_id", s(mod, "brand_id"), "main_heading", s(x, "heading"),
                "seo_title", s(x, "heading"), "author", s(x, "author"), "main_image", s(x, "image"), "description", s(x, "bottom_line"),
                "main_description", s(x, "overview"), "total_review", s(cast(x.get("ratings")), "total"), "date", s(x, "date"),
                "seo_url", s(x, "heading").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"), "url", s(x, "model_id"));
    }

    private Object expertReviewPage(Req r) {
        List<Map<String, Object>> all = list("expert_reviews");
        if (!r.get("variant_id").isEmpty()) {
            String modelId = s(variant(r.get("variant_id")), "model_id");
            return all.stream().filter(x -> s(x, "model_id").equals(modelId)).map(this::expertRow).collect(Collectors.toList());
        }
        int from = (int) Math.max(0, (num(r.get("page")) - 1) * 10);
        return all.stream().skip(from).limit(10).map(this::expertRow).collect(Collectors.toList());
    }

    private Object expertReviewData(Req r) {
        Map<String, Object> x = list("expert_reviews").stream().filter(e -> s(e, "model_id").equals(r.get("model_id"))).findFirst()
                .orElseThrow(() -> fail("No expert review for this model"));
        Map<String, Object> ratings = cast(x.get("ratings"));
        String path = s(x, "image").replaceFirst("[^/]*$", "");
        Map<String, Object> rating = m("main_heading", s(x, "heading"), "main_description", s(x, "overview"), "main_image", s(x, "image"), "author", s(x, "author"),
                "total_rating", s(ratings, "total"), "engine_rating", s(ratings, "engine"), "interior_rating", s(ratings, "interior"),
                "exterior_rating", s(ratings, "exterior"), "value_rating", s(ratings, "value"), "good", s(x, "good"), "bad", s(x, "bad"),
                "bottom_line", s(x, "bottom_line"), "overview", s(x, "overview"), "path", path);
        for (String part : Arrays.asList("exterior", "interior", "driving", "engine", "safety", "value", "maintainence", "rivals")) {
            rating.put(part, "<p>" + part.substring(0, 1).toUpperCase(Locale.ROOT) + part.substring(1) + ": " + s(ratings, part).replaceFirst("^$", s(ratings, "total")) + " of 5.</p>");
            rating.put(part + "_image", part + ".png");
        }
        List<Long> prices = variantsOf(r.get("model_id")).stream().map(v -> num(s(v, "price"))).collect(Collectors.toList());
        Map<String, Object> price = m("exshowroom_price", String.valueOf(prices.stream().min(Long::compare).orElse(0L)));
        return List.of(m("expert_review", List.of(expertRow(x))),
                m("model", List.of(m("model_id", r.get("model_id")))),
                m("related_article", list("blogs").stream().filter(b -> s(b, "model_id").equals(r.get("model_id"))).map(this::blogRow).collect(Collectors.toList())),
                m("expert_rating", List.of(rating)),
                m("extra", List.of(m("data", price))));
    }

    private Object expertReviewSearch(Req r) {
        String q = r.get("query").toLowerCase(Locale.ROOT);
        return list("expert_reviews").stream().filter(x -> {
            Map<String, Object> mod = byId("models", s(x, "model_id"));
            String text = (s(x, "heading") + " " + s(mod, "name") + " " + s(byId("brands", s(mod, "brand_id")), "name")).toLowerCase(Locale.ROOT);
            return !q.isEmpty() && text.contains(q);
        }).map(this::expertRow).collect(Collectors.toList());
    }

    private Object carAdvice(Req r) {
        int from = (int) Math.max(0, (num(r.get("page")) - 1) * 10);
        return m("car_advice", blogs(r.get("blog_category_id")).stream().skip(from).limit(10).collect(Collectors.toList()));
    }

    private Object blogData(Req r) {
        Map<String, Object> b = byId("blogs", r.get("blog_id"));
        if (b == null) {
            throw fail("No such article");
        }
        return m("blog_data", List.of(blogRow(b)), "related_article", list("blogs").stream()
                .filter(o -> o != b && (s(o, "category_id").equals(s(b, "category_id")) || s(o, "model_id").equals(s(b, "model_id"))))
                .map(this::blogRow).collect(Collectors.toList()));
    }

    private Object compare(Req r) {
        String[] pair = r.get("variant_id").split("_");
        if (pair.length != 2) {
            throw fail("Two variants are needed");
        }
        Map<String, Object> c = cityOr1(r.get("city"));
        Map<String, Object> a = variant(pair[0]);
        Map<String, Object> b = variant(pair[1]);
        List<Map<String, Object>> main = new ArrayList<>();
        for (Map<String, Object> v : Arrays.asList(a, b)) {
            Map<String, Object> row = car(v, c, r.user);
            row.put("pro_detail", fullName(v) + ", " + bodyType(v) + ", " + s(model(v), "seating") + " seats");
            main.add(row);
        }
        List<Map<String, Object>> specs = joined(specRows(a), specRows(b));
        List<Map<String, Object>> features = joined(featureRows(a), featureRows(b));
        return m("main_data", main, "specification", specs, "feature", features,
                "spec_feature", List.of(m("name", "specification", "data", specs), m("name", "feature", "data", features)));
    }

    /** One row per specification or feature, both cars' values joined as "a|b". */
    private static List<Map<String, Object>> joined(List<Map<String, Object>> a, List<Map<String, Object>> b) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = 0; k < a.size(); k++) {
            Map<String, Object> row = new LinkedHashMap<>(a.get(k));
            String second = k < b.size() ? s(b.get(k), "data_value") : "-";
            row.put("data_value", s(a.get(k), "data_value") + "|" + second);
            row.put("data", row.get("data_value"));
            rows.add(row);
        }
        return rows;
    }

    // ---- offers ----

    private Object hotDealPage(Req r) {
        Map<String, Object> c = cityOr1(r.get("city"));
        List<Map<String, Object>> rows = list("offers").stream().map(o -> offerRow(o, c, r.user)).collect(Collectors.toList());
        int start = (int) Math.max(0, num(r.get("page_start")));
        return m("hot_deals", page(r, rows), "data", rows.stream().skip(start).limit(10).collect(Collectors.toList()));
    }

    private Object hotDealNew(Req r) {
        List<Map<String, Object>> offers = list("offers");
        Map<String, Object> deal = offers.stream().filter(o -> "deal_of_month".equals(o.get("type"))).findFirst().orElse(offers.get(0));
        Map<String, Object> bumper = offers.stream().filter(o -> "bumper_offer".equals(o.get("type"))).findFirst().orElse(offers.get(0));
        return m("banner", offers.stream().filter(o -> "banner".equals(o.get("type"))).map(o -> m("banner_image", s(o, "image"), "variant_id", s(o, "variant_id"), "offer_id", s(o, "id"))).collect(Collectors.toList()),
                "category", offers.stream().filter(o -> "category".equals(o.get("type"))).map(o -> m("category_image", s(o, "image"), "variant_id", s(o, "variant_id"), "offer_id", s(o, "id"))).collect(Collectors.toList()),
                "deal_of_month", m("bg_images", "http://images.example/img/34495e/deal-of-month-bg.png", "images", List.of(m("deal_of_month_image", s(deal, "image"), "variant_id", s(deal, "variant_id")))),
                "easy_finance", offers.stream().filter(o -> "easy_finance".equals(o.get("type"))).map(o -> m("easy_finance_image", s(o, "image"), "variant_id", s(o, "variant_id"))).collect(Collectors.toList()),
                "bumper_offer", m("bumper_offer_bg_image", "http://images.example/img/8e44ad/bumper-bg.png", "bumper_offer_image", s(bumper, "image"), "variant_id", s(bumper, "variant_id")));
    }

    private Object lead(Req r, String kind, Map<String, Object> u, String... needed) {
        for (String k : needed) {
            if (r.get(k).isEmpty()) {
                throw fail(k + " is needed");
            }
        }
        Map<String, Object> lead = new LinkedHashMap<>(r.p);
        lead.put("kind", kind);
        lead.put("id", id());
        lead.put("user_id", u == null ? "" : s(u, "user_id"));
        lead.put("added_date", now());
        leads.add(lead);
        return m("lead_id", lead.get("id"), "message", "Thank you " + r.get("first_name") + ", we will get in touch");
    }

    // ---- booking and payment ----

    private Object cart(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> v = variant(r.get("variant_id"));
        Map<String, Object> c = cityOr1(r.get("city"));
        Map<String, Object> p = price(v, c);
        Map<String, Object> b = brand(v);
        Map<String, Object> dealer = list("dealers").stream().filter(d -> s(d, "city_id").equals(s(c, "id"))).findFirst().orElse(list("dealers").get(0));
        Map<String, Object> config = latestConfiguration(u, s(v, "id"));
        String color = ((List<?>) model(v).get("colors")).stream().map(Backend::cast).filter(col -> s(col, "id").equals(r.get("color")))
                .map(col -> s(col, "name")).findFirst().orElse("");
        Map<String, Object> details = m("booking_amount", s(v, "booking_amount"), "pro_name_comp", fullName(v), "main_image", s(model(v), "image"),
                "expected_delivery", s(v, "expected_delivery"), "dealer", s(dealer, "name"), "city_name", s(c, "name"), "brand", s(b, "name"),
                "brand_id", s(b, "id"), "model_id", s(v, "model_id"), "color", color, "color_id", r.get("color"),
                "car_configuration_id", s(config, "car_configuration_id"), "invoice_no", "");
        Map<String, Object> breakup = m("exshowroom_price", p.get("exshowroom_price"), "road_tax", p.get("road_tax"), "comp_insurance", p.get("comp_insurance"),
                "handling_price", p.get("handling_price"), "onroad_price", p.get("onroad_price"), "total_benefits", p.get("total_benefits"));
        Map<String, Object> benefits = new LinkedHashMap<>();
        for (String k : Arrays.asList("cash_discount", "insurance_discount", "special_reward", "accessory_discount", "exchange_bonus", "corporate_discount", "loyality_bonus", "onroad_price")) {
            benefits.put(k, p.get(k));
        }
        return m("variant_details", List.of(details), "all_variant_with_price", List.of(breakup), "total_benefits", benefits,
                "extra_benefits", new LinkedHashMap<>(cast(seed.get("options"))));
    }

    private Map<String, Object> latestConfiguration(Map<String, Object> u, String variantId) {
        Map<String, Object> found = null;
        for (Map<String, Object> conf : configurations) {
            if (s(conf, "user_id").equals(s(u, "user_id")) && s(conf, "variant_id").equals(variantId)) {
                found = conf;
            }
        }
        return found;
    }

    private Map<String, Object> findCoupon(String code) {
        String day = today();
        return list("coupons").stream().filter(x -> s(x, "code").equalsIgnoreCase(code) && "1".equals(x.get("status"))
                && day.compareTo(s(x, "start")) >= 0 && day.compareTo(s(x, "end")) <= 0).findFirst().orElse(null);
    }

    /** Stores the user's choice; the amounts are worked out again here from the catalogue and the options chosen. */
    private Object configuration(Req r, boolean upcoming) {
        Map<String, Object> u = authed(r);
        Map<String, Object> v = variant(r.get("variant_id"));
        Map<String, Object> c = cityOr1(r.get("city"));
        Map<String, Object> p = price(v, c);
        long options = 0;
        Map<String, Object> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, Object> o : cast(seed.get("options")).entrySet()) {
            if (num(r.get(o.getKey())) > 0) {
                options += num(String.valueOf(o.getValue()));
                chosen.put(o.getKey(), String.valueOf(o.getValue()));
            }
        }
        long discount = 0;
        Map<String, Object> coupon = null;
        if (!r.get("coupon").isEmpty()) {
            coupon = findCoupon(r.get("coupon"));
            if (coupon == null) {
                throw fail("Invalid Promo Code");
            }
            discount = num(s(coupon, "amount"));
        }
        long benefits = upcoming ? 0 : num(s(p, "total_benefits"));
        // as the checkout shows it: the on-road price, plus the extra options, less the bonuses ticked (sent non-zero);
        // the benefits are savings shown beside it, and a coupon lowers the booking amount
        long bonuses = 0;
        for (String k : Arrays.asList("exchange_bonus", "corporate_discount", "loyality_bonus")) {
            bonuses += num(r.get(k)) > 0 ? num(s(p, k)) : 0;
        }
        long onroad = upcoming ? 0 : num(s(p, "onroad_price")) + options - bonuses;
        Map<String, Object> conf = m("car_configuration_id", id(), "user_id", s(u, "user_id"), "variant_id", s(v, "id"), "city_id", s(c, "id"),
                "upcoming", upcoming ? "1" : "0", "main_ex_show_room_price", s(p, "exshowroom_price"), "road_tax", s(p, "road_tax"),
                "comp_insurance", s(p, "comp_insurance"), "handling_price", s(p, "handling_price"), "lbt", "0",
                "mnc_total_benefits", String.valueOf(benefits), "mnc_extra_options", String.valueOf(options), "options", chosen,
                "coupon_id", coupon == null ? "" : s(coupon, "id"), "coupon_discount", String.valueOf(discount),
                "mnc_on_road_price", String.valueOf(onroad), "mnc_refundable_booking_amount", String.valueOf(num(s(v, "booking_amount")) - discount),
                "cash_discount", s(p, "cash_discount"), "insurance_discount", s(p, "insurance_discount"),
                "special_reward", s(p, "special_reward"), "accessory_discount", s(p, "accessory_discount"), "added_date", now());
        configurations.add(conf);
        return m("car_configuration_id", conf.get("car_configuration_id"), "mnc_on_road_price", conf.get("mnc_on_road_price"),
                "mnc_refundable_booking_amount", conf.get("mnc_refundable_booking_amount"));
    }

    private Object coupon(Req r) {
        Map<String, Object> x = findCoupon(r.get("coupon"));
        return x == null ? List.of() : List.of(m("coupon_id", s(x, "id"), "coupn_code", s(x, "code"), "amount_percent", s(x, "amount"),
                "start_date", s(x, "start"), "end_date", s(x, "end"), "status", s(x, "status")));
    }

    private Object shippingDetails(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> self = record(u);
        self.put("name", s(u, "firstname"));
        self.put("country", "India");
        return m("user_data", List.of(self), "data", m("shipping_details", new ArrayList<>(userList(addresses, u))));
    }

    private Object saveAddress(Req r, boolean update) {
        Map<String, Object> u = authed(r);
        for (String k : Arrays.asList("name", "telephone", "address", "city", "pincode")) {
            if (r.get(k).isEmpty()) {
                throw fail(k + " is needed");
            }
        }
        Map<String, Object> a;
        if (update) {
            a = userList(addresses, u).stream().filter(x -> s(x, "shipping_id").equals(r.get("shipping_id"))).findFirst()
                    .orElseThrow(() -> fail("No such address"));
        } else {
            a = m("shipping_id", id(), "user_id", s(u, "user_id"), "date_added", now());
            userList(addresses, u).add(a);
        }
        for (String k : Arrays.asList("name", "lastname", "email", "telephone", "country", "city", "state", "address", "pincode")) {
            a.put(k, r.get(k));
        }
        a.put("firstname", r.get("name"));
        return update ? "Data Updated Successfully" : "User and Shipping Data Added Successfully";
    }

    private Object deleteAddress(Req r) {
        Map<String, Object> u = authed(r);
        if (!userList(addresses, u).removeIf(x -> s(x, "shipping_id").equals(r.get("shipping_id")))) {
            throw fail("No such address");
        }
        return "Data Deleted Successfully";
    }

    private static final String MERCHANT_KEY = "stand-in-merchant-key";

    private Object paymentGateway(Req r) throws Exception {
        Map<String, Object> u = authed(r);
        Map<String, Object> v = variant(r.get("variant_id"));
        Map<String, Object> address = userList(addresses, u).stream().filter(x -> s(x, "shipping_id").equals(r.get("shipping_id"))).findFirst()
                .orElseThrow(() -> fail("Choose a delivery address"));
        Map<String, Object> config = latestConfiguration(u, s(v, "id"));
        if (config == null) {
            throw fail("Configure the car first");
        }
        String orderId = "ORD" + id();
        String amount = s(config, "mnc_refundable_booking_amount") + ".00";
        Map<String, Object> order = m("order_id", orderId, "invoice_no", "", "user_id", s(u, "user_id"), "product_id", s(v, "id"),
                "configuration", config, "shipping", address, "amount", amount, "order_status", "Payment pending", "status_color", "#f39c12",
                "added_date", now(), "history", new ArrayList<>(), "documents", new ArrayList<>());
        orders.add(order);
        // No payment gateway is contacted. MID, WEBSITE and CALLBACK_URL are fixed values, and
        // CHECKSUMHASH is just the SHA-256 hex of "orderId|amount|MERCHANT_KEY" worked out here,
        // so the app gets a well-formed set of fields but no gateway ever signed them.
        return m("MID", "STANDIN0000000000001", "ORDER_ID", orderId, "CUST_ID", "CUST" + s(u, "user_id"), "INDUSTRY_TYPE_ID", "Retail",
                "CHANNEL_ID", "WAP", "TXN_AMOUNT", amount, "WEBSITE", "APPSTAGING",
                "CALLBACK_URL", "https://images.example/app-testdrive/api/verify_checksum",
                "CHECKSUMHASH", hash(orderId + "|" + amount + "|" + MERCHANT_KEY),
                "EMAIL", s(address, "email").isEmpty() ? s(u, "email") : s(address, "email"), "MOBILE_NO", s(address, "telephone"));
    }

    private Map<String, Object> order(Map<String, Object> u, String key, String value) {
        return orders.stream().filter(o -> s(o, "user_id").equals(s(u, "user_id")) && value.equals(key.equals("car_configuration_id")
                ? s(cast(o.get("configuration")), key) : s(o, key)) && !value.isEmpty()).findFirst().orElseThrow(() -> fail("No such order"));
    }

    @SuppressWarnings("unchecked")
    private void history(Map<String, Object> o, String details, String status) {
        ((List<Object>) o.get("history")).add(m("id", id(), "car_configuration_id", s(cast(o.get("configuration")), "car_configuration_id"),
                "invoice_no", s(o, "invoice_no"), "added_date", now(), "details", details, "status", status));
        notifications.add(m("id", id(), "type", "update", "heading", "Order " + s(o, "order_id"), "message", details, "blog_id", "", "link", "",
                "added_date", now(), "user_id", s(o, "user_id"), "order_id", s(o, "order_id"), "product_id", s(o, "product_id")));
    }

    private Object verifyChecksum(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> o = order(u, "order_id", r.get("ORDERID"));
        if (!"TXN_SUCCESS".equals(r.get("STATUS"))) {
            throw fail("Payment not successful: " + r.get("RESPMSG"));
        }
        // Only STATUS, the amount and a non-empty CHECKSUMHASH are checked. The checksum is never
        // recomputed or compared, so any non-empty value passes once the amount matches, for
        // example TXNAMOUNT "15000.00" against an order amount of "15000.00".
        if (num(r.get("TXNAMOUNT")) != num(s(o, "amount")) || r.get("CHECKSUMHASH").isEmpty()) {
            throw fail("Payment does not match the order");
        }
        if (s(o, "invoice_no").isEmpty()) {
            // The first successful call books the order and writes its history. A repeated call
            // with the same ORDERID skips this block and returns the same invoice_no, so a payment
            // callback sent twice does not add a second history entry or notification.
            o.put("invoice_no", "INV" + today().substring(0, 4) + s(o, "order_id").substring(3));
            o.put("order_status", "Booked");
            o.put("status_color", "#27ae60");
            o.put("paid_amount", s(o, "amount"));
            o.put("txn_id", r.get("TXNID"));
            history(o, "Booking amount " + s(o, "amount") + " paid", "Booked");
        }
        return m("invoice_no", o.get("invoice_no"), "order_id", o.get("order_id"));
    }

    private Map<String, Object> orderRow(Map<String, Object> o) {
        Map<String, Object> conf = cast(o.get("configuration"));
        Map<String, Object> v = variant(s(o, "product_id"));
        Map<String, Object> c = cityOr1(s(conf, "city_id"));
        return m("order_id", s(o, "order_id"), "invoice_no", s(o, "invoice_no"), "main_image", s(model(v), "image"), "pro_name_comp", fullName(v),
                "added_date", s(o, "added_date"), "order_status", s(o, "order_status"), "status_color", s(o, "status_color"),
                "expected_delivery", s(v, "expected_delivery"), "on_road_price", s(conf, "mnc_on_road_price"), "onroad_price", s(conf, "mnc_on_road_price"),
                "paid_amount", s(o, "paid_amount"), "road_tax", s(conf, "road_tax"), "total_benefits", s(conf, "mnc_total_benefits"),
                "comp_insurance", s(conf, "comp_insurance"), "handling_price", s(conf, "handling_price"), "city_name", s(c, "name"),
                "user_id", s(o, "user_id"), "product_id", s(o, "product_id"), "configuration_id", s(conf, "car_configuration_id"));
    }

    private Object orderDetails(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> o = order(u, "invoice_no", r.get("invoice_no"));
        Map<String, Object> conf = cast(o.get("configuration"));
        Map<String, Object> v = variant(s(o, "product_id"));
        Map<String, Object> options = cast(conf.get("options"));
        Map<String, Object> details = orderRow(o);
        details.putAll(m("car_configuration_id", s(conf, "car_configuration_id"), "color", "", "mnc_refundable_booking_amount", s(conf, "mnc_refundable_booking_amount"),
                "main_ex_show_room_price", s(conf, "main_ex_show_room_price"), "lbt", "0",
                "extended_warranty", s(options, "extended_warranty").replaceFirst("^$", "0"), "zero_depreciation", s(options, "zero_depreciation").replaceFirst("^$", "0"),
                "road_side_assistant_price", s(options, "road_side_assistant").replaceFirst("^$", "0"),
                "standard_accessory_kit_price", s(options, "standard_accessory_kit").replaceFirst("^$", "0"), "on_road_price", s(conf, "mnc_on_road_price")));
        Map<String, Object> p = price(v, cityOr1(s(conf, "city_id")));
        List<Object> extra = List.of(
                m("variant_details", specRows(v)),
                m("order_history", o.get("history")),
                m("product_offers", list("offers").stream().filter(x -> s(x, "variant_id").equals(s(v, "id")))
                        .map(x -> m("id", s(x, "id"), "car_configuration_id", s(conf, "car_configuration_id"), "invoice_no", s(o, "invoice_no"),
                                "added_date", today(), "details", s(x, "heading"), "status", "1")).collect(Collectors.toList())),
                m("emi", List.of(m("emi", p.get("emi")))),
                m("zero_depriciation_extended_warranty", List.of(m("zero_depreciation", s(cast(seed.get("options")), "zero_depreciation"), "extended_warranty", s(cast(seed.get("options")), "extended_warranty")))),
                m("car_configuration_document", o.get("documents")),
                m("document_type", seed.get("document_types")),
                m("cancellation_reasons", seed.get("cancellation_reasons")),
                m(),
                m("total_benefits", m("cash_discount", s(conf, "cash_discount"), "insurance_discount", s(conf, "insurance_discount"),
                        "special_reward", s(conf, "special_reward"), "accessory_discount", s(conf, "accessory_discount"))));
        return m("order_details", List.of(details), "extra_data", extra);
    }

    @SuppressWarnings("unchecked")
    private Object uploadDocument(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> o = order(u, "invoice_no", r.get("invoice_no"));
        if (!((List<?>) seed.get("document_types")).contains(r.get("image_type"))) {
            throw fail("Choose a document type");
        }
        String docId = id();
        String url = store(r.get("image"), "document-" + docId);
        ((List<Object>) o.get("documents")).add(m("id", docId, "car_configuration_id", s(cast(o.get("configuration")), "car_configuration_id"),
                "invoice_no", s(o, "invoice_no"), "image", url, "added_date", now(), "type", r.get("image_type")));
        return m("data", r.get("image_type") + " uploaded", "id", docId, "image", url);
    }

    @SuppressWarnings("unchecked")
    private Object deleteDocument(Req r) {
        Map<String, Object> u = authed(r);
        for (Map<String, Object> o : orders) {
            if (s(o, "user_id").equals(s(u, "user_id"))
                    && ((List<Map<String, Object>>) o.get("documents")).removeIf(d -> s(d, "id").equals(r.get("id")))) {
                return "Document deleted";
            }
        }
        throw fail("No such document");
    }

    private Object cancelOrder(Req r) {
        Map<String, Object> u = authed(r);
        Map<String, Object> o = order(u, "car_configuration_id", r.get("car_configuration_id"));
        if ("Cancelled".equals(o.get("order_status"))) {
            throw fail("The order is already cancelled");
        }
        if (r.get("cancelled_reason").isEmpty()) {
            throw fail("Choose a reason");
        }
        o.put("order_status", "Cancelled");
        o.put("status_color", "#c0392b");
        o.put("cancelled_reason", r.get("cancelled_reason"));
        history(o, "Cancelled: " + r.get("cancelled_reason"), "Cancelled");
        return "Order " + s(o, "order_id") + " cancelled";
    }

    private Object notifications(Req r) {
        Map<String, Object> u = authed(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> n : notifications) {
            if (s(n, "user_id").isEmpty() || s(n, "user_id").equals(s(u, "user_id"))) {
                Map<String, Object> row = m("id", s(n, "id"), "heading", s(n, "heading"), "title", s(n, "heading"), "message", s(n, "message"),
                        "image", "http://images.example/img/7f8c8d/notification-" + s(n, "type") + ".png", "link", s(n, "link"), "blog_id", s(n, "blog_id"),
                        "added_date", s(n, "added_date"), "type", s(n, "type"), "status", "1", "viewed", "0", "user_id", s(u, "user_id"),
                        "order_id", s(n, "order_id"), "product_id", s(n, "product_id"));
                mine.add(row);
            }
        }
        mine.sort(Comparator.comparing((Map<String, Object> n) -> s(n, "added_date")).reversed());
        return m("all", mine, "news", mine.stream().filter(n -> "news".equals(n.get("type"))).collect(Collectors.toList()),
                "offer", mine.stream().filter(n -> "offer".equals(n.get("type"))).collect(Collectors.toList()),
                "update", mine.stream().filter(n -> "update".equals(n.get("type"))).collect(Collectors.toList()));
    }

    // ---- the test-drive module (Retrofit, api_2/<name>/format/json) ----

    private Object countryInfo(Req r) {
        Map<String, Object> info = cast(cast(seed.get("country_info")).get(r.get("country").toLowerCase(Locale.ROOT)));
        if (info == null) {
            throw fail("No test drives in " + r.get("country"));
        }
        return info;
    }

    private Map<String, Object> driver(Req r) {
        Map<String, Object> u = r.user != null ? r.user : users.get(r.get("user_id"));
        if (u == null || !(s(u, "authtoken").equals(r.get("auth_token")) || r.user != null)) {
            throw fail("Invalid auth token");
        }
        return u;
    }

    private List<Map<String, Object>> modelMatches(String idOrName) {
        return list("models").stream().filter(mod -> s(mod, "id").equals(idOrName) || idOrName.toLowerCase(Locale.ROOT)
                .contains(s(mod, "name").toLowerCase(Locale.ROOT))).collect(Collectors.toList());
    }

    private static boolean any(Set<String> wanted, String value) {
        return wanted.isEmpty() || wanted.contains("all") || wanted.contains(value.toLowerCase(Locale.ROOT));
    }

    private List<Map<String, Object>> driveVariants(Req r, String modelKey) {
        Set<String> modelIds = modelMatches(r.get(modelKey)).stream().map(mod -> s(mod, "id")).collect(Collectors.toSet());
        // The test-drive screen joins several fuels or transmissions with "-".
        Set<String> fuelsWanted = ids(r.get("fuel").replace('-', '_'));
        Set<String> gears = ids(r.get("transmission").replace('-', '_'));
        Set<String> names = ids(r.get("variant"));
        return list("variants").stream().filter(v -> modelIds.contains(s(v, "model_id")) && any(fuelsWanted, fuelName(v))
                && any(gears, s(v, "transmission")) && any(names, s(v, "name"))).collect(Collectors.toList());
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Seeded cars of the chosen model, fuel, transmission, variant and years within the radius of (lang, long). */
    private List<Map<String, Object>> carsNear(Req r) {
        Set<String> variantIds = driveVariants(r, "car").stream().map(v -> s(v, "id")).collect(Collectors.toSet());
        String[] years = r.get("year").split("-");
        double lat = Double.parseDouble(r.get("lang").replaceFirst("^$", "0"));
        double lon = Double.parseDouble(r.get("long").replaceFirst("^$", "0"));
        double radius = r.get("radius").isEmpty() ? num(s(cast(cast(seed.get("country_info")).get("in")), "radius")) : Double.parseDouble(r.get("radius"));
        return list("testdrive_cars").stream().filter(c -> variantIds.contains(s(c, "variant_id"))
                && (years.length != 2 || (num(s(c, "year")) >= num(years[0]) && num(s(c, "year")) <= num(years[1])))
                && km(lat, lon, Double.parseDouble(s(c, "lat")), Double.parseDouble(s(c, "long"))) <= radius).collect(Collectors.toList());
    }

    private Object testDrive(Req r) {
        switch (r.name) {
            case "get_ip_info":
                return m("country_code", "IN", "country", "India");
            case "cars":
                driver(r);
                return list("models").stream().map(mod -> m("model_id", s(mod, "id"), "model_name", s(mod, "name"),
                        "brand_name", s(byId("brands", s(mod, "brand_id")), "name"),
                        "pro_name_comp", s(byId("brands", s(mod, "brand_id")), "name") + " " + s(mod, "name"))).collect(Collectors.toList());
            case "fuel": {
                driver(r);
                List<Object> rows = new ArrayList<>();
                if ("true".equals(r.get("select_all"))) {
                    rows.add(m("fuel_type", "All"));
                }
                modelMatches(r.get("model_id")).forEach(mod -> fuels(s(mod, "id")).forEach(f -> rows.add(m("fuel_type", s(f, "name"), "fuel_type_id", s(f, "id")))));
                return rows;
            }
            case "get_transmission": {
                driver(r);
                List<Object> rows = new ArrayList<>();
                if ("true".equals(r.get("select_all"))) {
                    rows.add(m("tramission_type", "All"));
                }
                driveVariants(r, "model_id").stream().map(v -> s(v, "transmission")).distinct().forEach(t -> rows.add(m("tramission_type", t)));
                return rows;
            }
            case "variant":
                driver(r);
                return driveVariants(r, "model_id").stream().map(v -> m("variant_id", s(v, "id"), "pro_name", s(v, "name"))).collect(Collectors.toList());
            case "is_profile_complete": {
                Map<String, Object> u = driver(r);
                boolean complete = !s(u, "firstname").isEmpty() && !s(u, "email").isEmpty();
                return m("agreed", complete ? 1 : 0, "single_optin", complete ? "0" : "1", "content", "Please complete your profile to book a test drive.",
                        "profile_content", "Name and e-mail are needed.", "buttons", m("yes", "Complete profile", "no", "Later"));
            }
            case "check_license":
                return m("license", s(driver(r), "license"));
            case "get_license": {
                Map<String, Object> u = driver(r);
                String license = r.get("license").toUpperCase(Locale.ROOT);
                if (!license.matches("[A-Z0-9 -]{6,20}")) {
                    throw fail("Invalid licence number");
                }
                u.put("license", license);
                if (!r.get("name").isEmpty()) {
                    String[] parts = r.get("name").split("\\s+", 2);
                    u.put("firstname", parts[0]);
                    u.put("lastname", parts.length > 1 ? parts[1] : s(u, "lastname"));
                }
                if (!r.get("email").isEmpty()) {
                    u.put("email", r.get("email").toLowerCase(Locale.ROOT));
                }
                if (!r.get("address").isEmpty()) {
                    u.put("address", r.get("address"));
                }
                u.put("lant", r.get("latitude"));
                u.put("long", r.get("longitude"));
                Map<String, Object> data = m("owner_id", s(u, "owner_id"), "owner_full_name", (s(u, "firstname") + " " + s(u, "lastname")).trim(),
                        "owner_phone", s(u, "telephone"), "owner_address", s(u, "address"), "owner_email", s(u, "email"), "brand_model", "",
                        "car_color", "", "car_year", "", "registration_no", "", "insurance_no", "", "accident", "0", "status", "1",
                        "city", s(u, "city"), "first_name", s(u, "firstname"), "last_name", s(u, "lastname"), "sell_car", "0", "dob", s(u, "dob"),
                        "insurance_company", "", "insurance_date", "", "latitude", s(u, "lant"), "longitude", s(u, "long"), "test_drive_price", "0",
                        "fuel", "", "variant_name", "", "phn1", s(u, "telephone"), "phn2", "", "phn3", "", "show_password", "0",
                        "user_id", s(u, "user_id"), "license", license, "main_registeration_no", "", "dealer_verify", "0", "dealer_brand_id", "0",
                        "authtoken", s(u, "authtoken"));
                return data;
            }
            case "same_car_owner_details":
                driver(r);
                return m("counts", carsNear(r).size());
            case "testdrive_upload": {
                Map<String, Object> u = driver(r);
                if (r.get("scheduled_date_time").isEmpty() || r.get("car").isEmpty()) {
                    throw fail("Choose a car and a time");
                }
                List<Map<String, Object>> near = carsNear(r);
                if (near.isEmpty()) {
                    return "0";
                }
                Map<String, Object> booking = new LinkedHashMap<>(r.p);
                booking.put("id", id());
                booking.put("user_id", s(u, "user_id"));
                booking.put("cars", near.stream().map(c -> s(c, "id")).collect(Collectors.toList()));
                bookings.add(booking);
                return "1";
            }
            case "player": {
                Map<String, Object> u = driver(r);
                u.put("player_id", r.get("player_id"));
                return "Player id saved";
            }
            default:
                throw new Fail(404, "Unknown endpoint " + r.path);
        }
    }
}
