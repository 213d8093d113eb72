/*
 * RecyclerView adapter listing in-app purchase products from its public items list, which starts
 * empty. onCreateViewHolder inflates each row and builds its binding, and onBindViewHolder fills
 * the row. The bind step shows the price, chooses a trial or non-trial layout from the product's
 * free trial period and labels the billing period. It then styles the row as selected or
 * unselected. Each bind installs an ItemClickListener that passes the product and position to the
 * constructor's listener.
 */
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewUtils;
import ui.binding.ItemIapProductBinding;
import billing.product.IAPProduct;

import com.android.billingclient.api.SkuDetails;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.List;

import org.threeten.bp.Period;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class ProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigned directly from outside; getItemCount and onBindViewHolder read it, so it must be
     * replaced before the adapter is notified of changes.
     */
    public List<IAPProduct> items;
    /**
     * Called with the clicked product and the position it had when bound.
     */
    public final Function2<IAPProduct, Integer, Unit> onItemClick;

    /**
     * Keeps the row binding so binding a row needs no further view lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemIapProductBinding binding;

        public ViewHolder(ItemIapProductBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(ProductAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false sizes the row from the parent without attaching it, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_iap_product, viewGroup, false);
        // id is updated before each lookup so that on failure it names the view that was missing,
        // such as tvDescription when only that view is absent.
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
                            ItemIapProductBinding itemIapProductBinding = new ItemIapProductBinding((ConstraintLayout) view, constraintLayout, textView, textView2, textView3, textView4);
                            Intrinsics.checkNotNullExpressionValue(itemIapProductBinding, "inflate(\n            LayoutInflater.from(context),\n            parent,\n            false\n        )");
                            return new ViewHolder(itemIapProductBinding);
                        }
                    }
                }
            }
        }
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(string);
    }

    public ProductAdapter(Context context, Function2<? super IAPProduct, ? super Integer, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.onItemClick = (Function2<IAPProduct, Integer, Unit>) listener;
        // An empty list makes getItemCount return 0 until items is assigned.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        boolean isTrialProduct;
        // The cast assumes every holder was created by this adapter's onCreateViewHolder.
        final ProductAdapter.ViewHolder viewHolder = (ProductAdapter.ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final ItemIapProductBinding itemBinding = viewHolder.binding;
        final IAPProduct product = items.get(index);
        Context context = itemBinding.root.getContext();
        // A new listener is installed on each bind, so a recycled row never keeps the previous
        // product.
        itemBinding.root.setOnClickListener(new ItemClickListener(this, product, index));
        TextView statusView = itemBinding.statusText;
        // statusText carries the price; it is cleared to null when the product has no SKU details.
        statusView.setText(product.skuDetails == null ? null : product.skuDetails.getPrice());
        if (product.skuDetails != null) {
            SkuDetails details = product.skuDetails;
            Intrinsics.checkNotNull(details);
            String freeTrialPeriod = details.getFreeTrialPeriod();
            // A null free trial period throws here rather than being treated as no trial.
            Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "skuDetails!!.freeTrialPeriod");
            // A row is a trial only when the free trial period is non-empty and its parsed value
            // differs from Period.ZERO.
            if (freeTrialPeriod.length() > 0) {
                SkuDetails trialDetails = product.skuDetails;
                Intrinsics.checkNotNull(trialDetails);
                isTrialProduct = Period.parse(trialDetails.getFreeTrialPeriod()) != Period.ZERO;
            } else {
                isTrialProduct = false;
            }
        } else {
            isTrialProduct = false;
        }
        // Default label; it is kept only when the subscription period is "P1Y".
        String str = "Yearly";
        TextView descriptionView;
        CharSequence description;
        if (!isTrialProduct) {
            // 8 is View.GONE: non-trial rows hide the title and use a smaller 20sp price.
            itemBinding.titleText.setVisibility(8);
            itemBinding.statusText.setTextSize(20.0f);
            ConstraintLayout clContent = itemBinding.content;
            Intrinsics.checkNotNullExpressionValue(clContent, "clContent");
            // Non-trial rows get 32dp side margins and zero vertical margins. Padding is 16dp on
            // the sides and 12dp top and bottom.
            ViewUtils.setMargins(clContent, ViewUtils.dpToPx(32), 0, ViewUtils.dpToPx(32), 0);
            itemBinding.content.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(12), ViewUtils.dpToPx(16), ViewUtils.dpToPx(12));
            // Product type with ordinal 1 is billed per subscription period
            if (product.productType.ordinal() == 1) {
                TextView currentStatus = itemBinding.dateText;
                // The period is an ISO-8601 string. "P1Y", "P1W" and "P1M" map to labels; any
                // other value, such as "P3M", and null both give an empty label.
                String period = product.skuDetails == null ? null : product.skuDetails.getSubscriptionPeriod();
                if (period != null) {
                    // The null check above is needed because a switch on a null String throws
                    // NullPointerException.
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
                // Subscriptions show the save_70 text as their description.
                description = context.getString(R.string.save_70);
            } else {
                // Any other product type shows the lifetime label and the one_time text.
                itemBinding.dateText.setText(context.getString(R.string.life_time));
                descriptionView = itemBinding.priceText;
                description = context.getText(R.string.one_time);
            }
        } else {
            // 0 is View.VISIBLE: trial rows show the title, a larger 30sp price and 18dp vertical
            // padding.
            itemBinding.titleText.setVisibility(0);
            itemBinding.statusText.setTextSize(30.0f);
            itemBinding.content.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(18), ViewUtils.dpToPx(16), ViewUtils.dpToPx(18));
            TextView currentStatus = itemBinding.dateText;
            // Same period-to-label mapping as the non-trial subscription branch.
            String period = product.skuDetails == null ? null : product.skuDetails.getSubscriptionPeriod();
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
            // The trial day count both selects the plural form and fills its placeholder, so 3
            // days picks the form for 3 and inserts 3.
            description = context.getResources().getQuantityString(R.plurals.free_trial, product.getFreeTrialDays(), Integer.valueOf(product.getFreeTrialDays()));
        }
        descriptionView.setText(description);
        // Both branches set every styled property, so a recycled row never keeps the other state's
        // look.
        if (!product.itemSelected) {
            itemBinding.content.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
            // "#80FFFFFF" is white with alpha 0x80, about half transparent, marking unselected
            // rows.
            itemBinding.dateText.setTextColor(Color.parseColor("#80FFFFFF"));
            itemBinding.priceText.setTextColor(Color.parseColor("#80FFFFFF"));
            // The shader must be cleared here, or a row recycled from a selected item would keep
            // the gradient.
            itemBinding.statusText.getPaint().setShader(null);
            itemBinding.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorSecond));
        } else {
            itemBinding.content.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_selected));
            itemBinding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            itemBinding.priceText.setTextColor(ContextCompat.getColor(context, R.color.white));
            TextView tvPrice = itemBinding.statusText;
            Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
            Intrinsics.checkNotNullParameter(tvPrice, "<this>");
            // The gradient runs from the view's top-left to (width, text size) with three evenly
            // spaced colours, since positions are null; MIRROR reflects it beyond those bounds.
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f, tvPrice.getWidth(), tvPrice.getTextSize(),
                    new int[]{Color.parseColor("#21E5BD"), Color.parseColor("#F6FF8E"), Color.parseColor("#33BBE5")},
                    null, Shader.TileMode.MIRROR);
            tvPrice.getPaint().setShader(gradient);
        }
    }
}
