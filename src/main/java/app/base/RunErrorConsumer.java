package app.base;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import e.r.u;

import l.u.c.j_2;

/**
 * Like ErrorToastConsumer, but takes its context from the view model; the emitted value is
 * ignored.
 */
public final class RunErrorConsumer implements u {

    public RunErrorConsumer(BaseViewModel baseViewModel) {
        this.owner = baseViewModel;
    }

    public final BaseViewModel owner;

    @Override
    public final void a(Object o) {
        BaseViewModel baseViewModel = this.owner;
        j_2.e(baseViewModel, "$this_run");
        e.u.a.L(baseViewModel.getContext(), R.string.error, 0, 2);
    }
}
