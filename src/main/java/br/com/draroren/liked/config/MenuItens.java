/*
 * Builds the side menu entries in a fixed order, with the establishments item at index 1 and
 * logout last. SideMenuFragment picks its actions by these positions.
 */
package br.com.draroren.liked.config;

import br.com.draroren.liked.activity.ContatoActivity;
import br.com.draroren.liked.lib.ItemMenu;

import java.util.ArrayList;

public class MenuItens {

	public static ArrayList<ItemMenu> getMenuItens() {
		
		ArrayList<ItemMenu> itemMenus = new ArrayList<>();
		
		itemMenus.add(new ItemMenu("LIKED"));
		
		itemMenus.add(new ItemMenu("Estabelecimentos", ItemMenu.Tipo.ITEM, ItemMenu.Acao.NONE));
		
		itemMenus.add(new ItemMenu("Contato", ContatoActivity.class));
		
		itemMenus.add(new ItemMenu("Sair", ""));
		
		return itemMenus;
	}
	
}
