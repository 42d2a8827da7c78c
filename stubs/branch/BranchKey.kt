// Stand-in for the error-reporting SDK's branch key (the key type of Scope.selectBranch).
package branch

class BranchKey
