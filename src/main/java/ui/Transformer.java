/*
 * Declares a single function that maps a value of type T to one of type R.
 */
package ui;

public interface Transformer<T, R> {
  R apply(T value);
}
