/*
 * Caches one instance per class name. getInstance returns the stored object, or creates one
 * reflectively with the no-argument constructor and stores it so later calls get the same object.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry<P> extends RegistryBase<P> {

    public Map<String, P> instances;

    public InstanceRegistry() {
        instances = new HashMap<String, P>();
    }


    public <T extends P> T getInstance(Class<T> type) throws Exception {
        T instance = null;
        if (instances.containsKey(type.getName())) {
            instance = (T) instances.get(type.getName());
        } else {
            // Reflection failures, such as a class with no accessible no-argument constructor,
            // propagate to the caller and nothing is stored.
            instance = (T) Class.forName(type.getName()).newInstance();
            instances.put(type.getName(), (P) instance);
        }


        return instance;
    }
}
