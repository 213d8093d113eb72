/*
 * Applies a cookie-update event to the main screen's account list. It reads the account by id from
 * the database through the view model's repository and sets the event's cookie on that copy. It
 * then swaps the copy into the adapter at the matching row and redraws only that row. With no view
 * model or no stored account, the event changes nothing.
 */
package app.main;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import app.event.EventUpdateCookie;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCookieUpdater implements Consumer<EventUpdateCookie> {
    public final MainActivity activity;

    public AccountCookieUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(EventUpdateCookie event) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
        AppAccount appAccount = null;
        if (accountViewModel != null) {
            // The account is read fresh from the account table, so the row receives the stored
            // fields plus the new cookie rather than an edited copy of the adapter's item.
            appAccount = accountViewModel.getRepository().localDataSource.database.accountDao().getAccountById(event.id);
        }
        if (appAccount != null) {
            appAccount.setCookie(event.cookie);
            Iterable<AppAccount> accounts = mainActivity.getAccountAdapter().accounts;
            // Ids are collected in adapter order, so an id's position in this list equals the row
            // index used by set and notifyItemChanged.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            Iterator<AppAccount> iterator = accounts.iterator();
            while (iterator.hasNext()) {
                ids.add(Integer.valueOf(iterator.next().getId()));
            }
            // The row is found by id, e.g. ids [4, 7, 9] with accountId 7 give index 1; an id not
            // in the adapter gives -1 and changes no row.
            int index = ids.indexOf(Integer.valueOf(event.id));
            if (index == -1) return;
            mainActivity.getAccountAdapter().accounts.set(index, appAccount);
            mainActivity.getAccountAdapter().notifyItemChanged(index);
        }
    }
}
