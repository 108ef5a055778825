package app;

/**
 * Edges a view can slide from or to.
 */
public final class Position {

    public enum VerticalEdge {
        TOP,
        BOTTOM
    }
}
