package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CompatibleWith;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.ObjIntConsumer;

/**
 * A collection that may contain equal elements more than once and keeps a count of the
 * occurrences of each element.
 */
@GwtCompatible
public interface Multiset<E> extends Collection<E> {
  // Query Operations

  /**
   * Returns the number of occurrences of an element in this multiset.
   *
   * @param element the element to count occurrences of
   */
  int count(@CompatibleWith("E") Object element);

  // Bulk Operations

  /**
   * Adds a number of occurrences of an element to this multiset.
   *
   * @param element the element to add occurrences of
   * @param occurrences the number of occurrences of the element to add
   */
  @CanIgnoreReturnValue
  int add(E element, int occurrences);

  /** Adds a single occurrence of an element to this multiset. */
  @CanIgnoreReturnValue
  @Override boolean add(E element);

  /**
   * Removes a number of occurrences of the specified element from this multiset.
   *
   * @param element the element to remove occurrences of
   * @param occurrences the number of occurrences of the element to remove
   */
  @CanIgnoreReturnValue
  int remove(@CompatibleWith("E") Object element, int occurrences);

  /** Stores a new count for an element. */
  @CanIgnoreReturnValue
  int setCount(E element, int count);
  
  /**
   * Executes the given action for each entry in the {@code Multiset}, passing the element and the
   * count.
   */
  @Beta
  void forEachEntry(ObjIntConsumer<? super E> action);

  @CanIgnoreReturnValue
  boolean setCount(E element, int oldCount, int newCount);
  
  // Views

  /** Returns the set of distinct elements contained in this multiset. */
  Set<E> elementSet();

  /** Returns the contents of this multiset as element-count entries. */
  Set<Multiset.Entry<E>> entrySet();

  /** An element of a multiset together with its count. */
  interface Entry<E> {

    /** Returns the multiset element corresponding to this entry. */
    E getElement();

    /** Returns the count of the associated element. */
    int getCount();

    String toString();

  }

  // Comparison and hashing

  @Override
  boolean equals(Object object);

  @Override
  int hashCode();

  // Refined Collection methods

  @Override
  Iterator<E> iterator();

  @Override
  boolean contains(Object element);

  @Override
  boolean containsAll(Collection<?> elements);

  @CanIgnoreReturnValue
  @Override
  boolean remove(Object element);

  @Override
  int size();

}
