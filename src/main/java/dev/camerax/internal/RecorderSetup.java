/*
 * Binds five Recorder channels on binaryMessenger, from pigeon_defaultConstructor through
 * prepareRecording, all sharing one codec. When api is non-null, each channel gets a
 * RecorderHandler over api with its own index; with a null api, every channel gets null passed to
 * T. A null binaryMessenger fails the Intrinsics check before any channel is built.
 */
package dev.camerax.internal;

import gb.f_2;
import gb.m_2;
import app.capture.RecorderHandler;
import app.capture.PigeonCodec;
import kotlin.jvm.internal.Intrinsics;
import t9.v_2;

public abstract class RecorderSetup {
    public static void setUpRecorder(f_2 binaryMessenger, lb.RecorderProxyApi api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        final m_2 codec;
        // The codec comes from api when present and is a fresh PigeonCodec(0) otherwise, so a null api is
        // never dereferenced.
        if (api != null) {
            codec = api.registrar.getCodec();
        } else {
            // All five channels below share this single codec object, as they share the api's
            // codec when api is present.
            codec = new PigeonCodec(0);
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_defaultConstructor",
                    codec, null);
            if (api != null) {
                // The RecorderHandler indices 0 to 4 follow the channel order below, and reordering either
                // side mismatches the handlers.
                channel.T(new RecorderHandler(api, 0));
            } else {
                channel.T(null);
            }
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.Recorder.getAspectRatio",
                    codec, null);
            if (api != null) {
                // Index 1 serves getAspectRatio, and indices 2, 3 and 4 continue the same pairing
                // in the blocks below.
                channel.T(new RecorderHandler(api, 1));
            } else {
                channel.T(null);
            }
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.Recorder.getTargetVideoEncodingBitRate",
                    codec, null);
            if (api != null) {
                channel.T(new RecorderHandler(api, 2));
            } else {
                channel.T(null);
            }
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.Recorder.getQualitySelector",
                    codec, null);
            if (api != null) {
                channel.T(new RecorderHandler(api, 3));
            } else {
                channel.T(null);
            }
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.Recorder.prepareRecording",
                    codec, null);
            if (api != null) {
                // prepareRecording is the last channel, so 4 is the highest RecorderHandler index
                // used here.
                channel.T(new RecorderHandler(api, 4));
            } else {
                channel.T(null);
            }
        }
    }
}
