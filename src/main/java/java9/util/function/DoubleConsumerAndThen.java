/*
 * Passes each double to first and then to second; if first throws, second is not reached.
 */
package java9.util.function;

public final class DoubleConsumerAndThen implements DoubleConsumer {
  public final DoubleConsumer first;
  public final DoubleConsumer second;

  @Override public final void accept(double d) {
    DoubleConsumer first = this.first;
    DoubleConsumer second = this.second;
    first.accept(d);
    second.accept(d);
  }

  public DoubleConsumerAndThen(DoubleConsumer first, DoubleConsumer second) {
    this.first = first;
    this.second = second;
  }
}
