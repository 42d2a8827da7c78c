// Stand-in for Compose foundation's slot reuse policy.
package measure;

public interface SlotReusePolicy {
    boolean k(Object slotId1, Object slotId2);

    void l(measure.SlotIdsSet slotIds);
}
