// Stand-in for the Bank of Beijing pay SDK's api.PayResultCode (no registry serves the SDK).
package api;

public enum PayResultCode {
    SUCCESS, INVALID_DATA, EMPTY_ARGUMENT, LAUNCH_FAILED
}
