/*
 * Hosts a binder-transport RPC server for DelegatedUiDataService. onCreate builds a caller
 * security policy from an injected map of package names to 32-byte certificate digests, binds the
 * observeInsights server-streaming call and the deleteInsights unary call to the injected
 * implementation, and checks those bindings against the shared service descriptor. It then gathers
 * stream tracer factories, creates the transport and starts the server. onBind only logs and
 * returns the binder kept in the BinderHolder, so it relies on onCreate having run first, and
 * server shutdown is tied to the service lifecycle.
 */
package com.google.android.apps.personalcontext.wsi.delegateduidataservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.Collections;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import unnamed.CompatUtils;
import unnamed.DelegatedUiDataServiceMethods;
import unnamed.ObserverFunction;
import unnamed.DelegatedUiDataServiceImpl;
import unnamed.InjectedDelegatedUiService;
import unnamed.FrozenList;
import unnamed.FrozenMapBuilder;
import unnamed.FrozenMap;
import unnamed.AppLogger;
import unnamed.ServiceRegistry;
import unnamed.DefaultExecutors;
import unnamed.BinderServerSetup;
import unnamed.ServerConfig;
import unnamed.ServerCoreBuilder;
import unnamed.ServerCore;
import unnamed.TransportListener;
import unnamed.ServerWiring;
import unnamed.TransportSetup;
import unnamed.RpcServer;
import unnamed.RpcMethodType;
import unnamed.RpcMethodDescriptor;
import unnamed.RpcServiceDescriptor;
import unnamed.StreamTracerFactory;
import unnamed.ChannelConfig;
import unnamed.BinderHolder;
import unnamed.ServiceMap;
import unnamed.SecurityPolicyCheck;
import unnamed.CallerPolicy;
import unnamed.AnyOfCallerPolicy;
import unnamed.ServiceBase;
import kotlin.coroutines.CoroutineContext;
import unnamed.Checks;
import unnamed.Guards;
import unnamed.Bindings;
import unnamed.MethodTable;
import unnamed.ServerStopObserver;
import unnamed.MethodAdapter;
import unnamed.SuspendFunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import unnamed.LifecycleTracker;
import unnamed.LifecycleState;
import unnamed.MethodBinding;
import unnamed.PackageSignaturePolicy;
import unnamed.RpcServiceDescriptorBuilder;
import unnamed.ServerSecurityPolicy;
import unnamed.ServiceBinding;

public final class DelegatedUiDataAndroidService extends InjectedDelegatedUiService {
  /**
   * The same holder is passed to the server setup in onCreate; onBind hands out whatever
   * binderImpl it carries at that moment.
   */
  private final BinderHolder binder = new BinderHolder();
  private static final AppLogger logger =
      AppLogger.forName(
          "com/google/android/apps/personalcontext/wsi/delegateduidataservice/DelegatedUiDataAndroidService");

  /**
   * first is a Map from package name to a List of byte[] certificate digests; second is the
   * Context whose PackageManager each package policy uses.
   */
  public Pair securityPolicy;

  public DelegatedUiDataServiceImpl delegatedUiDataServiceImpl;

  /**
   * Set once the server core is created in onCreate, then either shut down at once or handed to
   * the lifecycle observer.
   */
  private RpcServer server;

  @Override
  public IBinder onBind(Intent intent) {
    super.onBind(intent);
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/personalcontext/wsi/delegateduidataservice/DelegatedUiDataAndroidService",
            "onBind",
            41,
            "DelegatedUiDataAndroidService.kt")
        .log("onBind");

