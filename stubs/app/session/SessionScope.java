// Stand-in for the error-reporting SDK's scope.
package app.session;

public class SessionScope {
}
