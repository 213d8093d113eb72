package ui.setting.listeners;

import android.view.View;

import app.ui.binding.SwitchBinding;

import l.n_2;
import l.u.b.p_2;
import l.u.c.j_2;

@l.r.j.a.e_2(
        c = "com.fx.dual.messenger.ui.setting.SettingActivity$initListener$1$7$1",
        f = "SettingActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingAdsVisibilityCoroutine extends l.r.j.a.h_2 implements p_2 {
    // Shared by every copy that a() creates. Only checked differs between copies.
    public final SwitchBinding binding;
    public boolean checked;

    public SettingAdsVisibilityCoroutine(SwitchBinding binding, l.r.d_2<? super SettingAdsVisibilityCoroutine> continuation) {
        super(2, (l.r.d_2) continuation);
        this.binding = binding;
    }

    @Override
    public final l.r.d_2<n_2> a(Object value, l.r.d_2<?> continuation) {
        SettingAdsVisibilityCoroutine coroutine = new SettingAdsVisibilityCoroutine(this.binding, (l.r.d_2) continuation);
        // The incoming value becomes checked, which q() reads.
        coroutine.checked = (Boolean) value;
        return (l.r.d_2<n_2>) (l.r.d_2) coroutine;
    }

    @Override
    public Object m(Object value, Object continuationValue) {
        boolean checkedValue = (Boolean) value;
        l.r.d_2 continuation = (l.r.d_2) continuationValue;
        Boolean boxedChecked = checkedValue;
        SwitchBinding binding = this.binding;
        if (continuation != null) {
            continuation.getContext();
        }
        boolean isChecked = boxedChecked;
        n_2 unit = n_2.a;
        f.i.a.d_2.a0(unit);
        View centerLayout = binding.linearLayout;
        j_2.d(centerLayout, "llSettingCenter");
        boolean visible = !isChecked;
        // 0 is View.VISIBLE and 8 is View.GONE. A checked value of true gives 8, hiding both the
        // layout and the banner.
        centerLayout.setVisibility(visible ? 0 : 8);
        View adsBanner = binding.containerFrame;
        j_2.d(adsBanner, "adsBanner");
        adsBanner.setVisibility(visible ? 0 : 8);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        f.i.a.d_2.a0(result);
        boolean isChecked = this.checked;
        // Both views are hidden while the flag is set.
        View centerLayout = this.binding.linearLayout;
        j_2.d(centerLayout, "llSettingCenter");
        // isChecked ^ true equals !isChecked, so this gives the same result as m().
        centerLayout.setVisibility(isChecked ^ true ? 0 : 8);
        View adsBanner = this.binding.containerFrame;
        j_2.d(adsBanner, "adsBanner");
        adsBanner.setVisibility(isChecked ^ true ? 0 : 8);
        return n_2.a;
    }
}
