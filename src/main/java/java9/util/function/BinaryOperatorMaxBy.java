/*
 * Picks the larger of two values by the held comparator; on a tie, where compare returns 0, it
 * returns t, the first argument.
 */
package java9.util.function;

import java.util.Comparator;

public final class BinaryOperatorMaxBy<T> implements BinaryOperator<T> {

  public final Comparator<? super T> first;

  @Override public final T apply(T t, T u) {
    Comparator<? super T> first = this.first;
    return first.compare(t, u) < 0 ? u : t;
  }

  public BinaryOperatorMaxBy(Comparator<? super T> first) {
    this.first = first;
  }
}