    return binder.binderImpl;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ComponentName name = new ComponentName(this, getClass());
    // The channel config targets this exact component with the gRPC bind action.
    Intent intent = new Intent("grpc.io.action.BIND").setComponent(name);
    ChannelConfig channelConfig = new ChannelConfig(intent);
    BinderServerSetup builder = new BinderServerSetup(channelConfig, this.binder);
    Pair securityPolicy = this.securityPolicy;
    if (securityPolicy == null) {
      Intrinsics.throwUninitializedPropertyAccessException("securityPolicy");
      securityPolicy = null;
    }
    Map digestsByPackage = (Map) securityPolicy.first;
    // Only packages with at least one certificate digest get a policy.
    Map filteredMap = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) digestsByPackage.entrySet()) {
      if (!((List) entry.getValue()).isEmpty()) {
        filteredMap.put(entry.getKey(), entry.getValue());
      }
    }
    Collection securityPolicies = new ArrayList();
    Iterator iterator = filteredMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry next = (Map.Entry) iterator.next();
      String packageName = (String) next.getKey();
      List certificateDigests = (List) next.getValue();
      Context context = (Context) securityPolicy.second;
      PackageManager packageManager = context.getPackageManager();
      List trustedDigests = FrozenList.copyOf(certificateDigests);
      // This check already holds, because packages with empty digest lists were filtered out
      // above.
      Checks.checkArgument(!trustedDigests.isEmpty());
      // Digests collect in a growable array that starts with four slots. Each must be exactly 32
      // bytes, or checkArgument throws and aborts onCreate, and each is stored as its own copy.
      // For example, the fifth digest asks expandedCapacity(4, 5), and the array is replaced by a
      // larger copy only when the result exceeds 4.
      Object[] digests = new Object[4];
      int count = 0;
      for (byte[] digest : (List<byte[]>) trustedDigests) {
        int digestLength = digest.length;
        Checks.checkArgument(digestLength == 32);
        byte[] digestCopy = Arrays.copyOf(digest, digestLength);
        int capacity = digests.length;
        int newCount = count + 1;
        int newCapacity = Checks.expandedCapacity(capacity, newCount);
        if (newCapacity > capacity) {
          digests = Arrays.copyOf(digests, newCapacity);
        }
        digests[count] = digestCopy;
        count = newCount;
      }
      FrozenList trustedDigestSet = FrozenList.fromArray(digests, count);
      // One PackageSignaturePolicy is built per remaining package, from that package's digests and
      // the Context's PackageManager.
      securityPolicies.add(new PackageSignaturePolicy(packageManager, packageName, trustedDigestSet));
    }
    CallerPolicy[] policyArray =
        (CallerPolicy[]) securityPolicies.toArray(new CallerPolicy[0]);
    Map policiesByService = new HashMap();
    CallerPolicy[] copyPolicies =
        Arrays.copyOf(
            policyArray, policyArray.length);
    // If no package had any digest, no service policy can be built and onCreate throws here.
    Checks.checkArgument(copyPolicies.length > 0, "securityPolicies must not be empty");
    // All package policies are combined into one AnyOfCallerPolicy and registered under the single
    // DelegatedUiDataService name, so the policy map holds exactly one entry.
    AnyOfCallerPolicy anyOfPolicy = new AnyOfCallerPolicy(copyPolicies);
    policiesByService.put(
        "com.google.android.apps.personalcontext.delegateduidataservice.api.DelegatedUiDataService", anyOfPolicy);
    Set entrySet = policiesByService.entrySet();
    // An entry set is always a Collection, so with the one entry above, expectedSize is 1 and
    // capacity is ensured for the builder's size plus 1; the fallback 4 is not used here.
    boolean isCollection = entrySet instanceof Collection;
    int expectedSize = isCollection ? entrySet.size() : 4;
    FrozenMapBuilder mapBuilder = new FrozenMapBuilder(expectedSize);
    if (isCollection) {
      mapBuilder.ensureCapacity(mapBuilder.size + entrySet.size());
    }
    for (Map.Entry entrySetEntry : (Set<Map.Entry>) entrySet) {
      mapBuilder.put(entrySetEntry.getKey(), entrySetEntry.getValue());
    }
    FrozenMap frozenPolicies = mapBuilder.build();
    ServerSecurityPolicy serverSecurityPolicy =
        new ServerSecurityPolicy(frozenPolicies);
    builder.config.securityPolicy = serverSecurityPolicy;
    ServiceBase delegatedUiDataService = this.delegatedUiDataServiceImpl;
    if (delegatedUiDataService == null) {
      Intrinsics.throwUninitializedPropertyAccessException("delegatedUiDataServiceImpl");
      delegatedUiDataService = null;
    }

    // The finished ServiceBinding is put into this map under the descriptor's name, after the
    // bindings are checked.
    ServiceMap serviceMap = builder.builder.services;
    // Lazily build the shared service descriptor.
    RpcServiceDescriptor serviceDescriptor = DelegatedUiDataServiceMethods.serviceDescriptor;
    if (serviceDescriptor == null) {
      // The field is read again inside the lock so only one thread builds the descriptor; the
      // descriptor lists exactly the two methods bound below.
      synchronized (DelegatedUiDataServiceMethods.class) {
        serviceDescriptor = DelegatedUiDataServiceMethods.serviceDescriptor;
        if (serviceDescriptor == null) {
          RpcServiceDescriptorBuilder descriptorBuilder = new RpcServiceDescriptorBuilder();
          descriptorBuilder.addMethod(DelegatedUiDataServiceMethods.getObserveInsightsMethod());
          descriptorBuilder.addMethod(DelegatedUiDataServiceMethods.getDeleteInsightsMethod());
          serviceDescriptor = DelegatedUiDataServiceMethods.serviceDescriptor = new RpcServiceDescriptor(descriptorBuilder);
        }
      }
    }
    HashMap methodBindings = new HashMap();
    RpcMethodDescriptor observeInsightsMethod =
        DelegatedUiDataServiceMethods.getObserveInsightsMethod();
    ObserverFunction observeInsightsHandler =
        new ObserverFunction(delegatedUiDataService, 0);
    // A descriptor of the wrong call type is rejected with IllegalArgumentException before
    // anything is registered for it.
    if (observeInsightsMethod.type != RpcMethodType.SERVER_STREAMING) {
      String errorMessage =
          "Expected a server streaming method descriptor but got "
              + observeInsightsMethod;
      throw new IllegalArgumentException(errorMessage);
    }
    // Both handlers are bound with the implementation's own coroutine context.
    CoroutineContext serviceContext = delegatedUiDataService.context;
    // methodBindings ends up keyed by full method name, since the check below removes entries by
    // fullName.
    MethodTable.register(
        Bindings.bind(
            serviceContext,
            observeInsightsMethod,
            new MethodAdapter(observeInsightsMethod, observeInsightsHandler, 11, null)),
        methodBindings);

    RpcMethodDescriptor deleteInsightsMethod =
        DelegatedUiDataServiceMethods.getDeleteInsightsMethod();
    SuspendFunctionAdapter deleteInsightsHandler =
        new SuspendFunctionAdapter(delegatedUiDataService, 2, null);
    if (deleteInsightsMethod.type != RpcMethodType.UNARY) {
      String errorMessage =
          "Expected a unary method descriptor but got "
              + deleteInsightsMethod;
      throw new IllegalArgumentException(errorMessage);
    }
    MethodTable.register(
        Bindings.bind(
            serviceContext,
            deleteInsightsMethod,
            new MethodAdapter(deleteInsightsMethod, deleteInsightsHandler, 10, null)),
        methodBindings);

    // Every descriptor method must be bound exactly once.
    Map remainingBindings = new HashMap(methodBindings);
    // Bindings are checked against the descriptor in both directions. Each descriptor method needs
    // a binding holding that same RpcMethodDescriptor instance (identity, not equality). Anything left after
    // removal is a binding with no descriptor entry.
    for (RpcMethodDescriptor method : (Collection<RpcMethodDescriptor>) serviceDescriptor.methods) {
      String methodName = method.fullName;
      MethodBinding binding = (MethodBinding) remainingBindings.remove(methodName);
      if (binding == null) {
        String err = "No method bound for descriptor entry " + methodName;
        throw new IllegalStateException(err);
      }
      if (binding.method != method) {
        String message =
            CompatUtils.concatAroundString(methodName, "Bound method for ", " not same instance as method in service descriptor");
        throw new IllegalStateException(message);
      }
    }
    // For example, with observeInsights and deleteInsights both bound and both listed in the
    // descriptor, the loop removes both entries, the copy is empty and nothing is thrown.
    if (remainingBindings.size() > 0) {
      String message = "No entry in descriptor matching bound method "
          + ((MethodBinding) remainingBindings.values().iterator().next()).method.fullName;
      throw new IllegalStateException(message);
    }

    // The binding takes the full methodBindings map, not the copy emptied by the check.
    ServiceBinding serviceBinding = new ServiceBinding(serviceDescriptor, methodBindings);
    String serviceKey = serviceBinding.descriptor.name;
    serviceMap.entries.put(serviceKey, serviceBinding);

    // The setup builds at most one server; a second build attempt throws IllegalStateException.
    Checks.checkState(!builder.built, "BinderServerBuilder can only be used to build one server instance.");
    builder.built = true;
    SecurityPolicyCheck securityPolicyCheck = new SecurityPolicyCheck();
    ServerCoreBuilder base = builder.builder;
    base.listeners.add(securityPolicyCheck);
    builder.config.executor = base.executorRef;
    List tracerFactories = base.executors;
    Guards.checkInit();
    FrozenList.validateElements(tracerFactories);
    ServerWiring wiring = base.wiring;
    ServiceRegistry.instance().ensureInit();

    // Optional tracer factories are looked up reflectively.
    ArrayList allFactories = new ArrayList();
    // The first reflective factory is looked up only when tracing is on. A class or method that
    // cannot be found or invoked is logged at FINE and skipped instead of failing onCreate.
    if (base.tracingEnabled) {
      StreamTracerFactory statsFactory;
      try {
        statsFactory = (StreamTracerFactory) Class.forName("avf")
            .getDeclaredMethod("getServerStreamTracerFactory", Boolean.TYPE, Boolean.TYPE, Boolean.TYPE)
            .invoke(null, base.statsEnabled, base.traceEnabled, Boolean.FALSE);
      } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
          | InvocationTargetException exception) {
        ServerCoreBuilder.logger.logp(Level.FINE, "io.grpc.internal.ServerImplBuilder", "getTracerFactories",
            "Unable to apply census stats", exception);
        statsFactory = null;
      }

      if (statsFactory != null) {
        allFactories.add(statsFactory);
      }
    }
    StreamTracerFactory censusFactory = null;
    // The second lookup runs only when census is enabled and handles failures the same way.
    if (base.censusEnabled) {
      try {
        censusFactory = (StreamTracerFactory) Class.forName("avg")
            .getDeclaredMethod("getServerStreamTracerFactory").invoke(null);
      } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
          | InvocationTargetException exception) {
        ServerCoreBuilder.logger.logp(Level.FINE, "io.grpc.internal.ServerImplBuilder", "getTracerFactories",
            "Unable to apply census stats", exception);
      }
      if (censusFactory != null) {
        allFactories.add(censusFactory);
      }
    }
    // The final order is the first factory, then the second, then the builder's extra tracers; the
    // list is trimmed and wrapped read-only.
    allFactories.addAll(base.extraTracers);
    allFactories.trimToSize();
    List streamTracers =
        Collections.unmodifiableList(allFactories);

    Object builderRef = wiring.builderRef;
    Object binderRef = wiring.binder;

    ServerConfig serverConfig = ((BinderServerSetup) builderRef).config;
    // The tracers are set on the config before TransportSetup is constructed from it.
    serverConfig.streamTracers = streamTracers;

    // The new transport is stored as the binderImpl of the holder reached through the wiring.
    TransportSetup setup = new TransportSetup(serverConfig);
    ((BinderHolder) binderRef).binderImpl = setup.transport;

    ServerCore serverCore = new ServerCore(base, setup, DefaultExecutors.root);
    this.server = serverCore;
    // Starting happens under the core's lock. It throws if the core is already started or shutting
    // down, registers a listener on the transport, then records the executor and marks the core
    // started.
    synchronized (serverCore.lock) {

      Checks.checkState(!serverCore.started, "Already started");
      Checks.checkState(!serverCore.shutdown, "Shutting down");

      serverCore.transport.register(new TransportListener(serverCore));

      Executor executor = (Executor) serverCore.executorSupplier.get();
      // getClass() on a null executor throws NullPointerException, so a supplier that returns null
      // fails here before started is set.
      executor.getClass();

      serverCore.executor = executor;
      serverCore.started = true;

    }

    LifecycleTracker lifecycle = this.getLifecycle();
    RpcServer actualServer = this.server;

    // If the lifecycle is already DESTROYED, the server is shut down at once; otherwise an
    // observer holding the server is added to the lifecycle.
    if (lifecycle.state == LifecycleState.DESTROYED) {
      ((ServerCore) actualServer).shutdown();
    } else {
      lifecycle.addObserver(new ServerStopObserver(actualServer, 0));
    }
  }
}
