package app.di;

import android.app.Application;
import android.app.Fragment;

import androidx.lifecycle.ViewModel;

import com.fx.dual.messenger.BaseApplication;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;
import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;
import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fx.dual.messenger.ui.storage.StorageActivity;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;
import com.fx.dual.messenger.ui.website.WebsiteActivity;
import com.google.common.collect.ImmutableMap;

import app.network.AdsService;
import app.repository.AppRepository;
import app.repository.AppRepositoryFactory;
import app.local.LocalDataSource;
import app.api.provider.ApiServiceHolder;
import app.api.provider.ApiServiceHolderProvider;
import app.chooser.NetworkListViewModel;
import app.chooser.NetworkListViewModelProvider;
import app.selection.network.AddNetworkServices;
import app.selection.network.AddNetworkServicesProvider;
import app.browser.BrowserViewModel;
import app.browser.BrowserViewModelFactory;
import app.main.AccountViewModel;
import app.main.AccountViewModelFactory;
import app.note.list.NoteListViewModel;
import app.note.list.NoteListViewModelFactory;
import app.ui.password.PasswordViewModel;
import app.ui.password.PasswordViewModelFactory;
import ui.pin.listeners.PinViewModel;
import ui.pin.listeners.PinViewModelFactory;
import ui.setting.listeners.SettingViewModel;
import ui.setting.listeners.SettingViewModelFactory;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.storage.StorageViewModel;
import app.storage.StorageViewModelFactory;
import app.album.listeners.AlbumViewModel;
import app.album.listeners.AlbumViewModelProvider;
import app.media.ui.listeners.MediaViewModel;
import app.media.ui.listeners.MediaViewModelFactory;
import app.media.detail.PhotoDetailBase;
import app.media.detail.VideoDetailBase;
import app.media.detail.photo.PhotoDetailFragment;
import app.media.detail.video.VideoDetailFragment;
import app.website.WebsiteViewModel;
import app.website.WebsiteViewModelFactory;
import app.media.util.MediaFileManager;
import app.media.util.UriFileCopier;
import app.media.util.ViewModelFactory;
import app.media.util.ViewModelFactoryProvider;
import app.rx.AppSchedulerProvider;
import app.rx.AppSchedulerProviderFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;

