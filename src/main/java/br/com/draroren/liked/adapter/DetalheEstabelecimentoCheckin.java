/*
 * Renders each Checkin as a list row with the user's name and photo. Rows are reused through a
 * ViewHolder kept in the row's tag, so the child views are looked up only when a row is first
 * inflated.
 */
package br.com.draroren.liked.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draroren.liked.R;
import br.com.draroren.liked.model.Checkin;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class DetalheEstabelecimentoCheckin extends GenericAdapter<Checkin> {

    public DetalheEstabelecimentoCheckin(ArrayList<Checkin> itens, Context context) {
        super(itens, context);
    }

    @Override
    public View getView(int i, View row, ViewGroup parent, Checkin objeto) {
        ViewHolder holder;
        // A null row means there is no recycled view, so one is inflated and its holder stored in
        // the tag. A recycled row keeps its old content, which is why the name and image are set
        // again on every call.
        if (row == null){
            row = layoutInflater.inflate(R.layout.estabelecimentos_detalhe_item_chekin, parent, false);
            holder = new ViewHolder();

            holder.nome  = (TextView) row.findViewById(R.id.textView);
            holder.tempo = (TextView) row.findViewById(R.id.textView2);
            holder.image = (ImageView) row.findViewById(R.id.imageView);

            row.setTag(holder);
        } else
            holder = (ViewHolder) row.getTag();

        holder.nome.setText(objeto.getUsuario().getNome());
        // Loading of the photo URI into the image view is handed to the shared ImageLoader
        // instance.
        ImageLoader.getInstance().displayImage(objeto.getUsuario().getFoto(), holder.image);
        return row;
    }

    private class ViewHolder{
        TextView nome;
        TextView tempo;
        ImageView image;
    }
}
