package filter;

/**
 * Tells which elements a filter keeps.
 */
public interface Filter2<T> {
    boolean apply(T element);
}
