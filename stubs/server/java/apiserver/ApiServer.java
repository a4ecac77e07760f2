// Stand-in for the app's API server (https://api.example/school/api-v2, not available here): a small
// HTTP server on 127.0.0.1 that answers AppApiHelper's calls from the seed data (users, paged lists,
// keyword search, download permission, the files themselves, paket soal).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings (system properties): kipinschool.apikey, the SCH-API-KEY every API call must carry
 * (default "kipinschool-api-key"); kipinschool.data, the data directory holding seed.json and the
 * files (default stubs/server/data). Users registered and tokens handed out live in memory.
 */
public final class ApiServer {
    private static final String PREFIX = "/school/api-v2";
    private static final String[] RESOLUTIONS = {"hd", "med", "low"};
    private static final String LOGIN_FIRST = "Silakan masuk (login) terlebih dahulu untuk mengunduh";
    private static final String BAD_TOKEN = "Sesi tidak valid, silakan masuk kembali";
    private static final Pattern LIST = Pattern.compile("fetch/(k13|k13G|k13smk|k13sma|k13Gsma|ktsp2006|video)/kelas/(\\d{1,9})");
    private static final Pattern DOWNLOAD = Pattern.compile("download/(book|video)/(\\d+)(?:/(hd|med|low))?");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,18})-");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final String apiKey = System.getProperty("kipinschool.apikey", "kipinschool-api-key");
    private final File dataDir = new File(System.getProperty("kipinschool.data", "stubs/server/data"));
    private final Map<String, Seed.User> users = new ConcurrentHashMap<>(); // by lower-case email
    private final Map<String, Seed.User> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Seed seed;
    private final Set<String> files;
    private HttpServer http;

    private ApiServer() throws IOException {
        seed = Seed.load(dataDir);
        files = seed.files();
        for (Seed.User u : seed.users) users.put(u.uname.toLowerCase(Locale.ROOT), u);
    }

    /** Starts a server on 127.0.0.1:port; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext(PREFIX + "/", server::handle);
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    /** The value for the app's -Dkipinschool.api. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length() + 1);
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
            } else if (!apiKey.equals(ex.getRequestHeaders().getFirst("SCH-API-KEY"))) {
                refuse(ex, 403, "API key tidak valid");
            } else {
                route(ex, path, readForm(ex));
            }
        } catch (RuntimeException e) {
            refuse(ex, 500, e.toString());
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> form) throws IOException {
        switch (path) {
            case "Member/register": register(ex, form); return;
            case "Member/login": login(ex, form); return;
            case "Member/update_profil": update(ex, form); return;
            case "fetch/umum": page(ex, form, select(seed.books, b -> b.kategori.equals("umum"), this::book)); return;
            case "fetch/komik":
            case "fetch/komik_perserialrating":
                page(ex, form, select(seed.books, b -> b.kategori.equals("komik")
                        && matches(form.get("idseri"), b.seri) && matches(form.get("idrating"), b.rating), this::book));
                return;
            case "fetch/tryout_paket": page(ex, form, select(seed.tryouts, t -> true, ApiServer::tryout)); return;
            case "fetch/tryout_paket_perkelas":
                page(ex, form, select(seed.tryouts, t -> String.valueOf(t.kelas).equals(form.get("kelas")), ApiServer::tryout));
                return;
            case "fetch/tryout_perid": paket(ex, form); return;
            case "find/k13": page(ex, form, select(seed.books, b -> b.kategori.startsWith("k13") && found(form, b.judul), this::book)); return;
            case "find/ktsp2006": page(ex, form, select(seed.books, b -> b.kategori.equals("ktsp2006") && found(form, b.judul), this::book)); return;
            case "find/komik": page(ex, form, select(seed.books, b -> b.kategori.equals("komik") && found(form, b.judul), this::book)); return;
            case "find/umum": page(ex, form, select(seed.books, b -> b.kategori.equals("umum") && found(form, b.judul), this::book)); return;
            case "find/video": page(ex, form, select(seed.videos, v -> found(form, v.judul), this::video)); return;
            case "find/tryout": page(ex, form, select(seed.tryouts, t -> found(form, t.judul), ApiServer::tryout)); return;
            case "video/available_res": resolutions(ex, form); return;
            default:
        }
        Matcher m;
        if ((m = LIST.matcher(path)).matches()) {
            String list = m.group(1);
            int kelas = Integer.parseInt(m.group(2));
            if (list.equals("video")) {
                page(ex, form, select(seed.videos, v -> v.kelas == kelas, this::video));
            } else {
                // k13sma and k13Gsma are the k13 and k13G books of the SMA classes 10..12
                String kategori = list.replace("sma", "");
                boolean smaOnly = !kategori.equals(list);
                page(ex, form, select(seed.books, b -> b.kategori.equals(kategori) && b.kelas == kelas
                        && (!smaOnly || kelas >= 10), this::book));
            }
        } else if ((m = DOWNLOAD.matcher(path)).matches()) {
            permission(ex, m.group(1), m.group(2), m.group(3));
        } else {
            refuse(ex, 404, "Alamat tidak dikenal: " + path);
        }
    }

    private void register(HttpExchange ex, Map<String, String> form) throws IOException {
        String missing = missing(form, "fname", "uname", "passwd1", "passwd2", "gender", "dev_id", "dev_name", "tipe");
        if (missing != null) {
            refuse(ex, 400, "Kolom " + missing + " wajib diisi");
        } else if (!form.get("passwd1").equals(form.get("passwd2"))) {
            refuse(ex, 400, "Kata sandi tidak sama");
        } else {
            Seed.User u = new Seed.User();
            u.uname = form.get("uname").trim();
            u.passwd = form.get("passwd1");
            u.fname = form.get("fname");
            u.gender = form.get("gender");
            if (users.putIfAbsent(u.uname.toLowerCase(Locale.ROOT), u) != null) {
                refuse(ex, 409, "Email sudah terdaftar");
            } else {
                json(ex, 200, obj("error", false, "message", "Pendaftaran berhasil, silakan masuk"));
            }
        }
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        String missing = missing(form, "uname", "pwd");
        Seed.User u = missing != null ? null : users.get(form.get("uname").trim().toLowerCase(Locale.ROOT));
        if (missing != null) {
            refuse(ex, 400, "Kolom " + missing + " wajib diisi");
        } else if (u == null || !u.passwd.equals(form.get("pwd"))) {
            refuse(ex, 401, "Email atau kata sandi salah");
        } else {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            String token = String.format("%032x", new BigInteger(1, bytes));
            tokens.put(token, u);
            json(ex, 200, obj("error", false, "message", "Login berhasil", "token", token, "uname", u.uname,
                    "fname", u.fname, "tlahir", u.tlahir, "hp", u.hp));
        }
    }

    private void update(HttpExchange ex, Map<String, String> form) throws IOException {
        Seed.User u = user(ex);
        String missing = missing(form, "fname", "tlahir", "hp");
        if (u == null) {
            refuse(ex, 401, BAD_TOKEN);
        } else if (missing != null) {
            refuse(ex, 400, "Kolom " + missing + " wajib diisi");
        } else {
            u.fname = form.get("fname");
            u.tlahir = form.get("tlahir");
            u.hp = form.get("hp");
            json(ex, 200, obj("error", false, "message", "Profil berhasil diperbarui", "fname", u.fname,
                    "tlahir", u.tlahir, "hp", u.hp));
        }
    }

    /** One page of items: halaman is 0-based, limit the page size. */
    private static void page(HttpExchange ex, Map<String, String> form, List<Object> items) throws IOException {
        int halaman = Math.max(0, number(form.get("halaman"), 0));
        int limit = number(form.get("limit"), 10);
        if (limit <= 0) limit = 10;
        int from = (int) Math.min(items.size(), (long) halaman * limit);
        List<Object> data = new ArrayList<>(items.subList(from, (int) Math.min(items.size(), (long) from + limit)));
        json(ex, 200, obj("error", false, "total_data", items.size(), "data_per_page", limit, "current_page", halaman,
                "total_page", (items.size() + limit - 1) / limit, "current_total", data.size(), "data", data));
    }

    private void resolutions(HttpExchange ex, Map<String, String> form) throws IOException {
        Seed.Item v = byId(seed.videos, form.get("vid"));
        if (v == null) {
            json(ex, 200, obj("error", true));
            return;
        }
        Map<String, Object> out = obj("error", false);
        for (String res : RESOLUTIONS) {
            if (!v.res.containsKey(res)) continue;
            long size = new File(dataDir, v.res.get(res)).length();
            out.put("video_link_" + res, obj("url", link(v, res), "ukuran", String.valueOf(size), "formated_size", formatSize(size)));
        }
        json(ex, 200, out);
    }

    /** The answer to an item's permission link: where to fetch its file, for a logged-in user. */
    private void permission(HttpExchange ex, String kind, String id, String res) throws IOException {
        Seed.Item item = byId(kind.equals("book") ? seed.books : seed.videos, id);
        String file = item == null ? null : kind.equals("book") ? item.file : videoFile(item, res);
        if (user(ex) == null) {
            json(ex, 200, obj("error", true, "respond", LOGIN_FIRST));
        } else if (file == null) {
            json(ex, 200, obj("error", true, "respond", "Berkas tidak ditemukan"));
        } else {
            json(ex, 200, obj("path", baseUrl() + "/files/" + file));
        }
    }

    private void paket(HttpExchange ex, Map<String, String> form) throws IOException {
        if (user(ex) == null) {
            refuse(ex, 401, BAD_TOKEN);
            return;
        }
        Seed.Tryout t = null;
        for (Seed.Tryout candidate : seed.tryouts) {
            if (String.valueOf(candidate.id).equals(form.get("tid"))) t = candidate;
        }
        if (t == null) {
            // an ArrayList, as everywhere here: Gson 2.8.5 cannot write Collections.emptyList() on JDK 9+
            json(ex, 200, obj("error", true, "data", new ArrayList<>()));
            return;
        }
        int limit = number(form.get("limit"), 10);
        List<Object> soal = new ArrayList<>();
        for (Seed.Soal s : t.soal.subList(0, Math.max(0, Math.min(limit, t.soal.size())))) {
            List<Object> jawaban = new ArrayList<>();
            for (int i = 0; i < s.options.size(); i++) {
                jawaban.add(obj("oid", s.firstOid + i, "q_option", s.options.get(i),
                        "score", i == s.answer ? Integer.parseInt(t.skor_benar) : 0));
            }
            soal.add(obj("qid", s.qid, "question", s.question, "jawaban", jawaban));
        }
        List<Object> data = new ArrayList<>();
        data.add(obj("id", t.id, "judul", t.judul, "deskripsi", t.deskripsi, "jumlah_soal", t.soal.size(), "list_soal", soal));
        json(ex, 200, obj("error", false, "data_per_page", limit, "current_page", 0, "data", data));
    }

    /** Sends a file of the data directory to a logged-in user; "Range: bytes=N-" resumes at N. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (user(ex) == null) {
            refuse(ex, 401, LOGIN_FIRST);
            return;
        }
        if (!files.contains(name)) {
            refuse(ex, 404, "Berkas tidak ditemukan");
            return;
        }
        File file = new File(dataDir, name);
        long length = file.length();
        Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        boolean partial = range.matches();
        long start = partial ? Long.parseLong(range.group(1)) : 0;
        Headers headers = ex.getResponseHeaders();
        if (partial && start >= length) {
            headers.set("Content-Range", "bytes */" + length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        headers.set("Content-Type", name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        headers.set("Accept-Ranges", "bytes");
        if (partial) headers.set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
        ex.sendResponseHeaders(partial ? 206 : 200, length == start ? -1 : length - start);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            OutputStream out = ex.getResponseBody();
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    private Map<String, Object> book(Seed.Item b) {
        return item(b, "book", b.file);
    }

    private Map<String, Object> video(Seed.Item v) {
        Map<String, Object> json = item(v, "video", videoFile(v, null));
        for (String res : RESOLUTIONS) json.put(res + "_path", v.res.containsKey(res) ? link(v, res) : null);
        return json;
    }

    private Map<String, Object> item(Seed.Item item, String kind, String file) {
        String slug = item.judul.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        long size = new File(dataDir, file).length();
        return obj("id", item.id, "judul", item.judul, "slug", slug, "cover", null,
                "path", baseUrl() + "/download/" + kind + "/" + item.id, "ukuran", size, "formated_size", formatSize(size),
                "fname", slug + file.substring(file.lastIndexOf('.')), "publish", item.publish);
    }

    private static Map<String, Object> tryout(Seed.Tryout t) {
        return obj("id", t.id, "judul", t.judul, "deskripsi", t.deskripsi, "durasi", t.durasi, "mencoba_ulang", t.mencoba_ulang,
                "syarat_lulus", t.syarat_lulus, "skor_benar", t.skor_benar, "skor_salah", t.skor_salah,
                "jumlah_soal", String.valueOf(t.soal.size()));
    }

    private String link(Seed.Item video, String res) {
        return baseUrl() + "/download/video/" + video.id + "/" + res;
    }

    /** The video's file in the given resolution, or in its best one when res is null. */
    private static String videoFile(Seed.Item video, String res) {
        if (res != null) return video.res.get(res);
        for (String r : RESOLUTIONS) {
            if (video.res.containsKey(r)) return video.res.get(r);
        }
        return null;
    }

    private Seed.User user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        return token == null ? null : tokens.get(token);
    }

    private static <T> List<Object> select(List<T> items, Predicate<T> filter, Function<T, Object> view) {
        List<Object> out = new ArrayList<>();
        for (T item : items) {
            if (filter.test(item)) out.add(view.apply(item));
        }
        return out;
    }

    private static Seed.Item byId(List<Seed.Item> items, String id) {
        for (Seed.Item item : items) {
            if (String.valueOf(item.id).equals(id)) return item;
        }
        return null;
    }

    /** A komik filter id: "0" or empty means any. */
    private static boolean matches(String id, int value) {
        return id == null || id.isEmpty() || id.equals("0") || id.equals(String.valueOf(value));
    }

    private static boolean found(Map<String, String> form, String title) {
        String keyword = form.get("keyword");
        return title.toLowerCase(Locale.ROOT).contains(keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT));
    }

    private static String missing(Map<String, String> form, String... names) {
        for (String name : names) {
            if (form.get(name) == null || form.get(name).trim().isEmpty()) return name;
        }
        return null;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String formatSize(long bytes) {
        if (bytes >= 1024 * 1024) return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
        if (bytes >= 1024) return Math.round(bytes / 1024.0) + " KB";
        return bytes + " B";
    }

    /** The body as a form (application/x-www-form-urlencoded, UTF-8), whatever its Content-Type says. */
    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static void refuse(HttpExchange ex, int status, String message) throws IOException {
        json(ex, status, obj("error", true, "message", message));
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
