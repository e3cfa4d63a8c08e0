/*
 * Combines two predicates over the same value with short-circuit OR: second is tested only when
 * first returns false, so its side effects may not happen.
 */
package java9.util.function;

public final class PredicateOr<T> implements Predicate<T> {
  public final Predicate<? super T> first;
  public final Predicate<? super T> second;

  @Override public final boolean test(T t) {
    Predicate<? super T> first = this.first;
    Predicate<? super T> second = this.second;
    return first.test(t) || second.test(t);
  }

  public PredicateOr(Predicate<? super T> first, Predicate<? super T> second) {
    this.first = first;
    this.second = second;
  }
}
