/*
 * Gift order form with 45 check boxes bound as 15 rows of three. onCreate inflates the layout,
 * binds the views, loads the stored user key from db.unf and gives every box and the send button
 * its own listener. calculateAmount turns the ticked counts into an amount, and rowCode spells
 * each row as l and m marks for the form's code. submitSelection starts the HTTP request, shows a
 * wait dialog and polls for the reply on a Timer thread. A missing data file or an empty key
 * closes the form and opens login.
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
 * Gift form with 15 rows of three option check boxes (C1-C3 is row 1). Ticking a box shows the
 * amount (Row*Box*ClickListener); the send button (SubmitClickListener) sends the form's
 * code with the user key once the amount reaches 972.
 */
public class r15p extends Activity {

    /**
     * The fields loadDatabase keeps from db.unf, in file order; entry 1 is the user key.
     */
    private final ArrayList<String> db = new ArrayList<String>();
    /**
     * The user key, sent with the form where r13radikal sends its userKey; onCreate sets it.
     */
    String submitTarget = "";
    /**
     * The form's code, one "x,y,z," row code per row in row order; the submit listener rebuilds it.
     */
    String selectionCode = "";
    /**
     * Starts at 0; calculateAmount returns its result rather than writing it here.
     */
    int amount = 0;
    /**
     * The TextView with id moneym, bound in bindViews.
     */
    TextView amountText;
    /**
     * The 45 box fields map to ids C1 to C45 in order, three per row, so rowNBoxK is id
     * C(3(N-1)+K). calculateAmount and the listeners rely on this grouping.
     */
    CheckBox row1Box1;
    CheckBox row1Box2;
    CheckBox row1Box3;
    CheckBox row2Box1;
    CheckBox row2Box2;
    CheckBox row2Box3;
    CheckBox row3Box1;
    CheckBox row3Box2;
    CheckBox row3Box3;
    CheckBox row4Box1;
    CheckBox row4Box2;
    CheckBox row4Box3;
    CheckBox row5Box1;
    CheckBox row5Box2;
    CheckBox row5Box3;
    CheckBox row6Box1;
    CheckBox row6Box2;
    CheckBox row6Box3;
    CheckBox row7Box1;
    CheckBox row7Box2;
    CheckBox row7Box3;
    CheckBox row8Box1;
    CheckBox row8Box2;
    CheckBox row8Box3;
    CheckBox row9Box1;
    CheckBox row9Box2;
    CheckBox row9Box3;
    CheckBox row10Box1;
    CheckBox row10Box2;
    CheckBox row10Box3;
    CheckBox row11Box1;
    CheckBox row11Box2;
    CheckBox row11Box3;
    CheckBox row12Box1;
    CheckBox row12Box2;
    CheckBox row12Box3;
    CheckBox row13Box1;
    CheckBox row13Box2;
    CheckBox row13Box3;
    CheckBox row14Box1;
    CheckBox row14Box2;
    CheckBox row14Box3;
    CheckBox row15Box1;
    CheckBox row15Box2;
    CheckBox row15Box3;
    private Button sendButton;

