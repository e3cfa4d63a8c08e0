/*
 * Runs two consumers in order on the same value, so one accept call reaches both; an exception
 * from first stops second.
 */
package java9.util.function;

public final class ConsumerAndThen<T> implements Consumer<T> {
  public final Consumer<? super T> first;
  public final Consumer<? super T> second;

  @Override public final void accept(T t) {
    Consumer<? super T> first = this.first;
    Consumer<? super T> second = this.second;
    first.accept(t);
    second.accept(t);
  }

  public ConsumerAndThen(Consumer<? super T> first, Consumer<? super T> second) {
    this.first = first;
    this.second = second;
  }
}
