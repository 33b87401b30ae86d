package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;
import java.util.Objects;

/**
 * An iterator that transforms each element of a backing iterator.
 */
@GwtCompatible
public abstract class TransformedIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> backingIterator;

  public TransformedIterator(Iterator<? extends F> backingIterator) {
    this.backingIterator = Objects.requireNonNull(backingIterator);
  }

  public abstract T transform(F from);

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  public final T next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    backingIterator.remove();
  }
}
