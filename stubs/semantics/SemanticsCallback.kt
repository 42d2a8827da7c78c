// Stand-in for a merged Compose UI callback that a state-record holder keeps.
package semantics

import ui.node.MultiHolder

class SemanticsCallback(@JvmField val kind: Int, @JvmField val owner: MultiHolder)
