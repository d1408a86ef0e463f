// Stand-in for the app's own social server (it can't be had here). It answers every call of the
// app's SocialApiServices from data kept in memory: users, posts, uploaded images, comments, likes
// and follows. Nothing is kept after the server stops.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The social API. Lists come newest first; a page holds pageSize posts (20 unless asked);
 * report, delete, unlike, follow and unfollow answer 1 when done and 0 when there was nothing to
 * do.
 */
final class SocialApi implements HttpHandler {
  private static final int DEFAULT_PAGE_SIZE = 20;

  private static final class User {
    int userId;
    String uid;
    String name;
    String email;
    String imageUrl;
    String bio;
    String country;
    String address;
    String notificationToken;
    long createdAt;
    int reports;
  }

  private static final class Post {
    int postId;
    int userId;
    String title;
    String description;
    String imageUrl;
    String location;
    String category;
    long createdAt;
    int watcherCount;
    int reports;
  }

  private static final class Image {
    String contentType;
    byte[] bytes;
  }

  private static final class Comment {
    int commentId;
    int postId;
    int userId;
    String text;
    long createdAt;
  }

  private static final class Like {
    int likeId;
    int postId;
    int userId;
    long createdAt;
  }

  private static final class Follow {
    int id;
    int followerUserId;
    int followedUserId;
  }

