/*
 * Declares the request callback whose result is a list of Produto.
 */
package br.com.draroren.liked.interfaces;

import br.com.draroren.liked.model.Produto;

import java.util.ArrayList;

public interface ProdutoRequestInterface extends GenericRequestInterface<ArrayList<Produto>>{
}
