/*
 * Runs second, then first, on an int; with first x+1 and second x*2, input 5 gives 5*2+1 = 11.
 */
package java9.util.function;

public final class IntUnaryOperatorCompose implements IntUnaryOperator {
  public final IntUnaryOperator first;
  public final IntUnaryOperator second;

  @Override public final int applyAsInt(int i) {
    return first.applyAsInt(second.applyAsInt(i));
  }

  public IntUnaryOperatorCompose(IntUnaryOperator first, IntUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
