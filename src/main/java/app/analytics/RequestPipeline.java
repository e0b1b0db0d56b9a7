/*
 * Builds a chain of five layers, each constructed from the previous one, from BaseLayer up to
 * OuterLayer, exposing the outermost as pipeline.
 */
package app.analytics;

public final class RequestPipeline {

    public final OuterLayer pipeline;

    public RequestPipeline() {
        BaseLayer baseLayer = new BaseLayer();
        FirstLayer firstLayer = new FirstLayer(baseLayer);
        SecondLayer secondLayer = new SecondLayer(firstLayer);
        ThirdLayer thirdLayer = new ThirdLayer(secondLayer);
        this.pipeline = new OuterLayer(thirdLayer);
    }
}
