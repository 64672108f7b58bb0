/*
 * Builds and sends a form of 16 rows, each with three option boxes. onCreate inflates the layout
 * and binds the views in bindViews, then reads the stored data file through loadDatabase to put
 * the user key in gameCode; when that file is missing the screen is closed and login is opened. It
 * then gives every box and the send button a listener holding this activity. calculateAmount gives
 * the product of ticked boxes per row times 5, encodeRow turns one row into an "l"/"m" code, and
 * submitSelection starts the request task, a wait dialog and a polling timer, all reading views
 * that bindViews must have bound first.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Gift form with 16 rows of three option check boxes (C1-C3 is row 1). Ticking a box shows the
 * amount (Row*Option*ClickListener); the send button (SubmitClickListener2) sends the form's
 * code with the user key once the amount reaches 972.
 */
public class r16p extends Activity {

    /**
     * The fields loadDatabase keeps from db.unf, in file order; entry 1 is the user key.
     */
    private final ArrayList<String> db = new ArrayList<String>();
    /**
     * The user key, sent with the form where r13radikal sends its userKey; onCreate sets it.
     */
    String gameCode = "";
    /**
     * The form's code, one "x,y,z," row code per row in row order; the submit listener rebuilds it.
     */
    String selection = "";
    /**
     * Starts at 0; calculateAmount returns its result rather than storing it in this field.
     */
    int amount = 0;
    TextView amountText;
    /**
     * Option boxes, three per row; calculateAmount and encodeRow read them as row triples in
     * option order.
     */
    CheckBox row1Option1;
    CheckBox row1Option2;
    CheckBox row1Option3;
    CheckBox row2Option1;
    CheckBox row2Option2;
    CheckBox row2Option3;
    CheckBox row3Option1;
    CheckBox row3Option2;
    CheckBox row3Option3;
    CheckBox row4Option1;
    CheckBox row4Option2;
    CheckBox row4Option3;
    CheckBox row5Option1;
    CheckBox row5Option2;
    CheckBox row5Option3;
    CheckBox row6Option1;
    CheckBox row6Option2;
    CheckBox row6Option3;
    CheckBox row7Option1;
    CheckBox row7Option2;
    CheckBox row7Option3;
    CheckBox row8Option1;
    CheckBox row8Option2;
    CheckBox row8Option3;
    CheckBox row9Option1;
    CheckBox row9Option2;
    CheckBox row9Option3;
    CheckBox row10Option1;
    CheckBox row10Option2;
    CheckBox row10Option3;
    CheckBox row11Option1;
    CheckBox row11Option2;
    CheckBox row11Option3;
    CheckBox row12Option1;
    CheckBox row12Option2;
    CheckBox row12Option3;
    CheckBox row13Option1;
    CheckBox row13Option2;
    CheckBox row13Option3;
    CheckBox row14Option1;
    CheckBox row14Option2;
    CheckBox row14Option3;
    CheckBox row15Option1;
    CheckBox row15Option2;
    CheckBox row15Option3;
    CheckBox row16Option1;
    CheckBox row16Option2;
    CheckBox row16Option3;
    /**
     * Bound to R.id.send in bindViews; its click listener receives this activity.
     */
    private Button sendButton;

    /**
     * Product over the rows of the boxes ticked in the row (0..3), times 5, as
     * r13radikal.computeTotalCount; a row with nothing ticked makes it 0.
     */
    int calculateAmount() {
        // Rebuilt on every call from the current fields, so bindViews must have run before the
        // first call.
        CheckBox[][] rows = {
                {row1Option1, row1Option2, row1Option3},
                {row2Option1, row2Option2, row2Option3},
                {row3Option1, row3Option2, row3Option3},
                {row4Option1, row4Option2, row4Option3},
                {row5Option1, row5Option2, row5Option3},
                {row6Option1, row6Option2, row6Option3},
                {row7Option1, row7Option2, row7Option3},
                {row8Option1, row8Option2, row8Option3},
                {row9Option1, row9Option2, row9Option3},
                {row10Option1, row10Option2, row10Option3},
                {row11Option1, row11Option2, row11Option3},
                {row12Option1, row12Option2, row12Option3},
                {row13Option1, row13Option2, row13Option3},
                {row14Option1, row14Option2, row14Option3},
                {row15Option1, row15Option2, row15Option3},
                {row16Option1, row16Option2, row16Option3}
        };
        // Starting from 5 and multiplying each row into it gives the same result as multiplying
        // the counts and scaling at the end. Example: two boxes ticked in one row and one in each
        // other row gives 5 times 2, 10.
        int total = 5;
        for (CheckBox[] row : rows) {
            int ticked = 0;
            for (CheckBox box : row) {
                if (box.isChecked()) {
                    ticked++;
                }
            }
            // A row with nothing ticked makes total 0, and every later multiplication keeps it
            // there; the largest value, all 48 boxes ticked, is 3 to the 16th times 5,
            // 215,233,605, which fits in an int.
            total *= ticked;
        }
        return total;
    }

