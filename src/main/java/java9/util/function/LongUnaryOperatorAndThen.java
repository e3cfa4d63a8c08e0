/*
 * Feeds a long through first, then second; with first x+1 and second x*2, input 5 gives (5+1)*2 =
 * 12.
 */
package java9.util.function;

public final class LongUnaryOperatorAndThen implements LongUnaryOperator {
  public final LongUnaryOperator first;
  public final LongUnaryOperator second;

  @Override public final long applyAsLong(long l) {
    LongUnaryOperator first = this.first;
    return second.applyAsLong(first.applyAsLong(l));
  }

  public LongUnaryOperatorAndThen(LongUnaryOperator first, LongUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
