// Stand-in for the error-reporting SDK's session.
package app.session;

public class SessionRecord {
}
