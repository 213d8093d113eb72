/*
 * Builds a fresh Retrofit AdsService on every get() call, without caching. It first makes an
 * OkHttp client that logs nothing, has 30-second timeouts and speaks only HTTP/1.1. It then adds a
 * Gson converter and an RxJava2 call adapter, and points everything at a base URL read from a
 * system property.
 */
package app.di;

import app.network.AdsService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ApiServiceProvider implements javax.inject.Provider{
  // Builds the HTTP client, the JSON converter and the API service proxy inline
  @Override public Object get() {
    // Throws NullPointerException before anything is built if the module was constructed as null.
    Objects.requireNonNull(networkModule);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level NONE means the interceptor records neither requests nor responses.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.interceptors().add(loggingInterceptor);
    // 30000 ms is 30 seconds, and the same limit is applied to connect, write and read.
    clientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
    clientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
    clientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
    // Protocol list validation
    Protocol http11 = Protocol.HTTP_1_1;
    List protocols = Collections.singletonList(http11);
    // The singleton list is immutable, so it is copied into an ArrayList so that the SPDY_3
    // removal below can run; with [HTTP_1_1] the copy passes all four checks.
    ArrayList protocolsCopy = new ArrayList<>(protocols);
    Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
    // The list must offer either HTTP/1.1 or h2 prior knowledge, or the client cannot connect.
    if (!protocolsCopy.contains(h2PriorKnowledge) && !protocolsCopy.contains(http11)) {
      throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy);
    }
    // Prior-knowledge HTTP/2 has to be the only entry, so something like [H2_PRIOR_KNOWLEDGE,
    // HTTP_1_1] is rejected.
    if (protocolsCopy.contains(h2PriorKnowledge) && protocolsCopy.size() > 1) {
      throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy);
    }
    if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
      throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocolsCopy);
    }
    if (protocolsCopy.contains(null)) {
      throw new IllegalArgumentException("protocols must not contain null");
    }
    // For the current list this removal changes nothing, and the result stays [HTTP_1_1].
    protocolsCopy.remove(Protocol.SPDY_3);
    clientBuilder.protocols(Collections.unmodifiableList(protocolsCopy));
    OkHttpClient client = clientBuilder.build();
    // JSON converter setup
    // Nulls are serialized and field names map to lower_case_with_underscores.
    Gson gson = new GsonBuilder().serializeNulls().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    // Service builder setup
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    HttpUrl baseUrl = HttpUrl.get(System.getProperty("ads.backend.url", "http://localhost/"));
    List<String> pathSegments = baseUrl.pathSegments();
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    // Retrofit puts its built-in converters first, then the Gson converter, then platform defaults.
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
    // The adapter lets service methods return RxJava2 types instead of Retrofit Call objects.
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    Retrofit retrofit = retrofitBuilder.client(client).baseUrl(baseUrl).build();
    // Service creation
    // Every method call on the returned service is turned into an HTTP call by Retrofit.
    AdsService service = retrofit.create(AdsService.class);
    // Throws NullPointerException with this message if create returned null.
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
    return service;
  }

  public final NetworkModule networkModule;

  public ApiServiceProvider(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }
}
