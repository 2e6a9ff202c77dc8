/*
 * Stand-in for the BoldNews news API server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the app's GET requests on ApiConfig's paths, with its Authorization
 * token, computing every answer from stubs/newsapi/news.txt (categories, banners and posts), and
 * serves the pictures those answers point at.
 */
package newsapi;

import app.config.ApiConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public final class NewsApiServer {

    /** The data file, relative to the project's root, where the tests and the start run. */
    public static final Path DATA = Path.of("stubs", "newsapi", "news.txt");

    private static final Locale TURKISH = Locale.forLanguageTag("tr");

    record Category(int id, String name, String logo) { }

    record Banner(String type, String image, String url) { }

    record Post(int id, int category, String date, String image, String link, String title, String content) {
        String excerpt() {
            return content.replaceAll("<[^>]*>", "");
        }
    }

    private final Set<String> images = new HashSet<>();
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final List<Banner> banners = new ArrayList<>();
    /** Newest first. */
    private final List<Post> posts = new ArrayList<>();
    private final byte[] picture;
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at the given port, or at a free one for 0. */
    public static NewsApiServer start(int port) {
        try {
            return new NewsApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private NewsApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(DATA, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            switch (f[0]) {
                case "images" -> images.addAll(List.of(f[1].split(" ")));
                case "category" -> categories.put(Integer.parseInt(f[1]),
                        new Category(Integer.parseInt(f[1]), f[2], f[3]));
                case "banner" -> banners.add(new Banner(f[1], f[2], f[3]));
                case "post" -> posts.add(new Post(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3],
                        f[4], "https://news.example" + f[5], f[6], f[7]));
                default -> { } // comments and blank lines
            }
        }
        posts.sort(Comparator.comparing(Post::date).reversed());

        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 90; y++) {
                image.setRGB(x, y, 0xB71C1C);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        picture = png.toByteArray();

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", for ApiConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (!exchange.getRequestMethod().equals("GET")) {
                exchange.sendResponseHeaders(405, -1);
            } else if (path.startsWith("/images/")) {
                // Pictures are fetched by the image loader, without the token.
                String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
                if (images.contains(name)) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, picture.length);
                    exchange.getResponseBody().write(picture);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            } else if (!ApiConfig.authorizationToken.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.sendResponseHeaders(401, -1);
            } else {
                Map<String, Object> answer = answer(path);
                if (answer == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The answer to an API path, or null when no route has it. */
    private Map<String, Object> answer(String path) {
        String arg;
        if (path.equals(ApiConfig.dashboardPath)) {
            return dashboard();
        } else if (path.equals(ApiConfig.categoriesPath)) {
            return answer(List.of(component("categories", "Kategoriler", categoryItems())));
        } else if ((arg = argument(path, ApiConfig.postsPath)) != null) {
            // "<category id>-<offset>", ten a page
            int dash = arg.lastIndexOf('-');
            try {
                int category = Integer.parseInt(arg.substring(0, dash));
                int offset = Integer.parseInt(arg.substring(dash + 1));
                List<Map<String, Object>> page = items(inCategory(category, -1), offset, offset + 10);
                Category c = categories.get(category);
                return page.isEmpty() ? status("empty")
                        : answer(List.of(component("posts", c.name(), page)));
            } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                return status("false");
            }
        } else if ((arg = argument(path, ApiConfig.postPath)) != null) {
            String id = arg;
            Post post = posts.stream().filter(p -> String.valueOf(p.id()).equals(id)).findFirst().orElse(null);
            if (post == null) {
                return status("false");
            }
            Map<String, Object> single = obj("id", post.id(), "category", categories.get(post.category()).name(),
                    "title", post.title(), "date", post.date(), "featured_image", image("", post.image()),
                    "content", post.content());
            List<Post> others = new ArrayList<>(posts);
            others.remove(post);
            return answer(List.of(component("single-post", "", single),
                    component("interested", "İlginizi Çekebilir", items(inCategory(post.category(), post.id()), 0, 4)),
                    component("posts", "Son Haberler", items(others, 0, 5))));
        } else if ((arg = argument(path, ApiConfig.searchPath)) != null) {
            String query = URLDecoder.decode(arg, StandardCharsets.UTF_8);
            String lower = query.toLowerCase(TURKISH);
            List<Post> found = posts.stream().filter(p -> p.title().toLowerCase(TURKISH).contains(lower)).toList();
            return found.isEmpty() ? status("empty")
                    : answer(List.of(component("posts", query, items(found, 0, found.size()))));
        } else if ((arg = argument(path, ApiConfig.endpoint)) != null) {
            // The key is the opened link as LinkReceiver encodes it.
            for (Post p : posts) {
                if (p.link().replace("-", "_").replace("/", "-").equals(arg)) {
                    return obj("status", "true", "post_id", p.id());
                }
            }
            return status("false");
        }
        return null;
    }

    private Map<String, Object> dashboard() {
        return answer(List.of(
                component("manset", "Manşet", items(posts, 0, ApiConfig.sliderDotCount)),
                banner("banner1"),
                component("ust-manset", "Öne Çıkanlar", items(posts, 5, 8)),
                banner("banner2"),
                section("bold-ozel", 1093, 3),
                section("analiz", 32715, 5),
                section("gundem", 4, 5),
                section("videohaber", 339, 4),
                section("ekonomi", 2, 5),
                section("dunya", 172, 3),
                component("categories", "Kategoriler", categoryItems()),
                component("son-dakika", "Son Dakika", items(posts, 0, 8)),
                banner("banner3"),
                component("more-news", "Daha Fazla Haber", items(posts, 8, 18))));
    }

    /** A dashboard section: the newest posts of one category, under its name. */
    private Map<String, Object> section(String type, int category, int count) {
        return component(type, categories.get(category).name(), items(inCategory(category, -1), 0, count));
    }

    private Map<String, Object> banner(String type) {
        List<Object> data = new ArrayList<>();
        for (Banner b : banners) {
            if (b.type().equals(type)) {
                data.add(obj("banner_image", image("banner/", b.image()), "banner_image_redirect_url", b.url()));
            }
        }
        return component(type, "", data);
    }

    private List<Object> categoryItems() {
        List<Object> data = new ArrayList<>();
        for (Category c : categories.values()) {
            data.add(obj("category_id", c.id(), "category_name", c.name(), "logo", image("logo/", c.logo())));
        }
        return data;
    }

    /** The posts of a category, newest first, leaving out the post with the id `except`. */
    private List<Post> inCategory(int category, int except) {
        return posts.stream().filter(p -> p.category() == category && p.id() != except).toList();
    }

    /** List items for posts[from, to), with every field any list of the app reads. */
    private List<Map<String, Object>> items(List<Post> list, int from, int to) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(to, list.size()); i++) {
            Post p = list.get(i);
            data.add(obj("id", p.id(), "title", p.title(), "category", categories.get(p.category()).name(),
                    "date", p.date(), "excerpt", p.excerpt(), "featured_image", image("", p.image()),
                    "featured_image_large", image("large/", p.image()),
                    "featured_image_thumbnail", image("thumb/", p.image())));
        }
        return data;
    }

    private String image(String kind, String name) {
        return baseUrl() + "/images/" + kind + name + ".png";
    }

    /** The part of the path after prefix + "/", or null when the path is not under the prefix. */
    private static String argument(String path, String prefix) {
        return path.startsWith(prefix + "/") ? path.substring(prefix.length() + 1) : null;
    }

    private static Map<String, Object> component(String type, String title, Object data) {
        return obj("data_type", type, "data_title", title, "data_show", "true", "data", data);
    }

    private static Map<String, Object> answer(List<?> components) {
        return obj("status", "true", "components", components);
    }

    private static Map<String, Object> status(String status) {
        return obj("status", status);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
