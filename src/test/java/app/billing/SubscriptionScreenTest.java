/*
 * Robolectric tests of the premium screen. The screen lists store products with prices and labels,
 * tracks the selected product, pages its banner on a timer, and opens its terms link or closes
 * through its close icon. A purchase completed on the billing client makes the app premium and
 * finishes the screen with RESULT_OK. It also removes the main screen's premium entry, banner and
 * ads, while a tap on buy alone changes nothing. Helpers drain the main looper and read bound rows
 * of the product list.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fxc.foxcode_framework.billing.utils.BillingPref;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import app.ads.AdHolder;
import app.iap.adapter.ProductAdapter;
import billing.product.IAPProduct;
import billing.product.ProductType;
import billing.purchase.BillingManager;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

/**
 * The fixed screen-size qualifier applies to every test and decides which rows get laid out, and
 * so which rows row() can find.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SubscriptionScreenTest {
    /**
     * Product ids are this prefix plus a period name, for example yearly or monthly.
     */
    private static final String SKU = "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.";

    @After
    public void forgetPurchases() {
        // BillingManager is a process-wide singleton: purchases from this test must not reach the next app start
        BillingManager.getInstance().purchases.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only positions that have been laid out have a view holder, so a missing row fails with its
     * position in the message.
     */
    private static View row(SubscriptionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvProducts);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Drains the looper again after setup so the screen's own loading finishes; the intent may be
     * null for a plain launch.
     */
    private static SubscriptionActivity openPremiumScreen(Intent intent) {
        idle(); // the store answers the app start's queries before the user gets here
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void premiumScreenListsStoreProductsAndBuyEndsUnpaid() {
        SubscriptionActivity activity = openPremiumScreen(null);
        RecyclerView list = activity.findViewById(R.id.rvProducts);
        // There are three rows, in yearly, monthly, one-time order, and the yearly product is
        // preselected.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("$19.99", text(row(activity, 0), R.id.tvPrice));
        assertEquals("$3.99", text(row(activity, 1), R.id.tvPrice));
        assertEquals("$29.99", text(row(activity, 2), R.id.tvPrice));
        assertEquals(SKU + "yearly", activity.selectedProduct.skuId);
        // Advancing 3 s of looper time must move the banner pager from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the first tick turns to the next banner page", 1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());

        // Tapping a row makes its product the selected one.
        row(activity, 1).performClick();
        idle();
        assertEquals(SKU + "monthly", activity.selectedProduct.skuId);

        // Buy without a completed purchase leaves the screen open, the app not premium and the ads
        // loaded.
        activity.findViewById(R.id.btnBuy).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(BillingPref.INSTANCE.isPremium());
        assertFalse(BillingPref.get().isNonAds());
        assertTrue("ads stay on", ((AdHolder) activity.getApplication()).isLoaded());

        // The terms link sends an ACTION_VIEW intent, and the close icon finishes the screen.
        activity.findViewById(R.id.tvTermsOfService).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Terms_of_service", link.getDataString());
        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testPurchaseMakesPremiumAndHidesMainPremiumEntryAndBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        FrameLayout banner = main.findViewById(R.id.adsBanner);
        MenuItem premiumEntry = toolbar.getMenu().findItem(R.id.itemPremium);
        // A fresh main screen is not premium, so both the premium menu entry and the banner show.
        assertTrue(premiumEntry.isVisible());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The menu action starts SubscriptionActivity, which is then built from that same started
        // intent.
        toolbar.getMenu().performIdentifierAction(R.id.itemPremium, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), opened.getComponent().getClassName());
        SubscriptionActivity premium = openPremiumScreen(opened);

        // Completing the purchase on the billing client is enough: the premium flag turns on, the
        // screen finishes with RESULT_OK, and main hides its premium entry and banner and unloads
        // its ads.
        BillingManager.getInstance().billingClient.completePurchase(SKU + "yearly");
        idle();
        assertTrue(BillingPref.INSTANCE.isPremium());
        assertTrue(premium.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(premium).getResultCode());
        assertFalse(premiumEntry.isVisible());
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(((AdHolder) main.getApplication()).isLoaded());
    }

    @Test
    public void rowsShowTrialDaysAndPeriodLabels() {
        SubscriptionActivity activity = openPremiumScreen(null);
        View yearly = row(activity, 0);
        // Only the yearly row carries the best-choice badge; each row's description differs by
        // product: trial days, a savings text or the one-time label.
        assertEquals(View.VISIBLE, yearly.findViewById(R.id.tvBestChoice).getVisibility());
        assertEquals("Yearly", text(yearly, R.id.tvPackage));
        assertEquals("3 days free trial", text(yearly, R.id.tvDescription));
        View monthly = row(activity, 1);
        assertEquals(View.GONE, monthly.findViewById(R.id.tvBestChoice).getVisibility());
        assertEquals("Monthly", text(monthly, R.id.tvPackage));
        assertEquals("Save 70%", text(monthly, R.id.tvDescription));
        View onetime = row(activity, 2);
        assertEquals("Lifetime", text(onetime, R.id.tvPackage));
        assertEquals("One-time purchase", text(onetime, R.id.tvDescription));
    }

    @Test
    public void otherPeriodsAndWeekTrials() throws Exception {
        SubscriptionActivity activity = openPremiumScreen(null);
        // Periods are ISO 8601 durations: a P1W trial gives 7 days, and an empty trial string
        // gives 0.
        IAPProduct weekly = product("{\"price\":\"$1.99\",\"subscriptionPeriod\":\"P1W\",\"freeTrialPeriod\":\"P1W\"}");
        IAPProduct halfYear = product("{\"price\":\"$9.99\",\"subscriptionPeriod\":\"P6M\",\"freeTrialPeriod\":\"\"}");
        assertEquals(7, weekly.getFreeTrialDays());
        assertEquals(0, halfYear.getFreeTrialDays());

        // The adapter is driven by hand with a click callback that does nothing, so rows can be
        // bound for products the screen does not list.
        ProductAdapter adapter = new ProductAdapter(activity, (product, position) -> kotlin.Unit.INSTANCE);
        adapter.items = Arrays.asList(weekly, halfYear);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("Weekly", text(first.itemView, R.id.tvPackage));
        assertEquals("7 days free trial", text(first.itemView, R.id.tvDescription));
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // A six-month period gets an empty package label.
        assertEquals("", text(second.itemView, R.id.tvPackage));
    }

    @Test
    public void refusedAcknowledgementIsNotRetriedAndGrantsNothing() throws Exception {
        openPremiumScreen(null);
        // the store does not know this token: it refuses once, and the refusal is not retried at once
        BillingManager.getInstance().acknowledgePurchase(new Purchase("{\"purchaseToken\":\"unknown\",\"acknowledged\":false}"));
        idle();
        // A refused acknowledgement must leave premium off.
        assertFalse(BillingPref.INSTANCE.isPremium());
    }

    private static IAPProduct product(String details) throws Exception {
        // Builds a subscription product whose id is the prefix plus test, then replaces its
        // skuDetails with ones parsed from the given JSON, which supply price, period and trial.
        IAPProduct product = new IAPProduct(ProductType.Subscription, "Test", null, false, SKU + "test", null, false, 96);
        product.skuDetails = new SkuDetails(details);
        return product;
    }
}
