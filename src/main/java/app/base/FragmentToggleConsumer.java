package app.base;

import app.ui.prompt.ProgressDialogHelper;

import e.o.b.p_2;
import e.r.u;

import l.u.c.j_2;

/**
 * Fragment version of BooleanToggleConsumer; the dialog is driven on the p_2 returned by the
 * fragment's f().
 */
public final class FragmentToggleConsumer implements u {
    public FragmentToggleConsumer(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    public final BaseFragment owner;

    @Override
    public final void a(Object o) {
        BaseFragment baseFragment = this.owner;
        Boolean visible = (Boolean) o;
        j_2.e(baseFragment, "this$0");
        boolean show = j_2.a(visible, Boolean.TRUE);
        // When f() returns null, neither branch touches the dialog, so that emission is dropped.
        p_2 activity = baseFragment.f();
        if (show) {
            if (activity != null) {
                ProgressDialogHelper.showProgress(activity);
            }
        } else if (activity != null) {
            ProgressDialogHelper.dismissProgress(activity);
        }
    }
}
