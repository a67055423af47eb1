package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeAnswersActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExaminationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.NewDataStatisticsPresenter;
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
import com.brilalia.crystalmarriage.ui.main.ExaminationActivity;
import com.brilalia.crystalmarriage.ui.my.NewDataStatisticsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component that holds one provider per fragment subcomponent builder plus the
 * DataManager provider. The activity subcomponents are non-static inner classes, so they read
 * these fields directly instead of taking copies. Every fragment map they build therefore points
 * at the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each provider below is keyed in the fragment maps by its fragment class. Adding a fragment
   * means adding both a field here and a matching put in every map.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder> datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder> datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder> plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder> liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder> liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder> myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder> incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder> billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder> myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder> conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder> preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder> propCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder> experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder> myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder> giftListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder> newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder> dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder> personalDataFragmentSubcomponentBuilderProvider;

  private final class ExaminationActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent.Builder {
    private ExaminationActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent build() {
      // Only the presence of the seed is checked; the subcomponent built from this builder keeps
      // no reference to it. build() therefore fails with IllegalStateException whenever
      // seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(ExaminationActivity.class.getCanonicalName() + " must be set");
      }
      return new ExaminationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExaminationActivity activity) {
      // A null activity is rejected at this point, not later at build(), so the builder never
      // holds a null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ExaminationActivity through the shared base-activity members injector. The constructor
   * reads nothing from the builder.
   */
  private final class ExaminationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent {

    private ExaminationActivitySubcomponentImpl(ExaminationActivitySubcomponentBuilder builder) {
    }

    private ExaminationActivity injectExaminationActivity(
        ExaminationActivity instance) {
      // The three base fields are set in this order: fragment injector, presenter, data manager.
      // The activity receives a dispatching injector of its own, not one shared with other
      // activity instances.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getExaminationPresenter());
      // DataManager comes from the component-level provider, the same one used when constructing
      // presenters.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ExaminationActivity activity) {
      // The instance returned by the helper is the same one passed in, so the return value is
      // discarded.
      injectExaminationActivity(activity);
    }
  }

  /**
   * Collects the NewDataStatisticsActivity to be injected before building its subcomponent.
   */
  private final class NewDataStatisticsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent.Builder {
    private NewDataStatisticsActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent build() {
      // Same rule as the examination builder: build() fails until a non-null activity has been
      // seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(NewDataStatisticsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewDataStatisticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewDataStatisticsActivity activity) {
      // Rejects null here, so the null check in build() only catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects NewDataStatisticsActivity. It builds its own fragment map so that fragments hosted by
   * this activity can be injected.
   */
  private final class NewDataStatisticsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent {

    private NewDataStatisticsActivitySubcomponentImpl(NewDataStatisticsActivitySubcomponentBuilder builder) {
    }

    // Raw casts widen each subcomponent builder provider to the injector factory provider type.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is rebuilt on every call and never cached, so each activity injection gets its own
      // instance. It holds 28 entries, matching the expected size passed to the builder.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if a key appears twice, so
      // registering the same fragment class a second time fails here at injection time rather than
      // silently overriding the first entry. The fragment subcomponent builders are only created
      // when a provider's get() is called, not while the map is assembled.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call wraps a freshly built map in a new dispatching injector. The activity keeps the
      // one it receives, and every fragment it hosts is resolved through that map by its exact
      // class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private NewDataStatisticsPresenter getNewDataStatisticsPresenter() {
      // A new presenter is constructed on each injection, so two activity instances never share
      // one. Its DataManager comes from the same provider the activity's own field is filled from.
      return new NewDataStatisticsPresenter(provideDataManagerProvider.get());
    }

    private NewDataStatisticsActivity injectNewDataStatisticsActivity(NewDataStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter field is typed by BaseActivity; this is where the concrete
      // NewDataStatisticsPresenter is supplied.
      BaseActivity_MembersInjector.injectMPresenter(instance, getNewDataStatisticsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NewDataStatisticsActivity activity) {
      injectNewDataStatisticsActivity(activity);
    }
  }

  /**
   * Injects AnswersActivity and carries the same fragment map as the other activity subcomponents.
   * The constructor reads nothing from the builder.
   */
  private final class AnswersActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent {

    private AnswersActivitySubcomponentImpl(AnswersActivitySubcomponentBuilder builder) {
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This must list the same 28 fragment classes as the map in
      // NewDataStatisticsActivitySubcomponentImpl. Otherwise the same fragment could be injectable
      // under one host activity and not under the other. A fragment class left out of the map
      // cannot be injected through the dispatching injector built from it.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

  }
}
