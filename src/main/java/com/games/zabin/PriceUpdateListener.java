/*
 * On click, recomputes giftAmount through computeGiftAmount and writes it into giftAmountText. It
 * then calls applyState(1) for any positive amount and applyState(0) otherwise.
 */
package com.games.zabin;

import android.view.View;

// Amounts up to 972 are shown as the base amount of 960.
class PriceUpdateListener implements View.OnClickListener {
  final r16pradikal activity;
  PriceUpdateListener(r16pradikal activity){this.activity=activity;}
  @Override public void onClick(android.view.View v){

        activity.row1Option1.setButtonDrawable(R.drawable.cb_selector);
        activity.giftAmount=activity.computeGiftAmount();
        // Worked cases: 973 shows 973 with state 1, 500 shows 960 with state 1, and 0 shows 960
        // with state 0.
        if (activity.giftAmount>972){
            activity.giftAmountText.setText(" مبلغ هدیه فرم پایه "+activity.giftAmount+" تومان ");
            activity.applyState(1);
        }else{
            activity.giftAmountText.setText(" مبلغ هدیه فرم پایه  960  تومان ");
            if (activity.giftAmount>0) activity.applyState(1);else { activity.applyState(0);}
        }

    
  }
}
