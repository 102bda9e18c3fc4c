/*
 * Runs a thumbnail request and a full request as one Request2, so that the full result takes
 * precedence and the thumbnail only fills in until then. Status queries mostly defer to the full
 * request, and every permission check also asks the optional parent, passing this pair.
 * setRequests must come before begin, clear, recycle and the status methods, because they
 * dereference both requests.
 */
package app.request;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * A {@link RequestCoordinator} that wraps two {@link Request2}s: a thumbnail and a full request.
 */
public class PairedRequestCoordinator implements RequestCoordinator, Request2 {
  @Nullable
  private final RequestCoordinator parent;
  private Request2 thumb;
  private Request2 full;

  private boolean requestStarted;

  @VisibleForTesting
  public PairedRequestCoordinator() {
    this(/* parent= */ null);
  }

  public PairedRequestCoordinator(@Nullable RequestCoordinator parent) {
    this.parent = parent;
  }

  public void setRequests(Request2 full, Request2 thumb) {
    this.full = full;
    this.thumb = thumb;
  }

  @Override
  public void begin() {
    requestStarted = true;
    // Start the thumb unless the full request is complete or the thumb is already running.
    if (!full.isComplete() && !thumb.isRunning()) {
      thumb.begin();
    }
    if (requestStarted && !full.isRunning()) {
      full.begin();
    }
  }

  @Override
  public void clear() {
    requestStarted = false;
    thumb.clear();
    full.clear();
  }

  @Override
  public boolean isRunning() {
    return full.isRunning();
  }

  @Override
  public boolean isComplete() {
    // Either request finishing counts as complete, so a finished thumbnail alone makes the pair
    // complete.
    return full.isComplete() || thumb.isComplete();
  }

  @Override
  public boolean isCancelled() {
    return full.isCancelled();
  }

  @Override
  public boolean isFailed() {
    return full.isFailed();
  }

  @Override
  public boolean isResourceSet() {
    return full.isResourceSet() || thumb.isResourceSet();
  }

  @Override
  public boolean isEquivalentTo(Request2 o) {
    // Two pairs are equivalent only when their full requests and their thumbnails are each
    // equivalent, with null matching only null.
    if (o instanceof PairedRequestCoordinator) {
      PairedRequestCoordinator that = (PairedRequestCoordinator) o;
      return (full == null
          ? that.full == null
          : full.isEquivalentTo(that.full)) && (thumb == null
          ? that.thumb == null
          : thumb.isEquivalentTo(that.thumb));
    }
    return false;
  }

  @Override
  public void recycle() {
    full.recycle();
    thumb.recycle();
  }

  @Override
  public boolean isAnyResourceSet() {
    return parentIsAnyResourceSet() || isResourceSet();
  }

  @Override
  public boolean canNotifyStatusChanged(Request2 request) {
    // The full request may always report status changes; the thumbnail may only while the full
    // request has no resource.
    return parentCanNotifyStatusChanged()
        && (request.equals(full) || !full.isResourceSet());
  }

  @Override
  public boolean canNotifyCompletion(Request2 request) {
    // Only the full request's completion is passed on, and only while neither this pair nor the
    // parent has a resource set.
    return parentCanNotifyCompleted()
        && request.equals(full) && !isAnyResourceSet();
  }

  @Override
  public boolean canSetImage(Request2 request) {
    // The full request may always set the image. The thumbnail may only until the full request has
    // a resource. Both are subject to the parent.
    return parentCanSetImage()
        && (request.equals(full) || !full.isResourceSet());
  }

  private boolean parentIsAnyResourceSet() {
    return parent != null && parent.isAnyResourceSet();
  }

  private boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  private boolean parentCanNotifyCompleted() {
    return parent == null || parent.canNotifyCompletion(this);
  }

  private boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public void onRequestSuccess(Request2 request) {
    // A thumbnail success is not reported; the parent hears of success only from the full request,
    // passed on as this pair.
    if (!request.equals(full)) {
      // If the thumbnail finishes, just wait for the full request.
      return;
    }
    if (parent != null) {
      parent.onRequestSuccess(this);
    }
  }

  @Override
  public void onRequestFailed(Request2 request) {
    // A thumbnail failure is ignored. A full failure is reported to the parent, then an unfinished
    // thumbnail is cleared.
    if (request.equals(thumb)) {
      return;
    }

    if (parent != null) {
      parent.onRequestFailed(this);
    }

    if (!thumb.isComplete()) {
      thumb.clear();
    }
  }
}
