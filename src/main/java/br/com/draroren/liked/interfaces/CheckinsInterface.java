/*
 * Declares the request callback whose result is a list of Checkin.
 */
package br.com.draroren.liked.interfaces;

import br.com.draroren.liked.model.Checkin;

import java.util.ArrayList;

public interface CheckinsInterface extends GenericRequestInterface<ArrayList<Checkin>>{
}