    /**
     * Product over the rows of the boxes ticked in the row (0..3), times 5, as
     * r13radikal.computeTotalCount; a row with nothing ticked makes it 0.
     */
    int calculateAmount() {
        // Rebuilt on every call from the current fields, so it always reflects the boxes bindViews
        // found.
        CheckBox[][] rows = {
                {row1Box1, row1Box2, row1Box3},
                {row2Box1, row2Box2, row2Box3},
                {row3Box1, row3Box2, row3Box3},
                {row4Box1, row4Box2, row4Box3},
                {row5Box1, row5Box2, row5Box3},
                {row6Box1, row6Box2, row6Box3},
                {row7Box1, row7Box2, row7Box3},
                {row8Box1, row8Box2, row8Box3},
                {row9Box1, row9Box2, row9Box3},
                {row10Box1, row10Box2, row10Box3},
                {row11Box1, row11Box2, row11Box3},
                {row12Box1, row12Box2, row12Box3},
                {row13Box1, row13Box2, row13Box3},
                {row14Box1, row14Box2, row14Box3},
                {row15Box1, row15Box2, row15Box3}
        };
        // Starts at 5 rather than 1 so the product already includes the factor of 5.
        int total = 5;
        for (CheckBox[] row : rows) {
            int ticked = 0;
            for (CheckBox box : row) {
                if (box.isChecked()) {
                    ticked++;
                }
            }
            // Each row multiplies the total by 0 to 3. Example: 14 rows with one tick and one row
            // with two give 5 × 2 = 10. A row with nothing ticked makes it 0 for good. The maximum
            // 5 × 3^15 = 71,744,535 fits in an int.
            total *= ticked;
        }
        return total;
    }

    /**
     * The row's code as r13radikal.buildPattern builds it: "l" for a ticked box, "m" for one not
     * ticked, e.g. "l,m,m"; mode 0 appends the trailing comma.
     */
    String rowCode(CheckBox box1, CheckBox box2, CheckBox box3, int mode) {
        // Example: box1 and box3 ticked gives "l,m,l". Mode 0 returns "l,m,l,", and any other mode
        // returns it without the comma.
        String code = (box1.isChecked() ? "l," : "m,") + (box2.isChecked() ? "l," : "m,")
                + (box3.isChecked() ? "l" : "m");
        return (mode == 0) ? code + "," : code;
    }

    /**
     * As r13radikal.startTaskWithDialog: the request task is started, a "please wait" dialog is
     * shown, and a Timer runs ProgressPollTask on its own thread, first after 1 ms and then every
     * 1000 ms, which shows the server's reply and closes the dialog.
     */
    void submitSelection(String key, String code, String mode, String priority) {
        // Created before the poll is scheduled, because the constructor clears the shared reply
        // field; reversing the order could let the first poll see an older reply.
        SendRequestTask task = new SendRequestTask(Config.SUBMIT_URL, code, key, mode, priority);
        // Runs the POST on a background thread; this method returns at once.
        task.execute();
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(PersianText.shape("کمی صبر کنید"));
        dialog.show();
        final Timer timer = new Timer();
        // The first poll runs after 1 ms, then every 1000 ms. The timer object is handed to the
        // poll task along with the dialog.
        timer.scheduleAtFixedRate(new ProgressPollTask(this, dialog, timer, code, key, mode, priority), 1, 1000);
    }

