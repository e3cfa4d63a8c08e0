/*
 * Applies second before first, the reverse of the and-then order; with first x+1 and second x*2,
 * input 3 gives 3*2+1 = 7.
 */
package java9.util.function;

public final class DoubleUnaryOperatorCompose implements DoubleUnaryOperator {
  public final DoubleUnaryOperator first;
  public final DoubleUnaryOperator second;

  @Override public final double applyAsDouble(double d) {
    return first.applyAsDouble(second.applyAsDouble(d));
  }

  public DoubleUnaryOperatorCompose(DoubleUnaryOperator first, DoubleUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
