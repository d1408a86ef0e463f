// Part of the stand-in for the app's own social server and for the Pixabay image search (neither
// can be had here): request and answer helpers shared by both replacements.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
  private Http() {
  }

  /** An answer other than 200, raised by a handler and written as a JSON error object. */
  static final class Failure extends RuntimeException {
    final int status;

    Failure(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  static Failure notFound(String what) {
    return new Failure(404, what + " not found");
  }

  static Failure badRequest(String message) {
    return new Failure(400, message);
  }

  static byte[] readBody(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }

  static Map<String, Object> readJsonObject(HttpExchange exchange) throws IOException {
    String body = new String(readBody(exchange), StandardCharsets.UTF_8);
    try {
      return Json.parseObject(body);
    } catch (RuntimeException e) {
      throw badRequest("malformed JSON body: " + e.getMessage());
    }
  }

  /** The path below the handler's context, split on '/', without empty parts. */
  static List<String> segments(HttpExchange exchange) {
    String path = exchange.getRequestURI().getPath();
    String context = exchange.getHttpContext().getPath();
    String rest = path.startsWith(context) ? path.substring(context.length()) : path;
    List<String> parts = new ArrayList<>();
    for (String part : rest.split("/")) {
      if (!part.isEmpty()) {
        parts.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
      }
    }
    return parts;
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> params = new LinkedHashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw == null || raw.isEmpty()) {
      return params;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
          URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return params;
  }

  /** The base URL the client used to reach this server, taken from its Host header. */
  static String origin(HttpExchange exchange) {
    String host = exchange.getRequestHeaders().getFirst("Host");
    if (host == null || host.isEmpty()) {
      host = exchange.getLocalAddress().getAddress().getHostAddress() + ":"
          + exchange.getLocalAddress().getPort();
    }
    return "http://" + host + "/";
  }

  static int intParam(Map<String, String> query, String name, int fallback) {
    String value = query.get(name);
    if (value == null || value.isEmpty()) {
      return fallback;
    }
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw badRequest(name + " must be a number");
    }
  }

  static int intSegment(String value, String name) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw badRequest(name + " must be a number");
    }
  }

  static void sendJson(HttpExchange exchange, int status, Object value) throws IOException {
    send(exchange, status, "application/json; charset=utf-8",
        Json.write(value).getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange exchange, int status, String contentType, byte[] body)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Runs a handler body, turning a Failure or any other error into an error answer. */
  static void answer(HttpExchange exchange, Action action) throws IOException {
    try {
      action.run();
    } catch (Failure f) {
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("error", f.getMessage());
      sendJson(exchange, f.status, error);
    } catch (RuntimeException e) {
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("error", String.valueOf(e));
      sendJson(exchange, 500, error);
    } finally {
      exchange.close();
    }
  }

  interface Action {
    void run() throws IOException;
  }

  static String string(Map<String, Object> body, String key) {
    Object value = body.get(key);
    return value == null ? null : String.valueOf(value);
  }

  static Integer integer(Map<String, Object> body, String key) {
    Object value = body.get(key);
    if (value == null) {
      return null;
    }
    if (!(value instanceof Number)) {
      throw badRequest(key + " must be a number");
    }
    return ((Number) value).intValue();
  }
}
