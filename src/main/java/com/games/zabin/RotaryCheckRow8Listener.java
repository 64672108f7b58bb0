package com.games.zabin;

import android.view.View;

// A rotary row may only be checked when exactly one of its options is chosen.
class RotaryCheckRow8Listener implements View.OnClickListener {
  final r16pradikal activity;
  RotaryCheckRow8Listener(r16pradikal activity){this.activity=activity;}
  @Override public void onClick(android.view.View v){

            // Any result other than 1 shows the message and unticks this row's rotary box, undoing
            // the click.
            if (activity.checkSingleChoice(activity.row8Option1,activity.row8Option2,activity.row8Option3,0)==1){

                activity.onRotaryRowChecked();

            }else{ToastHelper.show(activity.getApplicationContext(),"ردیف چرخشی رادیکالی حتما تک نظر باید باشد");  activity.row8RotaryCheck.setChecked(false); }
            
    
  }
}
