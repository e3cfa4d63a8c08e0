/*
 * Tests a long against two predicates with short-circuit OR, calling second only when first
 * returns false.
 */
package java9.util.function;

public final class LongPredicateOr implements LongPredicate {
  public final LongPredicate first;
  public final LongPredicate second;

  @Override public final boolean test(long l) {
    LongPredicate first = this.first;
    LongPredicate second = this.second;
    return first.test(l) || second.test(l);
  }

  public LongPredicateOr(LongPredicate first, LongPredicate second) {
    this.first = first;
    this.second = second;
  }
}
