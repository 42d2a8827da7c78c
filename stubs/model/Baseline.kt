// Stand-in for a plain value the error-reporting SDK's scope holds.
package model

open class Baseline
