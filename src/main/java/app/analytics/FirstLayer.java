/*
 * The first wrapper in the layered chain; it only passes its inner layer to BaseLayer.
 */
package app.analytics;

/**
 * The RequestPipeline layer over a BaseLayer.
 */
public class FirstLayer extends BaseLayer {
    public FirstLayer(BaseLayer inner) {
        super(inner);
    }
}
