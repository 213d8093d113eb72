/*
 * Builds its views by hand in inflate. initView then wires the pager, indicator, product list and
 * click listeners and starts the page timer, and listenerViewModel joins the chosen index with the
 * store's product flow. All collection runs in the activity's lifecycle scope, so it stops when
 * the activity is destroyed. The selection index lives in ProductSelector; the product list and
 * purchase events come from the shared BillingManager.
 */
package com.fxc.foxcode_framework.billing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.billing.subscription.ui.BannerFragment;
import app.billing.subscription.ui.BuyClickListener;
import app.billing.subscription.ui.CloseClickListener;
import app.billing.subscription.ui.IapProductsCollector;
import app.billing.subscription.ui.PageChangeListener;
import app.billing.subscription.ui.PagerAutoScrollJob;
import app.billing.subscription.ui.PrivacyPolicyClickListener;
import app.billing.subscription.ui.PurchaseClickHandler;
import app.billing.subscription.ui.SelectedItemFinder;
import app.billing.subscription.ui.SelectedItemUpdater;
import app.billing.subscription.ui.SubscriptionFinisher;
import app.billing.subscription.ui.SubscriptionPagerAdapter;
import app.billing.subscription.ui.TermsOfServiceClickListener;
import app.iap.adapter.ProductAdapter;
import ui.binding.ActivitySubscriptionBinding;
import billing.product.IAPProduct;
import billing.purchase.BillingManager;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The premium screen: a pager of banner pages that turns by itself, the store's products to pick from,
 * buy, close, and the terms and privacy links. It closes with RESULT_OK on a purchase event.
 */
public final class SubscriptionActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
    /**
     * Three seconds between automatic page turns; the real gap also includes the time each page
     * change takes.
     */
    private static final long PAGE_PERIOD_MS = 3000L;

    /**
     * One shared BillingManager instance; its product and purchase flows are collected in
     * listenerViewModel.
     */
    public final BillingManager billingManager = BillingManager.getInstance();
    public final ProductSelector productSelector = new ProductSelector();
    /**
     * Created on first getValue(), which initView triggers when it sets the list adapter.
     */
    public final Lazy<ProductAdapter> productAdapter = LazyKt.lazy(() -> new ProductAdapter(this, new PurchaseClickHandler(this)));
    public IAPProduct selectedProduct;
    public int currentPage;
    public ActivitySubscriptionBinding binding;

    /** Holds the index of the chosen product; the first one is chosen at the start. */
    public static final class ProductSelector {
        /**
         * A StateFlow skips a value equal to its current one, so selecting the index already
         * chosen emits nothing new.
         */
        public final MutableStateFlow<Integer> selectedIndex = StateFlowKt.MutableStateFlow(0);

        public final void select(int index) {
            selectedIndex.setValue(index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setContentView and initView, which both read it; initView
        // runs before the collectors start.
        binding = inflate(getLayoutInflater());
        setContentView(binding.root);
        initView();
        listenerViewModel();
    }

    private void initView() {
        ActivitySubscriptionBinding b = binding;
        SubscriptionPagerAdapter pagerAdapter = new SubscriptionPagerAdapter(this);
        // Pages are added in this order, so pager positions 0, 1 and 2 show these three texts.
        pagerAdapter.fragments.add(BannerFragment.newInstance(getString(R.string.premium_banner_no_ads)));
        pagerAdapter.fragments.add(BannerFragment.newInstance(getString(R.string.premium_banner_accounts)));
        pagerAdapter.fragments.add(BannerFragment.newInstance(getString(R.string.premium_banner_private)));
        b.pager.setAdapter(pagerAdapter);
        b.pager.registerOnPageChangeCallback(new PageChangeListener(this));
        // Attached only after the pager has its adapter with all three pages.
        b.indicator.setViewPager2(b.pager);
        b.list.setLayoutManager(new LinearLayoutManager(this));
        b.list.setAdapter(productAdapter.getValue());
        b.image.setOnClickListener(new CloseClickListener(this));
        b.bottomPanel.setOnClickListener(new BuyClickListener(this));
        b.subtitle.setOnClickListener(new PrivacyPolicyClickListener(this));
        b.footer.setOnClickListener(new TermsOfServiceClickListener(this));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Each tick runs PagerAutoScrollJob with this activity and the binding; the job lasts as
        // long as the lifecycle scope.
        FlowKt.launchIn(FlowKt.onEach(pageTicker(), new PagerAutoScrollJob(this, b, null)), scope);
    }

    private void listenerViewModel() {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // combine waits until both flows have emitted, then emits on every change of either,
        // pairing the latest index with the latest product list.
        Flow<Object> selected = FlowKt.combine(productSelector.selectedIndex, billingManager.sharedProductFlow, new SelectedItemUpdater(null));
        // For each combined value SelectedItemFinder runs first, then IapProductsCollector,
        // because the inner onEach sits upstream.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.onEach(selected, new SelectedItemFinder(this, null)), new IapProductsCollector(this, null)), scope);
        // Collected apart from the product chain, so a purchase event is handled even if no
        // product value ever arrives.
        FlowKt.launchIn(FlowKt.onEach(billingManager.purchaseEventFlow, new SubscriptionFinisher(this, null)), scope);
    }

    /** Emits 0, 1, 2, ... one every PAGE_PERIOD_MS, the first after one period. */
    private static Flow<Long> pageTicker() {
        Function2<Long, Continuation<? super kotlin.Unit>, Object> wait = (tick, continuation) -> DelayKt.delay(PAGE_PERIOD_MS, continuation);
        // asFlow emits the range one value at a time; onEach suspends for one period before
        // passing each value on, so the first tick comes after 3 s and each next one only after
        // the previous has been handled.
        return FlowKt.onEach(FlowKt.asFlow(new LongRange(0L, Long.MAX_VALUE)), wait);
    }

    private static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_subscription, null, false);
        // Index order here must match the constructor's argument order: views[i] is cast to the
        // type of argument i+1, so reordering gives a ClassCastException or the wrong view.
        int[] ids = {R.id.btnBuy, R.id.dotsIndicator, R.id.guidelineTop, R.id.guidelineStart, R.id.guidelineEnd, R.id.ivClose,
                R.id.llLinks, R.id.rlHeader, R.id.rlProducts, R.id.rvProducts, R.id.tvTitle, R.id.tvPrivacyPolicy,
                R.id.tvTermsOfService, R.id.viewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // Fails fast with the resource name of the first absent id, instead of leaving a
                // null view for later.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivitySubscriptionBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (DotsIndicator) views[1],
                (Guideline) views[2], (Guideline) views[3], (Guideline) views[4], (ImageView) views[5],
                (LinearLayout) views[6], (RelativeLayout) views[7], (RelativeLayout) views[8], (RecyclerView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (ViewPager2) views[13]);
    }
}
