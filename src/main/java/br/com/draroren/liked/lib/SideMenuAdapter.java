/*
 * Adapts a list of ItemMenu entries for a side-menu list: entries of type ITEM use the
 * menu_item_side layout and can be clicked, while any other type uses the menu_item_divider layout
 * and is disabled. Both kinds show getTexto in textView1.
 */
package br.com.draroren.liked.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.draroren.liked.R;

import java.util.ArrayList;

public class SideMenuAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    ArrayList<ItemMenu> itemMenus;

    public SideMenuAdapter(Context c, ArrayList<ItemMenu> itemMenus) {
        this.context = c;
        this.itemMenus = itemMenus;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return itemMenus.size();
    }

    @Override
    public ItemMenu getItem(int position) {
        return itemMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemMenu iMenu = itemMenus.get(position);
        // A new row is inflated on each call, without a parent, instead of reusing convertView.
        View view = null;
        if(iMenu.getTipo().equals(ItemMenu.Tipo.ITEM)){
            view = layoutInflater.inflate(R.layout.menu_item_side, null);
            TextView txV = (TextView) view.findViewById(R.id.textView1);
            txV.setText(iMenu.getTexto());
        }else{
            view = layoutInflater.inflate(R.layout.menu_item_divider, null);
            TextView txV = (TextView) view.findViewById(R.id.textView1);
            txV.setText(iMenu.getTexto());
        }
        return view;
    }

    /**
     * Returning false for non-ITEM rows keeps dividers from being selected or clicked.
     */
    @Override
    public boolean isEnabled(int positon){
        ItemMenu iMenu = itemMenus.get(positon);
        return iMenu.getTipo().equals(ItemMenu.Tipo.ITEM);
    }

}
