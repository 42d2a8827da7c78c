// Stand-in for Compose UI text's LocaleList.
package intl

class Locales(@JvmField val items: List<LocaleItem>)
