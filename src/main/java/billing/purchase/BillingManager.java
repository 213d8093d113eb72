package billing.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import billing.product.IAPProduct;
import billing.product.ProductType;

import f.a.a.a.u;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import l.n_2;
import l.u.c.j_2;

import m.a.w1.k_2;
import m.a.w1.l_2;
import m.a.w1.m_2;
import m.a.w1.o_2;
import m.a.w1.p_2;
import m.a.w1.s;
import m.a.w1.t;

public final class BillingManager implements f.a.a.a.h_2, f.a.a.a.d_2 {
    
    public static final BillingManager empty = null;
    
    public static BillingManager instance = new BillingManager();
    
    public f.a.a.a.b billingClient;
    
    public ProductProvider productProvider;
    
    public final List<IAPProduct> products = new ArrayList<IAPProduct>();
    
    public final k_2<List<IAPProduct>> productFlow = new t(l.p.f_2.a_4);
    
    public final s<List<IAPProduct>> sharedProductFlow = new m_2(productFlow, null);
    
    public final m.a.w1.j_2<n_2> purchaseEvents = new p_2(0, 64, m.a.v1.e_2.SUSPEND);
    
    public final o_2<n_2> purchaseEventFlow = new l_2(purchaseEvents, null);
    
    public final List<Purchase> purchases = new ArrayList<Purchase>();

    public BillingManager() {
    }

    public final void setProductProvider(ProductProvider provider) {
        productProvider = provider;
    }

    public final void initBillingClient(Context context) {
        
        j_2.e(context, "context");
        f.a.a.a.c client = new f.a.a.a.c(null, true, context, this);
        j_2.d(client, "newBuilder(context)\n            .setListener(this)\n            .enablePendingPurchases()\n            .build()");
        billingClient = client;
        client.c(this);
    }

