/*
 * Forwards a tap on an account row to the adapter's itemClickListener, passing the AppAccount
 * captured when the row was bound.
 */
package app.account.list;

import android.view.View;

import com.fx.dual.messenger.data.model.AppAccount;

public final class AccountClickListener implements View.OnClickListener {

	public final AccountAdapter adapter;
	public final AppAccount account;

	public AccountClickListener(AccountAdapter adapter,
						 AppAccount account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final void onClick(View view) {
		adapter.itemClickListener.invoke(account);
	}
}
