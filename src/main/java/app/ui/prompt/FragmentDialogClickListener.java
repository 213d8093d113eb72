/*
 * On click, shows the shared AdsManager with the given FragmentManager and hands it the callback
 * wrapped as a CallbackInvoker.
 */
package app.ui.prompt;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads.AdsManager;

import kotlin.jvm.functions.Function0;

public final class FragmentDialogClickListener implements View.OnClickListener {
    public final FragmentManager fragmentManager;
    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        // The shared instance is created on the first click if nothing has set it yet; later
        // clicks reuse it.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager instance = AdsManager.instance;
        instance.show(fragmentManager, new CallbackInvoker(callback));
    }

    public FragmentDialogClickListener(FragmentManager fragmentManager, Function0 callback) {
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }
}
