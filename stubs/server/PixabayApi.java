// Stand-in for the Pixabay image search (it can't be had here). It serves a few plain placeholder
// pictures, each with tags and a category, and answers a search by filtering them on the query's
// words; the hits link back to pictures served by this same replacement.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET api/?key=&q=&image_type=&category= answers {total, totalHits, hits}; a hit matches when
 * every word of q is one of its tag words (a plural s aside). GET images/ID_SIZE.png serves the
 * pictures.
 */
final class PixabayApi implements HttpHandler {
  private static final int LARGE = 256;
  private static final int WEB = 128;

  private static final class Picture {
    final int id;
    final String tags;
    final String category;
    final int rgb;

    Picture(int id, String tags, String category, int rgb) {
      this.id = id;
      this.tags = tags;
      this.category = category;
      this.rgb = rgb;
    }
  }

  private static final List<Picture> PICTURES = List.of(
      new Picture(1, "rose, flower, plant, petal", "plants", 0xc0392b),
      new Picture(2, "cactus, succulent, plant, flowerpot", "plants", 0x27ae60),
      new Picture(3, "fern, leaf, plant, green", "plants", 0x2ecc71),
      new Picture(4, "common sunflower, flower, plant, petal", "plants", 0xf1c40f),
      new Picture(5, "tulip, flower, spring, petal", "plants", 0xe84393),
      new Picture(6, "basil, herb, leaf, food", "plants", 0x16a085),
      new Picture(7, "monstera, leaf, plant, pattern", "plants", 0x1e8449),
      new Picture(8, "oak, tree, leaf", "nature", 0x7d6608),
      new Picture(9, "apple, fruit, tree, food", "nature", 0xd35400),
      new Picture(10, "golden pothos, vine, leaf, plant", "plants", 0xb7950b),
      new Picture(11, "english lavender, flower, herb, purple", "plants", 0x8e44ad));

  private final Map<String, byte[]> pngs = new LinkedHashMap<>();

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Http.answer(exchange, () -> route(exchange));
  }

  private void route(HttpExchange exchange) throws IOException {
    List<String> p = Http.segments(exchange);
    if (!exchange.getRequestMethod().equals("GET")) {
      throw Http.notFound(exchange.getRequestMethod());
    }
    if (p.size() == 1 && p.get(0).equals("api")) {
      search(exchange);
      return;
    }
    if (p.size() == 2 && p.get(0).equals("images")) {
      Http.send(exchange, 200, "image/png", png(p.get(1)));
      return;
    }
    throw Http.notFound("/" + String.join("/", p));
  }

  private void search(HttpExchange exchange) throws IOException {
    Map<String, String> query = Http.query(exchange);
    String key = query.get("key");
    // Any non-empty key is accepted here, unlike Pixabay, which refuses a wrong key with status
    // 400.
    if (key == null || key.isEmpty()) {
      throw Http.badRequest("key is required");
    }
    String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
    String imageType = query.getOrDefault("image_type", "all");
    String category = query.getOrDefault("category", "");
    String base = Http.origin(exchange) + exchange.getHttpContext().getPath().substring(1)
        + "images/";
    List<Object> hits = new ArrayList<>();
    for (Picture picture : PICTURES) {
      boolean typeMatches = imageType.isEmpty() || imageType.equals("all")
          || imageType.equals("photo");
      boolean categoryMatches = category.isEmpty() || category.equalsIgnoreCase(picture.category);
      if (typeMatches && categoryMatches && matches(picture, q)) {
        // Each hit carries only a few of Pixabay's fields; there is no previewURL, pageURL,
        // picture size or user.
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("id", picture.id);
        hit.put("type", "photo");
        hit.put("tags", picture.tags);
        hit.put("webformatURL", base + picture.id + "_" + WEB + ".png");
        hit.put("largeImageURL", base + picture.id + "_" + LARGE + ".png");
        hits.add(hit);
      }
    }
    // All hits come in one answer because page and per_page are not read, unlike Pixabay, which
    // pages its results with 20 per page by default; total and totalHits are therefore always the
    // same count here.
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("total", hits.size());
    json.put("totalHits", hits.size());
    json.put("hits", hits);
    Http.sendJson(exchange, 200, json);
  }

  private static boolean matches(Picture picture, String q) {
    if (q.isEmpty()) {
      return true;
    }
    String[] tagWords = picture.tags.split("[,\\s]+");
    for (String word : q.split("\\s+")) {
      boolean found = false;
      for (String tag : tagWords) {
        if (singular(tag).equals(singular(word))) {
          found = true;
          break;
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  private static String singular(String word) {
    return word.length() > 3 && word.endsWith("s") && !word.endsWith("ss")
        ? word.substring(0, word.length() - 1) : word;
  }

  /** The picture named ID_SIZE.png, drawn once and kept. */
  private synchronized byte[] png(String name) {
    byte[] cached = pngs.get(name);
    if (cached != null) {
      return cached;
    }
    String[] parts = name.replace(".png", "").split("_");
    if (parts.length != 2 || !name.endsWith(".png")) {
      throw Http.notFound("image " + name);
    }
    int id = Http.intSegment(parts[0], "id");
    int size = Http.intSegment(parts[1], "size");
    if (size != LARGE && size != WEB) {
      throw Http.notFound("image " + name);
    }
    for (Picture picture : PICTURES) {
      if (picture.id == id) {
        byte[] png = Png.placeholder(size, picture.rgb);
        pngs.put(name, png);
        return png;
      }
    }
    throw Http.notFound("image " + name);
  }
}
