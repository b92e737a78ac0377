package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the speed test's internet hosts: a local HTTP server on 127.0.0.1 that serves a
 * 1 MB download to any GET and accepts an upload of any size by POST.
 */
public class SpeedTestHttpServer {
    private final HttpServer server;

    public SpeedTestHttpServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    in.transferTo(OutputStream.nullOutputStream());
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, 1 << 20);
                    out.write(new byte[1 << 20]);
                }
            }
        });
        server.start();
    }

    /** The base URL to put in the "speedtest.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
