package app.di;

import app.network.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ApiServiceProvider implements j.a.a{
  // Builds the HTTP client, the JSON converter and the API service proxy inline
  @Override public Object get() {
    // Every call rebuilds client, converter and service from scratch; nothing is shared between
    // calls. A null module fails here first.
    Objects.requireNonNull(networkModule);
    n.j0.a loggingInterceptor = new n.j0.a();
    loggingInterceptor.a_4 = n.j0.a.a_2.NONE;
    n.w.b clientBuilder = new n.w.b();
    clientBuilder.d.add(loggingInterceptor);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // All three timeouts are 30000 ms, i.e. 30 seconds.
    clientBuilder.s = n.i0.c.c("timeout", 30000L, unit);
    clientBuilder.u = n.i0.c.c("timeout", 30000L, unit);
    clientBuilder.t = n.i0.c.c("timeout", 30000L, unit);
    // Protocol list validation
    n.x http11 = n.x.HTTP_1_1;
    // The list holds only HTTP_1_1, so none of the checks below throw; they matter only if the
    // list is edited.
    List protocols = Collections.singletonList(http11);
    // Copied because singletonList cannot be modified; the checks and the removal work on the
    // copy.
    ArrayList protocolsCopy = new ArrayList<>(protocols);
    n.x h2PriorKnowledge = n.x.H2_PRIOR_KNOWLEDGE;
    if (!protocolsCopy.contains(h2PriorKnowledge) && !protocolsCopy.contains(http11)) {
      String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy;
      throw new IllegalArgumentException(message);
    }
    if (protocolsCopy.contains(h2PriorKnowledge) && protocolsCopy.size() > 1) {
      String message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy;
      throw new IllegalArgumentException(message);
    }
    if (protocolsCopy.contains(n.x.HTTP_1_0)) {
      String message = "protocols must not contain http/1.0: " + protocolsCopy;
      throw new IllegalArgumentException(message);
    }
    if (protocolsCopy.contains(null)) {
      throw new IllegalArgumentException("protocols must not contain null");
    }
    protocolsCopy.remove(n.x.SPDY_3);
    clientBuilder.b_3 = Collections.unmodifiableList(protocolsCopy);
    n.w client = new n.w(clientBuilder);
    // JSON converter setup
    f.g.e.c0.o_2 excluder = f.g.e.c0.o_2.c;
    f.g.e.x longSerializationPolicy = f.g.e.x.DEFAULT;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    f.g.e.c namingPolicy = f.g.e.c.LOWER_CASE_WITH_UNDERSCORES;
    int size = factories.size();
    // Both lists start empty, so capacity is 0 + 0 + 3 = 3 and the reversals change nothing.
    int factoryCapacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(factoryCapacity);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    f.g.e.j_2 gson = new f.g.e.j_2(excluder, namingPolicy, instanceCreators, true, false, false, true, false, false, false, longSerializationPolicy, allFactories);
    // Service builder setup
    q.u platform = q.u.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    n.s.a urlBuilder = new n.s.a();
    urlBuilder.c(null, "https://backend.example/api/v1/");
    n.s baseUrl = urlBuilder.a();
    List<String> pathSegments = baseUrl.f_3;
    // A trailing slash leaves an empty last path segment; dropping the slash from the URL above
    // makes this throw.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    converterFactories.add(new q.d0.a.a(gson));
    callAdapterFactories.add(new q.c0.a.g_2(null, false));
    Executor executor = platform.b();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    // The call adapter added above comes first, platform adapters after it.
    allCallAdapterFactories.addAll(platform.a(executor));
    int converterCount = converterFactories.size() + 1;
    // One converter plus the one added first: capacity is platform.d() + 2.
    int converterCapacity = platform.d() + converterCount;
    ArrayList allConverterFactories = new ArrayList<>(converterCapacity);
    // Order matters: q.a first, then the converter built above, then platform defaults last.
    allConverterFactories.add(new q.a());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.c());
    List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
    List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
    q.z retrofit = new q.z(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, executor, false);
    // Service creation
    if (!ApiService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    if (ApiService.class.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    if (retrofit.g) {
      for (Method method : ApiService.class.getDeclaredMethods()) {
        if (!platform.f(method)) {
          retrofit.b(method);
        }
      }
    }
    // Every method call on the returned service is dispatched through the q.y handler.
    Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
        new q.y(retrofit, ApiService.class));
    l.u.c.j_2.d(service, "retrofit.create(ApiService::class.java)");
    return (ApiService) service;
  }

  public final NetworkModule networkModule;

  public ApiServiceProvider(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }
}
