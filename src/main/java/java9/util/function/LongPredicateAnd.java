/*
 * Tests a long against two predicates with short-circuit AND, calling second only when first
 * returns true.
 */
package java9.util.function;

public final class LongPredicateAnd implements LongPredicate {
  public final LongPredicate first;
  public final LongPredicate second;

  @Override public final boolean test(long l) {
    LongPredicate first = this.first;
    LongPredicate second = this.second;
    return first.test(l) && second.test(l);
  }

  public LongPredicateAnd(LongPredicate first, LongPredicate second) {
    this.first = first;
    this.second = second;
  }
}
