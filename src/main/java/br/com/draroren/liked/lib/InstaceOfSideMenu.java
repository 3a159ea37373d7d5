/*
 * Holds one SlidingMenu in a static field shared across the app.
 */
package br.com.draroren.liked.lib;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class InstaceOfSideMenu {
    public static SlidingMenu slidingMenu;
}
