// Stand-in for Compose foundation's slot reuse policy.
package r1;

public interface z0_2 {
    boolean k(Object slotId1, Object slotId2);

    void l(measure.SlotIdsSet slotIds);
}
