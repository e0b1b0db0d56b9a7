/**
 * Stand-in for the skins web server: a local HTTP server serving the files under stubs/skins/www/
 * and any answer a test puts for a path. start() also routes the host skins.example (http and
 * https) to it for this JVM. Its state lives in the system properties, so that copies of this class
 * loaded by other class loaders (Robolectric's) share one server.
 */
package skins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SkinsServer {
    static final String ANSWERS = "skins.server.answers";

    public static synchronized void start() throws IOException {
        if (System.getProperties().get(ANSWERS) != null) {
            return;
        }
        Map<String, String[]> answers = new ConcurrentHashMap<>();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> serve(exchange, answers));
        server.start();
        // Made before the factory is set, so both keep the JVM's own handlers; a URL made from
        // one of them inherits its handler.
        URL http = new URL("http", loopback.getHostAddress(), server.getAddress().getPort(), "/");
        URL https = new URL("https://skins.example/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) throws IOException {
                        if ("skins.example".equals(url.getHost())) {
                            return new URL(http, url.getFile()).openConnection();
                        }
                        return new URL(url.getProtocol().equals("http") ? http : https, url.toString()).openConnection();
                    }
                });
        System.getProperties().put(ANSWERS, answers);
    }

    /** Makes the server answer path with status and body, in place of its file. */
    public static void put(String path, int status, String body) {
        answers().put(path, new String[] {String.valueOf(status), body});
    }

    /** Drops every answer put by a test. */
    public static void reset() {
        answers().clear();
    }

    @SuppressWarnings("unchecked")
    static Map<String, String[]> answers() {
        return (Map<String, String[]>) System.getProperties().get(ANSWERS);
    }

    static void serve(HttpExchange exchange, Map<String, String[]> answers) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] answer = answers.get(path);
        File file = new File("stubs/skins/www" + path);
        int status = answer != null ? Integer.parseInt(answer[0]) : file.isFile() ? 200 : 404;
        byte[] body = answer != null ? answer[1].getBytes(StandardCharsets.UTF_8) : file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
