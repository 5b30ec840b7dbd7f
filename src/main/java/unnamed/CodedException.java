package unnamed;

/** A failure with a machine-readable code, reported as "code: detail". */
public class CodedException extends RuntimeException {
    public CodedException(String code, String detail) {
        super(code + ": " + detail);
    }
}
