package app.iap.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewUtils;
import ui.binding.DetailsItemBinding;
import billing.product.IAPProduct;

import com.android.billingclient.api.SkuDetails;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l.p.f_2;

public final class ProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<IAPProduct> items;
    public final Function2<IAPProduct, Integer, Unit> onItemClick;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DetailsItemBinding binding;

        public ViewHolder(DetailsItemBinding binding) {
            super(binding.root);
            Intrinsics.e(ProductAdapter.this, "this$0");
            Intrinsics.e(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.e(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_iap_product, viewGroup, false);
        // id always holds the view being looked up, so the error names the first missing one. For
        // example, if tvDescription is absent, the message names tvDescription.
        int id = R.id.clContent;
        ConstraintLayout constraintLayout = view.findViewById(R.id.clContent);
        if (constraintLayout != null) {
            id = R.id.tvBestChoice;
            TextView textView = view.findViewById(R.id.tvBestChoice);
            if (textView != null) {
                id = R.id.tvDescription;
                TextView textView2 = view.findViewById(R.id.tvDescription);
                if (textView2 != null) {
                    id = R.id.tvPackage;
                    TextView textView3 = view.findViewById(R.id.tvPackage);
                    if (textView3 != null) {
                        id = R.id.tvPrice;
                        TextView textView4 = view.findViewById(R.id.tvPrice);
                        if (textView4 != null) {
                            DetailsItemBinding detailsItemBinding = new DetailsItemBinding((ConstraintLayout) view, constraintLayout, textView, textView2, textView3, textView4);
                            Intrinsics.d(detailsItemBinding, "inflate(\n            LayoutInflater.from(context),\n            parent,\n            false\n        )");
                            return new ViewHolder(detailsItemBinding);
                        }
                    }
                }
            }
        }
        // Thrown when the layout lacks any of the five required views.
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(string);
    }

    public ProductAdapter(Context context, Function2<? super IAPProduct, ? super Integer, Unit> listener) {
        super();
        Intrinsics.e(context, "context");
        Intrinsics.e(listener, "listener");
        this.context = context;
        this.onItemClick = (Function2<IAPProduct, Integer, Unit>) listener;
        this.items = f_2.a_4;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        boolean isTrialProduct;
        // Assumes the holder was made by onCreateViewHolder. Another holder type throws
        // ClassCastException.
        final ProductAdapter.ViewHolder viewHolder = (ProductAdapter.ViewHolder) holder;
        Intrinsics.e(viewHolder, "holder");
        final DetailsItemBinding itemBinding = viewHolder.binding;
        final IAPProduct product = items.get(index);
        Context context = itemBinding.root.getContext();
        // A new listener on every bind keeps the captured position in step with this bind.
        itemBinding.root.setOnClickListener(new ItemClickListener(this, product, index));
        TextView statusView = itemBinding.statusText;
        // The price text is set to null when no sku details are present.
        statusView.setText(product.skuDetails == null ? null : product.skuDetails.b.optString("price"));
        if (product.skuDetails != null) {
            SkuDetails details = product.skuDetails;
            Intrinsics.c(details);
            String freeTrialPeriod = details.a();
            Intrinsics.d(freeTrialPeriod, "skuDetails!!.freeTrialPeriod");
            // A row is a trial only when the free trial period is non-empty and its parsed value
            // differs from p.b.a.a.d.
            if (freeTrialPeriod.length() > 0) {
                SkuDetails trialDetails = product.skuDetails;
                Intrinsics.c(trialDetails);
                isTrialProduct = p.b.a.a.a(trialDetails.a()) != p.b.a.a.d;
            } else {
                isTrialProduct = false;
            }
        } else {
            isTrialProduct = false;
        }
        // Default label. Subscription periods are ISO 8601 durations. P1Y keeps this value, P1W
        // and P1M replace it, and anything else clears it.
        String str = "Yearly";
        TextView descriptionView;
        CharSequence description;
        if (!isTrialProduct) {
            // 8 is View.GONE. The trial branch sets 0, View.VISIBLE.
            itemBinding.titleText.setVisibility(8);
            itemBinding.statusText.setTextSize(20.0f);
            ConstraintLayout clContent = itemBinding.content;
            Intrinsics.d(clContent, "clContent");
            ViewUtils.setMargins(clContent, ViewUtils.dpToPx(32), 0, ViewUtils.dpToPx(32), 0);
            itemBinding.content.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(12), ViewUtils.dpToPx(16), ViewUtils.dpToPx(12));
            // Product type with ordinal 1 is billed per subscription period
            if (product.productType.ordinal() == 1) {
                TextView currentStatus = itemBinding.dateText;
                String period = product.skuDetails == null ? null : product.skuDetails.b.optString("subscriptionPeriod");
                if (period != null) {
                    switch (period) {
                        case "P1Y":
                            // keeps "Yearly"
                            break;
                        case "P1W":
                            str = "Weekly";
                            break;
                        case "P1M":
                            str = "Monthly";
                            break;
                        // Example: P3M or P6M leaves the label empty.
                        default:
                            str = "";
                            break;
                    }
                } else {
                    str = "";
                }
                currentStatus.setText(str);
                descriptionView = itemBinding.priceText;
                description = context.getString(R.string.save_70);
            } else {
                // Non-subscription products show lifetime and one-time texts instead of a period.
                itemBinding.dateText.setText(context.getString(R.string.life_time));
                descriptionView = itemBinding.priceText;
                description = context.getText(R.string.one_time);
            }
        } else {
            // Trial rows show the title and use a larger price size, 30sp against 20sp.
            itemBinding.titleText.setVisibility(0);
            itemBinding.statusText.setTextSize(30.0f);
            itemBinding.content.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(18), ViewUtils.dpToPx(16), ViewUtils.dpToPx(18));
            TextView currentStatus = itemBinding.dateText;
            String period = product.skuDetails == null ? null : product.skuDetails.b.optString("subscriptionPeriod");
            if (period != null) {
                switch (period) {
                    case "P1Y":
                        // keeps "Yearly"
                        break;
                    case "P1W":
                        str = "Weekly";
                        break;
                    case "P1M":
                        str = "Monthly";
                        break;
                    default:
                        str = "";
                        break;
                }
            } else {
                str = "";
            }
            currentStatus.setText(str);
            descriptionView = itemBinding.priceText;
            // The trial day count picks the plural form and is also the formatted value. For
            // example, 3 days gives the form for 3.
            description = context.getResources().getQuantityString(R.plurals.free_trial, product.getFreeTrialDays(), Integer.valueOf(product.getFreeTrialDays()));
        }
        descriptionView.setText(description);
        // Both styles set the background and text colours, so a recycled holder does not keep the
        // other state.
        if (!product.itemSelected) {
            itemBinding.content.setBackground(e.i.c.a.c(context, R.drawable.bg_item_default));
            // 0x80 alpha is 128/255, about half-transparent white.
            itemBinding.dateText.setTextColor(Color.parseColor("#80FFFFFF"));
            itemBinding.priceText.setTextColor(Color.parseColor("#80FFFFFF"));
            // Clears the gradient that the selected style leaves on the shared paint.
            itemBinding.statusText.getPaint().setShader(null);
            itemBinding.statusText.setTextColor(e.i.c.a.b(context, R.color.colorSecond));
        } else {
            itemBinding.content.setBackground(e.i.c.a.c(context, R.drawable.bg_item_selected));
            itemBinding.dateText.setTextColor(e.i.c.a.b(context, R.color.colorAccent));
            itemBinding.priceText.setTextColor(e.i.c.a.b(context, R.color.white));
            TextView tvPrice = itemBinding.statusText;
            Intrinsics.d(tvPrice, "tvPrice");
            Intrinsics.e(tvPrice, "<this>");
            // The gradient runs from the origin to (view width, text size) and mirrors beyond
            // that.
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f, tvPrice.getWidth(), tvPrice.getTextSize(),
                    new int[]{Color.parseColor("#21E5BD"), Color.parseColor("#F6FF8E"), Color.parseColor("#33BBE5")},
                    null, Shader.TileMode.MIRROR);
            tvPrice.getPaint().setShader(gradient);
        }
    }
}
