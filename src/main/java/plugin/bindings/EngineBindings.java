/*
 * Bundles the context, messenger, renderer and channel host given at construction; each is set
 * once and cannot be reassigned.
 */
package plugin.bindings;

import android.content.Context;

import host.ChannelHost;

import io.flutter.embedding.engine.renderer.m_2;

import messaging.Messenger;

public final class EngineBindings {
   public final Context context;
   public final Messenger binder;
   public final m_2 renderer;
   public final ChannelHost channel;

   public EngineBindings(Context context, ChannelHost channel, Messenger binder, m_2 renderer) {
      this.context = context;
      this.channel = channel;
      this.binder = binder;
      this.renderer = renderer;
   }
}
