/*
 * Feeds a double through first and then second; with first x+1 and second x*2, input 3 gives
 * (3+1)*2 = 8.
 */
package java9.util.function;

public final class DoubleUnaryOperatorAndThen implements DoubleUnaryOperator {
  public final DoubleUnaryOperator first;
  public final DoubleUnaryOperator second;

  @Override public final double applyAsDouble(double d) {
    DoubleUnaryOperator first = this.first;
    return second.applyAsDouble(first.applyAsDouble(d));
  }

  public DoubleUnaryOperatorAndThen(DoubleUnaryOperator first, DoubleUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
