package app.main;

import android.view.MenuItem;
import android.view.View;

import app.ui.binding.DetailBinding;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

/* compiled from: MainActivity.kt */
@l.r.j.a.e_2(c = "com.fx.dual.messenger.ui.main.MainActivity$initListener$1$10$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PremiumVisibilityCoroutine extends l.r.j.a.h_2 implements l.u.b.p_2 {
    public final DetailBinding $binding;
    public boolean isPremium;

    public PremiumVisibilityCoroutine(DetailBinding detailBinding, l.r.d_2<? super PremiumVisibilityCoroutine> completion) {
        super(2, (l.r.d_2) completion);
        this.$binding = detailBinding;
    }

    @Override
    public Object m(Object o, Object o1) {
        boolean booleanValue = (Boolean) o;
        l.r.d_2 continuation = (l.r.d_2) o1;
        Boolean boxed = booleanValue;
        DetailBinding binding = this.$binding;
        if (continuation != null) {
            continuation.getContext();
        }
        boolean premium = boxed;
        l.n_2 unit = l.n_2.a;
        f.i.a.d_2.a0(unit);
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.itemPremium);
        boolean visible = !premium;
        item.setVisible(visible);
        View adsBanner = binding.adsBanner;
        l.u.c.j_2.d(adsBanner, "adsBanner");
        // 0 is View.VISIBLE and 8 is View.GONE, so the banner takes no layout space for premium
        // users.
        adsBanner.setVisibility(visible ? 0 : 8);
        return unit;
    }

    @Override
    public final l.r.d_2<l.n_2> a(Object obj, l.r.d_2<?> completion) {
        PremiumVisibilityCoroutine premiumVisibilityCoroutine = new PremiumVisibilityCoroutine(this.$binding, (l.r.d_2) completion);
        premiumVisibilityCoroutine.isPremium = ((Boolean) obj).booleanValue();
        return (l.r.d_2<l.n_2>) (l.r.d_2) premiumVisibilityCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        f.i.a.d_2.a0(obj);
        boolean z = this.isPremium;
        boolean z2 = false;
        // Premium users see neither the premium menu item nor the ads banner
        this.$binding.toolbar.getMenu().findItem(R.id.itemPremium).setVisible(!z);
        View view = this.$binding.adsBanner;
        l.u.c.j_2.d(view, "adsBanner");
        if (!z) {
            z2 = true;
        }
        // z2 is true only when the user is not premium, so the banner is shown only then.
        view.setVisibility(z2 ? 0 : 8);
        return l.n_2.a;
    }
}
