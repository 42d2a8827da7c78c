// Stand-in for Compose UI text's platform Locale wrapper.
package intl

import java.util.Locale

class LocaleItem(@JvmField val locale: Locale)
