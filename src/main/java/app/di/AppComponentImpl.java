/*
 * Holds a supplier for each of many builder types, plus suppliers that yield the Application and a
 * HomeContentApi directly. Every field is an hb.a_2 parameterized by the value its get() hands
 * out. configureProviders fills a group of these fields with anonymous hb.a_2 objects, and each
 * one's get() constructs a fresh builder through a no-argument constructor on every call. Nothing
 * is built while configureProviders runs: a builder exists only once a caller invokes get() on a
 * field. The fields are private and not final, so configureProviders has to run before any field
 * it sets is read, or the read sees null and calling get() on it throws a NullPointerException.
 */
package app.di;

import android.app.Application;

import app.account2.HomeContentApi;
import app.di2.AppModule;
import app.di2.PreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.EPGChooseHoursActivitySubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FAQAnswerActivitySubcomponent;
import app.di2.FeatureSubcomponentB1;
import app.di2.FeatureSubcomponentB2;
import app.di2.FeatureSubcomponentB3;
import app.di2.FeatureSubcomponentC2;
import app.di2.FeatureSubcomponentD1;
import app.di2.FeatureSubcomponentD2;
import app.di2.FeatureSubcomponentD3;
import app.di2.FeatureSubcomponentE1;
import app.di2.FeatureSubcomponentE2;
import app.di2.FeatureSubcomponentF2;
import app.di2.FeatureSubcomponentG1;
import app.di2.FeatureSubcomponentG2;
import app.di2.FeatureSubcomponentH1;
import app.di2.FeatureSubcomponentH2;
import app.di2.FeatureSubcomponentI1;
import app.di2.FeatureSubcomponentJ1;
import app.di2.FeatureSubcomponentJ2;
import app.di2.FeatureSubcomponentK1;
import app.di2.FeatureSubcomponentK2;
import app.di2.FeatureSubcomponentL1;
import app.di2.FeatureSubcomponentL2;
import app.di2.FeatureSubcomponentM1;
import app.di2.FeatureSubcomponentM2;
import app.di2.FeatureSubcomponentN1;
import app.di2.FeatureSubcomponentN2;
import app.di2.FeatureSubcomponentO1;
import app.di2.FeatureSubcomponentO2;
import app.di2.FeatureSubcomponentP1;
import app.di2.FeatureSubcomponentP2;
import app.di2.FeatureSubcomponentQ2;
import app.di2.FeatureSubcomponentR1;
import app.di2.FeatureSubcomponentS2;
import app.di2.FeatureSubcomponentT2;
import app.di2.FeatureSubcomponentU0;
import app.di2.FeatureSubcomponentU1;
import app.di2.FeatureSubcomponentU2;
import app.di2.FeatureSubcomponentV0;
import app.di2.FeatureSubcomponentV1;
import app.di2.FeatureSubcomponentV2;
import app.di2.FeatureSubcomponentW1;
import app.di2.FeatureSubcomponentX0;
import app.di2.FeatureSubcomponentX1;
import app.di2.FeatureSubcomponentX2;
import app.di2.FeatureSubcomponentY1;
import app.di2.FeatureSubcomponentY2;
import app.di2.FeatureSubcomponentZ2;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.NetworkModule;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.ParentalControlDialogFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.SearchActivityComponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.ServiceModule;
import app.di2.ProfileActivityComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.di2.RecommendationsListActivityComponent;

/**
 * Declared final, so no subclass can replace or extend the supplier wiring that configureProviders
 * sets up.
 */
public final class AppComponentImpl implements AppComponent {
	/**
	 * Every field from here down has the same shape: an hb.a_2 whose type argument is what its
	 * get() returns. Field names do not always echo that type, and the type argument is what
	 * callers actually receive. For example, profileSettingsProvider, declared on this same line,
	 * yields FeatureSubcomponentK1.Builder.
	 */
	private hb.a_2<RecommendationsListActivityComponent.Builder>
			recommendationsListActivityProvider;  private hb.a_2<FeatureSubcomponentK1.Builder> profileSettingsProvider;
	
	private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder>
			mySubscriptionDetailActivityProvider;
	
	private hb.a_2<FeatureSubcomponentN1.Builder> featureN1Provider;
	
	private hb.a_2<PreferenceActivityComponent.Builder>
			preferenceActivityProvider;
	
