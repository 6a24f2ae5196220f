/*
 * Stand-in for the app's server, which is not reachable here: one small JDK program
 * (com.sun.net.httpserver) on 127.0.0.1 that answers what the app asks for.
 *   /icon/...              the URL check: {"pact_url":"http://","domain_url":"127.0.0.1:PORT/"}, naming itself
 *   /config                the config, with LoadDataResponse's fields; staticUrl names this server
 *   /protocol.html         the page that the config's protocolUrl names
 *   /users?page=P&count=C  users from users.json (a JSON array, one user object a line), C from P*C on,
 *                          each face made an absolute URL to this server
 *   /upload/...            the images the app loads, as plain PNGs drawn here, not files: the launch
 *                          background, the letter background, three covers in three colours and a
 *                          round face for each user
 * Any other path answers 404 with an empty body. Every request is logged, in order, per server.
 * In-process: AppServer.start(0) starts one on a free port and returns it; stop(port) ends it.
 * As a program, from the project root: java stubs/server/appserver/AppServer.java [port]
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class AppServer {

    /** Read relative to the working directory, which is the project root for Maven and the README. */
    private static final String USERS_FILE = "stubs/server/users.json";

    private static final Map<Integer, HttpServer> SERVERS = new ConcurrentHashMap<>();
    private static final Map<Integer, List<String>> ASKED = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server stand-in on http://127.0.0.1:" + port + "/");
    }

    public static int start(int port) throws IOException {
        List<String> users = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(USERS_FILE), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.startsWith("{")) {
                users.add(line.endsWith(",") ? line.substring(0, line.length() - 1) : line);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        String self = "http://127.0.0.1:" + bound + "/";
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        server.createContext("/", exchange -> answer(exchange, self, users, asked));
        server.start();
        SERVERS.put(bound, server);
        ASKED.put(bound, asked);
        return bound;
    }

    public static void stop(int port) {
        ASKED.remove(port);
        SERVERS.remove(port).stop(0);
    }

    /** The paths (with their queries) asked of the server on this port, in order. */
    public static List<String> asked(int port) {
        return ASKED.get(port);
    }

    private static void answer(HttpExchange exchange, String self, List<String> users, List<String> asked)
            throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        asked.add(exchange.getRequestURI().toString());
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        if (path.startsWith("/icon/")) {
            body = utf8("{\"pact_url\":\"http://\",\"domain_url\":\"" + self.substring("http://".length()) + "\"}");
        } else if (path.equals("/config")) {
            body = utf8("{\"fileKey\":\"mlxg\",\"uniqueId\":1,"
                    + "\"backFace\":\"upload/100-117/15891776823962815.png\",\"face\":\"upload/face/1001.png\","
                    + "\"staticUrl\":\"" + self + "\",\"protocolUrl\":\"" + self + "protocol.html\","
                    + "\"backState\":0,\"forceState\":0,"
                    + "\"imKey\":\"\",\"imSign\":\"\",\"imId\":\"\","
                    + "\"payKey\":\"\",\"paySign\":\"\",\"payId\":\"\","
                    + "\"weKey\":\"\",\"weSign\":\"\",\"weId\":\"\"}");
        } else if (path.equals("/protocol.html")) {
            type = "text/html; charset=utf-8";
            body = utf8("<html><body><h3>用户协议与隐私政策</h3><p>本应用的资料只保存在您的设备上。</p></body></html>");
        } else if (path.equals("/users")) {
            int page = param(query, "page", 0);
            int count = param(query, "count", users.size());
            int from = Math.min(page * count, users.size());
            int to = Math.min(from + count, users.size());
            String list = String.join(",", users.subList(from, to));
            body = utf8("[" + list.replace("\"face\":\"", "\"face\":\"" + self) + "]");
        } else if (path.startsWith("/upload/")) {
            type = "image/png";
            body = image(path);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static int param(String query, String name, int missing) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                }
            }
        }
        return missing;
    }

    /** The placeholder for an image path, or null (404) for a path the app does not load. */
    private static byte[] image(String path) throws IOException {
        switch (path) {
            case "/upload/100-117/15891776823962815.png": // launch background: a sun on cream
                return png(360, 640, 0xFFFFE0B2, 0xFFFF8A65, 0.5);
            case "/upload/100-117/15892675866978255.png": // letter background: plain paper
                return png(360, 640, 0xFFFFF3E0, 0xFFFFF3E0, 0);
            case "/upload/100-117/15892675870534850.png": // cover 1: red
                return png(300, 180, 0xFFE57373, 0xFFE57373, 0);
            case "/upload/100-117/15892675873109810.png": // cover 2: green
                return png(300, 180, 0xFF81C784, 0xFF81C784, 0);
            case "/upload/100-117/1589267587542780.png": // cover 3: blue
                return png(300, 180, 0xFF64B5F6, 0xFF64B5F6, 0);
        }
        if (path.startsWith("/upload/face/")) {
            int[] colours = {0xFFFFB74D, 0xFF4DB6AC, 0xFF9575CD, 0xFFF06292, 0xFF7986CB, 0xFFAED581};
            return png(96, 96, 0x00000000, colours[Math.abs(path.hashCode()) % colours.length], 1);
        }
        return null;
    }

    /**
     * A w x h RGBA PNG: back everywhere, fore inside a centred circle whose diameter is radius times
     * the shorter side (0: no circle).
     */
    private static byte[] png(int w, int h, int back, int fore, double radius) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double r = radius * Math.min(w, h) / 2;
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                double dx = x - w / 2.0 + 0.5;
                double dy = y - h / 2.0 + 0.5;
                int c = dx * dx + dy * dy <= r * r ? fore : back;
                raw.write(c >> 16 & 0xFF);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
                raw.write(c >>> 24);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 6, 0, 0, 0}); // 8 bits, RGBA
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
