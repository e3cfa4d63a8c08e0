/*
 * Wraps a two-argument predicate and reports the opposite of its result for every pair tested.
 */
package java9.util.function;

public final class BiPredicateNegate<T, U> implements BiPredicate<T, U> {

  public final BiPredicate<? super T, ? super U> first;

  @Override public final boolean test(T t, U u) {
    return !first.test(t, u);
  }

  public BiPredicateNegate(BiPredicate<? super T, ? super U> first) {
    this.first = first;
  }
}
