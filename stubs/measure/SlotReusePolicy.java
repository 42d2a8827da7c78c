// Stand-in for Compose foundation's slot reuse policy.
package measure;

public interface SlotReusePolicy {
    boolean areCompatible(Object slotId1, Object slotId2);

    void getSlotsToRetain(measure.SlotIdsSet slotIds);
}
