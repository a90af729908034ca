/*
 * Stand-in for the wallpaper server at https://wallpapers.example, which can't be had here. It is
 * reached in-process: install() makes https connections to that host answer from this class, and
 * any other https host fails, as there is no network. The wallpapers are missing art: each one is a
 * plain placeholder, a small PNG of one solid colour that depends on its path.
 */
package example.wallpapers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

import javax.imageio.ImageIO;

public final class WallpaperServer {

    static final String HOST = "wallpapers.example";
    static final String IMAGES = "/assets/images/wallpaper/";
    // A JVM takes one URLStreamHandlerFactory; a system property, unlike a static field, is seen by
    // every class loader that loads this class.
    static final String INSTALLED = "example.wallpapers.installed";

    private WallpaperServer() {
    }

    /** Installs the https handler for this JVM, once. */
    public static void install() {
        synchronized (URL.class) {
            if (System.getProperty(INSTALLED) == null) {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
                System.setProperty(INSTALLED, "true");
            }
        }
    }

    static class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (!HOST.equals(url.getHost())) {
                throw new UnknownHostException(url.getHost() + ": there is no network here");
            }
            return new Connection(url);
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }

    /** Answers 200 with the picture for a path under the wallpapers, 404 for any other path. */
    static class Connection extends HttpURLConnection {
        private final byte[] body;

        Connection(URL url) {
            super(url);
            body = url.getPath().startsWith(IMAGES) ? picture(url.getPath()) : null;
            responseCode = body != null ? HTTP_OK : HTTP_NOT_FOUND;
            responseMessage = body != null ? "OK" : "Not Found";
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            if (body == null) {
                throw new FileNotFoundException(url.toString());
            }
            return new ByteArrayInputStream(body);
        }

        @Override
        public String getHeaderField(String name) {
            if (body == null) {
                return null;
            } else if ("content-length".equalsIgnoreCase(name)) {
                return String.valueOf(body.length);
            } else if ("content-type".equalsIgnoreCase(name)) {
                return "image/png";
            }
            return null;
        }
    }

    /** A 32×32 PNG of one solid colour that the path picks. */
    static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
