/*
 * Runs second, then first, on a long; with first x+1 and second x*2, input 5 gives 5*2+1 = 11.
 */
package java9.util.function;

public final class LongUnaryOperatorCompose implements LongUnaryOperator {
  public final LongUnaryOperator first;
  public final LongUnaryOperator second;

  @Override public final long applyAsLong(long l) {
    return first.applyAsLong(second.applyAsLong(l));
  }

  public LongUnaryOperatorCompose(LongUnaryOperator first, LongUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
