/*
 * Observes the full account list. It shows or hides the empty-state view, replaces the adapter's
 * rows with the new list and redraws every row.
 */
package app.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fx.dual.messenger.ui.main.MainActivity;

import app.account.list.AccountAdapter;
import app.ui.binding.ActivityMainBinding;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AccountListObserver implements Observer {
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    public AccountListObserver(ActivityMainBinding activityMainBinding, MainActivity mainActivity) {
        this.binding = activityMainBinding;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object accountList) {
        ActivityMainBinding activityMainBinding = this.binding;
        MainActivity mainActivity = this.activity;
        List list = (List) accountList;
        Intrinsics.checkNotNullParameter(activityMainBinding, "$this_run");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        View view = activityMainBinding.llEmpty;
        Intrinsics.checkNotNullExpressionValue(view, "llEmpty");
        // llEmpty shows only for an empty list.
        view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        AccountAdapter adapter = mainActivity.getAccountAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(list, "list");
        // The adapter's list is cleared and refilled rather than replaced. The adapter keeps its
        // own list object, so later per-row edits such as AccountCookieUpdater's set by index
        // don't touch the observed list.
        adapter.accounts.clear();
        adapter.accounts.addAll(list);
        // A full redraw is used because the old and new lists are never compared.
        adapter.notifyDataSetChanged();
    }
}
