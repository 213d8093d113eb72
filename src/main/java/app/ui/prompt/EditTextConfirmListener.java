package app.ui.prompt;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.util.DurationFormatter;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.functions.Function2;

/**
 * Confirm button handler for a text-entry dialog. It never dismisses the dialog itself; onPositive
 * receives the dialog and the entered text.
 */
public final class EditTextConfirmListener implements View.OnClickListener {
    public final EditText $editText;
    public final android.content.Context $context;
    public final Function2 $onPositive;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view) {
        EditText editText = $editText;
        Context context = $context;
        Function2 second = $onPositive;
        AlertDialog first = alertDialog;
        // Empty input shows the please_enter_user_name message and skips onPositive.
        // Whitespace-only text is not empty here.
        if (editText.getText().length() == 0) {
            String string = context.getString(R.string.please_enter_user_name);
            DurationFormatter.showToast(context, string, 0, 2);
        } else {
            second.invoke(first, editText.getText().toString());
        }
    }

    public EditTextConfirmListener(EditText editText, Context context, Function2 second, AlertDialog first) {
        this.$editText = editText;
        this.$context = context;
        this.$onPositive = second;
        this.alertDialog = first;
    }
}
