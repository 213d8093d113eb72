/*
 * Builds and immediately shows an AppCompat alert dialog from a title, a message and up to two
 * labelled buttons, and fills arguments that were left out from a bitmask of defaults. The shared
 * INSTANCE is created once in the static initializer and is passed as the first argument of
 * show$default, which does not use it.
 */
package app.media.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogHelper {
    public static final AlertDialogHelper INSTANCE;

    static {
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        INSTANCE = alertDialogHelper;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void show$default(AlertDialogHelper alertDialogHelper, Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, int mask) {
        DialogInterface.OnClickListener positiveClick;
        DialogInterface.OnClickListener negativeClick;
        String negativeLabel;
        String positiveLabel;
        String dialogTitle;
        String dialogMessage;
        // Bit 1 is never tested, so context always comes from its argument. For example, mask 6 (2
        // | 4) blanks the title and message, while the labels and listeners are used as passed.
        if ((mask & 2) != 0) {
            dialogTitle = "";
        } else {
            dialogTitle = title;
        }
        if ((mask & 4) != 0) {
            dialogMessage = "";
        } else {
            dialogMessage = message;
        }
        if ((mask & 8) != 0) {
            positiveLabel = "OK";
        } else {
            positiveLabel = positiveText;
        }
        if ((mask & 16) != 0) {
            positiveClick = null;
        } else {
            positiveClick = positiveListener;
        }
        if ((mask & 32) != 0) {
            negativeLabel = "CANCEL";
        } else {
            negativeLabel = negativeText;
        }
        if ((mask & 64) != 0) {
            negativeClick = null;
        } else {
            negativeClick = negativeListener;
        }
        boolean hasPositive;
        // These checks run after the defaults are applied, so a null title or label is accepted
        // whenever its mask bit is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogTitle, "title");
        Intrinsics.checkNotNullParameter(dialogMessage, "message");
        Intrinsics.checkNotNullParameter(positiveLabel, "positiveText");
        Intrinsics.checkNotNullParameter(negativeLabel, "negativeText");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        // A button is added only when its label is non-empty, so passing "" with that bit clear
        // leaves the button out. A null listener still gives a button, which only closes the
        // dialog.
        boolean hasNegative = true;
        if (positiveLabel.length() > 0) {
            hasPositive = true;
        } else {
            hasPositive = false;
        }
        if (hasPositive) {
            builder.setPositiveButton(positiveLabel, positiveClick);
        }
        if (negativeLabel.length() <= 0) {
            hasNegative = false;
        }
        if (hasNegative) {
            builder.setNegativeButton(negativeLabel, negativeClick);
        }
        builder.show();
    }
}
