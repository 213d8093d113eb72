package app.network;

import com.fx.dual.messenger.data.model.AppModel;

import java.util.List;

import q.e0.f_2;
import q.e0.t;

public interface AdsService {
   /**
    * Relative path adsGroup; storeAppId is bound through the t annotation.
    */
   @f_2("adsGroup")
   i.a.f_2<List<AppModel>> fetchAdsGroup(@t("storeAppId") String storeAppId);
}
