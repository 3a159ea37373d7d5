/*
 * Declares the request callback whose result type is a Boolean.
 */
package br.com.draroren.liked.interfaces;

public interface CheckinInterface extends GenericRequestInterface<Boolean>{
}
