package app.animation;

/**
 * Only code in this package can construct it; the class is final.
 */
public final class EmptyAnimation extends BaseAnimation {
    protected EmptyAnimation() {
        super(null);
    }
}
