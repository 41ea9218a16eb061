/*
 * Adapts one object to many callback interfaces. The target and kind are fixed at construction,
 * and each override casts target to the type its role needs. Camera callbacks hand a surface
 * request to a texture producer, or pass an acquired image or an acquisition failure to a capture
 * node. Channel calls bind values into an instance manager, while g turns new-instance replies
 * into error reports by type name. onComplete and onFailure forward task outcomes, and t stores or
 * schedules a completer and returns a label. Because kind is a val, an instance keeps one
 * behaviour for its lifetime, and a mismatched target shows up as ClassCastException only when a
 * callback fires.
 */
package app.capture

import android.os.SystemClock
import android.util.Log
import android.util.Size
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import io.flutter.view.TextureRegistry.SurfaceProducer
import java.util.concurrent.Executors

/** Routes each callback to [target], picking the behaviour by [kind]. */
class ChannelDispatcher(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : gb.c_2,
    gb.b_2,
    n0.n1_2,
    t1.i,
    x7.e_2,
    x7.g_2,
    x7.f_2,
    h0.r1_2 {

  // The first argument is not used.
  constructor(ignored: Any?, target: Any?, kind: Int) : this(target, kind)

  /**
   * Kinds 24 and 25 pass the target and value to static helpers, and 27 invokes the target.
   * Every other kind treats the target as ra.f_2. A target of the wrong type for its kind fails
   * with ClassCastException.
   */
  override fun a(value: Any?) {
    // Only 24, 25 and 27 get their own branches here; every other kind, including those meant for
    // f or g, falls through to the ra.f_2 cast.
    when (kind) {
      24 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(target as p2.c_2, value)
      25 -> CredentialProviderPlayServicesImpl.`$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y`(target as p2.e_2, value)
      27 -> (target as q2.e_2).invoke(value)
      else -> (target as ra.f_2).invoke(value)
    }
  }

  /**
   * Connects a surface request to the Flutter texture. The callback is set before the size. The
   * surface is read only after setSize, so it is taken once the requested size is applied. All
   * requests share one single-thread executor for their results.
   */
  override fun b(request: h0.j2_2) {
    val producer = target as SurfaceProducer
    producer.setCallback(ListBuilder(request, 1))
    // request.b supplies the requested width and height, which become the producer's dimensions.
    val size = request.b
    producer.setSize(size.width, size.height)
    val surface = producer.surface
    // The same surface goes in twice: once directly and once wrapped in SurfaceReleaser with 5,
    // alongside the shared executor.
    request.a(
      surface,
      resultExecutor,
      e1.SurfaceReleaser(surface, 5),
    )
  }

  /**
   * Takes the newest image from the reader and either forwards it to the capture node or reports a
   * failure for the node's current request.
   */
  override fun c(reader: n0.o1_2) {
    val captureNode = target as b9.x_2
    try {
      // Both a null result and an IllegalStateException lead to the same error report; only the
      // catch path attaches the exception as cause.
      val image = reader.acquireLatestImage()
      // The safe call lets the log line print null for the request id when the node holds no
      // current request.
      p7.ba_2.a(
        "CaptureNode",
        "OnImageAvailableListener: mCurrentRequest ID = ${(captureNode.a as m0.n_2?)?.a}, image.isNull = ${image == null}",
      )
      if (image != null) {
        captureNode.p(image)
      } else {
        (captureNode.a as m0.n_2?)?.let {
          // The error carries the current request's id, the message and code 2, so the node can
          // match the failure to that request.
          captureNode.r(
            m0.e_2(
              it.a,
              h0.d1_2("Failed to acquire latest image", 2, null),
            ),
          )
        }
      }
    } catch (e: IllegalStateException) {
      (captureNode.a as m0.n_2?)?.let {
        // Same report as the null-image path, but with the caught exception kept as the cause;
        // with no current request it is not reported at all.
        captureNode.r(
          m0.e_2(
            it.a,
            h0.d1_2("Failed to acquire latest image", 2, e),
          ),
        )
      }
    }
  }

  companion object {
    /**
     * Shared by every instance, so results from all surface requests run one at a time on one
     * thread, in submission order.
     */
    private val resultExecutor = Executors.newSingleThreadExecutor()
  }

  fun dispatchEvent(event: EventData) {
    // The target must itself be a ChannelDispatcher whose own target is a ChannelTarget; both
    // casts happen before the event is sent.
    val owner = target as ChannelDispatcher
    EventBridge.send(event, owner.target as ChannelTarget)
  }

  /**
   * Answers a channel call by binding a value under the identifier given as the first argument.
   * reply.g gets a list in every handled case: [null] on success, or a three-element error list.
   */
  override fun f(value: Any?, reply: q8.g0_2) {
    when (kind) {
      4 -> {
        val host = target as SizeChannelHost
        // The argument casts sit outside the try, so a malformed argument list throws here and
        // reply.g is never called.
        val args = value as List<*>
        val identifier = args[0] as Long
        val size = args[1] as Size
        reply.g(
          try {
            host.owner.instanceManager.bind(
              identifier,
              PreferredSizeFilter(size),
            )
            // A one-element list holding null marks success to the caller.
            listOf(null)
          } catch (t: Throwable) {
            // Non-platform errors become name, text and trace; for IllegalArgumentException("x")
            // the reply is ["IllegalArgumentException", "java.lang.IllegalArgumentException: x",
            // "Cause: null, Stacktrace: …"].
            if (t is PlatformException) {
              listOf(t.code, t.errorMessage, t.details)
            } else {
              listOf(
                t.javaClass.simpleName,
                t.toString(),
                "Cause: ${t.cause}, Stacktrace: ${Log.getStackTraceString(t)}",
              )
            }
          },
        )
      }

      // Expects four arguments: identifier, then an optional filter, strategy and aspect ratio,
      // each of which may be null.
      7 -> {
        val host = target as ChannelHost
        val args = value as List<*>
        val identifier = args[0] as Long
        val filter = args[1] as PreferredSizeFilter?
        val strategy = args[2] as a1.c_2?
        val aspectRatio = args[3] as a1.a_2?
        reply.g(
          try {
            // A null aspect ratio is replaced by a1.a_2.c; a null strategy or filter is passed on
            // as null.
            val captureConfig =
              a1.b_2(
                aspectRatio ?: a1.a_2.c,
                strategy,
                filter,
              )
            host.owner.instanceManager.bind(identifier, captureConfig)
            listOf(null)
          } catch (t: Throwable) {
            if (t is PlatformException) {
              listOf(t.code, t.errorMessage, t.details)
            } else {
              listOf(
                t.javaClass.simpleName,
                t.toString(),
                "Cause: ${t.cause}, Stacktrace: ${Log.getStackTraceString(t)}",
              )
            }
          },
        )
      }

      else -> {
        // Any kind other than 4 and 7 reads only the identifier and binds a fresh InstanceCallback
        // wrapping the host.
        val host = target as ChannelHost
        val identifier = (value as List<*>)[0] as Long
        reply.g(
          try {
            host.owner.instanceManager.bind(identifier, InstanceCallback(host))
            listOf(null)
          } catch (t: Throwable) {
            if (t is PlatformException) {
              listOf(t.code, t.errorMessage, t.details)
            } else {
              listOf(
                t.javaClass.simpleName,
                t.toString(),
                "Cause: ${t.cause}, Stacktrace: ${Log.getStackTraceString(t)}",
              )
            }
          },
        )
      }
    }
  }

  /**
   * Handles the reply to a new-instance call; branches differ only in holder class and type name.
   * A List longer than one element is an error triple passed to B, a List of zero or one element
   * counts as success and does nothing, and a non-List means the channel was not reached, reported
   * through z.
   */
  override fun g(value: Any?) {
    when (kind) {
      0 -> {
        // Kinds 0, 2, 6, 8, 9, 15 and the else branch read InstanceHolder; the rest read
        // InstanceHolder2.
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            // For ["code", "msg", null] this builds PlatformException("code", "msg", null) and
            // tags it with the QualitySelector name.
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "QualitySelector",
              replyTarget,
            )
          }
        } else {
          // The error code is the fixed "channel-error", and the message names the channel that
          // could not be reached.
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.QualitySelector.pigeon_newInstance'.",
            "",
            "QualitySelector",
            replyTarget,
          )
        }
      }

      1 -> {
        // A List of exactly one element, such as [null], skips both branches, so a successful
        // reply is silently accepted.
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "Recorder",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_newInstance'.",
            "",
            "Recorder",
            replyTarget,
          )
        }
      }

      2 -> {
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "Recording",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recording.pigeon_newInstance'.",
            "",
            "Recording",
            replyTarget,
          )
        }
      }

      3 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "ResolutionFilter",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance'.",
            "",
            "ResolutionFilter",
            replyTarget,
          )
        }
      }

      5 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "ResolutionInfo",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionInfo.pigeon_newInstance'.",
            "",
            "ResolutionInfo",
            replyTarget,
          )
        }
      }

      6 -> {
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "ResolutionSelector",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionSelector.pigeon_newInstance'.",
            "",
            "ResolutionSelector",
            replyTarget,
          )
        }
      }

      8 -> {
        // The third element may be null, because it is cast to String? while the first two must be
        // non-null strings.
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "ResolutionStrategy",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_newInstance'.",
            "",
            "ResolutionStrategy",
            replyTarget,
          )
        }
      }

      9 -> {
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "UseCase",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance'.",
            "",
            "UseCase",
            replyTarget,
          )
        }
      }

      10 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "VideoCapture",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoCapture.pigeon_newInstance'.",
            "",
            "VideoCapture",
            replyTarget,
          )
        }
      }

      11 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "VideoOutput",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoOutput.pigeon_newInstance'.",
            "",
            "VideoOutput",
            replyTarget,
          )
        }
      }

      12 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "VideoRecordEvent",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.",
            "",
            "VideoRecordEvent",
            replyTarget,
          )
        }
      }

      13 -> {
        val replyTarget = (target as InstanceHolder2).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "VideoRecordEventFinalize",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.",
            "",
            "VideoRecordEventFinalize",
            replyTarget,
          )
        }
      }

      15 -> {
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "VideoRecordEventStart",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
            "",
            "VideoRecordEventStart",
            replyTarget,
          )
        }
      }

      else -> {
        // Any kind without its own branch, such as 4, 7 or 14, lands here and is reported under
        // the ZoomState name.
        val replyTarget = (target as InstanceHolder).target
        if (value is List<*>) {
          if (value.size > 1) {
            a0.p_2.B(
              PlatformException(value[0] as String, value[1] as String, value[2] as String?),
              "ZoomState",
              replyTarget,
            )
          }
        } else {
          a0.p_2.z(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
            "",
            "ZoomState",
            replyTarget,
          )
        }
      }
    }
  }

  /**
   * Completes a pending result from a finished task: on success task.f() is passed to c, otherwise
   * an error goes to b.
   */
  override fun onComplete(task: x7.j_2) {
    val complete = target as fb.o_2
    if (task.h()) {
      complete.c(task.f())
    } else {
      val exception = task.e()
      // The code is fixed at "firebase_messaging". With a null exception the message argument is
      // null, but the details map still carries the fallback text, and its code entry is always
      // "unknown".
      complete.b(
        "firebase_messaging",
        exception?.message,
        hashMapOf(
          "code" to "unknown",
          "message" to (if (exception != null) exception.message else "An unknown error has occurred."),
        ),
      )
    }
  }

  /**
   * The exception's message, possibly null, is wrapped in an AUTHORIZE_FAILURE error with no third
   * value and handed to the ChannelTarget.
   */
  override fun onFailure(exception: Exception) {
    p7.CallbackAnswer.b(
      target as ChannelTarget,
      pb.AuthorizationError(pb.AuthorizationErrorType.AUTHORIZE_FAILURE, exception.message, null),
    )
  }

  /**
   * Receives a completer and returns a string label for it: kind 20 stores the completer, any
   * other kind schedules work that will use it.
   */
  override fun t(completer: t1.h_2): Any? =
    when (kind) {
      20 -> {
        val repository = target as n0.q0_2
        // The completer is written while holding repository.a, so code that reads e under the same
        // lock sees it.
        synchronized(repository.a) {
          repository.e = completer
          "CameraRepository-deinit"
        }
      }

      else -> {
        val fetchTarget = target as a6.e_2
        // The runnable gets the fetch target, the completer and 21. The label adds the uptime in
        // milliseconds, giving for example "X [fetch@12345]" when uptime is 12345.
        p7.ge.d().execute(l1.x_2(fetchTarget, completer, 21))
        "${fetchTarget} [fetch@${SystemClock.uptimeMillis()}]"
      }
    }

}
