/*
 * Chooses, stores and applies the UI language for the app. Languages are stored as three-letter
 * codes such as "spa" under "selecta_SELECTED_LANGUAGE" through AppPreferences. setLanguage saves
 * a code and then applies it. It maps the code to a two-letter code with toLanguageCode and either
 * wraps the context in a new configuration (API 24 and up) or changes the existing resources in
 * place. Other methods read the stored code with different fallbacks: the system language, "spa",
 * or the environment's default language. They also map it to a Locale or to a display name from
 * the preferred-language resource array.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.Language;

import app.media.ConfigRepository;

public class LocaleHelper {

	public static List<Language> getPreferredLanguages (Context context) {
		// Codes that Language.fromString does not recognise, so that it returns null, are skipped,
		// so the list may be shorter than the resource array.
		String[] codes = context.getResources().getStringArray(R.array.preferred_language);
		List<Language> languages = new ArrayList<>();
		for (String code : codes) {
			Language language = Language.fromString(code);
			if (language != null) {
				languages.add(language);
			}
		}
		return languages;
	}

	public static String getSavedLanguage(Context context){
		// The fallback comes from Locale.getLanguage, a two-letter code such as "en", while stored
		// values are three-letter codes. Callers can therefore get either form.
		final String systemLanguage = Locale.getDefault().getLanguage();
		return getStoredLanguage(context, systemLanguage);
	}

	public static Locale getSavedLocale (Context context) {
		// The stored language wins; the environment's default language is used only when nothing
		// is stored.
		String language = getEnvironmentLanguage(context);
		if (ResourceUtils.Companion.isEmptyOrNull(language)) {
			return Locale.getDefault();
		}
		switch (language) {
			case "eng": return Locale.ENGLISH;
			case "por": return new Locale("pt", "BR");
			case "fra": return Locale.FRANCE;
			case "ara": return new Locale("ar");
			// "spa" maps to language "es" with country "BR", in the same way that "por" maps to
			// pt-BR.
			case "spa": return new Locale("es", "BR");
			case "ita": return Locale.ITALIAN;
			case "deu": return Locale.GERMAN;
			default: return Locale.getDefault();
		}
	}

	/**
	 * Takes the same three-letter codes as getSavedLocale, despite its parameter name. Null, empty
	 * or unknown codes give the JVM's current default Locale.
	 */
	public static Locale toLocale (String countryCode) {
		if (ResourceUtils.Companion.isEmptyOrNull(countryCode)) {
			return Locale.getDefault();
		}
		switch (countryCode) {
			case "eng": return Locale.ENGLISH;
			case "por": return new Locale("pt", "BR");
			case "fra": return Locale.FRANCE;
			case "ara": return new Locale("ar");
			case "spa": return new Locale("es", "BR");
			case "ita": return Locale.ITALIAN;
			case "deu": return Locale.GERMAN;
			default: return Locale.getDefault();
		}
	}

	private static String getStoredLanguage (Context context, String systemLanguage) {
		AppPreferences appPreferences = AppPreferences.getInstance(context);
		return appPreferences.getString("selecta_SELECTED_LANGUAGE", systemLanguage);
	}

	public static Context applySavedLanguage(Context context){
		// With nothing stored yet, "spa" is applied and then written back by setLanguage, so it
		// becomes the stored value.
		final String savedLanguage = getStoredLanguage(context, "spa");
		return setLanguage(context, savedLanguage);
	}

	public static Context applyStartupLanguage(Context context) {
		// Only a logged-in user gets the stored language; otherwise Spanish is used
		String savedLanguage = "spa";
		SessionPrefs sessionPrefs = SessionPrefs.getInstance(context);
		if (sessionPrefs.isUserLoggedIn()) {
			savedLanguage = getStoredLanguage(context, savedLanguage);
		}
		return setLanguage(context, savedLanguage);
	}

	private static void storeLanguage(Context context, String preferedLanguage){
		AppPreferences appPreferences = AppPreferences.getInstance(context);
		appPreferences.putString("selecta_SELECTED_LANGUAGE", preferedLanguage);
	}

	public static String getEnvironmentLanguage(Context context) {
		if (context == null) {
			// With no context, preferences cannot be opened, so the environment default is
			// returned without looking at the stored value.
			return TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage();
		}
		final Context applicationContext = context.getApplicationContext();
		final String defaultLanguage = TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage();
		return getStoredLanguage(applicationContext, defaultLanguage);
	}

	public static String getLanguageName (Context context, ConfigRepository repository) {
		if (context == null) {
			return null;
		}

		for (Language language : getPreferredLanguages(context)) {
			// When the repository has no active config, every language is skipped and the method
			// returns null.
			if (repository.getActiveConfig() == null) continue;
			// The stored language is looked up again for each candidate. For example, with "fra"
			// stored, the entry whose id is "fra" supplies the name.
			if (language.getId().equals(getStoredLanguage(context, repository.getActiveConfig().getEnvironment().getDefaultLanguage()))) {
				return language.getName();
			}
		}
		return null;
	}

    public static Context setLanguage(Context context, String preferedLanguage){
		// The code is stored before it is applied, so an unknown code such as "xyz" is still
		// saved, even though it is displayed as English.
		storeLanguage(context, preferedLanguage);
		int SDK_INT = Build.VERSION.SDK_INT;
		String code = toLanguageCode(preferedLanguage);
		if(SDK_INT >= Build.VERSION_CODES.N){
			// Callers must use the returned context on this path; the context passed in keeps its
			// old configuration.
			return wrapContextWithLocale(context, code);
		}else{
			return updateResourcesLocale(context, code);
		}
	}

	public static String toLanguageCode(String preferedLanguage){
		// A switch on a String throws NullPointerException for null, so the argument must not be
		// null. Unknown codes give "en".
		switch(preferedLanguage){
			case "eng": return "en";
			case "por": return "pt";
			case "fra": return "fr";
			case "ara": return "ar";
			case "spa": return "es";
			case "ita": return "it";
			case "deu": return "de";
			default:
				return "en";
		}
	}

	@TargetApi(Build.VERSION_CODES.N)
	private static Context wrapContextWithLocale(Context context, String language){
		Locale locale = new Locale(language);
		// Also changes the JVM-wide default Locale, which affects any Locale.getDefault() call
		// later in the process.
		Locale.setDefault(locale);

		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		return context.createConfigurationContext(configuration);
	}

	private static Context updateResourcesLocale(Context context, String language){
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Resources resources = context.getResources();

		Configuration configuration = new Configuration(resources.getConfiguration());
		configuration.locale = locale;
		// Changes the shared Resources object in place, so the same context is returned and
		// already shows the new language.
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return context;
	}
}
