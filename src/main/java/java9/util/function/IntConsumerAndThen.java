/*
 * Passes each int to first and then to second; an exception from first keeps second from running.
 */
package java9.util.function;

public final class IntConsumerAndThen implements IntConsumer {
  public final IntConsumer first;
  public final IntConsumer second;

  @Override public final void accept(int i) {
    IntConsumer first = this.first;
    IntConsumer second = this.second;
    first.accept(i);
    second.accept(i);
  }

  public IntConsumerAndThen(IntConsumer first, IntConsumer second) {
    this.first = first;
    this.second = second;
  }
}
