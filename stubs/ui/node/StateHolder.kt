// Stand-in for a library holder of a state record.
package ui.node

class StateHolder(@JvmField val state: StateRecord)
