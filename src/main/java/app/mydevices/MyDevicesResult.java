package app.mydevices;

/**
 * Outcome of pairing another device with the account.
 */
public final class MyDevicesResult {

    private MyDevicesResult() {
    }

    public enum Status {
        /** The device was paired. */
        SUCCESS,
        /** The code was empty or refused. */
        INVALID_CODE,
        /** The account already has its maximum number of devices. */
        MAX_DEVICE_LIMIT
    }
}
