/*
 * Sets up a sliding side menu shared by subclasses: onCreate styles the menu, publishes it through
 * InstaceOfSideMenu.slidingMenu and installs a SideMenuFragment behind the content. Both btnMenu
 * and the hardware menu key then toggle the menu open or closed.
 */
package br.com.draroren.liked.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import br.com.draroren.liked.R;
import br.com.draroren.liked.fragment.SideMenuFragment;
import br.com.draroren.liked.lib.InstaceOfSideMenu;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class BaseActivity extends SlidingFragmentActivity {

	protected SideMenuFragment mFrag;
	SlidingMenu sm;
	@Override
	protected void onResume() {

		super.onResume();

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// customize the SlidingMenu
		sm = this.getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		
		sm.setFadeDegree(0.35f);

		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		
		// Stores the menu in a static field so code outside this activity can reach it; each
		// activity created from this class overwrites it with its own menu.
		InstaceOfSideMenu.slidingMenu = sm;

		this.setBehindContentView(R.layout.fundo_side_menu);

		// On a fresh start the fragment is added; after recreation the fragment manager has
		// already restored it, so it is only looked up, which avoids a second copy.
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
			mFrag = new SideMenuFragment();
			t.replace(R.id.fundo_side_menu, mFrag);
			t.commit();
		} else {
			mFrag = (SideMenuFragment) this.getSupportFragmentManager().findFragmentById(R.id.fundo_side_menu);
		}
		
	}
	
	public void btnMenu(View v) {
		sm.toggle();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;

		// The menu key is consumed here by returning true; every other key gets the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			sm.toggle();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;

	}	
}
