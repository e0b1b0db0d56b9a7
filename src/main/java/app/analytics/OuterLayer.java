/*
 * The outermost wrapper of the layered chain, directly around a ThirdLayer.
 */
package app.analytics;

/**
 * The RequestPipeline layer over a ThirdLayer.
 */
public final class OuterLayer extends BaseLayer {
    public OuterLayer(ThirdLayer inner) {
        super(inner);
    }
}
