/*
 * Lets the user tick cells in a grid of 13 rows of three checkboxes, pick a system type from a
 * spinner and flag single-tick rows, then turns the grid into comma-separated "l"/"m" patterns
 * that are priced and submitted with a licence code. onCreate starts a server fetch, binds the
 * views, reads the licence code from the stored account file and attaches listener classes to
 * every control. computeProduct reads each row into rowSymbols. validateAndGenerate copies the row
 * checkboxes into rowFlags. The build and preset methods expand those into rowPatterns, which
 * showTotalDialog prices through totalCount and sendCombination submits one entry at a time. The
 * arrays rowFlags, rowIndexes, rowSymbols and tempRowSymbols are shared by all of these, so rows
 * must be read and flagged before any pattern builder runs.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class r13radikalcom extends Activity {

	/**
	 * Row r (0 to 12) of the grid is cellBox(3r+1), cellBox(3r+2) and cellBox(3r+3); every method
	 * that walks the grid relies on this grouping.
	 */
	CheckBox cellBox1; CheckBox cellBox2; CheckBox cellBox3; 
	CheckBox cellBox4; CheckBox cellBox5; CheckBox cellBox6; 
	CheckBox cellBox7; CheckBox cellBox8; CheckBox cellBox9; 
	CheckBox cellBox10; CheckBox cellBox11; CheckBox cellBox12; 
	CheckBox cellBox13; CheckBox cellBox14; CheckBox cellBox15; 
	CheckBox cellBox16; CheckBox cellBox17; CheckBox cellBox18; 
	CheckBox cellBox19; CheckBox cellBox20; CheckBox cellBox21; 
	CheckBox cellBox22; CheckBox cellBox23; CheckBox cellBox24; 
	CheckBox cellBox25; CheckBox cellBox26; CheckBox cellBox27; 
	/**
	 * The labelText views are only looked up and styled in bindViews; nothing else in the class
	 * reads or changes them.
	 */
	TextView labelText16; TextView labelText1; TextView labelText17; 
	TextView labelText2; TextView labelText18; TextView labelText3;
	TextView labelText19; TextView labelText4; TextView labelText20; 
	TextView labelText5; TextView labelText21; TextView labelText6;
	TextView labelText22; TextView labelText7; TextView labelText23; 
	TextView labelText8; TextView labelText24; TextView labelText9;
	TextView labelText25; TextView labelText10; TextView labelText26; 
	/**
	 * rowBox1 to rowBox13 each flag the grid row with the same number, and map to rowFlags index 0
	 * to 12.
	 */
	TextView labelText11; CheckBox cellBox28; TextView labelText12; 
	CheckBox cellBox29; TextView labelText13; CheckBox cellBox30; 
	TextView labelText14; CheckBox cellBox31; TextView labelText15; 
	CheckBox cellBox32; CheckBox cellBox33; CheckBox cellBox34; 
	CheckBox cellBox35; CheckBox cellBox36; CheckBox cellBox37; 
	CheckBox cellBox38; CheckBox cellBox39; CheckBox rowBox1; 
	CheckBox rowBox2; CheckBox rowBox3; CheckBox rowBox4;
	CheckBox rowBox5; CheckBox rowBox6; CheckBox rowBox7;
	CheckBox rowBox8; CheckBox rowBox9; CheckBox rowBox10; 
	CheckBox rowBox11; CheckBox rowBox12; CheckBox rowBox13; 
	Spinner typeSpinner; TextView timesText; private TextView tipsText;
	private ImageView clearImage; private ImageView okImage; 
	/**
	 * output holds the last pattern string passed to submitWithProgress by sendCombination.
	 */
	TextView moneyText; public String output; 
	public String fontName="BZarBd.ttf"; 
	/**
	 * Filled in onCreate from the Base64 text in dbEntries entry 1; if it stays empty, onCreate
	 * switches to the login screen.
	 */
	public String licenseCode = "";
	/**
	 * amount is zeroed by resetSelections, typeCount counts flagged rows inside
	 * validateAndGenerate, and sentCount limits how many patterns sendCombination sends.
	 */
	int flaggedRowCount=0; int amount=0; int typeCount=0;
	/**
	 * Filled by collectSelectedRows with the grid indices of flagged rows, packed from position 0
	 * upward; slots past the flagged count keep whatever an earlier call left there.
	 */
	int sentCount=0; String[] rowIndexes={"0","0","0","0","0","0","0","0","0","0","0","0","0"};

	// Reads the stored account file; entry 1 holds the Base64 licence code
	private void loadDatabase(){
		// The read order must match the order in which the file was written, since
		// ObjectInputStream fields carry no names. Only five of the strings are kept, in dbEntries
		// positions 0 to 4.
		FileInputStream fin =null; ObjectInputStream odin=null;
		// The first IOException ends the read early, so a short file leaves fewer than five
		// entries in dbEntries; onCreate still reads entry 1.
		try {fin = new FileInputStream(AppStorage.dataDir+"/db.unf");odin= new ObjectInputStream(fin);odin.readInt();odin.readUTF();
		dbEntries.add(odin.readUTF());odin.readUTF();odin.readUTF();odin.readUTF();dbEntries.add(odin.readUTF());odin.readInt();
		odin.readUTF();dbEntries.add(odin.readUTF());odin.readUTF();dbEntries.add(odin.readUTF());odin.readInt();
		odin.readUTF();dbEntries.add(odin.readUTF());odin.readUTF();} 
		catch (FileNotFoundException e){e.printStackTrace();} 
		catch (IOException e) {e.printStackTrace();} 
		finally{if(odin!=null){try {odin.close();} catch (IOException e) {e.printStackTrace();}}}
	}
	
	/**
	 * Static, so it is shared by every instance of the activity; onCreate clears it before each
	 * load so the entries keep positions 0 to 4.
	 */
	public static final java.util.ArrayList<String> dbEntries=new java.util.ArrayList<String>();
	// Rounds half up, except that an exact .5 whose rounded-up value is even is truncated
	public static int roundToInt(float f) {int rounded=(int) (f+0.5F);return (0.5F+f-rounded)%2.0F==0.0F?(int) f:rounded;} 
	/**
	 * Holds "1" for each flagged row. It is written by validateAndGenerate, cleared by
	 * computeProduct for rows without exactly one ticked cell, and cleared by resetSelections.
	 */
	String[] rowFlags={"0","0","0","0","0","0","0","0","0","0","0","0","0"};
	/**
	 * Holds the "x,y,z" pattern of each row as computeProduct read it; a row with no ticked cell
	 * gets an empty string.
	 */
	private String[] rowSymbols = {"0","0","0","0","0","0","0","0","0","0","0","0","0"};	
	/**
	 * Scratch copy of rowSymbols that each combination rewrites before it is joined into one
	 * rowPatterns entry.
	 */
	private String[] tempRowSymbols = {"0","0","0","0","0","0","0","0","0","0","0","0","0"};
	/**
	 * Maps each ticked box to "l" and each unticked box to "m", for example ticked, unticked,
	 * ticked gives "l,m,l". i==0 adds a trailing comma, and i==5 forces "m,m,m". No branch matches
	 * three unticked boxes, so that case returns "".
	 */
	private String patternString(CheckBox c1,CheckBox c2,CheckBox c3, int i){String result="";
	if(i==5){result="m,m,m";}
	else{if((c1.isChecked()==true&&c2.isChecked()==true&&c3.isChecked()==true)) {if(i==0){result="l,l,l,";}else{result="l,l,l";}}
	else if((c1.isChecked()==false&&c2.isChecked()==true&&c3.isChecked()==true)) {if(i==0){result="m,l,l,";}else{result="m,l,l";}}
	else if((c1.isChecked()==true&&c2.isChecked()==false&&c3.isChecked()==true)) {if(i==0){result="l,m,l,";}else{result="l,m,l";}}
	else if((c1.isChecked()==true&&c2.isChecked()==true&&c3.isChecked()==false)){if(i==0){result="l,l,m,";}else{result="l,l,m";}}
	else if((c1.isChecked()==false&&c2.isChecked()==false&&c3.isChecked()==true)) {if(i==0){result="m,m,l,";}else{result="m,m,l";}}
	else if((c1.isChecked()==false&&c2.isChecked()==true&&c3.isChecked()==false)) {if(i==0){result="m,l,m,";}else{result="m,l,m";}}
	else if((c1.isChecked()==true&&c2.isChecked()==false&&c3.isChecked()==false)) {if(i==0){result="l,m,m,";}else{result="l,m,m";}}}return result;}
	/**
	 * Counts the "l" entries among three pattern fields, giving 3, 2, 1 or 0 when none is "l".
	 * counter==5 always gives 0.
	 */
	private int countLevel(String s1,String s2,String s3, int counter) {int result=0;
	if(counter==5){result=0;}
	else{if((s1.equals("l")&&s2.equals("l")&&s3.equals("l"))) {result=3;}
	else if((!s1.equals("l")&&s2.equals("l")&&s3.equals("l"))) {result=2;}
	else if((s1.equals("l")&&!s2.equals("l")&&s3.equals("l"))) {result=2;}
	else if((s1.equals("l")&&s2.equals("l")&&!s3.equals("l"))) {result=2;}
	else if((!s1.equals("l")&&!s2.equals("l")&&s3.equals("l"))) {result=1;}
	else if((!s1.equals("l")&&s2.equals("l")&&!s3.equals("l"))) {result=1;}
	else if((s1.equals("l")&&!s2.equals("l")&&!s3.equals("l"))) {result=1;}}return result;}
	/**
	 * Returns how many of the three boxes are ticked (0 to 3), or 0 when i==5; computeProduct
	 * multiplies these counts together.
	 */
	final int countOf(CheckBox c1,CheckBox c2,CheckBox c3, int i){int result=0;
	if(i==5){result=0;}
	else{if((c1.isChecked()==true&&c2.isChecked()==true&&c3.isChecked()==true)) {result=3;}
	else if((c1.isChecked()==false&&c2.isChecked()==true&&c3.isChecked()==true)) {result=2;}
	else if((c1.isChecked()==true&&c2.isChecked()==false&&c3.isChecked()==true)) {result=2;}
	else if((c1.isChecked()==true&&c2.isChecked()==true&&c3.isChecked()==false)) {result=2;}
	else if((c1.isChecked()==false&&c2.isChecked()==false&&c3.isChecked()==true)) {result=1;}
	else if((c1.isChecked()==false&&c2.isChecked()==true&&c3.isChecked()==false)) {result=1;}
	else if((c1.isChecked()==true&&c2.isChecked()==false&&c3.isChecked()==false)) {result=1;}}return result;}
	/**
	 * 1 shows all thirteen row flag boxes; any other value hides them with GONE, so they take no
	 * layout space.
	 */
	void setExtraRowsVisible(int i) {
	if (i==1){rowBox1.setVisibility(View.VISIBLE); rowBox2.setVisibility(View.VISIBLE); rowBox3.setVisibility(View.VISIBLE);
	rowBox4.setVisibility(View.VISIBLE); rowBox5.setVisibility(View.VISIBLE); rowBox6.setVisibility(View.VISIBLE); 
	rowBox7.setVisibility(View.VISIBLE); rowBox8.setVisibility(View.VISIBLE); rowBox9.setVisibility(View.VISIBLE);
	rowBox10.setVisibility(View.VISIBLE); rowBox11.setVisibility(View.VISIBLE); rowBox12.setVisibility(View.VISIBLE); 
	rowBox13.setVisibility(View.VISIBLE);} else {rowBox1.setVisibility(View.GONE); rowBox2.setVisibility(View.GONE); 
	rowBox3.setVisibility(View.GONE); rowBox4.setVisibility(View.GONE); rowBox5.setVisibility(View.GONE); 
	rowBox6.setVisibility(View.GONE); rowBox7.setVisibility(View.GONE); rowBox8.setVisibility(View.GONE); 
	rowBox9.setVisibility(View.GONE); rowBox10.setVisibility(View.GONE); rowBox11.setVisibility(View.GONE); 
	rowBox12.setVisibility(View.GONE); rowBox13.setVisibility(View.GONE);}}
	
	/**
	 * radikalMode is compared against the spinner labels in validateAndGenerate. Its starting "1"
	 * matches none of them, so no row limit applies until it holds a label.
	 */
	public static String timeStamp = "";public static String lastCode = "";public static String radikalMode="1";


	/**
	 * Each entry is 13 row patterns, each followed by a comma, so it splits into 39 fields in
	 * countCombinations.
	 */
	ArrayList<String> rowPatterns=new ArrayList<String>();

	// First value is the maximum; each of the 39 values is shown as a percentage image on its cell
	void loadRadikalImages(String serverCodes){String[] radList=null;radList=serverCodes.split("-");int maxCode=Integer.parseInt(radList[0]);
	if(maxCode==0){maxCode=1;}final Integer[] imageIDs = { R.drawable.a0_min,R.drawable.a1_min,R.drawable.a2_min,R.drawable.a3_min,R.drawable.a4_min,
	R.drawable.a5_min,R.drawable.a6_min,R.drawable.a7_min,R.drawable.a8_min,R.drawable.a9_min,R.drawable.a10_min,R.drawable.a11_min,R.drawable.a12_min,
	R.drawable.a13_min,R.drawable.a14_min,R.drawable.a15_min,R.drawable.a16_min,R.drawable.a17_min,R.drawable.a18_min,R.drawable.a19_min,R.drawable.a20_min,
	R.drawable.a21_min,R.drawable.a22_min,R.drawable.a23_min,R.drawable.a24_min,R.drawable.a25_min,
	R.drawable.a26_min,R.drawable.a27_min,R.drawable.a28_min,R.drawable.a29_min,R.drawable.a30_min,R.drawable.a31_min,R.drawable.a32_min,R.drawable.a33_min,
	R.drawable.a34_min,R.drawable.a35_min,R.drawable.a36_min,R.drawable.a37_min,R.drawable.a38_min,R.drawable.a39_min,R.drawable.a40_min,R.drawable.a41_min,
	R.drawable.a42_min,R.drawable.a43_min,R.drawable.a44_min,R.drawable.a45_min,R.drawable.a46_min,R.drawable.a47_min,R.drawable.a48_min,R.drawable.a49_min,
	R.drawable.a50_min,R.drawable.a51_min,R.drawable.a52_min,R.drawable.a53_min,R.drawable.a54_min,R.drawable.a55_min,R.drawable.a56_min,R.drawable.a57_min,
	R.drawable.a58_min,R.drawable.a59_min,R.drawable.a60_min,R.drawable.a61_min,R.drawable.a62_min,R.drawable.a63_min,R.drawable.a64_min,R.drawable.a65_min,
	R.drawable.a66_min,R.drawable.a67_min,R.drawable.a68_min,R.drawable.a69_min,R.drawable.a70_min,R.drawable.a71_min,R.drawable.a72_min,R.drawable.a73_min,
	R.drawable.a74_min,R.drawable.a75_min,R.drawable.a76_min,R.drawable.a77_min,R.drawable.a78_min,R.drawable.a79_min,R.drawable.a80_min,R.drawable.a81_min,
	R.drawable.a82_min,R.drawable.a83_min,R.drawable.a84_min,R.drawable.a85_min,R.drawable.a86_min,R.drawable.a87_min,R.drawable.a88_min,R.drawable.a89_min,
	R.drawable.a90_min,R.drawable.a91_min,R.drawable.a92_min,R.drawable.a93_min,R.drawable.a94_min,R.drawable.a95_min,R.drawable.a96_min,R.drawable.a97_min,
	R.drawable.a98_min,R.drawable.a99_min,R.drawable.a100_min};
	// The array reads the cell fields at call time, so bindViews must have run first or the boxes
	// are null.
	CheckBox[] radikalatBoxes={cellBox1,cellBox2,cellBox3,cellBox4,cellBox5,cellBox6,cellBox7,cellBox8,cellBox9,cellBox10,cellBox11,cellBox12,cellBox13,cellBox14,cellBox15,
	cellBox16,cellBox17,cellBox18,cellBox19,cellBox20,cellBox21,cellBox22,cellBox23,cellBox24,cellBox25,cellBox26,cellBox27,cellBox28,cellBox29,cellBox30,cellBox31,
	cellBox32,cellBox33,cellBox34,cellBox35,cellBox36,cellBox37,cellBox38,cellBox39}; for(int i=1;i<=39;i++) {
	// Example: max 40 and value 10 give 10*100/40 = 25, shown as a25_min. The integer division
	// runs before the float cast, so fractions are already dropped. A value above the maximum
	// gives an index past 100 and throws.
	int radikalVal=roundToInt((float) (Integer.parseInt(radList[i])*100/maxCode));radikalatBoxes[i-1].setButtonDrawable(imageIDs[radikalVal]);}}

	// Counts down to 35 minutes before the given "year,month,day,hour,minute" deadline
	final void startCountdown(String remainingTime) {String sysDate="";SimpleDateFormat sdf=new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss"); 
	sysDate=sdf.format(new Date());String[] arrayDate=sysDate.split(":");Calendar sysCalendar=Calendar.getInstance();
	// Calendar.set takes a 0-based month, so the 1-based months of "MM" and of the deadline are
	// lowered by one.
	sysCalendar.set(Integer.valueOf(arrayDate[0]),Integer.valueOf(arrayDate[1])-1,Integer.valueOf(arrayDate[2]),Integer.valueOf(arrayDate[3]),Integer.valueOf(arrayDate[4]),
	Integer.valueOf(arrayDate[5]));Calendar DueCal=Calendar.getInstance();DueCal.set(2017,8,13,20,10,10);String[] dateArray=remainingTime.split(",");
	// The deadline's seconds are set to 0 and its month is lowered to the 0-based form; this
	// replaces the fixed values set just before.
	DueCal.set(Integer.valueOf(dateArray[0]),Integer.valueOf(dateArray[1])-1,Integer.valueOf(dateArray[2]),Integer.valueOf(dateArray[3]),Integer.valueOf(dateArray[4]),0);
	// Example: a deadline at 18:00 becomes a target of 17:25. A deadline less than 35 minutes away
	// makes dDiff negative.
	DueCal.add(Calendar.MINUTE,-35);
	final long currentDate=sysCalendar.getTimeInMillis(); final long dueDateValue=DueCal.getTimeInMillis(); final long dDiff=dueDateValue-currentDate;
	// dDiff is in milliseconds and the timer ticks every 1000 ms.
	new CountdownTimer(this,dDiff,1000L).start();}

	final void closeActivity() {this.finish();}

	/**
	 * Must run after setContentView, since it looks every view up in the inflated layout. It also
	 * pads the table's left side by half the screen width.
	 */
	private void bindViews() {final TableLayout tl=(TableLayout) findViewById(R.id.padding);
	tl.setPadding(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth()/2, 0, 0, 0);
	tipsText=(TextView)findViewById(R.id.tipstext); okImage=(ImageView)findViewById(R.id.index_ok);clearImage=(ImageView)findViewById(R.id.index_clear);
	timesText=(TextView)findViewById(R.id.times); cellBox1=(CheckBox)findViewById(R.id.C1);cellBox2=(CheckBox)findViewById(R.id.C2);cellBox3=(CheckBox)findViewById(R.id.C3);
	cellBox4=(CheckBox)findViewById(R.id.C4);cellBox5=(CheckBox)findViewById(R.id.C5);cellBox6=(CheckBox)findViewById(R.id.C6);cellBox7=(CheckBox)findViewById(R.id.C7);
	cellBox8=(CheckBox)findViewById(R.id.C8);cellBox9=(CheckBox)findViewById(R.id.C9);cellBox10=(CheckBox)findViewById(R.id.C10);cellBox11=(CheckBox)findViewById(R.id.C11);
	cellBox12=(CheckBox)findViewById(R.id.C12);cellBox13=(CheckBox)findViewById(R.id.C13);cellBox14=(CheckBox)findViewById(R.id.C14);cellBox15=(CheckBox)findViewById(R.id.C15);
	cellBox16=(CheckBox)findViewById(R.id.C16);cellBox17=(CheckBox)findViewById(R.id.C17);cellBox18=(CheckBox)findViewById(R.id.C18);cellBox19=(CheckBox)findViewById(R.id.C19);
	cellBox20=(CheckBox)findViewById(R.id.C20);cellBox21=(CheckBox)findViewById(R.id.C21);cellBox22=(CheckBox)findViewById(R.id.C22);cellBox23=(CheckBox)findViewById(R.id.C23);
	cellBox24=(CheckBox)findViewById(R.id.C24);cellBox25=(CheckBox)findViewById(R.id.C25);cellBox26=(CheckBox)findViewById(R.id.C26);cellBox27=(CheckBox)findViewById(R.id.C27);
	cellBox28=(CheckBox)findViewById(R.id.C28);cellBox29=(CheckBox)findViewById(R.id.C29);cellBox30=(CheckBox)findViewById(R.id.C30);cellBox31=(CheckBox)findViewById(R.id.C31);
	cellBox32=(CheckBox)findViewById(R.id.C32);cellBox33=(CheckBox)findViewById(R.id.C33);cellBox34=(CheckBox)findViewById(R.id.C34);cellBox35=(CheckBox)findViewById(R.id.C35);
	cellBox36=(CheckBox)findViewById(R.id.C36);cellBox37=(CheckBox)findViewById(R.id.C37);cellBox38=(CheckBox)findViewById(R.id.C38);
	cellBox39=(CheckBox)findViewById(R.id.C39);moneyText=(TextView)findViewById(R.id.moneym); labelText1=(TextView)findViewById(R.id.T1); labelText2=(TextView)findViewById(R.id.T2); labelText3=(TextView)findViewById(R.id.T3); labelText4=(TextView)findViewById(R.id.T4); labelText5=(TextView)findViewById(R.id.T5);
	labelText6=(TextView)findViewById(R.id.T6); labelText7=(TextView)findViewById(R.id.T7); labelText8=(TextView)findViewById(R.id.T8); labelText9=(TextView)findViewById(R.id.T9); labelText10=(TextView)findViewById(R.id.T10);
	labelText11=(TextView)findViewById(R.id.T11); labelText12=(TextView)findViewById(R.id.T12); labelText13=(TextView)findViewById(R.id.T13); labelText14=(TextView)findViewById(R.id.T14); labelText15=(TextView)findViewById(R.id.T15);
	labelText16=(TextView)findViewById(R.id.T16); labelText17=(TextView)findViewById(R.id.T17); labelText18=(TextView)findViewById(R.id.T18); labelText19=(TextView)findViewById(R.id.T19); labelText20=(TextView)findViewById(R.id.T20);
	labelText21=(TextView)findViewById(R.id.T21); labelText22=(TextView)findViewById(R.id.T22); labelText23=(TextView)findViewById(R.id.T23); labelText24=(TextView)findViewById(R.id.T24); labelText25=(TextView)findViewById(R.id.T25);
	labelText26=(TextView)findViewById(R.id.T26); rowBox1=(CheckBox)findViewById(R.id.CR1);rowBox2=(CheckBox)findViewById(R.id.CR2);rowBox3=(CheckBox)findViewById(R.id.CR3);rowBox4=(CheckBox)findViewById(R.id.CR4);rowBox5=(CheckBox)findViewById(R.id.CR5);
	rowBox6=(CheckBox)findViewById(R.id.CR6);rowBox7=(CheckBox)findViewById(R.id.CR7);rowBox8=(CheckBox)findViewById(R.id.CR8);rowBox9=(CheckBox)findViewById(R.id.CR9);rowBox10=(CheckBox)findViewById(R.id.CR10);
	rowBox11=(CheckBox)findViewById(R.id.CR11);rowBox12=(CheckBox)findViewById(R.id.CR12);rowBox13=(CheckBox)findViewById(R.id.CR13);
	// All 26 labels get the BNazanin asset font in bold at size 20.
	Typeface tf=Typeface.createFromAsset(getAssets(), "BNazanin.ttf");labelText1.setTypeface(tf,Typeface.BOLD);labelText1.setTextSize(20);labelText2.setTextSize(20);labelText2.setTypeface(tf,Typeface.BOLD);
	labelText3.setTextSize(20);labelText3.setTypeface(tf,Typeface.BOLD);labelText4.setTextSize(20);labelText4.setTypeface(tf,Typeface.BOLD);labelText5.setTextSize(20);labelText5.setTypeface(tf,Typeface.BOLD);
	labelText6.setTextSize(20);labelText6.setTypeface(tf,Typeface.BOLD);labelText7.setTextSize(20);labelText7.setTypeface(tf,Typeface.BOLD);labelText8.setTextSize(20);labelText8.setTypeface(tf,Typeface.BOLD);
	labelText9.setTextSize(20);labelText9.setTypeface(tf,Typeface.BOLD);labelText10.setTextSize(20);labelText10.setTypeface(tf,Typeface.BOLD);labelText11.setTextSize(20);labelText11.setTypeface(tf,Typeface.BOLD);
	labelText12.setTextSize(20);labelText12.setTypeface(tf,Typeface.BOLD);labelText13.setTextSize(20);labelText13.setTypeface(tf,Typeface.BOLD);labelText14.setTextSize(20);labelText14.setTypeface(tf,Typeface.BOLD);
	labelText15.setTextSize(20);labelText15.setTypeface(tf,Typeface.BOLD);labelText16.setTextSize(20);labelText16.setTypeface(tf,Typeface.BOLD);labelText17.setTextSize(20);labelText17.setTypeface(tf,Typeface.BOLD);
	labelText18.setTextSize(20);labelText18.setTypeface(tf,Typeface.BOLD);labelText19.setTextSize(20);labelText19.setTypeface(tf,Typeface.BOLD);labelText20.setTextSize(20);labelText20.setTypeface(tf,Typeface.BOLD);
	labelText21.setTextSize(20);labelText21.setTypeface(tf,Typeface.BOLD);labelText22.setTextSize(20);labelText22.setTypeface(tf,Typeface.BOLD);labelText23.setTextSize(20);labelText23.setTypeface(tf,Typeface.BOLD);
	labelText24.setTextSize(20);labelText24.setTypeface(tf,Typeface.BOLD);labelText25.setTextSize(20);labelText25.setTypeface(tf,Typeface.BOLD);labelText26.setTextSize(20);labelText26.setTypeface(tf,Typeface.BOLD);}
	/**
	 * Decodes with Base64.DEFAULT and builds the String with the platform default charset.
	 */
	public static String decodeBase64(String coded){byte[] valueDecoded=Base64.decode(coded.getBytes(), Base64.DEFAULT);return new String(valueDecoded);}
	/**
	 * The request starts before the dialog is shown. The dialog, the timer and the same payload go
	 * to FetchProgressTask, which the timer runs every second after a 1 ms delay.
	 */
	private void startFetchWithDialog(String jsonData){ new JSONFetchTask(Config.FETCH_URL,jsonData,"r13rad").execute();
	ProgressDialog pd=new ProgressDialog(r13radikalcom.this);pd.setMessage(PersianText.shape("لطفا صبر کنید")); pd.show(); Timer timer=new Timer();
	timer.scheduleAtFixedRate(new FetchProgressTask(r13radikalcom.this,pd,timer,jsonData),1,1000);}
	@Override protected void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);setContentView(R.layout.r13radikal);
	// The fetch starts before bindViews. finish() does not return from onCreate, so without the
	// file the rest of the setup still runs with an empty licenseCode, and the login check below
	// also fires.
	startFetchWithDialog("9");bindViews();File dbFile=new File(AppStorage.dataDir+"/db.unf"); if(dbFile.exists()){dbEntries.clear(); loadDatabase(); licenseCode=decodeBase64(dbEntries.get(1));} 
	else {r13radikalcom.this.finish();}
	// closeActivity runs before startActivity, but both take effect because finish() only
	// schedules the close.
	if(licenseCode.equals("")) {Intent intent2=new Intent(r13radikalcom.this,login.class); closeActivity(); startActivity(intent2);}
	// The first label is the placeholder that validateAndGenerate rejects; the last one can also
	// be selected.
	typeSpinner=(Spinner)findViewById(R.id.dynamic_spinner); List<String> spinnerArray=new ArrayList<String>();
	spinnerArray.add("نوع رادیکالی مورد نظر");spinnerArray.add("یک از سه");spinnerArray.add("یک از چهار");spinnerArray.add("یک از پنج");spinnerArray.add("یک ازشش");spinnerArray.add("دو از چهار");
	spinnerArray.add("دو از پنج");spinnerArray.add("یک از نه");spinnerArray.add("دو از شش");spinnerArray.add("سه از شش");spinnerArray.add("سه از هفت");spinnerArray.add("چهار از هفت");
	spinnerArray.add("گزینه های دیگر به زودی..");ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,spinnerArray);
	// Every listener receives this activity so it can call back into methods such as
	// validateAndGenerate and resetSelections.
	typeSpinner.setAdapter(adapter); typeSpinner.setOnItemSelectedListener(new TypeSelectListener(r13radikalcom.this)); okImage.setOnClickListener(new OkClickListener(r13radikalcom.this));
	cellBox1.setOnClickListener(new Cell1ClickListener(r13radikalcom.this)); cellBox2.setOnClickListener(new Cell2ClickListener(r13radikalcom.this)); cellBox3.setOnClickListener(new Cell3ClickListener(r13radikalcom.this));
	cellBox4.setOnClickListener(new Cell4ClickListener(r13radikalcom.this));cellBox5.setOnClickListener(new Cell5ClickListener(r13radikalcom.this));cellBox6.setOnClickListener(new Cell6ClickListener(r13radikalcom.this));
	cellBox7.setOnClickListener(new Cell7ClickListener(r13radikalcom.this));cellBox8.setOnClickListener(new Cell8ClickListener(r13radikalcom.this));cellBox9.setOnClickListener(new Cell9ClickListener(r13radikalcom.this)); 
	cellBox10.setOnClickListener(new Cell10ClickListener(r13radikalcom.this));cellBox11.setOnClickListener(new Cell11ClickListener(r13radikalcom.this));cellBox12.setOnClickListener(new Cell12ClickListener(r13radikalcom.this));
	cellBox13.setOnClickListener(new Cell13ClickListener(r13radikalcom.this));cellBox14.setOnClickListener(new Cell14ClickListener(r13radikalcom.this)); cellBox15.setOnClickListener(new Cell15ClickListener(r13radikalcom.this));
	cellBox16.setOnClickListener(new Cell16ClickListener(r13radikalcom.this)); cellBox17.setOnClickListener(new Cell17ClickListener(r13radikalcom.this)); cellBox18.setOnClickListener(new Cell18ClickListener(r13radikalcom.this));
	cellBox19.setOnClickListener(new Cell19ClickListener(r13radikalcom.this)); cellBox20.setOnClickListener(new Cell20ClickListener(r13radikalcom.this)); cellBox21.setOnClickListener(new Cell21ClickListener(r13radikalcom.this));
	cellBox22.setOnClickListener(new Cell22ClickListener(r13radikalcom.this)); cellBox23.setOnClickListener(new Cell23ClickListener(r13radikalcom.this)); cellBox24.setOnClickListener(new Cell24ClickListener(r13radikalcom.this));
	cellBox25.setOnClickListener(new Cell25ClickListener(r13radikalcom.this)); cellBox26.setOnClickListener(new Cell26ClickListener(r13radikalcom.this)); cellBox27.setOnClickListener(new Cell27ClickListener(r13radikalcom.this));
	cellBox28.setOnClickListener(new Cell28ClickListener(r13radikalcom.this)); cellBox29.setOnClickListener(new Cell29ClickListener(r13radikalcom.this)); cellBox30.setOnClickListener(new Cell30ClickListener(r13radikalcom.this));
	cellBox31.setOnClickListener(new Cell31ClickListener(r13radikalcom.this)); cellBox32.setOnClickListener(new Cell32ClickListener(r13radikalcom.this)); cellBox33.setOnClickListener(new Cell33ClickListener(r13radikalcom.this));
	cellBox34.setOnClickListener(new Cell34ClickListener(r13radikalcom.this)); cellBox35.setOnClickListener(new Cell35ClickListener(r13radikalcom.this)); cellBox36.setOnClickListener(new Cell36ClickListener(r13radikalcom.this));
	cellBox37.setOnClickListener(new Cell37ClickListener(r13radikalcom.this)); cellBox38.setOnClickListener(new Cell38ClickListener(r13radikalcom.this));cellBox39.setOnClickListener(new Cell39ClickListener(r13radikalcom.this));
	clearImage.setOnClickListener(new ClearClickListener(r13radikalcom.this));rowBox1.setOnClickListener(new Row1ClickListener(r13radikalcom.this));
	rowBox2.setOnClickListener(new Row2ClickListener(r13radikalcom.this));rowBox3.setOnClickListener(new Row3ClickListener(r13radikalcom.this));
	rowBox4.setOnClickListener(new Row4ClickListener(r13radikalcom.this));rowBox5.setOnClickListener(new Row5ClickListener(r13radikalcom.this));
	rowBox6.setOnClickListener(new Row6ClickListener(r13radikalcom.this));rowBox7.setOnClickListener(new Row7ClickListener(r13radikalcom.this));
	rowBox8.setOnClickListener(new Row8ClickListener(r13radikalcom.this));rowBox9.setOnClickListener(new Row9ClickListener(r13radikalcom.this));
	rowBox10.setOnClickListener(new Row10ClickListener(r13radikalcom.this));rowBox11.setOnClickListener(new Row11ClickListener(r13radikalcom.this)); 
	rowBox12.setOnClickListener(new Row12ClickListener(r13radikalcom.this));rowBox13.setOnClickListener(new Row13ClickListener(r13radikalcom.this));}
	/**
	 * Opens index1 and then closes this screen, replacing the default back behaviour.
	 */
	@Override public void onBackPressed() {startActivity(new Intent(r13radikalcom.this, index1.class));closeActivity();}
	/**
	 * Example: flags on rows 2, 5 and 9 give rowIndexes starting 2, 5, 9 and a count of 3; later
	 * slots are left untouched.
	 */
	private void collectSelectedRows() {int count=0; for(int i=0; i<13; i++){if(rowFlags[i].equals("1")){rowIndexes[count]=Integer.toString(i);count++;}}}
	/**
	 * Only the three single-"l" patterns are inverted, for example "m,l,m" becomes "l,m,l"; any
	 * other input, including a two-"l" pattern or "", gives "m,m,m".
	 */
	private String flipRow(String patternString) {String resultString="m,m,m";
	if(patternString.equals("l,m,m")){resultString="m,l,l";} 
	else if(patternString.equals("m,l,m")){resultString="l,m,l";} 
	else if(patternString.equals("m,m,l")){resultString="l,l,m";} return resultString;}
	/**
	 * Clears flags, amount, every cell and row box, and hides the row boxes; rowPatterns,
	 * rowIndexes, typeCount and sentCount are left as they are.
	 */
	void resetSelections(){
	amount=0;rowFlags[0]="0";rowFlags[1]="0";rowFlags[2]="0";rowFlags[3]="0";rowFlags[4]="0";rowFlags[5]="0";rowFlags[6]="0"; 
	rowFlags[7]="0";rowFlags[8]="0";rowFlags[9]="0";rowFlags[10]="0";rowFlags[11]="0";rowFlags[12]="0";
	cellBox1.setChecked(false); cellBox2.setChecked(false); cellBox3.setChecked(false); cellBox4.setChecked(false); 
	cellBox5.setChecked(false); cellBox6.setChecked(false); cellBox7.setChecked(false); cellBox8.setChecked(false); 
	cellBox9.setChecked(false); cellBox10.setChecked(false); cellBox11.setChecked(false); cellBox12.setChecked(false); 
	cellBox13.setChecked(false); cellBox14.setChecked(false); cellBox15.setChecked(false); cellBox16.setChecked(false); 
	cellBox17.setChecked(false); cellBox18.setChecked(false); cellBox19.setChecked(false); cellBox20.setChecked(false); 
	cellBox21.setChecked(false); cellBox22.setChecked(false); cellBox23.setChecked(false); cellBox24.setChecked(false); 
	cellBox25.setChecked(false); cellBox26.setChecked(false); cellBox27.setChecked(false); cellBox28.setChecked(false); 
	cellBox29.setChecked(false); cellBox30.setChecked(false); cellBox31.setChecked(false); cellBox32.setChecked(false); 
	cellBox33.setChecked(false); cellBox34.setChecked(false); cellBox35.setChecked(false); cellBox36.setChecked(false); 
	cellBox37.setChecked(false); cellBox38.setChecked(false); cellBox39.setChecked(false);
	rowBox1.setChecked(false);rowBox2.setChecked(false);rowBox3.setChecked(false);rowBox4.setChecked(false);
	rowBox5.setChecked(false);rowBox6.setChecked(false);rowBox7.setChecked(false);rowBox8.setChecked(false);
	rowBox9.setChecked(false);rowBox10.setChecked(false);rowBox11.setChecked(false);rowBox12.setChecked(false); 
	rowBox13.setChecked(false);setExtraRowsVisible(0);}
	/**
	 * Both bounds are inclusive, so copyRows(0,12) copies all 13 rows.
	 */
	private void copyRows(int start, int end){for(int i=start; i<=end;i++){tempRowSymbols[i]=rowSymbols[i];}}
	/**
	 * Copies the row checkbox states into rowFlags, then counts flagged rows against the limit for
	 * the selected type. The placeholder type gives a toast and clears the whole form.
	 */
	public void validateAndGenerate() {
		if (!typeSpinner.getSelectedItem().toString().equals("نوع رادیکالی مورد نظر")) {
			if (rowBox1.isChecked() == true) { rowFlags[0] = "1";} else {rowFlags[0] = "0";}
			if (rowBox2.isChecked() == true) { rowFlags[1] = "1";} else {rowFlags[1] = "0";}
			if (rowBox3.isChecked() == true) { rowFlags[2] = "1";} else {rowFlags[2] = "0";}
			if (rowBox4.isChecked() == true) { rowFlags[3] = "1";} else {rowFlags[3] = "0";}
			if (rowBox5.isChecked() == true) { rowFlags[4] = "1";} else {rowFlags[4] = "0";}
			if (rowBox6.isChecked() == true) { rowFlags[5] = "1";} else {rowFlags[5] = "0";}
			if (rowBox7.isChecked() == true) { rowFlags[6] = "1";} else {rowFlags[6] = "0";}
			if (rowBox8.isChecked() == true) { rowFlags[7] = "1";} else {rowFlags[7] = "0";}
			if (rowBox9.isChecked() == true) { rowFlags[8] = "1";} else {rowFlags[8] = "0";}
			if (rowBox10.isChecked() == true) {rowFlags[9] = "1";} else {rowFlags[9] = "0";}
			if (rowBox11.isChecked() == true) {rowFlags[10] = "1";} else {rowFlags[10] = "0";}
			if (rowBox12.isChecked() == true) {rowFlags[11] = "1";} else {rowFlags[11] = "0";}
			if (rowBox13.isChecked() == true) {rowFlags[12] = "1";} else {rowFlags[12] = "0";}
			// The count restarts on each call, so a limit applies to the current flags only.
			typeCount = 0;
			for (int i = 0; i < 13; i++) {
				// Each mode block is a separate if/else-if pair, so only blocks whose label equals
				// radikalMode act on a flagged row.
				if (rowFlags[i] == "1") {
					// Example for the limit of 3: three flagged rows raise typeCount to 3, and a
					// fourth sees 3 > 2 and triggers the reset. Because the reset sets every
					// rowFlags entry to "0", the loop finds no further flags after that.
					if (radikalMode.equals("یک از سه") && (typeCount <= 2)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("یک از سه") && (typeCount > 2)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 3 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					if (radikalMode.equals("یک از چهار") && (typeCount <= 3)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("یک از چهار") && (typeCount > 3)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 4 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					if (radikalMode.equals("یک از پنج") && (typeCount <= 4)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("یک از پنج") && (typeCount > 4)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 5 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					// Three different labels share the limit of six rows.
					if ((radikalMode.equals("یک ازشش") || radikalMode.equals("دو از شش") || radikalMode.equals("سه از شش")) && (typeCount <= 5)) {
						typeCount = typeCount + 1;} 
					else if ((radikalMode.equals("یک ازشش") || radikalMode.equals("دو از شش") || radikalMode.equals("سه از شش")) && (typeCount > 5)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 6 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					if (radikalMode.equals("دو از چهار") && (typeCount <= 3)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("دو از چهار") && (typeCount > 3)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 4 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					if (radikalMode.equals("دو از پنج") && (typeCount <= 4)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("دو از پنج") && (typeCount > 4)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 5 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					// Two labels share the limit of seven rows.
					if ((radikalMode.equals("سه از هفت") || radikalMode.equals("چهار از هفت")) && (typeCount <= 6)) {
						typeCount = typeCount + 1;} 
					else if ((radikalMode.equals("سه از هفت") || radikalMode.equals("چهار از هفت")) && (typeCount > 6)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 7 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
					if (radikalMode.equals("یک از نه") && (typeCount <= 8)) { typeCount = typeCount + 1;} 
					else if (radikalMode.equals("یک از نه") && (typeCount > 8)) {
						ToastHelper.show(getApplicationContext(),"با توجه به انتخاب نوع رادیکالی نمیتوانید بیشتر از 9 تا ردیف چرخشی انتخاب کنید");
						resetSelections();
					}
				}
			}
		} else {
			ToastHelper.show(getApplicationContext(),"ابتدا یکی  از انواع رادیکالی را از بالا انتخاب کنید");
			resetSelections();
		}
	}
	/**
	 * Multiplies the ticked-cell count of every row, then multiplies by 5. Any empty row makes the
	 * product 0. Example: twelve rows with one tick and one row with three give 3*5 = 15.
	 */
	public int computeProduct() {int kind1Count=countOf(cellBox1,cellBox2,cellBox3,0);int result= kind1Count; 
	// i=1 leaves no trailing comma, since the pattern builders add their own separators.
	rowSymbols[0]=patternString(cellBox1,cellBox2,cellBox3,1);
	// Only rows with exactly one ticked cell may stay flagged; any other count clears both the
	// flag and its checkbox.
	if(countOf(cellBox1,cellBox2,cellBox3,0)==1){}else{rowFlags[0]="0";rowBox1.setChecked(false);}
	kind1Count = countOf(cellBox4,cellBox5,cellBox6,0);result= result * kind1Count; 
	rowSymbols[1]=patternString(cellBox4,cellBox5,cellBox6,1);
	if(countOf(cellBox4,cellBox5,cellBox6,0)==1){}else{rowFlags[1]="0";rowBox2.setChecked(false);}
	kind1Count = countOf(cellBox7,cellBox8,cellBox9,0);result= result * kind1Count; 
	rowSymbols[2]=patternString(cellBox7,cellBox8,cellBox9,1);
	if(countOf(cellBox7,cellBox8,cellBox9,0)==1){}else{rowFlags[2]="0";rowBox3.setChecked(false);}
	kind1Count = countOf(cellBox10,cellBox11,cellBox12,0);result= result * kind1Count;
	rowSymbols[3]=patternString(cellBox10,cellBox11,cellBox12,1);
	if(countOf(cellBox10,cellBox11,cellBox12,0)==1){}else{rowFlags[3]="0";rowBox4.setChecked(false);}
	kind1Count = countOf(cellBox13,cellBox14,cellBox15,0);result= result * kind1Count; 
	rowSymbols[4]=patternString(cellBox13,cellBox14,cellBox15,1);
	if(countOf(cellBox13,cellBox14,cellBox15,0)==1){}else{rowFlags[4]="0";rowBox5.setChecked(false);}
	kind1Count = countOf(cellBox16,cellBox17,cellBox18,0);result= result * kind1Count;
	rowSymbols[5]=patternString(cellBox16,cellBox17,cellBox18,1);
	if(countOf(cellBox16,cellBox17,cellBox18,0)==1){}else{rowFlags[5]="0";rowBox6.setChecked(false);}
	kind1Count = countOf(cellBox19,cellBox20,cellBox21,0);result= result * kind1Count; 
	rowSymbols[6]=patternString(cellBox19,cellBox20,cellBox21,1);
	if(countOf(cellBox19,cellBox20,cellBox21,0)==1){}else{rowFlags[6]="0";rowBox7.setChecked(false);}
	kind1Count = countOf(cellBox22,cellBox23,cellBox24,0);result= result * kind1Count; 
	rowSymbols[7]=patternString(cellBox22,cellBox23,cellBox24,1);
	if(countOf(cellBox22,cellBox23,cellBox24,0)==1){}else{rowFlags[7]="0";rowBox8.setChecked(false);}
	kind1Count = countOf(cellBox25,cellBox26,cellBox27,0);result= result * kind1Count;
	rowSymbols[8]=patternString(cellBox25,cellBox26,cellBox27,1);
	if(countOf(cellBox25,cellBox26,cellBox27,0)==1){}else{rowFlags[8]="0";rowBox9.setChecked(false);}
	kind1Count = countOf(cellBox28,cellBox29,cellBox30,0);result= result * kind1Count;
	rowSymbols[9]=patternString(cellBox28,cellBox29,cellBox30,1);
	if(countOf(cellBox28,cellBox29,cellBox30,0)==1){}else{rowFlags[9]="0";rowBox10.setChecked(false);}
	kind1Count = countOf(cellBox31,cellBox32,cellBox33,0);result= result * kind1Count; 
	rowSymbols[10]=patternString(cellBox31,cellBox32,cellBox33,1);
	if(countOf(cellBox31,cellBox32,cellBox33,0)==1){}else{rowFlags[10]="0";rowBox11.setChecked(false);}
	kind1Count = countOf(cellBox34,cellBox35,cellBox36,0);result= result * kind1Count; 
	rowSymbols[11]=patternString(cellBox34,cellBox35,cellBox36,1);
	if(countOf(cellBox34,cellBox35,cellBox36,0)==1){}else{rowFlags[11]="0";rowBox12.setChecked(false);}
	kind1Count = countOf(cellBox37,cellBox38,cellBox39,0);result= result * kind1Count;
	rowSymbols[12]=patternString(cellBox37,cellBox38,cellBox39,1);
	if(countOf(cellBox37,cellBox38,cellBox39,0)==1){}else{rowFlags[12]="0";rowBox13.setChecked(false);}
	// The tip text is shown only when all 13 rows have no ticked cell.
	if((countOf(cellBox1,cellBox2,cellBox3,0)<=0)&&(countOf(cellBox4,cellBox5,cellBox6,0)<=0)&&(countOf(cellBox7,cellBox8,cellBox9,0)<=0)
	&&(countOf(cellBox10,cellBox11,cellBox12,0)<=0)&&(countOf(cellBox13,cellBox14,cellBox15,0)<=0)&&
	(countOf(cellBox16,cellBox17,cellBox18,0)<=0)&&(countOf(cellBox19,cellBox20,cellBox21,0)<=0)&&
	(countOf(cellBox22,cellBox23,cellBox24,0)<=0)&&(countOf(cellBox25,cellBox26,cellBox27,0)<=0)&&
	(countOf(cellBox28,cellBox29,cellBox30,0)<=0)&&(countOf(cellBox31,cellBox32,cellBox33,0)<=0)&&
	(countOf(cellBox34,cellBox35,cellBox36,0)<=0)&&(countOf(cellBox37,cellBox38,cellBox39,0)<=0)){
	tipsText.setVisibility(TextView.VISIBLE);} 
	else{tipsText.setVisibility(TextView.GONE);} result= result * 5;return result;}

	/**
	 * Builds one pattern for each pair among the first limit flagged rows, limit choose 2 in all:
	 * 6 for 4 rows, 10 for 5 and 15 for 6. The limit must not exceed the number of flagged rows,
	 * or stale rowIndexes slots are used.
	 */
	public void buildPairCombinations(int limit){rowPatterns.clear();collectSelectedRows();int index=0;
		for(int i=0; i<=limit-2; i++){for(int k=i+1; k<=limit-1; k++){
				copyRows(0,12);
				for(int j=0;j<=12;j++){
					if(rowFlags[j].equals("1")){
						// Flagged rows before the first chosen row become "l,l,l", and flagged
						// rows after it other than the second chosen row are flipped; the two
						// chosen rows and all unflagged rows keep rowSymbols. Example: flagged
						// rows 1, 4, 7, 9 and pair (1, 7) keep 1 and 7 and flip 4 and 9.
						if(j<Integer.parseInt(rowIndexes[i])&&j<Integer.parseInt(rowIndexes[k])){tempRowSymbols[j]="l,l,l";}
						else if(j>Integer.parseInt(rowIndexes[i])&&j>Integer.parseInt(rowIndexes[k])){tempRowSymbols[j]=flipRow(rowSymbols[j]);}
						else if(j>Integer.parseInt(rowIndexes[i])&&j<Integer.parseInt(rowIndexes[k])){tempRowSymbols[j]=flipRow(rowSymbols[j]);}
					}
				}
				String rz="";
				for(int j=0; j<13;j++){rz=rz+tempRowSymbols[j]+",";}
				// Positions run 0, 1, 2 and so on after the clear, so each add appends.
				rowPatterns.add(index,rz); index++;
		}}showTotalDialog();
	}
	/**
	 * Builds one pattern for each set of three among the first limit flagged rows, limit choose 3
	 * in all, such as 20 for 6 rows.
	 */
	public void buildTripleCombinations(int limit){
		rowPatterns.clear();collectSelectedRows();int index=0;
		for(int i=0; i<=limit-3; i++){for(int k=i+1; k<=limit-2; k++){for(int l=k+1; l<=limit-1; l++){
				copyRows(0,12);
				for(int j=0;j<=12;j++){
					if(rowFlags[j].equals("1")){
						// Flagged rows before the first chosen row become "l,l,l", and later
						// flagged rows other than the other two chosen rows are flipped; the three
						// chosen rows keep their symbols.
						if(j<Integer.parseInt(rowIndexes[i])){tempRowSymbols[j]="l,l,l";}
			            else if(j>Integer.parseInt(rowIndexes[i])&&j!=Integer.parseInt(rowIndexes[k])&&j!=Integer.parseInt(rowIndexes[l])){tempRowSymbols[j]=flipRow(rowSymbols[j]);}
						// Logs the indices and the resulting symbol for every flagged row of every
						// set, then the finished pattern below.
						Log.d("this is my array", "arr: i="+i+"-k="+k+"-l="+l+"-j="+j+"-radif[i]="+rowIndexes[i]+"-radif[k]="+rowIndexes[k]+"-tempradikal[j]="+tempRowSymbols[j]);
					}
				}
				String rz="";
				for(int j=0; j<13;j++){rz=rz+tempRowSymbols[j]+",";}
				rowPatterns.add(index,rz); Log.d("this is my array", "arr: "+rowPatterns.get(index)); index++;
		}}}showTotalDialog();
	}
	/**
	 * Builds one pattern per set of four of the first limit selected rows, limit choose 4 in all:
	 * 35 for 7 rows.
	 */
	public void buildQuadCombinations(int limit){
		rowPatterns.clear();collectSelectedRows();int index=0;
		// The bounds keep i<k<l<m<limit, so each set of four is produced once, in ascending order.
		for(int i=0; i<=limit-4; i++){for(int k=i+1; k<=limit-3; k++){for(int l=k+1; l<=limit-2; l++){for(int m=l+1; m<=limit-1; m++){
				copyRows(0,12);
				for(int j=0;j<=12;j++){
					if(rowFlags[j].equals("1")){
						// The rule of buildTripleCombinations, with the four chosen rows keeping
						// their symbols.
						if(j<Integer.parseInt(rowIndexes[i])){tempRowSymbols[j]="l,l,l";}
						else if(j>Integer.parseInt(rowIndexes[i])&&j!=Integer.parseInt(rowIndexes[k])&&j!=Integer.parseInt(rowIndexes[l])&&j!=Integer.parseInt(rowIndexes[m])){tempRowSymbols[j]=flipRow(rowSymbols[j]);}
					}
				}
				String rz="";
				for(int j=0; j<13;j++){rz=rz+tempRowSymbols[j]+",";}
				rowPatterns.add(index,rz); index++;
		}}}}showTotalDialog();
	}
	// Pattern is "selected=flag,..." pairs followed by the target position in rowPatterns
	public void addCombination(String pattern){
		// Example: "1=0,2=0,0" with rowIndexes 3, 6, 8 flips rows 6 and 8, leaves row 3 as read
		// and inserts the pattern at position 0.
		String[] params=pattern.split(",");
		copyRows(0,12);
		for(int i=0;i<params.length-1;i++){String[] rowSetting=params[i].split("=");
			// The number before "=" is a position in rowIndexes, not a grid row. A flag of "0"
			// flips that row and any other flag sets it to "l,l,l"; rows not named keep
			// rowSymbols.
			if(rowSetting[1].equals("0")){tempRowSymbols[Integer.parseInt(rowIndexes[Integer.parseInt(rowSetting[0])])]=flipRow(rowSymbols[Integer.parseInt(rowIndexes[Integer.parseInt(rowSetting[0])])]);}
			else{tempRowSymbols[Integer.parseInt(rowIndexes[Integer.parseInt(rowSetting[0])])]="l,l,l";}
		}
		String editString="";
		for(int j=0; j<13;j++){editString=editString+tempRowSymbols[j]+",";}
		// add(index, ...) shifts later entries, and an index larger than the list size throws.
		// Nothing here clears rowPatterns, so entries from earlier builds stay in the list.
		rowPatterns.add(Integer.parseInt(params[params.length-1]),editString);
	}
	/**
	 * Multiplies the "l" counts of the 13 rows and then by 5, with 960 as the minimum. Example:
	 * three rows of "l,l,l" and ten of one "l" give 27*5 = 135, raised to 960; six rows of "l,l,l"
	 * give 729*5 = 3645. Fewer than 39 fields throws.
	 */
	public int countCombinations(String commaString){
		String[] rz=commaString.split(",");int numCombs=1;
		numCombs=numCombs* countLevel(rz[0],rz[1],rz[2],0);numCombs=numCombs* countLevel(rz[3],rz[4],rz[5],0);numCombs=numCombs* countLevel(rz[6],rz[7],rz[8],0);
		numCombs=numCombs* countLevel(rz[9],rz[10],rz[11],0);numCombs=numCombs* countLevel(rz[12],rz[13],rz[14],0);numCombs=numCombs* countLevel(rz[15],rz[16],rz[17],0);
		numCombs=numCombs* countLevel(rz[18],rz[19],rz[20],0);numCombs=numCombs* countLevel(rz[21],rz[22],rz[23],0);numCombs=numCombs* countLevel(rz[24],rz[25],rz[26],0);
		numCombs=numCombs* countLevel(rz[27],rz[28],rz[29],0);numCombs=numCombs* countLevel(rz[30],rz[31],rz[32],0);numCombs=numCombs* countLevel(rz[33],rz[34],rz[35],0);
		numCombs=numCombs* countLevel(rz[36],rz[37],rz[38],0);numCombs=numCombs*5;if(numCombs<960){numCombs=960;}return numCombs;}
	public void presetThree(){
	// Pattern p keeps the symbols of selected position p, sets earlier positions to "l,l,l" and
	// flips later ones. This needs at least three flagged rows, and the same rule drives
	// presetFour, presetFive, presetSix and presetEight.
	collectSelectedRows();addCombination("1=0,2=0,0");addCombination("0=1,2=0,1");addCombination("0=1,1=1,2");showTotalDialog();}
	/**
	 * Sends at most as many patterns as rowPatterns holds, counted by sentCount, which nothing
	 * here resets. index picks the entry independently of that count.
	 */
	public void sendCombination(int index){if(sentCount<rowPatterns.size()){
	// Submits with mode "1" and priority "0".
	output=String.valueOf(rowPatterns.get(index));sentCount++;submitWithProgress(licenseCode,output,"1","0");}}
	public void presetFour(){
	collectSelectedRows();
	// Four patterns, one for each of selected positions 0 to 3.
	addCombination("1=0,2=0,3=0,0");addCombination("0=1,2=0,3=0,1");addCombination("0=1,1=1,3=0,2");addCombination("0=1,1=1,2=1,3");showTotalDialog();
	}
	public void generateQuads(){
	// Six patterns, from all pairs of the first four flagged rows.
	buildPairCombinations(4);
	}
	public void presetFive(){
	collectSelectedRows();
	// Five patterns, one for each of selected positions 0 to 4.
	addCombination("1=0,2=0,3=0,4=0,0");addCombination("0=1,2=0,3=0,4=0,1");addCombination("0=1,1=1,3=0,4=0,2");addCombination("0=1,1=1,2=1,4=0,3");addCombination("0=1,1=1,2=1,3=1,4");showTotalDialog();
	}
	public void generateFiveRows(){
	// Ten patterns, from all pairs of the first five flagged rows.
	buildPairCombinations(5);
	}
	public void presetSix(){
	collectSelectedRows();
	// Six patterns, one for each of selected positions 0 to 5.
	addCombination("1=0,2=0,3=0,4=0,5=0,0");addCombination("0=1,2=0,3=0,4=0,5=0,1");addCombination("0=1,1=1,3=0,4=0,5=0,2");addCombination("0=1,1=1,2=1,4=0,5=0,3");
	addCombination("0=1,1=1,2=1,3=1,5=0,4");addCombination("0=1,1=1,2=1,3=1,4=1,5");showTotalDialog();
	}
	public void generateSixRows(){
	// Fifteen patterns, from all pairs of the first six flagged rows.
	buildPairCombinations(6);
	}
	public void showTotalDialog(){
		// Both buttons share one ConfirmClickListener2 instance, and the total is computed once
		// when the message is built.
		ConfirmClickListener2 lsn=new ConfirmClickListener2(r13radikalcom.this);
		new AlertDialog.Builder(r13radikalcom.this).setMessage(" مبلغ کل فرمتان میشود "+totalCount()+" تومان, آیا میخواهید ثبت کنید؟ ").setPositiveButton("بله", lsn)
		.setNegativeButton("خیر", lsn).show();
	}
	/**
	 * Same request pattern as startFetchWithDialog: the request starts first, then a dialog and a
	 * one-second timer are handed to SendProgressTask together with every request argument.
	 */
	private void submitWithProgress(String licenseCode, String output, String mode, String priority) {new SendRequestTask(Config.SUBMIT_URL,output,licenseCode,mode,priority).execute();
	ProgressDialog pd=new ProgressDialog(r13radikalcom.this); pd.setMessage(PersianText.shape("کمی صبر کنید")); pd.show(); Timer tmr=new Timer();
	tmr.scheduleAtFixedRate(new SendProgressTask(r13radikalcom.this,pd,tmr,output,licenseCode,mode,priority),1,1000);}
	
	public void presetEight(){
	collectSelectedRows();
	// Nine patterns, one for each of selected positions 0 to 8, so nine flagged rows are needed.
	addCombination("1=0,2=0,3=0,4=0,5=0,6=0,7=0,8=0,0");addCombination("0=1,2=0,3=0,4=0,5=0,6=0,7=0,8=0,1");addCombination("0=1,1=1,3=0,4=0,5=0,6=0,7=0,8=0,2");addCombination("0=1,1=1,2=1,4=0,5=0,6=0,7=0,8=0,3");
	addCombination("0=1,1=1,2=1,3=1,5=0,6=0,7=0,8=0,4");addCombination("0=1,1=1,2=1,3=1,4=1,6=0,7=0,8=0,5");addCombination("0=1,1=1,2=1,3=1,4=1,5=1,7=0,8=0,6");addCombination("0=1,1=1,2=1,3=1,4=1,5=1,6=1,8=0,7");
	addCombination("0=1,1=1,2=1,3=1,4=1,5=1,6=1,7=1,8");showTotalDialog();
	}
	/**
	 * Sums countCombinations over every entry, so an empty list gives 0 and each entry adds at
	 * least 960; for example, six entries at the minimum give 5760.
	 */
	public int totalCount(){ int numCombinations=0; for(int i=0; i<rowPatterns.size(); i++){
	numCombinations=numCombinations+countCombinations(rowPatterns.get(i)); } return numCombinations;
	}

}