    /**
     * The row's code as r13radikal.buildPattern builds it: "l" for a ticked box, "m" for one not
     * ticked, e.g. "l,m,m"; mode 0 appends the trailing comma.
     */
    String encodeRow(CheckBox box1, CheckBox box2, CheckBox box3, int mode) {
        // Boxes are read in argument order, so callers must pass a row's boxes as option 1, 2, 3.
        // Example: first and third ticked gives "l,m,l".
        String code = (box1.isChecked() ? "l," : "m,") + (box2.isChecked() ? "l," : "m,")
                + (box3.isChecked() ? "l" : "m");
        // With mode 0 the example becomes "l,m,l,", so codes of consecutive rows join directly;
        // any other mode leaves the code without a trailing comma.
        return (mode == 0) ? code + "," : code;
    }

    /**
     * As r13radikal.startTaskWithDialog: the request task is started, a "please wait" dialog is
     * shown, and a Timer runs ProgressPollTask on its own thread, first after 1 ms and then every
     * 1000 ms, which shows the server's reply and closes the dialog.
     */
    void submitSelection(String key, String code, String mode, String priority) {
        // The task takes the code before the key, the reverse of this method's own parameter
        // order, so the two must not be swapped when passing them on.
        SendRequestTask task = new SendRequestTask(Config.SUBMIT_URL, code, key, mode, priority);
        task.execute();
        // The dialog is created and shown only after the task has been started.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(PersianText.shape("کمی صبر کنید"));
        dialog.show();
        // The timer, the dialog and the request values are all handed to ProgressPollTask; this
        // method keeps no reference to them after it returns.
        final Timer timer = new Timer();
        timer.scheduleAtFixedRate(new ProgressPollTask(this, dialog, timer, code, key, mode, priority), 1, 1000);
    }

