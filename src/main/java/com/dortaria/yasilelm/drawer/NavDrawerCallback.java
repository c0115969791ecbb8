/*
 * Callback that receives the chosen drawer item and its group position.
 */
package com.dortaria.yasilelm.drawer;

public interface NavDrawerCallback {

    void onNavigationDrawerItemSelected(int groupPos, NavItem item);
}
