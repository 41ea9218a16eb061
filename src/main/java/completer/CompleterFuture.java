package completer;

import futures.ResultFuture;

/** The future that a Completer completes. */
public final class CompleterFuture extends ResultFuture {}
