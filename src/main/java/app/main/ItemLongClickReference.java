package app.main;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

/**
 * Bound to MainActivity.itemLongClickListener. Returns true when the long click is handled and
 * false only for an account that is already selected.
 */
public final class ItemLongClickReference extends l.u.c.i_2 implements l.u.b.l_2 {
    @Override
    public Object b(Object o) {
        AppAccount appAccount2 = (AppAccount) o;
        l.u.c.j_2.e(appAccount2, "p0");
        MainActivity mainActivity = (MainActivity) this.b_3;
        int i = MainActivity.DEFAULT_VALUE;
        // An account that is already selected is not added again
        if (appAccount2.isSelected()) {
            return false;
        }
        AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
        if (accountViewModel != null) {
            // Nothing is added or selected while the view model is null, yet true is still
            // returned.
            accountViewModel.addAccount(appAccount2);
            mainActivity.getMainViewModel().selectAccount(appAccount2);
        }
        return true;
    }

    public ItemLongClickReference(MainActivity mainActivity) {
        // The arity 1 and this signature must match MainActivity.itemLongClickListener, which
        // takes an AppAccount and returns a boolean.
        super(1, mainActivity, MainActivity.class, "itemLongClickListener", "itemLongClickListener(Lcom/fx/dual/messenger/data/model/AppAccount;)Z", 0);
    }
}
