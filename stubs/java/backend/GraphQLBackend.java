/*
 * Stand-in for the app's backend: a small GraphQL server on 127.0.0.1 (free port) that answers the
 * documents the app's Apollo 2.5.14 client sends. Its in-memory store is loaded from
 * backend/seed.json; every answer is computed from the store, the variables and the caller's token
 * and shaped by the selection set of the document received; mutations change the store. It also
 * serves the files its URLs point at (images, tool PDFs, module pages, videos, uploaded pictures).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.language.*;
import graphql.parser.Parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GraphQLBackend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final int PAGE = 10;
    /** Root fields answered without a signed-in user. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("login", "logout", "getLanguageList",
            "getStringTranslation", "getLoginBackgroundImage", "getRegisterInfo", "getPrivacyPolicy",
            "getTermsAndConditions", "getGlobalPrivacyPolicy", "getGlobalTermsAndConditions", "restorePassword",
            "resetPassword", "selfRegisterUser", "selfRegisterUnlockAccount", "getSupportEmail"));

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Object> seed;
    private final List<Map> users, comments;
    private final Map<Long, Map> nodes = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Integer> resetCodes = new HashMap<>();
    private final Map<String, String> persisted = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, BiFunction<Map<String, Object>, Map, Object>> resolvers = new HashMap<>();
    private final Random random = new Random();
    private String lastToken;

    /** Starts a backend on a free port of 127.0.0.1 with a fresh store from the seed. */
    public static GraphQLBackend start() {
        try {
            return new GraphQLBackend(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the backend on the port given as first argument (0 or none: a free one) until killed. */
    public static void main(String[] args) throws IOException {
        GraphQLBackend b = new GraphQLBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            b.stop();
        }
    }

    private GraphQLBackend(int port) throws IOException {
        try (InputStream in = GraphQLBackend.class.getResourceAsStream("/backend/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        users = list(seed.get("users"));
        comments = list(seed.get("comments"));
        for (String kind : Arrays.asList("levels", "modules", "products", "tools", "videos")) {
            for (Map n : list(seed.get(kind))) {
                n.put("kind", kind);
                nodes.put(num(n.get("nid")), n);
            }
        }
        for (Map l : list(seed.get("levels"))) {
            for (Object m : (List) l.get("modules")) nodes.get(num(m)).put("level", l.get("nid"));
        }
        registerResolvers();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/graphql", this::graphql);
        server.createContext("/files/", this::files);
        server.start();
    }

    public String host() {
        return server.getAddress().getHostString();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base address of this server, e.g. http://127.0.0.1:PORT */
    public String base() {
        return "http://" + host() + ":" + port();
    }

    /** Full URL of the GraphQL endpoint. */
    public String url() {
        return base() + "/graphql";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The reset code last sent to this e-mail address by restorePassword (the stand-in's mail box). */
    public synchronized Integer resetCode(String email) {
        return resetCodes.get(email.toLowerCase(Locale.ROOT));
    }

    /** The token that the last GraphQL request carried in its Authorization header (null if none). */
    public synchronized String lastToken() {
        return lastToken;
    }

    /** Signs this user in as the login operation does (a session begun earlier) and returns its token. */
    public synchronized String signIn(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(userByEmail(email).get("uid")));
        return token;
    }

    /** Ends a session on the server side (as logout does), e.g. an administrator revoking the token. */
    public synchronized void revoke(String token) {
        tokens.remove(token);
    }

    // ---------------------------------------------------------------- HTTP

    private void graphql(HttpExchange ex) throws IOException {
        Map<String, Object> body;
        try {
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                body = new HashMap<>();
                String q = ex.getRequestURI().getRawQuery();
                for (String pair : q == null ? new String[0] : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) continue;
                    String k = URLDecoder.decode(pair.substring(0, eq), "UTF-8"), v = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    body.put(k, k.equals("variables") || k.equals("extensions") ? GSON.fromJson(v, Map.class) : v);
                }
            } else {
                body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            }
        } catch (RuntimeException e) {
            body = null;
        }
        Object answer;
        if (body == null) {
            answer = error("Bad request", 400);
        } else {
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
            synchronized (this) {
                lastToken = token == null ? null : token.trim();
            }
            try {
                answer = execute(body, token == null ? null : token.trim());
            } catch (RuntimeException e) {
                answer = error("GraphQL error: " + e, 500);
            }
        }
        send(ex, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** /files/img/NAME.png, /files/pdf/NID.pdf, /files/module/NID.html, /files/video/ID.mp4, /files/profile/... */
    private void files(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/", 4);
        String kind = p.length > 2 ? p[2] : "", name = p.length > 3 ? p[3] : "";
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        byte[] bytes;
        String type;
        synchronized (this) {
            switch (kind) {
                case "img": bytes = png(stem); type = "image/png"; break;
                case "pdf": {
                    Map n = stem.matches("\\d+") ? nodes.get(Long.parseLong(stem)) : null;
                    bytes = n == null ? null : pdf(str(n.get("title"))); type = "application/pdf"; break;
                }
                case "module": {
                    Map n = stem.matches("\\d+") ? nodes.get(Long.parseLong(stem)) : null;
                    bytes = n == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n.get("title")
                            + "</title></head><body><h1>" + n.get("title") + "</h1>" + n.get("body") + "</body></html>")
                            .getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8"; break;
                }
                case "video": {
                    boolean known = list(seed.get("videos")).stream().anyMatch(v -> stem.equals(v.get("videoId")));
                    bytes = known ? ("stand-in video " + stem + "\n").repeat(64).getBytes(StandardCharsets.UTF_8) : null;
                    type = "video/mp4"; break;
                }
                case "profile": bytes = uploads.get(name); type = "image/png"; break;
                default: bytes = null; type = "text/plain";
            }
        }
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    /** A 64x64 PNG of one colour picked from the name. */
    private static byte[] png(String name) throws IOException {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            raw.write(0);
            for (int x = 0; x < 64; x++) raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            raw.writeTo(z);
        }
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A valid one-page PDF showing the title. */
    private static byte[] pdf(String title) {
        String text = title.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- GraphQL execution

    private static final class GraphQLError extends RuntimeException {
        GraphQLError(String message) {
            super(message);
        }
    }

    private static Map error(String message, int status) {
        return map("errors", List.of(map("message", message, "extensions", map("statusCode", status))), "data", null);
    }

    private synchronized Object execute(Map<String, Object> body, String token) {
        String query = (String) body.get("query");
        Map ext = body.get("extensions") instanceof Map ? (Map) body.get("extensions") : null;
        Map pq = ext != null && ext.get("persistedQuery") instanceof Map ? (Map) ext.get("persistedQuery") : null;
        if (pq != null) {
            String hash = str(pq.get("sha256Hash"));
            if (query != null) persisted.put(hash, query);
            else query = persisted.get(hash);
            if (query == null) return map("errors", List.of(map("message", "PersistedQueryNotFound",
                    "extensions", map("code", "PERSISTED_QUERY_NOT_FOUND"))), "data", null);
        }
        Document doc;
        try {
            doc = Parser.parse(query);
        } catch (RuntimeException e) {
            return error("GraphQL error: Syntax error: " + e.getMessage(), 400);
        }
        Object opName = body.get("operationName");
        OperationDefinition op = null;
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        for (Definition d : doc.getDefinitions()) {
            if (d instanceof FragmentDefinition) fragments.put(((FragmentDefinition) d).getName(), (FragmentDefinition) d);
            // When operationName names no operation in the document, or is absent while the
            // document has several, this keeps the first operation rather than raising the request
            // error the GraphQL specification requires. With no name sent, an anonymous operation
            // found later in the document replaces the first one.
            if (d instanceof OperationDefinition && (op == null || Objects.equals(((OperationDefinition) d).getName(), opName)))
                op = (OperationDefinition) d;
        }
        if (op == null) return error("GraphQL error: no operation", 400);
        Map vars = body.get("variables") instanceof Map ? (Map) body.get("variables") : new HashMap();
        Map user = null;
        Long uid = token == null ? null : tokens.get(token);
        if (uid != null) user = user(uid);
        List<Field> roots = fields(op.getSelectionSet(), fragments);
        for (Field f : roots) {
            // Root fields are looked up by name alone, whatever the operation type. A mutation
            // field sent in a query, or a query field sent in a mutation, runs the same resolver
            // instead of failing validation against a schema. Below the root, nothing is validated
            // at all.
            if (!resolvers.containsKey(f.getName())) return error("GraphQL error: Cannot query field " + f.getName(), 400);
            if (user == null && !PUBLIC.contains(f.getName())) return error("Unauthorized", 401);
        }
        Map data = new LinkedHashMap();
        List<Map> errors = new ArrayList<>();
        for (Field f : roots) {
            String key = f.getAlias() != null ? f.getAlias() : f.getName();
            Map<String, Object> args = new HashMap<>();
            for (Argument a : f.getArguments()) args.put(a.getName(), value(a.getValue(), vars));
            if (f.getName().equals("logout")) args.put("token", token);
            try {
                Object result = resolvers.get(f.getName()).apply(args, user);
                data.put(key, render(result, f.getSelectionSet(), capital(f.getName().replaceFirst("^get", "")), fragments));
            } catch (GraphQLError e) {
                data.put(key, null);
                errors.add(map("message", e.getMessage(), "locations", List.of(), "path", List.of(key)));
            }
        }
        Map out = new LinkedHashMap();
        if (!errors.isEmpty()) out.put("errors", errors);
        out.put("data", data);
        return out;
    }

    private static Object value(Value v, Map vars) {
        // A variable that the request omits comes back as null here. The operation's declared
        // default values are never read, and no variable is coerced to its declared type, unlike a
        // GraphQL server following the specification.
        if (v instanceof VariableReference) return vars.get(((VariableReference) v).getName());
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        if (v instanceof ArrayValue) return ((ArrayValue) v).getValues().stream().map(x -> value(x, vars)).collect(Collectors.toList());
        if (v instanceof ObjectValue) {
            Map m = new LinkedHashMap();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) m.put(f.getName(), value(f.getValue(), vars));
            return m;
        }
        return null;
    }

    private static List<Field> fields(SelectionSet ss, Map<String, FragmentDefinition> fragments) {
        List<Field> out = new ArrayList<>();
        if (ss == null) return out;
        for (Selection s : ss.getSelections()) {
            // Directives are ignored and the type condition of an inline fragment is never
            // checked. A field marked @skip(if: true) or @include(if: false) is still selected,
            // and every inline fragment's fields are merged in whatever the object's type.
            if (s instanceof Field) out.add((Field) s);
            else if (s instanceof InlineFragment) out.addAll(fields(((InlineFragment) s).getSelectionSet(), fragments));
            else if (s instanceof FragmentSpread && fragments.containsKey(((FragmentSpread) s).getName()))
                out.addAll(fields(fragments.get(((FragmentSpread) s).getName()).getSelectionSet(), fragments));
        }
        return out;
    }

    /** Picks the selected keys of store maps, adds __typename, and points "{base}" URLs at this server. */
    private Object render(Object v, SelectionSet ss, String type, Map<String, FragmentDefinition> fragments) {
        if (v == null) return null;
        if (v instanceof Collection) {
            List out = new ArrayList();
            for (Object e : (Collection) v) out.add(render(e, ss, type, fragments));
            return out;
        }
        if (v instanceof String) return ((String) v).replace("{base}", base());
        // A value is returned as stored, with no coercion to the field's declared type. Numbers
        // kept as Long, such as nid, go out as JSON numbers whatever scalar a schema would
        // declare.
        if (!(v instanceof Map) || ss == null) return v;
        Map m = (Map) v, out = new LinkedHashMap();
        for (Field f : fields(ss, fragments)) {
            String key = f.getAlias() != null ? f.getAlias() : f.getName();
            // The type name comes from the store map's own __typename when present, or else from
            // the capitalised field name (or, at the root, the root field name without a leading
            // "get"). A GraphQL server instead answers with the object type's name from its
            // schema.
            if (f.getName().equals("__typename")) out.put(key, m.containsKey("__typename") ? m.get("__typename") : type);
            else out.put(key, render(m.get(f.getName()), f.getSelectionSet(), capital(f.getName()), fragments));
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static Map map(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static List<Map> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map>) o;
    }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof String && ((String) o).trim().matches("-?\\d+")) return Long.parseLong(((String) o).trim());
        return 0;
    }

    private static String str(Object o) {
        return o == null ? null : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    private static boolean bool(Object o) {
        return Boolean.TRUE.equals(o) || "true".equals(o);
    }

    private static String capital(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static GraphQLError fail(String key) {
        return new GraphQLError("GraphQL error: " + key);
    }

    private Map user(long uid) {
        return users.stream().filter(u -> num(u.get("uid")) == uid).findFirst().orElse(null);
    }

    private Map userByEmail(Object email) {
        String e = str(email) == null ? "" : str(email).trim();
        return users.stream().filter(u -> e.equalsIgnoreCase(str(u.get("email")))).findFirst().orElse(null);
    }

    private static List<Long> longs(Map u, String key) {
        List l = (List) u.computeIfAbsent(key, k -> new ArrayList<>());
        l.replaceAll(x -> num(x));
        return l;
    }

    private static Map<String, Object> progress(Map u) {
        return (Map<String, Object>) u.computeIfAbsent("videoProgress", k -> new LinkedHashMap<>());
    }

    private List<Map> ofKind(String kind) {
        return nodes.values().stream().filter(n -> kind.equals(n.get("kind"))).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> items, Map<String, Object> a) {
        long limit = num(a.get("limit")) > 0 ? num(a.get("limit")) : PAGE;
        long from = Math.max(0, num(a.get("pageNumber"))) * limit;
        return from >= items.size() ? new ArrayList<>() : items.subList((int) from, (int) Math.min(items.size(), from + limit));
    }

    private String categoryName(Object nid) {
        for (String key : Arrays.asList("productCategories", "toolCategories", "videoCategories"))
            for (Map c : list(seed.get(key))) if (num(c.get("nid")) == num(nid)) return str(c.get("name"));
        return null;
    }

    /** Category nid and every category below it. */
    private Set<Long> categoryTree(String key, long root) {
        Set<Long> out = new HashSet<>(Collections.singleton(root));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Map c : list(seed.get(key)))
                if (out.contains(num(c.get("parentId"))) && out.add(num(c.get("nid")))) grew = true;
        }
        return out;
    }

    private static final Map<String, String> TYPES = Map.of("levels", "learning_level", "modules", "level_interactive_content",
            "products", "product_detail", "tools", "tools-pdf", "videos", "brightcove_video");

    /** The content fields of a node under every name the documents use. */
    private Map view(Map n) {
        Map v = new LinkedHashMap(n);
        long nid = num(n.get("nid"));
        String kind = str(n.get("kind"));
        v.put("nid", nid);
        v.put("id", nid);
        v.put("type", TYPES.get(kind));
        v.put("burstType", TYPES.get(kind));
        v.putIfAbsent("titleEng", n.get("title"));
        v.putIfAbsent("imageSmall", "{base}/files/img/n" + nid + ".png");
        v.put("image", v.get("imageSmall"));
        v.put("thumbnailUrl", v.get("imageSmall"));
        v.put("videoThumbnail", v.get("imageSmall"));
        v.put("subtitle", n.get("subTitle"));
        v.put("points", str(n.get("points")));
        v.put("pointValue", str(n.get("points")));
        String category = kind.equals("modules") ? str(nodes.get(num(n.get("level"))).get("title")) : categoryName(n.get("category"));
        v.put("categoryEng", category);
        v.put("productCategoryEng", category);
        v.put("levelNameEng", kind.equals("modules") ? category : null);
        v.put("pdfUrl", kind.equals("tools") ? "{base}/files/pdf/" + nid + ".pdf" : null);
        String video = kind.equals("videos") ? "{base}/files/video/" + n.get("videoId") + ".mp4" : null;
        v.put("videoUrl", video);
        v.put("videoURL", video);
        return v;
    }

    /** The caller's activity on a node under every name the documents use. */
    private Map activity(Map n, Map u) {
        long nid = num(n.get("nid"));
        int bookmarks = (int) users.stream().filter(x -> longs(x, "bookmarks").contains(nid)).count();
        boolean mine = longs(u, "bookmarks").contains(nid);
        int commentsCount = (int) comments.stream().filter(c -> num(c.get("nid")) == nid).count();
        int downloads = (int) num(n.get("downloads"));
        int videoProgress = (int) num(progress(u).get(String.valueOf(nid)));
        boolean viewed = longs(u, "viewed").contains(nid);
        return map("nid", nid, "bookmarks", bookmarks, "bookmarkStatus", mine, "favourites", bookmarks, "favouriteStatus", mine,
                "commentsCount", commentsCount, "downloadCount", downloads, "status", viewed ? 1 : videoProgress > 0 ? 2 : 0,
                "completionStatus", viewed || videoProgress >= 100, "videoProgressBar", videoProgress,
                "percentageCompleted", n.get("kind").equals("levels") ? String.valueOf(percentage(n, u)) : null,
                "id", nid, "favouritesCount", bookmarks, "favouritesStatus", mine, "bookmarksCount", bookmarks,
                "bookmarksStatus", mine, "downloadsCount", downloads);
    }

    private int percentage(Map level, Map u) {
        List mods = (List) level.get("modules");
        if (mods.isEmpty()) return 0;
        long done = mods.stream().filter(m -> longs(u, "viewed").contains(num(m))).count();
        return (int) (done * 100 / mods.size());
    }

    private Map listing(List<Map> items, Map<String, Object> a, Map u) {
        List<Map> pageItems = page(items, a);
        return map("pager", map("count", items.size()), "content", pageItems.stream().map(this::view).collect(Collectors.toList()),
                "userActivities", pageItems.stream().map(n -> activity(n, u)).collect(Collectors.toList()));
    }

    private List<Map> bookmarked(Map u, String... kinds) {
        List<Long> ids = new ArrayList<>(longs(u, "bookmarks"));
        Collections.reverse(ids);
        List<String> k = Arrays.asList(kinds);
        return ids.stream().map(nodes::get).filter(n -> n != null && (k.isEmpty() || k.contains(n.get("kind")))).collect(Collectors.toList());
    }

    private List<Map> levels(Map<String, Object> a, Map u) {
        String category = str(a.get("category"));
        List<Map> out = ofKind("levels").stream().filter(l -> {
            int p = percentage(l, u);
            return "progress".equals(category) ? p > 0 && p < 100 : !"completed".equals(category) || p == 100;
        }).collect(Collectors.toList());
        return bool(a.get("isDashboard")) && out.size() > 5 ? out.subList(0, 5) : out;
    }

    private Map status(long nid, boolean ok, String message) {
        return map("nid", nid, "cid", nid, "status", ok, "message", message);
    }

    private Map node(Object nid) {
        Map n = nodes.get(num(nid));
        if (n == null) throw fail("ErrorMessage_contentNotFound");
        return n;
    }

    private List<Map> ranking(Map u, long compare) {
        Map scope = list(seed.get("leaderboardComparison")).stream().filter(c -> num(c.get("nid")) == compare).findFirst().orElse(map());
        String by = str(scope.get("scope"));
        return users.stream().filter(x -> !bool(x.get("cancelRequest")) || x == u)
                .filter(x -> by == null || "world".equals(by) || Objects.equals(x.get(by), u.get(by)))
                .sorted(Comparator.comparingLong((Map x) -> -num(x.get("points"))).thenComparingLong(x -> num(x.get("uid"))))
                .collect(Collectors.toList());
    }

    private Map leader(Map x, int rank) {
        String name = x.get("firstName") + " " + x.get("lastName");
        return map("userId", str(x.get("uid")), "rank", String.valueOf(rank), "point", str(x.get("points")), "userName", name,
                "starPicture", "{base}/files/img/star.png", "picture", picture(x), "region", x.get("regionName"));
    }

    private static String picture(Map x) {
        return x.get("picture") != null ? str(x.get("picture")) : "{base}/files/img/u" + str(x.get("uid")) + ".png";
    }

    private List<Map> badges(Map u) {
        List<Map> out = new ArrayList<>();
        for (Map b : list(seed.get("badges"))) {
            Map m = new LinkedHashMap(b);
            m.put("status", num(u.get("points")) >= num(b.get("minPoints")));
            m.putIfAbsent("badgeIcon", "{base}/files/img/badge" + str(b.get("nid")) + ".png");
            out.add(m);
        }
        return out;
    }

    private Map comment(Map c) {
        Map author = user(num(c.get("uid")));
        long cid = num(c.get("cid"));
        return map("uid", str(c.get("uid")), "userPicture", author == null ? null : picture(author),
                "firstName", author == null ? null : author.get("firstName"), "lastName", author == null ? null : author.get("lastName"),
                "created", str(c.get("created")), "cid", cid, "pid", num(c.get("pid")), "fieldComment", c.get("comment"),
                "count", (int) comments.stream().filter(r -> num(r.get("pid")) == cid).count(),
                "replies", comments.stream().filter(r -> num(r.get("pid")) == cid).map(this::comment).collect(Collectors.toList()));
    }

    private Map commentActivity(Map c, Map u) {
        long cid = num(c.get("cid"));
        List<Long> likes = longs(c, "likes");
        Map act = map("nid", cid, "favourites", likes.size(), "bookmarks", 0, "downloadCount", 0,
                "favouriteStatus", likes.contains(num(u.get("uid"))), "bookmarkStatus", false, "commentsCount",
                (int) comments.stream().filter(r -> num(r.get("pid")) == cid).count());
        return map("userActivity", act, "replies", comments.stream().filter(r -> num(r.get("pid")) == cid)
                .map(r -> commentActivity(r, u)).collect(Collectors.toList()));
    }

    private Map policy(String key, Object lang) {
        Map p = (Map) seed.get(key);
        Map byLang = (Map) p.get(str(lang));
        return byLang != null ? byLang : (Map) p.get("en-US");
    }

    private Map translations(String key, Object lang) {
        Map all = (Map) seed.get(key);
        Map t = lang == null ? null : (Map) all.get(str(lang));
        return t != null ? t : (Map) all.get("en-US");
    }

    private Map profile(Map u) {
        Map lang = list(seed.get("languages")).stream().filter(l -> Objects.equals(l.get("langCode"), u.get("langCode"))).findFirst().orElse(map());
        return map("uid", num(u.get("uid")), "name", u.get("firstName") + " " + u.get("lastName"), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                "hireDate", u.get("hireDate"), "langCode", u.get("langCode"), "langName", lang.get("langName"),
                "langDir", lang.get("langDirection"), "userPicture", picture(u), "city", u.get("city"), "state", u.get("state"),
                "markets", List.of(map("nid", num(u.get("location")), "name", u.get("locationName"))),
                "regions", List.of(map("nid", num(u.get("region")), "name", u.get("regionName"))),
                "storeInfo", store(u), "door", u.get("door"), "marketList", u.get("locationName"), "regionList", u.get("regionName"),
                "role", u.get("role"), "roleTitles", List.of(u.get("role")), "points", str(u.get("points")),
                "interestStatus", true, "levelStatus", 0, "levelId", 0, "policyFlag", bool(u.get("policyFlag")),
                "cancelRequest", bool(u.get("cancelRequest")));
    }

    private Map store(Map u) {
        List<Map> world = ranking(u, 0);
        return map("storeName", u.get("door"), "city", u.get("city"), "state", u.get("state"), "region", u.get("regionName"),
                "rank", String.valueOf(world.indexOf(u) + 1));
    }

    // ---------------------------------------------------------------- resolvers, keyed by root field

    private void registerResolvers() {
        Map<String, BiFunction<Map<String, Object>, Map, Object>> r = resolvers;

        // account, pre-login
        r.put("login", (a, u) -> {
            Map x = userByEmail(a.get("username"));
            if (x == null || x.get("password") == null) throw fail("ErrorMessage_email_loginForm");
            if (!Objects.equals(x.get("password"), a.get("password"))) throw fail("ErrorMessage_password_loginForm");
            if (bool(x.get("locked"))) throw fail("ErrorMessage_blockedUser");
            String token = UUID.randomUUID().toString();
            tokens.put(token, num(x.get("uid")));
            return map("uid", str(x.get("uid")), "accessToken", token, "expiresIn", "3600", "acceptType", "Bearer",
                    "userProfile", profile(x));
        });
        r.put("logout", (a, u) -> {
            tokens.remove(str(a.get("token")));
            return "Logged out";
        });
        r.put("getLanguageList", (a, u) -> {
            List<Map> langs = list(seed.get("languages"));
            if (a.containsKey("target")) return langs.stream().filter(l -> list(l.get("targets")).contains(a.get("target"))).collect(Collectors.toList());
            Map loc = list(seed.get("locations")).stream().filter(l -> num(l.get("nid")) == num(a.get("marketId"))).findFirst().orElse(null);
            return loc == null ? langs : langs.stream().filter(l -> list(loc.get("languages")).contains(l.get("langCode"))).collect(Collectors.toList());
        });
        r.put("getStringTranslation", (a, u) -> map("translateRespone", GSON.toJson(translations("translations", a.get("languageCode")))));
        r.put("allTranslates", (a, u) -> translations("allTranslates", u.get("langCode")));
        r.put("getLoginBackgroundImage", (a, u) -> map("backGroundImage", "{base}/files/img/login-background.png"));
        r.put("getRegisterInfo", (a, u) -> map("regions", seed.get("regions"), "locations", seed.get("locations"), "jobTitles", seed.get("jobTitles")));
        r.put("getPrivacyPolicy", (a, u) -> policy("privacyPolicy", u == null ? null : u.get("langCode")));
        r.put("getTermsAndConditions", (a, u) -> policy("termsAndConditions", u == null ? null : u.get("langCode")));
        r.put("getGlobalPrivacyPolicy", (a, u) -> List.of(policy("privacyPolicy", a.get("lang"))));
        r.put("getGlobalTermsAndConditions", (a, u) -> policy("termsAndConditions", a.get("lang")));
        r.put("getSupportEmail", (a, u) -> map("supportEmail", seed.get("supportEmail")));
        r.put("restorePassword", (a, u) -> {
            Map x = userByEmail(a.get("email"));
            if (x == null || x.get("password") == null) throw fail("ErrorMessage_enterValidEmail_resetPasswordDirectionPage");
            boolean self = bool(x.get("selfRegistered"));
            if (self) resetCodes.put(str(x.get("email")).toLowerCase(Locale.ROOT), 100000 + random.nextInt(900000));
            return map("status", self, "selfRegistered", self, "message", self ? "Message_resetCodeSent_resetPasswordDirectionPage"
                    : "ErrorMessage_notSelfRegistered_resetPasswordDirectionPage");
        });
        r.put("resetPassword", (a, u) -> {
            Map x = userByEmail(a.get("email"));
            if (x == null) throw fail("ErrorMessage_incorrectEmail_resetPasswordForm");
            String email = str(x.get("email")).toLowerCase(Locale.ROOT);
            if (!resetCodes.containsKey(email) || resetCodes.get(email) != num(a.get("resetCode")))
                throw fail("ErrorMessage_resetCode_resetPasswordForm");
            if (str(a.get("password")) == null || str(a.get("password")).length() < 8)
                throw fail("ErrorMessage_enterValidPassword_resetPasswordForm");
            resetCodes.remove(email);
            x.put("password", a.get("password"));
            x.put("locked", false);
            return map("status", true, "message", "Message_passwordChanged_resetPasswordForm");
        });
        r.put("selfRegisterUser", (a, u) -> {
            if (userByEmail(a.get("email")) != null) throw fail("ErrorMessage_emailInSystem_registrationForm");
            Map region = list(seed.get("regions")).stream().filter(x -> num(x.get("nid")) == num(a.get("region"))).findFirst().orElse(map());
            Map loc = list(seed.get("locations")).stream().filter(x -> num(x.get("nid")) == num(a.get("location"))).findFirst().orElse(map());
            Map job = list(seed.get("jobTitles")).stream().filter(x -> num(x.get("nid")) == num(a.get("jobTitle"))).findFirst().orElse(map());
            long uid = users.stream().mapToLong(x -> num(x.get("uid"))).max().orElse(0) + 1;
            users.add(map("uid", uid, "email", str(a.get("email")).trim(), "password", a.get("password"), "firstName", a.get("firstName"),
                    "lastName", a.get("lastName"), "langCode", a.get("langCode"), "region", num(a.get("region")),
                    "regionName", region.get("name"), "location", num(a.get("location")), "locationName", loc.get("location"),
                    "role", job.get("jobTitle"), "points", 0L, "policyFlag", bool(a.get("policyFlag")),
                    "termsFlag", bool(a.get("termsFlag")), "selfRegistered", true, "locked", false, "cancelRequest", false));
            return map("status", true, "message", "Message_registered_registrationForm");
        });
        r.put("selfRegisterUnlockAccount", (a, u) -> {
            Map x = userByEmail(a.get("email"));
            if (x == null) throw fail("ErrorMessage_enterValidEmail_unlockAccountForm");
            boolean locked = bool(x.get("locked"));
            x.put("locked", false);
            return map("status", locked, "message", locked ? "Message_accountUnlocked_unlockAccountForm"
                    : "ErrorMessage_accountIsNotLocked_unlockAccountForm");
        });

        // signed-in user: profile and settings
        r.put("updatePolicyFlag", (a, u) -> {
            u.put("policyFlag", bool(a.get("policyFlag")));
            return status(num(u.get("uid")), true, "Policy flag updated");
        });
        r.put("updateProfileInfo", (a, u) -> {
            if (a.get("languageCode") != null) u.put("langCode", a.get("languageCode"));
            return map("status", "true", "message", "Profile updated");
        });
        r.put("updateProfilePicture", (a, u) -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(str(a.get("encodedProfilePicture")));
            } catch (IllegalArgumentException e) {
                throw fail("ErrorMessage_invalidImage_settings");
            }
            String name = str(u.get("uid")) + "/" + System.currentTimeMillis() + "-" + str(a.get("fileName")).replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(name, bytes);
            u.put("picture", "{base}/files/profile/" + name);
            return map("status", true, "updatedImage", u.get("picture"), "message", "Picture updated");
        });
        r.put("userCancelAccount", (a, u) -> {
            if (!"cancel".equals(a.get("operation")) && !"recall".equals(a.get("operation"))) throw fail("ErrorMessage_invalidOperation");
            u.put("cancelRequest", "cancel".equals(a.get("operation")));
            return map("cancelRequest", bool(u.get("cancelRequest")));
        });
        r.put("getUserDetail", (a, u) -> {
            List<Map> world = ranking(u, 0), badges = badges(u);
            int me = world.indexOf(u);
            List<Map> around = new ArrayList<>();
            for (int i = Math.max(0, me - 1); i <= Math.min(world.size() - 1, me + 1); i++) {
                Map x = world.get(i);
                around.add(map("userId", num(x.get("uid")), "rank", i + 1, "point", str(x.get("points")),
                        "userName", x.get("firstName") + " " + x.get("lastName"), "userPicture", picture(x), "state", x.get("state")));
            }
            return map("name", u.get("firstName") + " " + u.get("lastName"), "points", str(u.get("points")), "rank", String.valueOf(me + 1),
                    "city", u.get("city"), "state", u.get("state"), "badges", (int) badges.stream().filter(b -> bool(b.get("status"))).count(),
                    "profilePhotoUrl", picture(u), "starPictureUrl", "{base}/files/img/star.png", "roles", List.of(u.get("role")),
                    "unlockedBadges", badges.stream().filter(b -> bool(b.get("status"))).collect(Collectors.toList()),
                    "lockedBadges", badges.stream().filter(b -> !bool(b.get("status"))).collect(Collectors.toList()),
                    "userRankingList", map("userLeft", around.subList(0, me > 0 ? 1 : 0), "userCenter", around.subList(me > 0 ? 1 : 0, me > 0 ? 2 : 1),
                            "userRight", around.subList(me > 0 ? 2 : 1, around.size())), "storeInfo", store(u));
        });
        r.put("getUserBadgeList", (a, u) -> {
            Map<Object, List<Map>> groups = badges(u).stream().collect(Collectors.groupingBy(b -> b.get("category"), LinkedHashMap::new, Collectors.toList()));
            return groups.entrySet().stream().map(e -> map("type", e.getValue().get(0).get("type"), "category", e.getKey(), "badges", e.getValue()))
                    .collect(Collectors.toList());
        });
        r.put("searchUsers", (a, u) -> {
            String text = str(a.get("text")) == null ? "" : str(a.get("text")).trim().toLowerCase(Locale.ROOT);
            return users.stream().filter(x -> x != u && !bool(x.get("cancelRequest"))
                    && (x.get("firstName") + " " + x.get("lastName")).toLowerCase(Locale.ROOT).contains(text))
                    .map(x -> map("uid", str(x.get("uid")), "name", x.get("firstName") + " " + x.get("lastName"), "profileImageUrl", picture(x),
                            "jobTitle", x.get("role"), "market", x.get("locationName"))).collect(Collectors.toList());
        });
        r.put("getLeaderboardComparison", (a, u) -> seed.get("leaderboardComparison"));
        r.put("getLeaderboards", (a, u) -> {
            List<Map> all = ranking(u, num(a.get("compare")));
            List<Map> rows = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) rows.add(leader(all.get(i), i + 1));
            return map("pager", map("count", rows.size()), "userData", rows.get(all.indexOf(u)),
                    "allLeaderboards", bool(a.get("isDashboard")) ? rows.subList(0, Math.min(3, rows.size())) : page(rows, a));
        });

        // app shell
        r.put("getFonts", (a, u) -> seed.get("fonts"));
        r.put("getNavigationData", (a, u) -> seed.get("navigation"));
        r.put("getQualtricsSurveyUrl", (a, u) -> map("surveyUrl", seed.get("surveyUrl")));
        r.put("getDashboardSpotlights", (a, u) -> map("content", list(seed.get("spotlights")).stream().map(s -> {
            Map v = view(node(s.get("nid")));
            v.put("image", "{base}/files/img/spotlight" + str(s.get("nid")) + ".png");
            return v;
        }).collect(Collectors.toList())));

        // courses
        r.put("getLearningLevelsStaticData", (a, u) -> listing(levels(a, u), a, u));
        r.put("getLearningLevelsDynamicData", (a, u) -> listing(levels(a, u), a, u));
        BiFunction<Map<String, Object>, Map, Object> details = (a, u) -> {
            Map level = node(a.get("levelId"));
            Map out = listing(((List<Object>) level.get("modules")).stream().map(m -> nodes.get(num(m))).collect(Collectors.toList()), a, u);
            out.put("learningLevel", map("title", level.get("title"), "titleEng", level.get("title"),
                    "badgeUrl", "{base}/files/img/badge-level" + str(level.get("nid")) + ".png", "badgeTitle", level.get("badgeTitle"),
                    "percentageCompleted", String.valueOf(percentage(level, u)), "points", str(level.get("points"))));
            return out;
        };
        r.put("getLearninglevelDetailsStaticData", details);
        r.put("getLearninglevelDetailsDynamicData", details);
        r.put("getModuleDetailsStaticData", (a, u) -> {
            Map m = node(a.get("moduleId"));
            List siblings = (List) nodes.get(num(m.get("level"))).get("modules");
            int i = ((List<Object>) siblings).stream().map(GraphQLBackend::num).collect(Collectors.toList()).indexOf(num(m.get("nid")));
            Map v = view(m);
            v.putAll(map("articulateFile", "{base}/files/module/" + str(m.get("nid")) + ".html", "displayTitle", m.get("title"),
                    "categoryName", v.get("categoryEng"), "categoryId", num(m.get("level")),
                    "interactiveContentPrevious", i > 0 ? num(siblings.get(i - 1)) : 0,
                    "interactiveContentNext", i + 1 < siblings.size() ? num(siblings.get(i + 1)) : 0));
            return v;
        });

        // products, tools, videos
        r.put("getProductCategories", (a, u) -> list(seed.get("productCategories")).stream()
                .filter(c -> num(c.get("parentId")) == num(a.get("nid"))).collect(Collectors.toList()));
        BiFunction<Map<String, Object>, Map, Object> products = (a, u) -> {
            Set<Long> cats = categoryTree("productCategories", num(a.get("categoryId")));
            return listing(ofKind("products").stream().filter(n -> cats.contains(num(n.get("category")))).collect(Collectors.toList()), a, u);
        };
        r.put("getProductListingStaticData", products);
        r.put("getProductListingDynamicData", products);
        r.put("getProductDetailStaticData", (a, u) -> {
            Map v = view(node(a.get("productId")));
            List<Map> blocks = list(v.get("overviewBlocks")).stream().map(b -> {
                Map bv = new LinkedHashMap(b);
                if (b.get("video") != null) {
                    Map video = view(node(b.get("video")));
                    bv.putAll(map("videoTitle", video.get("title"), "titleEng", video.get("titleEng"), "categoryEng", video.get("categoryEng"),
                            "videoThumbnail", video.get("videoThumbnail"), "videoUrl", video.get("videoUrl"), "videoId", video.get("videoId")));
                }
                return bv;
            }).collect(Collectors.toList());
            v.put("overviewBlocks", blocks);
            return map("content", List.of(v));
        });
        r.put("getProductDetailDynamicData", (a, u) -> map("userActivities", activity(node(a.get("productId")), u)));
        r.put("getToolCategories", (a, u) -> list(seed.get("toolCategories")).stream()
                .filter(c -> num(c.get("parentId")) == num(a.get("nid"))).collect(Collectors.toList()));
        BiFunction<Map<String, Object>, Map, Object> tools = (a, u) -> {
            Set<Long> cats = categoryTree("toolCategories", num(a.get("nid")));
            return listing(ofKind("tools").stream().filter(n -> cats.contains(num(n.get("category")))).collect(Collectors.toList()), a, u);
        };
        r.put("getToolListingStaticData", tools);
        r.put("getToolListingDynamicData", tools);
        r.put("getVideoCategoryList", (a, u) -> videoCategories(0));
        BiFunction<Map<String, Object>, Map, Object> videos = (a, u) -> {
            Set<Long> cats = categoryTree("videoCategories", num(a.get("categoryId")));
            return listing(ofKind("videos").stream().filter(n -> cats.contains(num(n.get("category")))).collect(Collectors.toList()), a, u);
        };
        r.put("getVideoListStaticData", videos);
        r.put("getVideoListDynamicData", videos);
        r.put("getVideoURL", (a, u) -> list(seed.get("videos")).stream().filter(v -> Objects.equals(v.get("videoId"), a.get("videoId")))
                .findFirst().map(v -> "{base}/files/video/" + v.get("videoId") + ".mp4").orElseThrow(() -> fail("ErrorMessage_videoNotFound")));
        r.put("getAllMediaFromOlapic", (a, u) -> {
            List<Map> media = list(seed.get("olapic")).stream().filter(m -> a.get("hashTag") == null
                    || list(m.get("hashTags")).contains(a.get("hashTag"))).collect(Collectors.toList());
            return map("totalCount", media.size(), "olapic", page(media, a));
        });

        // bookmarks, downloads, points, progress
        r.put("addBookmark", (a, u) -> {
            long nid = num(node(a.get("nid")).get("nid"));
            List<Long> b = longs(u, "bookmarks");
            b.remove(nid);
            b.add(nid);
            return status(nid, true, "Bookmark added");
        });
        r.put("deleteBookmark", (a, u) -> {
            long nid = num(node(a.get("nid")).get("nid"));
            boolean had = longs(u, "bookmarks").remove(nid);
            return status(nid, had, had ? "Bookmark deleted" : "Not bookmarked");
        });
        r.put("addDownload", (a, u) -> {
            Map n = node(a.get("nid"));
            n.put("downloads", num(n.get("downloads")) + 1);
            return status(num(n.get("nid")), true, "Download added");
        });
        r.put("addUserPoints", (a, u) -> {
            List<Map> results = new ArrayList<>();
            for (Object id : a.get("nid") instanceof List ? (List) a.get("nid") : List.of()) {
                Map n = nodes.get(num(id));
                boolean first = n != null && !longs(u, "viewed").contains(num(id));
                if (first) {
                    longs(u, "viewed").add(num(id));
                    u.put("points", num(u.get("points")) + num(n.get("points")));
                }
                results.add(status(num(id), first, n == null ? "Unknown content" : first ? "Points added" : "Points already given"));
            }
            return List.of(results);
        });
        r.put("saveVideoProgressBar", (a, u) -> {
            Map n = node(a.get("nid"));
            long p = Math.max(0, Math.min(100, num(a.get("progressPercentages"))));
            progress(u).put(str(n.get("nid")), p);
            return map("status", true, "message", "Progress saved");
        });
        r.put("getBookmarkedLevelsStaticData", (a, u) -> listing(bookmarked(u, "levels", "modules"), a, u));
        r.put("getBookmarkedLevelsDynamicData", (a, u) -> listing(bookmarked(u, "levels", "modules"), a, u));
        r.put("getBookmarkedProductsStaticData", (a, u) -> listing(bookmarked(u, "products"), a, u));
        r.put("getBookmarkedProductsDynamicData", (a, u) -> listing(bookmarked(u, "products"), a, u));
        r.put("getBookmarkedToolsStaticData", (a, u) -> listing(bookmarked(u, "tools"), a, u));
        r.put("getBookmarkedToolsDynamicData", (a, u) -> listing(bookmarked(u, "tools"), a, u));
        r.put("getBookmarkedVideosStaticData", (a, u) -> listing(bookmarked(u, "videos"), a, u));
        r.put("getBookmarkedVideosDynamicData", (a, u) -> listing(bookmarked(u, "videos"), a, u));
        r.put("getAllBookmarkListingStaticData", (a, u) -> listing(bookmarked(u), map("limit", 4L), u));
        r.put("getAllBookmarkListingDynamicData", (a, u) -> listing(bookmarked(u), map("limit", 4L), u));

        // comments
        r.put("getLearningComments", (a, u) -> {
            List<Map> top = topComments(a);
            List<Map> pageItems = page(top, a);
            Set<Long> mentioned = new LinkedHashSet<>();
            for (Map c : comments) {
                if (pageItems.stream().noneMatch(t -> t == c || num(t.get("cid")) == num(c.get("pid")))) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[\\[~(\\d+)]]").matcher(str(c.get("comment")));
                while (m.find()) mentioned.add(Long.parseLong(m.group(1)));
            }
            return map("comments", pageItems.stream().map(this::comment).collect(Collectors.toList()),
                    "userInfo", mentioned.stream().map(this::user).filter(Objects::nonNull).map(x -> map("uid", num(x.get("uid")),
                            "status", "1", "name", x.get("firstName") + " " + x.get("lastName"))).collect(Collectors.toList()),
                    "pager", map("count", top.size()));
        });
        r.put("getLearningCommentsDynamicData", (a, u) -> map("comments", page(topComments(a), a).stream()
                .map(c -> commentActivity(c, u)).collect(Collectors.toList())));
        r.put("addComment", (a, u) -> {
            Map in = a.get("comment") instanceof Map ? (Map) a.get("comment") : map();
            String text = str(in.get("comment"));
            if (text == null || text.trim().isEmpty()) throw fail("ErrorMessage_emptyComment");
            long nid = num(node(in.get("nid")).get("nid")), pid = num(in.get("parentId"));
            if (pid != 0 && comments.stream().noneMatch(c -> num(c.get("cid")) == pid)) throw fail("ErrorMessage_commentNotFound");
            long cid = comments.stream().mapToLong(c -> num(c.get("cid"))).max().orElse(0) + 1;
            comments.add(map("cid", cid, "nid", nid, "pid", pid, "uid", num(u.get("uid")), "comment", text,
                    "created", String.valueOf(System.currentTimeMillis() / 1000), "likes", new ArrayList<>()));
            return map("cid", cid, "status", "true", "message", "Comment added");
        });
        r.put("likeComment", (a, u) -> {
            Map c = commentById(a.get("cid"));
            List<Long> likes = longs(c, "likes");
            boolean changed = !likes.contains(num(u.get("uid"))) && likes.add(num(u.get("uid")));
            return status(num(c.get("cid")), changed, changed ? "Liked" : "Already liked");
        });
        r.put("unlikeComment", (a, u) -> {
            Map c = commentById(a.get("cid"));
            boolean changed = longs(c, "likes").remove(num(u.get("uid")));
            return status(num(c.get("cid")), changed, changed ? "Unliked" : "Not liked");
        });

        // search
        r.put("getSearchFilters", (a, u) -> list(seed.get("searchFilters")).stream().map(f -> {
            Map m = new LinkedHashMap(f);
            m.putIfAbsent("selectedImageUrl", "{base}/files/img/filter" + str(f.get("nid")) + "-on.png");
            m.putIfAbsent("unSelectedImageUrl", "{base}/files/img/filter" + str(f.get("nid")) + "-off.png");
            return m;
        }).collect(Collectors.toList()));
        r.put("getAutoCompleteSearch", (a, u) -> search(a).stream().map(n -> map("value", n.get("title")))
                .distinct().limit(10).collect(Collectors.toList()));
        BiFunction<Map<String, Object>, Map, Object> results = (a, u) -> {
            List<Map> found = search(a);
            List<Map> pageItems = page(found, a);
            int pages = (found.size() + PAGE - 1) / PAGE, current = (int) num(a.get("pageNumber"));
            return map("pager", map("count", found.size(), "pages", pages, "itemsPerPage", PAGE, "currentPage", current,
                    "nextPage", current + 1 < pages ? current + 1 : 0), "pageNumber", current,
                    "data", pageItems.stream().map(this::view).collect(Collectors.toList()),
                    "metadata", pageItems.stream().map(n -> activity(n, u)).collect(Collectors.toList()));
        };
        r.put("getSearchResultsStaticDataV2", results);
        r.put("getSearchResultsDynamicDataV2", results);
    }

    private Map commentById(Object cid) {
        return comments.stream().filter(x -> num(x.get("cid")) == num(cid)).findFirst().orElseThrow(() -> fail("ErrorMessage_commentNotFound"));
    }

    private List<Map> topComments(Map<String, Object> a) {
        List<Map> top = comments.stream().filter(c -> num(c.get("nid")) == num(a.get("nid")) && num(c.get("pid")) == 0)
                .collect(Collectors.toList());
        Collections.reverse(top);
        return top;
    }

    private List<Map> videoCategories(long parent) {
        return list(seed.get("videoCategories")).stream().filter(c -> num(c.get("parentId")) == parent).map(c -> map(
                "nid", num(c.get("nid")), "name", c.get("name"), "parent", parent,
                "image", "{base}/files/img/vc" + str(c.get("nid")) + ".png", "subCategories", videoCategories(num(c.get("nid")))))
                .collect(Collectors.toList());
    }

    /**
     * Content whose title, subtitle or description holds the text, of the type asked for (any when none) and of the
     * kind that the search filter named by categoryId stands for (any when none).
     */
    private List<Map> search(Map<String, Object> a) {
        String text = str(a.containsKey("searchTerm") ? a.get("searchTerm") : a.get("text"));
        String term = text == null ? "" : text.trim().toLowerCase(Locale.ROOT), type = str(a.get("type"));
        long categoryId = num(a.get("categoryId"));
        String kind = categoryId <= 0 ? null : list(seed.get("searchFilters")).stream().filter(f -> num(f.get("nid")) == categoryId)
                .map(f -> str(f.get("name")).toLowerCase(Locale.ROOT)).findFirst().orElse("");
        return nodes.values().stream().filter(n -> !"levels".equals(n.get("kind")))
                .filter(n -> kind == null || kind.equals(n.get("kind")))
                .filter(n -> type == null || type.isEmpty() || type.equalsIgnoreCase(TYPES.get(n.get("kind"))))
                .filter(n -> Arrays.asList("title", "subTitle", "description").stream()
                        .anyMatch(k -> str(n.get(k)) != null && str(n.get(k)).toLowerCase(Locale.ROOT).contains(term)))
                .collect(Collectors.toList());
    }
}
