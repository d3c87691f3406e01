package com.veldadex.pythagorea.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea60.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to manage app language. App language can be different from system language. It
 * is stored in shared preferences.
 */
public final class LanguageManager {
    private LanguageManager() {
    }

    public static final LanguageManager INSTANCE = new LanguageManager();

    /**
     * This method is used to apply application language. It stores language in shared preference
     * and returns context with applied locale.
     */
    public final Context applyLanguage(String language, Context context) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(context, "context");
        saveLanguage(context, language);
        // Configuration contexts replace updateConfiguration from API 24; older versions mutate
        // the shared resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = createLocaleContext(context,
                                          language);
        } else {
            updateLocaleLegacy(context,
                               language);
        }
        // On older versions the same context is returned, already modified.
        return context;
    }

    /**
     * This method is used to get current application language. It is stored in shared preference.
     */
    public final String getCurrentLanguage(Context context) {
        java.util.Locale locale = java.util.Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String defaultLanguage = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(defaultLanguage, "Locale.getDefault().language");
        // The saved choice wins; otherwise the JVM default language is used, which applyLanguage
        // itself changes.
        return getSavedLanguage(context,
                                                    defaultLanguage);
    }

    /**
     * Returns list of supported languages.
     */
    public final List<String> getSupportedLanguages() {
        // These codes must each have a case in getLanguageResId, or building their display names
        // throws.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"en",
                             "ru",
                             "fr",
                             "zh",
                             "pt",
                             "de",
                             "nl",
                             "es",
                             "tr",
                             "sk",
                             "el",
                             "bn",
                             "it",
                             "hu"});
    }

    public final String getLanguageDisplayName(String language) {
        Intrinsics.checkParameterIsNotNull(language, "locale");
        // Names are resolved in the app context's current language, not in each language itself.
        return getLocalizedName(PythagoreaApplication.Companion.getAppComponent().getContextHolder().getContext(),
                                                    language);
    }

    /**
     * This method is used to apply application language. It gets language, stored in shared preference.
     */
    public final Context wrapContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The fallback is the system language limited to the supported list, so an unsupported
        // system language gives "en".
        return wrapWithSavedLanguage(context,
                                                     getSystemLanguage());
    }

    /**
     * This method is used to get localized language name. Name is different for same language code depending on
     * the language the given context uses.
     */
    private final String getLocalizedName(Context context, String language) {
        return context.getString(getLanguageResId(language));
    }

    /**
     * Get system language. English is returned by default.
     */
    private final String getSystemLanguage() {
        // From API 24 the first entry of the locale list is used; earlier versions have one
        // locale.
        java.util.Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? android.content.res.Resources.getSystem()
                .getConfiguration().getLocales().get (
                0) : android.content.res.Resources.getSystem()
                .getConfiguration().locale;
        // Example: a system in "ja" is not in the supported list, so "en" is returned.
        return this.getSupportedLanguages().contains(locale.getLanguage()
                                                                       ) ? locale.getLanguage()
                                                                                 : "en";
    }

    /**
     * Returns saved language. If there are no saved language, default language is returned.
     */
    private final String getSavedLanguage(Context context, String defaultLanguage) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("SELECTED_LANGUAGE",
                                                         defaultLanguage);
    }

    /**
     * Covers more codes than getSupportedLanguages; any other code throws
     * IllegalArgumentException.
     */
    private final int getLanguageResId(String language) {
        int resId;

        switch (language) {
            case "en":
                resId = R.string.english;
                break;
            case "ru":
                resId = R.string.russian;
                break;
            case "fr":
                resId = R.string.french;
                break;
            case "zh":
                resId = R.string.chinese;
                break;
            case "pt":
                resId = R.string.portuguese;
                break;
            case "de":
                resId = R.string.german;
                break;
            case "nl":
                resId = R.string.dutch;
                break;
            case "es":
                resId = R.string.spanish;
                break;
            case "tr":
                resId = R.string.turkish;
                break;
            case "sk":
                resId = R.string.slovak;
                break;
            case "el":
                resId = R.string.greek;
                break;
            case "bn":
                resId = R.string.bengali;
                break;
            case "it":
                resId = R.string.italian;
                break;
            case "hu":
                resId = R.string.hungarian;
                break;
            case "ja":
                resId = R.string.japanese;
                break;
            case "ko":
                resId = R.string.korean;
                break;
            default:
                throw new IllegalArgumentException("Unsupported language: " + language);
        }

        return resId;
    }

    private final Context wrapWithSavedLanguage(Context context, String defaultLanguage) {
        String savedLanguage = getSavedLanguage(context,
                                                                defaultLanguage);
        // Calling applyLanguage saves the value again, so the fallback language becomes persisted
        // on first wrap.
        return applyLanguage(savedLanguage,
                                                  context);
    }

    /**
     * This method saves language in preference.
     */
    private final void saveLanguage(Context context, String language) {
        // apply writes asynchronously; the value read back in the same process is current anyway.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("SELECTED_LANGUAGE",
                                                  language)
                .apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private final Context createLocaleContext(Context context, String language) {
        java.util.Locale locale = new java.util.Locale(language);
        // Setting the JVM default also changes what getCurrentLanguage uses as its fallback.
        java.util.Locale.setDefault(locale);
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Sets RTL or LTR layout to match the new locale.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    private final Context updateLocaleLegacy(Context context, String language) {
        java.util.Locale locale = new java.util.Locale(language);
        java.util.Locale.setDefault(locale);
        android.content.res.Resources
                resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // This mutates the configuration object owned by these resources before it is pushed back.
        configuration.locale = locale;
        resources.updateConfiguration(configuration,
                                      resources.getDisplayMetrics());
        return context;
    }

    /**
     * This method is used to get app language localized name. For example for language "en", it will
     * return "English".
     * @param language language to get display language name for.
     */
    public final String getNativeLanguageName(String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        // Runs before the configuration is touched, so an unsupported code throws without side
        // effects.
        int resId = getLanguageResId(language);
        Configuration configuration = new Configuration(PythagoreaApplication.Companion.getAppComponent().getContextHolder()
                .getContext()
                .getResources()
                .getConfiguration());
        // A copy: the app context's own configuration keeps its language.
        configuration.setLocale(new Locale(language));
        // The configuration context resolves the name in its own language, e.g. "de" gives the
        // German word for German.
        return PythagoreaApplication.Companion.getAppComponent().getContextHolder()
                .getContext()
                .createConfigurationContext(configuration)
                .getResources()
                .getString(resId);
    }
}
