// Stand-in for the error-reporting SDK's envelope item type.
package envelope;

import protocol.Transaction;

public enum ItemType {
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
