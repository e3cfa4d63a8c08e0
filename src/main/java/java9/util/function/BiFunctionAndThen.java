/*
 * Applies a two-argument function and passes its result through a one-argument function, returning
 * what that second function produces.
 */
package java9.util.function;

public final class BiFunctionAndThen<T, U, R> implements BiFunction<T, U, R> {
  public final BiFunction<T, U, ?> first;
  public final Function<?, R> second;

  @SuppressWarnings("unchecked") // assume `first` returns what `second` accepts
  @Override public final R apply(T t, U u) {
    BiFunction<T, U, ?> first = this.first;
    Function<?, R> second = this.second;
    Object o = first.apply(t, u);
    // The cast is unchecked at run time, so a mismatched intermediate type shows up only inside
    // second.
    return ((Function<Object, R>) second).apply(o);
  }

  public BiFunctionAndThen(BiFunction<T, U, ?> first, Function<?, R> second) {
    this.first = first;
    this.second = second;
  }
}
