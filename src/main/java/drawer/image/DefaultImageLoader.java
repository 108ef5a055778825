package drawer.image;

/**
 * default imageLoader implementation without the need of using a library
 */
public final class DefaultImageLoader extends BaseImageLoader {
}
