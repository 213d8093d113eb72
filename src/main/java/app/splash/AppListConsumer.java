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

/**
 * replaces the shared AdsManager.apps list with the fetched apps, mapped to AppInfo and limited to
 * those not installed on this device.
 */
public final class AppListConsumer implements Consumer {
    public final AppInstance app;

    public AppListConsumer(AppInstance appInstance) {
        this.app = appInstance;
    }

    @Override
    public final void accept(Object obj) {
        AppInstance appInstance = this.app;
        List<AppModel> list = (List) obj;
        Intrinsics.checkNotNullParameter(appInstance, "this$0");
        AdsManager adsManager = AdsManager.instance;
        List<AppInfo> list2 = AdsManager.apps;
        // cleared before anything is added, so an empty response leaves the shared list empty
        // rather than stale.
        list2.clear();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AppModel appModel : list) {
            Intrinsics.checkNotNullParameter(appModel, "<this>");
            arrayList.add(new AppInfo(appModel.getId(), appModel.getImage(), appModel.getTitle(), appModel.getStoreAppId(), appModel.getRating(), appModel.getTotalRate(), appModel.getDescription(), appModel.getGroupId(), appModel.getUrl(), appModel.getCreatedAt(), appModel.getUpdatedAt(), appModel.getOfferwallBonus(), appModel.getOfferwallBonusUnit(), appModel.getOfferwallDescription(), appModel.getScreenshots()));
        }
        // keep only the apps that are not installed on the device
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            AppInfo appInfo = (AppInfo) obj2;
            Context context = appInstance.getContext();
            String str = appInfo.storeAppId;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(str, "applicationId");
            boolean installed = false;
            try {
                // getPackageInfo throws NameNotFoundException for an absent package; catching it
                // is what marks the app as not installed.
                context.getPackageManager().getPackageInfo(str, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (!installed) {
                arrayList2.add(obj2);
            }
        }
        // filtered entries are added in one call, so the list never holds an installed app.
        list2.addAll(arrayList2);
    }
}
