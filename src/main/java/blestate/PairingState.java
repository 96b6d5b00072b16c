/*
 * Three stages: a pairing request, a completed pairing, and a failed pairing.
 */
package blestate;

/**
 * Stage of pairing with a Bluetooth device, passed to the pairing and authentication callbacks.
 */
public enum PairingState {
    REQUESTED,
    PAIRED,
    FAILED
}
