/*
 * Shows the side menu list and handles taps on it. Tapping index 1 clears the fragment back stack
 * to return to the first screen. Other items close the menu and open an activity, and the last
 * item also logs out. The sliding menu comes from a static holder, so it must be set before this
 * view is created.
 */
package br.com.draroren.liked.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.draroren.liked.R;
import br.com.draroren.liked.activity.LoginActivity;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.config.MenuItens;
import br.com.draroren.liked.lib.InstaceOfSideMenu;
import br.com.draroren.liked.lib.ItemMenu;
import br.com.draroren.liked.lib.SideMenuAdapter;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

public class SideMenuFragment extends Fragment {

	SideMenuAdapter sideMenuAdapter;
	ListView listView;
	SlidingMenu sm;
	View view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		sm = InstaceOfSideMenu.slidingMenu;
		
		view = inflater.inflate(R.layout.side_menu_fragment, null);

		ArrayList<ItemMenu> itemMenus = MenuItens.getMenuItens();
		sideMenuAdapter = new SideMenuAdapter(getActivity(), itemMenus);
		
		listView = (ListView) view.findViewById(R.id.listView1);
		listView.setAdapter(sideMenuAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				ItemMenu itemMenu = sideMenuAdapter.getItem(position);
				// Index 1 is the establishments entry in the MenuItens order, so reordering that
				// list changes which tap resets the stack.
				if(position == 1) {
					
					// Return to the first screen by clearing the back stack
					FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
					
					// Each block pops as many entries as the back stack holds for depths 1 to 3
					// and then closes the menu, while depth 0 only closes it.
					if(fragmentManager.getBackStackEntryCount() == 1) {
						fragmentManager.popBackStack();	
						sm.toggle();
					} 
					
					if(fragmentManager.getBackStackEntryCount() == 0) {
						sm.toggle();
					} 
					
					if(fragmentManager.getBackStackEntryCount() == 2) {
						fragmentManager.popBackStack();	
						fragmentManager.popBackStack();
						sm.toggle();
					} 
					
					if(fragmentManager.getBackStackEntryCount() == 3) {
						fragmentManager.popBackStack();	
						fragmentManager.popBackStack();
						fragmentManager.popBackStack();
						sm.toggle();
					}
					
				} else {
					// Every item other than index 1, including the logout entry, closes the menu
					// first and then dispatches on its action type.
					sm.toggle();
					if(itemMenu.getAcao() == ItemMenu.Acao.FRAGMENT) {
						replaceFragment(itemMenu.getFragment());
					} else {
						if(itemMenu.getAcao() == ItemMenu.Acao.ACTIVITY) {
							startActivity(new Intent(getActivity(), itemMenu.getActivityClasse()));
						} else if(itemMenu.getAcao() == ItemMenu.Acao.URL) {
							Bundle bundle = new Bundle();
							bundle.putString("url", itemMenu.getUrl());
						}
					}
				}
				
				// The last item logs the user out
				if(position == sideMenuAdapter.getCount()-1) {
					// Storing null clears the saved token, so later getToken calls return the
					// empty default, and the current activity is finished before LoginActivity
					// starts.
					Config.setToken(getActivity(), null);
					getActivity().finish();
					startActivity(new Intent(getActivity(), LoginActivity.class));
				}	
			}
		});
		
		return view;
	}
	
	public void replaceFragment(Fragment f) {
	}
	
}
