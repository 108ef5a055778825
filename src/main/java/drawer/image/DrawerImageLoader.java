/*
 * Holds one ImageLoader given to its constructor, plus a public static instance slot and an
 * initialized flag starting false.
 */
package drawer.image;

/**
 * holds the implemented ImageLoader
 */
public class DrawerImageLoader {
    public interface ImageLoader {
    }

    public static DrawerImageLoader instance;

    public boolean initialized = false;
    public ImageLoader imageLoader;

    public DrawerImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
