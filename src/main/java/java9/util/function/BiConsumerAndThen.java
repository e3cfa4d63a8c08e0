/*
 * Chains two two-argument consumers, so one accept call feeds the same pair to first and then to
 * second.
 */
package java9.util.function;

public final class BiConsumerAndThen<T, U> implements BiConsumer<T, U> {
  public final BiConsumer<? super T, ? super U> first;
  public final BiConsumer<? super T, ? super U> second;

  @Override public final void accept(T t, U u) {
    BiConsumer<? super T, ? super U> first = this.first;
    BiConsumer<? super T, ? super U> second = this.second;
    // If first throws, the exception propagates and second never runs.
    first.accept(t, u);
    second.accept(t, u);
  }

  public BiConsumerAndThen(
      BiConsumer<? super T, ? super U> first,
      BiConsumer<? super T, ? super U> second) {
    this.first = first;
    this.second = second;
  }
}
