/*
 * Holds one purchasable item as configured by the app: its type, display text, badge flag and
 * store sku id. It also has two mutable fields: the store details, attached once a sku query
 * returns, and a selection flag. getFreeTrialDays reads the attached details, and equals, hashCode
 * and toString cover all seven fields, mutable ones included.
 */
package billing.product;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Period;

public final class IAPProduct {
    
    public final ProductType productType;
    
    
    public final String name;
    
    
    public final String desc;
    public final boolean showBadge;
    
    
    public final String skuId;
    
    /**
     * Written by the sku details handlers after construction and null until then; getFreeTrialDays
     * returns 0 while it is null.
     */
    public SkuDetails skuDetails;
    
    public boolean itemSelected;
    
    /**
     * productType, name and skuId throw NullPointerException when null, while desc may be null.
     * defaultsMask picks defaulted arguments bit by bit; for example, a mask of 0x40 with
     * itemSelected true still gives false.
     */
    public IAPProduct(ProductType productType, String name, String desc, boolean showBadge, String skuId, SkuDetails skuDetails, boolean itemSelected, int defaultsMask) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        int skuDetailsDefault = defaultsMask & 0x20;
        // bit 0x40 of the mask means itemSelected takes its default of false
        boolean selected = (defaultsMask & 0x40) != 0 ? false : itemSelected;
        this.productType = productType;
        this.name = name;
        this.desc = desc;
        this.showBadge = showBadge;
        this.skuId = skuId;
        // the details are attached later, once the sku query returns
        this.skuDetails = null;
        this.itemSelected = selected;
    }

    /**
     * Parses the ISO-8601 trial period string from the details and returns its days field, so
     * "P3D" gives 3. An empty string or missing details give 0.
     */
    public final int getFreeTrialDays() {
        
        int freeTrialDays = 0;
        if (skuDetails == null) { freeTrialDays = 0; }
        else {
            if(skuDetails.getFreeTrialPeriod().length() > 0) {
                freeTrialDays = Period.parse(skuDetails.getFreeTrialPeriod()).getDays();
            }
        }
        return freeTrialDays;
    }

    /**
     * Both mutable fields take part, so a product stops equalling a copy of itself once details
     * are attached to it or it is selected.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof IAPProduct)) { return false; }
        IAPProduct other = (IAPProduct)o;
        if(this.productType != other.productType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name , other.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.desc , other.desc)) {
            return false;
        }
        if(this.showBadge != other.showBadge) {
            return false;
        }
        if(!Intrinsics.areEqual(this.skuId , other.skuId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.skuDetails , other.skuDetails)) {
            return false;
        }
        if(this.itemSelected != other.itemSelected) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier. Because skuDetails and
     * itemSelected are mutable, the hash changes when they do, so a product must not be changed
     * while it is a key in a hash set or map.
     */
    @Override
    public int hashCode() {
        int hashCode = productType.hashCode();
        hashCode = hashCode * 31 + name.hashCode();
        hashCode = hashCode * 31 + (desc == null ? 0 : desc.hashCode());
        hashCode = hashCode * 31 + (showBadge ? 1 : 0);
        hashCode = hashCode * 31 + skuId.hashCode();
        hashCode = hashCode * 31 + (skuDetails == null ? 0 : skuDetails.hashCode());
        hashCode = hashCode * 31 + (itemSelected ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        String result = "IAPProduct(";
        result += "productType=" + this.productType + ", ";
        result += "name=" + this.name + ", ";
        result += "desc=" + this.desc + ", ";
        result += "showBadge=" + this.showBadge + ", ";
        result += "skuId=" + this.skuId + ", ";
        result += "skuDetails=" + this.skuDetails + ", ";
        result += "isItemSelected=" + this.itemSelected;
        result += ")";
        return result;
        
    }
    
}
