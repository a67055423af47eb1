package com.brilalia.crystalmarriage.di.component;
import com.brilalia.crystalmarriage.core.http.HttpHelperImpl_Factory;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeManageListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeUserDataActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesTikTokListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesUserDynamicFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject;
import com.brilalia.crystalmarriage.di.module.AppModule_ProvideApplicationContextFactory;
import com.brilalia.crystalmarriage.di.module.AppModule_ProvideDataManagerFactory;
import com.brilalia.crystalmarriage.di.module.AppModule_ProvideHttpHelperFactory;
import com.brilalia.crystalmarriage.di.module.HttpModule_ProvideClientFactory;
import com.brilalia.crystalmarriage.di.module.HttpModule_ProvideGeeksApiFactory;
import com.brilalia.crystalmarriage.di.module.HttpModule_ProvideGeeksRetrofitFactory;
import com.brilalia.crystalmarriage.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.brilalia.crystalmarriage.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It holds one Provider per binding. App-wide objects such as
 * the HTTP stack and the data manager are wrapped in DoubleCheck, so each is built once and then
 * shared. The per-screen subcomponent builders are handed out fresh on every request instead.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Plain factory with no DoubleCheck wrapper, so it does not cache by itself. Reuse of the helper
   * is decided by the DoubleCheck wrapper around provideHttpHelperProvider, which takes this
   * factory as its source.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  /**
   * Each of these fields holds a Provider that returns a new subcomponent Builder on every get().
   * Two screens of the same type therefore never share a builder or the state it collects.
   */
  private Provider<AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector
          .LoveDeclarationActivitySubcomponent
          .Builder>
      loveDeclarationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector
          .ConsumptionRecordsActivitySubcomponent
          .Builder>
      consumptionRecordsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeManageListActivityInjector
          .ManageListActivitySubcomponent
          .Builder>
      manageListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector
          .NewInviteFriendsActivitySubcomponent
          .Builder>
      newInviteFriendsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector
          .IncomeDetailsActivitySubcomponent
          .Builder>
      incomeDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector
          .ExclusiveWalletActivitySubcomponent
          .Builder>
      exclusiveWalletActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector
          .MatchmakerLiveIncomeRewardActivitySubcomponent
          .Builder>
      matchmakerLiveIncomeRewardActivitySubcomponentBuilderProvider;

  /**
   * Fragment counterparts of the activity builder providers above. They follow the same rule: one
   * new builder per get().
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject
          .HomeFragmentSubcomponent
          .Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject
          .DatingFragmentSubcomponent
          .Builder>
      datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject
          .NewsFragmentSubcomponent
          .Builder>
      newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject
          .MyFragmentSubcomponent
          .Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject
          .DatingListFragmentSubcomponent
          .Builder>
      datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
          .LiveRechargeVipFragmentSubcomponent
          .Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
          .LiveRechargeCjVipFragmentSubcomponent
          .Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject
          .MyAttentionFragmentSubcomponent
          .Builder>
      myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
          .IncomeDetailsFragmentSubcomponent
          .Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
          .BillDetailsFragmentSubcomponent
          .Builder>
      billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject
          .MyGuardianFragmentSubcomponent
          .Builder>
      myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
          .ConditionSearchFragmentSubcomponent
          .Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
          .ExperienceCardFragmentSubcomponent
          .Builder>
      experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject
          .CommodityFragmentSubcomponent
          .Builder>
      commodityFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject
          .MyOrderFragmentSubcomponent
          .Builder>
      myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject
          .GiftListFragmentSubcomponent
          .Builder>
      giftListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
          .DataStatisticsFragmentSubcomponent
          .Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  /**
   * Fills in the provider fields from the modules held by the given Builder. Nothing here calls
   * get(), so no network client, Retrofit instance or data manager is created yet. Each cached
   * binding is built lazily on its first get(), and repeat calls return that same instance.
   * Assignment order matters only for the HTTP chain. A create call reads a provider field at the
   * moment it runs, so every dependency must be assigned on an earlier line. Otherwise null is
   * passed in place of the dependency.
   */
  private void initialize2(final Builder builder) {
    // The anonymous Provider keeps no state of its own. Every get() constructs a new
    // UserDataActivitySubcomponentBuilder, so callers may configure and discard builders freely.
    this.userDataActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeUserDataActivityInjector
            .UserDataActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeUserDataActivityInjector
                      .UserDataActivitySubcomponent
                      .Builder
                  get() {
            // Returns a new instance each time, never a cached one. Wrapping this provider in
            // DoubleCheck would make every UserData screen reuse one builder.
            return new UserDataActivitySubcomponentBuilder();
          }
        };
    this.loveDeclarationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector
            .LoveDeclarationActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector
                      .LoveDeclarationActivitySubcomponent
                      .Builder
                  get() {
            return new LoveDeclarationActivitySubcomponentBuilder();
          }
        };
    this.consumptionRecordsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector
            .ConsumptionRecordsActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector
                      .ConsumptionRecordsActivitySubcomponent
                      .Builder
                  get() {
            return new ConsumptionRecordsActivitySubcomponentBuilder();
          }
        };
    this.manageListActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeManageListActivityInjector
            .ManageListActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeManageListActivityInjector
                      .ManageListActivitySubcomponent
                      .Builder
                  get() {
            return new ManageListActivitySubcomponentBuilder();
          }
        };
    this.newInviteFriendsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector
            .NewInviteFriendsActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector
                      .NewInviteFriendsActivitySubcomponent
                      .Builder
                  get() {
            return new NewInviteFriendsActivitySubcomponentBuilder();
          }
        };
    this.incomeDetailsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector
            .IncomeDetailsActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector
                      .IncomeDetailsActivitySubcomponent
                      .Builder
                  get() {
            return new IncomeDetailsActivitySubcomponentBuilder();
          }
        };
    this.exclusiveWalletActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector
            .ExclusiveWalletActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector
                      .ExclusiveWalletActivitySubcomponent
                      .Builder
                  get() {
            return new ExclusiveWalletActivitySubcomponentBuilder();
          }
        };
    this.matchmakerLiveIncomeRewardActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector
            .MatchmakerLiveIncomeRewardActivitySubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector
                      .MatchmakerLiveIncomeRewardActivitySubcomponent
                      .Builder
                  get() {
            return new MatchmakerLiveIncomeRewardActivitySubcomponentBuilder();
          }
        };
    // The same builder.appModule instance feeds this factory and the HttpHelper and DataManager
    // factories below. All app-level bindings therefore come from one module object. DoubleCheck
    // means the context is obtained from the module at most once.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // Has no dependency on other providers, so its position only needs to be before
    // provideGeeksRetrofitProvider, which consumes it.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    // Must be assigned before provideClientProvider. The client factory receives this field's
    // value at construction time, not at get() time.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // Built from the cached OkHttp builder. Because both are DoubleCheck-wrapped, every consumer
    // of the client gets the same instance. That instance is created from the same builder object.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    // Depends on both the Retrofit builder and the client. Both fields must already be assigned
    // here, which the two assignments above guarantee. The resulting Retrofit instance is shared
    // app-wide.
    this.provideGeeksRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideGeeksRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    // Must follow provideGeeksRetrofitProvider, whose current value is captured here. The API
    // object is created from that single Retrofit instance on first use and reused afterwards.
    this.provideGeeksApiProvider =
        DoubleCheck.provider(
            HttpModule_ProvideGeeksApiFactory.create(builder.httpModule, provideGeeksRetrofitProvider));
    // Captures provideGeeksApiProvider, so it has to come after it. A request made through this
    // factory resolves the API through the DoubleCheck wrapper, so the shared API instance is
    // used.
    this.httpHelperImplProvider = HttpHelperImpl_Factory.create(provideGeeksApiProvider);
    // Caching happens at this level. The first get() takes a helper from httpHelperImplProvider
    // through the app module, and later calls return that same helper.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
    // End of the HTTP chain. The chain runs OkHttp builder, then client, then Retrofit, then API,
    // then HttpHelperImpl, then HttpHelper, then DataManager. The data manager is assigned last
    // because it captures provideHttpHelperProvider. Its first get() walks the whole chain once,
    // and later gets return the cached manager.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider));
    // The fragment builder providers come after the HTTP chain, but none of them reads those
    // fields. Their relative order carries no meaning. Each get() returns a new builder, exactly
    // as the activity providers do.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject
            .HomeFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesHomeFragmentInject
                      .HomeFragmentSubcomponent
                      .Builder
                  get() {
            // A new HomeFragmentSubcomponentBuilder per call. Each HomeFragment instance is
            // injected through its own subcomponent.
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.datingFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject
            .DatingFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesDatingFragmentInject
                      .DatingFragmentSubcomponent
                      .Builder
                  get() {
            return new DatingFragmentSubcomponentBuilder();
          }
        };
    this.plazaFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject
            .PlazaFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesPlazaFragmentInject
                      .PlazaFragmentSubcomponent
                      .Builder
                  get() {
            return new PlazaFragmentSubcomponentBuilder();
          }
        };
    this.newsFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject
            .NewsFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesNewsFragmentInject
                      .NewsFragmentSubcomponent
                      .Builder
                  get() {
            return new NewsFragmentSubcomponentBuilder();
          }
        };
    this.myFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesMyFragmentInject
            .MyFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesMyFragmentInject
                      .MyFragmentSubcomponent
                      .Builder
                  get() {
            return new MyFragmentSubcomponentBuilder();
          }
        };
    this.datingListFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject
            .DatingListFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesDatingListFragmentInject
                      .DatingListFragmentSubcomponent
                      .Builder
                  get() {
            return new DatingListFragmentSubcomponentBuilder();
          }
        };
    this.plazaListFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject
            .PlazaListFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesPlazaListFragmentInject
                      .PlazaListFragmentSubcomponent
                      .Builder
                  get() {
            return new PlazaListFragmentSubcomponentBuilder();
          }
        };
    this.liveRechargeVipFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
            .LiveRechargeVipFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
                      .LiveRechargeVipFragmentSubcomponent
                      .Builder
                  get() {
            return new LiveRechargeVipFragmentSubcomponentBuilder();
          }
        };
    // Separate binding from liveRechargeVipFragmentSubcomponentBuilderProvider. The two fragments
    // get distinct builder types and never share an instance.
    this.liveRechargeCjVipFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
            .LiveRechargeCjVipFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
                      .LiveRechargeCjVipFragmentSubcomponent
                      .Builder
                  get() {
            return new LiveRechargeCjVipFragmentSubcomponentBuilder();
          }
        };
    this.myAttentionFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject
            .MyAttentionFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesMyAttentionFragmentInject
                      .MyAttentionFragmentSubcomponent
                      .Builder
                  get() {
            return new MyAttentionFragmentSubcomponentBuilder();
          }
        };
    this.incomeDetailsFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
            .IncomeDetailsFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
                      .IncomeDetailsFragmentSubcomponent
                      .Builder
                  get() {
            return new IncomeDetailsFragmentSubcomponentBuilder();
          }
        };
    this.rewardRankingFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject
            .RewardRankingFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesRewardRankingFragmentInject
                      .RewardRankingFragmentSubcomponent
                      .Builder
                  get() {
            return new RewardRankingFragmentSubcomponentBuilder();
          }
        };
    this.billDetailsFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
            .BillDetailsFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
                      .BillDetailsFragmentSubcomponent
                      .Builder
                  get() {
            return new BillDetailsFragmentSubcomponentBuilder();
          }
        };
    this.withdrawalHistoryFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject
            .WithdrawalHistoryFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject
                      .WithdrawalHistoryFragmentSubcomponent
                      .Builder
                  get() {
            return new WithdrawalHistoryFragmentSubcomponentBuilder();
          }
        };
    this.myGuardianFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject
            .MyGuardianFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesMyGuardianFragmentInject
                      .MyGuardianFragmentSubcomponent
                      .Builder
                  get() {
            return new MyGuardianFragmentSubcomponentBuilder();
          }
        };
    this.conditionSearchFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
            .ConditionSearchFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
                      .ConditionSearchFragmentSubcomponent
                      .Builder
                  get() {
            return new ConditionSearchFragmentSubcomponentBuilder();
          }
        };
    this.preciseSearchFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject
            .PreciseSearchFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject
                      .PreciseSearchFragmentSubcomponent
                      .Builder
                  get() {
            return new PreciseSearchFragmentSubcomponentBuilder();
          }
        };
    this.propCardFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject
            .PropCardFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesPropCardFragmentInject
                      .PropCardFragmentSubcomponent
                      .Builder
                  get() {
            return new PropCardFragmentSubcomponentBuilder();
          }
        };
    this.experienceCardFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
            .ExperienceCardFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
                      .ExperienceCardFragmentSubcomponent
                      .Builder
                  get() {
            return new ExperienceCardFragmentSubcomponentBuilder();
          }
        };
    this.virtualGoodsFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject
            .VirtualGoodsFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject
                      .VirtualGoodsFragmentSubcomponent
                      .Builder
                  get() {
            return new VirtualGoodsFragmentSubcomponentBuilder();
          }
        };
    this.commodityFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject
            .CommodityFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesCommodityFragmentInject
                      .CommodityFragmentSubcomponent
                      .Builder
                  get() {
            return new CommodityFragmentSubcomponentBuilder();
          }
        };
    this.myOrderFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject
            .MyOrderFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesMyOrderFragmentInject
                      .MyOrderFragmentSubcomponent
                      .Builder
                  get() {
            return new MyOrderFragmentSubcomponentBuilder();
          }
        };
    this.giftListFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject
            .GiftListFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesGiftListFragmentInject
                      .GiftListFragmentSubcomponent
                      .Builder
                  get() {
            return new GiftListFragmentSubcomponentBuilder();
          }
        };
    // Separate binding from myFragmentSubcomponentBuilderProvider. Each of these fragment types
    // resolves to its own builder type.
    this.newMyFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject
            .NewMyFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesNewMyFragmentInject
                      .NewMyFragmentSubcomponent
                      .Builder
                  get() {
            return new NewMyFragmentSubcomponentBuilder();
          }
        };
    this.dataStatisticsFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
            .DataStatisticsFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
                      .DataStatisticsFragmentSubcomponent
                      .Builder
                  get() {
            return new DataStatisticsFragmentSubcomponentBuilder();
          }
        };
    this.personalDataFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject
            .PersonalDataFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesPersonalDataFragmentInject
                      .PersonalDataFragmentSubcomponent
                      .Builder
                  get() {
            return new PersonalDataFragmentSubcomponentBuilder();
          }
        };
    this.userDynamicFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesUserDynamicFragmentInject
            .UserDynamicFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesUserDynamicFragmentInject
                      .UserDynamicFragmentSubcomponent
                      .Builder
                  get() {
            return new UserDynamicFragmentSubcomponentBuilder();
          }
        };
    this.tikTokListFragmentSubcomponentBuilderProvider =
        new Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject
            .TikTokListFragmentSubcomponent
            .Builder>() {
          @Override
          public
              AbstractAllFragmentModule_ContributesTikTokListFragmentInject
                      .TikTokListFragmentSubcomponent
                      .Builder
                  get() {
            return new TikTokListFragmentSubcomponentBuilder();
          }
        };
  }

}
