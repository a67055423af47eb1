package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesHomeFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.brilalia.crystalmarriage.presenter.fragment.dating.DatingListPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.dating.DatingPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.home.HomePresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.news.NewsPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaPresenter;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Inner subcomponent classes are non-static so each can read provideDataManagerProvider of the
 * enclosing component. Every presenter and fragment below gets its DataManager through that one
 * field.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read on every injection and never cached here. Whether each get() returns a fresh or a shared
   * DataManager is decided by the provider, not by this class.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class PlazaListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPlazaListFragmentInject
          .PlazaListFragmentSubcomponent
          .Builder {
    private PlazaListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent
        build() {
      // A builder that was never seeded fails here with IllegalStateException naming the fragment
      // class, instead of returning a subcomponent with nothing bound.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlazaListFragment.class.getCanonicalName() + " must be set");
      }
      return new PlazaListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlazaListFragment fragment) {
      // checkNotNull rejects null at seeding time, so build() only sees null when seedInstance was
      // never called. A second call replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for DatingListFragment. The My, News, Plaza, Dating and Home subcomponents below
   * follow the same shape.
   */
  private final class DatingListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesDatingListFragmentInject
              .DatingListFragmentSubcomponent {
    /**
     * Neither the builder nor its seed is kept, so injection touches only the fragment passed to
     * inject().
     */
    private DatingListFragmentSubcomponentImpl(DatingListFragmentSubcomponentBuilder builder) {}

    /**
     * Builds a new presenter on every call, so no two injected fragments share one.
     */
    private DatingListPresenter getDatingListPresenter() {
      return new DatingListPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(DatingListFragment fragment) {
      injectDatingListFragment(fragment);
    }

    /**
     * Returns the instance it was given, but inject() discards the result.
     */
    private DatingListFragment injectDatingListFragment(DatingListFragment instance) {
      // The presenter is set before the data manager. Each of these two lines calls get()
      // separately, so the presenter's DataManager and the fragment's are the same object only if
      // the provider hands back a shared one.
      BaseFragment_MembersInjector.injectMPresenter(instance, getDatingListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class DatingListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesDatingListFragmentInject
          .DatingListFragmentSubcomponent
          .Builder {
    private DatingListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent
        build() {
      // Same rule as the plaza list builder: an unseeded build fails, and the message names the
      // fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DatingListFragment.class.getCanonicalName() + " must be set");
      }
      return new DatingListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DatingListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MyFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {}

    private MyPresenter getMyPresenter() {
      // A fresh presenter per injection, as in the dating list subcomponent.
      return new MyPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }

    private MyFragment injectMyFragment(MyFragment instance) {
      // Same order and the same two separate get() calls as in the dating list injection.
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class MyFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder {
    private MyFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent build() {
      // An unseeded build fails with IllegalStateException naming MyFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class NewsFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent {
    private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

    private NewsPresenter getNewsPresenter() {
      return new NewsPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      // Presenter first, then data manager, each from its own get() call.
      BaseFragment_MembersInjector.injectMPresenter(instance, getNewsPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class NewsFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent
          .Builder {
    private NewsFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent build() {
      // An unseeded build fails with IllegalStateException naming NewsFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PlazaFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent {
    private PlazaFragmentSubcomponentImpl(PlazaFragmentSubcomponentBuilder builder) {}

    private PlazaPresenter getPlazaPresenter() {
      return new PlazaPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PlazaFragment fragment) {
      injectPlazaFragment(fragment);
    }

    private PlazaFragment injectPlazaFragment(PlazaFragment instance) {
      // Presenter first, then data manager, each from its own get() call.
      BaseFragment_MembersInjector.injectMPresenter(instance, getPlazaPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class PlazaFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent
          .Builder {
    private PlazaFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent
        build() {
      // An unseeded build fails with IllegalStateException naming PlazaFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(PlazaFragment.class.getCanonicalName() + " must be set");
      }
      return new PlazaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlazaFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class DatingFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent {
    private DatingFragmentSubcomponentImpl(DatingFragmentSubcomponentBuilder builder) {}

    private DatingPresenter getDatingPresenter() {
      return new DatingPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(DatingFragment fragment) {
      injectDatingFragment(fragment);
    }

    private DatingFragment injectDatingFragment(DatingFragment instance) {
      // Presenter first, then data manager, each from its own get() call.
      BaseFragment_MembersInjector.injectMPresenter(instance, getDatingPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class DatingFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent
          .Builder {
    private DatingFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent
        build() {
      // An unseeded build fails with IllegalStateException naming DatingFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(DatingFragment.class.getCanonicalName() + " must be set");
      }
      return new DatingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DatingFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    private HomePresenter getHomePresenter() {
      return new HomePresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Presenter first, then data manager, each from its own get() call.
      BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent build() {
      // An unseeded build fails with IllegalStateException naming HomeFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MatchmakerLiveIncomeRewardActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector
              .MatchmakerLiveIncomeRewardActivitySubcomponent {
    /**
     * Like the fragment subcomponents, the constructor keeps nothing from its builder.
     */
    private MatchmakerLiveIncomeRewardActivitySubcomponentImpl(
        MatchmakerLiveIncomeRewardActivitySubcomponentBuilder builder) {}
  }
}
