/*
 * Tests an int against two predicates with short-circuit OR, calling second only when first
 * returns false.
 */
package java9.util.function;

public final class IntPredicateOr implements IntPredicate {
  public final IntPredicate first;
  public final IntPredicate second;

  @Override public final boolean test(int i) {
    IntPredicate first = this.first;
    IntPredicate second = this.second;
    return first.test(i) || second.test(i);
  }

  public IntPredicateOr(IntPredicate first, IntPredicate second) {
    this.first = first;
    this.second = second;
  }
}
