/*
 * Supplies one shared, stateless IntFunction whose apply allocates an empty Double array of the
 * requested length.
 */
package java9.util.stream;

import java9.util.function.IntFunction;

public final class _$$Lambda$WhileOps$rJgeL__FrLgAmA2w47BTEGdUxUI implements IntFunction {
    public static final _$$Lambda$WhileOps$rJgeL__FrLgAmA2w47BTEGdUxUI INSTANCE = new _$$Lambda$WhileOps$rJgeL__FrLgAmA2w47BTEGdUxUI();

    @Override
    public final Object apply(int size) {
        // A negative size throws NegativeArraySizeException; zero gives an empty array.
        return new Double[size];
    }
}
