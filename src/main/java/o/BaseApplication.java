/*
 * Supplies the application-wide Hilt dependency component and injects the application with it. The
 * component manager is given a creator whose get fills a component builder with the application
 * context module plus a default instance of every other module left unset, then constructs the
 * component from all of them. onCreate asks generatedComponent for that component and injects the
 * concrete application through it before the platform's own onCreate runs. The injection casts
 * this to KSApp, so the running application must be a KSApp.
 */
package o;

import android.app.Application;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.core.common.di.CommonModule;
import com.torlavia.stockplus.core.data.configuration.ConfigurationModule;
import com.torlavia.stockplus.core.data.datasource.DataSourceModule;
import com.torlavia.stockplus.core.data.di.AssetFinderModule;
import com.torlavia.stockplus.core.data.di.CoroutineModule;
import com.torlavia.stockplus.core.data.repository.DataRepositoryModule;
import com.torlavia.stockplus.core.data.store.StoreModule;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;
import com.torlavia.stockplus.core.database.favorite.FavoriteAssetDatabaseModule;
import com.torlavia.stockplus.core.database.history.HistoryDatabaseModule;
import com.torlavia.stockplus.core.database.news.NewsDatabaseModule;
import com.torlavia.stockplus.core.database.widget.AppWidgetDatabaseModule;
import com.torlavia.stockplus.core.perf.PerfModule;
import com.torlavia.stockplus.di.module.AgreementModule;
import com.torlavia.stockplus.di.module.ApiModule;
import com.torlavia.stockplus.di.module.FavoriteAssetModule;
import com.torlavia.stockplus.di.module.HttpModule;
import com.torlavia.stockplus.di.module.PrefModule;
import com.torlavia.stockplus.di.module.RealTimeSubscriberModule;
import com.torlavia.stockplus.di.module.RepositoryModule;
import com.torlavia.stockplus.di.module.SecurityModule;
import com.torlavia.stockplus.di.module.SplashModule;
import com.torlavia.stockplus.di.module.TrackerModule;
import com.torlavia.stockplus.di.module.TradeModule;
import com.torlavia.stockplus.di.module.UserDataModule;
import com.torlavia.stockplus.di.module.UtilityModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract  class BaseApplication
		extends Application
		implements GeneratedComponentProvider {
	/**
	 * Holds the creator rather than a built component, so the modules and component are made
	 * inside get when the manager calls it, and the context captured there is this application
	 * instance.
	 */
	private final SingletonComponentManager componentManager=
			new SingletonComponentManager(
					new ComponentCreator() {
						@Override
						public final Object get() {
							// A fresh builder per call; each module field checked below that is
							// still null receives a no-argument instance of its module.
							DaggerApplicationComponent.Builder builder=new DaggerApplicationComponent.Builder((byte) 0);
							// The context module is the one module set unconditionally, because it
							// needs this application as its argument; checkBuilderRequirement
							// below then checks it.
							builder.applicationContextModule=new ApplicationContextModule(BaseApplication.this);
							if(builder.agreementModule == null) {
								builder.agreementModule=new AgreementModule();
							}
							if(builder.apiModule == null) {
								builder.apiModule=new ApiModule();
							}
							if(builder.appWidgetDatabaseModule == null) {
								builder.appWidgetDatabaseModule=new AppWidgetDatabaseModule();
							}
							ModulePreconditions.checkBuilderRequirement(builder.applicationContextModule,
									ApplicationContextModule.class);
							if(builder.assetFinderModule == null) {
								builder.assetFinderModule=new AssetFinderModule();
							}
							if(builder.commonModule == null) {
								builder.commonModule=new CommonModule();
							}
							if(builder.configurationModule == null) {
								builder.configurationModule=new ConfigurationModule();
							}
							if(builder.coroutineModule == null) {
								builder.coroutineModule=new CoroutineModule();
							}
							if(builder.dataRepositoryModule == null) {
								builder.dataRepositoryModule=new DataRepositoryModule();
							}
							if(builder.dataSourceModule == null) {
								builder.dataSourceModule=new DataSourceModule();
							}
							// Two different classes share the name DataSourceModule, so this one
							// from the di.module package is written fully qualified and kept in
							// its own appDataSourceModule field, letting both reach the component.
							if(builder.appDataSourceModule == null) {
								builder.appDataSourceModule=new com.torlavia.stockplus.di.module.DataSourceModule();
							}
							if(builder.favoriteAssetDatabaseModule == null) {
								builder.favoriteAssetDatabaseModule=new FavoriteAssetDatabaseModule();
							}
							if(builder.favoriteAssetModule == null) {
								builder.favoriteAssetModule=new FavoriteAssetModule();
							}
							if(builder.historyDatabaseModule == null) {
								builder.historyDatabaseModule=new HistoryDatabaseModule();
							}
							if(builder.httpModule == null) {
								builder.httpModule=new HttpModule();
							}
							if(builder.masterDatabaseModule == null) {
								builder.masterDatabaseModule=new MasterDatabaseModule();
							}
							if(builder.newsDatabaseModule == null) {
								builder.newsDatabaseModule=new NewsDatabaseModule();
							}
							if(builder.perfModule == null) {
								builder.perfModule=new PerfModule();
							}
							if(builder.prefModule == null) {
								builder.prefModule=new PrefModule();
							}
							if(builder.realTimeSubscriberModule == null) {
								builder.realTimeSubscriberModule=new RealTimeSubscriberModule();
							}
							if(builder.repositoryModule == null) {
								builder.repositoryModule=new RepositoryModule();
							}
							if(builder.securityModule == null) {
								builder.securityModule=new SecurityModule();
							}
							if(builder.splashModule == null) {
								builder.splashModule=new SplashModule();
							}
							if(builder.storeModule == null) {
								builder.storeModule=new StoreModule();
							}
							if(builder.trackerModule == null) {
								builder.trackerModule=new TrackerModule();
							}
							if(builder.tradeModule == null) {
								builder.tradeModule=new TradeModule();
							}
							if(builder.userDataModule == null) {
								builder.userDataModule=new UserDataModule();
							}
							if(builder.utilityModule == null) {
								builder.utilityModule=new UtilityModule();
							}
							// The modules are passed positionally, so adding a module means adding
							// a builder field, a null default above and an argument here in the
							// matching position.
							return new DaggerApplicationComponent.ApplicationComponentImpl(builder.agreementModule,
									builder.apiModule, builder.appWidgetDatabaseModule, builder.applicationContextModule,
									builder.assetFinderModule, builder.commonModule,
									builder.configurationModule, builder.coroutineModule, builder.dataRepositoryModule,
									builder.dataSourceModule, builder.appDataSourceModule,
									builder.favoriteAssetDatabaseModule, builder.favoriteAssetModule, builder.historyDatabaseModule,
									builder.httpModule, builder.masterDatabaseModule, builder.newsDatabaseModule,
									builder.perfModule, builder.prefModule, builder.realTimeSubscriberModule,
									builder.repositoryModule, builder.securityModule, builder.splashModule,
									builder.storeModule, builder.trackerModule, builder.tradeModule,
									builder.userDataModule, builder.utilityModule, (byte) 0);
						}
					}
			);
	/**
	 * Set before injection so a repeated onCreate does not inject the application a second time.
	 */
	private boolean componentInjected=false;
	@Override
	public void onCreate() {
		// Injection runs before super.onCreate, so injected fields are set by the time it runs;
		// any application that is not a KSApp throws ClassCastException at the cast.
		if(!componentInjected) {
			componentInjected=true;
			((ApplicationInjector)generatedComponent()).injectApplication((KSApp)this);
		}
		super.onCreate();
	}

	@Override
	public final Object generatedComponent() {
		// Delegates to the component manager, which obtains the component through the creator
		// above; callers such as onCreate cast the result to the interface they need.
		return this.componentManager.
				generatedComponent();
	}
}
