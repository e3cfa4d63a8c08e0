/*
 * Applies second to the input and first to that result, so second runs before first despite the
 * field names.
 */
package java9.util.function;

public final class FunctionCompose<T, V, R> implements Function<V, R> {
  public final Function<? super T, R> first;
  public final Function<? super V, ? extends T> second;

  @Override public final R apply(V v) {
    return first.apply(second.apply(v));
  }

  public FunctionCompose(Function<? super T, R> first, Function<? super V, ? extends T> second) {
    this.first = first;
    this.second = second;
  }
}
