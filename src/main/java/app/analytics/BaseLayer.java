/*
 * Layers form a singly linked chain through inner, built from the inside out; the no-argument
 * constructor makes the innermost layer.
 */
package app.analytics;

/**
 * A layer of the RequestPipeline; each layer wraps the one below (none for the innermost).
 */
public class BaseLayer {
    public final BaseLayer inner;

    public BaseLayer() {
        this(null);
    }

    public BaseLayer(BaseLayer inner) {
        this.inner = inner;
    }
}
