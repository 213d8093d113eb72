package app.network;

import com.fx.dual.messenger.data.model.AppModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdsService {
   /**
    * Relative path adsGroup; storeAppId is bound through the Query annotation.
    */
   @GET("adsGroup")
   Observable<List<AppModel>> getApps(@Query("storeAppId") String storeAppId);
}
