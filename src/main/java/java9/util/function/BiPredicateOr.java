/*
 * Combines two two-argument predicates into their logical OR, testing the same pair against each.
 */
package java9.util.function;

public final class BiPredicateOr<T, U> implements BiPredicate<T, U> {
  public final BiPredicate<? super T, ? super U> first;
  public final BiPredicate<? super T, ? super U> second;

  @Override public final boolean test(T t, U u) {
    BiPredicate<? super T, ? super U> first = this.first;
    BiPredicate<? super T, ? super U> second = this.second;
    // When first returns true, second is never called, so its side effects and exceptions are
    // skipped.
    return first.test(t, u) || second.test(t, u);
  }

  public BiPredicateOr(BiPredicate<? super T, ? super U> first, BiPredicate<? super T, ? super U> second) {
    this.first = first;
    this.second = second;
  }
}
