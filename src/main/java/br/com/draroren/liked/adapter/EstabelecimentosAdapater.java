/*
 * Shows each Estabelecimento as a list row with its name, its distance in kilometres, a count
 * taken from getCheckins, and its image.
 */
package br.com.draroren.liked.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draroren.liked.R;
import br.com.draroren.liked.model.Estabelecimento;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class EstabelecimentosAdapater extends GenericAdapter<Estabelecimento> {

    public EstabelecimentosAdapater(ArrayList<Estabelecimento> itens, Context context) {
        super(itens, context);
    }

    @Override
    public View getView(int i, View row, ViewGroup group, Estabelecimento objeto) {

        // A new row is inflated on every call and the recycled view passed in is ignored, so the
        // four lookups below run for every row shown.
        row = layoutInflater.inflate(R.layout.estabelecimentos_item, group, false);

        TextView nome = (TextView) row.findViewById(R.id.textViewNome);
        TextView produtos = (TextView) row.findViewById(R.id.textViewProdutos);
        TextView distancia = (TextView) row.findViewById(R.id.distancia);
        ImageView image = (ImageView) row.findViewById(R.id.imageView);

        nome.setText(objeto.getNome());
        // %.2f needs a floating value, so 1.234 shows as "1.23 km", with the separator set by the
        // device locale. The %d below needs an integer type, or format throws.
        distancia.setText(String.format("%.2f km", objeto.getDistancia()));
        produtos.setText(String.format("Produdos: %d", objeto.getCheckins()));

        ImageLoader.getInstance().displayImage(objeto.getImagem(), image);

        return row;
    }
}
