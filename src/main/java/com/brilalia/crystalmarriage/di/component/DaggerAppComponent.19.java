package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewBeginShowActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesBillDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesCommodityFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesConditionSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesExperienceCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesGiftListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesHomeFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyAttentionFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyGuardianFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyOrderFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPersonalDataFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPropCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesRewardRankingFragmentInject;
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;
import com.brilalia.crystalmarriage.presenter.main.ApplyPayAnchorPresenter;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.TikTokListFragment;
import com.brilalia.crystalmarriage.ui.main.ApplyPayAnchorActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per fragment type and the DataManager provider.
 * The activity subcomponents are inner classes so they can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each fragment type has its own subcomponent builder provider. The fragment map in
   * ApplyPayAnchorActivitySubcomponentImpl keys these providers by fragment class, so a field
   * added here is used only once it is also put into that map.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder>
      datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder>
      datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
      myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder>
      billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
      myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
      preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
      propCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder>
      experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder>
      commodityFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
      myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder>
      giftListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;

  /**
   * Every use calls get() separately: once for a presenter and once for the base activity. Whether
   * those calls return one shared DataManager depends on how this provider is bound, not on the
   * code here.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Subcomponent that injects one NewBeginShowActivity. It has no state of its own and reads the
   * providers of the enclosing component.
   */
  private final class NewBeginShowActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent {
    private NewBeginShowActivitySubcomponentImpl(NewBeginShowActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new dispatching injector, and its map, on every call. Nothing is cached between
     * injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private BeginShowPresenter getBeginShowPresenter() {
      // A new presenter is created for every injection, so two activity instances never share a
      // BeginShowPresenter.
      return new BeginShowPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(NewBeginShowActivity activity) {
      injectNewBeginShowActivity(activity);
    }

    /**
     * Fills the three members declared by the base activity and returns the same instance it was
     * given.
     */
    private NewBeginShowActivity injectNewBeginShowActivity(NewBeginShowActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getBeginShowPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the NewBeginShowActivity subcomponent. It must be given the activity through
   * seedInstance before build.
   */
  private final class NewBeginShowActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributeNewBeginShowActivityInjector
      .NewBeginShowActivitySubcomponent.Builder {
    private NewBeginShowActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeNewBeginShowActivityInjector
        .NewBeginShowActivitySubcomponent build() {
      // A subcomponent can only exist for a seeded activity. Calling build without a seed throws
      // IllegalStateException and names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewBeginShowActivity.class.getCanonicalName() + " must be set");
      }
      return new NewBeginShowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewBeginShowActivity instance) {
      // A null activity is rejected here, at seeding time, so the failure points at the caller
      // rather than surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that injects one ApplyPayAnchorActivity. Besides the activity members, it
   * supplies the map that tells fragments hosted by this activity how to be injected.
   */
  private final class ApplyPayAnchorActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector
      .ApplyPayAnchorActivitySubcomponent {
    private ApplyPayAnchorActivitySubcomponentImpl(ApplyPayAnchorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ApplyPayAnchorActivity activity) {
      injectApplyPayAnchorActivity(activity);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment whose class
     * is not a key cannot be injected through the dispatching injector built from this map. The 28
     * entries match the expected size, which is only a capacity hint. ImmutableMap.build throws
     * IllegalArgumentException if the same class is put twice.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A provider of one
      // specific builder type is not a Provider<AndroidInjector.Factory<? extends Fragment>>, even
      // when the builder acts as such a factory. The cast is unchecked, so a provider put under
      // the wrong class only fails when that fragment is injected.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeVipFragment.class,
              (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeCjVipFragment.class,
              (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(
              MyAttentionFragment.class,
              (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
          .put(
              BillDetailsFragment.class,
              (Provider) billDetailsFragmentSubcomponentBuilderProvider)
          .put(
              WithdrawalHistoryFragment.class,
              (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(
              MyGuardianFragment.class,
              (Provider) myGuardianFragmentSubcomponentBuilderProvider)
          .put(
              ConditionSearchFragment.class,
              (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
          .put(
              PreciseSearchFragment.class,
              (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider)
          .put(
              ExperienceCardFragment.class,
              (Provider) experienceCardFragmentSubcomponentBuilderProvider)
          .put(
              VirtualGoodsFragment.class,
              (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider)
          .put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider)
          .put(
              DataStatisticsFragment.class,
              (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDataFragment.class,
              (Provider) personalDataFragmentSubcomponentBuilderProvider)
          .put(
              UserDynamicFragment.class,
              (Provider) userDynamicFragmentSubcomponentBuilderProvider)
          .put(
              TikTokListFragment.class,
              (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new injector over a newly built map on each call. Each injected activity gets its
     * own injector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ApplyPayAnchorPresenter getApplyPayAnchorPresenter() {
      // A new presenter is created per injection. The DataManager comes from the shared provider.
      return new ApplyPayAnchorPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets the fragment injector, the presenter and the DataManager on the base activity members.
     * The instance is returned unchanged apart from those fields.
     */
    private ApplyPayAnchorActivity injectApplyPayAnchorActivity(ApplyPayAnchorActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getApplyPayAnchorPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the ApplyPayAnchorActivity subcomponent. It requires a non-null seed before build.
   */
  private final class ApplyPayAnchorActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector
      .ApplyPayAnchorActivitySubcomponent.Builder {
    private ApplyPayAnchorActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector
        .ApplyPayAnchorActivitySubcomponent build() {
      // Without a seeded activity no subcomponent is created; an IllegalStateException names the
      // missing class instead.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ApplyPayAnchorActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyPayAnchorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyPayAnchorActivity instance) {
      // Null is refused with a NullPointerException at the point of seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SalaryAnchorActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector
      .SalaryAnchorActivitySubcomponent {
    private SalaryAnchorActivitySubcomponentImpl(SalaryAnchorActivitySubcomponentBuilder builder) {}
  }
}
