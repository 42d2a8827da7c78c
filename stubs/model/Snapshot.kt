// Stand-in for the error-reporting SDK's scope record type.
package model

interface Snapshot
