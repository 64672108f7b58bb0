/*
 * Keeps the r16pradikal it was built with and, on each tap, sets row7Option1's drawable to
 * cb_selector before calling that activity's onOptionToggled.
 */
package com.games.zabin;

import android.view.View;

class ButtonSkinRow7Option1Listener implements View.OnClickListener {
  final r16pradikal activity;
  ButtonSkinRow7Option1Listener(r16pradikal activity){this.activity=activity;}
  /**
   * Skins only this one option; all other work is left to onOptionToggled.
   */
  @Override public void onClick(android.view.View v){

            activity.row7Option1.setButtonDrawable(R.drawable.cb_selector);
            activity.onOptionToggled();
        
  }
}
