/*
 * Receives the app list fetched on the splash screen and converts each AppModel into an AppInfo.
 * It then replaces the shared AdsManager.apps list with only those entries whose store id is not
 * an installed package. It runs as the success callback that LoadAppsSupplier sets up, on the main
 * thread.
 */
package app.splash;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fx.dual.messenger.data.model.AppModel;

import app.ads.AdsManager;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.app.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppListConsumer implements Consumer {
    public final SplashViewModel viewModel;

    public AppListConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object appList) {
        List<AppModel> appModels = (List) appList;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        List<AppInfo> apps = AdsManager.apps;
        // The shared list is emptied before the null check and mapping, so a failure there leaves
        // it empty rather than holding the previous entries.
        apps.clear();
        Intrinsics.checkNotNullExpressionValue(appModels, "it");
        // Capacity is the list size, since collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList appInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(appModels, 10));
        for (AppModel appModel : appModels) {
            Intrinsics.checkNotNullParameter(appModel, "<this>");
            appInfos.add(new AppInfo(appModel.getId(), appModel.getImage(), appModel.getTitle(), appModel.getStoreAppId(), appModel.getRating(), appModel.getTotalRate(), appModel.getDescription(), appModel.getGroupId(), appModel.getUrl(), appModel.getCreatedAt(), appModel.getUpdatedAt(), appModel.getOfferwallBonus(), appModel.getOfferwallBonusUnit(), appModel.getOfferwallDescription(), appModel.getScreenshots()));
        }
        // keep only the apps that are not installed on the device
        ArrayList notInstalled = new ArrayList();
        for (Object item : appInfos) {
            AppInfo appInfo = (AppInfo) item;
            Context context = viewModel.getContext();
            String storeAppId = appInfo.storeAppId;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(storeAppId, "applicationId");
            boolean installed = false;
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the app is installed; e.g. of five apps with two installed, three
            // are kept.
            try {
                context.getPackageManager().getPackageInfo(storeAppId, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (!installed) {
                notInstalled.add(item);
            }
        }
        apps.addAll(notInstalled);
    }
}
