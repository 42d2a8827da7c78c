// Stand-in for the error-reporting SDK's envelope item type.
package k4;

public enum v1 {
    Event,
    Session,
    Transaction,
    UserFeedback,
    Profile,
    ProfileChunk,
    Attachment,
    CheckIn,
    ReplayVideo,
    ClientReport
}
