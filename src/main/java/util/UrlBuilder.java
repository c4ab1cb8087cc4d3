/*
 * Joins URL pieces so the seam never has a doubled or missing slash.
 */
package util;

public class UrlBuilder {
    // Joins a base URL and a path with exactly one slash between them
    public static String build(String base, String path) {
        // A null side counts as empty, so the result is never null.
        if (base == null) base = "";
        if (path == null) path = "";
        // "a/" and "/b" give "a/b".
        if (base.endsWith("/") && path.startsWith("/")) return base + path.substring(1);
        // "a" and "b" give "a/b".
        if (!base.isEmpty() && !base.endsWith("/") && !path.isEmpty() && !path.startsWith("/")) return base + "/" + path;
        // Covers one slash already present or an empty side: "a/" and "b" give "a/b", "" and "b"
        // give "b".
        return base + path;
    }
}