    /**
     * The reads follow the order in which the sign-in wrote the file, as r13radikal.loadDatabase
     * reads it: five of the fields are kept in db, in file order, and the rest are read only to
     * move past them. onCreate decodes db.get(1) as the user key.
     */
    private void loadDatabase() {
        // Kept null until the stream opens, so finally only closes a stream that was actually
        // created.
        ObjectInputStream inputStream = null;
        try {
            // The ObjectInputStream constructor reads the stream header first; a file not written
            // by an ObjectOutputStream fails here with an IOException.
            inputStream = new ObjectInputStream(new FileInputStream(AppStorage.dataDir + "/db.unf"));
            // Each read must match the type and position the writer used. A missing field ends the
            // file early with an EOFException, which the IOException catch takes. onCreate's
            // db.get(1) needs at least the first two kept fields to have been read.
            inputStream.readInt();
            inputStream.readUTF();
            // Kept as db entry 0.
            db.add(inputStream.readUTF());
            inputStream.readUTF();
            inputStream.readUTF();
            inputStream.readUTF();
            // Kept as db entry 1, the field onCreate decodes as the user key.
            db.add(inputStream.readUTF());
            inputStream.readInt();
            inputStream.readUTF();
            // Kept as db entries 2, 3 and 4 in turn, here and at the next two kept reads.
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
        // Each cast assumes the layout declares that id with the matching widget type; a mismatch
        // throws ClassCastException here.
        amountText = (TextView) findViewById(R.id.moneym);
        sendButton = (Button) findViewById(R.id.send);
        row1Box1 = (CheckBox) findViewById(R.id.C1);
        row1Box2 = (CheckBox) findViewById(R.id.C2);
        row1Box3 = (CheckBox) findViewById(R.id.C3);
        row2Box1 = (CheckBox) findViewById(R.id.C4);
        row2Box2 = (CheckBox) findViewById(R.id.C5);
        row2Box3 = (CheckBox) findViewById(R.id.C6);
        row3Box1 = (CheckBox) findViewById(R.id.C7);
        row3Box2 = (CheckBox) findViewById(R.id.C8);
        row3Box3 = (CheckBox) findViewById(R.id.C9);
        row4Box1 = (CheckBox) findViewById(R.id.C10);
        row4Box2 = (CheckBox) findViewById(R.id.C11);
        row4Box3 = (CheckBox) findViewById(R.id.C12);
        row5Box1 = (CheckBox) findViewById(R.id.C13);
        row5Box2 = (CheckBox) findViewById(R.id.C14);
        row5Box3 = (CheckBox) findViewById(R.id.C15);
        row6Box1 = (CheckBox) findViewById(R.id.C16);
        row6Box2 = (CheckBox) findViewById(R.id.C17);
        row6Box3 = (CheckBox) findViewById(R.id.C18);
        row7Box1 = (CheckBox) findViewById(R.id.C19);
        row7Box2 = (CheckBox) findViewById(R.id.C20);
        row7Box3 = (CheckBox) findViewById(R.id.C21);
        row8Box1 = (CheckBox) findViewById(R.id.C22);
        row8Box2 = (CheckBox) findViewById(R.id.C23);
        row8Box3 = (CheckBox) findViewById(R.id.C24);
        row9Box1 = (CheckBox) findViewById(R.id.C25);
        row9Box2 = (CheckBox) findViewById(R.id.C26);
        row9Box3 = (CheckBox) findViewById(R.id.C27);
        row10Box1 = (CheckBox) findViewById(R.id.C28);
        row10Box2 = (CheckBox) findViewById(R.id.C29);
        row10Box3 = (CheckBox) findViewById(R.id.C30);
        row11Box1 = (CheckBox) findViewById(R.id.C31);
        row11Box2 = (CheckBox) findViewById(R.id.C32);
        row11Box3 = (CheckBox) findViewById(R.id.C33);
        row12Box1 = (CheckBox) findViewById(R.id.C34);
        row12Box2 = (CheckBox) findViewById(R.id.C35);
        row12Box3 = (CheckBox) findViewById(R.id.C36);
        row13Box1 = (CheckBox) findViewById(R.id.C37);
        row13Box2 = (CheckBox) findViewById(R.id.C38);
        row13Box3 = (CheckBox) findViewById(R.id.C39);
        row14Box1 = (CheckBox) findViewById(R.id.C40);
        row14Box2 = (CheckBox) findViewById(R.id.C41);
        row14Box3 = (CheckBox) findViewById(R.id.C42);
        row15Box1 = (CheckBox) findViewById(R.id.C43);
        row15Box2 = (CheckBox) findViewById(R.id.C44);
        row15Box3 = (CheckBox) findViewById(R.id.C45);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r15p);
        bindViews();

        // The user key is loaded as r13radikal.onCreate loads it; without the stored data file the
        // form closes and login opens.
        if (new File(AppStorage.dataDir + "/db.unf").exists()) {
            loadDatabase();
            // Index 1 is the second field that loadDatabase keeps.
            submitTarget = r13radikal.base64Decode(db.get(1));
        } else {
            // finish only schedules the close, so onCreate keeps running and the listeners below
            // are still attached.
            finish();
        }
        // == compares references, so this holds when submitTarget still holds its initial ""
        // literal, as on the missing-file path. In that case finish runs again and login opens.
        if (submitTarget == "") {
            finish();
            startActivity(new Intent(this, login.class));
        }

        // Every check box gets its own listener instance; the views must be bound first, which
        // bindViews did above.
        row1Box1.setOnClickListener(new Row1Box1ClickListener(this));
        row1Box2.setOnClickListener(new Row1Box2ClickListener(this));
        row1Box3.setOnClickListener(new Row1Box3ClickListener(this));
        row2Box1.setOnClickListener(new Row2Box1ClickListener(this));
        row2Box2.setOnClickListener(new Row2Box2ClickListener(this));
        row2Box3.setOnClickListener(new Row2Box3ClickListener(this));
        row3Box1.setOnClickListener(new Row3Box1ClickListener(this));
        row3Box2.setOnClickListener(new Row3Box2ClickListener(this));
        row3Box3.setOnClickListener(new Row3Box3ClickListener(this));
        row4Box1.setOnClickListener(new Row4Box1ClickListener(this));
        row4Box2.setOnClickListener(new Row4Box2ClickListener(this));
        row4Box3.setOnClickListener(new Row4Box3ClickListener(this));
        row5Box1.setOnClickListener(new Row5Box1ClickListener(this));
        row5Box2.setOnClickListener(new Row5Box2ClickListener(this));
        row5Box3.setOnClickListener(new Row5Box3ClickListener(this));
        row6Box1.setOnClickListener(new Row6Box1ClickListener(this));
        row6Box2.setOnClickListener(new Row6Box2ClickListener(this));
        row6Box3.setOnClickListener(new Row6Box3ClickListener(this));
        row7Box1.setOnClickListener(new Row7Box1ClickListener(this));
        row7Box2.setOnClickListener(new Row7Box2ClickListener(this));
        row7Box3.setOnClickListener(new Row7Box3ClickListener(this));
        row8Box1.setOnClickListener(new Row8Box1ClickListener(this));
        row8Box2.setOnClickListener(new Row8Box2ClickListener(this));
        row8Box3.setOnClickListener(new Row8Box3ClickListener(this));
        row9Box1.setOnClickListener(new Row9Box1ClickListener(this));
        row9Box2.setOnClickListener(new Row9Box2ClickListener(this));
        row9Box3.setOnClickListener(new Row9Box3ClickListener(this));
        row10Box1.setOnClickListener(new Row10Box1ClickListener(this));
        row10Box2.setOnClickListener(new Row10Box2ClickListener(this));
        row10Box3.setOnClickListener(new Row10Box3ClickListener(this));
        row11Box1.setOnClickListener(new Row11Box1ClickListener(this));
        row11Box2.setOnClickListener(new Row11Box2ClickListener(this));
        row11Box3.setOnClickListener(new Row11Box3ClickListener(this));
        row12Box1.setOnClickListener(new Row12Box1ClickListener(this));
        row12Box2.setOnClickListener(new Row12Box2ClickListener(this));
        row12Box3.setOnClickListener(new Row12Box3ClickListener(this));
        row13Box1.setOnClickListener(new Row13Box1ClickListener(this));
        row13Box2.setOnClickListener(new Row13Box2ClickListener(this));
        row13Box3.setOnClickListener(new Row13Box3ClickListener(this));
        row14Box1.setOnClickListener(new Row14Box1ClickListener(this));
        row14Box2.setOnClickListener(new Row14Box2ClickListener(this));
        row14Box3.setOnClickListener(new Row14Box3ClickListener(this));
        row15Box1.setOnClickListener(new Row15Box1ClickListener(this));
        row15Box2.setOnClickListener(new Row15Box2ClickListener(this));
        row15Box3.setOnClickListener(new Row15Box3ClickListener(this));
        // The send button's listener receives this activity, so it can read the boxes, rebuild
        // selectionCode and call submitSelection with submitTarget.
        sendButton.setOnClickListener(new SubmitClickListener(this));
    }
}