	private hb.a_2<FeatureSubcomponentX0.Builder> featureX0Provider;
	
	private hb.a_2<CatchupCategoryListActivityComponent.Builder>
			catchupCategoryListActivityProvider;
	
	private hb.a_2<FeatureSubcomponentV1.Builder> featureV1Provider;
	
	private hb.a_2<YoutubePlayerActivityComponent.Builder>
			youtubePlayerActivityProvider;
	
	private hb.a_2<FeatureSubcomponentU1.Builder> featureU1Provider;
	
	private hb.a_2<VimeoPlayerActivityComponent.Builder>
			vimeoPlayerActivityProvider;
	
	private hb.a_2<FeatureSubcomponentU0.Builder> featureU0Provider;
	private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;
	
	/**
	 * Despite its name, this field is typed to FeatureSubcomponentB2.Builder. configureProviders
	 * fills it with ParentalControlDialogInjectorBuilder, a different class from the one behind
	 * parentalControlDialogProvider, which is typed to
	 * ParentalControlDialogFragmentSubcomponent.Builder.
	 */
	private hb.a_2<FeatureSubcomponentB2.Builder>
			updateParentalControlDialogFragmentProvider;
	
	private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;
	private hb.a_2<FeatureSubcomponentV0.Builder> featureV0Provider;
	
	private hb.a_2<DeeplinkActivitySubcomponent.Builder>
			deeplinkActivityProvider;
	
	private hb.a_2<SubFiltersDialogComponent.Builder>
			subFiltersDialogProvider;
	
	private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityProvider;
	
	private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder>
			liveChannelsSearchDialogFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentW1.Builder> featureW1Provider;
	/**
	 * Typed to FeatureSubcomponentB1.Builder. The ChromeCastAudioCaptionComponent builder has a
	 * separate field, chromeCastAudioNCaptionDialogFragmentProvider, declared just below.
	 */
	private hb.a_2<FeatureSubcomponentB1.Builder> chromecastProvider;
	
	private hb.a_2<FeatureSubcomponentD1.Builder> featureD1Provider;
	
	private hb.a_2<ChromeCastAudioCaptionComponent.Builder>
			chromeCastAudioNCaptionDialogFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentO1.Builder> featureO1Provider;
	
	private hb.a_2<FeatureSubcomponentU2.Builder> featureU2Provider;
	
	private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
	private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentL1.Builder> featureL1Provider;
	
	private hb.a_2<OffersFragmentSubcomponent.Builder>
			offersFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentM1.Builder> featureM1Provider;
	
	private hb.a_2<ValidationFragmentComponent.Builder>
			validationFragmentProvider;
	
	/**
	 * Typed to FeatureSubcomponentC2 and filled with DorbeRoInjectorFactory. VodActivityComponent
	 * has its own supplier, vodActivityProvider.
	 */
	private hb.a_2<FeatureSubcomponentC2.Builder> dorbeRoProvider;
	
	/**
	 * The type argument FeatureSubcomponentB3.Builder, not the fragment named in the field,
	 * decides what get() must return.
	 */
	private hb.a_2<FeatureSubcomponentB3.Builder>
			thanksFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentF2.Builder> featureF2Provider;
	private hb.a_2<FeatureSubcomponentP1.Builder> featureP1Provider;
	
	private hb.a_2<FeatureSubcomponentX1.Builder> featureX1Provider;
	
	private hb.a_2<FeatureSubcomponentX2.Builder> featureX2Provider;
	
	private hb.a_2<FeatureSubcomponentG1.Builder> featureG1Provider;
	
	private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
	
	private hb.a_2<FeatureSubcomponentE2.Builder> featureE2Provider;
	
	private hb.a_2<FeatureSubcomponentY2.Builder> featureY2Provider;
	
	private hb.a_2<FeatureSubcomponentM2.Builder> featureM2Provider;
	
	private hb.a_2<FeatureSubcomponentZ2.Builder> featureZ2Provider;
	
	private hb.a_2<FeatureSubcomponentL2.Builder> featureL2Provider;
	
	/**
	 * Yields the Application instance rather than a builder. It and homeContentApiProvider are the
	 * only fields here whose type argument is not a nested Builder type.
	 */
	private hb.a_2<Application> applicationProvider;
	
