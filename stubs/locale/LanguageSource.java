// Stand-in for the push SDK's language provider (kept under this package name): the language code to report.
package locale;

public interface LanguageSource {
    String getLanguage();
}
