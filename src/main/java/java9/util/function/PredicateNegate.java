/*
 * Inverts a predicate, returning true for a value exactly when first returns false for it.
 */
package java9.util.function;

public final class PredicateNegate<T> implements Predicate<T> {

  public final Predicate<? super T> first;

  @Override public final boolean test(T t) {
    return !first.test(t);
  }

  public PredicateNegate(Predicate<? super T> first) {
    this.first = first;
  }
}
