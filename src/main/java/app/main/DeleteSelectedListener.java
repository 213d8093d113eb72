/*
 * Handles the delete bar. It collects the ids of the accounts in the view model's selected list,
 * deletes those rows through the repository's local data source, then reloads the view model. A
 * null selected list skips the delete but still reloads; a null view model does nothing.
 */
package app.main;

import android.view.View;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import app.local.LocalDataSource;
import app.repository.AppRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSelectedListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeleteSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
        if (accountViewModel != null) {
            List selected = (List) accountViewModel.accountList.getValue();
            ArrayList ids = null;
            if (selected != null) {
                // Ids keep the selected list's order; for example, selected accounts with ids 3
                // and 8 give [3, 8]. An empty selection gives an empty list, which still reaches
                // deleteByIds.
                ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    ids.add(Integer.valueOf(((AppAccount) iterator.next()).getId()));
                }
            }
            if (ids != null) {
                AppRepository repository = accountViewModel.getRepository();
                Intrinsics.checkNotNullParameter(ids, "listId");
                LocalDataSource localDataSource = repository.localDataSource;
                Objects.requireNonNull(localDataSource);
                Intrinsics.checkNotNullParameter(ids, "listId");
                localDataSource.database.accountDao().deleteByIds(ids);
            }
            // The reload comes after the delete, so the refreshed account list no longer holds the
            // removed accounts.
            accountViewModel.reload();
        }
    }
}