/**
 * Root injector behind AppComponent. Its activity and fragment subcomponent classes are inner
 * (non-static) classes that read this object's provider fields directly, so every injection made
 * through one component shares that component's single instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This and the fourteen fields after it up to the media detail one hold providers whose get
   * returns a brand-new, unseeded builder on every call. A builder is therefore never reused
   * between two activity injections.
   */
  public Provider<MainActivitySubcomponent> mainActivitySubcomponentBuilderProvider;

  public Provider<WebsiteActivitySubcomponent> websiteActivitySubcomponentBuilderProvider;

  public Provider<AppActivitySubcomponent> appActivitySubcomponentBuilderProvider;

  public Provider<SettingActivitySubcomponent> settingActivitySubcomponentBuilderProvider;

  public Provider<PinActivitySubcomponent> pinActivitySubcomponentBuilderProvider;

  public Provider<NoteComposeActivitySubcomponent>
      noteComposeActivitySubcomponentBuilderProvider;

  public Provider<SplashActivitySubcomponent> splashActivitySubcomponentBuilderProvider;

  public Provider<AddNetworkActivitySubcomponent>
      addNetworkActivitySubcomponentBuilderProvider;

  public Provider<PrivateBrowserActivitySubcomponent>
      privateBrowserActivitySubcomponentBuilderProvider;

  public Provider<PasswordActivitySubcomponent> passwordActivitySubcomponentBuilderProvider;

  public Provider<ListNoteActivitySubcomponent> listNoteActivitySubcomponentBuilderProvider;

  public Provider<StorageActivitySubcomponent> storageActivitySubcomponentBuilderProvider;

  public Provider<AlbumActivitySubcomponent> albumActivitySubcomponentBuilderProvider;

  public Provider<MediaActivitySubcomponent> mediaActivitySubcomponentBuilderProvider;

  /**
   * The only builder whose subcomponent owns further builders, for the photo and video detail
   * fragments.
   */
  public Provider<MediaDetailActivitySubcomponent>
      mediaDetailActivitySubcomponentBuilderProvider;

  /**
   * Raw-typed wrapper around the Application given to the builder. It is the root input for the
   * database, the file manager, the URI copier and every view-model factory below.
   */
  public Provider applicationProvider;

  /**
   * This provider and the others up to appSchedulerProviderProvider are wrapped in DoubleCheck:
   * the first get creates the object and every later get returns that same object.
   */
  public Provider<AdsService> adsServiceProvider;

  /**
   * Built on top of adsServiceProvider and handed to the repository factory alongside the local
   * data source.
   */
  public Provider<ApiServiceHolder> apiServiceHolderProvider;

  /**
   * Created lazily from the database module and the application, then kept for the life of the
   * component.
   */
  public Provider<AppDatabase> appDatabaseProvider;

  /**
   * One MediaFileManager is shared by the local data source, three view-model factories and the
   * AddNetwork, Media and MediaDetail activities.
   */
  public Provider<MediaFileManager> mediaFileManagerProvider;

  /**
   * Combines the database and file-manager providers, so it must be created after both.
   */
  public Provider<LocalDataSource> provideLocalDataSourceProvider;

  /**
   * Every view-model factory takes this provider, so any of them that asks for a repository gets
   * the same object.
   */
  public Provider<AppRepository> appRepositoryProvider;

  public Provider<AppSchedulerProvider> appSchedulerProviderProvider;

  /**
   * These view-model factories are plain fields, not wrapped in DoubleCheck, so no caching is
   * added on top of whatever each factory does. All take the application, repository and scheduler
   * providers; three also take the file manager.
   */
  public AccountViewModelFactory accountViewModelFactory;

  public NetworkListViewModelProvider networkListViewModelProvider;

  public BrowserViewModelFactory browserViewModelFactory;

  public SettingViewModelFactory settingViewModelFactory;

  public PinViewModelFactory pinViewModelFactory;

  public WebsiteViewModelFactory websiteViewModelFactory;

  public NoteListViewModelFactory noteListViewModelFactory;

  public SplashViewModelFactory splashViewModelFactory;

  public AddNetworkServicesProvider addNetworkServicesProvider;

  public PasswordViewModelFactory passwordViewModelFactory;

  public StorageViewModelFactory storageViewModelFactory;

  public MediaViewModelFactory mediaViewModelFactory;

  public AlbumViewModelProvider albumViewModelProvider;

  /**
   * Raw provider of the map from view-model class to the matching factory above; it holds the
   * factories, not created view models.
   */
  public Provider getMapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Single ViewModelFactory for the component. Every inject method assigns this same object to its
   * target's viewModelFactory field, so all screens share one factory built over the class-keyed
   * map.
   */
  public Provider<ViewModelFactory> bindViewModelFactoryProvider;

  /**
   * Only the AddNetworkActivity and MediaActivity injections read this provider.
   */
  public Provider<UriFileCopier> uriFileCopierProvider;

  /**
   * Private, so only AppComponentBuilderInternal.build creates components, and initialize has
   * assigned every provider field before any public method can run.
   */
  private DaggerAppComponent(AppComponentBuilderInternal builder) {
    initialize(builder);
  }

  /**
   * Entry point: set the application on the returned builder, then call build.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderInternal();
  }

  /**
   * Builds a new ImmutableMap on each call, mapping each activity class to its builder provider.
   * The size hint 15 matches the fifteen put calls. Guava's builder rejects duplicate keys and
   * null values at build, so this must run only after initialize has filled the fields. The raw
   * Provider casts let providers of concrete builder types sit under the wildcard factory type.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(WebsiteActivity.class, (Provider) websiteActivitySubcomponentBuilderProvider)
        .put(AppActivity.class, (Provider) appActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(PinActivity.class, (Provider) pinActivitySubcomponentBuilderProvider)
        .put(NoteComposeActivity.class, (Provider) noteComposeActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(AddNetworkActivity.class, (Provider) addNetworkActivitySubcomponentBuilderProvider)
        .put(PrivateBrowserActivity.class, (Provider) privateBrowserActivitySubcomponentBuilderProvider)
        .put(PasswordActivity.class, (Provider) passwordActivitySubcomponentBuilderProvider)
        .put(ListNoteActivity.class, (Provider) listNoteActivitySubcomponentBuilderProvider)
        .put(StorageActivity.class, (Provider) storageActivitySubcomponentBuilderProvider)
        .put(AlbumActivity.class, (Provider) albumActivitySubcomponentBuilderProvider)
        .put(MediaActivity.class, (Provider) mediaActivitySubcomponentBuilderProvider)
        .put(MediaDetailActivity.class, (Provider) mediaDetailActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Same class-keyed map and construction as the injectors handed to activities, only typed for
   * android.app.Fragment.
   */
  public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(),
        ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * A DispatchingAndroidInjector over the class-keyed map; the other maps hold no entries.
   */
  private static <T> DispatchingAndroidInjector<T> newInjector(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeys, Map<?, ?>... unused) {
    // The second argument is DispatchingAndroidInjector's string-keyed map; passing an empty one
    // leaves lookups resting only on classKeys.
    return DispatchingAndroidInjector_Factory.newInstance(classKeys, ImmutableMap.of());
  }

  /**
   * Order matters here. Each provider is passed by reference into the constructors that follow it,
   * so it must be assigned before anything that takes it. Moving the repository line above the
   * local data source line, for example, would hand a null into AppRepositoryFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilderInternal builder) {
    // The fifteen anonymous builder providers read no component state, so their relative order is
    // free. The dispatching injector hands the activity to the builder, whose seedInstance and
    // build produce that activity's subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<MainActivitySubcomponent>() {
          @Override
          public MainActivitySubcomponent get() {
            return new MainActivitySubcomponentBuilderInternal();
          }
        };
    this.websiteActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<WebsiteActivitySubcomponent>() {
          @Override
          public WebsiteActivitySubcomponent get() {
            return new WebsiteActivitySubcomponentBuilderInternal();
          }
        };
    this.appActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<AppActivitySubcomponent>() {
          @Override
          public AppActivitySubcomponent get() {
            return new AppActivitySubcomponentBuilderInternal();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<SettingActivitySubcomponent>() {
          @Override
          public SettingActivitySubcomponent get() {
            return new SettingActivitySubcomponentBuilderInternal();
          }
        };
    this.pinActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<PinActivitySubcomponent>() {
          @Override
          public PinActivitySubcomponent get() {
            return new PinActivitySubcomponentBuilderInternal();
          }
        };
    this.noteComposeActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<NoteComposeActivitySubcomponent>() {
          @Override
          public NoteComposeActivitySubcomponent get() {
            return new NoteComposeActivitySubcomponentBuilderInternal();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<SplashActivitySubcomponent>() {
          @Override
          public SplashActivitySubcomponent get() {
            return new SplashActivitySubcomponentBuilderInternal();
          }
        };
    this.addNetworkActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<AddNetworkActivitySubcomponent>() {
          @Override
          public AddNetworkActivitySubcomponent get() {
            return new AddNetworkActivitySubcomponentBuilderInternal();
          }
        };
    this.privateBrowserActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<PrivateBrowserActivitySubcomponent>() {
          @Override
          public PrivateBrowserActivitySubcomponent get() {
            return new PrivateBrowserActivitySubcomponentBuilderInternal();
          }
        };
    this.passwordActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<PasswordActivitySubcomponent>() {
          @Override
          public PasswordActivitySubcomponent get() {
            return new PasswordActivitySubcomponentBuilderInternal();
          }
        };
    this.listNoteActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<ListNoteActivitySubcomponent>() {
          @Override
          public ListNoteActivitySubcomponent get() {
            return new ListNoteActivitySubcomponentBuilderInternal();
          }
        };
    this.storageActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<StorageActivitySubcomponent>() {
          @Override
          public StorageActivitySubcomponent get() {
            return new StorageActivitySubcomponentBuilderInternal();
          }
        };
    this.albumActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<AlbumActivitySubcomponent>() {
          @Override
          public AlbumActivitySubcomponent get() {
            return new AlbumActivitySubcomponentBuilderInternal();
          }
        };
    this.mediaActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<MediaActivitySubcomponent>() {
          @Override
          public MediaActivitySubcomponent get() {
            return new MediaActivitySubcomponentBuilderInternal();
          }
        };
    // This builder's subcomponent is the one that creates its own fragment builder providers.
    this.mediaDetailActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<MediaDetailActivitySubcomponent>() {
          @Override
          public MediaDetailActivitySubcomponent get() {
            return new MediaDetailActivitySubcomponentBuilderInternal();
          }
        };
    // InstanceFactory returns exactly the Application object held by the builder; build has
    // already rejected a null one.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The network module supplies the AdsService once; the holder on the next line wraps that
    // single instance.
    this.adsServiceProvider = DoubleCheck.provider(new ApiServiceProvider(builder.networkModule));
    this.apiServiceHolderProvider = DoubleCheck.provider(new ApiServiceHolderProvider(adsServiceProvider));
    // Needs only the database module and the application, so it can come right after
    // applicationProvider.
    this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseProvider(builder.databaseModule, applicationProvider));
    // Comes before the data source line because LocalDataSourceProvider takes this provider.
    this.mediaFileManagerProvider = DoubleCheck.provider(new MediaFileManagerProvider(builder.applicationModule, applicationProvider));
    // Takes both the database and the file-manager providers, which is why it follows both.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(
        new LocalDataSourceProvider(builder.databaseModule, appDatabaseProvider, mediaFileManagerProvider));
    // DoubleCheck trace: the first appRepositoryProvider.get calls AppRepositoryFactory once and
    // caches the result; a second get from any view model returns that cached repository.
    this.appRepositoryProvider = DoubleCheck
        .provider(new AppRepositoryFactory(apiServiceHolderProvider, provideLocalDataSourceProvider));
    // AppSchedulerProviderFactory.INSTANCE is a single factory object. DoubleCheck on top makes the
    // AppSchedulerProvider itself a single instance per component.
    this.appSchedulerProviderProvider = DoubleCheck.provider(AppSchedulerProviderFactory.INSTANCE);
    // Each factory from here to the album one receives the same application, repository and
    // scheduler providers, so all view models built from them see one repository and one scheduler
    // provider.
    this.accountViewModelFactory = new AccountViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.networkListViewModelProvider = new NetworkListViewModelProvider(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.browserViewModelFactory = new BrowserViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.settingViewModelFactory = new SettingViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.pinViewModelFactory = new PinViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.websiteViewModelFactory = new WebsiteViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.noteListViewModelFactory = new NoteListViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    this.splashViewModelFactory = new SplashViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    // Registered in the map below under AddNetworkServices.class; it is one of the three factories
    // that also receive the file manager.
    this.addNetworkServicesProvider = new AddNetworkServicesProvider(applicationProvider,
        appRepositoryProvider, appSchedulerProviderProvider, mediaFileManagerProvider);
    this.passwordViewModelFactory = new PasswordViewModelFactory(applicationProvider, appRepositoryProvider, (Provider) appSchedulerProviderProvider);
    this.storageViewModelFactory = new StorageViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider);
    // Also takes the file manager, so media view models reach the same MediaFileManager the
    // activities receive.
    this.mediaViewModelFactory = new MediaViewModelFactory(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider, mediaFileManagerProvider);
    // Also takes the file manager; registered under AlbumViewModel.class.
    this.albumViewModelProvider = new AlbumViewModelProvider(applicationProvider, appRepositoryProvider, appSchedulerProviderProvider, mediaFileManagerProvider);
    // MapProviderFactory gives a provider of Map<Class, Provider<ViewModel>>. Nothing is
    // instantiated until one factory's get is called. The hint 13 matches the thirteen put calls,
    // from AccountViewModel through AlbumViewModel.
    this.getMapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
            .put(AccountViewModel.class, (Provider) accountViewModelFactory)
      .put(NetworkListViewModel.class, (Provider) networkListViewModelProvider)
      .put(BrowserViewModel.class, (Provider) browserViewModelFactory)
      .put(SettingViewModel.class, (Provider) settingViewModelFactory)
      .put(PinViewModel.class, (Provider) pinViewModelFactory)
      .put(WebsiteViewModel.class, (Provider) websiteViewModelFactory)
      .put(NoteListViewModel.class, (Provider) noteListViewModelFactory)
      .put(SplashViewModel.class, (Provider) splashViewModelFactory)
      .put(AddNetworkServices.class, (Provider) addNetworkServicesProvider)
      .put(PasswordViewModel.class, (Provider) passwordViewModelFactory)
      .put(StorageViewModel.class, (Provider) storageViewModelFactory)
      .put(MediaViewModel.class, (Provider) mediaViewModelFactory)
      .put(AlbumViewModel.class, (Provider) albumViewModelProvider)
      .build();
    // Must come after the map line because ViewModelFactoryProvider captures that map provider.
    this.bindViewModelFactoryProvider =
        DoubleCheck.provider(new ViewModelFactoryProvider(getMapOfClassOfAndProviderOfViewModelProvider));
    // Placed last: it needs only the application module and the application, and no earlier
    // provider takes it.
    this.uriFileCopierProvider = DoubleCheck.provider(new UriFileCopierProvider(builder.applicationModule, applicationProvider));
  }

  /**
   * Gives the application the class-keyed injector; dagger.android's activity injection asks the
   * application for it, and only the fifteen mapped activity classes can be resolved through it.
   */
  @Override
  public void inject(DaggerApplication instance) {
    // Only this injector is kept.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
        ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
    // The remaining injectors are built but not stored
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
    getDispatchingAndroidInjectorOfFragment();
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
  }

  /**
   * Same wiring as inject(DaggerApplication) for the BaseApplication type; passing it to
   * DaggerApplication_MembersInjector requires BaseApplication to be a DaggerApplication.
   */
  public void injectApplication(BaseApplication application) {
    DaggerApplication_MembersInjector.injectAndroidInjector(application, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
        ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
    // The remaining injectors are built but not stored
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
    getDispatchingAndroidInjectorOfFragment();
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
    newInjector(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
        ImmutableMap.of());
  }

  /**
   * Static nested class that holds only configuration. Each build call returns a new
   * DaggerAppComponent with its own set of single instances.
   */
  public static final class AppComponentBuilderInternal implements AppComponent.AppComponentBuilder {
    /**
     * The only value build insists on.
     */
    public Application application;

    /**
     * The three module fields may stay null; build substitutes default instances.
     */
    public NetworkModule networkModule;

    public ApplicationModule applicationModule;

    public DatabaseModule databaseModule;

    public AppComponentBuilderInternal() {
    }

    /**
     * Stores the value without a null check; a missing or null application is caught only when
     * build runs.
     */
    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Each missing module is replaced by a no-argument instance, so a caller only has to supply
      // the Application.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // For example, builder().build() with no application set throws IllegalStateException whose
      // message is Application's canonical name followed by "must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Inner builder, so build can create an impl that reaches the outer providers. seedInstance
   * rejects null at once with NullPointerException; build rejects a builder that was never seeded
   * with IllegalStateException.
   */
  public final class MainActivitySubcomponentBuilderInternal extends MainActivitySubcomponent {
    public MainActivity seedInstance;

    MainActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(MainActivity mainActivity) {
      Objects.requireNonNull(mainActivity);
      this.seedInstance = mainActivity;
    }

    @Override
    public AndroidInjector<MainActivity> build() {
      // The message is MainActivity's canonical name followed by "must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules as the MainActivity builder, applied to WebsiteActivity.
   */
  public final class WebsiteActivitySubcomponentBuilderInternal extends WebsiteActivitySubcomponent {
    public WebsiteActivity seedInstance;

    WebsiteActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(WebsiteActivity websiteActivity) {
      Objects.requireNonNull(websiteActivity);
      this.seedInstance = websiteActivity;
    }

    @Override
    public AndroidInjector<WebsiteActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebsiteActivity.class.getCanonicalName() + " must be set");
      }
      return new WebsiteActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to AppActivity.
   */
  public final class AppActivitySubcomponentBuilderInternal extends AppActivitySubcomponent {
    public AppActivity seedInstance;

    AppActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(AppActivity appActivity) {
      Objects.requireNonNull(appActivity);
      this.seedInstance = appActivity;
    }

    @Override
    public AndroidInjector<AppActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppActivity.class.getCanonicalName() + " must be set");
      }
      return new AppActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to SettingActivity.
   */
  public final class SettingActivitySubcomponentBuilderInternal extends SettingActivitySubcomponent {
    public SettingActivity seedInstance;

    SettingActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(SettingActivity settingActivity) {
      Objects.requireNonNull(settingActivity);
      this.seedInstance = settingActivity;
    }

    @Override
    public AndroidInjector<SettingActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to PinActivity.
   */
  public final class PinActivitySubcomponentBuilderInternal extends PinActivitySubcomponent {
    public PinActivity seedInstance;

    PinActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(PinActivity pinActivity) {
      Objects.requireNonNull(pinActivity);
      this.seedInstance = pinActivity;
    }

    @Override
    public AndroidInjector<PinActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PinActivity.class.getCanonicalName() + " must be set");
      }
      return new PinActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to NoteComposeActivity.
   */
  public final class NoteComposeActivitySubcomponentBuilderInternal extends NoteComposeActivitySubcomponent {
    public NoteComposeActivity seedInstance;

    NoteComposeActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(NoteComposeActivity noteComposeActivity) {
      Objects.requireNonNull(noteComposeActivity);
      this.seedInstance = noteComposeActivity;
    }

    @Override
    public AndroidInjector<NoteComposeActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoteComposeActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteComposeActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to SplashActivity.
   */
  public final class SplashActivitySubcomponentBuilderInternal extends SplashActivitySubcomponent {
    public SplashActivity seedInstance;

    SplashActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      Objects.requireNonNull(splashActivity);
      this.seedInstance = splashActivity;
    }

    @Override
    public AndroidInjector<SplashActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules; its subcomponent is one of the two that also inject the URI copier.
   */
  public final class AddNetworkActivitySubcomponentBuilderInternal extends AddNetworkActivitySubcomponent {
    public AddNetworkActivity seedInstance;

    AddNetworkActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(AddNetworkActivity addNetworkActivity) {
      Objects.requireNonNull(addNetworkActivity);
      this.seedInstance = addNetworkActivity;
    }

    @Override
    public AndroidInjector<AddNetworkActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddNetworkActivity.class.getCanonicalName() + " must be set");
      }
      return new AddNetworkActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to PrivateBrowserActivity.
   */
  public final class PrivateBrowserActivitySubcomponentBuilderInternal extends PrivateBrowserActivitySubcomponent {
    public PrivateBrowserActivity seedInstance;

    PrivateBrowserActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(PrivateBrowserActivity privateBrowserActivity) {
      Objects.requireNonNull(privateBrowserActivity);
      this.seedInstance = privateBrowserActivity;
    }

    @Override
    public AndroidInjector<PrivateBrowserActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivateBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivateBrowserActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to PasswordActivity.
   */
  public final class PasswordActivitySubcomponentBuilderInternal extends PasswordActivitySubcomponent {
    public PasswordActivity seedInstance;

    PasswordActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(PasswordActivity passwordActivity) {
      Objects.requireNonNull(passwordActivity);
      this.seedInstance = passwordActivity;
    }

    @Override
    public AndroidInjector<PasswordActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to ListNoteActivity.
   */
  public final class ListNoteActivitySubcomponentBuilderInternal extends ListNoteActivitySubcomponent {
    public ListNoteActivity seedInstance;

    ListNoteActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(ListNoteActivity listNoteActivity) {
      Objects.requireNonNull(listNoteActivity);
      this.seedInstance = listNoteActivity;
    }

    @Override
    public AndroidInjector<ListNoteActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ListNoteActivity.class.getCanonicalName() + " must be set");
      }
      return new ListNoteActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to StorageActivity.
   */
  public final class StorageActivitySubcomponentBuilderInternal extends StorageActivitySubcomponent {
    public StorageActivity seedInstance;

    StorageActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(StorageActivity storageActivity) {
      Objects.requireNonNull(storageActivity);
      this.seedInstance = storageActivity;
    }

    @Override
    public AndroidInjector<StorageActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StorageActivity.class.getCanonicalName() + " must be set");
      }
      return new StorageActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules, applied to AlbumActivity.
   */
  public final class AlbumActivitySubcomponentBuilderInternal extends AlbumActivitySubcomponent {
    public AlbumActivity seedInstance;

    AlbumActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(AlbumActivity albumActivity) {
      Objects.requireNonNull(albumActivity);
      this.seedInstance = albumActivity;
    }

    @Override
    public AndroidInjector<AlbumActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlbumActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules; its subcomponent also injects the URI copier and the file manager.
   */
  public final class MediaActivitySubcomponentBuilderInternal extends MediaActivitySubcomponent {
    public MediaActivity seedInstance;

    MediaActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(MediaActivity mediaActivity) {
      Objects.requireNonNull(mediaActivity);
      this.seedInstance = mediaActivity;
    }

    @Override
    public AndroidInjector<MediaActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MediaActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding rules; its build calls the private constructor of the media detail subcomponent,
   * which an enclosing class is allowed to do.
   */
  public final class MediaDetailActivitySubcomponentBuilderInternal extends MediaDetailActivitySubcomponent {
    public MediaDetailActivity seedInstance;

    MediaDetailActivitySubcomponentBuilderInternal() {
    }

    @Override
    public void seedInstance(MediaDetailActivity mediaDetailActivity) {
      Objects.requireNonNull(mediaDetailActivity);
      this.seedInstance = mediaDetailActivity;
    }

    @Override
    public AndroidInjector<MediaDetailActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MediaDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds no state of its own; everything inject assigns comes from the outer component's
   * providers.
   */
  public final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
    public MainActivitySubcomponentImpl(
        MainActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(MainActivity activity) {
      // The activity receives a fresh dispatching injector over the fifteen activity classes; that
      // map holds no fragment classes.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      // The shared ViewModelFactory, the same object every other screen receives.
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects WebsiteActivity with the same steps as the MainActivity subcomponent.
   */
  public final class WebsiteActivitySubcomponentImpl implements AndroidInjector<WebsiteActivity> {
    public WebsiteActivitySubcomponentImpl(
        WebsiteActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(WebsiteActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects AppActivity with the same steps as the MainActivity subcomponent.
   */
  public final class AppActivitySubcomponentImpl implements AndroidInjector<AppActivity> {
    public AppActivitySubcomponentImpl(
        AppActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(AppActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects SettingActivity with the same steps.
   */
  public final class SettingActivitySubcomponentImpl implements AndroidInjector<SettingActivity> {
    public SettingActivitySubcomponentImpl(
        SettingActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(SettingActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects PinActivity with the same steps.
   */
  public final class PinActivitySubcomponentImpl implements AndroidInjector<PinActivity> {
    public PinActivitySubcomponentImpl(
        PinActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(PinActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects NoteComposeActivity with the same steps.
   */
  public final class NoteComposeActivitySubcomponentImpl implements AndroidInjector<NoteComposeActivity> {
    public NoteComposeActivitySubcomponentImpl(
        NoteComposeActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(NoteComposeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects SplashActivity with the same steps.
   */
  public final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    public SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Besides the common steps, it sets two extra fields on the activity.
   */
  public final class AddNetworkActivitySubcomponentImpl implements AndroidInjector<AddNetworkActivity> {
    public AddNetworkActivitySubcomponentImpl(
        AddNetworkActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(AddNetworkActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
      // Both are DoubleCheck singletons; the MediaFileManager is the same one used by the local
      // data source and the media view-model factories.
      activity.uriFileCopier = uriFileCopierProvider.get();
      activity.mediaFileManager = mediaFileManagerProvider.get();
    }
  }

  /**
   * Injects PrivateBrowserActivity with the same steps as the MainActivity subcomponent.
   */
  public final class PrivateBrowserActivitySubcomponentImpl implements AndroidInjector<PrivateBrowserActivity> {
    public PrivateBrowserActivitySubcomponentImpl(
        PrivateBrowserActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(PrivateBrowserActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects PasswordActivity with the same steps.
   */
  public final class PasswordActivitySubcomponentImpl implements AndroidInjector<PasswordActivity> {
    public PasswordActivitySubcomponentImpl(
        PasswordActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(PasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects ListNoteActivity with the same steps.
   */
  public final class ListNoteActivitySubcomponentImpl implements AndroidInjector<ListNoteActivity> {
    public ListNoteActivitySubcomponentImpl(
        ListNoteActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(ListNoteActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects StorageActivity with the same steps.
   */
  public final class StorageActivitySubcomponentImpl implements AndroidInjector<StorageActivity> {
    public StorageActivitySubcomponentImpl(
        StorageActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(StorageActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Injects AlbumActivity with the same steps.
   */
  public final class AlbumActivitySubcomponentImpl implements AndroidInjector<AlbumActivity> {
    public AlbumActivitySubcomponentImpl(
        AlbumActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(AlbumActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
    }
  }

  /**
   * Like the AddNetwork subcomponent, it adds the URI copier and the file manager.
   */
  public final class MediaActivitySubcomponentImpl implements AndroidInjector<MediaActivity> {
    public MediaActivitySubcomponentImpl(
        MediaActivitySubcomponentBuilderInternal builder) {
    }

    @Override
    public void inject(MediaActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(mapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
      activity.uriFileCopier = uriFileCopierProvider.get();
      activity.mediaFileManager = mediaFileManagerProvider.get();
    }
  }

  /**
   * The only activity subcomponent with state. Each MediaDetailActivity injection builds a new
   * instance, so each activity gets its own pair of fragment builder providers.
   */
  public final class MediaDetailActivitySubcomponentImpl implements AndroidInjector<MediaDetailActivity> {
    public Provider<PhotoDetailBase> photoDetailFragmentBuilderProvider;

    public Provider<VideoDetailBase> videoDetailFragmentBuilderProvider;

    /**
     * Calls initialize so the fragment providers exist before inject or the map method reads them.
     */
    private MediaDetailActivitySubcomponentImpl(MediaDetailActivitySubcomponentBuilderInternal builder) {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each get returns a new, unseeded photo fragment builder.
      this.photoDetailFragmentBuilderProvider = new javax.inject.Provider<PhotoDetailBase>() {
        @Override
        public PhotoDetailBase get() {
          return new PhotoDetailFragmentBuilder();
        }
      };
      // Each get returns a new, unseeded video fragment builder.
      this.videoDetailFragmentBuilderProvider = new javax.inject.Provider<VideoDetailBase>() {
        @Override
        public VideoDetailBase get() {
          return new VideoDetailFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(MediaDetailActivity activity) {
      // Uses this subcomponent's 17-entry map, so PhotoDetailFragment and VideoDetailFragment
      // hosted by this activity can be resolved through its injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
      newInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(),
          ImmutableMap.of(), ImmutableMap.of());
      activity.viewModelFactory = bindViewModelFactoryProvider.get();
      appSchedulerProviderProvider.get();
      // Receives the shared file manager but not the URI copier.
      activity.mediaFileManager = mediaFileManagerProvider.get();
    }

    /**
     * The fifteen activity entries plus two fragment entries give 15 + 2 = 17, matching the size
     * hint. The fragment entries read this instance's own provider fields.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(17)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(WebsiteActivity.class, (Provider) websiteActivitySubcomponentBuilderProvider)
          .put(AppActivity.class, (Provider) appActivitySubcomponentBuilderProvider)
          .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
          .put(PinActivity.class, (Provider) pinActivitySubcomponentBuilderProvider)
          .put(NoteComposeActivity.class, (Provider) noteComposeActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(AddNetworkActivity.class, (Provider) addNetworkActivitySubcomponentBuilderProvider)
          .put(PrivateBrowserActivity.class, (Provider) privateBrowserActivitySubcomponentBuilderProvider)
          .put(PasswordActivity.class, (Provider) passwordActivitySubcomponentBuilderProvider)
          .put(ListNoteActivity.class, (Provider) listNoteActivitySubcomponentBuilderProvider)
          .put(StorageActivity.class, (Provider) storageActivitySubcomponentBuilderProvider)
          .put(AlbumActivity.class, (Provider) albumActivitySubcomponentBuilderProvider)
          .put(MediaActivity.class, (Provider) mediaActivitySubcomponentBuilderProvider)
          .put(MediaDetailActivity.class, (Provider) mediaDetailActivitySubcomponentBuilderProvider)
          .put(PhotoDetailFragment.class, (Provider) photoDetailFragmentBuilderProvider)
          .put(VideoDetailFragment.class, (Provider) videoDetailFragmentBuilderProvider)
          .build();
    }

    /**
     * Inner builder for PhotoDetailFragment: null seeds fail at once, and building without a seed
     * fails with IllegalStateException.
     */
    public final class PhotoDetailFragmentBuilder extends PhotoDetailBase {
      public PhotoDetailFragment photoDetailFragment;

      private PhotoDetailFragmentBuilder() {
      }

      @Override
      public void seedInstance(PhotoDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        this.photoDetailFragment = fragment;
      }

      @Override
      public AndroidInjector<PhotoDetailFragment> build() {
        if (photoDetailFragment == null) {
          throw new IllegalStateException(PhotoDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a photo detail fragment using the enclosing activity subcomponent's map and the
     * outer component's providers.
     */
    public final class PhotoDetailFragmentSubcomponentImpl implements AndroidInjector<PhotoDetailFragment> {
      public PhotoDetailFragmentSubcomponentImpl(PhotoDetailFragmentBuilder builder) {
      }

      @Override
      public void inject(PhotoDetailFragment fragment) {
        // The fragment's own injector covers the same 17 classes as its activity's injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, newInjector(getMapOfClassOfAndProviderOfFactoryOf(),
            ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
        // The same shared ViewModelFactory used by the activities.
        fragment.viewModelFactory = bindViewModelFactoryProvider.get();
        appSchedulerProviderProvider.get();
      }
    }

    /**
     * Builder for the VideoDetailFragment injector, with the same seeding rules as
     * PhotoDetailFragmentBuilder.
     */
    public final class VideoDetailFragmentBuilder extends VideoDetailBase {
      public VideoDetailFragment videoDetailFragment;

      private VideoDetailFragmentBuilder() {
      }

      @Override
      public void seedInstance(VideoDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        this.videoDetailFragment = fragment;
      }

      @Override
      public AndroidInjector<VideoDetailFragment> build() {
        if (videoDetailFragment == null) {
          throw new IllegalStateException(VideoDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Mirrors the photo fragment subcomponent for VideoDetailFragment.
     */
    public final class VideoDetailFragmentSubcomponentImpl implements AndroidInjector<VideoDetailFragment> {
      public VideoDetailFragmentSubcomponentImpl(VideoDetailFragmentBuilder builder) {
      }

      @Override
      public void inject(VideoDetailFragment fragment) {
        // The fragment gets a fresh injector over the enclosing subcomponent's 17-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, newInjector(getMapOfClassOfAndProviderOfFactoryOf(),
            ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of()));
        // The same shared ViewModelFactory that every other injection target receives.
        fragment.viewModelFactory = bindViewModelFactoryProvider.get();
        appSchedulerProviderProvider.get();
      }
    }
  }
}
