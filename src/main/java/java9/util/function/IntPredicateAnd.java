/*
 * Tests an int against two predicates with short-circuit AND, calling second only when first
 * returns true.
 */
package java9.util.function;

public final class IntPredicateAnd implements IntPredicate {
  public final IntPredicate first;
  public final IntPredicate second;

  @Override public final boolean test(int i) {
    IntPredicate first = this.first;
    IntPredicate second = this.second;
    return first.test(i) && second.test(i);
  }

  public IntPredicateAnd(IntPredicate first, IntPredicate second) {
    this.first = first;
    this.second = second;
  }
}
