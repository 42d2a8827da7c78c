// Stand-in for Compose UI text's platform locale delegate interface.
package intl

interface LocaleProvider {
    fun getLocales(): Locales
}
