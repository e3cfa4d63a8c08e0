/*
 * Inverts an int predicate, returning true exactly when first returns false.
 */
package java9.util.function;

public final class IntPredicateNegate implements IntPredicate {

  public final IntPredicate first;

  @Override public final boolean test(int i) {
    return !first.test(i);
  }

  public IntPredicateNegate(IntPredicate first) {
    this.first = first;
  }
}
