/*
 * Typed callback pair: update gets the result, error gets failure details.
 */
package br.com.draroren.liked.interfaces;

public interface GenericRequestInterface<T> {
    void update(T object);
    void error(boolean error, Throwable throwable, String result);
}
