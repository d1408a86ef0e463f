// Stands in for the app's own social server and for the Pixabay image search, neither of which
// can be had here. One HTTP server on the loopback interface answers both: the social API at its
// root and the image search under pixabay/.
//
// From the command line (after the build):
//   java -cp target/classes server.BackendServer [port]      (port 8080 unless given)
// The app's shipped setting, src/main/assets/server.properties, points at port 8080. From a test:
//   BackendServer server = BackendServer.start(0); ... server.getBaseUrl() ... server.stop();
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
  private final HttpServer server;
  private final ExecutorService executor;

  private BackendServer(HttpServer server, ExecutorService executor) {
    this.server = server;
    this.executor = executor;
  }

  /** Starts on the loopback interface; port 0 takes any free port. */
  public static BackendServer start(int port) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/pixabay/", new PixabayApi());
    server.createContext("/", new SocialApi());
    ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
      Thread thread = new Thread(runnable, "backend-server");
      thread.setDaemon(true);
      return thread;
    });
    server.setExecutor(executor);
    server.start();
    return new BackendServer(server, executor);
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  /** Base URL of the social API, ending in '/'. */
  public String getBaseUrl() {
    return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
  }

  /** Base URL of the image search, ending in '/'. */
  public String getPixabayBaseUrl() {
    return getBaseUrl() + "pixabay/";
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    BackendServer server = start(port);
    System.out.println("Social API:   " + server.getBaseUrl());
    System.out.println("Image search: " + server.getPixabayBaseUrl());
  }
}
