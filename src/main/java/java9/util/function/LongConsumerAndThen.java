/*
 * Passes each long to first and then to second; an exception from first keeps second from running.
 */
package java9.util.function;

public final class LongConsumerAndThen implements LongConsumer {
  public final LongConsumer first;
  public final LongConsumer second;

  @Override public final void accept(long l) {
    LongConsumer first = this.first;
    LongConsumer second = this.second;
    first.accept(l);
    second.accept(l);
  }

  public LongConsumerAndThen(LongConsumer first, LongConsumer second) {
    this.first = first;
    this.second = second;
  }
}