  private final Map<Integer, User> users = new LinkedHashMap<>();
  private final Map<Integer, Post> posts = new LinkedHashMap<>();
  private final Map<Integer, Image> images = new LinkedHashMap<>();
  private final Map<Integer, Comment> comments = new LinkedHashMap<>();
  private final Map<Integer, Like> likes = new LinkedHashMap<>();
  private final Map<Integer, Follow> follows = new LinkedHashMap<>();
  private int nextId = 1;
  private long lastTime;

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Http.answer(exchange, () -> route(exchange));
  }

  private void route(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    List<String> p = Http.segments(exchange);
    int n = p.size();
    String first = n > 0 ? p.get(0) : "";
    synchronized (this) {
      if (first.equals("users")) {
        if (n == 1 && method.equals("GET")) {
          Http.sendJson(exchange, 200, allUsers());
          return;
        }
        if (n == 1 && method.equals("POST")) {
          Http.sendJson(exchange, 200, createUser(Http.readJsonObject(exchange)));
          return;
        }
        if (n == 3 && p.get(1).equals("availability") && method.equals("GET")) {
          Map<String, Object> answer = new LinkedHashMap<>();
          answer.put("available", userByUid(p.get(2)) != null);
          Http.sendJson(exchange, 200, answer);
          return;
        }
        if (n == 3 && p.get(1).equals("uid") && method.equals("GET")) {
          User user = userByUid(p.get(2));
          if (user == null) {
            throw Http.notFound("user");
          }
          Http.sendJson(exchange, 200, userJson(user));
          return;
        }
        if (n >= 3) {
          int userId = Http.intSegment(p.get(1), "userId");
          String what = p.get(2);
          if (n == 3 && what.equals("report") && method.equals("POST")) {
            Http.sendJson(exchange, 200, reportUser(userId));
            return;
          }
          if (n == 3 && what.equals("posts") && method.equals("POST")) {
            Http.sendJson(exchange, 200,
                createPost(exchange, userId, Http.readJsonObject(exchange)));
            return;
          }
          if (n == 3 && what.equals("posts") && method.equals("GET")) {
            requireUser(userId);
            List<Post> list = visiblePosts(post -> post.userId == userId);
            Http.sendJson(exchange, 200, page(list, 1, Math.max(list.size(), 1)));
            return;
          }
          if (n == 3 && what.equals("followers") && method.equals("GET")) {
            Http.sendJson(exchange, 200, followers(userId));
            return;
          }
          if (n == 3 && what.equals("following") && method.equals("GET")) {
            Http.sendJson(exchange, 200, followings(userId));
            return;
          }
          if (n == 4 && what.equals("following")) {
            int followedUserId = Http.intSegment(p.get(3), "followedUserId");
            if (method.equals("POST")) {
              Http.sendJson(exchange, 200, follow(userId, followedUserId));
              return;
            }
            if (method.equals("DELETE")) {
              Http.sendJson(exchange, 200, unfollow(userId, followedUserId));
              return;
            }
          }
        }
      } else if (first.equals("images")) {
        if (n == 1 && method.equals("POST")) {
          String url = Http.origin(exchange) + "images/" + storeImage(exchange);
          Http.send(exchange, 200, "text/plain; charset=utf-8",
              url.getBytes(StandardCharsets.UTF_8));
          return;
        }
        if (n == 2 && method.equals("GET")) {
          Image image = images.get(Http.intSegment(p.get(1), "imageId"));
          if (image == null) {
            throw Http.notFound("image");
          }
          Http.send(exchange, 200, image.contentType, image.bytes);
          return;
        }
      } else if (first.equals("posts")) {
        Map<String, String> query = Http.query(exchange);
        if (n == 1 && method.equals("GET")) {
          Http.sendJson(exchange, 200, page(visiblePosts(post -> true),
              Http.intParam(query, "pageNumber", 1),
              Http.intParam(query, "pageSize", DEFAULT_PAGE_SIZE)));
          return;
        }
        if (n == 2 && p.get(1).equals("category") && method.equals("GET")) {
          String category = query.get("category");
          if (category == null || category.isEmpty()) {
            throw Http.badRequest("category is required");
          }
          boolean all = category.equalsIgnoreCase("All");
          Http.sendJson(exchange, 200,
              page(visiblePosts(post -> all || category.equalsIgnoreCase(post.category)),
                  Http.intParam(query, "pageNumber", 1),
                  Http.intParam(query, "pageSize", DEFAULT_PAGE_SIZE)));
          return;
        }
        if (n >= 2) {
          int postId = Http.intSegment(p.get(1), "postId");
          if (n == 2 && method.equals("GET")) {
            Http.sendJson(exchange, 200, postJson(requirePost(postId)));
            return;
          }
          if (n == 2 && method.equals("DELETE")) {
            Http.sendJson(exchange, 200, deletePost(postId));
            return;
          }
          if (n == 3 && p.get(2).equals("views") && method.equals("POST")) {
            Post post = requirePost(postId);
            post.watcherCount++;
            Http.sendJson(exchange, 200, post.watcherCount);
            return;
          }
          if (n == 3 && p.get(2).equals("report") && method.equals("POST")) {
            Post post = posts.get(postId);
            if (post != null) {
              post.reports++;
            }
            Http.sendJson(exchange, 200, post != null ? 1 : 0);
            return;
          }
          if (n == 3 && p.get(2).equals("comments") && method.equals("GET")) {
            Http.sendJson(exchange, 200, commentsOf(requirePost(postId)));
            return;
          }
          if (n == 3 && p.get(2).equals("likes") && method.equals("GET")) {
            Http.sendJson(exchange, 200, likesOf(requirePost(postId)));
            return;
          }
        }
      } else if (first.equals("comments")) {
        if (n == 1 && method.equals("POST")) {
          Http.sendJson(exchange, 200, addComment(Http.readJsonObject(exchange)));
          return;
        }
        if (n == 2 && method.equals("DELETE")) {
          Comment removed = comments.remove(Http.intSegment(p.get(1), "commentId"));
          Http.sendJson(exchange, 200, removed != null ? 1 : 0);
          return;
        }
      } else if (first.equals("likes") && n == 1) {
        if (method.equals("POST")) {
          Http.sendJson(exchange, 200, like(Http.readJsonObject(exchange)));
          return;
        }
        if (method.equals("DELETE")) {
          Http.sendJson(exchange, 200, unlike(Http.readJsonObject(exchange)));
          return;
        }
      }
    }
    throw Http.notFound(method + " /" + String.join("/", p));
  }

  // Users

  private List<Object> allUsers() {
    List<Object> list = new ArrayList<>();
    for (User user : users.values()) {
      list.add(userJson(user));
    }
    return list;
  }

  private Map<String, Object> createUser(Map<String, Object> body) {
    String uid = Http.string(body, "uid");
    if (uid == null || uid.isEmpty()) {
      throw Http.badRequest("uid is required");
    }
    if (userByUid(uid) != null) {
      throw new Http.Failure(409, "a user with this uid already exists");
    }
    User user = new User();
    user.userId = nextId++;
    user.uid = uid;
    user.name = Http.string(body, "name");
    user.email = Http.string(body, "email");
    user.imageUrl = Http.string(body, "imageUrl");
    user.bio = Http.string(body, "bio");
    user.country = Http.string(body, "country");
    user.address = Http.string(body, "address");
    user.notificationToken = Http.string(body, "notificationToken");
    user.createdAt = now();
    users.put(user.userId, user);
    return userJson(user);
  }

  private int reportUser(int userId) {
    User user = users.get(userId);
    if (user == null) {
      return 0;
    }
    user.reports++;
    return 1;
  }

  private User userByUid(String uid) {
    for (User user : users.values()) {
      if (uid.equals(user.uid)) {
        return user;
      }
    }
    return null;
  }

  private User requireUser(int userId) {
    User user = users.get(userId);
    if (user == null) {
      throw Http.notFound("user " + userId);
    }
    return user;
  }

  private static Map<String, Object> userJson(User user) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("userId", user.userId);
    json.put("name", user.name);
    json.put("email", user.email);
    json.put("uid", user.uid);
    json.put("imageUrl", user.imageUrl);
    json.put("bio", user.bio);
    json.put("country", user.country);
    json.put("address", user.address);
    json.put("notificationToken", user.notificationToken);
    return json;
  }

  /** A user inside a follow list, where every text field is present (empty when unknown). */
  private static Map<String, Object> followUserJson(User user) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("userId", user.userId);
    json.put("address", text(user.address));
    json.put("bio", text(user.bio));
    json.put("country", text(user.country));
    json.put("createdAt", user.createdAt);
    json.put("email", text(user.email));
    json.put("imageUrl", text(user.imageUrl));
    json.put("name", text(user.name));
    json.put("notificationToken", text(user.notificationToken));
    json.put("uid", text(user.uid));
    return json;
  }

  // Posts and images

  private int storeImage(HttpExchange exchange) throws IOException {
    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
    byte[] bytes = Multipart.part(contentType, Http.readBody(exchange), "image");
    if (bytes == null || bytes.length == 0) {
      throw Http.badRequest("a non-empty multipart part named image is required");
    }
    Image image = new Image();
    image.bytes = bytes;
    image.contentType = imageType(bytes);
    int id = nextId++;
    images.put(id, image);
    return id;
  }

  private static String imageType(byte[] bytes) {
    if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N') {
      return "image/png";
    }
    if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
      return "image/jpeg";
    }
    if (bytes.length > 11 && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B') {
      return "image/webp";
    }
    return "application/octet-stream";
  }

  private Map<String, Object> createPost(HttpExchange exchange, int userId,
      Map<String, Object> body) {
    User user = requireUser(userId);
    String title = Http.string(body, "title");
    if (title == null || title.trim().isEmpty()) {
      throw Http.badRequest("title is required");
    }
    Post post = new Post();
    post.postId = nextId++;
    post.userId = userId;
    post.title = title;
    post.description = text(Http.string(body, "description"));
    post.imageUrl = text(Http.string(body, "imageUrl"));
    post.location = text(Http.string(body, "location"));
    post.category = text(Http.string(body, "category"));
    post.createdAt = now();
    posts.put(post.postId, post);

    Map<String, Object> json = new LinkedHashMap<>();
    json.put("postId", post.postId);
    json.put("uid", text(user.uid));
    json.put("title", post.title);
    json.put("description", post.description);
    json.put("imageUrl", post.imageUrl);
    json.put("location", post.location);
    json.put("lat", 0);
    json.put("lng", 0);
    json.put("createdAt", String.valueOf(post.createdAt));
    json.put("updatedAt", String.valueOf(post.createdAt));
    json.put("category", post.category);
    return json;
  }

  private Post requirePost(int postId) {
    Post post = posts.get(postId);
    if (post == null) {
      throw Http.notFound("post " + postId);
    }
    return post;
  }

  private List<Post> visiblePosts(Predicate<Post> filter) {
    return posts.values().stream()
        .filter(filter)
        .sorted(Comparator.comparingLong((Post post) -> post.createdAt)
            .thenComparingInt(post -> post.postId).reversed())
        .collect(Collectors.toList());
  }

  /** Page pageNumber (from 1) of the list, as the app's PostsDto. */
  private Map<String, Object> page(List<Post> list, int pageNumber, int pageSize) {
    if (pageNumber < 1 || pageSize < 1) {
      throw Http.badRequest("pageNumber and pageSize must be at least 1");
    }
    int from = Math.min((pageNumber - 1) * pageSize, list.size());
    int to = Math.min(from + pageSize, list.size());
    List<Object> page = new ArrayList<>();
    for (Post post : list.subList(from, to)) {
      page.add(postJson(post));
    }
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("posts", page);
    json.put("totalPages", (list.size() + pageSize - 1) / pageSize);
    json.put("totalRecords", list.size());
    json.put("pageNumber", pageNumber);
    return json;
  }

  private Map<String, Object> postJson(Post post) {
    User user = users.get(post.userId);
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("postId", post.postId);
    json.put("location", post.location);
    json.put("createdAt", post.createdAt);
    json.put("watcherCount", post.watcherCount);
    json.put("userName", user != null ? user.name : null);
    json.put("description", post.description);
    json.put("userId", post.userId);
    json.put("imageUrl", post.imageUrl);
    json.put("title", post.title);
    json.put("userImage", user != null ? user.imageUrl : null);
    json.put("userBio", user != null ? user.bio : null);
    json.put("likeCount", likes.values().stream().filter(l -> l.postId == post.postId).count());
    json.put("commentCount",
        comments.values().stream().filter(c -> c.postId == post.postId).count());
    json.put("category", post.category);
    return json;
  }

  /** Removes the post with its comments and likes. */
  private int deletePost(int postId) {
    if (posts.remove(postId) == null) {
      return 0;
    }
    comments.values().removeIf(comment -> comment.postId == postId);
    likes.values().removeIf(like -> like.postId == postId);
    return 1;
  }

  // Comments

  private Map<String, Object> addComment(Map<String, Object> body) {
    Integer postId = Http.integer(body, "postId");
    Integer userId = Http.integer(body, "userId");
    String message = Http.string(body, "message");
    if (postId == null || userId == null) {
      throw Http.badRequest("postId and userId are required");
    }
    if (message == null || message.trim().isEmpty()) {
      throw Http.badRequest("message is required");
    }
    requirePost(postId);
    requireUser(userId);
    Comment comment = new Comment();
    comment.commentId = nextId++;
    comment.postId = postId;
    comment.userId = userId;
    comment.text = message;
    comment.createdAt = now();
    comments.put(comment.commentId, comment);
    return commentJson(comment);
  }

  private Map<String, Object> commentsOf(Post post) {
    List<Object> list = new ArrayList<>();
    comments.values().stream()
        .filter(comment -> comment.postId == post.postId)
        .sorted(Comparator.comparingLong((Comment comment) -> comment.createdAt).reversed())
        .forEach(comment -> list.add(commentJson(comment)));
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("postComments", list);
    return json;
  }

  private Map<String, Object> commentJson(Comment comment) {
    User user = users.get(comment.userId);
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("commentId", comment.commentId);
    json.put("commentStr", comment.text);
    json.put("createdAt", comment.createdAt);
    json.put("postId", comment.postId);
    json.put("userId", comment.userId);
    json.put("userImageUrl", text(user != null ? user.imageUrl : null));
    json.put("userBio", text(user != null ? user.bio : null));
    json.put("userName", text(user != null ? user.name : null));
    return json;
  }

  // Likes

  private Like findLike(int postId, int userId) {
    for (Like like : likes.values()) {
      if (like.postId == postId && like.userId == userId) {
        return like;
      }
    }
    return null;
  }

  /** Likes the post once; liking it again answers the existing like. */
  private Map<String, Object> like(Map<String, Object> body) {
    Integer postId = Http.integer(body, "postId");
    Integer userId = Http.integer(body, "userId");
    if (postId == null || userId == null) {
      throw Http.badRequest("postId and userId are required");
    }
    requirePost(postId);
    requireUser(userId);
    Like like = findLike(postId, userId);
    if (like == null) {
      like = new Like();
      like.likeId = nextId++;
      like.postId = postId;
      like.userId = userId;
      like.createdAt = now();
      likes.put(like.likeId, like);
    }
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("likeId", like.likeId);
    json.put("postId", like.postId);
    json.put("userId", like.userId);
    return json;
  }

  private int unlike(Map<String, Object> body) {
    Integer postId = Http.integer(body, "postId");
    Integer userId = Http.integer(body, "userId");
    if (postId == null || userId == null) {
      throw Http.badRequest("postId and userId are required");
    }
    Like like = findLike(postId, userId);
    if (like == null) {
      return 0;
    }
    likes.remove(like.likeId);
    return 1;
  }

  private Map<String, Object> likesOf(Post post) {
    List<Object> list = new ArrayList<>();
    likes.values().stream()
        .filter(like -> like.postId == post.postId)
        .sorted(Comparator.comparingLong((Like like) -> like.createdAt).reversed())
        .forEach(like -> {
          User user = users.get(like.userId);
          Map<String, Object> json = new LinkedHashMap<>();
          json.put("createdAt", like.createdAt);
          json.put("likeId", like.likeId);
          json.put("postId", like.postId);
          json.put("userId", like.userId);
          json.put("imageUrl", text(user != null ? user.imageUrl : null));
          json.put("userBio", text(user != null ? user.bio : null));
          json.put("userName", text(user != null ? user.name : null));
          list.add(json);
        });
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("postLikes", list);
    return json;
  }

  // Follows

  private Follow findFollow(int followerUserId, int followedUserId) {
    for (Follow follow : follows.values()) {
      if (follow.followerUserId == followerUserId && follow.followedUserId == followedUserId) {
        return follow;
      }
    }
    return null;
  }

  /** Following someone already followed changes nothing and still answers 1. */
  private int follow(int followerUserId, int followedUserId) {
    requireUser(followerUserId);
    requireUser(followedUserId);
    if (followerUserId == followedUserId) {
      throw Http.badRequest("a user cannot follow themselves");
    }
    if (findFollow(followerUserId, followedUserId) == null) {
      Follow follow = new Follow();
      follow.id = nextId++;
      follow.followerUserId = followerUserId;
      follow.followedUserId = followedUserId;
      follows.put(follow.id, follow);
    }
    return 1;
  }

  private int unfollow(int followerUserId, int followedUserId) {
    Follow follow = findFollow(followerUserId, followedUserId);
    if (follow == null) {
      return 0;
    }
    follows.remove(follow.id);
    return 1;
  }

  private Map<String, Object> followers(int userId) {
    requireUser(userId);
    List<Object> list = new ArrayList<>();
    for (Follow follow : follows.values()) {
      if (follow.followedUserId == userId) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("followedUserId", userId);
        json.put("followerUser", followUserJson(users.get(follow.followerUserId)));
        json.put("id", follow.id);
        list.add(json);
      }
    }
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("followers", list);
    return json;
  }

  private Map<String, Object> followings(int userId) {
    requireUser(userId);
    List<Object> list = new ArrayList<>();
    for (Follow follow : follows.values()) {
      if (follow.followerUserId == userId) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("followerUserId", userId);
        json.put("followingUser", followUserJson(users.get(follow.followedUserId)));
        json.put("id", follow.id);
        list.add(json);
      }
    }
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("following", list);
    return json;
  }

  // Helpers

  private static String text(String value) {
    return value == null ? "" : value;
  }

  /** Milliseconds, strictly increasing, so that newest-first order is never a tie. */
  private long now() {
    lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
    return lastTime;
  }
}
