/*
 * Handles the confirm action of a dialog that renames an account. The entered text is checked
 * against existing accounts of the same app through the repository; if unused, it is written as
 * the account's username, the view model is reloaded and the dialog closes. When the name is
 * taken, or the activity has no view model, an error toast is shown and the dialog stays open;
 * with no account the dialog simply closes.
 */
package app.main;

import android.app.AlertDialog;
import android.widget.Toast;

import app.base.BaseViewModel;
import app.repository.AppRepository;
import app.local.LocalDataSource;
import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Objects;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddAccountDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppAccount account;
    public final MainActivity activity;

    /**
     * Returns Unit in every branch; the two arguments must be an AlertDialog and a String or the
     * casts throw.
     */
    @Override
    public Object invoke(Object dialogObject, Object textObject) {
        AlertDialog dialog = (AlertDialog) dialogObject;
        String text = (String) textObject;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "text");
        AppAccount account = this.account;
        if (account != null) {
            BaseViewModel viewModel = (AccountViewModel) this.activity.viewModel;
            Integer count;
            // With no view model the count stays null, which later takes the error branch.
            if (viewModel == null) {
                count = null;
            } else {
                String appName = account.getAppName();
                count = viewModel.getRepository().countAccounts(text, appName);
            }
            // The new name is taken unless no account of this app already uses it
            if (count == null || count.intValue() != 0) {
                AppUtils.showErrorToast(this.activity, R.string.account_is_existed, Toast.LENGTH_SHORT, 2);
            } else {
                AccountViewModel accountViewModel = (AccountViewModel) this.activity.viewModel;
                if (accountViewModel != null) {
                    int id = this.account.getId();
                    AppRepository repository = accountViewModel.getRepository();
                    LocalDataSource localDataSource = repository.localDataSource;
                    Objects.requireNonNull(localDataSource);
                    // For example, text "Work" with a count of 0 renames this account's row by id,
                    // then reload refreshes the view model lists before the dialog is dismissed.
                    localDataSource.appDatabase.accountDao().updateUsername(id, text);
                    accountViewModel.reload();
                }
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public AddAccountDialogCallback(AppAccount appAccount, MainActivity mainActivity) {
        super(2);
        this.account = appAccount;
        this.activity = mainActivity;
    }
}
