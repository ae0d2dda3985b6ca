package response;

/** The outcome an ApiResponse carries. */
public enum ResponseStatus {
    SUCCESS,
    ERROR,
    LOADING
}
