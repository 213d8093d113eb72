/*
 * Shows AppAccount rows in a RecyclerView, each with an app image, a username and a check mark for
 * selection. onCreateViewHolder inflates the item layout and builds an ItemDualMessageBinding by
 * hand. onBindViewHolder fills that binding from the account at the given position and attaches
 * AccountClickListener and AccountLongClickListener, which forward to the two functions passed to
 * the constructor. Selection is stored on the AppAccount objects themselves; toggleSelection and
 * selectAccount change it and then ask for that row to be rebound.
 */
package app.account.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.AppAccount;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.ItemDualMessageBinding;
import app.util.AppUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAdapter extends RecyclerView.Adapter {

	/**
	 * Starts empty and is filled by callers. getItemCount and onBindViewHolder read it directly,
	 * so any change to its contents needs a matching notify call before the list updates.
	 */
	public final List<AppAccount> accounts;
	public final Function1<AppAccount, Unit> itemClickListener;
	public final Function1<AppAccount, Boolean> itemLongClickListener;

	public AccountAdapter(
			Function1<? super AppAccount, Unit> listener,
			Function1<? super AppAccount, Boolean> longListener
	) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(longListener, "longListener");

		// The casts only narrow the wildcard types; after erasure they check nothing at run time.
		itemClickListener = (Function1<AppAccount, Unit>) listener;
		itemLongClickListener = (Function1<AppAccount, Boolean>) longListener;
		accounts = new ArrayList<>();
	}

	public final void toggleSelection(AppAccount item) {
		Intrinsics.checkNotNullParameter(item, "item");

		item.setSelected(!item.isSelected());
		// The item must be in accounts for indexOf to find its row. The item is sent as a payload,
		// but only the two-argument onBindViewHolder is overridden, so the whole row is rebound
		// and the check mark follows isSelected.
		notifyItemChanged(accounts.indexOf(item), item);
	}

	/**
	 * Marks the item as selected, as a long press does; the row is refreshed like in toggleSelection.
	 */
	public final void selectAccount(AppAccount item) {
		Intrinsics.checkNotNullParameter(item, "item");

		// Unlike toggleSelection, calling this on an item that is already selected leaves it
		// selected.
		item.setSelected(true);
		notifyItemChanged(accounts.indexOf(item), item);
	}

	@Override
	public int getItemCount() {
		return accounts.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dual_message, parent, false);
		// missingId always holds the ID of the view being looked up next, so the exception names
		// the first view that is absent; a layout without imgApp, for example, fails with that
		// ID's resource name.
		int missingId = R.id.cardView;
		CardView cardView = (CardView) view.findViewById(R.id.cardView);
		if (cardView != null) {
			missingId = R.id.imgApp;
			ImageView appImage = (ImageView) view.findViewById(R.id.imgApp);
			if (appImage != null) {
				missingId = R.id.imgCheckRemove;
				ImageView checkImage = (ImageView) view.findViewById(R.id.imgCheckRemove);
				if (checkImage != null) {
					missingId = R.id.rlApp;
					RelativeLayout appLayout = (RelativeLayout) view.findViewById(R.id.rlApp);
					if (appLayout != null) {
						missingId = R.id.tvUsername;
						TextView usernameView = (TextView) view.findViewById(R.id.tvUsername);
						if (usernameView != null) {
							// The layout's root must be a ConstraintLayout, or this cast throws.
							ConstraintLayout rootLayout = (ConstraintLayout) view;
							ItemDualMessageBinding binding = new ItemDualMessageBinding(rootLayout, cardView, appImage, checkImage, appLayout, usernameView);
							Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
							return new AccountViewHolder(binding);
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AccountViewHolder viewHolder = (AccountViewHolder) holder;
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		AppAccount account = accounts.get(position);
		Intrinsics.checkNotNullParameter(account, "item");
		ItemDualMessageBinding binding = viewHolder.binding;
		AccountAdapter adapter = this;
		Context context = binding.rootLayout.getContext();

		// New listeners are built on every bind, so a recycled row reports the account now at its
		// position rather than the one it showed before.
		binding.rootLayout.setOnClickListener(new AccountClickListener(adapter, account));
		binding.rootLayout.setOnLongClickListener(new AccountLongClickListener(adapter, account));

		Intrinsics.checkNotNullExpressionValue(context, "context");
		int drawableId = AppUtils.getDrawableId(context, account.getDrawableName());

		// Bordered accounts get one fixed background color behind the image, and all others get
		// another.
		if (account.isBordered())
			binding.imgApp.setBackgroundColor(Color.parseColor("#090A0A"));
		else
			binding.imgApp.setBackgroundColor(Color.parseColor("#ffffff"));

		Glide.with(viewHolder.itemView.getContext()).load(drawableId).into(binding.imgApp);
		binding.tvUsername.setText(account.getUsername());
		binding.imgCheckRemove.setVisibility(account.isSelected() ? View.VISIBLE : View.GONE);
	}

	public final class AccountViewHolder extends RecyclerView.ViewHolder {

		public final ItemDualMessageBinding binding;

		public AccountViewHolder(ItemDualMessageBinding binding) {
			super(binding.rootLayout);
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}
	}
}
