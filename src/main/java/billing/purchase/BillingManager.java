/*
 * Connects to Google Play Billing, loads store details for the products an app-supplied
 * ProductProvider lists, and tracks whether the user owns anything. initBillingClient builds the
 * client and starts the connection; onBillingSetupFinished then sends a subs and an inapp details
 * query plus both purchase queries, and their handlers call back into this class. Sorted,
 * de-duplicated products go out through productFlow, and purchase changes emit on purchaseEvents
 * and update the premium flag in BillingPref. Set the provider before initBillingClient, and call
 * nothing that reads billingClient before it, or UninitializedPropertyAccessException is thrown.
 */
package billing.purchase;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import billing.product.IAPProduct;
import billing.product.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    
    /**
     * INSTANCE and Companion always refer to this object; instance starts out referring to it and
     * is what getInstance returns.
     */
    public static final BillingManager empty = new BillingManager();
    
    public static BillingManager instance = empty;

    public static final BillingManager INSTANCE = empty;

    public static final BillingManager Companion = empty;
    
    /**
     * Assigned only in initBillingClient; every method that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public BillingClient billingClient;
    
    /**
     * While null, the product getters return empty lists and getSkuIndexMap returns an empty map,
     * so the sku queries ask for no ids.
     */
    public ProductProvider productProvider;
    
    /**
     * Appended to by both sku handlers in whatever order their responses arrive and never cleared,
     * so it can hold a product more than once; sortAndDedupeProducts removes the repeats before
     * publishing.
     */
    public final List<IAPProduct> products = new ArrayList<IAPProduct>();
    
    /**
     * Starts as an empty list and is replaced only by sortAndDedupeProducts; sharedProductFlow is
     * its read-only view.
     */
    public final MutableStateFlow<List<IAPProduct>> productFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    
    public final StateFlow<List<IAPProduct>> sharedProductFlow = FlowKt.asStateFlow(productFlow);
    
    /**
     * No replay and a 64-slot buffer: tryEmit never suspends, drops the event when nobody
     * collects, and returns false once 64 events wait for a slow collector.
     */
    public final MutableSharedFlow<Unit> purchaseEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    
    public final SharedFlow<Unit> purchaseEventFlow = FlowKt.asSharedFlow(purchaseEvents);
    
    /**
     * Every purchase returned by the subs and inapp queries, appended by
     * handleUnacknowledgedPurchases and never cleared, so the premium check covers both queries'
     * results.
     */
    public final List<Purchase> purchases = new ArrayList<Purchase>();

    public BillingManager() {
    }

    public final void setProductProvider(ProductProvider provider) {
        productProvider = provider;
    }

    /**
     * Registers this object as the purchases listener and, through startConnection, as the
     * connection listener. Pending purchases are enabled, which is why PENDING purchases are
     * filtered out elsewhere.
     */
    public final void initBillingClient(Context context) {
        
        Intrinsics.checkNotNullParameter(context, "context");
        BillingClient client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        Intrinsics.checkNotNullExpressionValue(client, "newBuilder(context)\n            .setListener(this)\n            .enablePendingPurchases()\n            .build()");
        billingClient = client;
        client.startConnection(this);
    }

    /**
     * Runs after each successful connection, including reconnections. On OK it gathers the
     * subscription and in-app sku ids, sends one details query per type and then both purchase
     * queries. All four answer asynchronously, in no set order; any other code does nothing.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        
        Intrinsics.checkNotNullParameter(result, "result");
        
        if(result.getResponseCode() == 0) {
            BillingClient billingClient;
            SkuDetailsParams params;
            {
                ArrayList subsIdList;
                {
                    Iterable subsProducts = getSubsProducts();
                    Collection subsIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(subsProducts, 10));
                    Iterator subsIterator = subsProducts.iterator();
                    while(subsIterator.hasNext()) {
                        subsIds.add(((IAPProduct)subsIterator.next()).skuId);
                    }

                    subsIdList = new ArrayList((List)subsIds);
                }
                
                ArrayList inAppIdList;
                {
                    Iterable inAppProducts = getInAppProducts();
                    Collection inAppIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(inAppProducts, 10));
                    Iterator inAppIterator = inAppProducts.iterator();
                    while(inAppIterator.hasNext()) {
                        inAppIds.add(((IAPProduct)inAppIterator.next()).skuId);
                    }

                    inAppIdList = new ArrayList((List)inAppIds);
                }

                {
                    
                    billingClient = this.billingClient;
                    if(billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    else {
                        params = SkuDetailsParams.newBuilder()
                            .setType("subs")
                            .setSkusList((List<String>)subsIdList).build();
                        billingClient.querySkuDetailsAsync(params, new SubsSkuDetailsHandler(this));
                        {
                            
                            params = SkuDetailsParams.newBuilder()
                                .setType("inapp")
                                .setSkusList((List<String>)inAppIdList).build();
                            billingClient.querySkuDetailsAsync(params, new InAppSkuDetailsHandler(this));
                            {
                                queryPurchases();
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Returns the provider's Subscription products in provider order, as a new list on each call,
     * or an empty list when no provider is set.
     */
    public final List<IAPProduct> getSubsProducts() {
        List ip;
        {
            
            ProductProvider p = productProvider;
            if(p == null) {
                ip = null;
                
            }
            else {
                Iterable products = p.getProducts();
                ip = new ArrayList();
                Iterator productIterator = products.iterator();
                while(productIterator.hasNext()) {
                    Object element = productIterator.next();
                    if((((IAPProduct)element).productType == ProductType.Subscription)) {
                        ip.add(element);
                    }
                }
            }
            
            if(ip == null) {
                List emptyList = CollectionsKt.emptyList();
                return emptyList;
                
            }
            else {
                return ip;
            }
        }
    }

    /**
     * Same as getSubsProducts but keeps InApp products; it feeds the inapp details query and
     * InAppSkuDetailsHandler.
     */
    public final List<IAPProduct> getInAppProducts() {
        List ip;
        {
            
            ProductProvider p = productProvider;
            if(p == null) {
                ip = null;
            }
            else {
                Iterable products = p.getProducts();
                ip = new ArrayList();
                Iterator productIterator = products.iterator();
                while(productIterator.hasNext()) {
                    Object element = productIterator.next();
                    if((((IAPProduct)element).productType == ProductType.InApp)) {
                        ip.add(element);
                    }
                }
            }
            
            if(ip == null) {
                List emptyList = CollectionsKt.emptyList();
                return emptyList;
                
            }
            else {
                return ip;
            }
        }
    }

    /**
     * Both handlers forward to handleUnacknowledgedPurchases, so the premium flag reflects
     * everything accumulated by whichever response arrives last.
     */
    public final void queryPurchases() {
        BillingClient client = billingClient;
        if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        else {
            {
                client.queryPurchasesAsync("subs", new PurchaseQueryHandler(this));
                client.queryPurchasesAsync("inapp", new PurchasesUpdatedHandler(this));
            }

        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(result, "result");
        Log.d("BillingUtils", Intrinsics.stringPlus("onPurchasesUpdated: Responsive code: ", Integer.valueOf(result.getResponseCode())));
        int responseCode = result.getResponseCode();
        // With a list, premium is set when any purchase is not pending, and an event is emitted.
        // Each purchase then goes to acknowledgePurchase, which skips any not yet PURCHASED.
        if(responseCode == 0) {
            
            if(purchaseList != null) {
                
                if(hasCompletedPurchase(purchaseList)) {
                    BillingPref.INSTANCE.setPremium(true);
                }
                purchaseEvents.tryEmit(Unit.INSTANCE);
                Iterator<Purchase> purchaseIterator = purchaseList.iterator();
                while(purchaseIterator.hasNext()) {
                    Purchase p = purchaseIterator.next();
                    acknowledgePurchase(p);
                }
            }
        }
        else {
            
            // Code 7 is ITEM_ALREADY_OWNED: premium is set, and purchases are queried again so the
            // owned purchase gets recorded and acknowledged. Any other code changes nothing.
            if(responseCode == 7) {
                
                BillingPref.INSTANCE.setPremium(true);
                purchaseEvents.tryEmit(Unit.INSTANCE);
                queryPurchases();
            }
        }
    }

    /**
     * An already acknowledged purchase sets premium directly, while an unacknowledged one sets it
     * only when AcknowledgeCallback receives OK.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // a pending purchase is left alone; only completed purchases are handled
        if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if(!purchase.isAcknowledged()) {
            String purchaseToken = purchase.getPurchaseToken();
            
            // The exception leaves the calling loop, so later purchases in that list are not
            // acknowledged.
            if(purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken).build();

                Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n                    .setPurchaseToken(purchase.purchaseToken)\n                    .build()");
                BillingClient client = billingClient;
                if(client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                else {
                    AcknowledgeCallback cb = new AcknowledgeCallback(this, purchase);
                    client.acknowledgePurchase(params, cb);
                }
            }
        }
        else {
            
            BillingPref.INSTANCE.setPremium(true);
        }
    }

    /**
     * Shared by both purchase query handlers; a non-OK response changes nothing. On OK it records
     * the purchases, acknowledges any not yet acknowledged, and recomputes premium from all
     * recorded purchases. For example, if subs returns nothing (premium false) and inapp then
     * returns one PURCHASED item, premium becomes true. This is the only place premium can be set
     * back to false.
     */
    public final void handleUnacknowledgedPurchases(BillingResult result, List<Purchase> purchaseList) {
        
        if(result.getResponseCode() == 0) {
            purchases.addAll(purchaseList);
            Iterator<Purchase> purchaseIterator = purchaseList.iterator();
            while(purchaseIterator.hasNext()) {
                Purchase p = purchaseIterator.next();
                if(!p.isAcknowledged()) {
                    acknowledgePurchase(p);
                }
            }

            {
                Log.d("BillingUtils", Intrinsics.stringPlus("handleCheckHasPurchaseAcknowledged: ", Integer.valueOf(purchaseList.size())));
            }

            BillingPref.INSTANCE.setPremium(hasCompletedPurchase(purchases));
            purchaseEvents.tryEmit(Unit.INSTANCE);
        }
    }

    // a pending purchase does not count as completed
    private static boolean hasCompletedPurchase(List<Purchase> purchaseList) {
        // Returns true at the first purchase not in PENDING state; an empty list gives false.
        for(Purchase p : purchaseList) {
            if(p.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Orders products by each sku's index in the provider's list, keeps the first product per sku
     * id, and publishes the result. The sort is stable, and compareValues puts a null index first,
     * so skus missing from the provider's list lead; with no provider, all indexes are null and
     * the original order stays. For example, provider order [a, b, c] and products [c, a, b, a]
     * give [a, b, c].
     */
    public final void sortAndDedupeProducts() {
        Collection sortedWith = CollectionsKt.sortedWith(products, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues((Integer) getSkuIndexMap(BillingManager.this).get(((IAPProduct)first).skuId), (Integer) getSkuIndexMap(BillingManager.this).get(((IAPProduct)second).skuId));
            }

        });
        // HashSet.add returns false for a sku id already seen, which drops the later copies.
        Set seenSkuIds = new HashSet();
        Collection distinctByList = new ArrayList();
        Iterator distinctByListIterator = ((List)sortedWith).iterator();
        boolean result;
        if(distinctByListIterator.hasNext()) {
            Object element;
            while(distinctByListIterator.hasNext()) {

                        element = distinctByListIterator.next();
                        result = seenSkuIds.add(((IAPProduct)element).skuId);
                        if(result) {
                            distinctByList.add(element);
                        }
            }
        }

        productFlow.setValue((List<IAPProduct>)distinctByList);
    }

    /**
     * Maps each provider sku id to its index and is rebuilt on every call, twice per comparison in
     * the sort above. A sku id listed twice keeps its last index, and with no provider the map is
     * empty.
     */
    public static final Map getSkuIndexMap(BillingManager manager) {
        List posSkuList;
        {
            
            Map ib = null;
            {
                ProductProvider pp = manager.productProvider;
                if(pp == null) {
                    posSkuList = null;
                }
                else {
                    Iterable products = pp.getProducts();
                    Collection skuIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                    Iterator productIterator = products.iterator();
                    while(productIterator.hasNext()) {
                        skuIds.add(((IAPProduct)productIterator.next()).skuId);
                    }

                    posSkuList = new ArrayList((List)skuIds);
                }
            }

            if(posSkuList == null) {
                Map ig = MapsKt.emptyMap();
                return ig;
            }
            else {
                {
                    Intrinsics.checkNotNullParameter(posSkuList, "$this$withIndex");
                    Iterable iterable = CollectionsKt.withIndex(posSkuList);

                    {
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        int initialCapacity = (capacity < 16) ? 16 : capacity;

                        ib = new LinkedHashMap(initialCapacity);
                        Iterator indexIterator = iterable.iterator();
                        while(indexIterator.hasNext()) {
                            IndexedValue element = (IndexedValue)indexIterator.next();
                            // sku id -> position in the provider's list
                            ib.put(element.getValue(), element.getIndex());
                        }
                    }

                }

                return ib;
            }
        }
    }

    /**
     * Reconnects at once with this object as listener; a successful reconnection reruns
     * onBillingSetupFinished, which queries details and purchases again and appends to both lists
     * again.
     */
    @Override
    public void onBillingServiceDisconnected() {
        
        BillingClient client = billingClient;
        if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        else {

            client.startConnection(this);
        }
    }

    /**
     * Returns the instance field, which starts as the shared instance.
     */
    public static final BillingManager getInstance() {
        return instance;
    }
}
