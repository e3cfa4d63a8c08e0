/*
 * Feeds an int through first, then second; with first x+1 and second x*2, input 5 gives (5+1)*2 =
 * 12.
 */
package java9.util.function;

public final class IntUnaryOperatorAndThen implements IntUnaryOperator {
  public final IntUnaryOperator first;
  public final IntUnaryOperator second;

  @Override public final int applyAsInt(int i) {
    IntUnaryOperator first = this.first;
    return second.applyAsInt(first.applyAsInt(i));
  }

  public IntUnaryOperatorAndThen(IntUnaryOperator first, IntUnaryOperator second) {
    this.first = first;
    this.second = second;
  }
}
