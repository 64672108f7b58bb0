/*
 * Runs a gift form of 14 rows with three check boxes each. onCreate inflates the layout, binds the
 * boxes, loads the stored sign-in file and decodes the user key from it, then gives each box its
 * own click listener and the send button a ResultSubmitListener. Each box listener calls
 * calculateAmount and writes the result to amount and amountText. buildCode turns one row's boxes
 * into its code string, and sendOrder starts the request and polls for its reply. State is shared
 * through package-visible fields that the listener classes read and write directly.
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
 * Gift form with 14 rows of three option check boxes (C1-C3 is row 1). Ticking a box shows the
 * amount (Row*Choice*ClickListener); the send button (ResultSubmitListener) sends the form's
 * code with the user key once the amount reaches 972.
 */
public class GiftOrderActivity extends Activity {

    /**
     * The fields loadDatabase keeps from db.unf, in file order; entry 1 is the user key.
     */
    private final ArrayList<String> db = new ArrayList<String>();
    /**
     * The user key, sent with the form where r13radikal sends its userKey; onCreate sets it.
     */
    String orderTarget = "";
    /**
     * The form's code, one "x,y,z," row code per row in row order; the submit listener rebuilds it.
     */
    String selectionCode = "";
    /**
     * Latest result of calculateAmount, stored by each box listener before it rewrites amountText;
     * it stays 0 until a listener runs.
     */
    int amount = 0;
    /**
     * Amount label; the listeners show the number itself only when it is above 960, and a fixed
     * 960 text otherwise.
     */
    TextView amountText;
    /**
     * Three boxes per row, each with its own listener class; calculateAmount and buildCode read
     * only their checked state.
     */
    CheckBox row1Choice1;
    CheckBox row1Choice2;
    CheckBox row1Choice3;
    CheckBox row2Choice1;
    CheckBox row2Choice2;
    CheckBox row2Choice3;
    CheckBox row3Choice1;
    CheckBox row3Choice2;
    CheckBox row3Choice3;
    CheckBox row4Choice1;
    CheckBox row4Choice2;
    CheckBox row4Choice3;
    CheckBox row5Choice1;
    CheckBox row5Choice2;
    CheckBox row5Choice3;
    CheckBox row6Choice1;
    CheckBox row6Choice2;
    CheckBox row6Choice3;
    CheckBox row7Choice1;
    CheckBox row7Choice2;
    CheckBox row7Choice3;
    CheckBox row8Choice1;
    CheckBox row8Choice2;
    CheckBox row8Choice3;
    CheckBox row9Choice1;
    CheckBox row9Choice2;
    CheckBox row9Choice3;
    CheckBox row10Choice1;
    CheckBox row10Choice2;
    CheckBox row10Choice3;
    CheckBox row11Choice1;
    CheckBox row11Choice2;
    CheckBox row11Choice3;
    CheckBox row12Choice1;
    CheckBox row12Choice2;
    CheckBox row12Choice3;
    CheckBox row13Choice1;
    CheckBox row13Choice2;
    CheckBox row13Choice3;
    CheckBox row14Choice1;
    CheckBox row14Choice2;
    CheckBox row14Choice3;
    /**
     * Bound in bindViews and given its ResultSubmitListener at the end of onCreate.
     */
    private Button sendButton;

