/*
 * A wrapper layer around a FirstLayer, wrapped in turn by ThirdLayer.
 */
package app.analytics;

/**
 * The RequestPipeline layer over a FirstLayer.
 */
public class SecondLayer extends BaseLayer {
    public SecondLayer(FirstLayer inner) {
        super(inner);
    }
}