	private hb.a_2<FeatureSubcomponentQ2.Builder> featureQ2Provider;
	private hb.a_2<MyAccountSubcomponent.Builder> myAccountProvider;
	private hb.a_2<FeatureSubcomponentS2.Builder> featureS2Provider;
	
	private hb.a_2<FeatureSubcomponentT2.Builder> featureT2Provider;
	private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
	
	private hb.a_2<FeatureSubcomponentV2.Builder> featureV2Provider;
	
	private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
	
	private hb.a_2<FeatureSubcomponentN2.Builder> featureN2Provider;
	
	private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
	
	private hb.a_2<FeatureSubcomponentP2.Builder> featureP2Provider;
	
	private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
	
	private hb.a_2<FeatureSubcomponentG2.Builder> featureG2Provider;
	private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
	
	private hb.a_2<FeatureSubcomponentO2.Builder> featureO2Provider;
	
	private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
	private hb.a_2<FeatureSubcomponentD3.Builder> featureD3Provider;
	
	private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
	
	/**
	 * Typed to FeatureSubcomponentK2.Builder. It is distinct from epgChannelsActivityProvider,
	 * which supplies EpgChannelsActivitySubcomponent.Builder, so the two must not be swapped when
	 * wiring the EPG channel screens.
	 */
	private hb.a_2<FeatureSubcomponentK2.Builder> epgChannelsChannelProvider;
	
	private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
	private hb.a_2<FeatureSubcomponentJ2.Builder> featureJ2Provider;
	
	private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;
	private hb.a_2<FeatureSubcomponentH2.Builder> featureH2Provider;
	private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
	
	/**
	 * Supplies CatchupHomeSubComponent.Builder. This is a different type from the
	 * CatchupHomeActivitySubcomponent.Builder held by catchupHomeActivityProvider further down.
	 */
	private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
	private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
	
	private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
	private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;
	
	private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
	
	private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
	
	private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
	
	/**
	 * Like applicationProvider, this supplies a finished object, a HomeContentApi, rather than a
	 * builder to be configured by the caller.
	 */
	private hb.a_2<HomeContentApi> homeContentApiProvider;
	
	private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
	
	private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
	private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;
	
	private hb.a_2<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;
	
	private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
	private hb.a_2<WarningDialogComponent.Builder> warningDialogFragmentProvider;
	private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
	
	private hb.a_2<FeatureSubcomponentY1.Builder> featureY1Provider;
	
	private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
	
	private hb.a_2<FeatureSubcomponentI1.Builder> featureI1Provider;
	
	private hb.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
	
	private hb.a_2<FeatureSubcomponentD2.Builder> featureD2Provider;
	private hb.a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
	
	private hb.a_2<FeatureSubcomponentR1.Builder> featureR1Provider;
	
	private hb.a_2<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
	private hb.a_2<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
	private hb.a_2<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;
	private hb.a_2<FeatureSubcomponentH1.Builder> featureH1Provider;
	/**
	 * The field name drops the word Fragment, but the type argument is
	 * ParentalControlDialogFragmentSubcomponent.Builder.
	 */
	private hb.a_2<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogProvider;
	
