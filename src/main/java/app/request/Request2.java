package app.request;

/**
 * A load that a {@link RequestCoordinator} drives: the request API of the Glide version that
 * PairedRequestCoordinator was copied from (served Glide 4.12's Request has other members).
 */
public interface Request2 {
  void begin();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isResourceSet();

  boolean isCancelled();

  boolean isFailed();

  void recycle();

  boolean isEquivalentTo(Request2 other);
}
