/*
 * Lists an establishment's Produto entries with name, price, comment, image and like and dislike
 * counts, and lets the user vote from each row. Each button posts the user code stored by Config
 * and the product id to a vote endpoint. When the JSON reply carries cod 200, forceUpdate asks the
 * hosting DetalheEstabelecimentoActivity to update, and that is how new counts reach the rows. The
 * adapter's context must therefore be that activity, because forceUpdate casts it.
 */
package br.com.draroren.liked.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.draroren.liked.R;
import br.com.draroren.liked.activity.DetalheEstabelecimentoActivity;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.model.Produto;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.apache.http.Header;

public class EstabelecimentoDetalheProdutoAdapter extends GenericAdapter<Produto> {

    public EstabelecimentoDetalheProdutoAdapter(ArrayList<Produto> itens, Context context) {
        super(itens, context);
    }

    @Override
    public View getView(int i, View row, ViewGroup group, final Produto objeto) {
        ViewHolder holder;
        // With no recycled row, one is inflated and its child views are cached in a ViewHolder
        // tag; a recycled row gets its holder back from the tag.
        if (row == null){
            row = layoutInflater.inflate(R.layout.estabelecimento_detalhe_item_produto, group, false);
            holder = new ViewHolder();

            holder.imagem   = (ImageView) row.findViewById(R.id.imageView);
            holder.nome     = (TextView) row.findViewById(R.id.textViewNome);
            holder.comentario = (TextView) row.findViewById(R.id.textViewComentario);
            holder.preco    = (TextView) row.findViewById(R.id.textViewPreco);
            holder.like    = (ImageButton) row.findViewById(R.id.imageButtonLike);
            holder.dislike  = (ImageButton) row.findViewById(R.id.imageButtonDislike);
            holder.like     = (ImageButton) row.findViewById(R.id.imageButtonLike);
            holder.numLike  = (TextView) row.findViewById(R.id.textViewNumLikes);
            holder.numDislike = (TextView) row.findViewById(R.id.textViewNumDislikes);

            row.setTag(holder);
        } else
            holder = (ViewHolder) row.getTag();


        // Listeners are reassigned on every call because a recycled row may last have shown a
        // different product. objeto is final so these listeners can capture the current item.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as a decimal string, so 7 becomes "7".
                likeProduct(objeto.getId()+"");
            }
        });

        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dislikeProduct(objeto.getId()+"");
            }
        });

        // Appending "" passes a CharSequence; a bare int would select setText(int), which expects
        // a string resource id.
        holder.numLike.setText(objeto.getQtd_like()+"");
        holder.numDislike.setText(objeto.getQtd_dislike()+"");
        holder.nome.setText(objeto.getNome());
        // Formats the price with two decimals in the device locale, so 12.5 shows as "R$ 12.50" or
        // "R$ 12,50".
        holder.preco.setText(String.format("R$ %.2f", objeto.getPreco()));
        holder.comentario.setText(objeto.getComentario());
        ImageLoader.getInstance().displayImage(objeto.getImagem(), holder.imagem);
        return row;
    }

    /**
     * Throws ClassCastException if the adapter was built with any other Context. It runs only
     * after a vote returns cod 200.
     */
    private void forceUpdate(){
        ((DetalheEstabelecimentoActivity) context).update();
    }

    /**
     * RequestParams takes alternating keys and values, so this sends usuario_id with the stored
     * user code and produto_id with the product id.
     */
    private void likeProduct(String id){
        RequestParams params = new RequestParams("usuario_id", Config.getToken(context), "produto_id", id);
        AsyncHttpClient http = new AsyncHttpClient();
        http.post(context, "https://liked.app.example/api/curtir/", params, new AsyncHttpResponseHandler(){

            // Belongs to this one request: onStart creates it and onFinish cancels it after
            // success or failure.
            private ProgressDialog dialog;
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is indeterminate and not cancelable, so the screen stays blocked
                // until the request finishes.
                dialog = ProgressDialog.show(context, "Curtindo...", "Aguarde", true, false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.cancel();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                String resp = new String(responseBody);
                // As in the login flow, cod is read from the JSON body; a body that is not an
                // object, or one without cod, throws here.
                JsonElement je = new JsonParser().parse(resp);
                int cod = je.getAsJsonObject().get("cod").getAsInt();
                // Only cod 200 refreshes the screen. Any other value shows an error toast and
                // leaves the displayed counts as they were.
                if (cod == 200){
                    Toast.makeText(context, "Sucesso", Toast.LENGTH_SHORT).show();
                    forceUpdate();
                } else
                    Toast.makeText(context, "Erro", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                // Network errors and unsuccessful HTTP statuses get the same toast as a cod other
                // than 200.
                Toast.makeText(context, "Erro", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as likeProduct but posts to the dislike endpoint, refreshing through forceUpdate
     * on cod 200.
     */
    private void dislikeProduct(String id) {
        RequestParams params = new RequestParams("usuario_id", Config.getToken(context), "produto_id", id);
        AsyncHttpClient http = new AsyncHttpClient();
        http.post(context, "https://liked.app.example/api/naocurtir/", params, new AsyncHttpResponseHandler(){

            private ProgressDialog dialog;
            @Override
            public void onStart() {
                super.onStart();
                dialog = ProgressDialog.show(context, "Curtindo...", "Aguarde", true, false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.cancel();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                String resp = new String(responseBody);
                JsonElement je = new JsonParser().parse(resp);
                int cod = je.getAsJsonObject().get("cod").getAsInt();
                if (cod == 200){
                    Toast.makeText(context, "Sucesso", Toast.LENGTH_SHORT).show();
                    forceUpdate();
                } else
                    Toast.makeText(context, "Erro", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Toast.makeText(context, "Erro", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Filled once when a row is inflated; numLike and numDislike are the text views for the vote
     * counts.
     */
    private class ViewHolder{
        ImageView imagem;
        TextView nome;
        TextView preco;
        TextView comentario;
        ImageButton like;
        ImageButton dislike;
        TextView numLike, numDislike;
    }
}