    /**
     * Product over the rows of the boxes ticked in the row (0..3), times 5, as
     * r13radikal.computeTotalCount; a row with nothing ticked makes it 0.
     */
    int calculateAmount() {
        // Rebuilt from the current fields on every call, so bindViews must have run first, or
        // isChecked is called on a null box.
        CheckBox[][] rows = {
                {row1Choice1, row1Choice2, row1Choice3},
                {row2Choice1, row2Choice2, row2Choice3},
                {row3Choice1, row3Choice2, row3Choice3},
                {row4Choice1, row4Choice2, row4Choice3},
                {row5Choice1, row5Choice2, row5Choice3},
                {row6Choice1, row6Choice2, row6Choice3},
                {row7Choice1, row7Choice2, row7Choice3},
                {row8Choice1, row8Choice2, row8Choice3},
                {row9Choice1, row9Choice2, row9Choice3},
                {row10Choice1, row10Choice2, row10Choice3},
                {row11Choice1, row11Choice2, row11Choice3},
                {row12Choice1, row12Choice2, row12Choice3},
                {row13Choice1, row13Choice2, row13Choice3},
                {row14Choice1, row14Choice2, row14Choice3}
        };
        // Starting at 5 makes the result 5 times the product of the per-row counts.
        int total = 5;
        for (CheckBox[] row : rows) {
            int ticked = 0;
            for (CheckBox box : row) {
                if (box.isChecked()) {
                    ticked++;
                }
            }
            // Worked example: one box ticked in every row gives 5 * 1^14 = 5, and three ticked in
            // five rows with one in the rest gives 5 * 3^5 = 1215. The largest value, with every
            // box ticked, is 5 * 3^14 = 23914845, which fits in an int.
            total *= ticked;
        }
        return total;
    }

    /**
     * The row's code as r13radikal.buildPattern builds it: "l" for a ticked box, "m" for one not
     * ticked, e.g. "l,m,m"; mode 0 appends the trailing comma.
     */
    static String buildCode(GiftOrderActivity activity, CheckBox box1, CheckBox box2, CheckBox box3, int mode) {
        // Each box maps on its own, so boxes 1 and 3 ticked give "l,m,l".
        String code = (box1.isChecked() ? "l," : "m,") + (box2.isChecked() ? "l," : "m,")
                + (box3.isChecked() ? "l" : "m");
        // Mode 0 gives "l,m,l," so the next row's code can follow directly; any other mode returns
        // the three letters with no trailing comma.
        return (mode == 0) ? code + "," : code;
    }

    /**
     * As r13radikal.startTaskWithDialog: the request task is started, a "please wait" dialog is
     * shown, and a Timer runs ProgressPollTask on its own thread, first after 1 ms and then every
     * 1000 ms, which shows the server's reply and closes the dialog.
     */
    static void sendOrder(GiftOrderActivity activity, String key, String code, String mode, String priority) {
        // SendRequestTask takes the code before the key, the reverse of this method's parameter
        // order.
        SendRequestTask task = new SendRequestTask(Config.SUBMIT_URL, code, key, mode, priority);
        // AsyncTask runs the request off the UI thread, and nothing here waits for it.
        task.execute();
        // The message is shaped with PersianText so its letters join; the dialog stays up until
        // ProgressPollTask dismisses it.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(PersianText.shape("کمی صبر کنید"));
        dialog.show();
        // A new Timer is made for each send, and ProgressPollTask cancels it once a reply arrives;
        // until then it ticks every second.
        final Timer timer = new Timer();
        timer.scheduleAtFixedRate(new ProgressPollTask(activity, dialog, timer, code, key, mode, priority), 1, 1000);
    }

