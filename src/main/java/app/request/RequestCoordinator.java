package app.request;

/**
 * Decides for its {@link Request2}s whether they may set the image and report their state, and
 * hears of their results (the older Glide coordinator API that PairedRequestCoordinator follows).
 */
public interface RequestCoordinator {
  boolean canSetImage(Request2 request);

  boolean canNotifyStatusChanged(Request2 request);

  boolean canNotifyCompletion(Request2 request);

  boolean isAnyResourceSet();

  void onRequestSuccess(Request2 request);

  void onRequestFailed(Request2 request);
}
