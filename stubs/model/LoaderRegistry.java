/** Stand-in for the image-loading library's loader registry: loaders kept by (model, data) class pair. */
package model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final Map<List<Class>, DataLoader> loaders = new HashMap<>();

    public DataLoader build(Class model, Class data) {
        return loaders.get(Arrays.asList(model, data));
    }
}
