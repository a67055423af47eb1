package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeAnswersActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewMyWalletActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.AnswersPresenter;
import com.brilalia.crystalmarriage.presenter.my.FrozenBalancePresenter;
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
import com.brilalia.crystalmarriage.ui.my.AnswersActivity;
import com.brilalia.crystalmarriage.ui.my.FrozenBalanceActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that holds the shared DataManager provider and one subcomponent-builder
 * provider per fragment type. Each activity subcomponent below uses these to fill the BaseActivity
 * fields of its activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every presenter and activity asks this provider separately through get(). Whether they all
   * receive the same DataManager depends on how this provider was built, not on the call sites
   * here.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * One builder provider per fragment class. These are the values of the fragment map, so a
   * fragment class with no entry there cannot be injected through the activity's dispatching
   * injector.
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
   * Subcomponent for AnswersActivity. The builder argument is accepted but nothing is read from
   * it; the seed instance only has to exist for build() to succeed.
   */
  private final class AnswersActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent {
    private AnswersActivitySubcomponentImpl(AnswersActivitySubcomponentBuilder builder) {}

    /**
     * Creates a new dispatching injector on every call. It is called once per inject(), so each
     * activity instance gets its own injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter per call, so two AnswersActivity instances never share a presenter, only the
     * DataManager they were given.
     */
    private AnswersPresenter getAnswersPresenter() {
      return new AnswersPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(AnswersActivity answersActivity) {
      injectAnswersActivity(answersActivity);
    }

    /**
     * Sets three BaseActivity fields in turn. The presenter and the activity each get their
     * DataManager from a separate get() call. The returned instance is the argument itself.
     */
    private AnswersActivity injectAnswersActivity(AnswersActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAnswersPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the AnswersActivity subcomponent. seedInstance(...) must be called before build().
   */
  private final class AnswersActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.Builder {
    private AnswersActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent build() {
      // Reached only when seedInstance(...) was never called. A null argument is already rejected
      // there, so a set seed is never null.
      if (seedInstance == null) {
        throw new IllegalStateException(AnswersActivity.class.getCanonicalName() + " must be set");
      }
      return new AnswersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnswersActivity seedInstance) {
      // checkNotNull throws NullPointerException on null, so the failure surfaces at the seeding
      // call rather than at build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class FrozenBalanceActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent {
    private FrozenBalanceActivitySubcomponentImpl(FrozenBalanceActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks up a fragment's exact class here. The raw Provider casts are needed because
     * Java generics are invariant: a Provider of a specific Builder is not a Provider of
     * AndroidInjector.Factory<? extends Fragment>, even though the Builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(

        ) {
      // 28 is only a capacity hint and matches the 28 put calls below. Adding a fragment without
      // raising it still works, just with resizing. ImmutableMap's build() throws
      // IllegalArgumentException if the same fragment class is put twice.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
          .put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider))
          .put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider))
          .put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider))
          .put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider))
          .put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider))
          .put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider))
          .put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider))
          .put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider))
          .put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider))
          .put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider))
          .put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider))
          .put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider))
          .put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider))
          .put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider))
          .put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider))
          .put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider))
          .put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider))
          .put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider))
          .put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider))
          .put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider))
          .put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider))
          .put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider))
          .put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider))
          .put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider))
          .put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * As in the AnswersActivity subcomponent, each call builds a fresh map and a fresh injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter per FrozenBalanceActivity instance, built on the DataManager from the shared
     * provider.
     */
    private FrozenBalancePresenter getFrozenBalancePresenter() {
      return new FrozenBalancePresenter(provideDataManagerProvider.get());
    }

    /**
     * Delegates to the private method; its return value, the same activity, is not needed here.
     */
    @Override
    public void inject(FrozenBalanceActivity frozenBalanceActivity) {
      injectFrozenBalanceActivity(frozenBalanceActivity);
    }

    /**
     * Same field order as for AnswersActivity: fragment injector, then presenter, then
     * DataManager. Each call sets one field independently.
     */
    private FrozenBalanceActivity injectFrozenBalanceActivity(FrozenBalanceActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFrozenBalancePresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the FrozenBalanceActivity subcomponent. seedInstance(...) must come before
   * build().
   */
  private final class FrozenBalanceActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent.Builder {
    private FrozenBalanceActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent build() {
      // Only a missing seedInstance(...) call gets here. The message carries the activity's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(FrozenBalanceActivity.class.getCanonicalName() + " must be set");
      }
      return new FrozenBalanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FrozenBalanceActivity seedInstance) {
      // Rejects null with NullPointerException, so once seeded the instance is non-null.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for NewMyWalletActivity. Like the others, its constructor reads nothing from the
   * builder.
   */
  private final class NewMyWalletActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent {
    private NewMyWalletActivitySubcomponentImpl(NewMyWalletActivitySubcomponentBuilder builder) {}
  }
}
