/*
 * Long-click handler bound to a MainActivity as a function reference: an unselected account is
 * appended to the view model's working list and marked selected in the adapter, and true is
 * returned.
 */
package app.main;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object account) {
        AppAccount appAccount = (AppAccount) account;
        Intrinsics.checkNotNullParameter(appAccount, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        // An account that is already selected is not added again
        if (appAccount.isSelected()) {
            return false;
        }
        // True is returned even when the activity has no view model, in which case nothing is
        // added or selected.
        AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
        if (accountViewModel != null) {
            accountViewModel.addAccount(appAccount);
            mainActivity.getAccountAdapter().selectAccount(appAccount);
        }
        return true;
    }

    public ItemLongClickReference(MainActivity mainActivity) {
        // The name and signature describe MainActivity.itemLongClickListener, taking an AppAccount
        // and returning boolean.
        super(1, mainActivity, MainActivity.class, "itemLongClickListener", "itemLongClickListener(Lcom/fx/dual/messenger/data/model/AppAccount;)Z", 0);
    }
}
