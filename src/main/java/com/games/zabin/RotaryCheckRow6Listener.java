package com.games.zabin;

import android.view.View;

// A rotary row may only be checked when exactly one of its options is chosen.
class RotaryCheckRow6Listener implements View.OnClickListener {
  final r16pradikal activity;
  RotaryCheckRow6Listener(r16pradikal activity){this.activity=activity;}
  @Override public void onClick(android.view.View v){

            // Any result other than 1 shows the message and unticks this row's rotary box, undoing
            // the click.
            if (activity.checkSingleChoice(activity.row6Option1,activity.row6Option2,activity.row6Option3,0)==1){

                activity.onRotaryRowChecked();

            }else{ToastHelper.show(activity.getApplicationContext(),"ردیف چرخشی رادیکالی حتما تک نظر باید باشد");  activity.row6RotaryCheck.setChecked(false); }
            
    
  }
}
