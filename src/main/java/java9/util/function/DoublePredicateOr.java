/*
 * Tests a double against two predicates with short-circuit OR: second runs only when first returns
 * false.
 */
package java9.util.function;

public final class DoublePredicateOr implements DoublePredicate {
  public final DoublePredicate first;
  public final DoublePredicate second;

  @Override public final boolean test(double d) {
    DoublePredicate first = this.first;
    DoublePredicate second = this.second;
    return first.test(d) || second.test(d);
  }

  public DoublePredicateOr(DoublePredicate first, DoublePredicate second) {
    this.first = first;
    this.second = second;
  }
}
