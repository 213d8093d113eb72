package app.base;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import e.r.u;

import l.u.c.j_2;

/**
 * Observer that ignores the emitted value and passes the owning activity and R.string.error to
 * e.u.a.L.
 */
public final class ErrorToastConsumer implements u {

    public ErrorToastConsumer(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    public final BaseActivity owner;

    @Override
    public final void a(Object o) {
        BaseActivity baseActivity = this.owner;
        int flag = BaseActivity.DEFAULT_FLAG;
        j_2.e(baseActivity, "this$0");
        e.u.a.L(baseActivity, R.string.error, 0, 2);
    }
}
