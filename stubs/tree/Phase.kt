// Stand-in for Compose UI's layout pass kinds.
package tree

enum class Phase { LOOKAHEAD_MEASURE, LOOKAHEAD_PLACE, MEASURE, PLACE }