    @Override
    public void b(f.a.a.a.f_2 result) {
        
        j_2.e(result, "result");
        
        if(result.a == 0) {
            f.a.a.a.b billingClient;
            f.a.a.a.i_2 params;
            {
                ArrayList subsIdList;
                {
                    Iterable subsProducts = getSubsProducts();
                    Collection subsIds = new ArrayList(f.i.a.d_2.n(subsProducts, 10));
                    Iterator subsIterator = subsProducts.iterator();
                    while(subsIterator.hasNext()) {
                        subsIds.add(((IAPProduct)subsIterator.next()).skuId);
                    }

                    subsIdList = new ArrayList((List)subsIds);
                }
                
                ArrayList inAppIdList;
                {
                    Iterable inAppProducts = getInAppProducts();
                    Collection inAppIds = new ArrayList(f.i.a.d_2.n(inAppProducts, 10));
                    Iterator inAppIterator = inAppProducts.iterator();
                    while(inAppIterator.hasNext()) {
                        inAppIds.add(((IAPProduct)inAppIterator.next()).skuId);
                    }

                    inAppIdList = new ArrayList((List)inAppIds);
                }

                {
                    
                    billingClient = this.billingClient;
                    if(billingClient == null) {
                        j_2.k("billingClient");
                        throw null;
                    }
                    else {
                        params = new f.a.a.a.i_2();
                        params.a = "subs";
                        params.b = (List<String>)subsIdList;
                        billingClient.b(params, new SubsSkuDetailsHandler(this));
                        {
                            
                            params = new f.a.a.a.i_2();
                            params.a = "inapp";
                            params.b = (List<String>)inAppIdList;
                            billingClient.b(params, new InAppSkuDetailsHandler(this));
                            {
                                queryPurchases();
                            }
                        }
                    }
                }

            }

        }
    }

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
                List emptyList = l.p.f_2.a_4;
                return emptyList;
                
            }
            else {
                return ip;
            }
        }
    }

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
                List emptyList = l.p.f_2.a_4;
                return emptyList;
                
            }
            else {
                return ip;
            }
        }
    }

    public final void queryPurchases() {
        f.a.a.a.b client = billingClient;
        if(client == null) {
            j_2.k("billingClient");
            throw null;
        }
        else {
            {
                client.a("subs", new PurchaseQueryHandler(this));
                client.a("inapp", new PurchasesUpdatedHandler(this));
            }

        }
    }

    @Override
    public void a(f.a.a.a.f_2 result, List<Purchase> purchaseList) {
        j_2.e(result, "result");
        Log.d("BillingUtils", j_2.i("onPurchasesUpdated: Responsive code: ", Integer.valueOf(result.a)));
        int responseCode = result.a;
        if(responseCode == 0) {
            
            if(purchaseList != null) {
                
                if(hasCompletedPurchase(purchaseList)) {
                    BillingPref.g.e(true);
                }
                purchaseEvents.c(n_2.a);
                Iterator<Purchase> purchaseIterator = purchaseList.iterator();
                while(purchaseIterator.hasNext()) {
                    Purchase p = purchaseIterator.next();
                    acknowledgePurchase(p);
                }
            }
        }
        else {
            
            if(responseCode == 7) {
                
                BillingPref.g.e(true);
                purchaseEvents.c(n_2.a);
                queryPurchases();
            }
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // a raw purchase state of 4 is pending; only completed purchases are handled
        if((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) != 1) {
            return;
        }
        if(!purchase.c.optBoolean("acknowledged", true)) {
            String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            
            if(purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            else {
                f.a.a.a.a params = new f.a.a.a.a();
                params.a = purchaseToken;

                j_2.d(params, "newBuilder()\n                    .setPurchaseToken(purchase.purchaseToken)\n                    .build()");
                f.a.a.a.b client = billingClient;
                if(client == null) {
                    j_2.k("billingClient");
                    throw null;
                }
                else {
                    AcknowledgeCallback cb = new AcknowledgeCallback(this, purchase);
                    f.a.a.a.c clientImpl = (f.a.a.a.c)client;
                    f.a.a.a.f_2 ackResult;
                    // the callback gets an error result directly unless the request was queued
                    if(!clientImpl.d()) {
                        ackResult = f.a.a.a.p_2.l;
                    }
                    else if(TextUtils.isEmpty(params.a)) {
                        f.g.b.c.d.e.a.f("BillingClient", "Please provide a valid purchase token.");
                        ackResult = f.a.a.a.p_2.i;
                    }
                    else if(!clientImpl.k) {
                        ackResult = f.a.a.a.p_2.b;
                    }
                    else {
                        if((Future)clientImpl.h(new u(clientImpl, params, cb), 30000L, new f.a.a.a.t(cb), clientImpl.e()) != null) {
                            return;
                        }
                        ackResult = clientImpl.g();
                    }
                    cb.onAcknowledged(ackResult);
                }
            }
        }
        else {
            
            BillingPref.g.e(true);
        }
    }

    public final void handleUnacknowledgedPurchases(f.a.a.a.f_2 result, List<Purchase> purchaseList) {
        
        if(result.a == 0) {
            purchases.addAll(purchaseList);
            Iterator<Purchase> purchaseIterator = purchaseList.iterator();
            while(purchaseIterator.hasNext()) {
                Purchase p = purchaseIterator.next();
                if(!p.c.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(p);
                }
            }

            {
                Log.d("BillingUtils", j_2.i("handleCheckHasPurchaseAcknowledged: ", Integer.valueOf(purchaseList.size())));
            }

            BillingPref.g.e(hasCompletedPurchase(purchases));
            purchaseEvents.c(n_2.a);
        }
    }

    // a raw purchase state of 4 is pending and does not count as completed
    private static boolean hasCompletedPurchase(List<Purchase> purchaseList) {
        for(Purchase p : purchaseList) {
            if(p.c.optInt("purchaseState", 1) != 4) {
                return true;
            }
        }
        return false;
    }

    public final void sortAndDedupeProducts() {
        Collection sortedWith = l.p.c.e(products, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return f.i.a.d_2.o((Integer) getSkuIndexMap(BillingManager.this).get(((IAPProduct)first).skuId), (Integer) getSkuIndexMap(BillingManager.this).get(((IAPProduct)second).skuId));
            }

        });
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

        productFlow.c((List<IAPProduct>)distinctByList);
    }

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
                    Collection skuIds = new ArrayList(f.i.a.d_2.n(products, 10));
                    Iterator productIterator = products.iterator();
                    while(productIterator.hasNext()) {
                        skuIds.add(((IAPProduct)productIterator.next()).skuId);
                    }

                    posSkuList = new ArrayList((List)skuIds);
                }
            }

            if(posSkuList == null) {
                Map ig = l.p.g_2.a;
                return ig;
            }
            else {
                {
                    j_2.e(posSkuList, "$this$withIndex");
                    Iterable iterable = new l.p.j_2(new l.p.d_2(posSkuList));

                    {
                        int capacity = f.i.a.d_2.J(f.i.a.d_2.n(iterable, 10));
                        int initialCapacity = (capacity < 16) ? 16 : capacity;

                        ib = new LinkedHashMap(initialCapacity);
                        Iterator indexIterator = iterable.iterator();
                        while(indexIterator.hasNext()) {
                            l.p.i_2 element = (l.p.i_2)indexIterator.next();
                            // sku id -> position in the provider's list
                            ib.put(element.b, element.a_4);
                        }
                    }

                }

                return ib;
            }
        }
    }

    @Override
    public void c() {
        
        f.a.a.a.b client = billingClient;
        if(client == null) {
            j_2.k("billingClient");
            throw null;
        }
        else {

            client.c(this);
        }
    }

    public static final BillingManager getInstance() {
        return instance;
    }
}
