/*
 * Inverts a double predicate, returning true exactly when first returns false.
 */
package java9.util.function;

public final class DoublePredicateNegate implements DoublePredicate {

  public final DoublePredicate first;

  @Override public final boolean test(double d) {
    return !first.test(d);
  }

  public DoublePredicateNegate(DoublePredicate first) {
    this.first = first;
  }
}
