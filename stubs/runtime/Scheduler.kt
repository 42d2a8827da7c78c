// Stand-in for the executor a library hands to a scheduler-backed holder.
package runtime

interface Scheduler
