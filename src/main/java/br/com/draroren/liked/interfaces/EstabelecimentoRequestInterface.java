/*
 * Declares the request callback whose result is a ResponseEstabelecimento.
 */
package br.com.draroren.liked.interfaces;

import br.com.draroren.liked.model.Estabelecimento;

public interface EstabelecimentoRequestInterface extends GenericRequestInterface<Estabelecimento.ResponseEstabelecimento>{
}