    /**
     * The reads follow the order in which the sign-in wrote the file, as r13radikal.loadDatabase
     * reads it: five of the fields are kept in db, in file order, and the rest are read only to
     * move past them. onCreate decodes db.get(1) as the user key.
     */
    private void loadDatabase() {
        // Declared outside the try so the finally block can close it even when a read fails.
        ObjectInputStream inputStream = null;
        try {
            // The same path that onCreate checks for before it calls this method.
            inputStream = new ObjectInputStream(new FileInputStream(AppStorage.dataDir + "/db.unf"));
            // Every read must match the type and position the writer used, and dropping or
            // reordering one shifts every later field. Counting all reads, db gets the 3rd, 7th,
            // 10th, 12th and 15th values, so db.get(1) is the 7th value read.
            inputStream.readInt();
            inputStream.readUTF();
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
            // Closing is tried in every case; a failure to close is printed and otherwise ignored.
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
        // Each cast assumes the layout declares that id with that widget type.
        amountText = (TextView) findViewById(R.id.moneym);
        sendButton = (Button) findViewById(R.id.send);
        // Row n takes ids C(3n-2) to C(3n), so row 1 is C1 to C3 and row 14 is C40 to C42;
        // calculateAmount's rows array must follow the same grouping.
        row1Choice1 = (CheckBox) findViewById(R.id.C1);
        row1Choice2 = (CheckBox) findViewById(R.id.C2);
        row1Choice3 = (CheckBox) findViewById(R.id.C3);
        row2Choice1 = (CheckBox) findViewById(R.id.C4);
        row2Choice2 = (CheckBox) findViewById(R.id.C5);
        row2Choice3 = (CheckBox) findViewById(R.id.C6);
        row3Choice1 = (CheckBox) findViewById(R.id.C7);
        row3Choice2 = (CheckBox) findViewById(R.id.C8);
        row3Choice3 = (CheckBox) findViewById(R.id.C9);
        row4Choice1 = (CheckBox) findViewById(R.id.C10);
        row4Choice2 = (CheckBox) findViewById(R.id.C11);
        row4Choice3 = (CheckBox) findViewById(R.id.C12);
        row5Choice1 = (CheckBox) findViewById(R.id.C13);
        row5Choice2 = (CheckBox) findViewById(R.id.C14);
        row5Choice3 = (CheckBox) findViewById(R.id.C15);
        row6Choice1 = (CheckBox) findViewById(R.id.C16);
        row6Choice2 = (CheckBox) findViewById(R.id.C17);
        row6Choice3 = (CheckBox) findViewById(R.id.C18);
        row7Choice1 = (CheckBox) findViewById(R.id.C19);
        row7Choice2 = (CheckBox) findViewById(R.id.C20);
        row7Choice3 = (CheckBox) findViewById(R.id.C21);
        row8Choice1 = (CheckBox) findViewById(R.id.C22);
        row8Choice2 = (CheckBox) findViewById(R.id.C23);
        row8Choice3 = (CheckBox) findViewById(R.id.C24);
        row9Choice1 = (CheckBox) findViewById(R.id.C25);
        row9Choice2 = (CheckBox) findViewById(R.id.C26);
        row9Choice3 = (CheckBox) findViewById(R.id.C27);
        row10Choice1 = (CheckBox) findViewById(R.id.C28);
        row10Choice2 = (CheckBox) findViewById(R.id.C29);
        row10Choice3 = (CheckBox) findViewById(R.id.C30);
        row11Choice1 = (CheckBox) findViewById(R.id.C31);
        row11Choice2 = (CheckBox) findViewById(R.id.C32);
        row11Choice3 = (CheckBox) findViewById(R.id.C33);
        row12Choice1 = (CheckBox) findViewById(R.id.C34);
        row12Choice2 = (CheckBox) findViewById(R.id.C35);
        row12Choice3 = (CheckBox) findViewById(R.id.C36);
        row13Choice1 = (CheckBox) findViewById(R.id.C37);
        row13Choice2 = (CheckBox) findViewById(R.id.C38);
        row13Choice3 = (CheckBox) findViewById(R.id.C39);
        row14Choice1 = (CheckBox) findViewById(R.id.C40);
        row14Choice2 = (CheckBox) findViewById(R.id.C41);
        row14Choice3 = (CheckBox) findViewById(R.id.C42);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftorder);
        bindViews();

        // The user key is loaded as r13radikal.onCreate loads it; without the stored data file the
        // form closes and login opens.
        if (new File(AppStorage.dataDir + "/db.unf").exists()) {
            loadDatabase();
            // Index 1 is the second field that loadDatabase keeps.
            orderTarget = r13radikal.base64Decode(db.get(1));
        } else {
            // finish only asks the system to close the activity; onCreate still carries on to the
            // lines below.
            finish();
        }
        if (orderTarget == "") {
            finish();
            startActivity(new Intent(this, login.class));
        }

        // Every check box gets its own listener instance; the views must be bound first, which
        // bindViews did above.
        row1Choice1.setOnClickListener(new Row1Choice1ClickListener(this));
        row1Choice2.setOnClickListener(new Row1Choice2ClickListener(this));
        row1Choice3.setOnClickListener(new Row1Choice3ClickListener(this));
        row2Choice1.setOnClickListener(new Row2Choice1ClickListener(this));
        row2Choice2.setOnClickListener(new Row2Choice2ClickListener(this));
        row2Choice3.setOnClickListener(new Row2Choice3ClickListener(this));
        row3Choice1.setOnClickListener(new Row3Choice1ClickListener(this));
        row3Choice2.setOnClickListener(new Row3Choice2ClickListener(this));
        row3Choice3.setOnClickListener(new Row3Choice3ClickListener(this));
        row4Choice1.setOnClickListener(new Row4Choice1ClickListener(this));
        row4Choice2.setOnClickListener(new Row4Choice2ClickListener(this));
        row4Choice3.setOnClickListener(new Row4Choice3ClickListener(this));
        row5Choice1.setOnClickListener(new Row5Choice1ClickListener(this));
        row5Choice2.setOnClickListener(new Row5Choice2ClickListener(this));
        row5Choice3.setOnClickListener(new Row5Choice3ClickListener(this));
        row6Choice1.setOnClickListener(new Row6Choice1ClickListener(this));
        row6Choice2.setOnClickListener(new Row6Choice2ClickListener(this));
        row6Choice3.setOnClickListener(new Row6Choice3ClickListener(this));
        row7Choice1.setOnClickListener(new Row7Choice1ClickListener(this));
        row7Choice2.setOnClickListener(new Row7Choice2ClickListener(this));
        row7Choice3.setOnClickListener(new Row7Choice3ClickListener(this));
        row8Choice1.setOnClickListener(new Row8Choice1ClickListener(this));
        row8Choice2.setOnClickListener(new Row8Choice2ClickListener(this));
        row8Choice3.setOnClickListener(new Row8Choice3ClickListener(this));
        row9Choice1.setOnClickListener(new Row9Choice1ClickListener(this));
        row9Choice2.setOnClickListener(new Row9Choice2ClickListener(this));
        row9Choice3.setOnClickListener(new Row9Choice3ClickListener(this));
        row10Choice1.setOnClickListener(new Row10Choice1ClickListener(this));
        row10Choice2.setOnClickListener(new Row10Choice2ClickListener(this));
        row10Choice3.setOnClickListener(new Row10Choice3ClickListener(this));
        row11Choice1.setOnClickListener(new Row11Choice1ClickListener(this));
        row11Choice2.setOnClickListener(new Row11Choice2ClickListener(this));
        row11Choice3.setOnClickListener(new Row11Choice3ClickListener(this));
        row12Choice1.setOnClickListener(new Row12Choice1ClickListener(this));
        row12Choice2.setOnClickListener(new Row12Choice2ClickListener(this));
        row12Choice3.setOnClickListener(new Row12Choice3ClickListener(this));
        row13Choice1.setOnClickListener(new Row13Choice1ClickListener(this));
        row13Choice2.setOnClickListener(new Row13Choice2ClickListener(this));
        row13Choice3.setOnClickListener(new Row13Choice3ClickListener(this));
        row14Choice1.setOnClickListener(new Row14Choice1ClickListener(this));
        row14Choice2.setOnClickListener(new Row14Choice2ClickListener(this));
        row14Choice3.setOnClickListener(new Row14Choice3ClickListener(this));
        sendButton.setOnClickListener(new ResultSubmitListener(this));
    }
}