	// Creates one provider per subcomponent builder and wraps the application instance.
	private void configureProviders(ServiceModule serviceModule,
			NetworkModule networkModule,
			AppModule appModule,
			Application application) {
		// Each assignment stores an anonymous hb.a_2 whose get() runs a constructor on every call.
		// Two calls therefore give two independent builders, and state set on one never reaches
		// the other. Only the supplier object is created here; the builder itself is created
		// later, when get() is first called.
		this.vodDetailsActivityProvider = new hb.a_2<VodDetailsActivityComponent.Builder>() {
			// @Override makes the compiler confirm that get() really overrides the method of
			// hb.a_2, so a signature slip fails the build instead of silently adding a second,
			// never-called method.
			@Override
			public VodDetailsActivityComponent.Builder get() {
				// The constructed class must be assignable to VodDetailsActivityComponent.Builder,
				// and the compiler enforces this. The field's type argument and this return type
				// must change together.
				return new VodDetailsSubcomponentBuilder();
			}
		};
		// No supplier here reads another field or a method parameter. These assignments can
		// therefore be reordered freely; each only has to happen before its own field's get() is
		// first called.
		this.movieListActivityProvider = new hb.a_2<MovieListActivityComponent.Builder>() {
			@Override
			public MovieListActivityComponent.Builder get() {
				return new MovieListActivitySubcomponentBuilder();
			}
		};
		this.simpleMovieListActivityProvider = new hb.a_2<SimpleMovieListActivityComponent.Builder>() {
			@Override
			public SimpleMovieListActivityComponent.Builder get() {
				return new SimpleMovieListSubcomponentBuilder();
			}
		};
		this.continueWatchingActivityProvider = new hb.a_2<ContinueWatchingActivitySubcomponent.Builder>() {
			@Override
			public ContinueWatchingActivitySubcomponent.Builder get() {
				return new ContinueWatchingSubcomponentBuilder();
			}
		};
		this.vodActivityProvider = new hb.a_2<VodActivityComponent.Builder>() {
			@Override
			public VodActivityComponent.Builder get() {
				return new VodActivitySubcomponentBuilder();
			}
		};
		this.liveChannelsActivityProvider = new hb.a_2<LiveChannelsActivitySubcomponent.Builder>() {
			@Override
			public LiveChannelsActivitySubcomponent.Builder get() {
				// Class names need not use the Builder wording. LiveChannelsInjectorFactory is
				// accepted here only because it is assignable to
				// LiveChannelsActivitySubcomponent.Builder.
				return new LiveChannelsInjectorFactory();
			}
		};
		this.myDevicesSingleActivityProvider = new hb.a_2<MyDevicesSingleActivitySubcomponent.Builder>() {
			@Override
			public MyDevicesSingleActivitySubcomponent.Builder get() {
				// The my-devices supplier builds ActivitySubcomponentBuilder2. When tracing what
				// this field produces, search for that class name rather than the field name.
				return new ActivitySubcomponentBuilder2();
			}
		};
		this.catchupMovieListActivityProvider = new hb.a_2<CatchupMovieListActivitySubcomponent.Builder>() {
			@Override
			public CatchupMovieListActivitySubcomponent.Builder get() {
				return new CatchupMovieListSubcomponentFactory();
			}
		};
		this.epgChooseHoursActivityProvider = new hb.a_2<EPGChooseHoursActivitySubcomponent.Builder>() {
			@Override
			public EPGChooseHoursActivitySubcomponent.Builder get() {
				return new ChooseHoursSubcomponentBuilder();
			}
		};
		this.youtubePlayerActivityProvider = new hb.a_2<YoutubePlayerActivityComponent.Builder>() {
			@Override
			public YoutubePlayerActivityComponent.Builder get() {
				return new YoutubePlayerSubcomponentBuilder();
			}
		};
		this.offersActivityProvider = new hb.a_2<OffersActivitySubcomponent.Builder>() {
			@Override
			public OffersActivitySubcomponent.Builder get() {
				return new OffersActivitySubcomponentBuilder();
			}
		};
		// Letter-named fields such as this one are paired with descriptively named classes, here
		// GuideMembersInjectorFactory. The pairing is recorded only in these assignments, so
		// changing it means editing both the field's type argument and the constructor call.
		this.featureO2Provider = new hb.a_2<FeatureSubcomponentO2.Builder>() {
			@Override
			public FeatureSubcomponentO2.Builder get() {
				return new GuideMembersInjectorFactory();
			}
		};
		// This supplier and the two choose-time suppliers that follow work the same way. Each
		// get() returns a new factory object, so two calls never share one.
		this.changePasswordDialogFragmentProvider = new hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder>() {
			@Override
			public ChangePasswordDialogFragmentSubcomponent.Builder get() {
				return new ChangePasswordMembersInjectorFactory();
			}
		};
		this.chooseDaytimeDialogFragmentProvider = new hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder>() {
			@Override
			public ChooseDaytimeDialogFragmentSubcomponent.Builder get() {
				return new ChooseDaytimeMembersInjectorFactory();
			}
		};
		this.chooseHourtimeDialogFragmentProvider = new hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder>() {
			@Override
			public ChooseHourtimeDialogFragmentSubcomponent.Builder get() {
				return new ChooseHourtimeMembersInjectorFactory();
			}
		};
		// FeatureSubcomponentI1.Builder is satisfied by VideoMembersInjectorFactory, and
		// FeatureSubcomponentD2.Builder just below by PlayerMembersInjectorFactory. Keep each
		// pairing intact when renaming either side.
		this.featureI1Provider = new hb.a_2<FeatureSubcomponentI1.Builder>() {
			@Override
			public FeatureSubcomponentI1.Builder get() {
				return new VideoMembersInjectorFactory();
			}
		};
		this.featureD2Provider = new hb.a_2<FeatureSubcomponentD2.Builder>() {
			@Override
			public FeatureSubcomponentD2.Builder get() {
				return new PlayerMembersInjectorFactory();
			}
		};
		this.selectProfileDialogProvider = new hb.a_2<SelectProfileDialogFragmentSubcomponent.Builder>() {
			@Override
			public SelectProfileDialogFragmentSubcomponent.Builder get() {
				return new SelectProfileMembersInjectorFactory();
			}
		};
		this.featureH1Provider = new hb.a_2<FeatureSubcomponentH1.Builder>() {
			@Override
			public FeatureSubcomponentH1.Builder get() {
				return new BookmarkMembersInjectorFactory();
			}
		};
		// This supplier and updateParentalControlDialogFragmentProvider below build different
		// classes for different builder types. Swapping them would not compile unless each class
		// also fitted the other type.
		this.parentalControlDialogProvider = new hb.a_2<ParentalControlDialogFragmentSubcomponent.Builder>() {
			@Override
			public ParentalControlDialogFragmentSubcomponent.Builder get() {
				return new ParentalControlMembersInjectorFactory();
			}
		};
		// FeatureV1InjectorBuilder and FeatureU1InjectorBuilder follow a naming pattern that
		// carries the field's letter, unlike the factory classes used for featureO2Provider,
		// featureI1Provider and featureD2Provider above.
		this.featureV1Provider = new hb.a_2<FeatureSubcomponentV1.Builder>() {
			@Override
			public FeatureSubcomponentV1.Builder get() {
				return new FeatureV1InjectorBuilder();
			}
		};
		this.featureU1Provider = new hb.a_2<FeatureSubcomponentU1.Builder>() {
			@Override
			public FeatureSubcomponentU1.Builder get() {
				return new FeatureU1InjectorBuilder();
			}
		};
		this.updateParentalControlDialogFragmentProvider = new hb.a_2<FeatureSubcomponentB2.Builder>() {
			@Override
			public FeatureSubcomponentB2.Builder get() {
				return new ParentalControlDialogInjectorBuilder();
			}
		};
		// FeatureSubcomponentV0.Builder is met by ActivityMembersInjectorFactory, whose name shows
		// neither the letter nor the feature. The type argument of this field is the only link
		// between them.
		this.featureV0Provider = new hb.a_2<FeatureSubcomponentV0.Builder>() {
			@Override
			public FeatureSubcomponentV0.Builder get() {
				return new ActivityMembersInjectorFactory();
			}
		};
		// The search dialog's supplier is separate from liveChannelsActivityProvider. Each yields
		// its own builder type, so injecting the dialog never goes through the activity's factory.
		this.liveChannelsSearchDialogFragmentProvider = new hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder>() {
			@Override
			public LiveChannelsSearchDialogFragmentSubcomponent.Builder get() {
				return new LiveSearchDialogInjectorBuilder();
			}
		};
		// The last three suppliers use the FeatureXxInjectorBuilder naming that matches their
		// field letter. Like every supplier in this method, they build on each get() call and
		// never cache a result.
		this.featureF2Provider = new hb.a_2<FeatureSubcomponentF2.Builder>() {
			@Override
			public FeatureSubcomponentF2.Builder get() {
				return new FeatureF2InjectorBuilder();
			}
		};
		this.featureY2Provider = new hb.a_2<FeatureSubcomponentY2.Builder>() {
			@Override
			public FeatureSubcomponentY2.Builder get() {
				return new FeatureY2InjectorBuilder();
			}
		};
		// Once this method returns, the fields it set keep their suppliers unless reassigned, and
		// every later get() on them still yields a brand-new builder.
		this.featureZ2Provider = new hb.a_2<FeatureSubcomponentZ2.Builder>() {
			@Override
			public FeatureSubcomponentZ2.Builder get() {
				return new FeatureZ2InjectorBuilder();
			}
		};
	}
}
