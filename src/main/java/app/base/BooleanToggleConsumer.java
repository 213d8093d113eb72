package app.base;

import app.ui.prompt.ProgressDialogHelper;

import e.r.u;

import l.u.c.j_2;

public final class BooleanToggleConsumer implements u {
    public BooleanToggleConsumer(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    public final BaseActivity owner;

    @Override
    public final void a(Object o) {
        BaseActivity baseActivity = this.owner;
        // The emitted value must be a Boolean or null; any other type fails this cast with
        // ClassCastException.
        Boolean visible = (Boolean) o;
        int flag = BaseActivity.DEFAULT_FLAG;
        j_2.e(baseActivity, "this$0");
        // showProgress runs only when the check against Boolean.TRUE passes; every other value
        // takes the dismiss branch.
        if (j_2.a(visible, Boolean.TRUE)) {
            ProgressDialogHelper.showProgress(baseActivity);
        } else {
            ProgressDialogHelper.dismissProgress(baseActivity);
        }
    }
}
