/*
 * Maps each LinkedHashMap by reflectively calling a view-model method with the name captured at
 * construction and the map, and returns that method's result. The lookup needs the declared
 * parameters to be exactly String then LinkedHashMap. A method declared with Map would not be
 * found, and getDeclaredMethod would throw NoSuchMethodException, which is rethrown as it is.
 */
package app.databinding;

import java.util.LinkedHashMap;
import io.reactivex.functions.Function;

public final class NamedMapFunction implements Function {
    private final BaseViewModel viewModel;
    private final String name;

    public NamedMapFunction(BaseViewModel viewModel, String name) {
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            String key = name;
            LinkedHashMap map = (LinkedHashMap) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[2];
                args[1] = map;
                // A null name is passed through as null; nothing here checks it.
                args[0] = key;
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", String.class, LinkedHashMap.class)
                        .invoke(target, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
