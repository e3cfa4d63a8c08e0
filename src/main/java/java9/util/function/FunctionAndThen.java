/*
 * Passes an input through first and hands its result to second, whose output is returned; the
 * wildcards only require first's output to fit second's input.
 */
package java9.util.function;

public final class FunctionAndThen<I, T, R> implements Function<I, R> {
  public final Function<I, ? extends T> first;
  public final Function<? super T, R> second;

  @Override public final R apply(I i) {
    Function<I, ? extends T> first = this.first;
    return second.apply(first.apply(i));
  }

  public FunctionAndThen(Function<I, ? extends T> first, Function<? super T, R> second) {
    this.first = first;
    this.second = second;
  }
}
