/*
 * Static registration into a map the caller owns, keyed by each binding's method.fullName.
 */
package unnamed;

import java.util.Map;

/** Adds method bindings to a table keyed by full method name. */
public final class MethodTable {
    private MethodTable() {}

    public static void register(MethodBinding binding, Map table) {
        String name = binding.method.fullName;
        // A second binding with the same name throws and leaves the first one registered.
        if (table.containsKey(name)) {
            throw new IllegalStateException("Method by same name already registered: " + name);
        }
        table.put(name, binding);
    }
}
