/*
 * Keeps the r16pradikal it was built with and, on each tap, sets row3Option3's drawable to
 * cb_selector before calling that activity's onOptionToggled.
 */
package com.games.zabin;

import android.view.View;

class ButtonSkinRow3Option3Listener implements View.OnClickListener {
  final r16pradikal activity;
  ButtonSkinRow3Option3Listener(r16pradikal activity){this.activity=activity;}
  /**
   * Skins only this one option; all other work is left to onOptionToggled.
   */
  @Override public void onClick(android.view.View v){

            activity.row3Option3.setButtonDrawable(R.drawable.cb_selector);
            activity.onOptionToggled();
        
  }
}
