/*
 * Click handler for row16RotaryCheck on r16pradikal; it works like the row 15 listener but reads
 * row16Option1 to row16Option3, and any other result, for example 0, shows the message and clears
 * row16RotaryCheck.
 */
package com.games.zabin;

import android.view.View;

// A rotary row may only be checked when exactly one of its options is chosen.
class RotaryCheckRow16Listener implements View.OnClickListener {
  final r16pradikal activity;
  RotaryCheckRow16Listener(r16pradikal activity){this.activity=activity;}
  @Override public void onClick(android.view.View v){

            // Any result other than 1 shows the message and unticks this row's rotary box, undoing
            // the click.
            if (activity.checkSingleChoice(activity.row16Option1,activity.row16Option2,activity.row16Option3,0)==1){

                activity.onRotaryRowChecked();

            }else{ToastHelper.show(activity.getApplicationContext(),"ردیف چرخشی رادیکالی حتما تک نظر باید باشد");  activity.row16RotaryCheck.setChecked(false); }
            
    
  }
}
