/*
 * Forwards a long press on an account row to the adapter's itemLongClickListener and returns its
 * Boolean unchanged, which tells Android whether the long press was consumed.
 */
package app.account.list;

import android.view.View;

import com.fx.dual.messenger.data.model.AppAccount;

public final class AccountLongClickListener implements View.OnLongClickListener {

	public final AccountAdapter adapter;
	public final AppAccount account;

	public AccountLongClickListener(AccountAdapter adapter,
							 AppAccount account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final boolean onLongClick(View view) {
		return adapter.itemLongClickListener.invoke(account);
	}
}