    /**
     * The reads follow the order in which the sign-in wrote the file, as r13radikal.loadDatabase
     * reads it: five of the fields are kept in db, in file order, and the rest are read only to
     * move past them. onCreate decodes db.get(1) as the user key.
     */
    private void loadDatabase() {
        // Declared outside the try so the finally block can close it; it stays null if opening the
        // file fails.
        ObjectInputStream inputStream = null;
        try {
            // ObjectInputStream reads a stream header when it is constructed, so the file must
            // begin as an ObjectOutputStream wrote it, or an IOException is thrown here.
            inputStream = new ObjectInputStream(new FileInputStream(AppStorage.dataDir + "/db.unf"));
            // Each read must match the writer's type and order exactly; reading a string where an
            // int was written, or the reverse, misreads everything after it.
            inputStream.readInt();
            inputStream.readUTF();
            // db gets its entries 0 to 4 in this order, so the sixth string in the file, read
            // after the fifth string, becomes db.get(1).
            db.add(inputStream.readUTF());
            inputStream.readUTF();
            inputStream.readUTF();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readInt();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readInt();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readUTF();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing is attempted whether the reads succeeded or not; a failure to close is only
            // printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout.
     */
    private void bindViews() {
        // Each cast needs the view with that id to be of the cast type, or a ClassCastException is
        // thrown here.
        amountText = (TextView) findViewById(R.id.moneym);
        sendButton = (Button) findViewById(R.id.send);
        // Ids run C1 to C48 by row and then by option: row n's option k is C(3(n-1)+k), so row 2's
        // first box is C4 and row 16's last is C48.
        row1Option1 = (CheckBox) findViewById(R.id.C1);
        row1Option2 = (CheckBox) findViewById(R.id.C2);
        row1Option3 = (CheckBox) findViewById(R.id.C3);
        row2Option1 = (CheckBox) findViewById(R.id.C4);
        row2Option2 = (CheckBox) findViewById(R.id.C5);
        row2Option3 = (CheckBox) findViewById(R.id.C6);
        row3Option1 = (CheckBox) findViewById(R.id.C7);
        row3Option2 = (CheckBox) findViewById(R.id.C8);
        row3Option3 = (CheckBox) findViewById(R.id.C9);
        row4Option1 = (CheckBox) findViewById(R.id.C10);
        row4Option2 = (CheckBox) findViewById(R.id.C11);
        row4Option3 = (CheckBox) findViewById(R.id.C12);
        row5Option1 = (CheckBox) findViewById(R.id.C13);
        row5Option2 = (CheckBox) findViewById(R.id.C14);
        row5Option3 = (CheckBox) findViewById(R.id.C15);
        row6Option1 = (CheckBox) findViewById(R.id.C16);
        row6Option2 = (CheckBox) findViewById(R.id.C17);
        row6Option3 = (CheckBox) findViewById(R.id.C18);
        row7Option1 = (CheckBox) findViewById(R.id.C19);
        row7Option2 = (CheckBox) findViewById(R.id.C20);
        row7Option3 = (CheckBox) findViewById(R.id.C21);
        row8Option1 = (CheckBox) findViewById(R.id.C22);
        row8Option2 = (CheckBox) findViewById(R.id.C23);
        row8Option3 = (CheckBox) findViewById(R.id.C24);
        row9Option1 = (CheckBox) findViewById(R.id.C25);
        row9Option2 = (CheckBox) findViewById(R.id.C26);
        row9Option3 = (CheckBox) findViewById(R.id.C27);
        row10Option1 = (CheckBox) findViewById(R.id.C28);
        row10Option2 = (CheckBox) findViewById(R.id.C29);
        row10Option3 = (CheckBox) findViewById(R.id.C30);
        row11Option1 = (CheckBox) findViewById(R.id.C31);
        row11Option2 = (CheckBox) findViewById(R.id.C32);
        row11Option3 = (CheckBox) findViewById(R.id.C33);
        row12Option1 = (CheckBox) findViewById(R.id.C34);
        row12Option2 = (CheckBox) findViewById(R.id.C35);
        row12Option3 = (CheckBox) findViewById(R.id.C36);
        row13Option1 = (CheckBox) findViewById(R.id.C37);
        row13Option2 = (CheckBox) findViewById(R.id.C38);
        row13Option3 = (CheckBox) findViewById(R.id.C39);
        row14Option1 = (CheckBox) findViewById(R.id.C40);
        row14Option2 = (CheckBox) findViewById(R.id.C41);
        row14Option3 = (CheckBox) findViewById(R.id.C42);
        row15Option1 = (CheckBox) findViewById(R.id.C43);
        row15Option2 = (CheckBox) findViewById(R.id.C44);
        row15Option3 = (CheckBox) findViewById(R.id.C45);
        row16Option1 = (CheckBox) findViewById(R.id.C46);
        row16Option2 = (CheckBox) findViewById(R.id.C47);
        row16Option3 = (CheckBox) findViewById(R.id.C48);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets bindViews find every view, and the listeners below are set only
        // after both steps.
        setContentView(R.layout.r16p);
        bindViews();

        // The user key is loaded as r13radikal.onCreate loads it; without the stored data file the
        // form closes and login opens.
        if (new File(AppStorage.dataDir + "/db.unf").exists()) {
            // db is only ever added to, so loadDatabase must run once per instance for db.get(1)
            // to be the key from this read.
            loadDatabase();
            // Index 1 is the second field that loadDatabase keeps.
            gameCode = r13radikal.base64Decode(db.get(1));
        } else {
            // finish only asks for the activity to close; onCreate keeps running through the check
            // and listener setup below.
            finish();
        }
        // When the data file is missing, gameCode keeps its initial value and this branch closes
        // the screen and opens login.
        if (gameCode == "") {
            finish();
            startActivity(new Intent(this, login.class));
        }

        // Every check box gets its own listener instance; the views must be bound first, which
        // bindViews did above.
        row1Option1.setOnClickListener(new Row1Option1ClickListener(this));
        row1Option2.setOnClickListener(new Row1Option2ClickListener(this));
        row1Option3.setOnClickListener(new Row1Option3ClickListener(this));
        row2Option1.setOnClickListener(new Row2Option1ClickListener(this));
        row2Option2.setOnClickListener(new Row2Option2ClickListener(this));
        row2Option3.setOnClickListener(new Row2Option3ClickListener(this));
        row3Option1.setOnClickListener(new Row3Option1ClickListener(this));
        row3Option2.setOnClickListener(new Row3Option2ClickListener(this));
        row3Option3.setOnClickListener(new Row3Option3ClickListener(this));
        row4Option1.setOnClickListener(new Row4Option1ClickListener(this));
        row4Option2.setOnClickListener(new Row4Option2ClickListener(this));
        row4Option3.setOnClickListener(new Row4Option3ClickListener(this));
        row5Option1.setOnClickListener(new Row5Option1ClickListener(this));
        row5Option2.setOnClickListener(new Row5Option2ClickListener(this));
        row5Option3.setOnClickListener(new Row5Option3ClickListener(this));
        row6Option1.setOnClickListener(new Row6Option1ClickListener(this));
        row6Option2.setOnClickListener(new Row6Option2ClickListener(this));
        row6Option3.setOnClickListener(new Row6Option3ClickListener(this));
        row7Option1.setOnClickListener(new Row7Option1ClickListener(this));
        row7Option2.setOnClickListener(new Row7Option2ClickListener(this));
        row7Option3.setOnClickListener(new Row7Option3ClickListener(this));
        row8Option1.setOnClickListener(new Row8Option1ClickListener(this));
        row8Option2.setOnClickListener(new Row8Option2ClickListener(this));
        row8Option3.setOnClickListener(new Row8Option3ClickListener(this));
        row9Option1.setOnClickListener(new Row9Option1ClickListener(this));
        row9Option2.setOnClickListener(new Row9Option2ClickListener(this));
        row9Option3.setOnClickListener(new Row9Option3ClickListener(this));
        row10Option1.setOnClickListener(new Row10Option1ClickListener(this));
        row10Option2.setOnClickListener(new Row10Option2ClickListener(this));
        row10Option3.setOnClickListener(new Row10Option3ClickListener(this));
        row11Option1.setOnClickListener(new Row11Option1ClickListener(this));
        row11Option2.setOnClickListener(new Row11Option2ClickListener(this));
        row11Option3.setOnClickListener(new Row11Option3ClickListener(this));
        row12Option1.setOnClickListener(new Row12Option1ClickListener(this));
        row12Option2.setOnClickListener(new Row12Option2ClickListener(this));
        row12Option3.setOnClickListener(new Row12Option3ClickListener(this));
        row13Option1.setOnClickListener(new Row13Option1ClickListener(this));
        row13Option2.setOnClickListener(new Row13Option2ClickListener(this));
        row13Option3.setOnClickListener(new Row13Option3ClickListener(this));
        row14Option1.setOnClickListener(new Row14Option1ClickListener(this));
        row14Option2.setOnClickListener(new Row14Option2ClickListener(this));
        row14Option3.setOnClickListener(new Row14Option3ClickListener(this));
        row15Option1.setOnClickListener(new Row15Option1ClickListener(this));
        row15Option2.setOnClickListener(new Row15Option2ClickListener(this));
        row15Option3.setOnClickListener(new Row15Option3ClickListener(this));
        // Row 16 is wired in the same way as the fifteen rows before it, one listener class per
        // box.
        row16Option1.setOnClickListener(new Row16Option1ClickListener(this));
        row16Option2.setOnClickListener(new Row16Option2ClickListener(this));
        row16Option3.setOnClickListener(new Row16Option3ClickListener(this));
        // The send button is wired last; like the box listeners, its listener gets this activity
        // and reads the fields set above.
        sendButton.setOnClickListener(new SubmitClickListener2(this));
    }
}
