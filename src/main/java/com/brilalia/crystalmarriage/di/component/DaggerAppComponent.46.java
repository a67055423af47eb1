package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplyAgentActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCooperationWinActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.ApplyMatchmakerPresenter;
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
import com.brilalia.crystalmarriage.ui.my.ApplyAgentActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the providers that every activity and fragment subcomponent reads
 * through DaggerAppComponent.this, so the subcomponents are inner classes tied to one component
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider yields a builder for one fragment's subcomponent. The inner activity
   * subcomponents read these fields through DaggerAppComponent.this when they are injected, not
   * when they are created, so a field left null only shows up then.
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

  /**
   * Shared by every activity subcomponent, both for the presenter it builds and for the
   * mDataManager member.
   */
  private Provider<DataManager> provideDataManagerProvider;


  /**
   * Injects ApplyAgentActivity. It sets the same three BaseActivity members as the matchmaker
   * subcomponent, with its own presenter.
   */
  private final class ApplyAgentActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent  {

    /**
     * Keeps nothing from the builder; the builder's check only ensures an activity was seeded.
     */
    private ApplyAgentActivitySubcomponentImpl(ApplyAgentActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ApplyAgentActivity activity) {
      injectApplyAgentActivity(activity);

    }

    /**
     * Returns the same instance it was given, after setting its fragment dispatcher, presenter and
     * DataManager.
     */
    private ApplyAgentActivity injectApplyAgentActivity(ApplyAgentActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getApplyAgentPresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }

  }

  private final class CooperationWinActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesCooperationWinActivityInjector.CooperationWinActivitySubcomponent  {

    private CooperationWinActivitySubcomponentImpl(CooperationWinActivitySubcomponentBuilder builder) {

    }

  }

  /**
   * Injects ApplyMatchmakerActivity. The fragment map and dispatcher it gives the activity are
   * rebuilt for every inject call, not cached on this object.
   */
  private final class ApplyMatchmakerActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent  {
    /**
     * The builder is only used to gate construction; none of its state is kept.
     */
    private ApplyMatchmakerActivitySubcomponentImpl(ApplyMatchmakerActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds a fresh map on every call, keyed by fragment class, so the dispatcher can find the
     * subcomponent builder for the exact runtime class of a fragment. Each key has to line up with
     * the provider beside it. The raw Provider casts skip generic checks, so a builder for a
     * different fragment type would compile and only fail when that fragment is injected.
     * ImmutableMap.Builder rejects null values with a NullPointerException, so every provider
     * field read here must be assigned before the first ApplyMatchmakerActivity is injected. A
     * repeated key makes build() throw IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 28 equals the number of put calls below; it is only a capacity hint.
      // Adding or removing an entry without changing it still works, just with a possible resize.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class,
              (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class,
              (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeVipFragment.class,
              (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeCjVipFragment.class,
              (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(MyAttentionFragment.class,
              (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
          .put(IncomeDetailsFragment.class,
              (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(RewardRankingFragment.class,
              (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
          .put(BillDetailsFragment.class,
              (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
          .put(WithdrawalHistoryFragment.class,
              (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(MyGuardianFragment.class,
              (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
          .put(ConditionSearchFragment.class,
              (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
          .put(PreciseSearchFragment.class,
              (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class,
              (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
          .put(ExperienceCardFragment.class,
              (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
          .put(VirtualGoodsFragment.class,
              (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class,
              (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class,
              (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class,
              (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
          .put(NewMyFragment.class,
              (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
          .put(DataStatisticsFragment.class,
              (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(PersonalDataFragment.class,
              (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
          .put(UserDynamicFragment.class,
              (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
          .put(TikTokListFragment.class,
              (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatcher per call, so each injected activity gets its own injector over its
     * own copy of the map. Fragments whose class is not a key cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter for each injection rather than sharing one across activities.
     */
    private ApplyMatchmakerPresenter getApplyMatchmakerPresenter() {
      return new ApplyMatchmakerPresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Discards the returned instance because injection changes the activity in place.
     */
    @Override
    public void inject(ApplyMatchmakerActivity activity) {
      injectApplyMatchmakerActivity(activity);

    }

    /**
     * Fills the three BaseActivity members on the instance passed in. Calling inject again
     * overwrites them with a new dispatcher and presenter. Each get() on
     * provideDataManagerProvider is a separate call, so whether the presenter and this field hold
     * the same DataManager depends on how that provider is scoped.
     */
    private ApplyMatchmakerActivity injectApplyMatchmakerActivity(ApplyMatchmakerActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getApplyMatchmakerPresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }

}

  /**
   * Collects the activity before building its subcomponent. build() refuses to run until
   * seedInstance has been called with a non-null activity.
   */
  private final class ApplyMatchmakerActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.Builder {
    private ApplyMatchmakerActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent build() {
      // The seed is only a precondition here: the subcomponent keeps nothing from the builder, and
      // the activity to fill comes in again through inject.
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyMatchmakerActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyMatchmakerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyMatchmakerActivity activity) {
      // A null activity fails right here with a NullPointerException instead of leaving
      // seedInstance unset, which would fail later at build().
      seedInstance = Preconditions.checkNotNull(activity);
    }

  }

  /**
   * Same contract as the matchmaker builder: seedInstance with a non-null activity must come
   * before build().
   */
  private final class ApplyAgentActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.Builder {
    private ApplyAgentActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent build() {
      // The exception names the missing type by its canonical name, which tells apart the two
      // builders that share this check.
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyAgentActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyAgentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyAgentActivity activity) {
      // A null activity is rejected right here, so a non-null seed is the only way past the check
      // in build().
      seedInstance = Preconditions.checkNotNull(activity);
    }

  }

}
