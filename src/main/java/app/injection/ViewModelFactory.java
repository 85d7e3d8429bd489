/*
 * Assembles a SheetViewModel on demand from fifteen injected providers and factories. Each get()
 * asks every source once, creates a new Dispatcher and Tracker.Options itself, and passes all
 * seventeen values to the view model by position. Nothing is cached here, so whether view models
 * share parts depends on each source.
 */
package app.injection;

import actions.ActionFactory;
import clients.ClientInstance;
import clients.ClientProvider;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.j_2;
import factories.ComponentFactory;
import components.FactoryPair;
import app.di5.Factory;
import app.di5.Provider2;
import dispatch.Dispatcher;
import errors.ErrorReporter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import painting.ContentPainter;
import preferences.PreferenceStore;
import reports.ReportTemplate;
import settings.SettingsProvider;
import settings.SettingsStore;
import sheet.SheetArgs;
import sheet.SheetHandler;
import sources.ResourceSource;
import tracking.Tracker;
import app.di3.ProviderFactoryAdapter;
import views.ViewConfig;

public final class ViewModelFactory implements Factory {
    public final Provider2<Function1<SheetArgs, SheetHandler>> callbackProvider;
    public final ActionFactory actionFactory;
    public final FactoryPair componentFactory;
    public final Provider2<j_2> repositoryProvider;
    public final Provider2<PreferenceStore> preferenceStoreProvider;
    public final Provider2<EventReporter> reporterProvider;
    public final ClientProvider clientProvider;
    public final Provider2<CoroutineContext> contextProvider;
    public final RepositoryFactory repositoryFactory;
    public final ProviderFactory providerFactory;
    public final ResourceSource resourceSource;
    public final Provider2<ContentPainter> painterProvider;
    public final ProviderFactoryAdapter providerAdapter;
    public final SettingsProvider settingsProvider;
    public final Provider2<ErrorReporter> errorReporterProvider;

    /**
     * Most sources arrive as raw Provider2, so the typed fields are filled without a type check; a
     * provider of the wrong type shows up only as a ClassCastException inside get().
     */
    public ViewModelFactory(Provider2 callbackProvider, ActionFactory actionFactory, FactoryPair factoryPair, Provider2 repositoryProvider, Provider2 preferenceStoreProvider, Provider2 reporterProvider, ClientProvider clientProvider, Provider2 contextProvider, RepositoryFactory repositoryFactory, ProviderFactory providerFactory, ResourceSource resourceSource, Provider2 painterProvider, ProviderFactoryAdapter providerFactoryAdapter, SettingsProvider settingsProvider, Provider2 errorReporterProvider) {
        this.callbackProvider = callbackProvider;
        this.actionFactory = actionFactory;
        this.componentFactory = factoryPair;
        this.repositoryProvider = repositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.reporterProvider = reporterProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.repositoryFactory = repositoryFactory;
        this.providerFactory = providerFactory;
        this.resourceSource = resourceSource;
        this.painterProvider = painterProvider;
        this.providerAdapter = providerFactoryAdapter;
        this.settingsProvider = settingsProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        // Sources are queried in the order of the view model's parameters; a source that throws
        // stops construction before any later source is asked.
        Function1<SheetArgs, SheetHandler> invoke = this.callbackProvider.get();
        // The function from ActionFactory is kept as a raw Function1, without checking its
        // argument types.
        Function1 invoke2 = (Function1) this.actionFactory.get();
        ComponentFactory components = (ComponentFactory) this.componentFactory.get();
        j_2 repository = this.repositoryProvider.get();
        // The dispatcher is not injected: every view model gets its own new instance.
        Dispatcher dispatcher = new Dispatcher();
        PreferenceStore preferenceStore = this.preferenceStoreProvider.get();
        EventReporter eventReporter = this.reporterProvider.get();
        ClientInstance clientInstance = (ClientInstance) this.clientProvider.get();
        CoroutineContext coroutineContext = this.contextProvider.get();
        // This cast requires the ContentPanel built by RepositoryFactory to be a Panel; the next
        // line likewise requires the AddressDetails to be an AddressInfo.
        Panel panel = (Panel) this.repositoryFactory.get();
        AddressInfo addressInfo = (AddressInfo) this.providerFactory.get();
        ReportTemplate reportTemplate = (ReportTemplate) this.resourceSource.get();
        ContentPainter contentPainter = this.painterProvider.get();
        // Tracker options are built with the default constructor for each view model instead of
        // coming from a provider.
        Tracker.Options trackerOptions = new Tracker.Options();
        ViewConfig viewConfig = (ViewConfig) this.providerAdapter.get();
        SettingsStore settingsStore = (SettingsStore) this.settingsProvider.get();
        ErrorReporter errorReporter = this.errorReporterProvider.get();
        // Arguments go by position, so adding or reordering a dependency means changing the
        // fields, the constructor, this list and the view model's constructor together.
        return new SheetViewModel(invoke, invoke2, components, repository, dispatcher, preferenceStore, eventReporter, clientInstance, coroutineContext, panel, addressInfo, reportTemplate, contentPainter, trackerOptions, viewConfig, settingsStore, errorReporter);
    }
}
