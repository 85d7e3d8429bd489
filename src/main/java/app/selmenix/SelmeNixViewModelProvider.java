/*
 * A factory that builds a new h_2 on every get from eleven provider fields. The application,
 * address details and settings are read straight from the instance field of their InstanceFactory.
 * Config, tracking, the customer repository, a Function0, the view model factory params, the
 * object from SelmeNixInitializerProvider and the logger are fetched through get calls at call
 * time. The constructor also receives a null in its second position, a one-element set holding
 * "SelmeNix" and the shared work dispatcher. The init data provider is passed on as it is.
 */
package app.selmenix;

import analytics.ChatEffect;
import analytics.SubtitleProvider;

import android.app.Application;

import app.di5.Factory;
import app.di5.InstanceFactory;
import app.di5.Preconditions;

import app.factory.ViewModelFactoryState;
import app.factory.ViewModelProviderFactory;

import app.sheet.InitDataSource;
import app.sheet.KeyOrLoginFactory;
import app.sheet.ModeProvider;
import app.sheet.PairedProviderFactory;

import client.ClientInstance;

import configuration.Config;

import coroutines.IndexedRenderer;

import customer.CustomerRepository;
import customer.CustomerRepositoryProvider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import scheduler.Dispatcher;
import scheduler.SharedDispatcher;

import app.collections.ResourceReader;

public final class SelmeNixViewModelProvider implements Factory {
    public final InstanceFactory applicationProvider;
    public final InitDataSource initDataProvider;
    public final InstanceFactory optionsProvider;
    public final InstanceFactory paymentsProvider;
    public final ModeProvider configProvider;
    public final ChatEffect trackingProvider;
    public final CustomerRepositoryProvider repositoryProvider;
    public final KeyOrLoginFactory functionProvider;
    public final ViewModelProviderFactory stateProvider;
    public final SelmeNixInitializerProvider eventProvider;
    public final PairedProviderFactory loggerProvider;

    public SelmeNixViewModelProvider(InstanceFactory application, InitDataSource initData, InstanceFactory options, InstanceFactory settings, ModeProvider config, ChatEffect tracking, CustomerRepositoryProvider repository, KeyOrLoginFactory viewModel, ViewModelProviderFactory state, SelmeNixInitializerProvider event, PairedProviderFactory logger) {
        this.applicationProvider = application;
        this.initDataProvider = initData;
        this.optionsProvider = options;
        this.paymentsProvider = settings;
        this.configProvider = config;
        this.trackingProvider = tracking;
        this.repositoryProvider = repository;
        this.functionProvider = viewModel;
        this.stateProvider = state;
        this.eventProvider = event;
        this.loggerProvider = logger;
    }

    @Override
    public final Object get() {
        // These three reads make no provider call. Each cast assumes the factory was built with an
        // Application, an AddressDetails or a SettingsRenderer, and otherwise throws
        // ClassCastException.
        Application application = (Application) this.applicationProvider.instance;
        AddressDetails addressDetails = (AddressDetails) this.optionsProvider.instance;
        SettingsRenderer settings = (SettingsRenderer) this.paymentsProvider.instance;
        Config config = (Config) this.configProvider.get();
        SubtitleProvider tracking = (SubtitleProvider) this.trackingProvider.get();
        CustomerRepository customerRepository = (CustomerRepository) this.repositoryProvider.get();
        Dispatcher defaultDispatcher = IndexedRenderer.DEFAULT;
        SharedDispatcher workContext = SharedDispatcher.INSTANCE;
        // The check runs before the remaining providers are called, so if it fails, those get
        // calls never happen.
        Preconditions.checkNotNull(workContext);
        Function0 function = (Function0) this.functionProvider.get();
        // ResourceReader.singleton wraps "SelmeNix" into the one-element set passed to h_2 as
        // productUsage.
        Set productUsage = (Set) ResourceReader.singleton("SelmeNix");
        ViewModelFactoryState.Params state = (ViewModelFactoryState.Params) this.stateProvider.get();
        // This get runs SelmeNixInitializerProvider.get, which builds a new SectionRenderer each
        // time, so each h_2 receives its own instance, cast here to OtpState.
        OtpState creationExtras = (OtpState) this.eventProvider.get();
        ClientInstance logger = (ClientInstance) this.loggerProvider.get();
        // The init data provider itself is handed over, not its value
        return new com.stripe.android.customersheet.h_2(application, null, this.initDataProvider, addressDetails, settings,
                config, tracking, customerRepository, workContext, function, productUsage, state, creationExtras, logger);
    }
}
