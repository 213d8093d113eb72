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

/**
 * Deletes every account in the view model's selected list from the database, then reloads.
 */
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
            List list = (List) accountViewModel.accountList.getValue();
            ArrayList arrayList = null;
            if (list != null) {
                // Collect the ids of the selected accounts for one batched delete.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(Integer.valueOf(((AppAccount) iterator.next()).getId()));
                }
            }
            // With no list yet, nothing is deleted, but the view model still reloads.
            if (arrayList != null) {
                AppRepository repository = accountViewModel.getRepository();
                Intrinsics.checkNotNullParameter(arrayList, "listId");
                LocalDataSource localDataSource = repository.localDataSource;
                Objects.requireNonNull(localDataSource);
                Intrinsics.checkNotNullParameter(arrayList, "listId");
                localDataSource.database.accountDao().deleteByIds(arrayList);
            }
            accountViewModel.reload();
        }
    }
}
