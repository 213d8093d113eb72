/*
 * PIN entry widget: a hidden EditText fills the frame on top of a row of circle dots, one per
 * allowed digit. postInvalidate builds both, and the constructor and setListener call it. Each
 * change to the field's text calls the listener with whether the text has reached maxInput digits
 * and with the text itself, then marks the leading dots as filled. clear deletes the text one
 * digit at a time.
 */
package com.fx.dual.messenger.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.event.listener.NoOpStringListener;
import app.util.AppUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class PasswordCodeView extends FrameLayout {
    public EditText editText;
    public LinearLayout pinContainer;
    /**
     * Sets both the length filter and the dot count; setMaxInput alone changes neither until the
     * next rebuild, for example through setListener.
     */
    public int maxInput = 4;
    /**
     * Receives (complete, text) on every text change; holds NoOpStringListener.instance until a
     * listener is set.
     */
    public Function2<? super Boolean, ? super String, Unit> onListener = NoOpStringListener.instance;

    public PasswordCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The overridden postInvalidate builds the children. Every call replaces the input field
        // and dot row.
        postInvalidate();
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        // Invisible input field that receives the typed digits
        EditText text = new EditText(getContext());
        text.setText("");
        text.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Zero text size, no background and no cursor keep the field invisible while it still
        // holds the text above the dots.
        text.setTextSize(0.0F);
        text.setBackground(null);
        text.setCursorVisible(false);
        // Focus does not open the soft keyboard, so digits arrive through sendKeyCode or setText.
        text.setShowSoftInputOnFocus(false);
        text.setInputType(InputType.TYPE_NULL);
        // With maxInput 4, setText("123456") keeps only "1234".
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxInput())});
        text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.editText = text;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        this.pinContainer = layout;
        if (layout != null) {
            // Drops the row and input field of an earlier call, so they do not pile up.
            removeAllViews();
        }
        // One dot per digit
        int pinCount = this.maxInput;
        for (int i = 0; i < pinCount; i++) {
            LinearLayout container = this.pinContainer;
            if (container != null) {
                TextView view = new TextView(getContext());
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_circle_pin_default));
                view.setGravity(Gravity.CENTER);
                // Each dot is 24dp wide with 8dp margin on each side, so 40dp per dot and 160dp
                // for the default four.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dpToPx(24), AppUtils.dpToPx(24));
                params.setMarginEnd(AppUtils.dpToPx(8));
                params.setMarginStart(AppUtils.dpToPx(8));
                view.setLayoutParams(params);
                container.addView(view);
            }
        }
        EditText input = this.editText;
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Function2<Boolean, String, Unit> listener = PasswordCodeView.this.getOnListener();
                    int length = s.length();
                    int maxInput = PasswordCodeView.this.getMaxInput();
                    int index = 0;
                    // The listener runs before the dots update and gets true only when the length
                    // equals maxInput exactly, for example "1234" with 4 but not "123".
                    listener.invoke(length == maxInput, s.toString());
                    LinearLayout container = PasswordCodeView.this.pinContainer;
                    Iterator<View> children = ViewGroupKt.iterator(container);
                    // Dots up to the typed length are shown as selected
                    while (children.hasNext()) {
                        // Every child of the row is a TextView built by the loop above, so the
                        // cast holds.
                        TextView view = (TextView) children.next();
                        Context context;
                        int drawable;
                        // getLastIndex is length minus one, so with "12" dots 0 and 1 turn
                        // selected and dots 2 and 3 stay default; empty text gives -1 and leaves
                        // every dot default.
                        if (index > StringsKt.getLastIndex(s)) {
                            context = PasswordCodeView.this.getContext();
                            drawable = R.drawable.ic_circle_pin_default;
                        } else {
                            context = PasswordCodeView.this.getContext();
                            drawable = R.drawable.ic_circle_pin_selected;
                        }
                        view.setBackground(ContextCompat.getDrawable(context, drawable));
                        index++;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }
            });
        }
        // Row first, then the field, so the full-size field lies on top and gets touches across
        // the whole frame.
        addView(this.pinContainer);
        addView(this.editText);
    }

    public final void clear() {
        // Sends one delete key-down for each possible digit. Each delete goes through
        // the text watcher, so the dots and the listener update.
        BaseInputConnection baseInputConnection = new BaseInputConnection(this.editText, true);
        // IntRange is inclusive, so 0..maxInput sends maxInput + 1 deletes: five for the default
        // 4, the last acting on already empty text.
        IntIterator it = new IntRange(0, this.maxInput).iterator();
        while (it.hasNext()) {
            it.nextInt();
            baseInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public final int getMaxInput() {
        return this.maxInput;
    }

    @SuppressWarnings("unchecked")
    public final Function2<Boolean, String, Unit> getOnListener() {
        return (Function2<Boolean, String, Unit>) this.onListener;
    }

    public final String getText() {
        EditText input = this.editText;
        return String.valueOf(input == null ? null : input.getText());
    }

    public final void sendKeyCode(int keyCode) {
        // Sends only a key-down event, which the EditText applies as typed input. For example,
        // KEYCODE_DEL deletes one digit.
        new BaseInputConnection(this.editText, true).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /**
     * Replaces only the reference: the new field is not added to the layout and has no watcher,
     * yet getText, setText, clear and sendKeyCode then act on it.
     */
    public final void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Rebuilding gives an empty field and uses the current maxInput, so call setMaxInput first to
     * change the length.
     */
    public final void setListener(Function2<? super Boolean, ? super String, Unit> listener) {
        this.onListener = listener;
        postInvalidate();
    }

    public final void setMaxInput(int maxInput) {
        this.maxInput = maxInput;
    }

    /**
     * Swaps the listener without rebuilding, keeping the current text and dots.
     */
    public final void setOnListener(Function2<? super Boolean, ? super String, Unit> listener) {
        this.onListener = listener;
    }

    /**
     * Passes through the length filter and the text watcher, so the listener and dots update as
     * they do for typed input.
     */
    public final void setText(String str) {
        EditText input = this.editText;
        if (input != null) {
            input.setText(str);
        }
    }
}
