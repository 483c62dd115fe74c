package termshost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the terms host (http://www.terms-host.example:7096/): serves the three pages from a
 * folder on 127.0.0.1, 404 for anything else. It also answers absolute-form requests, so pointing
 * http.proxyHost/http.proxyPort at it lets the app's URLs reach it unchanged.
 * Start: java termshost.TermsHost [port] [folder], by default 7096 and stubs/termshost.
 */
public class TermsHost {
    static final List<String> PAGES = Arrays.asList("/term.html", "/privacy.html", "/privacy/privacy_230630e.html");

    public static HttpServer start(String dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // getPath() drops the scheme and host of an absolute-form request line
            String path = exchange.getRequestURI().getPath();
            File file = new File(dir, path);
            byte[] body = PAGES.contains(path) && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 1 ? args[1] : "stubs/termshost", args.length > 0 ? Integer.parseInt(args[0]) : 7096);
        System.out.println("terms host on 127.0.0.1:" + server.getAddress().getPort());
    }
}
