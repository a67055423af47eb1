package com.brilalia.crystalmarriage.di.component;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.app.MyApplication_MembersInjector;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesCommodityFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesExperienceCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesGiftListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyOrderFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPersonalDataFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPropCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesTikTokListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesUserDynamicFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject;
import com.brilalia.crystalmarriage.presenter.fragment.my.ExperienceCardFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.PersonalDataPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.PropCardFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.UserDynamicPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.VirtualGoodsFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.TikTokListPresenter;
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;
import com.brilalia.crystalmarriage.presenter.my.CommodityMallPresenter;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;
import com.brilalia.crystalmarriage.presenter.my.MyOrderPresenter;
import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.TikTokListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. Every fragment subcomponent below is an inner class so it
 * can read this component's providers directly. This means all fragment injections share the same
 * provideDataManagerProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Backs getContext(). Each call goes through get(), so this component caches nothing itself; any
   * reuse is up to the provider.
   */
  private Provider<MyApplication> provideApplicationContextProvider;

  /**
   * Used by getDataManager() and by every fragment subcomponent, both to build presenters and to
   * set the fragment's data manager field.
   */
  private Provider<DataManager> provideDataManagerProvider;

// <editor-fold defaultstate="collapsed" desc="Fragment">
  private final class TikTokListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance() is called, and build() checks for exactly that.
     */
    private TikTokListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent build() {
      // A builder whose seed was never set throws IllegalStateException here, naming the fragment
      // class, instead of building a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(TikTokListFragment.class.getCanonicalName() + " must be set");
      }
      return new TikTokListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TikTokListFragment instance) {
      // A null fragment is rejected here with a NullPointerException, so a seed that gets past
      // this line is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one TikTokListFragment. It holds no state, so injecting several fragments through it
   * gives each its own presenter.
   */
  private final class TikTokListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent {
    /**
     * The builder and its seed are not kept. The subcomponent keeps no reference to the fragment
     * after construction.
     */
    private TikTokListFragmentSubcomponentImpl(TikTokListFragmentSubcomponentBuilder builder) {

    }

    /**
     * Returns a new presenter on every call. Fragments never share a presenter, even when injected
     * through the same subcomponent.
     */
    private TikTokListPresenter getTikTokListPresenter() {
      return new TikTokListPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(TikTokListFragment fragment) {
      injectTikTokListFragment(fragment);
    }

    /**
     * Sets the two BaseFragment fields and returns the same fragment. The inject() override
     * ignores the return value.
     */
    private TikTokListFragment injectTikTokListFragment(TikTokListFragment instance) {
      // The presenter is built first, which makes one get() call on the data manager provider. The
      // next line makes a second, separate call. If that provider does not return a shared
      // instance, the presenter and the fragment end up with different DataManager objects.
      BaseFragment_MembersInjector.injectMPresenter(instance, getTikTokListPresenter());
      // Each fragment gets the data manager straight from the root provider, not through its
      // presenter.
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders: seedInstance() rejects null, and build()
   * throws if no seed was set.
   */
  private final class UserDynamicFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesUserDynamicFragmentInject.UserDynamicFragmentSubcomponent.Builder {
    private UserDynamicFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesUserDynamicFragmentInject.UserDynamicFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserDynamicFragment.class.getCanonicalName() + " must be set");
      }
      return new UserDynamicFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserDynamicFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects UserDynamicFragment with a fresh UserDynamicPresenter plus the shared data manager
   * provider.
   */
  private final class UserDynamicFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesUserDynamicFragmentInject.UserDynamicFragmentSubcomponent {
    private UserDynamicFragmentSubcomponentImpl(UserDynamicFragmentSubcomponentBuilder builder) {

    }

    private UserDynamicPresenter getUserDynamicPresenter() {
      return new UserDynamicPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(UserDynamicFragment fragment) {
      injectUserDynamicFragment(fragment);
    }

    private UserDynamicFragment injectUserDynamicFragment(UserDynamicFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getUserDynamicPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PersonalDataFragment. The seed is required before build() and must not be null.
   */
  private final class PersonalDataFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder {
    private PersonalDataFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonalDataFragment.class.getCanonicalName() + " must be set");
      }
      return new PersonalDataFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalDataFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs PersonalDataFragment with a new PersonalDataPresenter on each injection.
   */
  private final class PersonalDataFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent {
    private PersonalDataFragmentSubcomponentImpl(PersonalDataFragmentSubcomponentBuilder builder) {

    }

    private PersonalDataPresenter getPersonalDataPresenter() {
      return new PersonalDataPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PersonalDataFragment fragment) {
      injectPersonalDataFragment(fragment);
    }

    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPersonalDataPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DataStatisticsFragment. The seed is required before build() and must not be null.
   */
  private final class DataStatisticsFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder {
    private DataStatisticsFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DataStatisticsFragment.class.getCanonicalName() + " must be set");
      }
      return new DataStatisticsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DataStatisticsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs DataStatisticsFragment with a new DataStatisticsPresenter on each injection.
   */
  private final class DataStatisticsFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent {
    private DataStatisticsFragmentSubcomponentImpl(DataStatisticsFragmentSubcomponentBuilder builder) {

    }

    private DataStatisticsPresenter getDataStatisticsPresenter() {
      return new DataStatisticsPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(DataStatisticsFragment fragment) {
      injectDataStatisticsFragment(fragment);
    }

    private DataStatisticsFragment injectDataStatisticsFragment(DataStatisticsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getDataStatisticsPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewMyFragment. The seed is required before build() and must not be null.
   */
  private final class NewMyFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder {
    private NewMyFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewMyFragment.class.getCanonicalName() + " must be set");
      }
      return new NewMyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewMyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * NewMyFragment is paired with MyPresenter, not a presenter named after the fragment. Keep that
   * pairing in mind when renaming either one.
   */
  private final class NewMyFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent {
    private NewMyFragmentSubcomponentImpl(NewMyFragmentSubcomponentBuilder builder) {

    }

    /**
     * A new MyPresenter for each NewMyFragment injection.
     */
    private MyPresenter getMyPresenter() {
      return new MyPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(NewMyFragment fragment) {
      injectNewMyFragment(fragment);
    }

    private NewMyFragment injectNewMyFragment(NewMyFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GiftListFragment. The seed is required before build() and must not be null.
   */
  private final class GiftListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder {
    private GiftListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GiftListFragment.class.getCanonicalName() + " must be set");
      }
      return new GiftListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GiftListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * GiftListFragment lives in the ui.fragment package, but it gets its presenter from
   * presenter.live.
   */
  private final class GiftListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent {
    private GiftListFragmentSubcomponentImpl(GiftListFragmentSubcomponentBuilder builder) {

    }

    private GiftListPresenter getGiftListPresenter() {
      return new GiftListPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(GiftListFragment fragment) {
      injectGiftListFragment(fragment);
    }

    private GiftListFragment injectGiftListFragment(GiftListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getGiftListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MyOrderFragment. The seed is required before build() and must not be null.
   */
  private final class MyOrderFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder {
    private MyOrderFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new MyOrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyOrderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs MyOrderFragment with a new MyOrderPresenter on each injection.
   */
  private final class MyOrderFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent {
    private MyOrderFragmentSubcomponentImpl(MyOrderFragmentSubcomponentBuilder builder) {

    }

    private MyOrderPresenter getMyOrderPresenter() {
      return new MyOrderPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyOrderFragment fragment) {
      injectMyOrderFragment(fragment);
    }

    private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyOrderPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CommodityFragment. The seed is required before build() and must not be null.
   */
  private final class CommodityFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder {
    private CommodityFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommodityFragment.class.getCanonicalName() + " must be set");
      }
      return new CommodityFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommodityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * CommodityFragment is paired with CommodityMallPresenter, a name that does not match the
   * fragment's own.
   */
  private final class CommodityFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent {
    private CommodityFragmentSubcomponentImpl(CommodityFragmentSubcomponentBuilder builder) {

    }

    private CommodityMallPresenter getCommodityMallPresenter() {
      return new CommodityMallPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(CommodityFragment fragment) {
      injectCommodityFragment(fragment);
    }

    private CommodityFragment injectCommodityFragment(CommodityFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getCommodityMallPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for VirtualGoodsFragment. The seed is required before build() and must not be null.
   */
  private final class VirtualGoodsFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject.VirtualGoodsFragmentSubcomponent.Builder {
    private VirtualGoodsFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject.VirtualGoodsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VirtualGoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new VirtualGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VirtualGoodsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs VirtualGoodsFragment with a new VirtualGoodsFragmentPresenter on each injection.
   */
  private final class VirtualGoodsFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject.VirtualGoodsFragmentSubcomponent {
    private VirtualGoodsFragmentSubcomponentImpl(VirtualGoodsFragmentSubcomponentBuilder builder) {

    }

    private VirtualGoodsFragmentPresenter getVirtualGoodsFragmentPresenter() {
      return new VirtualGoodsFragmentPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(VirtualGoodsFragment fragment) {
      injectVirtualGoodsFragment(fragment);
    }

    private VirtualGoodsFragment injectVirtualGoodsFragment(VirtualGoodsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getVirtualGoodsFragmentPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ExperienceCardFragment. The seed is required before build() and must not be null.
   */
  private final class ExperienceCardFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder {
    private ExperienceCardFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExperienceCardFragment.class.getCanonicalName() + " must be set");
      }
      return new ExperienceCardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExperienceCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs ExperienceCardFragment with a new ExperienceCardFragmentPresenter on each injection.
   */
  private final class ExperienceCardFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent {
    private ExperienceCardFragmentSubcomponentImpl(ExperienceCardFragmentSubcomponentBuilder builder) {

    }

    private ExperienceCardFragmentPresenter getExperienceCardFragmentPresenter() {
      return new ExperienceCardFragmentPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(ExperienceCardFragment fragment) {
      injectExperienceCardFragment(fragment);
    }

    private ExperienceCardFragment injectExperienceCardFragment(ExperienceCardFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getExperienceCardFragmentPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PropCardFragment. The seed is required before build() and must not be null.
   */
  private final class PropCardFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder {
    private PropCardFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PropCardFragment.class.getCanonicalName() + " must be set");
      }
      return new PropCardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PropCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs PropCardFragment with a new PropCardFragmentPresenter on each injection.
   */
  private final class PropCardFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent {
    private PropCardFragmentSubcomponentImpl(PropCardFragmentSubcomponentBuilder builder) {

    }

    private PropCardFragmentPresenter getPropCardFragmentPresenter() {
      return new PropCardFragmentPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PropCardFragment fragment) {
      injectPropCardFragment(fragment);
    }

    private PropCardFragment injectPropCardFragment(PropCardFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPropCardFragmentPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
// </editor-fold>

  @Override
  public void inject(MyApplication application) {
    // Only the activity injector is set on the application. Fragments are injected through the
    // subcomponents above.
    injectMyApplication(application);
  }

  @Override
  public MyApplication getContext() {
    // Returns whatever the application provider yields. No copy is made here.
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // This is the same provider the fragment subcomponents use, so callers outside injection see
    // the same source of DataManager.
    return provideDataManagerProvider.get();
  }

  /**
   * Must run before the application hands out its activity injector, or that field is still unset.
   * It returns the same instance it was given.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }
}
