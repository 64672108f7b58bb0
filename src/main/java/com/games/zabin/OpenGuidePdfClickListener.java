/*
 * Opens a PDF guide kept at a fixed storage path in an installed PDF viewer when tapped; the form
 * supplies the context for starting the viewer and showing messages.
 */
package com.games.zabin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class OpenGuidePdfClickListener implements android.view.View.OnClickListener{
	final r13radikal form;
    OpenGuidePdfClickListener(r13radikal form)
    {
        this.form = form;
    }
    public void onClick(View v)
    {//opening the guide for 13radikal forms (pdf file) from sdcard file path and shows it with pdf app.
    	String fileNamt = "radikali.pdf";
	    File guide = new File("/sdcard/gab/"+fileNamt);
	    // If the file is absent, the tap does nothing and shows no message.
	    if(guide.exists())
	    {
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setDataAndType(Uri.fromFile(guide), "application/pdf");
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    // Starting an activity from the application context rather than an activity requires
	    // FLAG_ACTIVITY_NEW_TASK.
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			form.getApplicationContext().startActivity(intent);
		}
		catch(ActivityNotFoundException ex)
		{
			// Reached when no installed app handles the application/pdf type.
			ToastHelper.show(form.getApplicationContext(), "یک برنامه پی دی اف خوان نصب کنید");
		}
	    }
    }
}
