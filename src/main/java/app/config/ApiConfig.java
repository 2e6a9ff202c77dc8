/*
 * Constants that requests are built from: a base URL that can be overridden when the JVM starts,
 * the API paths joined to it, the number of slider dots and a fixed Authorization value.
 */
package app.config;

/**
 * Where the news API is and the token every request sends in its Authorization header. baseUrl is
 * read from the boldnews.baseUrl system property; each path is appended to it as it is.
 */
public final class ApiConfig {
    public static String baseUrl = System.getProperty("boldnews.baseUrl", "https://news.example");
    public static final String endpoint = "/api/link";
    public static final String postPath = "/api/post";
    public static final String postsPath = "/api/posts";
    public static final String categoriesPath = "/api/categories";
    public static final String dashboardPath = "/api/dashboard";
    public static final String searchPath = "/api/search";
    /**
     * Number of headline slides, and of the dots under them.
     */
    public static final int sliderDotCount = 5;
    public static final String authorizationToken = "Bearer boldnews-app";
}
