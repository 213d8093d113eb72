/*
 * Handles the logout choice in the confirmation dialog. It empties the current account's stored
 * cookie and saves the account through the view model. It then publishes the account id and its
 * new cookie on the event bus. After 100 ms it dismisses the dialog and closes the activity.
 */
package app.website;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.website.WebsiteActivity;

import app.event.EventBus;
import app.event.EventUpdateCookie;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final WebsiteActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebsiteActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppAccount account = activity.currentAppAccount;
        if (account != null) {
            // The cookie is emptied first, so the saved account and the broadcast event both carry
            // the cleared value.
            account.setCookie("");
            WebsiteViewModel websiteViewModel = (WebsiteViewModel) activity.viewModel;
            if (websiteViewModel != null) {
                websiteViewModel.updateAccount(account);
            }
            EventBus eventBus = EventBus.instance;
            int id = account.getId();
            String cookie = account.getCookie();
            EventUpdateCookie event = new EventUpdateCookie(id, cookie);
            Intrinsics.checkNotNullParameter(event, "event");
            EventBus.events.onNext(event);
            Looper mainLooper = Looper.getMainLooper();
            // Posting to the main looper with a 100 ms delay runs the dismiss-and-finish on the
            // main thread after this handler returns.
            new Handler(mainLooper).postDelayed(new DismissAndFinishRunnable(dialog, activity), 100L);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentAppAccount");
        throw null;
    }

    public LogoutClickListener(WebsiteActivity activity) {
        this.activity = activity;
    }
}
