/*
 * Runs a six-second countdown on the ad card, switching tvSecond and imgClose through the shared
 * binding on each tick and at the end.
 */
package app.ads.dialog;

import android.os.CountDownTimer;
import android.view.View;

import ui.binding.BannerCardBinding;

// Shows the remaining seconds for six seconds, then reveals the close button
public final class AdCountdownTimer extends CountDownTimer {
    public final BannerCardBinding binding;

    public AdCountdownTimer(BannerCardBinding binding) {
        // Six seconds in total, with one tick per second.
        super(6_000L, 1_000L);
        this.binding = binding;
    }

    @Override
    public void onFinish() {
        binding.tvSecond.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        binding.tvSecond.setVisibility(View.VISIBLE);
        binding.imgClose.setVisibility(View.GONE);
        // Integer division truncates, so 5400 ms left shows 5.
        binding.tvSecond.setText(String.valueOf((millisUntilFinished / 1_000)));
    }
}
