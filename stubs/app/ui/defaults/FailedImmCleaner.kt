// Stand-in for androidx.activity's ImmLeakCleaner.FailedInitialization: no cleaning possible.
package app.ui.defaults

object FailedImmCleaner
