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

import app.util.DurationFormatter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog callback that renames an account once the entered text is confirmed free for that
 * account's app.
 */
public final class AddAccountDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppAccount $account;
    public final MainActivity this$0;

    @Override
    public Object invoke(Object o, Object o1) {
        AlertDialog alertDialog2 = (AlertDialog) o;
        String str2 = (String) o1;
        Intrinsics.checkNotNullParameter(alertDialog2, "dialog");
        Intrinsics.checkNotNullParameter(str2, "text");
        AppAccount account = this.$account;
        // With no account there is nothing to rename, so the dialog just closes.
        if (account != null) {
            BaseViewModel viewModel = (AccountViewModel) this.this$0.viewModel;
            Integer num2;
            if (viewModel == null) {
                // A null count is treated like a clash: the error is shown and the dialog stays
                // open.
                num2 = null;
            } else {
                String appName = account.getAppName();
                num2 = viewModel.getRepository().countAccounts(str2, appName);
            }
            // The new name is taken unless no account of this app already uses it
            if (num2 == null || num2.intValue() != 0) {
                DurationFormatter.showErrorToast(this.this$0, R.string.account_is_existed, Toast.LENGTH_SHORT, 2);
            } else {
                AccountViewModel accountViewModel2 = (AccountViewModel) this.this$0.viewModel;
                if (accountViewModel2 != null) {
                    int id = this.$account.getId();
                    AppRepository repository = accountViewModel2.getRepository();
                    LocalDataSource localDataSource = repository.localDataSource;
                    Objects.requireNonNull(localDataSource);
                    // The rename is written by account id. reload then refreshes both lists.
                    localDataSource.appDatabase.accountDao().updateUsername(id, str2);
                    accountViewModel2.reload();
                }
                // Closes the dialog even when the second view model lookup is null and nothing was
                // written.
                alertDialog2.dismiss();
            }
        } else {
            alertDialog2.dismiss();
        }
        return Unit.INSTANCE;
    }

    public AddAccountDialogCallback(AppAccount appAccount, MainActivity mainActivity) {
        super(2);
        this.$account = appAccount;
        this.this$0 = mainActivity;
    }
}
