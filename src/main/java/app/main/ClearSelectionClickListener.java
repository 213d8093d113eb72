/*
 * Ends selection on the main screen. It clears the selected flag on every adapter row and redraws
 * the list, then empties the view model's selected list.
 */
package app.main;

import android.view.View;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import app.account.list.AccountAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClearSelectionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AccountAdapter adapter = mainActivity.getAccountAdapter();
        Iterator<AppAccount> iterator = adapter.accounts.iterator();
        while (iterator.hasNext()) {
            // Every row is cleared, not only the selected ones, so no row stays marked whatever
            // the selected list held.
            iterator.next().setSelected(false);
        }
        adapter.notifyDataSetChanged();
        AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
        if (accountViewModel != null) {
            List<AppAccount> selectedAccounts = accountViewModel.accountList.getValue();
            if (selectedAccounts != null) {
                // The selected list is emptied in place rather than replaced, then handed back to
                // accountList.setValue.
                selectedAccounts.clear();
                // Publishing the empty list lets SelectionObserver switch selectionMode off, slide
                // the delete bar back below the banner and hide tvEdit.
                accountViewModel.accountList.setValue(selectedAccounts);
            }
        }
    }
}
