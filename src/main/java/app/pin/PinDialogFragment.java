/*
 * DialogFragment that shows a PIN entry screen in a full-screen, transparent dialog and dismisses
 * itself once the entered PIN matches the one held by PrefManager. onCreateDialog builds the bare
 * window, onCreateView inflates the layout and checks for every required view, and onViewCreated
 * wires the views. onCreateView stores the result in the binding field, and onViewCreated reads it
 * back from there. The PIN view reports each entry to a listener that compares it with the stored
 * PIN. A wrong entry vibrates, clears and shakes the field, and a match calls dismiss, the only
 * dismiss call in this class. Each digit key and the delete key get a click listener built around
 * the same binding.
 */
package app.pin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.PinDialogBinding;
import app.util.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fx.dual.messenger.utils.PrefManager;
import com.fx.dual.messenger.widget.PinCodeView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinDialogFragment
        extends DialogFragment {
    /**
     * Set by onCreateView when every view is found; onViewCreated throws if it is still null.
     */
    public PinDialogBinding binding;

    /**
     * DialogFragment needs a public no-argument constructor so the framework can re-create the
     * fragment after a configuration change or process restart.
     */
    public PinDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached. At 192 the root is cast to
        // ConstraintLayout, so the layout's root must be one or the cast throws
        // ClassCastException.
        final View view = inflater.inflate(R.layout.dialog_password, null, false);
        // id of the view looked up last, reported when it is missing
        int id;
        {
            // Every lookup sets id before calling findViewById, so when any view is null the
            // nesting falls through with id naming that view. For example, if tv5 is missing, the
            // lookups stop there and the exception reports tv5.
            id = R.id.cslContainer;
            final ConstraintLayout cslContainer = view.findViewById(id);
            if (cslContainer != null) {
                id = R.id.edtPin;
                final PinCodeView edtPin = view.findViewById(id);
                if (edtPin != null) {
                    id = R.id.llKeyboard;
                    final LinearLayout llKeyboard = view.findViewById(id);
                    if (llKeyboard != null) {
                        id = R.id.toolbar;
                        final Toolbar toolbar = view.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.tv0;
                            final TextView tv0 = view.findViewById(id);
                            if (tv0 != null) {
                                id = R.id.tv1;
                                final TextView tv1 = view.findViewById(id);
                                if (tv1 != null) {
                                    id = R.id.tv2;
                                    final TextView tv2 = view.findViewById(id);
                                    if (tv2 != null) {
                                        id = R.id.tv3;
                                        final TextView tv3 = view.findViewById(id);
                                        if (tv3 != null) {
                                            id = R.id.tv4;
                                            final TextView tv4 = view.findViewById(id);
                                            if (tv4 != null) {
                                                id = R.id.tv5;
                                                final TextView tv5 = view.findViewById(id);
                                                if (tv5 != null) {
                                                    id = R.id.tv6;
                                                    final TextView tv6 = view.findViewById(id);
                                                    if (tv6 != null) {
                                                        id = R.id.tv7;
                                                        final TextView tv7 = view.findViewById(id);
                                                        if (tv7 != null) {
                                                            id = R.id.tv8;
                                                            final TextView tv8 = view.findViewById(id);
                                                            if (tv8 != null) {
                                                                id = R.id.tv9;
                                                                final TextView tv9 = view.findViewById(id);
                                                                if (tv9 != null) {
                                                                    id = R.id.tvCancel;
                                                                    final TextView tvCancel = view.findViewById(id);
                                                                    if (tvCancel != null) {
                                                                        id = R.id.tvDelete;
                                                                        final ImageView tvDelete = view.findViewById(id);
                                                                        if (tvDelete != null) {
                                                                            // The root view goes first, followed by the found
                                                                            // views in the order they were looked up.
                                                                            final PinDialogBinding binding = new PinDialogBinding(
                                                                                    (ConstraintLayout) view, cslContainer,
                                                                                    edtPin, llKeyboard,
                                                                                    toolbar, tv0,
                                                                                    tv1, tv2, tv3,
                                                                                    tv4, tv5, tv6,
                                                                                    tv7, tv8, tv9,
                                                                                    tvCancel, tvDelete);
                                                                            // Stored before returning because the framework
                                                                            // calls onViewCreated with this view only after
                                                                            // onCreateView returns, and onViewCreated reads the
                                                                            // field.
                                                                            this.binding = binding;
                                                                            return binding.root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null. getResourceName returns the full
        // "package:type/entry" form of the missing id.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * DialogFragment builds this dialog before onCreateView runs and later uses the view from
     * onCreateView as the dialog's content, replacing the placeholder set here.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Empty content that fills the window.
        final RelativeLayout contentView = new RelativeLayout(this.getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // full-screen, transparent, non-cancelable dialog without a title
        Dialog pinDialog = new PinDialog(this.requireActivity());
        // It must come before setContentView or Android throws.
        pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The RelativeLayout from above fills the window until the real view replaces it.
        pinDialog.setContentView(contentView);
        Window window = pinDialog.getWindow();
        if (window != null) {
            // A fully transparent background, so only the content draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The window is fetched again and set to MATCH_PARENT after setContentView, so the dialog
        // covers the whole screen instead of taking the theme's default dialog size.
        window = pinDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        pinDialog.setCanceledOnTouchOutside(false);

        pinDialog.setCancelable(false);
        return pinDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires the PIN view and keypad; needs the binding created in onCreateView and throws if
        // onCreateView did not run.
        final PinDialogBinding binding = this.binding;
        if (binding != null) {
            // Two-argument callback from the PIN view: whether the entry is complete and the entered text.
            final class PinSubmitListener
                    extends Lambda
                    implements Function2 {

                /**
                 * The arity of 2 tells Kotlin's Lambda base the expected argument count, matching
                 * Function2.
                 */
                public PinSubmitListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object completedValue, Object textValue) {
                    // A null completedValue would throw NullPointerException on unboxing, and
                    // values of other types throw ClassCastException.
                    boolean completed = (Boolean) completedValue;
                    String text = (String) textValue;
                    // With completed false the call does nothing and just returns Unit.
                    if (completed) {
                        // Intrinsics.areEqual compares with null-safe equality. For example, a
                        // stored "1234" against an entry of "1243" is unequal and takes the
                        // wrong-PIN branch. If both values are null, they count as a match.
                        if (!Intrinsics.areEqual(text, PrefManager.instance.getPin())) {
                            // wrong PIN: vibrate, clear the input and shake it
                            final Context context = PinDialogFragment.this.getContext();
                            // getContext is null once the fragment is detached. In that case only
                            // the vibration is skipped, and the field is still cleared and shaken.
                            if (context != null) {
                                AppUtils.vibrate(context, 100L);
                            }

                            // The field is cleared before the shake starts, so the animation plays
                            // on the emptied field and the next attempt starts from nothing.
                            binding.pinCodeView.clear();

                            // repeat(4) adds four runs after the first one, so the 100 ms shake
                            // plays five times, about 500 ms in total.
                            YoYo.with(Techniques.Shake)
                                    .duration(100L)
                                    .repeat(4)
                                    .playOn(binding.pinCodeView);

                        } else {
                            // Matching PIN: the input is left as is and the dialog is dismissed.
                            PinDialogFragment.this.dismiss();
                        }
                    }

                    // Kotlin's Function2 contract requires an object result, so Unit is returned
                    // on every path, including an incomplete entry.
                    return Unit.INSTANCE;
                }
            }
            // A new listener instance is attached on each onViewCreated call, replacing any
            // earlier one on this PIN view.
            binding.pinCodeView.setListener(new PinSubmitListener());
            // Each digit key tvN gets the listener class with the same digit in its name, and all
            // of them share this binding.
            binding.tv0.setOnClickListener(new PinDialogDigit0Listener(binding));
            binding.tv1.setOnClickListener(new PinDialogDigit1Listener(binding));
            binding.tv2.setOnClickListener(new PinDialogDigit2Listener(binding));
            binding.tv3.setOnClickListener(new PinDialogDigit3Listener(binding));
            binding.tv4.setOnClickListener(new PinDialogDigit4Listener(binding));
            binding.tv5.setOnClickListener(new PinDialogDigit5Listener(binding));
            binding.tv6.setOnClickListener(new PinDialogDigit6Listener(binding));
            binding.tv7.setOnClickListener(new PinDialogDigit7Listener(binding));
            binding.tv8.setOnClickListener(new PinDialogDigit8Listener(binding));
            binding.tv9.setOnClickListener(new PinDialogDigit9Listener(binding));
            // The delete key removes one character through a DEL key event. tvCancel gets no
            // listener here.
            binding.tvDelete.setOnClickListener(new PinBackspaceListener(binding));
        } else {
            // This call always throws. Java cannot see that, so throw null marks the branch as
            // ending and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
