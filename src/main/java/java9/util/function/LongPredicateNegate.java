/*
 * Inverts a long predicate, returning true exactly when first returns false.
 */
package java9.util.function;

public final class LongPredicateNegate implements LongPredicate {

  public final LongPredicate first;

  @Override public final boolean test(long l) {
    return !first.test(l);
  }

  public LongPredicateNegate(LongPredicate first) {
    this.first = first;
  }
}
