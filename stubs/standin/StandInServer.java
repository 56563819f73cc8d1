// Stand-in for the app's servers: serves stubs/, and /parse?url= answers the page's first src.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public final class StandInServer {

    public static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // More than one thread, as the parser may fetch a page from this server.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            byte[] body;
            if (uri.getPath().equals("/parse")) {
                String page = uri.getQuery().substring(4);
                Matcher src = Pattern.compile("src=\"(.*?)\"").matcher(new String(new URL(page).openStream().readAllBytes()));
                body = (src.find() ? "{\"url\":\"" + src.group(1) + "\",\"header\":{\"Referer\":\"" + page + "\"}}" : "{}").getBytes();
            } else {
                body = Files.readAllBytes(Path.of("stubs", uri.getPath()));
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
