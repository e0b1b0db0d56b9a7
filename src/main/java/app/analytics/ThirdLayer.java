/*
 * A wrapper around a SecondLayer, itself wrapped by OuterLayer.
 */
package app.analytics;

/**
 * The RequestPipeline layer over a SecondLayer.
 */
public class ThirdLayer extends BaseLayer {
    public ThirdLayer(SecondLayer inner) {
        super(inner);
    }
}
