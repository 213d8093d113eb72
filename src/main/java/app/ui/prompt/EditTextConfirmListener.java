/*
 * Confirms a text-entry dialog: on click it either shows a short toast asking for a user name or
 * passes the dialog and the entered text to the positive callback.
 */
package app.ui.prompt;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import android.widget.EditText;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.functions.Function2;

public final class EditTextConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final Function2 onPositive;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view) {
        // Only an empty field is rejected; a single space has length 1 and passes.
        if (editText.getText().length() == 0) {
            String message = context.getString(R.string.please_enter_user_name);
            AppUtils.showToast(context, message, Toast.LENGTH_SHORT, 2);
        } else {
            // The dialog is not dismissed here; the callback receives it so it can close it
            // itself.
            onPositive.invoke(alertDialog, editText.getText().toString());
        }
    }

    public EditTextConfirmListener(EditText editText, Context context, Function2 onPositive, AlertDialog alertDialog) {
        this.editText = editText;
        this.context = context;
        this.onPositive = onPositive;
        this.alertDialog = alertDialog;
    }
}
