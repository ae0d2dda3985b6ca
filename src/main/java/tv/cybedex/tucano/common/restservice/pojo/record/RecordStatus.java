package tv.cybedex.tucano.common.restservice.pojo.record;

/**
 * State of a programme with respect to nPVR recording, as shown to the user: RECORD when nothing
 * is recorded or planned yet.
 */
public enum RecordStatus {
    RECORD,
    PLANNED,
    RECORDING,
    RECORDED,
    FAILED
}
