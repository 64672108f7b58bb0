/*
 * Keeps the r16pradikal it was built with and, on each tap, sets row9Option2's drawable to
 * cb_selector before calling that activity's onOptionToggled.
 */
package com.games.zabin;

import android.view.View;

class ButtonSkinRow9Option2Listener implements View.OnClickListener {
  final r16pradikal activity;
  ButtonSkinRow9Option2Listener(r16pradikal activity){this.activity=activity;}
  /**
   * Skins only this one option; all other work is left to onOptionToggled.
   */
  @Override public void onClick(android.view.View v){

            activity.row9Option2.setButtonDrawable(R.drawable.cb_selector);
            activity.onOptionToggled();
        
  }
}
